package com.dalrozo.generator.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands a receipt PDF to other apps through the app's FileProvider, so they get a content URI
 * with read access instead of a file path.
 */
object FileActions {

    /**
     * The read-grant flag is what lets the receiving app open the content URI. Without it, the
     * target gets the URI but cannot read the file.
     */
    fun shareFile(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, contentUri(context, file))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "Share receipt"))
    }

    /**
     * setDataAndType sets both together, because calling setData clears the type and setType
     * clears the data.
     */
    fun openFile(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(contentUri(context, file), "application/pdf")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No app can open PDF files", Toast.LENGTH_SHORT).show()
        }
    }

    // The authority must match the provider declared in the manifest.
    private fun contentUri(context: Context, file: File): Uri {
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths. Receipt files map to ".../receipts/<name>".
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}
