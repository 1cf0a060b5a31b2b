package com.dalrozo.generator.binding;

/**
 * Reads depositInput and stores it in the view model's amountField observable, per the expression
 * above.
 */
class DepositTextListener implements androidx.databinding.InverseBindingListener {
    final ReceiptFormBinding2 binding;

    DepositTextListener(ReceiptFormBinding2 viewDataBinding){
        this.binding = viewDataBinding;
    }
    @Override
    public void onChange() {
        // Inverse of data binding expression android:text="@={viewModel.amountField.inputObservable}"
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.depositInput);
        // viewModel.amountField != null
        boolean viewModelAmountFieldJavaLangObjectNull = false;
        // viewModel.amountField
        com.dalrozo.generator.utils.InputValidator viewModelAmountField = null;
        // viewModel.amountField.inputObservable != null
        boolean viewModelAmountFieldInputObservableJavaLangObjectNull = false;
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.amountField.inputObservable
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountFieldInputObservable = null;



        // Each step of viewModel.amountField.inputObservable is null-checked, so a partly built
        // view model loses the edit rather than crashing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelAmountField = viewModel.getAmountField();

            viewModelAmountFieldJavaLangObjectNull = (viewModelAmountField) != (null);
            if (viewModelAmountFieldJavaLangObjectNull) {




                viewModelAmountFieldInputObservable = viewModelAmountField.getInputObservable();

                viewModelAmountFieldInputObservableJavaLangObjectNull = (viewModelAmountFieldInputObservable) != (null);
                if (viewModelAmountFieldInputObservableJavaLangObjectNull) {




                    viewModelAmountFieldInputObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
