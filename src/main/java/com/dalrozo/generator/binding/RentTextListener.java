package com.dalrozo.generator.binding;

/**
 * Copies rentInput text into the view model's amountInput when the user edits it.
 */
class RentTextListener implements androidx.databinding.InverseBindingListener {
    final ReceiptFormBinding2 binding;

    RentTextListener(ReceiptFormBinding2 viewDataBinding){
        this.binding = viewDataBinding;
    }
    @Override
    public void onChange() {
        // Inverse of data binding expression android:text="@={viewModel.amountInput}"
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.rentInput);
        // viewModel.amountInput != null
        boolean viewModelAmountInputJavaLangObjectNull = false;
        // viewModel.amountInput
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountInput = null;
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model bound, or a null amountInput, the edit is silently ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelAmountInput = viewModel.getAmountInput();

            viewModelAmountInputJavaLangObjectNull = (viewModelAmountInput) != (null);
            if (viewModelAmountInputJavaLangObjectNull) {




                viewModelAmountInput.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
