/*
 * Accepts whole numbers above zero within Long range; decimals and null fail.
 */
package com.dalrozo.generator.validation

class PositiveNumberValidator(override val error: String): Validator {

	override fun validate(value: String?): Boolean {
		val number = value?.toLongOrNull()

		return number != null && number > 0
	}

}
