package com.dalrozo.generator.binding;

/**
 * Despite the class name, this reads notesInput and writes the view model's payeeField, as the
 * binding expression above states.
 */
class EmailTextListener implements androidx.databinding.InverseBindingListener {
    final ReceiptFormBinding2 binding;

    EmailTextListener(ReceiptFormBinding2 viewDataBinding){
        this.binding = viewDataBinding;
    }
    @Override
    public void onChange() {
        // Inverse of data binding expression android:text="@={viewModel.payeeField.inputObservable}"
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.notesInput);
        // viewModel.payeeField != null
        boolean viewModelPayeeFieldJavaLangObjectNull = false;
        // viewModel.payeeField.inputObservable != null
        boolean viewModelPayeeFieldInputObservableJavaLangObjectNull = false;
        // viewModel.payeeField.inputObservable
        androidx.databinding.ObservableField<java.lang.String> viewModelPayeeFieldInputObservable = null;
        // viewModel.payeeField
        com.dalrozo.generator.utils.InputValidator viewModelPayeeField = null;
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The edit reaches payeeField only when the view model, the field and its observable are
        // all non-null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelPayeeField = viewModel.getPayeeField();

            viewModelPayeeFieldJavaLangObjectNull = (viewModelPayeeField) != (null);
            if (viewModelPayeeFieldJavaLangObjectNull) {




                viewModelPayeeFieldInputObservable = viewModelPayeeField.getInputObservable();

                viewModelPayeeFieldInputObservableJavaLangObjectNull = (viewModelPayeeFieldInputObservable) != (null);
                if (viewModelPayeeFieldInputObservableJavaLangObjectNull) {




                    viewModelPayeeFieldInputObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
