/*
 * Opens the template screen through TemplateActivity.start, passing the settings fragment that
 * owns the button.
 */
package com.dalrozo.generator.ui

import android.view.View
import com.dalrozo.generator.activity.TemplateActivity

class TemplateButtonClickListener(private val fragment: SettingsFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        TemplateActivity.start(fragment)
    }
}
