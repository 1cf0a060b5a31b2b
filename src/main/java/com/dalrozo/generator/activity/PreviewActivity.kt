/*
 * Shows the preview layout, and nothing else is set up, so the layout alone defines the screen.
 */
package com.dalrozo.generator.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalrozo.generator.R

class PreviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
    }
}
