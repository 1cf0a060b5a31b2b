/*
 * Backs a receipt edit screen: it holds one Receipt, mirrors its fields into observable inputs
 * with validators, and writes them back on save. The expected flow is initReceipt, then
 * populateFields to fill the inputs, then user edits, then saveReceipt or deleteReceipt. Those two
 * run repository work on the IO dispatcher and report progress and results as Event messages on
 * the messages LiveData. Callbacks registered in init keep the paid amount and the balance output
 * in step with the rent amount as it is typed.
 */
package com.dalrozo.generator.viewmodels

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dalrozo.generator.R
import com.dalrozo.generator.adapter.PaymentModeAdapter
import com.dalrozo.generator.format.ReceiptPdfGenerator
import com.dalrozo.generator.validation.NonEmptyValidator
import com.dalrozo.generator.validation.PositiveNumberValidator
import com.dalrozo.generator.model.Receipt
import com.dalrozo.generator.repository.ReceiptRepository
import com.dalrozo.generator.utils.AppUtils
import com.dalrozo.generator.utils.DateRanges
import com.dalrozo.generator.utils.Event
import com.dalrozo.generator.utils.InputValidator
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReceiptEditViewModel(
    context: Application,
    receiptRepository: ReceiptRepository,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(context) {
    /**
     * Set only by initReceipt; saveReceipt and deleteReceipt dereference it with !! inside their
     * coroutines, so initReceipt must run before either.
     */
    var receipt: Receipt? = null
        private set
    @get:JvmName("getAppContext") val application: Application
    val repository: ReceiptRepository
    val isNewReceipt: Boolean
        get() = newReceipt
    val ownerNameField: InputValidator
    val tenantNameField: InputValidator
    val addressField: InputValidator
    val rentAmountField: InputValidator
    val startDateField: InputValidator
    val endDateField: InputValidator
    val paidAmountInput = ObservableField<String>("")
    val balanceOutput = ObservableField<String>("0")
    val messages = MutableLiveData<Event<String>>()
    private var newReceipt = true

    fun initReceipt(existing: Receipt?) {
        // Returns early once a receipt is held, so a second call keeps the first receipt and its
        // new or existing flag.
        if (receipt != null) return

        if (existing == null) {
            newReceipt = true
            // A new receipt gets a random UUID; its id stays unset until upsertReceipt copies back
            // the value the repository returns.
            receipt = Receipt(uuid = UUID.randomUUID().toString())
        } else {
            newReceipt = false
            receipt = existing // object is kept in memory rather than db and is persisted only on save
        }
    }

    // CRUD receipt
    private suspend fun upsertReceipt(receipt: Receipt) {
        withContext(Dispatchers.IO) {
            val id = repository.save(receipt)
            // The id is copied only when the repository returns a non-null value other than -1;
            // otherwise the held receipt keeps its current id. It is written to the held receipt,
            // which saveReceipt passes in as this same object.
            if (id !== null && id != -1L) {
                this@ReceiptEditViewModel.receipt?.id = id
            }
        }
    }

    private suspend fun deleteReceiptEntry(receipt: Receipt) {
        withContext(Dispatchers.IO) {
            // Needs a non-null id, so the receipt must have been saved or loaded with one.
            repository.delete(receipt.id!!)
        }
    }

    // actions
    fun saveReceipt(generateFile: Boolean): Boolean {
        // A failed check returns false at once and leaves the receipt untouched; true only means
        // the save was started, since the write runs later in a coroutine.
        if (!areFieldsValid()) {
            return false
        }
        receipt?.ownerName = ownerNameField.inputObservable.get()!!
        receipt?.tenantName = tenantNameField.inputObservable.get()!!
        receipt?.tenantAddress = addressField.inputObservable.get()!!
        receipt?.rentAmount = parseRentAmount()
        receipt?.paidAmount = parsePaidAmount()
        receipt?.startDate = startDateField.inputObservable.get()!!
        receipt?.endDate = endDateField.inputObservable.get()!!
        // The spinner position is turned into a payment mode through the adapter and stored by its
        // value.
        receipt?.paymentMode = PaymentModeAdapter.getPaymentMode(paymentModePosition.get()).value

        // Messages are set on the Main dispatcher in order: show_progress, then after the write
        // either dismiss_progress and open_pdf with the generated file, or dismiss_progress and
        // show_toast with the saved text.
        GlobalScope.launch(Dispatchers.Main) {
            messages.value = Event("show_progress")
            upsertReceipt(receipt!!)
            if (generateFile) {
                val file = generateFile(receipt!!)
                messages.value = Event("dismiss_progress")
                messages.value = Event("open_pdf", file)
            } else {
                messages.value = Event("dismiss_progress")
                messages.value = Event("show_toast", application.getString(R.string.receipt_save_msg))
            }
        }
        return true
    }

    private suspend fun generateFile(receipt: Receipt): File? {
        return withContext(Dispatchers.IO) {
            // PDF creation runs on the IO dispatcher, and its nullable result is passed on
            // unchanged in the open_pdf event.
            ReceiptPdfGenerator(application).generate(receipt)
        }
    }

    fun deleteReceipt() {
        GlobalScope.launch(Dispatchers.Main) {
            messages.value = Event("show_progress")
            // finish_activity is posted only after the delete has returned from the IO dispatcher.
            deleteReceiptEntry(receipt!!)
            messages.value = Event("dismiss_progress")
            messages.value = Event("finish_activity")
        }
    }

    fun populateFields() {
        ownerNameField.inputObservable.set(receipt?.ownerName)
        tenantNameField.inputObservable.set(receipt?.tenantName)
        addressField.inputObservable.set(receipt?.tenantAddress)

        var amount = receipt?.rentAmount
        // An amount fills the input only for a receipt with an id or when it is positive. Example:
        // a new receipt with rentAmount 0.0 and no id leaves the field blank, while a saved
        // receipt with 0.0 shows the formatted zero.
        if (amount != null && (receipt?.id != null || amount > 0)) {
            rentAmountField.inputObservable.set(
                AppUtils.formatAmount(amount)
            )
        }

        amount = receipt?.paidAmount
        // This runs after the rent input is set, whose callback may have copied the rent into the
        // paid input; the stored paid amount then replaces that copy.
        if (amount != null && (receipt?.id != null || amount > 0)) {
            paidAmountInput.set(AppUtils.formatAmount(amount))
        }
        val startDate = DateRanges.parseDateMillis(receipt?.startDate)
        val endDate = DateRanges.parseDateMillis(receipt?.endDate)
        // Dates are stored as strings but shown as millisecond numbers; a parsed value of 0 or
        // less leaves the date input as it was.
        if (startDate > 0) {
            startDateField.inputObservable.set(startDate.toString())
        }
        if (endDate > 0) {
            endDateField.inputObservable.set(endDate.toString())
        }
        paymentModePosition.set(PaymentModeAdapter.findPaymentModePosition(receipt?.paymentMode))
    }

    fun updateTotal() {
        try {
            // The balance is rent minus paid; for example, rent 500 and paid 300 shows 200.0. Any
            // exception is printed and the previous balance stays.
            val diff = parseRentAmount() - parsePaidAmount()
            balanceOutput.set(diff.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // the paid amount follows the rent amount while it is empty or still a prefix of it
    fun syncPaidAmountInput() {
        val paidAmountText = paidAmountInput.get()
        val rentText = rentAmountField.inputObservable.get()
        // Example: with rent text 1200 and paid text 12, the match is at index 0, so paid becomes
        // 1200; with paid 300 there is no match and the user's value is kept. Null or blank paid
        // text is always replaced.
        if (paidAmountText == null || paidAmountText.isBlank() || (rentText != null && rentText.indexOf(paidAmountText) == 0)) {
            paidAmountInput.set(rentAmountField.inputObservable.get())
        }
    }

    fun areFieldsValid(): Boolean {
        // The && chain stops at the first failing field, so validate is not called on later fields
        // in that pass.
        return ownerNameField.validate() && tenantNameField.validate() && addressField.validate() &&
            rentAmountField.validate() && startDateField.validate() && endDateField.validate()
    }

    /**
     * Index into PaymentModeAdapter's modes, starting at position 0.
     */
    val paymentModePosition = ObservableField<Int>(0)

    private fun parsePaidAmount(): Double {
        return AppUtils.parseAmount(paidAmountInput)
    }

    private fun parseRentAmount(): Double {
        return AppUtils.parseAmount(rentAmountField.inputObservable)
    }

    companion object {}

    init {
        application = context
        repository = receiptRepository
        ownerNameField = InputValidator(
            ObservableField(""), ObservableField(""),
            NonEmptyValidator(application.getString(R.string.empty_error_msg))
        )
        tenantNameField = InputValidator(
            ObservableField(""), ObservableField(""),
            NonEmptyValidator(application.getString(R.string.empty_error_msg))
        )
        addressField = InputValidator(
            ObservableField(""), ObservableField(""),
            NonEmptyValidator(application.getString(R.string.empty_error_msg))
        )
        // Rent is only checked for non-empty text, while the two date inputs, which hold
        // millisecond strings, must be positive numbers; every validator gets the same empty-field
        // message.
        rentAmountField = InputValidator(
            ObservableField(""), ObservableField(""),
            NonEmptyValidator(application.getString(R.string.empty_error_msg))
        )
        startDateField = InputValidator(
            ObservableField(""), ObservableField(""),
            PositiveNumberValidator(application.getString(R.string.empty_error_msg))
        )
        endDateField = InputValidator(
            ObservableField(""), ObservableField(""),
            PositiveNumberValidator(application.getString(R.string.empty_error_msg))
        )

        // keep paid amount and total in sync with the rent amount
        rentAmountField.inputObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            // Sync runs before the total so the total uses the updated paid amount. Setting
            // paidAmountInput also fires its own callback, so the total may be computed twice.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                syncPaidAmountInput()
                updateTotal()
            }
        })
        paidAmountInput.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Editing the paid amount only recomputes the balance and never writes back to the
                // rent input.
                updateTotal()
            }
        })
    }
}
