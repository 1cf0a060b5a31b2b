/*
 * Checks form rules without any UI: the two validators as wrapped by InputValidator, how
 * ReceiptEditViewModel fills its amount fields for new and stored receipts, and a Parcel round
 * trip of Receipt.
 */
package com.dalrozo.generator

import android.os.Parcel
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import com.dalrozo.generator.model.Receipt
import com.dalrozo.generator.repository.ReceiptRepository
import com.dalrozo.generator.utils.InputValidator
import com.dalrozo.generator.validation.NonEmptyValidator
import com.dalrozo.generator.validation.PositiveNumberValidator
import com.dalrozo.generator.viewmodels.ReceiptEditViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormRulesTest {

    @Test
    fun validatorsPassWhitespaceNamesAndOnlyPositiveWholeDates() {
        // Builds a fresh InputValidator with the message "msg" for each value, validates it and
        // returns its error text, which is null when the value passes.
        fun errors(validator: (String) -> InputValidator, vararg values: String?) =
                values.map { v -> validator("msg").also { it.inputObservable.set(v); it.validate() }.error.get() }
        val name = { m: String -> InputValidator(ObservableField(), ObservableField(), NonEmptyValidator(m)) }
        val date = { m: String -> InputValidator(ObservableField(), ObservableField(), PositiveNumberValidator(m)) }
        // A single space counts as non-empty; only the empty string and null fail.
        assertEquals(listOf(null, null, "msg", "msg"), errors(name, " ", "a", "", null))
        // Only the first value, a whole positive number, passes. A decimal, zero, a negative, a
        // blank and a value beyond Long's range all fail.
        assertEquals(listOf(null, "msg", "msg", "msg", "msg", "msg"),
                errors(date, "1704067200000", "12.5", "0", "-3", " ", "99999999999999999999"))
    }

    @Test
    fun zeroAmountsShowBlankForNewReceiptButZeroForStoredOne() {
        fun shown(receipt: Receipt) = ReceiptEditViewModel(RuntimeEnvironment.getApplication(),
                ReceiptRepository(null), SavedStateHandle()).run {
            // initReceipt runs before populateFields, and both amount fields are then read as
            // shown.
            initReceipt(receipt)
            populateFields()
            listOf(rentAmountField.inputObservable.get(), paidAmountInput.get())
        }
        // A receipt without an id shows its zero amounts as empty fields, while one with an id
        // shows them as 0.
        assertEquals(listOf("", ""), shown(Receipt(uuid = "new")))
        assertEquals(listOf("0", "0"), shown(Receipt(id = 4, uuid = "stored")))
    }

    @Test
    fun receiptSurvivesParcelWithNullId() {
        val receipt = Receipt(null, "u-1", "Ann", "Bob", 1200.5, 700.0, "1 Main St\nFlat 2",
                "1704067200000", "1706659200000", "cash")
        val parcel = Parcel.obtain()
        receipt.writeToParcel(parcel, 0)
        // Rewinds to the start so createFromParcel reads what writeToParcel wrote; the null id
        // must come back as null.
        parcel.setDataPosition(0)
        assertEquals(receipt, Receipt.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
