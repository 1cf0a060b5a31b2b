/*
 * A string check that reports pass or fail, with an error message for failures.
 */
package com.dalrozo.generator.validation

interface Validator {
	val error: String

	fun validate(value: String?): Boolean
}
