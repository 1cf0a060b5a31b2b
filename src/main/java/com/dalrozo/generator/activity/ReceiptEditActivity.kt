/*
 * Creates a new receipt or edits one passed as the args_receipt extra, with data binding tying the
 * form to ReceiptEditViewModel. onCreate builds the view model through a saved-state factory,
 * hands it the receipt and fills the fields. It then wires the payment spinner, the signature and
 * date click handlers and the message observer. The signature image is read from the app's files
 * directory by the receipt's uuid and reloaded when the signature screen returns OK. Which menu
 * resource is used depends on whether the receipt is new. Delete asks for confirmation, while done
 * saves and logs an analytics event.
 */
package com.dalrozo.generator.activity

import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.gms.ads.AdView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalrozo.generator.ResourceIds
import com.dalrozo.generator.R
import com.dalrozo.generator.adapter.PaymentModeAdapter
import com.dalrozo.generator.binding.ReceiptFormBinding
import com.dalrozo.generator.database.AppDatabase
import com.dalrozo.generator.format.ReceiptPreferences
import com.dalrozo.generator.model.Receipt
import com.dalrozo.generator.repository.ReceiptRepository
import com.dalrozo.generator.utils.BitmapUtils
import com.dalrozo.generator.utils.DeleteDialog
import com.dalrozo.generator.utils.loadAd
import com.dalrozo.generator.viewmodels.ReceiptEditViewModel
import java.io.File

class ReceiptEditActivity : AppCompatActivity() {
    private var signatureFile: File? = null
    lateinit var binding: ReceiptFormBinding
    lateinit var viewModel: ReceiptEditViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    internal lateinit var progressDialog: ProgressDialog

    internal fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Only a successful return reloads the image, so cancelling leaves the earlier signature
     * shown. The uuid comes from the receipt that initReceipt set during onCreate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101: request code of the signature screen
        if (requestCode == 101 && resultCode == RESULT_OK) {
            val uuid = viewModel.receipt?.uuid!!
            loadSignature(uuid)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_edit)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        // This is null when the screen was started to create a receipt, including when start() was
        // called with its default.
        val receipt = intent.getParcelableExtra<Receipt>("args_receipt")
        val database = AppDatabase.getDatabase(application)
        val repository = ReceiptRepository(database)
        // The saved-state factory gives the view model a SavedStateHandle built from this
        // activity's registry and savedInstanceState.
        viewModel = ViewModelProviders.of(this, ReceiptEditViewModelFactory(application,
                repository, this, savedInstanceState)).get(ReceiptEditViewModel::class.java)

        if (supportActionBar != null) {
            // The title reflects the extra: an edit label when a receipt was passed, and a create
            // label otherwise.
            supportActionBar!!.title = if (receipt != null) getString(R.string.label_edit_receipt) else getString(R.string.label_create_receipt)
        }
        // initReceipt runs first so that viewModel.receipt is set before populateFields and before
        // the uuid is read further down.
        viewModel.initReceipt(receipt)
        viewModel.populateFields()
        binding.setViewModel(viewModel)
        val spinner = findViewById<Spinner>(ResourceIds.spinner_payment_mode)
        val adapter = PaymentModeAdapter(this)
        spinner.adapter = adapter

        // Observed with this activity as the lifecycle owner, and ReceiptEditObserver receives the
        // activity.
        viewModel.messages.observe(this, ReceiptEditObserver(this))

        val imageViewSignature = findViewById<ImageView>(ResourceIds.image_view_signature)
        imageViewSignature.setOnClickListener(ReceiptEditSignClickListener(this))
        val editTextStartDate = findViewById<TextInputEditText>(ResourceIds.edit_text_start_date)
        editTextStartDate.setOnClickListener(StartDateClickListener(this))
        val editTextEndDate = findViewById<TextInputEditText>(ResourceIds.edit_text_end_date)
        editTextEndDate.setOnClickListener(EndDateClickListener(this))

        // For new receipts too, initReceipt must leave a receipt with a uuid here, because the
        // signature file name is built from it.
        val uuid = viewModel.receipt?.uuid!!
        loadSignature(uuid)

        val view = findViewById<AdView>(ResourceIds.ad_view)
        loadAd(view)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Existing receipts get the receipt_edit menu, and new ones get receipt_done.
        if (!viewModel.isNewReceipt) {
            menuInflater.inflate(R.menu.receipt_edit, menu)
        } else {
            menuInflater.inflate(R.menu.receipt_done, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Deleting only asks for confirmation here; ConfirmDialogListener receives this activity
        // to act on the answer.
        if (item.itemId == R.id.menu_delete) {
            DeleteDialog.showDeleteConfirmation(this, ConfirmDialogListener(this))
            return true
        }
        // Done saves but does not return true, so the event still reaches the superclass.
        if (item.itemId == R.id.menu_done) {
            saveReceipt()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
    }

    private fun saveReceipt() {
        signatureFile = null
        // The save runs before viewModel.receipt is read, so the logged names are those the view
        // model holds after the call.
        viewModel.saveReceipt(true)
        val receipt = viewModel.receipt!!
        logSelectContent(receipt)
    }

    /**
     * Uses a two-pass decode. The first pass, with inJustDecodeBounds, reads only width and
     * height. BitmapUtils turns those into a sample size for a 120 by 60 target, and the second
     * pass decodes the reduced bitmap. For example, a sample size of 4 on a 960 by 480 image gives
     * a 240 by 120 bitmap. With no file for the uuid, the image view is left unchanged.
     */
    private fun loadSignature(uuid: String) {
        val filesDir = baseContext.filesDir
        val imagePath = "$uuid.jpg"
        val file = File(filesDir, imagePath)
        if (file.exists()) {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            val imageHeight = options.outHeight
            val imageWidth = options.outWidth
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            options.inSampleSize = BitmapUtils
                    .calculateInSampleSize(imageWidth, imageHeight, 120, 60)
            // This must be reset, or the second decode would again return only bounds and no
            // bitmap.
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            val imageView = findViewById<ImageView>(ResourceIds.image_view_signature)
            imageView.setImageBitmap(bitmap)
        }
    }

    private fun logSelectContent(receipt: Receipt) {
        val template = ReceiptPreferences.getTemplate(this)
        val params = Bundle()
        // The item name joins owner, tenant and template with hyphens: owner O, tenant T and
        // template X give O-T-X.
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, receipt
                .ownerName + "-" + receipt.tenantName + "-" + template)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    /**
     * AbstractSavedStateViewModelFactory supplies the SavedStateHandle, and create always builds a
     * ReceiptEditViewModel whatever modelClass is.
     */
    inner class ReceiptEditViewModelFactory(private val application: Application,
                                            private val repository: ReceiptRepository, private val owner: SavedStateRegistryOwner,
                                            private val savedState: Bundle?) : AbstractSavedStateViewModelFactory(owner, savedState) {

        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return ReceiptEditViewModel(application, repository, handle) as T
        }
    }

    companion object {
        /**
         * A null receipt, which is the default, opens the form in create mode, because onCreate
         * reads the extra back as null.
         */
        fun start(context: Context, receipt: Receipt? = null) {
            val intent = Intent(context, ReceiptEditActivity::class.java)
            intent.putExtra("args_receipt", receipt)
            context.startActivity(intent)
        }
    }
}
