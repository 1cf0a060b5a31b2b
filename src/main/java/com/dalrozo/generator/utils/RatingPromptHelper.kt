package com.dalrozo.generator.utils

import android.app.Application
import android.content.Context
import com.dalrozo.generator.ReceiptApplication
import com.dalrozo.generator.format.ReceiptPreferences

object RatingPromptHelper {
    private const val MIN_FILE_COUNT = 3
    private const val DEFAULT_SKIP_DELAY_SECONDS = 5L

    /**
     * Asks for a rating once the user has a few receipt files, until the review is done.
     */
    fun shouldShowRatingPrompt(context: Context?, fileCount: Int): Boolean {
        if (context == null) {
            return false
        }
        // The threshold is inclusive: 2 files gives false and 3 gives true. A finished review
        // stops the prompt for good.
        return !ReceiptPreferences.isReviewDone(context) && fileCount >= MIN_FILE_COUNT
    }

    /**
     * Seconds before Skip is enabled in the rating dialog, from remote config.
     */
    fun getSkipDelaySeconds(application: Application?): Long {
        // Falls back to 5 seconds when the application is null, is not a ReceiptApplication, or
        // has no remote config.
        val receiptApplication = application as? ReceiptApplication
        return receiptApplication?.firebaseRemoteConfig?.getLong("rate_us_skip_delay")
                ?: DEFAULT_SKIP_DELAY_SECONDS
    }
}
