/*
 * Lists the numbers 1, 2 and 3 as plain text rows, and findNumberPosition maps a number back to
 * its row position.
 */
package com.dalrozo.generator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalrozo.generator.R

class NumberAdapter(private val context: Context) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;

    companion object {
        /**
         * Here a row's position equals its number minus one. findNumberPosition searches the list
         * instead of using that arithmetic, so reordering entries keeps lookups correct.
         */
        val numbers: List<NumberHolder> = listOf(
            NumberHolder(1),
            NumberHolder(2),
            NumberHolder(3)
        )

        /**
         * A number outside 1..3 gives -1 from indexOfFirst, and coerceAtLeast lifts it to 0. For
         * example, 5 selects the row showing 1.
         */
        fun findNumberPosition(number: Int): Int {
            return numbers.indexOfFirst {
                number == it.number
            }.coerceAtLeast(0)
        }
    }


    override fun getCount(): Int {
        return numbers.count()
    }

    override fun getItem(p0: Int): NumberHolder {
        return numbers[p0]
    }

    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup?): View {
        var v: View? = view;
        if (v == null) {
            v = inflater.inflate(R.layout.item_text, parent, false);
        }
        (v!!.findViewById(R.id.text_view_item) as TextView).text = numbers[i].number.toString();
        return v;
    }

    data class NumberHolder(val number: Int)

}
