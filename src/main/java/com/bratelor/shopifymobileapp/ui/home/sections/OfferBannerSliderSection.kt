/*
 * Shows the enabled banners in a horizontal RecyclerView that snaps to one banner per swipe.
 * Filtering and tap routing are inherited; a PagerSnapHelper turns the plain horizontal list into
 * a slider.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bratelor.shopifymobileapp.databinding.SectionRecyclerViewBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.home.adapters.OfferBannerCollectionAdapter

/** "Offer carousel" as a slider: one full-width banner at a time, swiped page by page. */
class OfferBannerSliderSection(context: AppCompatActivity, inflater: LayoutInflater, mainView: LinearLayout) :
    OfferBannerSection(context, inflater, mainView) {
    override fun showOfferBanner(data: AppSectionData) {
        val binding = SectionRecyclerViewBinding.inflate(inflater, mainView, false)
        binding.rvCollection.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCollection.adapter = OfferBannerCollectionAdapter(context, enabledItems(data)) { onBannerClick(it) }
        // After a scroll or fling, the snap helper settles on a single item, which gives
        // page-by-page swiping. It is attached after the layout manager is set.
        PagerSnapHelper().attachToRecyclerView(binding.rvCollection)
        mainView.addView(binding.root)
    }
}
