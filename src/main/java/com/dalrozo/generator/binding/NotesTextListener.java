package com.dalrozo.generator.binding;

/**
 * Despite the class name, this reads dateInput and writes the view model's amountField, as the
 * binding expression above states.
 */
class NotesTextListener implements androidx.databinding.InverseBindingListener {
    final ReceiptFormBinding2 binding;

    NotesTextListener(ReceiptFormBinding2 viewDataBinding){
        this.binding = viewDataBinding;
    }
    @Override
    public void onChange() {
        // Inverse of data binding expression android:text="@={viewModel.amountField.inputObservable}"
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.dateInput);
        // viewModel.amountField != null
        boolean viewModelAmountFieldJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.amountField.inputObservable != null
        boolean viewModelAmountFieldInputObservableJavaLangObjectNull = false;
        // viewModel.amountField
        com.dalrozo.generator.utils.InputValidator viewModelAmountField = null;
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel.amountField.inputObservable
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountFieldInputObservable = null;



        // If the view model, amountField or its observable is null, the typed text is discarded
        // without error.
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
