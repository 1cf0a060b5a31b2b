package com.dalrozo.generator.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalrozo.generator.R;
import com.dalrozo.generator.format.TextBinder;
import com.dalrozo.generator.utils.InputValidator;
import com.dalrozo.generator.viewmodels.ReceiptEditViewModel;

/**
 * Binds the receipt edit form to a ReceiptEditViewModel through fifteen observed fields plus the
 * view model variable itself. Each observed field owns one bit of mDirtyFlags (0x1 through
 * 0x4000), 0x8000 marks a new view model and 0x10000 marks a full rebind.
 */
public class ReceiptFormBinding2 extends ReceiptFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 16 to 24 of the bindings array. Slots 0 to 15 are views found by
     * binding tag instead, so both ranges together must cover all 25 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
  static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_ad, 16);
        sViewsWithIds.put(R.id.ad_view, 17);
        sViewsWithIds.put(R.id.text_view_other, 18);
        sViewsWithIds.put(R.id.layout_rent_amount, 19);
        sViewsWithIds.put(R.id.inp_layout_paid, 20);
        sViewsWithIds.put(R.id.inp_layout_balance, 21);
        sViewsWithIds.put(R.id.text_view_payment_mode, 22);
        sViewsWithIds.put(R.id.text_view_signature, 23);
        sViewsWithIds.put(R.id.image_view_signature, 24);
    }
  // views
    private final RelativeLayout rootLayout;
    private final TextInputLayout inputLayoutPaid;
    private final TextInputLayout inputLayoutBalance;
    private final TextInputLayout inputLayoutRent;
  // listeners
    private androidx.databinding.InverseBindingListener callbackPaid = new AddressTextListener(this);
    private androidx.databinding.InverseBindingListener callbackBalance = new RentTextListener(this);
    private androidx.databinding.InverseBindingListener callbackRent = new DepositTextListener(this);
    private androidx.databinding.InverseBindingListener callbackOther = new EmailTextListener(this);
    private androidx.databinding.InverseBindingListener callbackMode = new NotesTextListener(this);
    private androidx.databinding.InverseBindingListener callbackSignature = new PaymentSpinnerListener(this);
  // Dirty flag
    private long mDirtyFlags = -1L;
    public ReceiptFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the slot count. It must exceed the highest index used below, which is 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ReceiptFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the local field count and matches the localFieldIds 0 to 14 handled in
        // onFieldChange and updateRegistration. The casts rely on each slot holding the view type
        // named. A layout change that moves a view to another slot breaks them with a
        // ClassCastException.
        super(bindingComponent, root, 15
            , (com.google.android.gms.ads.AdView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Tags used by binding lookup are cleared so they do not remain as stray view tags after
        // mapping.
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.rentInput.setTag(null);
        this.depositInput.setTag(null);
        this.emailInput.setTag(null);
        this.notesInput.setTag(null);
        this.dateInput.setTag(null);
        this.addressLayout.setTag(null);
        this.rentLayout.setTag(null);
        this.depositLayout.setTag(null);
        // Slots 0, 1, 3 and 5 are views this subclass keeps privately rather than passing up to
        // the base binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayoutPaid = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.inputLayoutPaid.setTag(null);
        this.inputLayoutBalance = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.inputLayoutBalance.setTag(null);
        this.inputLayoutRent = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.inputLayoutRent.setTag(null);
        this.paymentSpinner.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Forces the first full pass, including listener attachment, guarded by bit 0x10000.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites all pending bits with 0x10000 alone. Every branch in executeBindings
                // includes 0x10000 in its mask, so this single bit still refreshes everything.
                mDirtyFlags = 0x10000L;
        }
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRentAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPayee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTemplate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelOther((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaid(androidx.databinding.ObservableField<java.lang.String> ViewModelPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRentAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelRentAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableField<java.lang.String> ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayee(androidx.databinding.ObservableField<java.lang.String> ViewModelPayee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplate(androidx.databinding.ObservableField<java.lang.String> ViewModelTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOther(androidx.databinding.ObservableField<java.lang.String> ViewModelOther, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(ReceiptEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is part of every read mask in executeBindings, so replacing the view model
            // re-reads all fields. Passing null leaves every value null or 0 in the views.
            mDirtyFlags |= 0x8000L;
        }
        // Property id 2 is the view model variable, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is known. Any other id returns false and leaves state unchanged.
        if (2 == variableId) {
            setViewModel((ReceiptEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptEditViewModel viewModel = this.viewModel;
        java.lang.String viewModelTotalOutputGet = null;
        java.lang.String viewModelEndDateFieldValueGet = null;
        java.lang.String viewModelEndDateFieldErrorGet = null;
        java.lang.String viewModelAddressFieldValueGet = null;
        java.lang.String viewModelAddressFieldErrorGet = null;
        java.lang.String viewModelAmountInputGet = null;
        java.lang.String viewModelNameValueGet = null;
        java.lang.String viewModelNameErrorGet = null;
        java.lang.String viewModelStartDateFieldValueGet = null;
        java.lang.String viewModelStartDateFieldErrorGet = null;
        java.lang.String viewModelPayeeFieldValueGet = null;
        java.lang.String viewModelPayeeFieldErrorGet = null;
        java.lang.String viewModelAmountFieldValueGet = null;
        java.lang.String viewModelAmountFieldErrorGet = null;
        int viewModelCountGet = 0;

        // 0x1ffff covers all 17 bits in use, the 15 fields plus 0x8000 and 0x10000.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // The outer mask is the union of the value and error masks below. For example, 0x18080
            // | 0x1a000 = 0x1a080. It ensures the InputValidator is fetched whenever either part
            // is needed.
            if ((dirtyFlags & 0x1a080L) != 0) {
                InputValidator viewModelAddressField = null;
                if (viewModel != null) {
                    // read viewModel.addressField
                    viewModelAddressField = viewModel.getAddressField();
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddressFieldValue = null;
                    if (viewModelAddressField != null) {
                        viewModelAddressFieldValue = viewModelAddressField.getInputObservable();
                    }
                    // Re-registration happens even with null, so a listener on a previous
                    // observable is dropped when the view model or validator changes.
                    updateRegistration(7, viewModelAddressFieldValue);
                    if (viewModelAddressFieldValue != null) {
                        viewModelAddressFieldValueGet = viewModelAddressFieldValue.get();
                    }
                }
                if ((dirtyFlags & 0x1a000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddressFieldError = null;
                    if (viewModelAddressField != null) {
                        viewModelAddressFieldError = viewModelAddressField.getError();
                    }
                    updateRegistration(13, viewModelAddressFieldError);
                    if (viewModelAddressFieldError != null) {
                        viewModelAddressFieldErrorGet = viewModelAddressFieldError.get();
                    }
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.categoryId
                    viewModelCount = viewModel.getCategoryId();
                }
                updateRegistration(3, viewModelCount);
                // safeUnbox turns a null Integer into 0, so a missing count selects spinner
                // position 0.
                viewModelCountGet = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null);
            }
            if ((dirtyFlags & 0x18005L) != 0) {
                InputValidator viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.payerField
                    viewModelName = viewModel.getPayerField();
                }
                if ((dirtyFlags & 0x18001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNameError = null;
                    if (viewModelName != null) {
                        viewModelNameError = viewModelName.getError();
                    }
                    updateRegistration(0, viewModelNameError);
                    if (viewModelNameError != null) {
                        viewModelNameErrorGet = viewModelNameError.get();
                    }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNameValue = null;
                    if (viewModelName != null) {
                        viewModelNameValue = viewModelName.getInputObservable();
                    }
                    updateRegistration(2, viewModelNameValue);
                    if (viewModelNameValue != null) {
                        viewModelNameValueGet = viewModelNameValue.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1c400L) != 0) {
                InputValidator viewModelPayeeField = null;
                if (viewModel != null) {
                    // read viewModel.payeeField
                    viewModelPayeeField = viewModel.getPayeeField();
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPayeeFieldValue = null;
                    if (viewModelPayeeField != null) {
                        viewModelPayeeFieldValue = viewModelPayeeField.getInputObservable();
                    }
                    updateRegistration(10, viewModelPayeeFieldValue);
                    if (viewModelPayeeFieldValue != null) {
                        viewModelPayeeFieldValueGet = viewModelPayeeFieldValue.get();
                    }
                }
                if ((dirtyFlags & 0x1c000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPayeeFieldError = null;
                    if (viewModelPayeeField != null) {
                        viewModelPayeeFieldError = viewModelPayeeField.getError();
                    }
                    updateRegistration(14, viewModelPayeeFieldError);
                    if (viewModelPayeeFieldError != null) {
                        viewModelPayeeFieldErrorGet = viewModelPayeeFieldError.get();
                    }
                }
            }
            if ((dirtyFlags & 0x19040L) != 0) {
                InputValidator viewModelStartDateField = null;
                if (viewModel != null) {
                    // read viewModel.startDateField
                    viewModelStartDateField = viewModel.getStartDateField();
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStartDateFieldValue = null;
                    if (viewModelStartDateField != null) {
                        viewModelStartDateFieldValue = viewModelStartDateField.getInputObservable();
                    }
                    updateRegistration(6, viewModelStartDateFieldValue);
                    if (viewModelStartDateFieldValue != null) {
                        viewModelStartDateFieldValueGet = viewModelStartDateFieldValue.get();
                    }
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStartDateFieldError = null;
                    if (viewModelStartDateField != null) {
                        viewModelStartDateFieldError = viewModelStartDateField.getError();
                    }
                    updateRegistration(12, viewModelStartDateFieldError);
                    if (viewModelStartDateFieldError != null) {
                        viewModelStartDateFieldErrorGet = viewModelStartDateFieldError.get();
                    }
                }
            }
            if ((dirtyFlags & 0x18210L) != 0) {
                InputValidator viewModelAmountField = null;
                if (viewModel != null) {
                    // read viewModel.amountField
                    viewModelAmountField = viewModel.getAmountField();
                }
                if ((dirtyFlags & 0x18010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAmountFieldValue = null;
                    if (viewModelAmountField != null) {
                        viewModelAmountFieldValue = viewModelAmountField.getInputObservable();
                    }
                    updateRegistration(4, viewModelAmountFieldValue);
                    if (viewModelAmountFieldValue != null) {
                        viewModelAmountFieldValueGet = viewModelAmountFieldValue.get();
                    }
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAmountFieldError = null;
                    if (viewModelAmountField != null) {
                        viewModelAmountFieldError = viewModelAmountField.getError();
                    }
                    updateRegistration(9, viewModelAmountFieldError);
                    if (viewModelAmountFieldError != null) {
                        viewModelAmountFieldErrorGet = viewModelAmountFieldError.get();
                    }
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAmountInput = null;
                if (viewModel != null) {
                    // read viewModel.amountInput
                    viewModelAmountInput = viewModel.getAmountInput();
                }
                updateRegistration(8, viewModelAmountInput);
                if (viewModelAmountInput != null) {
                    viewModelAmountInputGet = viewModelAmountInput.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTotalOutput = null;
                if (viewModel != null) {
                    // read viewModel.totalOutput
                    viewModelTotalOutput = viewModel.getTotalOutput();
                }
                updateRegistration(11, viewModelTotalOutput);
                if (viewModelTotalOutput != null) {
                    viewModelTotalOutputGet = viewModelTotalOutput.get();
                }
            }
            if ((dirtyFlags & 0x18022L) != 0) {
                InputValidator viewModelEndDateField = null;
                if (viewModel != null) {
                    // read viewModel.endDateField
                    viewModelEndDateField = viewModel.getEndDateField();
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEndDateFieldValue = null;
                    if (viewModelEndDateField != null) {
                        viewModelEndDateFieldValue = viewModelEndDateField.getInputObservable();
                    }
                    updateRegistration(1, viewModelEndDateFieldValue);
                    if (viewModelEndDateFieldValue != null) {
                        viewModelEndDateFieldValueGet = viewModelEndDateFieldValue.get();
                    }
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEndDateFieldError = null;
                    if (viewModelEndDateField != null) {
                        viewModelEndDateFieldError = viewModelEndDateField.getError();
                    }
                    updateRegistration(5, viewModelEndDateFieldError);
                    if (viewModelEndDateFieldError != null) {
                        viewModelEndDateFieldErrorGet = viewModelEndDateFieldError.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18800L) != 0) {
            // View updates run after all reads and only for bits that are dirty. An unchanged
            // field keeps what the view already shows, including text the user typed.
            TextBinder.setPriceText(this.nameInput, viewModelTotalOutputGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextBinder.setDateText((TextView) this.phoneInput, viewModelEndDateFieldValueGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, viewModelAddressFieldValueGet);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // two-way binding listeners are attached only on a full rebind
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, callbackPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rentInput, null, null, null, callbackBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.depositInput, null, null, null, callbackRent);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, callbackOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateInput, null, null, null, callbackMode);
            // The spinner is bound two-way: position from count is set below, and changes return
            // through callbackSignature.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.paymentSpinner, null, null, callbackSignature);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentInput, viewModelAmountInputGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositInput, viewModelNameValueGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextBinder.setDateText((TextView) this.emailInput, viewModelStartDateFieldValueGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesInput, viewModelPayeeFieldValueGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, viewModelAmountFieldValueGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.addressLayout.setError(viewModelNameErrorGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.rentLayout.setError(viewModelEndDateFieldErrorGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.depositLayout.setError(viewModelStartDateFieldErrorGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.inputLayoutPaid.setError(viewModelAddressFieldErrorGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.inputLayoutBalance.setError(viewModelAmountFieldErrorGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.inputLayoutRent.setError(viewModelPayeeFieldErrorGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // The selected position is set after the listener is attached, so the listener exists
            // before the first selection is applied.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.paymentSpinner, viewModelCountGet);
        }
    }
}
