package com.dalrozo.generator.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.dalrozo.generator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Lets the owner draw a signature for one receipt; Save writes it as "<uuid>.jpg" and returns
 * RESULT_OK.
 */
class SignatureActivity : AppCompatActivity() {
    private lateinit var savingDialog: ProgressDialog

    /**
     * Throws if the activity was started without the uuid extra that start() sets.
     */
    fun getUuid(): String = intent.getStringExtra(ARGS_UUID)!!

    fun setProgressDialog(dialog: ProgressDialog) {
        savingDialog = dialog
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setProgressDialog.
     */
    fun getProgressDialog(): ProgressDialog = savingDialog

    /**
     * Up closes the screen without setting a result, the same as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature)
        // Up is set only when the theme supplies an action bar.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        findViewById<Button>(R.id.btn_clear).setOnClickListener(ClearButtonClickListener(this))
        findViewById<Button>(R.id.btn_save).setOnClickListener(SaveButtonClickListener(this))
    }

    // The scaling and writing run off the main thread.
    suspend fun saveSignature(bitmap: Bitmap, imageFile: File): Unit = withContext(Dispatchers.IO) {
        // scaleAndSaveBitmap returns only after the write ends, so saveSignature resumes after the
        // file is written or its exception propagates.
        scaleAndSaveBitmap(bitmap, imageFile)
    }

    /**
     * Writes the bitmap as a JPEG, replacing any earlier file.
     */
    fun saveBitmap(bitmap: Bitmap, file: File) {
        // use closes the stream even if compress throws. 90 is the JPEG quality on a 0 to 100
        // scale.
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        }
    }

    companion object {
        private const val ARGS_UUID = "args_uuid"

        fun start(activity: Activity, uuid: String) {
            val intent = Intent(activity, SignatureActivity::class.java)
            intent.putExtra(ARGS_UUID, uuid)
            // 101: ReceiptEditActivity reloads the signature for this code
            activity.startActivityForResult(intent, 101)
        }
    }
}
