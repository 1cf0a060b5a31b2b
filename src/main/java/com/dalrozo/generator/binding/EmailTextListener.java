package com.dalrozo.generator.binding;

/**
 * Despite the class name, this reads notesInput and writes the view model's notesField, as the
 * binding expression above states.
 */
class EmailTextListener implements androidx.databinding.InverseBindingListener {
    final ReceiptFormBinding2 binding;

    EmailTextListener(ReceiptFormBinding2 viewDataBinding){
        this.binding = viewDataBinding;
    }
    @Override
    public void onChange() {
        // Inverse of data binding expression android:text="@={viewModel.notesField.inputObservable}"
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.notesInput);
        // viewModel.notesField != null
        boolean viewModelNotesFieldJavaLangObjectNull = false;
        // viewModel.notesField.inputObservable != null
        boolean viewModelNotesFieldInputObservableJavaLangObjectNull = false;
        // viewModel.notesField.inputObservable
        androidx.databinding.ObservableField<java.lang.String> viewModelNotesFieldInputObservable = null;
        // viewModel.notesField
        com.dalrozo.generator.utils.InputValidator viewModelNotesField = null;
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The edit reaches notesField only when the view model, the field and its observable are
        // all non-null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelNotesField = viewModel.getNotesField();

            viewModelNotesFieldJavaLangObjectNull = (viewModelNotesField) != (null);
            if (viewModelNotesFieldJavaLangObjectNull) {




                viewModelNotesFieldInputObservable = viewModelNotesField.getInputObservable();

                viewModelNotesFieldInputObservableJavaLangObjectNull = (viewModelNotesFieldInputObservable) != (null);
                if (viewModelNotesFieldInputObservableJavaLangObjectNull) {




                    viewModelNotesFieldInputObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
