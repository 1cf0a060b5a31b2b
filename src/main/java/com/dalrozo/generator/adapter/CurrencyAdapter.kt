/*
 * Supplies an AdapterView with the currencies from CurrencyList and shows each row as country
 * followed by currency name. findCurrencyPosition maps a currency code and country back to a row
 * position.
 */
package com.dalrozo.generator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalrozo.generator.R
import com.dalrozo.generator.format.CurrencyHolder
import com.dalrozo.generator.format.CurrencyList

class CurrencyAdapter(private val context: Context) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;

    companion object {
        /**
         * Built once per process and shared by every adapter instance and by findCurrencyPosition,
         * so row positions and lookups always agree.
         */
        val currencies: List<CurrencyHolder> = CurrencyList.listCurrencies()
        /**
         * Both code and country must be equal to match. When nothing matches, indexOfFirst gives
         * -1 and coerceAtLeast lifts it to 0, so the first currency is selected.
         */
        fun findCurrencyPosition(currencyCode: String, country : String): Int {
            return currencies.indexOfFirst {
                currencyCode == it.currencyCode && country == it.country
            }.coerceAtLeast(0)
        }
    }


    override fun getCount(): Int {
        return currencies.count()
    }

    override fun getItem(p0: Int): CurrencyHolder {
        return currencies[p0]
    }

    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup?): View {
        var v: View? = view;
        // A recycled row is reused when one is passed in, and a new row is inflated only when
        // there is none.
        if (v == null) {
            v = inflater.inflate(R.layout.item_currecy, parent, false);
        }
        val item = getItem(i)
        (v!!.findViewById(R.id.text_view_currency) as TextView).text =
            item.country + " - " + item.currency
        return v
    }
}
