/*
 * Drives PdfRenderActivity. preview builds the start intent through PdfRenderActivity.start,
 * launches the activity from it and wraps its interstitial listener so ad openings are counted in
 * adsShown. Menu clicks are drained with TestSupport.idleUntil before asserting, and the rating
 * dialog is looked up by its fragment tag. The tests cover the title, sharing with and without the
 * ad, the rating dialog's Skip and OK paths, its survival across recreation, a missing file,
 * teardown during rendering and the rules in RatingPromptHelper.
 */
package com.dalrozo.generator

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.dalrozo.generator.activity.PdfRenderActivity
import com.dalrozo.generator.format.ReceiptPdfGenerator
import com.dalrozo.generator.format.ReceiptPreferences
import com.dalrozo.generator.ui.RateUsDialog
import com.dalrozo.generator.utils.RatingPromptHelper
import com.google.android.gms.ads.AdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreviewAndRatingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared within a test: the listener installed by preview increments it, and the test reads it
     * after each share.
     */
    private val adsShown = intArrayOf(0)
    /**
     * Kept so a test can recreate the same activity after preview returns.
     */
    private lateinit var controller: ActivityController<PdfRenderActivity>

    @Before
    fun reset() {
        TestSupport.resetDatabase()
        TestSupport.clearFileProviderCache()
    }

    /**
     * A file holding only a PDF header line, written into the receipt directory.
     */
    private fun pdfFile() = File(ReceiptPdfGenerator.getReceiptDirectory(app), "r1.pdf").apply { writeText("%PDF-1.4") }

    private fun preview(file: File, count: Int): PdfRenderActivity {
        // start is given a throwaway activity only to capture the intent it sends. That intent
        // then builds the real PdfRenderActivity, so its extras are the ones start puts in.
        PdfRenderActivity.start(Robolectric.buildActivity(Activity::class.java).get(), file.absolutePath, count)
        controller = Robolectric.buildActivity(PdfRenderActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = controller.get()
        // Only onAdClosed is passed to the activity's own listener, so its follow-up after an ad
        // still runs while openings are counted.
        val original = activity.mInterstitialAd.adListener!!
        activity.mInterstitialAd.adListener = object : AdListener() {
            override fun onAdOpened() { adsShown[0]++ }
            override fun onAdClosed() = original.onAdClosed()
        }
        return activity
    }

    private fun PdfRenderActivity.click(id: Int) {
        // Clicks the options menu item through the shadow, then drains pending work.
        shadowOf(this).clickMenuItem(id)
        TestSupport.idleUntil { true }
    }

    private fun PdfRenderActivity.rateUsDialog() = supportFragmentManager.findFragmentByTag("rate_us_dialog") as RateUsDialog?

    @Test
    fun previewIsTitledWithTheFileName() {
        val activity = preview(pdfFile(), 1)
        assertEquals("r1.pdf", activity.supportActionBar!!.title)
        assertEquals("Preview", activity.supportActionBar!!.subtitle)
    }

    @Test
    fun shareShowsTheAdThenSharesAndOpenNewGivesAViewIntent() {
        val file = pdfFile()
        val activity = preview(file, 1)

        activity.click(R.id.menu_share)
        // A file count of 1 is below the rating threshold, so the first share shows the ad.
        assertEquals(1, adsShown[0])
        assertNull(activity.rateUsDialog())
        TestSupport.assertShared(file)
        // A second share in the same preview shares again without another ad opening.
        activity.click(R.id.menu_share)
        assertEquals(1, adsShown[0])
        TestSupport.assertShared(file)

        activity.click(R.id.menu_open_new)
        val view = shadowOf(app).nextStartedActivity
        // Open new hands the file to other apps as a PDF view intent, with a content URI from the
        // app's file provider.
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertEquals("content://com.dalrozo.generator.fileprovider/receipts/${file.name}", view.dataString)
    }

    @Test
    fun ratingDialogEnablesSkipAfterTheCountdownAndSkipShares() {
        val file = pdfFile()
        // A count of 3 makes the rating dialog due.
        val activity = preview(file, 3)

        activity.click(R.id.menu_share)
        val skip = activity.rateUsDialog()!!.requireView().findViewById<Button>(R.id.btn_skip)
        // Skip starts disabled and its label counts down from the default delay of 5 seconds;
        // nothing has been shared yet.
        assertFalse(skip.isEnabled)
        assertEquals("Skip (5)", skip.text.toString())
        assertNull(shadowOf(app).nextStartedActivity)

        // The raised wait limit covers the countdown; once it ends, the label loses its number.
        TestSupport.idleUntil(15_000) { skip.isEnabled }
        assertEquals("Skip", skip.text.toString())
        skip.performClick()
        TestSupport.idleUntil { activity.rateUsDialog() == null }
        // Skip shares without the ad and leaves the review not done, so the prompt stays due.
        assertEquals(0, adsShown[0])
        TestSupport.assertShared(file)
        assertFalse(ReceiptPreferences.isReviewDone(app))
    }

    @Test
    fun ratingOkOpensTheStoreRecordsTheReviewAndTheNextShareSkipsTheAd() {
        val file = pdfFile()
        val activity = preview(file, 3)

        activity.click(R.id.menu_share)
        activity.rateUsDialog()!!.requireView().findViewById<Button>(R.id.btn_ok).performClick()
        TestSupport.idleUntil { activity.rateUsDialog() == null }
        val store = shadowOf(app).nextStartedActivity
        // OK opens the store listing as a view intent and records the review.
        assertEquals(Intent.ACTION_VIEW to "market://details?id=com.dalrozo.generator", store.action to store.dataString)
        assertTrue(ReceiptPreferences.isReviewDone(app))
        // Only the store was started, so the file is not shared at this point.
        assertNull(shadowOf(app).nextStartedActivity)

        activity.click(R.id.menu_share)
        // With the review done, the dialog is not due, and this share also skips the ad.
        assertNull(activity.rateUsDialog())
        assertEquals(0, adsShown[0])
        TestSupport.assertShared(file)
    }

    @Test
    fun ratingDialogIsRestoredWhenThePreviewIsRecreated() {
        preview(pdfFile(), 3).click(R.id.menu_share)
        // Recreation rebuilds the activity, and the dialog fragment must be restored under the
        // same tag in the new one.
        controller.recreate()
        assertNotNull(controller.get().rateUsDialog())
    }

    @Test
    fun aFileThatCannotBeOpenedShowsNoPages() {
        // gone.pdf is never written, so there is no file to open.
        val activity = preview(File(ReceiptPdfGenerator.getReceiptDirectory(app), "gone.pdf"), 1)
        // Waits for the progress indicator to hide before checking that the pager holds no pages.
        TestSupport.idleUntil { activity.findViewById<View>(R.id.progress_circular).visibility == View.INVISIBLE }
        assertEquals(0, activity.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
    }

    @Test
    fun leavingThePreviewBeforeItsPagesAreShownStopsTheRendering() {
        val errors = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Throwables that reach no handler on any thread are collected here, so a failure off the
        // main thread after teardown shows up in errors.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors += e }
        try {
            val gone = File(ReceiptPdfGenerator.getReceiptDirectory(app), "gone.pdf").absolutePath
            PdfRenderActivity.start(Robolectric.buildActivity(Activity::class.java).get(), gone, 1)
            // The activity is created, started, stopped and destroyed without ever resuming,
            // before its pages can be shown.
            Robolectric.buildActivity(PdfRenderActivity::class.java, shadowOf(app).nextStartedActivity)
                .create().start().stop().destroy()
            TestSupport.idleUntil { true }
        } finally {
            // The previous handler is restored even if the body throws, so later tests are
            // unaffected.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun ratingPromptIsDueFromThreeFilesUntilTheReviewIsDone() {
        // The prompt is due only from three files, only with a non-null context and only while the
        // review is not done.
        assertFalse(RatingPromptHelper.shouldShowRatingPrompt(app, 2))
        assertTrue(RatingPromptHelper.shouldShowRatingPrompt(app, 3))
        assertFalse(RatingPromptHelper.shouldShowRatingPrompt(null, 3))
        ReceiptPreferences.setReviewDone(app, true)
        assertFalse(RatingPromptHelper.shouldShowRatingPrompt(app, 3))

        // A null application falls back to the default of 5 through the safe cast, and the test
        // application also yields 5.
        assertEquals(5L, RatingPromptHelper.getSkipDelaySeconds(app))
        assertEquals(5L, RatingPromptHelper.getSkipDelaySeconds(null))
    }
}
