/*
 * Builds an about screen in code with the AboutPage library and shows it with the action bar's up
 * arrow enabled. The page holds a title item, a contact group with an email and a store link for
 * this app's own package, and a description taken from resources.
 */
package com.dalrozo.generator.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalrozo.generator.R
import mehdi.sakout.aboutpage.AboutPage
import mehdi.sakout.aboutpage.Element

class AboutUsActivity : AppCompatActivity() {
    /**
     * The up arrow is routed to the back action, so it closes this screen; returning true marks
     * the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val aboutPage = AboutPage(this)
        val version = Element()
        version.setTitle("Version 1.9")
        aboutPage.addItem(version)
        aboutPage.addGroup("Connect with us")
        aboutPage.addEmail("developer@mail.example")
        aboutPage.addPlayStore(packageName)
        aboutPage.setDescription(getString(R.string.about_us_content))

        // Every item is added before create() builds the view, and that view becomes the whole
        // content of the screen.
        val view = aboutPage.create()
        setContentView(view)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }
    }

    companion object {
        /**
         * Opens this screen from any Context without extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
