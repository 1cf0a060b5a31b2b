package com.dalrozo.generator

import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import com.dalrozo.generator.database.AppDatabase
import com.dalrozo.generator.model.Receipt
import com.dalrozo.generator.repository.ReceiptRepository
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Shared by the tests: Robolectric gives each test a new application, while the app keeps its
 * database in a static field; and the app's coroutines and Room work on background threads.
 */
object TestSupport {
    /**
     * The old instance is closed before the field is cleared, so the next getDatabase builds a new
     * one for the current application.
     */
    fun resetDatabase() {
        val field = AppDatabase::class.java.getDeclaredField("instance")
        field.isAccessible = true
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /** FileProvider caches its roots statically, with the first test's folders in them. */
    fun clearFileProviderCache() {
        val cache = FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /** Runs the main looper until the condition holds, letting background work finish. */
    fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        // The deadline is checked after each idle, so a condition that turns true on the last pass
        // still returns.
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // The pause gives background threads time to post their results to the main looper.
            Thread.sleep(20)
        }
    }

    /** Picks a date in the picker that a click on the field opens. */
    fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker opened by the click is the latest dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next started activity is a share chooser sending the file through the app's provider. */
    fun assertShared(file: File) {
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The expected URI is the provider authority, then the "receipts" root, then the file
        // name.
        assertEquals("content://com.dalrozo.generator.fileprovider/receipts/${file.name}",
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
    }

    /** The stored receipts, newest first, read through the app's repository. */
    fun savedReceipts(app: Application): List<Receipt> {
        // LiveData delivers on the main looper, so idleUntil is what drives the observer until the
        // first list arrives.
        var result: List<Receipt>? = null
        val live = ReceiptRepository(AppDatabase.getDatabase(app)).getReceipts()
        live.observeForever { result = it }
        idleUntil { result != null }
        return result!!
    }
}
