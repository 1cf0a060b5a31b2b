package com.dalrozo.generator.binding;

/**
 * Copies paidInput text into the view model's paidAmountInput when the user edits it.
 */
class PaidAmountTextListener implements androidx.databinding.InverseBindingListener {
    /**
     * Reads the binding's viewModel on every change, not once, so a replaced view model receives
     * later edits.
     */
    final ReceiptFormBindingImpl binding;

    PaidAmountTextListener(ReceiptFormBindingImpl viewDataBinding){
        this.binding = viewDataBinding;
    }
    @Override
    public void onChange() {
        // Inverse of data binding expression android:text="@={viewModel.paidAmountInput}"
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.paidInput);
        // viewModel.paidAmountInput != null
        boolean viewModelPaidAmountInputJavaLangObjectNull = false;
        // viewModel.paidAmountInput
        androidx.databinding.ObservableField<java.lang.String> viewModelPaidAmountInput = null;
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound, or a null paidAmountInput, the edit is silently ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelPaidAmountInput = viewModel.getPaidAmountInput();

            viewModelPaidAmountInputJavaLangObjectNull = (viewModelPaidAmountInput) != (null);
            if (viewModelPaidAmountInputJavaLangObjectNull) {




                // This set reaches the binding as localFieldId 8, which marks bit 0x100 and
                // schedules paidInput to be set again from the value just typed.
                viewModelPaidAmountInput.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
