/*
 * Drives the files tab of the home screen under Robolectric: each test writes files into the
 * receipt directory, starts HomeActivity, finds its single FileListFragment and acts on the rows
 * of its RecyclerView. Row lookups wait for layout, and clicks are drained with
 * TestSupport.idleUntil before anything is asserted. countAdsShown wraps the fragment's
 * interstitial listener so a test can count ad openings while the close callback still reaches the
 * fragment. The share tests combine the file count, whether an ad is loaded and the review flag in
 * ReceiptPreferences to check when the rating dialog takes the ad's place.
 */
package com.dalrozo.generator

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrozo.generator.activity.HomeActivity
import com.dalrozo.generator.activity.PdfRenderActivity
import com.dalrozo.generator.binding.FileItemBinding
import com.dalrozo.generator.format.ReceiptPdfGenerator
import com.dalrozo.generator.format.ReceiptPreferences
import com.dalrozo.generator.model.Receipt
import com.dalrozo.generator.ui.FileListFragment
import com.dalrozo.generator.ui.RateUsDialog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class FileListTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the directory is looked up again on each use rather than once when the test
     * instance is built.
     */
    private val dir get() = ReceiptPdfGenerator.getReceiptDirectory(app)

    @Before
    fun reset() {
        TestSupport.resetDatabase()
        TestSupport.clearFileProviderCache()
    }

    /**
     * Files named r1.pdf to rN.pdf holding only a PDF header line, which is enough for the
     * listing, delete and share flows checked here.
     */
    private fun plainFiles(count: Int) = (1..count).map { File(dir, "r$it.pdf").apply { writeText("%PDF-1.4") } }

    private fun startFiles(): FileListFragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // single() fails the test unless HomeActivity holds exactly one FileListFragment among its
        // fragments.
        return activity.supportFragmentManager.fragments.filterIsInstance<FileListFragment>().single()
    }

    private fun FileListFragment.row(position: Int): View {
        val list = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Rows are bound only after the RecyclerView lays out, so this waits until the holder for
        // the position exists before returning its view.
        TestSupport.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun FileListFragment.share(position: Int) {
        row(position).findViewById<View>(R.id.image_view_share).performClick()
        // Drains pending work so the ad, rating dialog or share that the click triggers has
        // happened before the caller asserts.
        TestSupport.idleUntil { true }
    }

    private fun FileListFragment.countAdsShown(): IntArray {
        // A one-element array, so the listener can increment the count and the test can read it
        // later through the returned reference.
        val shown = intArrayOf(0)
        val original = mInterstitialAd.adListener!!
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdOpened() { shown[0]++ }
            // Only onAdClosed is passed on to the fragment's original listener, so whatever the
            // fragment does after an ad closes still runs.
            override fun onAdClosed() = original.onAdClosed()
        }
        return shown
    }

    /**
     * Reads the shown file name from the row's FileItemBinding, so a row can be matched to its
     * file on disk.
     */
    private fun nameOf(row: View) = DataBindingUtil.getBinding<FileItemBinding>(row)!!.fileName.text.toString()

    /**
     * Null whenever no rating dialog is attached under that tag.
     */
    private fun rateUsDialog(fragment: FileListFragment) =
        fragment.fragmentManager!!.findFragmentByTag("rate_us_dialog") as RateUsDialog?

    @Test
    fun listsPdfFilesAndTapOpensPreview() {
        // Millisecond timestamps, as strings, for day 10 of month m, where m counts from 0 as
        // GregorianCalendar months do. The receipt below therefore spans two months.
        val day = { m: Int -> GregorianCalendar(2024, m, 10).timeInMillis.toString() }
        val pdf = ReceiptPdfGenerator(app).generate(Receipt(uuid = "u", ownerName = "Olga", tenantName = "Tom",
            rentAmount = 500.0, paidAmount = 500.0, startDate = day(0), endDate = day(1)))
        val plain = plainFiles(1).single()
        val fragment = startFiles()

        // The row order is not fixed by this test, so the two names are compared as a set.
        assertEquals(setOf(pdf.name, plain.name), (0..1).map { nameOf(fragment.row(it)) }.toSet())
        assertEquals(2, fragment.getItemCount())

        val tapped = fragment.row(0)
        tapped.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PdfRenderActivity::class.java.name, started.component!!.className)
        // The preview receives the tapped row's absolute path and the total file count, which is 2
        // here.
        assertEquals(File(dir, nameOf(tapped)).absolutePath, started.getStringExtra(PdfRenderActivity.ARGS_FILE_PATH))
        assertEquals(2, started.getIntExtra(PdfRenderActivity.ARGS_FILE_COUNT, 0))
    }

    @Test
    fun deleteAsksFirstThenRemovesFileAndShowsMessageWhenNoneLeft() {
        val file = plainFiles(1).single()
        val fragment = startFiles()

        fragment.row(0).findViewById<View>(R.id.image_view_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(file.exists())

        fragment.row(0).findViewById<View>(R.id.image_view_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.idleUntil { true }
        assertFalse(file.exists())
        // With the only file deleted, the fragment swaps the list for its empty-state message.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.text_view_msg).visibility)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.recycler_view).visibility)
    }

    @Test
    fun shareGoesThroughTheInterstitialOrAtOnceWhenNoAdIsLoaded() {
        val file = plainFiles(1).single()
        val fragment = startFiles()
        val adsShown = fragment.countAdsShown()

        // One file is below the rating threshold of three, so the share goes through the loaded
        // interstitial and no rating dialog appears.
        fragment.share(0)
        assertEquals(1, adsShown[0])
        assertNull(rateUsDialog(fragment))
        TestSupport.assertShared(file)

        // A fresh InterstitialAd has no ad loaded, so the second share must still happen without
        // one being shown.
        fragment.mInterstitialAd = InterstitialAd(fragment.activity)
        fragment.share(0)
        TestSupport.assertShared(file)
    }

    @Test
    fun shareAsksForRatingWhenDueSkipSharesAndOkLetsTheNextShareSkipTheAd() {
        // Three files make the rating prompt due while the review is not done.
        plainFiles(3)
        val fragment = startFiles()
        val adsShown = fragment.countAdsShown()

        fragment.share(0)
        val skip = rateUsDialog(fragment)!!.requireView().findViewById<View>(R.id.btn_skip)
        // Nothing is shared while the dialog waits.
        assertNull(shadowOf(app).nextStartedActivity)
        // The wait limit is raised because Skip only enables after the countdown set by
        // getSkipDelaySeconds.
        TestSupport.idleUntil(15_000) { skip.isEnabled }
        skip.performClick()
        TestSupport.idleUntil { rateUsDialog(fragment) == null }
        // Skip shares directly, without the interstitial.
        assertEquals(0, adsShown[0])
        TestSupport.assertShared(File(dir, nameOf(fragment.row(0))))

        fragment.share(0)
        // The review is still not done, so the dialog comes back; OK opens the store and records
        // the review.
        rateUsDialog(fragment)!!.requireView().findViewById<View>(R.id.btn_ok).performClick()
        TestSupport.idleUntil { rateUsDialog(fragment) == null }
        assertEquals("market://details?id=com.dalrozo.generator", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(ReceiptPreferences.isReviewDone(app))

        val second = File(dir, nameOf(fragment.row(1)))
        // Right after OK, the next share shows neither the dialog nor an ad.
        fragment.share(1)
        assertNull(rateUsDialog(fragment))
        assertEquals(0, adsShown[0])
        TestSupport.assertShared(second)

        // After that one ad-free share, the interstitial is shown again.
        fragment.share(1)
        assertEquals(1, adsShown[0])
        TestSupport.assertShared(second)
    }
}
