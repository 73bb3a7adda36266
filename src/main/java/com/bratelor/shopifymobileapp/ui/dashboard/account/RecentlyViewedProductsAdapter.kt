/*
 * Forwards every adapter call to one RecentViewsProductsAdapter built from the same arguments, so
 * view creation, cell binding and item count all come from that adapter. It keeps no state and has
 * no logic of its own, so changes to how cells look belong in the delegate.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.account

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.recentViews.RecentViewsProductsAdapter

/**
 * The account screen's recently viewed row: the recent-views list's cells, under the parameter
 * names the account screens pass.
 */
class RecentlyViewedProductsAdapter(
    context: Context,
    recentProductsList: ArrayList<RecentlyViewed>,
    sectionData: AppSectionData,
    isComparePriceEnable: Boolean,
    isVendorVisible: Boolean,
    onProductSelect: (RecentlyViewed) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once at construction and never replaced. Change notifications must go to this wrapper,
     * because RecyclerView observes only the adapter attached to it, not this delegate.
     */
    private val cells = RecentViewsProductsAdapter(
        context, recentProductsList, sectionData, isComparePriceEnable, isVendorVisible, onProductSelect
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = cells.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = cells.onBindViewHolder(holder, position)

    /**
     * Read on every call, so the wrapper always reports the delegate's count at that moment.
     */
    override fun getItemCount() = cells.itemCount
}
