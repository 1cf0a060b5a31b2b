/*
 * Forwards a row's delete click to the fragment's confirmation dialog for that row's file.
 */
package com.dalrozo.generator.ui

import android.view.View
import java.io.File

class DeleteClickListener(private val fragment: FileListFragment, private val file: File) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.confirmDelete(file)
    }
}
