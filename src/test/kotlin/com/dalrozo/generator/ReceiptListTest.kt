/*
 * Checks the receipt list on the home screen: rows appear newest first, a tap opens the editor
 * with that receipt, and the empty message and the list take turns as receipts are saved and
 * deleted. Each data change goes through ReceiptRepository on a separate thread, and the test then
 * polls the main looper until the fragment shows it.
 */
package com.dalrozo.generator

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrozo.generator.activity.HomeActivity
import com.dalrozo.generator.activity.ReceiptEditActivity
import com.dalrozo.generator.binding.OwnerTenantItemBinding
import com.dalrozo.generator.database.AppDatabase
import com.dalrozo.generator.model.Receipt
import com.dalrozo.generator.repository.ReceiptRepository
import com.dalrozo.generator.ui.ReceiptListFragment
import com.dalrozo.generator.ui.ReceiptListObserver
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiptListTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use wraps whichever database instance is current after the reset.
     */
    private val repository get() = ReceiptRepository(AppDatabase.getDatabase(app))

    @Before
    fun reset() = TestSupport.resetDatabase()

    /**
     * Starts the block on a new thread and joins it, so the write has ended when this returns.
     */
    private fun inBackground(block: () -> Unit) = Thread(block).apply { start() }.join()

    private fun startList(): ReceiptListFragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Fails unless the home activity holds exactly one ReceiptListFragment.
        return activity.supportFragmentManager.fragments.filterIsInstance<ReceiptListFragment>().single()
    }

    private fun ReceiptListFragment.visible(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun showsReceiptsNewestFirstAndTapOpensEditor() {
        inBackground {
            repository.save(Receipt(uuid = "a", ownerName = "Alice Owner", tenantName = "Tom Tenant"))
            // The pause keeps the two saves apart, so b is saved later and heads the newest-first
            // list.
            Thread.sleep(5)
            repository.save(Receipt(uuid = "b", ownerName = "Bob Owner", tenantName = "Tina Tenant"))
        }
        val fragment = startList()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A bound holder at position 1 means both rows are in the list.
        TestSupport.idleUntil { list.findViewHolderForAdapterPosition(1) != null }

        val rows = (0..1).map { DataBindingUtil.getBinding<OwnerTenantItemBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!! }
        assertEquals(listOf("Bob Owner" to "Tina Tenant", "Alice Owner" to "Tom Tenant"),
            rows.map { it.ownerName.text.toString() to it.tenantName.text.toString() })
        assertEquals(View.VISIBLE to View.GONE, list.visibility to fragment.requireView().findViewById<View>(R.id.text_view_msg).visibility)

        rows[1].root.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ReceiptEditActivity::class.java.name, started.component!!.className)
        // Row 1 is Alice's receipt. savedReceipts is also newest first, so its index 1 is the same
        // receipt.
        assertEquals(TestSupport.savedReceipts(app)[1], started.getParcelableExtra<Receipt>("args_receipt"))
    }

    @Test
    fun showsMessageWhenThereAreNoReceipts() {
        val fragment = startList()
        TestSupport.idleUntil { fragment.visible(R.id.text_view_msg) }
        assertEquals(false, fragment.visible(R.id.recycler_view) || fragment.visible(R.id.progress_circular))

        inBackground { repository.save(Receipt(uuid = "a", ownerName = "Alice", tenantName = "Tom")) }
        TestSupport.idleUntil { fragment.visible(R.id.recycler_view) }
        assertEquals(false, fragment.visible(R.id.text_view_msg))

        val id = TestSupport.savedReceipts(app).single().id!!
        // Deleting the only receipt brings the message back and hides the list.
        inBackground { repository.delete(id) }
        TestSupport.idleUntil { fragment.visible(R.id.text_view_msg) }
        assertEquals(false, fragment.visible(R.id.recycler_view))

        inBackground { repository.save(Receipt(uuid = "b", ownerName = "Bob", tenantName = "Tina")) }
        TestSupport.idleUntil { fragment.visible(R.id.recycler_view) }
        // The observer is called directly with null: the fragment must show the message and hide
        // the list, as it does for an empty list.
        ReceiptListObserver(fragment).onChanged(null)
        assertEquals(true to false, fragment.visible(R.id.text_view_msg) to fragment.visible(R.id.recycler_view))
    }
}
