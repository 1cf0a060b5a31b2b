/*
 * Opens the about screen through AboutUsActivity.start, using the settings fragment's context,
 * when clicked.
 */
package com.dalrozo.generator.ui

import android.view.View
import com.dalrozo.generator.activity.AboutUsActivity

class AboutUsClickListener(private val fragment: SettingsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AboutUsActivity.start(fragment.context!!)
    }
}
