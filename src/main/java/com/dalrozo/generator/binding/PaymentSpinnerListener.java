package com.dalrozo.generator.binding;

/**
 * Stores the spinner's selected index into the view model's paymentModePosition whenever the
 * selection changes.
 */
class PaymentSpinnerListener implements androidx.databinding.InverseBindingListener {
    final ReceiptFormBindingImpl binding;

    PaymentSpinnerListener(ReceiptFormBindingImpl viewDataBinding){
        this.binding = viewDataBinding;
    }
    @Override
    public void onChange() {
        // Inverse of data binding expression android:selectedItemPosition="@={viewModel.paymentModePosition}"
        int callbackArg_0 = binding.paymentSpinner.getSelectedItemPosition();
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.paymentModePosition != null
        boolean viewModelPaymentModePositionJavaLangObjectNull = false;
        // viewModel.paymentModePosition
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPaymentModePosition = null;



        // Nothing is stored until a view model with a non-null paymentModePosition is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelPaymentModePosition = viewModel.getPaymentModePosition();

            viewModelPaymentModePositionJavaLangObjectNull = (viewModelPaymentModePosition) != (null);
            if (viewModelPaymentModePositionJavaLangObjectNull) {




                // The raw position is stored, for example 2 for the third entry; with no selection
                // the spinner reports -1.
                viewModelPaymentModePosition.set(((int) (callbackArg_0)));
            }
        }
    }
}
