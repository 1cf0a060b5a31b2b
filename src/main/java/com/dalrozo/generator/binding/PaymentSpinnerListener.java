package com.dalrozo.generator.binding;

/**
 * Stores the spinner's selected index into the view model's categoryId whenever the selection
 * changes.
 */
class PaymentSpinnerListener implements androidx.databinding.InverseBindingListener {
    final ReceiptFormBinding2 binding;

    PaymentSpinnerListener(ReceiptFormBinding2 viewDataBinding){
        this.binding = viewDataBinding;
    }
    @Override
    public void onChange() {
        // Inverse of data binding expression android:selectedItemPosition="@={viewModel.categoryId}"
        int callbackArg_0 = binding.paymentSpinner.getSelectedItemPosition();
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.categoryId != null
        boolean viewModelCategoryIdJavaLangObjectNull = false;
        // viewModel.categoryId
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCategoryId = null;



        // Nothing is stored until a view model with a non-null categoryId is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelCategoryId = viewModel.getCategoryId();

            viewModelCategoryIdJavaLangObjectNull = (viewModelCategoryId) != (null);
            if (viewModelCategoryIdJavaLangObjectNull) {




                // The raw position is stored, for example 2 for the third entry; with no selection
                // the spinner reports -1.
                viewModelCategoryId.set(((int) (callbackArg_0)));
            }
        }
    }
}
