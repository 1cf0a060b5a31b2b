package com.dalrozo.generator.activity

import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalrozo.generator.ResourceIds

/**
 * Shows the page at the picked item's index; pages and menu items are in the same order.
 */
class HomeNavigationListener(private val activity: HomeActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = activity.findViewById<BottomNavigationView>(ResourceIds.navigation).menu
        // Matches by id, so an id not in the menu leaves the page unchanged.
        for (index in 0 until menu.size()) {
            if (menu.getItem(index).itemId == item.itemId) {
                activity.findViewById<ViewPager>(ResourceIds.view_pager).currentItem = index
                break
            }
        }
        // Returning true shows the item as selected even when no page matched.
        return true
    }
}
