/*
 * Supplies payment mode choices and shows each mode's display label, while value holds a separate
 * key string. findPaymentModePosition turns a key into a row index, and getPaymentMode turns an
 * index back into the holder.
 */
package com.dalrozo.generator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalrozo.generator.R

class PaymentModeAdapter(private val context: Context) : BaseAdapter() {

    /**
     * display is the text shown in the row, and value is the key compared by
     * findPaymentModePosition.
     */
    data class PaymentModeHolder(val display: String, val value: String)

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;

    companion object {

        /**
         * List order defines the positions. For example, findPaymentModePosition("money-order")
         * returns 3, and getPaymentMode(3) returns Money order.
         */
        val paymentModes: List<PaymentModeHolder> = listOf(
            PaymentModeHolder("Cash", "cash"),
            PaymentModeHolder("E-transfer", "e-transfer"),
            PaymentModeHolder("Personal check", "personal-check"),
            PaymentModeHolder("Money order", "money-order"),
            PaymentModeHolder("Other", "other")
        )

        /**
         * A null or unknown key gives -1, which coerceAtLeast raises to 0, so Cash is chosen.
         */
        fun findPaymentModePosition(mode: String?): Int {
            return paymentModes.indexOfFirst {
                mode == it.value
            }.coerceAtLeast(0)
        }

        /**
         * position is a list index, not a value key. Null maps to 0, and an index outside 0..4
         * throws IndexOutOfBoundsException.
         */
        fun getPaymentMode(position: Int?) : PaymentModeHolder {
            return paymentModes.get(position ?: 0);
        }
    }


    override fun getCount(): Int {
        return paymentModes.count();
    }

    override fun getItem(p0: Int): PaymentModeHolder {
        return paymentModes[p0];
    }

    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup?): View {
        var v: View? = view;
        if (v == null) {
            v = inflater.inflate(R.layout.item_text, parent, false);
        }
        (v!!.findViewById(R.id.text_view_item) as TextView).text = paymentModes[i].display
        return v
    }
}
