/*
 * Accepts any non-null string with at least one character, even whitespace.
 */
package com.dalrozo.generator.validation

class NonEmptyValidator(override val error: String): Validator {

	override fun validate(value: String?): Boolean {
		return value != null && value.isNotEmpty()
	}
}
