// Stand-in for the Google Mobile Ads entry point: initialising completes at once.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // Calls back at once with null; the SDK passes a status object.
        listener.onInitializationComplete(null)
    }
}
