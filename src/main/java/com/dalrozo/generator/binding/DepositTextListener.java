package com.dalrozo.generator.binding;

/**
 * Reads depositInput and stores it in the view model's payerField observable, per the expression
 * above.
 */
class DepositTextListener implements androidx.databinding.InverseBindingListener {
    final ReceiptFormBinding2 binding;

    DepositTextListener(ReceiptFormBinding2 viewDataBinding){
        this.binding = viewDataBinding;
    }
    @Override
    public void onChange() {
        // Inverse of data binding expression android:text="@={viewModel.payerField.inputObservable}"
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.depositInput);
        // viewModel.payerField != null
        boolean viewModelPayerFieldJavaLangObjectNull = false;
        // viewModel.payerField
        com.dalrozo.generator.utils.InputValidator viewModelPayerField = null;
        // viewModel.payerField.inputObservable != null
        boolean viewModelPayerFieldInputObservableJavaLangObjectNull = false;
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.payerField.inputObservable
        androidx.databinding.ObservableField<java.lang.String> viewModelPayerFieldInputObservable = null;



        // Each step of viewModel.payerField.inputObservable is null-checked, so a partly built
        // view model loses the edit rather than crashing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelPayerField = viewModel.getPayerField();

            viewModelPayerFieldJavaLangObjectNull = (viewModelPayerField) != (null);
            if (viewModelPayerFieldJavaLangObjectNull) {




                viewModelPayerFieldInputObservable = viewModelPayerField.getInputObservable();

                viewModelPayerFieldInputObservableJavaLangObjectNull = (viewModelPayerFieldInputObservable) != (null);
                if (viewModelPayerFieldInputObservableJavaLangObjectNull) {




                    viewModelPayerFieldInputObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
