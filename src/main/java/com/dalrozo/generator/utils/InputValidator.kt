package com.dalrozo.generator.utils

import androidx.databinding.ObservableField
import com.dalrozo.generator.validation.Validator

/**
 * A form input with its error text; the layout binds both.
 */
class InputValidator(
    val inputObservable: ObservableField<String>,
    val error: ObservableField<String>,
    val validator: Validator
) {
    /**
     * Clears the error when the input passes, else shows the validator's message.
     */
    fun validate(): Boolean {
        val valid = validator.validate(inputObservable.get())
        // A passing value stores null, not an empty string. FormRulesTest expects null for valid
        // input.
        error.set(if (valid) null else validator.error)
        return valid
    }
}
