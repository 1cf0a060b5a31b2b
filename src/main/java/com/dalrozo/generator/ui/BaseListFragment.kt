/*
 * Supplies the plumbing shared by list screens: a common layout with a progress spinner, a
 * RecyclerView and a message view, and an adapter that inflates each row from the subclass's item
 * layout. Subclasses give getItemLayoutId, push data with setItems, may customise rows in
 * onBindItem and may release state in clearCache. showList, showProgress, showMessage and loadAd
 * reach their views through binding, which stays null until onCreateView, so calls made earlier do
 * nothing.
 */
package com.dalrozo.generator.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.dalrozo.generator.R
import com.dalrozo.generator.utils.loadAd

abstract class BaseListFragment<T> : Fragment(), ItemCountProvider,
    TypedMarker<T>,
    ItemClickListener<T> {

    /**
     * Created once with an empty list and kept for the fragment's lifetime; onViewCreated attaches
     * it to each new RecyclerView, and rows appear only after setItems.
     */
    private val adapter: ItemAdapter = ItemAdapter(mutableListOf())

    private var binding: ViewDataBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        asOwner()
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding?.root
    }

    /**
     * Open so a subclass with a different layout can return its own RecyclerView; the default
     * looks up R.id.recycler_view.
     */
    open fun findRecyclerView(view: View): RecyclerView {
        return view.findViewById(R.id.recycler_view)
    }

    override fun getItemCount(): Int = adapter.itemCount

    /**
     * Each of the three show methods makes exactly one of spinner, list and message visible; a
     * missing view or a null binding is skipped silently.
     */
    fun showList() {
        binding?.root?.findViewById<View>(R.id.progress_circular)?.visibility = View.GONE
        binding?.root?.findViewById<View>(R.id.recycler_view)?.visibility = View.VISIBLE
        binding?.root?.findViewById<View>(R.id.text_view_msg)?.visibility = View.GONE
    }

    fun showProgress() {
        binding?.root?.findViewById<View>(R.id.progress_circular)?.visibility = View.VISIBLE
        binding?.root?.findViewById<View>(R.id.recycler_view)?.visibility = View.GONE
        binding?.root?.findViewById<View>(R.id.text_view_msg)?.visibility = View.GONE
    }

    fun showMessage() {
        binding?.root?.findViewById<View>(R.id.progress_circular)?.visibility = View.GONE
        binding?.root?.findViewById<View>(R.id.recycler_view)?.visibility = View.GONE
        binding?.root?.findViewById<View>(R.id.text_view_msg)?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = findRecyclerView(view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    /**
     * Hook called from onDestroyView; empty by default.
     */
    open fun clearCache() {}

    fun getLayoutId(): Int = R.layout.fragment_common_list

    abstract fun getItemLayoutId(): Int

    fun asOwner(): ItemCountProvider = this

    open fun onBindItem(viewBinding: ViewDataBinding, item: T) {

    }

    /**
     * Inner so it can reach the fragment's getItemLayoutId, onBindItem and onItemClick.
     */
    inner class ItemAdapter(private var items: MutableList<T>) :
        RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

        /**
         * Copies the elements into the adapter's own list, so later changes to listData don't
         * reach the adapter, then redraws every row.
         */
        fun replaceItems(listData: List<T>) {
            items.clear()
            items.addAll(listData)
            this.notifyDataSetChanged()
        }

        inner class ViewHolder(private val binding: ViewDataBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Runs on every bind of a recycled holder: the click listener is replaced so it
             * reports the current item, and executePendingBindings applies the data now instead of
             * on the next frame.
             */
            fun bind(item: T) {
                binding.setVariable(1, item)
                onBindItem(binding, item)
                binding.root.setOnClickListener {
                    // adapterPosition is read at click time, so it reflects the row's current
                    // place in the adapter.
                    onItemClick(binding.root, item, adapterPosition)
                }
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = this@BaseListFragment.layoutInflater
            // attachToRoot is false because RecyclerView adds the row view itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, getItemLayoutId(), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.bind(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.clearCache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Adds a large banner to the layout_ad container, if the layout has one, and loads it;
     * loadAd(mAdView) resolves to the imported utility, not to this two-argument method.
     */
    fun loadAd(fragment: Fragment, adId: String) {
        val mAdView = AdView(fragment.activity)
        mAdView.adSize = AdSize.LARGE_BANNER
        mAdView.adUnitId = adId
        binding?.root?.findViewById<ViewGroup>(R.id.layout_ad)?.let {
            it.addView(mAdView)
            loadAd(mAdView)
        }
    }

    /**
     * Replaces the whole list shown; the entry point for subclasses to display data.
     */
    fun setItems(list: List<T>) {
        adapter.replaceItems(list)
    }
}
