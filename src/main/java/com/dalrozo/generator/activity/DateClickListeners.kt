/*
 * Click listeners for the start and end date fields of the receipt being edited. Both delegate to
 * pickDate, which reads the field's text as epoch milliseconds, opens a date picker on that value
 * and writes the picked day back into the same observable. The field's text is therefore both the
 * picker's input and its output.
 */
package com.dalrozo.generator.activity

import android.app.DatePickerDialog
import android.view.View
import androidx.databinding.ObservableField
import com.dalrozo.generator.ui.DatePickerFragment
import com.dalrozo.generator.utils.DateRanges
import java.util.Calendar

class StartDateClickListener(private val activity: ReceiptEditActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        pickDate(activity, activity.viewModel.startDateField.inputObservable)
    }
}

class EndDateClickListener(private val activity: ReceiptEditActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        pickDate(activity, activity.viewModel.endDateField.inputObservable)
    }
}

/**
 * Opens the picker on the field's date and writes the picked day back as epoch milliseconds at
 * 0:00.
 */
private fun pickDate(activity: ReceiptEditActivity, field: ObservableField<String>) {
    // Text that is missing or not a number gives 0 here.
    val currentMillis = DateRanges.parseDateMillis(field.get())
    val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        val calendar = Calendar.getInstance()
        // The listener's month is zero-based, as Calendar.MONTH is, so it passes straight through.
        calendar.set(year, month, dayOfMonth, 0, 0, 0)
        // The six-value set() keeps the current millisecond, so it is cleared here; otherwise the
        // same day could be stored as up to 1000 different values.
        calendar.set(Calendar.MILLISECOND, 0)
        // Stored as decimal text, the form that parseDateMillis reads back.
        field.set(calendar.timeInMillis.toString())
    }
    DatePickerFragment.newInstance(currentMillis, listener)
            .show(activity.supportFragmentManager, "date_picker")
}
