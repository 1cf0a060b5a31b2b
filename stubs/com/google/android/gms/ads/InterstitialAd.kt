// Stand-in for the Google Mobile Ads full-screen ad: a load succeeds at once, and show() opens
// and then closes it, so the app's after-ad paths run. No ad is fetched or drawn.
package com.google.android.gms.ads

import android.content.Context

class InterstitialAd(context: Context?) {
    var adListener: AdListener? = null
    var adUnitId: String? = null
    var isLoaded = false
        private set

    /**
     * onAdLoaded fires inside this call, so set adListener first.
     */
    fun loadAd(request: AdRequest) {
        isLoaded = true
        adListener?.onAdLoaded()
    }

    fun show() {
        if (!isLoaded) return
        isLoaded = false
        adListener?.onAdOpened()
        adListener?.onAdClosed()
    }
}
