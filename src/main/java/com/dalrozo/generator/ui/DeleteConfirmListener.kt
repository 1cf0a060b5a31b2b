/*
 * Dialog click handler that deletes the file, whatever button was pressed, then has the owner
 * reload its files.
 */
package com.dalrozo.generator.ui

import android.content.DialogInterface
import java.io.File

class DeleteConfirmListener(
    private val owner: FileListFragment,
    private val file: File
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        file.delete()
        owner.loadFiles()
    }
}
