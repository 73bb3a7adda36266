/*
 * Shows the enabled brand logos in a horizontal RecyclerView through BrandAdapter. It inherits
 * item filtering and link routing from OfferBannerSection but adds its own entry point,
 * showPopularBrand.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.databinding.SectionRecyclerViewBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData

/** "Logo List": the brands' logos in a row; a tap follows the brand's link. */
class PopularBrandSection(context: AppCompatActivity, inflater: LayoutInflater, mainView: LinearLayout) :
    OfferBannerSection(context, inflater, mainView) {
    fun showPopularBrand(data: AppSectionData) {
        val binding = SectionRecyclerViewBinding.inflate(inflater, mainView, false)
        binding.rvCollection.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // bgColor defaults to "#FFFFFF" when the section sets none. Taps use the inherited
        // onBannerClick, so brands without a link do nothing.
        binding.rvCollection.adapter = com.bratelor.shopifymobileapp.ui.home.adapters.BrandAdapter(
            context, enabledItems(data), data.bgColor ?: "#FFFFFF", "slider"
        ) { onBannerClick(it) }
        mainView.addView(binding.root)
    }
}
