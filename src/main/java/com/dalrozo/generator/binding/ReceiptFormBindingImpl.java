/*
 * Keeps a receipt edit form in step with a ReceiptEditViewModel. The constructor finds the form's
 * views once. Each of the view model's 15 observable fields then gets a local slot, 0 to 14, and a
 * change to that field sets the matching bit in mDirtyFlags. setViewModel sets bit 0x8000 and
 * invalidateAll sets 0x10000. executeBindings takes and clears those bits, re-reads and
 * re-registers only the fields whose masks match, and then writes text, error and spinner values
 * to the views. On a full rebind it also attaches the InverseBindingListener callbacks that the
 * inputs and spinner call when the user edits them.
 */
package com.dalrozo.generator.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalrozo.generator.R;
import com.dalrozo.generator.format.TextBinder;
import com.dalrozo.generator.utils.InputValidator;
import com.dalrozo.generator.viewmodels.ReceiptEditViewModel;

/**
 * Gets the input, layout and spinner views through the ReceiptFormBinding constructor and keeps
 * three more layouts and the root itself. The dirty-bit state and every read and write of the view
 * model live here.
 */
public class ReceiptFormBindingImpl extends ReceiptFormBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 16 to 24. Slots 0 to 15 stay free for views located by tag.
     * Each slot must be unique and below the 25 slots asked of mapBindings.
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
    /**
     * These three layouts show the address, rent and tenant name errors, which executeBindings
     * writes with setError.
     */
    private final TextInputLayout addressLayout;
    private final TextInputLayout rentLayout;
    private final TextInputLayout tenantNameLayout;
  // listeners
    private androidx.databinding.InverseBindingListener callbackAddress = new AddressTextListener(this);
    /**
     * These listeners, and callbackAddress above, are each built with this binding. They are
     * attached to the inputs and spinner only when bit 0x10000 is set, so a pass caused by data
     * changes alone never reattaches them.
     */
    private androidx.databinding.InverseBindingListener callbackPaidAmount = new PaidAmountTextListener(this);
    private androidx.databinding.InverseBindingListener callbackOwnerName = new OwnerNameTextListener(this);
    private androidx.databinding.InverseBindingListener callbackTenantName = new TenantNameTextListener(this);
    private androidx.databinding.InverseBindingListener callbackRentAmount = new RentAmountTextListener(this);
    private androidx.databinding.InverseBindingListener callbackPaymentMode = new PaymentSpinnerListener(this);
  // Dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Collects the layout's views into a 25-slot array with mapBindings and passes it to the
     * private constructor. The -1L start value of mDirtyFlags is overwritten by the invalidateAll
     * call that ends that constructor.
     */
    public ReceiptFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 15 as the local field count, one for each slot that onFieldChange handles, then casts
     * each array slot to its view type. Slot numbers must agree with the layout and sViewsWithIds,
     * or the cast for a mismatched slot throws.
     */
    private ReceiptFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // These views sit in slots 0 to 15, which were located by tag rather than id. Their tags
        // are cleared now that the references are held in fields.
        this.balanceInput.setTag(null);
        this.endDateInput.setTag(null);
        this.addressInput.setTag(null);
        this.paidInput.setTag(null);
        this.ownerNameInput.setTag(null);
        this.startDateInput.setTag(null);
        this.tenantNameInput.setTag(null);
        this.rentInput.setTag(null);
        this.ownerNameLayout.setTag(null);
        this.endDateLayout.setTag(null);
        this.startDateLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.addressLayout.setTag(null);
        this.rentLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.rentLayout.setTag(null);
        this.tenantNameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.tenantNameLayout.setTag(null);
        this.paymentSpinner.setTag(null);
        // Stores this binding on the root view. invalidateAll then schedules the first full pass,
        // which also attaches the listeners.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including field changes that no pass has bound yet. The
        // lock is the same one every writer of mDirtyFlags takes.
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
                // Assigns rather than ORs the bit. Every mask tested in executeBindings contains
                // 0x10000, so this one bit already forces every read, every write and the listener
                // setup.
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it here.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from local slot localFieldId to its handler. These slot numbers are the
        // ones given to updateRegistration in executeBindings, so changing one side means changing
        // the other.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwnerNameFieldError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndDateFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOwnerNameFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentModePosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRentAmountFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEndDateFieldError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStartDateFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddressFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPaidAmountInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelRentAmountFieldError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTenantNameFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelBalanceOutput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelStartDateFieldError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAddressFieldError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTenantNameFieldError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, which asks for no rebind.
        return false;
    }
    /**
     * Each handler ORs in the bit 1 << slot (slot 0 is 0x1 here, slot 14 is 0x4000) and returns
     * true so a rebind is requested. Only fieldId 0, the id ObservableField reports when its value
     * is set, marks the field; any other id changes nothing and returns false.
     */
    private boolean onChangeViewModelOwnerNameFieldError(androidx.databinding.ObservableField<java.lang.String> ViewModelOwnerNameFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDateFieldValue(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDateFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerNameFieldValue(androidx.databinding.ObservableField<java.lang.String> ViewModelOwnerNameFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the spinner position read and write.
     */
    private boolean onChangeViewModelPaymentModePosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPaymentModePosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRentAmountFieldValue(androidx.databinding.ObservableField<java.lang.String> ViewModelRentAmountFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDateFieldError(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDateFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateFieldValue(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDateFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressFieldValue(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches paidInput's text. Edits travel back through callbackPaidAmount, which is
     * attached only on a full rebind.
     */
    private boolean onChangeViewModelPaidAmountInput(androidx.databinding.ObservableField<java.lang.String> ViewModelPaidAmountInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRentAmountFieldError(androidx.databinding.ObservableField<java.lang.String> ViewModelRentAmountFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenantNameFieldValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTenantNameFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates only balanceInput. No text watcher is set on that input, so its text is
     * shown but not sent back.
     */
    private boolean onChangeViewModelBalanceOutput(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceOutput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateFieldError(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDateFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressFieldError(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenantNameFieldError(androidx.databinding.ObservableField<java.lang.String> ViewModelTenantNameFieldError, int fieldId) {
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
        // Bit 0x8000 is in every read and write mask except the listener block. A new view model,
        // or null, therefore re-reads every group and re-registers all 15 slots against the new
        // observables; with null each slot is unregistered and each view gets null.
        // notifyPropertyChanged(2) tells observers of this binding that variable 2 changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. Any other id returns false, so a caller
        // can tell that the layout does not declare it.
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
        // Copies and clears mDirtyFlags under the lock, so a change that arrives during this pass
        // sets a bit for the next pass instead of being lost. All values are read into locals
        // first and written to the views afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptEditViewModel viewModel = this.viewModel;
        // A local stays null, or 0 for the position, when its group is not dirty or the view model
        // chain is null. Each write below uses the same mask as its read, so a value is written
        // only after a read was attempted.
        java.lang.String viewModelBalanceOutputGet = null;
        java.lang.String viewModelEndDateFieldValueGet = null;
        java.lang.String viewModelEndDateFieldErrorGet = null;
        java.lang.String viewModelAddressFieldValueGet = null;
        java.lang.String viewModelAddressFieldErrorGet = null;
        java.lang.String viewModelPaidAmountInputGet = null;
        java.lang.String viewModelOwnerNameFieldValueGet = null;
        java.lang.String viewModelOwnerNameFieldErrorGet = null;
        java.lang.String viewModelStartDateFieldValueGet = null;
        java.lang.String viewModelStartDateFieldErrorGet = null;
        java.lang.String viewModelTenantNameFieldValueGet = null;
        java.lang.String viewModelTenantNameFieldErrorGet = null;
        java.lang.String viewModelRentAmountFieldValueGet = null;
        java.lang.String viewModelRentAmountFieldErrorGet = null;
        int viewModelPaymentModePositionGet = 0;

        // 0x1ffff covers bits 0 to 16. Every group below also includes 0x8000 and 0x10000, so a
        // new view model or a full rebind reads every group.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // 0x1a080 joins the address value bit 0x80 and error bit 0x2000. The InputValidator is
            // fetched once and shared by both inner checks.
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
                    // Points slot 7 at the current observable and drops the listener on any
                    // earlier one, for example after the view model or its validator changed.
                    // Passing null just unregisters the slot.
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
                androidx.databinding.ObservableField<java.lang.Integer> viewModelPaymentModePosition = null;
                if (viewModel != null) {
                    // read viewModel.paymentModePosition
                    viewModelPaymentModePosition = viewModel.getPaymentModePosition();
                }
                // Registering slot 3 even when the view model is null clears any listener left on
                // an earlier view model's position.
                updateRegistration(3, viewModelPaymentModePosition);
                // safeUnbox turns a null Integer into 0, so a missing position selects spinner
                // position 0.
                viewModelPaymentModePositionGet = ViewDataBinding.safeUnbox(viewModelPaymentModePosition != null ? viewModelPaymentModePosition.get() : null);
            }
            // For example, an owner-name edit sets only 0x4. Then 0x4 & 0x18005 is nonzero, so the
            // validator is fetched. 0x4 & 0x18001 is 0, so the error is skipped. 0x4 & 0x18004 is
            // nonzero, so the value is re-read and slot 2 re-registered. Below, only the 0x18004
            // write runs, setting ownerNameInput's text.
            if ((dirtyFlags & 0x18005L) != 0) {
                InputValidator viewModelOwnerNameField = null;
                if (viewModel != null) {
                    // read viewModel.ownerNameField
                    viewModelOwnerNameField = viewModel.getOwnerNameField();
                }
                if ((dirtyFlags & 0x18001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOwnerNameFieldError = null;
                    if (viewModelOwnerNameField != null) {
                        viewModelOwnerNameFieldError = viewModelOwnerNameField.getError();
                    }
                    updateRegistration(0, viewModelOwnerNameFieldError);
                    if (viewModelOwnerNameFieldError != null) {
                        viewModelOwnerNameFieldErrorGet = viewModelOwnerNameFieldError.get();
                    }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOwnerNameFieldValue = null;
                    if (viewModelOwnerNameField != null) {
                        viewModelOwnerNameFieldValue = viewModelOwnerNameField.getInputObservable();
                    }
                    updateRegistration(2, viewModelOwnerNameFieldValue);
                    if (viewModelOwnerNameFieldValue != null) {
                        viewModelOwnerNameFieldValueGet = viewModelOwnerNameFieldValue.get();
                    }
                }
            }
            // 0x1c400 joins the tenant value bit 0x400 and error bit 0x4000, using slots 10 and 14
            // in the same pattern as the address group.
            if ((dirtyFlags & 0x1c400L) != 0) {
                InputValidator viewModelTenantNameField = null;
                if (viewModel != null) {
                    // read viewModel.tenantNameField
                    viewModelTenantNameField = viewModel.getTenantNameField();
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTenantNameFieldValue = null;
                    if (viewModelTenantNameField != null) {
                        viewModelTenantNameFieldValue = viewModelTenantNameField.getInputObservable();
                    }
                    updateRegistration(10, viewModelTenantNameFieldValue);
                    if (viewModelTenantNameFieldValue != null) {
                        viewModelTenantNameFieldValueGet = viewModelTenantNameFieldValue.get();
                    }
                }
                if ((dirtyFlags & 0x1c000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTenantNameFieldError = null;
                    if (viewModelTenantNameField != null) {
                        viewModelTenantNameFieldError = viewModelTenantNameField.getError();
                    }
                    updateRegistration(14, viewModelTenantNameFieldError);
                    if (viewModelTenantNameFieldError != null) {
                        viewModelTenantNameFieldErrorGet = viewModelTenantNameFieldError.get();
                    }
                }
            }
            // 0x19040 joins the start date value bit 0x40 and error bit 0x1000, using slots 6 and
            // 12.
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
            // 0x18210 joins the rent value bit 0x10 and error bit 0x200, using slots 4 and 9.
            if ((dirtyFlags & 0x18210L) != 0) {
                InputValidator viewModelRentAmountField = null;
                if (viewModel != null) {
                    // read viewModel.rentAmountField
                    viewModelRentAmountField = viewModel.getRentAmountField();
                }
                if ((dirtyFlags & 0x18010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelRentAmountFieldValue = null;
                    if (viewModelRentAmountField != null) {
                        viewModelRentAmountFieldValue = viewModelRentAmountField.getInputObservable();
                    }
                    updateRegistration(4, viewModelRentAmountFieldValue);
                    if (viewModelRentAmountFieldValue != null) {
                        viewModelRentAmountFieldValueGet = viewModelRentAmountFieldValue.get();
                    }
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelRentAmountFieldError = null;
                    if (viewModelRentAmountField != null) {
                        viewModelRentAmountFieldError = viewModelRentAmountField.getError();
                    }
                    updateRegistration(9, viewModelRentAmountFieldError);
                    if (viewModelRentAmountFieldError != null) {
                        viewModelRentAmountFieldErrorGet = viewModelRentAmountFieldError.get();
                    }
                }
            }
            // The paid amount and balance are observables on the view model itself, not on an
            // InputValidator. Each therefore has a single slot (8 and 11) and no error field.
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPaidAmountInput = null;
                if (viewModel != null) {
                    // read viewModel.paidAmountInput
                    viewModelPaidAmountInput = viewModel.getPaidAmountInput();
                }
                updateRegistration(8, viewModelPaidAmountInput);
                if (viewModelPaidAmountInput != null) {
                    viewModelPaidAmountInputGet = viewModelPaidAmountInput.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBalanceOutput = null;
                if (viewModel != null) {
                    // read viewModel.balanceOutput
                    viewModelBalanceOutput = viewModel.getBalanceOutput();
                }
                // Slot 11 is registered here even though nothing sends edits back through it, so
                // view model changes to the balance still trigger a pass.
                updateRegistration(11, viewModelBalanceOutput);
                if (viewModelBalanceOutput != null) {
                    viewModelBalanceOutputGet = viewModelBalanceOutput.get();
                }
            }
            // 0x18022 joins the end date value bit 0x2 and error bit 0x20, using slots 1 and 5.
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
            // The balance and both dates are written through TextBinder. The other inputs use the
            // plain TextViewBindingAdapter.setText.
            TextBinder.setPriceText(this.balanceInput, viewModelBalanceOutputGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextBinder.setDateText(this.endDateInput, viewModelEndDateFieldValueGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // TextViewBindingAdapter.setText skips the view when the new text matches the current
            // text. A value that came from the user's own typing is therefore not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, viewModelAddressFieldValueGet);
        }
        // The first pass always runs this block, because the constructor ends with invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {
            // two-way binding listeners are attached only on a full rebind
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, callbackAddress);
            // The last argument of setTextWatcher is the inverse listener. The three nulls add no
            // before, on or after text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.paidInput, null, null, null, callbackPaidAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ownerNameInput, null, null, null, callbackOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tenantNameInput, null, null, null, callbackTenantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rentInput, null, null, null, callbackRentAmount);
            // The spinner is bound two-way: position from paymentModePosition is set below, and
            // changes return through callbackPaymentMode.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.paymentSpinner, null, null, callbackPaymentMode);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidInput, viewModelPaidAmountInputGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameInput, viewModelOwnerNameFieldValueGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextBinder.setDateText(this.startDateInput, viewModelStartDateFieldValueGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenantNameInput, viewModelTenantNameFieldValueGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentInput, viewModelRentAmountFieldValueGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // A null error string, as read when the chain is null, clears the layout's error.
            this.ownerNameLayout.setError(viewModelOwnerNameFieldErrorGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.endDateLayout.setError(viewModelEndDateFieldErrorGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.startDateLayout.setError(viewModelStartDateFieldErrorGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // The address error reaches addressLayout when bit 0x2000, 0x8000 or 0x10000 is set.
            this.addressLayout.setError(viewModelAddressFieldErrorGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.rentLayout.setError(viewModelRentAmountFieldErrorGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.tenantNameLayout.setError(viewModelTenantNameFieldErrorGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // setSelectedItemPosition changes the spinner only when this position differs from its
            // current selection.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.paymentSpinner, viewModelPaymentModePositionGet);
        }
    }
}
