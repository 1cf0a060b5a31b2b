package com.dalrozo.generator.activity

import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalrozo.generator.ResourceIds

/**
 * Keeps the bottom navigation on the item of the page swiped to. Checking an item does not call
 * the navigation listener back.
 */
class HomePageChangeListener(private val activity: HomeActivity) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val navigation = activity.findViewById<BottomNavigationView>(ResourceIds.navigation)
        // position must be below the menu size; a pager with more pages than menu items throws
        // here.
        navigation.menu.getItem(position).isChecked = true
    }
}
