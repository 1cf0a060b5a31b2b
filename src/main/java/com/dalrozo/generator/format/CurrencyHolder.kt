/*
 * Plain holder pairing a country display name with its currency symbol and code.
 */
package com.dalrozo.generator.format

data class CurrencyHolder(var country: String, var currency: String, var currencyCode: String)
