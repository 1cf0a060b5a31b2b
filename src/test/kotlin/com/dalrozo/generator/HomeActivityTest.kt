/*
 * Checks that HomeActivity's ViewPager and BottomNavigationView stay in step in both directions
 * across its four pages.
 */
package com.dalrozo.generator

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.dalrozo.generator.activity.HomeActivity
import com.dalrozo.generator.ui.FileListFragment
import com.dalrozo.generator.ui.HomeFragment
import com.dalrozo.generator.ui.ReceiptListFragment
import com.dalrozo.generator.ui.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Before
    fun reset() = TestSupport.resetDatabase()

    @Test
    fun fourPagesFollowTheBottomNavigation() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Drains the main looper so the pager's fragments are attached before they are listed.
        shadowOf(Looper.getMainLooper()).idle()
        val pages = activity.supportFragmentManager.fragments
        // The fragment manager's order matches the pager order, so pages[i] is the page at pager
        // index i.
        assertEquals(
            listOf(HomeFragment::class, ReceiptListFragment::class, FileListFragment::class, SettingsFragment::class),
            pages.map { it::class })
        val pager = activity.findViewById<ViewPager>(ResourceIds.view_pager)
        val navigation = activity.findViewById<BottomNavigationView>(ResourceIds.navigation)
        assertEquals(0, pager.currentItem)

        // Selecting the third menu item moves the pager to index 2 and makes that page visible.
        navigation.selectedItemId = navigation.menu.getItem(2).itemId
        assertEquals(2, pager.currentItem)
        assertTrue(pages[2].isVisible)

        // Moving the pager selects the matching menu item; this is checked for one forward move
        // and one backward move.
        pager.currentItem = 3
        assertEquals(navigation.menu.getItem(3).itemId, navigation.selectedItemId)
        pager.currentItem = 1
        assertEquals(navigation.menu.getItem(1).itemId, navigation.selectedItemId)
    }
}
