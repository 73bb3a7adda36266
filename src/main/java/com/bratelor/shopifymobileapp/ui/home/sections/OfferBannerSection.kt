package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bratelor.shopifymobileapp.databinding.SectionRecyclerViewBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.home.HomeActivity
import com.bratelor.shopifymobileapp.ui.home.adapters.OfferBannerCollectionAdapter
import com.bratelor.shopifymobileapp.ui.home.adapters.OfferBannerCollectionCarouselAdapter

/** "Image banner": the enabled banners one under another; a tap follows the banner's link. */
open class OfferBannerSection(
    protected val context: AppCompatActivity,
    protected val inflater: LayoutInflater,
    protected val mainView: LinearLayout,
) {
    open fun showOfferBanner(data: AppSectionData) {
        val binding = SectionRecyclerViewBinding.inflate(inflater, mainView, false)
        binding.rvCollection.layoutManager = LinearLayoutManager(context)
        binding.rvCollection.isNestedScrollingEnabled = false
        binding.rvCollection.adapter = OfferBannerCollectionAdapter(context, enabledItems(data)) { onBannerClick(it) }
        mainView.addView(binding.root)
    }

    protected fun enabledItems(data: AppSectionData) =
        ArrayList(data.items.orEmpty().filter { it.isEnable() })

    protected fun onBannerClick(item: AppSectionDataItem) {
        item.link?.let {
            if (context is DashboardActivity) context.globalClickManager(it)
            else if (context is HomeActivity) context.globalClickManager(it)
        }
    }
}

/** "Offer carousel" centred: the banners in a horizontal row of cards. */
class OfferBannerCarouselSection(context: AppCompatActivity, inflater: LayoutInflater, mainView: LinearLayout) :
    OfferBannerSection(context, inflater, mainView) {
    override fun showOfferBanner(data: AppSectionData) {
        val binding = SectionRecyclerViewBinding.inflate(inflater, mainView, false)
        binding.rvCollection.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCollection.adapter = OfferBannerCollectionCarouselAdapter(context, enabledItems(data)) { onBannerClick(it) }
        mainView.addView(binding.root)
    }
}

/** "Offer carousel" as a slider: one full-width banner at a time, swiped page by page. */
class OfferBannerSliderSection(context: AppCompatActivity, inflater: LayoutInflater, mainView: LinearLayout) :
    OfferBannerSection(context, inflater, mainView) {
    override fun showOfferBanner(data: AppSectionData) {
        val binding = SectionRecyclerViewBinding.inflate(inflater, mainView, false)
        binding.rvCollection.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCollection.adapter = OfferBannerCollectionAdapter(context, enabledItems(data)) { onBannerClick(it) }
        PagerSnapHelper().attachToRecyclerView(binding.rvCollection)
        mainView.addView(binding.root)
    }
}

/** "Logo List": the brands' logos in a row; a tap follows the brand's link. */
class PopularBrandSection(context: AppCompatActivity, inflater: LayoutInflater, mainView: LinearLayout) :
    OfferBannerSection(context, inflater, mainView) {
    fun showPopularBrand(data: AppSectionData) {
        val binding = SectionRecyclerViewBinding.inflate(inflater, mainView, false)
        binding.rvCollection.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCollection.adapter = com.bratelor.shopifymobileapp.ui.home.adapters.BrandAdapter(
            context, enabledItems(data), data.bgColor ?: "#FFFFFF", "slider"
        ) { onBannerClick(it) }
        mainView.addView(binding.root)
    }
}
