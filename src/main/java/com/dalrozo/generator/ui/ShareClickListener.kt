/*
 * Decides how a row's share click proceeds, checking in order: rating prompt, pending share,
 * loaded interstitial, then direct share.
 */
package com.dalrozo.generator.ui

import android.view.View
import com.dalrozo.generator.utils.FileActions
import com.dalrozo.generator.utils.RatingPromptHelper
import java.io.File

class ShareClickListener(internal val fragment: FileListFragment, private val file: File) : View.OnClickListener {
    override fun onClick(v: View) {
        // Stored on the fragment so the dialog handler or the ad-close listener can share it
        // later.
        fragment.selectedFile = file
        if (RatingPromptHelper.shouldShowRatingPrompt(fragment.activity, fragment.getItemCount())) {
            RateUsDialog.show(fragment.fragmentManager!!, ShareChoiceHandler(this))
        } else if (fragment.pendingShare) {
            FileActions.shareFile(fragment.context!!, fragment.selectedFile!!)
            fragment.pendingShare = false
        } else if (fragment.mInterstitialAd.isLoaded) {
            // Sharing is deferred to InterstitialAdListener.onAdClosed, which shares selectedFile
            // once the ad is dismissed.
            fragment.mInterstitialAd.show()
        } else {
            FileActions.shareFile(fragment.context!!, fragment.selectedFile!!)
        }
    }
}
