package com.dalrozo.generator.binding;

/**
 * Reads rentInput and writes the view model's rentAmountField, as the binding expression below
 * states.
 */
class RentAmountTextListener implements androidx.databinding.InverseBindingListener {
    /**
     * The binding is read on every change, so a view model set after this listener was built is
     * still used.
     */
    final ReceiptFormBindingImpl binding;

    RentAmountTextListener(ReceiptFormBindingImpl viewDataBinding){
        this.binding = viewDataBinding;
    }
    /**
     * Data binding calls this when the text in rentInput changes. It pushes the text into the view
     * model, the reverse of the forward binding.
     */
    @Override
    public void onChange() {
        // Inverse of data binding expression android:text="@={viewModel.rentAmountField.inputObservable}"
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.rentInput);
        // viewModel.rentAmountField != null
        boolean viewModelRentAmountFieldJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.rentAmountField.inputObservable != null
        boolean viewModelRentAmountFieldInputObservableJavaLangObjectNull = false;
        // viewModel.rentAmountField
        com.dalrozo.generator.utils.InputValidator viewModelRentAmountField = null;
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel.rentAmountField.inputObservable
        androidx.databinding.ObservableField<java.lang.String> viewModelRentAmountFieldInputObservable = null;



        // If the view model, rentAmountField or its observable is null, the typed text is discarded
        // without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The field is looked up on each change rather than kept, so if the view model swaps
            // in another InputValidator, later text goes there.
            viewModelRentAmountField = viewModel.getRentAmountField();

            viewModelRentAmountFieldJavaLangObjectNull = (viewModelRentAmountField) != (null);
            if (viewModelRentAmountFieldJavaLangObjectNull) {




                viewModelRentAmountFieldInputObservable = viewModelRentAmountField.getInputObservable();

                viewModelRentAmountFieldInputObservableJavaLangObjectNull = (viewModelRentAmountFieldInputObservable) != (null);
                if (viewModelRentAmountFieldInputObservableJavaLangObjectNull) {




                    // The cast is a no-op because getTextString already returns a String. set
                    // notifies observers of inputObservable, which may include the forward binding
                    // to rentInput.
                    viewModelRentAmountFieldInputObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
