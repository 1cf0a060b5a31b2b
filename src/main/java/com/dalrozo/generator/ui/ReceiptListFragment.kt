/*
 * Lists stored receipts through BaseListFragment's list handling, fed by a ReceiptListViewModel
 * that wraps a database-backed repository. Tapping an entry opens the receipt editor for it.
 */
package com.dalrozo.generator.ui

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalrozo.generator.R
import com.dalrozo.generator.activity.ReceiptEditActivity
import com.dalrozo.generator.database.AppDatabase
import com.dalrozo.generator.model.Receipt
import com.dalrozo.generator.repository.ReceiptRepository
import com.dalrozo.generator.viewmodels.ReceiptListViewModel

class ReceiptListFragment : BaseListFragment<Receipt>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A repository is built on every view creation, but ViewModelProviders returns the kept
        // view model when one exists, so the factory and this repository are used only the first
        // time.
        val receiptRepository = ReceiptRepository(AppDatabase.getDatabase(activity!!.application))
        viewModel = ViewModelProviders.of(this, ViewModelFactory(activity!!.application, receiptRepository)).get(
            ReceiptListViewModel::class.java)
        showProgress()
        // The activity is the lifecycle owner here, so updates follow the activity's lifecycle and
        // not this fragment's view.
        viewModel.receipts.observe(activity!!, ReceiptListObserver(this))

        val adId = getString(R.string.receipt_list_ad_id)
        loadAd(this, adId)
    }

    override fun onItemClick(view: View, itemData: Receipt, position: Int) {
        ReceiptEditActivity.start(context!!, itemData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var viewModel: ReceiptListViewModel

    inner class ViewModelFactory(private val mApplication: Application, private val repository: ReceiptRepository) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a ReceiptListViewModel is always built, so the factory
            // only suits requests for that class.
            return ReceiptListViewModel(mApplication, repository) as T
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_receipt_entry
    }
}
