package com.dalrozo.generator.binding;

/**
 * Reads ownerNameInput and stores it in the view model's ownerNameField observable, per the
 * expression below.
 */
class OwnerNameTextListener implements androidx.databinding.InverseBindingListener {
    /**
     * Reads the binding's view and viewModel fields on every change, so it follows a replaced view
     * model.
     */
    final ReceiptFormBindingImpl binding;

    OwnerNameTextListener(ReceiptFormBindingImpl viewDataBinding){
        this.binding = viewDataBinding;
    }
    @Override
    public void onChange() {
        // Inverse of data binding expression android:text="@={viewModel.ownerNameField.inputObservable}"
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.ownerNameInput);
        // viewModel.ownerNameField != null
        boolean viewModelOwnerNameFieldJavaLangObjectNull = false;
        // viewModel.ownerNameField
        com.dalrozo.generator.utils.InputValidator viewModelOwnerNameField = null;
        // viewModel.ownerNameField.inputObservable != null
        boolean viewModelOwnerNameFieldInputObservableJavaLangObjectNull = false;
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.ownerNameField.inputObservable
        androidx.databinding.ObservableField<java.lang.String> viewModelOwnerNameFieldInputObservable = null;



        // Each step of viewModel.ownerNameField.inputObservable is null-checked, so a partly built
        // view model loses the edit rather than crashing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A null ownerNameField drops the typed text without error.
            viewModelOwnerNameField = viewModel.getOwnerNameField();

            viewModelOwnerNameFieldJavaLangObjectNull = (viewModelOwnerNameField) != (null);
            if (viewModelOwnerNameFieldJavaLangObjectNull) {




                viewModelOwnerNameFieldInputObservable = viewModelOwnerNameField.getInputObservable();

                viewModelOwnerNameFieldInputObservableJavaLangObjectNull = (viewModelOwnerNameFieldInputObservable) != (null);
                if (viewModelOwnerNameFieldInputObservableJavaLangObjectNull) {




                    // This set reaches the binding as localFieldId 2, which marks bit 0x4 and
                    // schedules ownerNameInput to be set again from the value just typed.
                    viewModelOwnerNameFieldInputObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
