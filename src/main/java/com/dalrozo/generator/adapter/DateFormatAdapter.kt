/*
 * Offers a fixed set of SimpleDateFormat patterns. Each row shows the pattern followed by the
 * current date formatted with it, as a preview. findFormatPosition turns a pattern string back
 * into a row position.
 */
package com.dalrozo.generator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalrozo.generator.R
import java.text.SimpleDateFormat
import java.util.Date

class DateFormatAdapter(private val context: Context) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;

    companion object {
        /**
         * These pattern strings are also the keys for findFormatPosition, so editing one makes a
         * value that used the old text fall back to position 0.
         */
        val formats: List<DateFormatHolder> = listOf(
            DateFormatHolder("MMM-dd-yyyy"),
            DateFormatHolder("MM-dd-yyyy"),
            DateFormatHolder("dd-MM-yyyy"),
            DateFormatHolder("dd-MMM-yyyy"),
            DateFormatHolder("EEE MMM dd yyyy")
        )

        /**
         * A null or unknown pattern never equals an entry, so indexOfFirst gives -1. That is
         * raised to 0, which selects MMM-dd-yyyy.
         */
        fun findFormatPosition(string: String?): Int {
            return formats.indexOfFirst {
                string == it.value
            }.coerceAtLeast(0)
        }
    }

    override fun getCount(): Int {
        return formats.count()
    }

    override fun getItem(p0: Int): DateFormatHolder {
        return formats[p0]
    }

    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup?): View {
        var v: View? = view;
        if (v == null) {
            v = inflater.inflate(R.layout.item_text, parent, false);
        }
        // The preview is recomputed each time the row is bound and uses the default locale, so
        // month and day names from MMM and EEE follow the device language.
        val currentDate = SimpleDateFormat(getItem(i).value).format(Date());

        (v!!.findViewById(R.id.text_view_item) as TextView).text =
            (getItem(i).value + " [" + currentDate + "]")
        return v
    }

    data class DateFormatHolder(val value: String)

}
