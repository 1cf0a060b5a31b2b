package com.dalrozo.generator.binding;

/**
 * Reads tenantNameInput and writes the view model's tenantNameField, as the binding expression
 * below states.
 */
class TenantNameTextListener implements androidx.databinding.InverseBindingListener {
    /**
     * The view model is taken from this binding each time onChange runs, not captured when the
     * listener is built.
     */
    final ReceiptFormBindingImpl binding;

    TenantNameTextListener(ReceiptFormBindingImpl viewDataBinding){
        this.binding = viewDataBinding;
    }
    /**
     * Runs when the text in tenantNameInput changes, copying it into tenantNameField. A null step
     * anywhere along the chain drops the text.
     */
    @Override
    public void onChange() {
        // Inverse of data binding expression android:text="@={viewModel.tenantNameField.inputObservable}"
        String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.tenantNameInput);
        // viewModel.tenantNameField != null
        boolean viewModelTenantNameFieldJavaLangObjectNull = false;
        // viewModel.tenantNameField.inputObservable != null
        boolean viewModelTenantNameFieldInputObservableJavaLangObjectNull = false;
        // viewModel.tenantNameField.inputObservable
        androidx.databinding.ObservableField<java.lang.String> viewModelTenantNameFieldInputObservable = null;
        // viewModel.tenantNameField
        com.dalrozo.generator.utils.InputValidator viewModelTenantNameField = null;
        // viewModel
        com.dalrozo.generator.viewmodels.ReceiptEditViewModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The edit reaches tenantNameField only when the view model, the field and its observable are
        // all non-null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Read fresh on each change, so replacing tenantNameField in the view model redirects
            // later edits without a new listener.
            viewModelTenantNameField = viewModel.getTenantNameField();

            viewModelTenantNameFieldJavaLangObjectNull = (viewModelTenantNameField) != (null);
            if (viewModelTenantNameFieldJavaLangObjectNull) {




                viewModelTenantNameFieldInputObservable = viewModelTenantNameField.getInputObservable();

                viewModelTenantNameFieldInputObservableJavaLangObjectNull = (viewModelTenantNameFieldInputObservable) != (null);
                if (viewModelTenantNameFieldInputObservableJavaLangObjectNull) {




                    // set notifies observers of inputObservable, so anything else bound to
                    // tenantNameField sees the typed name.
                    viewModelTenantNameFieldInputObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
