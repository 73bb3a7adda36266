/*
 * Shows the enabled offer banners as a horizontal RecyclerView of carousel cards. Filtering and
 * tap routing are inherited from OfferBannerSection; only the layout direction and adapter differ.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.databinding.SectionRecyclerViewBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.home.adapters.OfferBannerCollectionCarouselAdapter

/** "Offer carousel" centred: the banners in a horizontal row of cards. */
class OfferBannerCarouselSection(context: AppCompatActivity, inflater: LayoutInflater, mainView: LinearLayout) :
    OfferBannerSection(context, inflater, mainView) {
    override fun showOfferBanner(data: AppSectionData) {
        val binding = SectionRecyclerViewBinding.inflate(inflater, mainView, false)
        // Horizontal and not reversed. Unlike the base class, nested scrolling is left at its
        // default here.
        binding.rvCollection.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The tap goes through the inherited onBannerClick, so banners without a link do nothing.
        binding.rvCollection.adapter = OfferBannerCollectionCarouselAdapter(context, enabledItems(data)) { onBannerClick(it) }
        mainView.addView(binding.root)
    }
}
