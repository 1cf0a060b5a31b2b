/*
 * Reacts to interstitial ad events for the file list. Only closing the ad has an effect: it loads
 * the next ad and shares any file held back behind it.
 */
package com.dalrozo.generator.ui

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.dalrozo.generator.utils.FileActions

class InterstitialAdListener(private val fragment: FileListFragment) : AdListener() {
    override fun onAdLoaded() {

    }

    override fun onAdFailedToLoad(errorCode: Int) {


    }

    override fun onAdOpened() {

    }

    override fun onAdLeftApplication() {


    }

    override fun onAdClosed() {
        // Requests a fresh ad so the next share click can show one.
        fragment.mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Share the file that was waiting behind the ad
        fragment.selectedFile?.let {
            FileActions.shareFile(fragment.context!!, it)
            // Cleared so the same file is not shared again on a later close.
            fragment.selectedFile = null
        }
    }

    override fun onAdClicked() {
    }
}
