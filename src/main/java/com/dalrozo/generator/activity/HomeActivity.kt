/*
 * Hosts the main screen, which is a pager of four tab fragments steered by a bottom navigation
 * bar. The navigation listener is built once in the initializer and attached in onCreate. A
 * separate page-change listener is attached to the pager. Both listeners receive the activity
 * itself. onCreate also starts the mobile ads SDK and asks the application's remote config to
 * fetch and activate values.
 */
package com.dalrozo.generator.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalrozo.generator.R
import com.dalrozo.generator.ReceiptApplication
import com.dalrozo.generator.ResourceIds
import com.dalrozo.generator.ui.FileListFragment
import com.dalrozo.generator.ui.HomeFragment
import com.dalrozo.generator.ui.ReceiptListFragment
import com.dalrozo.generator.ui.SettingsFragment

class HomeActivity : AppCompatActivity() {

    /**
     * Created in init, before onCreate runs, and kept for the activity's whole lifetime.
     */
    private val navigationListener: BottomNavigationView.OnNavigationItemSelectedListener

    init {
        navigationListener = HomeNavigationListener(this)
    }

    fun initAds() {
        MobileAds.initialize(this) {}
    }

    fun initRemoteConfig() {
        // Because of the safe cast and safe calls, nothing is fetched when the application is not
        // a ReceiptApplication or its remote config is null.
        val receiptApplication = application as? ReceiptApplication
        receiptApplication?.firebaseRemoteConfig?.fetchAndActivate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        val navigation = findViewById<BottomNavigationView>(ResourceIds.navigation)
        navigation.setOnNavigationItemSelectedListener(navigationListener)
        val pager = findViewById<ViewPager>(ResourceIds.view_pager)
        pager.adapter = HomePagerAdapter(supportFragmentManager)
        // There are four pages at indexes 0 to 3, so a limit of 3 keeps every page within reach of
        // the shown one. Switching tabs therefore does not rebuild any fragment.
        findViewById<ViewPager>(ResourceIds.view_pager).offscreenPageLimit = 3
        findViewById<ViewPager>(ResourceIds.view_pager).addOnPageChangeListener(HomePageChangeListener(
                this))

        initAds()
        initRemoteConfig()
    }

    override fun onStart() {
        super.onStart()
    }

    class HomePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Positions map to tabs as follows: 0 is home, 1 is the receipt list, 2 is the file list
         * and 3 is settings. Each fragment gets an empty Bundle as its arguments. Any other
         * position yields a plain Fragment, but getCount limits positions to 0 through 3.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> HomeFragment().apply {
                    arguments = Bundle()
                }
                1 -> ReceiptListFragment().apply {
                    arguments = Bundle()
                }
                2 -> FileListFragment().apply {
                    arguments = Bundle()
                }
                3 -> SettingsFragment().apply {
                    arguments = Bundle()
                }
                else -> Fragment()
            }
        }

        override fun getCount(): Int {
            return 4
        }
    }
}
