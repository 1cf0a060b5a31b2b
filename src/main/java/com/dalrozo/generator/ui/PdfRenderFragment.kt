/*
 * Shows each page of a PDF file as a zoomable image in a swipeable pager with a dot indicator. The
 * path travels in the arguments bundle built by newInstance and read in onCreate. Once the view
 * exists, onViewCreated starts a coroutine that hides the pager behind a spinner, renders every
 * page to a bitmap off the main thread, then hands the array to PdfPagerAdapter and reveals the
 * pager. The running job is kept so onDestroyView can cancel it.
 */
package com.dalrozo.generator.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.NonNull
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dalrozo.generator.R
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class PdfRenderFragment : Fragment() {
    /**
     * Set in onCreate, so it is already read when onViewCreated passes it to setPdfBitmap.
     */
    private var filePath: String? = null
    /**
     * Falls back to false when the arguments lack the key, and newInstance never writes it.
     */
    private var showReviewPrompt: Boolean = false
    private var renderJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,  container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pdf_render_fragment, container, false)
    }

    /**
     * Must be called once the view exists, because the coroutine looks up its views through
     * requireView.
     */
    fun setPdfBitmap(path: String?) {

        // The job runs on the main dispatcher so the view lookups and visibility changes happen on
        // the UI thread; only the rendering below moves to IO. It is cancelled with the view.
        renderJob = GlobalScope.launch(Main) {
            val viewPager = requireView().findViewById<ViewPager>(R.id.view_pager)
            val progressCircular = requireView().findViewById<ProgressBar>(R.id.progress_circular)
            val wormDotsIndicator = requireView().findViewById<WormDotsIndicator>(R.id.worm_dots_indicator)
            viewPager.visibility = View.INVISIBLE
            progressCircular.visibility = View.VISIBLE

            // Suspends while pages render on IO, so the spinner stays visible and the pager hidden
            // until every page is done. A file that can't be opened as a PDF shows no pages.
            val imageBitmaps = try { generateBitmap(path) } catch (e: IOException) { e.printStackTrace(); arrayOfNulls<Bitmap>(0) }

            // Slots for pages that failed to render stay null and become blank pages; an empty
            // array leaves the pager with no pages.
            val pdfPagerAdapter = PdfPagerAdapter(imageBitmaps, context!!)
            viewPager.adapter = pdfPagerAdapter
            wormDotsIndicator.setViewPager(viewPager)

            viewPager.visibility = View.VISIBLE
            progressCircular.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePath = arguments?.getString("args_file_path")
        showReviewPrompt = arguments?.getBoolean("args_review_prompt") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPdfBitmap(filePath)
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun generateBitmap(path: String?): Array<Bitmap?> = withContext(IO) {
        // A missing file throws FileNotFoundException, an IOException, which setPdfBitmap catches.
        val fd = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        // If the file can't be parsed as a PDF, the descriptor is closed here before the exception
        // propagates, since no renderer exists to own it.
        val renderer = try { PdfRenderer(fd) } catch (e: Exception) { fd.close(); throw e }
        val pageCount = renderer.pageCount
        var images = arrayOfNulls<Bitmap>(pageCount)


        for (index in 0 until pageCount) {
            images[index] = null
        }

        // PdfRenderer allows one open page at a time, so the finally block closes each page before
        // the next is opened, even when rendering fails.
        for (i in 0 until pageCount) {
            var page: PdfRenderer.Page? = null
            try {
                page = renderer.openPage(i)
                // The bitmap takes the page size in points, so a 612 by 792 page gives a 612 by
                // 792 ARGB bitmap of about 1.9 MB.
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The white fill makes transparent areas of the page show as white.
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap, 0F, 0F, null)
                page.render(bitmap, null, null, RENDER_MODE_FOR_DISPLAY)
                images[i] = bitmap
            }catch (e: Exception) {
                e.printStackTrace()
            } finally {
                page?.close()
            }
        }

        renderer.close()
        return@withContext images
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancellation takes effect when generateBitmap's withContext returns, so the code after
        // it never touches a destroyed view. The page loop has no suspension points and still runs
        // to its end.
        renderJob?.cancel()
    }

    companion object {

        /**
         * The path goes into the arguments bundle, so it survives the system recreating the
         * fragment.
         */
        fun newInstance(filePath: String?): PdfRenderFragment {
            val pdfRenderFragment = PdfRenderFragment()
            val args = Bundle()
            args.putString("args_file_path", filePath)
            pdfRenderFragment.arguments = args
            return pdfRenderFragment
        }
    }

    /**
     * Builds one zoomable image page per array slot. getCount is the array size, so null slots
     * still take a position.
     */
    class PdfPagerAdapter(private val list: Array<Bitmap?>, private val context: Context) : PagerAdapter() {
        var layoutInflater: LayoutInflater by Delegates.notNull()

        init {
            layoutInflater = LayoutInflater.from(context)
        }

        @NonNull
        override fun instantiateItem(@NonNull container: ViewGroup, position: Int): Any {
            // The view is inflated without a parent and then added to the container, as
            // instantiateItem must do itself.
            val view = layoutInflater.inflate(R.layout.item_image_zoom, null)
            val imageView = view.findViewById<SubsamplingScaleImageView>(R.id.image_view)
            val bitmap = list[position]
            if (bitmap != null) {
                imageView.setImage(ImageSource.bitmap(bitmap))
            }

            container.addView(view)
            return view
        }

        override fun destroyItem(@NonNull container: ViewGroup, position: Int, @NonNull obj: Any) {
            // instantiateItem returns the page view itself as the key, so the key can be removed
            // directly and compared by identity in isViewFromObject.
            container.removeView(obj as View)
        }

        override fun getCount(): Int{
            return list.size
        }

        override fun isViewFromObject(@NonNull view: View, @NonNull obj: Any): Boolean {
            return obj == view
        }
    }
}
