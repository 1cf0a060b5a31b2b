/*
 * Shows a date picker dialog opened at a given time, or at a default time when none is given, and
 * passes the chosen date to a listener. newInstance stores the time in the arguments bundle and
 * hands the listener to the fragment directly.
 */
package com.dalrozo.generator.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date
import com.dalrozo.generator.utils.DateRanges

class DatePickerFragment : DialogFragment() {
    private var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    fun setDateSetListener(listener: DatePickerDialog.OnDateSetListener?) {
        dateSetListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val currentDateTimeMillie = arguments?.getLong("args_date_millie_second")
        val calendar = Calendar.getInstance()
        // A null or non-positive value means no date was given; newInstance stores a null time as
        // 0, so both cases fall back to DateRanges' default.
        calendar.time = if (null == currentDateTimeMillie || currentDateTimeMillie!! <= 0) {
            Date(DateRanges.getDefaultTimeMillis())
        } else {
            Date(currentDateTimeMillie)
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, the same form DatePickerDialog takes, so no adjustment is
        // needed.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return DatePickerDialog(context, dateSetListener, year, month, day)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(
            currentDateTimeMillie: Long?,
            listener: DatePickerDialog.OnDateSetListener?
        ): DialogFragment {
            val fragment = DatePickerFragment()
            val args = Bundle()
            args.putLong("args_date_millie_second", currentDateTimeMillie ?: 0)
            // The listener lives only in a field, so the fragment is kept across configuration
            // changes, and a dialog reopened after rotation still delivers picks.
            fragment.setDateSetListener(listener)
            fragment.retainInstance = true
            fragment.arguments = args
            return fragment
        }
    }
}
