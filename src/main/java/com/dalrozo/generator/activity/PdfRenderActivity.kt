/*
 * Previews a single PDF file and lets the user share it or open it in another app, with an
 * interstitial ad shown in between. The file path and a file count arrive as intent extras and are
 * written back in onSaveInstanceState, so both survive recreation. Sharing first asks
 * RatingPromptHelper whether to show the rate dialog. Otherwise it shows a loaded ad or acts on
 * the file directly. Opening skips the rating check. shareAfterAd records which of the two actions
 * started the ad, and the ad listener receives this activity.
 */
package com.dalrozo.generator.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.dalrozo.generator.R
import com.dalrozo.generator.database.AppDatabase
import com.dalrozo.generator.repository.ReceiptRepository
import com.dalrozo.generator.ui.PdfRenderFragment
import com.dalrozo.generator.ui.RateUsDialog
import com.dalrozo.generator.utils.AppUtils
import com.dalrozo.generator.utils.FileActions
import com.dalrozo.generator.utils.RatingPromptHelper
import com.dalrozo.generator.viewmodels.ReceiptViewModel
import java.io.File

class PdfRenderActivity : AppCompatActivity() {
    /**
     * Filled in onCreate from the saved state or the intent extras through AppUtils. It also
     * supplies the fragment's file and the action bar title.
     */
    internal var filePath: String = ""
    /**
     * Passed to RatingPromptHelper on every share request to decide whether the rate dialog
     * appears.
     */
    private var fileCount: Int = 0
    internal lateinit var mInterstitialAd: InterstitialAd
    /**
     * Set just before an ad may be shown: true for share and false for open.
     */
    internal var shareAfterAd: Boolean = false
    /**
     * While true, share goes straight to FileActions.shareFile without showing any ad.
     */
    internal var adDismissed: Boolean = false
    private lateinit var viewModel: ReceiptViewModel

    private fun setupInterstitialAd() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adListener = PdfAdCallback(this)
        mInterstitialAd.adUnitId = getString(R.string.full_ad_id)
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pdf_render_activity)
        filePath = AppUtils.getStringArgument(ARGS_FILE_PATH, savedInstanceState,
                intent?.extras, "")
        fileCount = AppUtils.getIntArgument(ARGS_FILE_COUNT, savedInstanceState,
                intent?.extras, 0)

        // After recreation the fragment manager restores the existing fragment itself, so the
        // preview fragment is added only when there is no saved state.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, PdfRenderFragment.newInstance(filePath))
            transaction.commit()
        }

        val database = AppDatabase.getDatabase(application)
        val repository = ReceiptRepository(database)
        // A factory is needed because ReceiptViewModel takes the application and repository in its
        // constructor. The provider scopes the instance to this activity, so it survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this, PdfViewModelFactory(application,
                repository)).get(ReceiptViewModel::class.java)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            // The title is the last path segment: /files/r1.pdf shows r1.pdf.
            supportActionBar!!.title = File(filePath).name
            supportActionBar!!.subtitle = "Preview"
        }
        setupInterstitialAd()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            // The rating prompt takes priority. When it is shown, this branch neither shows the ad
            // nor shares, and the user's answer goes to PdfRenderChoiceHandler.
            if (RatingPromptHelper.shouldShowRatingPrompt(this, fileCount)) {
                RateUsDialog.show(supportFragmentManager,
                        PdfRenderChoiceHandler(this))
            } else {
                if (adDismissed) {
                    FileActions.shareFile(this, File(filePath))
                } else {
                    shareAfterAd = true
                    // If no ad has loaded yet, the file is shared at once instead of waiting.
                    if (mInterstitialAd.isLoaded) {
                        mInterstitialAd.show()
                    } else {
                        FileActions.shareFile(this, File(filePath))
                    }
                }
            }
            return true
        }

        if (item.itemId == R.id.menu_open_new) {
            // Opening never consults the rating prompt or adDismissed. It shows any loaded ad, and
            // otherwise opens the file immediately.
            shareAfterAd = false
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                FileActions.openFile(this, File(filePath))
            }
            return true
        }
        // Home finishes the activity and then still falls through to the superclass call.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both keys match those read in onCreate, so the same values come back after rotation or
        // process death.
        outState.putString(ARGS_FILE_PATH, filePath)
        outState.putInt(ARGS_FILE_COUNT, fileCount)
    }


    companion object {
        const val ARGS_FILE_PATH = "args_file_path"
        const val ARGS_FILE_COUNT = "args_file_count"

        /**
         * count is passed as ARGS_FILE_COUNT and later used for the rating prompt decision.
         */
        fun start(context: Context, file: String, count: Int) {
            val intent = Intent(context, PdfRenderActivity::class.java)
            intent.putExtra(ARGS_FILE_PATH, file)
            intent.putExtra(ARGS_FILE_COUNT, count)
            context.startActivity(intent)
        }
    }

    /**
     * Always builds a ReceiptViewModel, whatever modelClass is; onCreate requests only that class.
     */
    inner class PdfViewModelFactory(private val application: Application,
                                    private val repository: ReceiptRepository) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ReceiptViewModel(application, repository) as T
        }
    }
}
