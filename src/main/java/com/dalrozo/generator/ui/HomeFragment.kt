/*
 * Shows the home screen with a generate button and a banner ad. Once the view exists, the button
 * is wired to open the receipt editor on a new receipt and the ad view in the layout is loaded.
 */
package com.dalrozo.generator.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import com.dalrozo.generator.R
import com.dalrozo.generator.utils.loadAd

class HomeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * onCreate, onActivityResult and onDestroyView only delegate to the superclass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView returns the view passed to this method, since the view is set before
        // onViewCreated runs.
        requireView().findViewById<Button>(R.id.btn_generate)
            .setOnClickListener(NewReceiptClickListener(this))
        val mAdView = requireView().findViewById<AdView>(R.id.ad_view)
        loadAd(mAdView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
