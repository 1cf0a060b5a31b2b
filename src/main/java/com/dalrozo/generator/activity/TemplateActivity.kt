package com.dalrozo.generator.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalrozo.generator.R
import com.dalrozo.generator.format.ReceiptPreferences

/**
 * Pages through the receipt templates; Select returns the shown template's name as
 * "args_selected_template".
 */
class TemplateActivity : AppCompatActivity() {

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        val adapter = TemplatePagerAdapter(this)
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.adapter = adapter
        // Opens on the template in use; after recreation the pager restores its own page.
        if (savedInstanceState == null) {
            pager.currentItem = adapter.findPosition(ReceiptPreferences.getTemplate(this))
        }
        // Reads the page on screen when Select is tapped; swiping without Select returns no
        // result.
        findViewById<Button>(R.id.btn_select).setOnClickListener {
            val template = adapter.getTemplate(pager.currentItem)
            // The name is returned rather than the title.
            setResult(RESULT_OK, Intent().putExtra("args_selected_template", template.name))
            finish()
        }
    }

    /**
     * One page per template, showing its title. name is what preferences store.
     */
    class TemplatePagerAdapter(private val context: Context) : PagerAdapter() {

        /**
         * Data class equality lets indexOf find defaultTemplate by value.
         */
        data class Template(val name: String, val title: String)

        fun getTemplate(position: Int): Template = templates[position]

        // Unknown names fall back to the default template's page.
        fun findPosition(name: String?): Int {
            val position = templates.indexOfFirst { it.name == name }
            // defaultTemplate is in the list, so the fallback is always 2 and never -1.
            return if (position >= 0) position else templates.indexOf(defaultTemplate)
        }

        override fun getCount(): Int = templates.size

        /**
         * instantiateItem returns the page view itself as the key, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // attachToRoot is false, so the view is added to the container only once, by addView
            // below.
            val view = LayoutInflater.from(context).inflate(R.layout.item_text, container, false)
            view.findViewById<TextView>(R.id.text_view_item).text = templates[position].title
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // The key is always the view returned by instantiateItem, so the cast holds.
            container.removeView(item as View)
        }

        companion object {
            val simpleTemplate = Template("simple", "Simple")
            val tableTemplate = Template("table", "Table")
            val defaultTemplate = Template("default", "Default")
            /**
             * List order is page order, and the count is fixed at three, so
             * getTemplate(pager.currentItem) stays in range.
             */
            private val templates = listOf(simpleTemplate, tableTemplate, defaultTemplate)

            /**
             * The title for a stored template name; unknown names show as the default template.
             */
            fun toDisplayValue(value: String): String {
                return (templates.firstOrNull { it.name == value } ?: defaultTemplate).title
            }
        }
    }

    companion object {
        fun start(fragment: Fragment) {
            // 101: SettingsFragment.onActivityResult reads the chosen template for this code
            fragment.startActivityForResult(Intent(fragment.context, TemplateActivity::class.java), 101)
        }
    }
}
