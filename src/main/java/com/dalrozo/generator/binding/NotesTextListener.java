package com.dalrozo.generator.binding;

/**
 * Despite the class name, this reads dateInput and writes the view model's payeeField, as the
 * binding expression above states.
 */
class NotesTextListener implements androidx.databinding.InverseBindingListener {
    final ReceiptFormBinding2 binding;

    NotesTextListener(ReceiptFormBinding2 viewDataBinding){
        this.binding = viewDataBinding;
    }
    @Override
    public void onChange() {
        // Inverse of data binding expression android:text="@={viewModel.payeeField.inputObservable}"
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.dateInput);
        // viewModel.payeeField != null
        boolean viewModelPayeeFieldJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.payeeField.inputObservable != null
        boolean viewModelPayeeFieldInputObservableJavaLangObjectNull = false;
        // viewModel.payeeField
        com.dalrozo.generator.utils.InputValidator viewModelPayeeField = null;
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel.payeeField.inputObservable
        androidx.databinding.ObservableField<java.lang.String> viewModelPayeeFieldInputObservable = null;



        // If the view model, payeeField or its observable is null, the typed text is discarded
        // without error.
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
