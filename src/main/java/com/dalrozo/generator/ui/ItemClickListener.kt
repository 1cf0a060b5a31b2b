package com.dalrozo.generator.ui

import android.view.View

/**
 * Receives clicks on the items of a list's `RecyclerView`.
 */
interface ItemClickListener<T> {
    /**
     * position is the adapter position at click time, not necessarily where the item was first
     * bound.
     */
    fun onItemClick(view: View, item: T, position: Int)
}
