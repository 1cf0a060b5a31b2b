/*
 * Starts loading an ad into the given view with a default request.
 */
package com.dalrozo.generator.utils

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

fun loadAd(adView: AdView) {
    adView.loadAd(AdRequest.Builder().build())
}
