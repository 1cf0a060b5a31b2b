package com.dalrozo.generator.activity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.dalrozo.generator.utils.FileActions
import java.io.File

/**
 * After the interstitial closes, shares or opens the file, as chosen before the ad was shown.
 */
class PdfAdCallback(private val activity: PdfRenderActivity) : AdListener() {
    override fun onAdClosed() {
        // Later shares skip the ad.
        activity.adDismissed = true
        // An interstitial shows once per load, so the next one is loaded now.
        activity.mInterstitialAd.loadAd(AdRequest.Builder().build())
        // filePath and shareAfterAd are read only after the ad closes, so they must be set before
        // it is shown.
        val file = File(activity.filePath)
        if (activity.shareAfterAd) {
            FileActions.shareFile(activity, file)
        } else {
            FileActions.openFile(activity, file)
        }
    }
}
