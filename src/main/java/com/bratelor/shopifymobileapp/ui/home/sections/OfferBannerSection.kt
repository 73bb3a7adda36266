/*
 * Base for the offer-banner sections. Each call inflates a RecyclerView section, fills it with the
 * enabled items, and appends it to mainView below earlier sections. enabledItems and onBannerClick
 * are shared with the carousel, slider and brand subclasses, which replace only the layout and
 * adapter.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.databinding.SectionRecyclerViewBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.home.HomeActivity
import com.bratelor.shopifymobileapp.ui.home.adapters.OfferBannerCollectionAdapter

/** "Image banner": the enabled banners one under another; a tap follows the banner's link. */
open class OfferBannerSection(
    protected val context: AppCompatActivity,
    protected val inflater: LayoutInflater,
    protected val mainView: LinearLayout,
) {
    open fun showOfferBanner(data: AppSectionData) {
        val binding = SectionRecyclerViewBinding.inflate(inflater, mainView, false)
        binding.rvCollection.layoutManager = LinearLayoutManager(context)
        // Only this vertical variant turns nested scrolling off; the horizontal subclasses leave
        // it on.
        binding.rvCollection.isNestedScrollingEnabled = false
        binding.rvCollection.adapter = OfferBannerCollectionAdapter(context, enabledItems(data)) { onBannerClick(it) }
        mainView.addView(binding.root)
    }

    /**
     * Null items become an empty list. The filtered result is a new ArrayList that is handed to
     * the adapter.
     */
    protected fun enabledItems(data: AppSectionData) =
        ArrayList(data.items.orEmpty().filter { it.isEnable() })

    /**
     * Tap routing works only when the host is a DashboardActivity or a HomeActivity; under any
     * other activity the tap is ignored.
     */
    protected fun onBannerClick(item: AppSectionDataItem) {
        item.link?.let {
            // Two separate branches are needed because each activity type declares its own
            // globalClickManager, reached through a smart cast.
            if (context is DashboardActivity) context.globalClickManager(it)
            else if (context is HomeActivity) context.globalClickManager(it)
        }
    }
}
