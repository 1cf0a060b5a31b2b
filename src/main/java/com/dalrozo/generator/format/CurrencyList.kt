/*
 * Builds a list of currency choices from the JVM's available locales, keyed and sorted by country
 * display name, with the system locale's currency placed first. currentCurrency reads the same
 * system locale on its own and falls back to the JVM default locale when that lookup throws. Both
 * methods keep no state and rebuild their result on every call.
 */
package com.dalrozo.generator.format

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Currency
import java.util.Locale
import java.util.TreeMap

class CurrencyList {

    companion object {

        fun listCurrencies(): List<CurrencyHolder> {
            val allLocales = Locale.getAvailableLocales()
            // Read from the system Resources configuration, so it follows the device locale list
            // rather than the app's own resources; only the first entry is used.
            val currentLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            var curr: Currency
            // Keyed by display country, so locales that share a country name collapse to the one
            // iterated last, and iterating the map yields natural string order of those names.
            val nameCurrencyMap = TreeMap<String, Currency>()

            for (l in allLocales) {
                try {
                    // Locales without a usable country code, such as language-only ones, throw
                    // here and are skipped.
                    curr = Currency.getInstance(l)
                    nameCurrencyMap[l.displayCountry] = curr
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            val currencyHolders: MutableList<CurrencyHolder> = java.util.ArrayList()

            // The current locale's currency goes first, followed by the rest sorted by country name
            try {
                curr = Currency.getInstance(currentLocale)
                // The current country is removed only after getInstance succeeds, so it is not
                // listed twice; if that lookup fails, the country keeps its sorted place in the
                // map.
                nameCurrencyMap.remove(currentLocale.displayCountry)
                currencyHolders.add(
                    CurrencyHolder(
                        currentLocale.displayCountry,
                        curr.symbol,
                        curr.currencyCode
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            for ((key, value) in nameCurrencyMap) {
                currencyHolders.add(CurrencyHolder(key, value.symbol, value.currencyCode))
            }

            return currencyHolders
        }

        fun currentCurrency(): CurrencyHolder {

            var currencyHolder: CurrencyHolder
            try {
                val currentLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
                val currency = Currency.getInstance(currentLocale)
                currencyHolder = CurrencyHolder(currentLocale.displayCountry, currency.symbol, currency.currencyCode)
            } catch (e: Exception) {
                e.printStackTrace()
                // Retries with Locale.getDefault(), which can differ from the first locale of the
                // system configuration.
                currencyHolder = defaultCurrency()
            }

            return currencyHolder
        }

        private fun defaultCurrency(): CurrencyHolder {
            val currentLocale = Locale.getDefault()
            val currency = Currency.getInstance(currentLocale)
            return CurrencyHolder(currentLocale.displayCountry, currency.symbol, currency.currencyCode)
        }
    }
}
