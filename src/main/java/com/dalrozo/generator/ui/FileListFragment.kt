/*
 * Lists receipt files from the app's receipt directory and, when write-storage permission is
 * granted, from the public receipt directory. It also routes each row's open, delete and share
 * actions. Files are reloaded when the view is created and whenever the fragment becomes visible
 * while resumed. An interstitial ad is created in onActivityCreated and used by ShareClickListener
 * and InterstitialAdListener. Those two classes also share selectedFile and pendingShare to hold a
 * share back behind the ad or the rating dialog.
 */
package com.dalrozo.generator.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.dalrozo.generator.R
import com.dalrozo.generator.activity.PdfRenderActivity
import com.dalrozo.generator.format.ReceiptPdfGenerator as ReceiptStorage
import com.dalrozo.generator.utils.AppUtils
import com.dalrozo.generator.utils.DeleteDialog
import com.dalrozo.generator.utils.FileActions
import java.io.File

class FileListFragment :BaseListFragment<File>(){
    internal lateinit var mInterstitialAd: InterstitialAd
    /**
     * Holds the file waiting to be shared; ShareClickListener sets it and InterstitialAdListener
     * clears it after the ad closes.
     */
    internal var selectedFile: File? = null
    /**
     * Set when the rating dialog's ok action is chosen, so the next share click shares at once and
     * resets it.
     */
    internal var pendingShare: Boolean = false

    override fun getItemLayoutId():Int {
        return R.layout.item_receipt_file
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        super.setUserVisibleHint(isVisibleToUser)
        // Reloads only when the fragment is both resumed and visible, so files written while it
        // was hidden are picked up.
        if(isResumed && isVisibleToUser) {
            loadFiles()
        }
    }

    fun loadFiles() {
        val files = ArrayList<File>()
        val hostFiles = ReceiptStorage.getReceiptDirectory(activity!!).listFiles()
        if (!hostFiles.isNullOrEmpty()) {
            files.addAll(hostFiles.toList())
        }
        // Public receipts are read only with write-storage permission; without it only the app
        // directory is listed.
        val hasPermission = ContextCompat.checkSelfPermission(activity!!, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            val listPublic = ReceiptStorage.getPublicReceiptDirectory().listFiles()
            if (!listPublic.isNullOrEmpty()) {
                files.addAll(listPublic.toList())
            }
        }
        // App directory files come first, then public ones. For example, 2 app files and 3 public
        // files give 5 items with permission and 2 without, while 0 files shows the message
        // instead of the list.
        if (files.isNotEmpty()) {
            setItems(files)
            showList()
        } else {
            showMessage()
        }
    }

    private fun setupInterstitialAd() {
        mInterstitialAd = InterstitialAd(activity)
        val adListener = InterstitialAdListener(this)
        mInterstitialAd.adListener = adListener
        mInterstitialAd.adUnitId = getString(R.string.full_ad_id)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must run before any share click, because ShareClickListener reads the lateinit
        // mInterstitialAd.
        setupInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadFiles()
        val fileListAdId = getString(R.string.file_list_ad_id)
        loadAd(this,fileListAdId)
    }


    override fun onItemClick(view: View, itemData: File, position: Int) {
        if (AppUtils.isPdfRenderSupported()) {
            // The total item count is passed along with the clicked file's absolute path.
            PdfRenderActivity.start(context!!, itemData.absolutePath, getItemCount())
        } else {
            FileActions.openFile(context!!, itemData)
        }
    }

    override fun onBindItem(viewBinding: ViewDataBinding, itemData: File) {
        super.onBindItem(viewBinding,itemData)
        // Each bound row gets listeners that hold its own file, so delete and share act on that
        // row.
        viewBinding.root.findViewById<ImageView>(R.id.image_view_delete).setOnClickListener(DeleteClickListener(this, itemData))
        viewBinding.root.findViewById<ImageView>(R.id.image_view_share).setOnClickListener(ShareClickListener(this, itemData))
    }

    internal fun confirmDelete(file: File) {
        DeleteDialog.showDeleteConfirmation(context!!, DeleteConfirmListener(this, file))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
