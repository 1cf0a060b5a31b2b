/*
 * Copies the text in the form's address input back into the bound view model's address input
 * observable, the view-to-model half of a two-way text binding. onChange reads the text first,
 * then walks viewModel, addressField and inputObservable, checking each for null, and writes only
 * when all three exist.
 */
package com.dalrozo.generator.binding;

class AddressTextListener implements androidx.databinding.InverseBindingListener {
    /**
     * Held for the listener's lifetime and read again on each change, so a view model bound later
     * is still picked up.
     */
    final ReceiptFormBindingImpl binding;

    AddressTextListener(ReceiptFormBindingImpl viewDataBinding){
        this.binding = viewDataBinding;
    }
    @Override
    public void onChange() {
        // Inverse of data binding expression android:text="@={viewModel.addressField.inputObservable}"
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.addressInput);
        // viewModel.addressField.inputObservable != null
        boolean viewModelAddressFieldInputObservableJavaLangObjectNull = false;
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel.addressField.inputObservable
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressFieldInputObservable = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.addressField
        com.dalrozo.generator.utils.InputValidator viewModelAddressField = null;
        // viewModel.addressField != null
        boolean viewModelAddressFieldJavaLangObjectNull = false;



        // With no view model bound yet, the typed text is simply dropped and nothing is stored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelAddressField = viewModel.getAddressField();

            viewModelAddressFieldJavaLangObjectNull = (viewModelAddressField) != (null);
            if (viewModelAddressFieldJavaLangObjectNull) {




                // The observable may itself be null, so it is checked again before writing.
                viewModelAddressFieldInputObservable = viewModelAddressField.getInputObservable();

                viewModelAddressFieldInputObservableJavaLangObjectNull = (viewModelAddressFieldInputObservable) != (null);
                if (viewModelAddressFieldInputObservableJavaLangObjectNull) {




                    // ObservableField.set notifies the field's observers, so code watching the
                    // address observable sees the edit.
                    viewModelAddressFieldInputObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
