/*
 * Backs a ViewPager slideshow, one page per entry in images. For each position it inflates a page
 * whose layout depends on imageViewType, loads the slide image behind a placeholder thumbnail, and
 * routes a tap to onSlideClick with that slide's link. The inflated page view is also the key
 * object the pager keeps, so isViewFromObject compares by identity and destroyItem removes that
 * same view.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink
import com.bumptech.glide.Glide

/** The slideshow's pages: each slide's image; a tap hands the slide's link to the listener. */
class TopSliderAdapter(
    private val context: Context,
    private val imageViewType: String,
    private val images: ArrayList<AppSectionDataItem>,
    private val onSlideClick: (AppSectionSliderLink?) -> Unit
) : PagerAdapter() {

    override fun getCount() = images.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // "square" and "portrait" have their own layouts; any other value falls back to the banner
        // layout.
        val layout = when (imageViewType) {
            "square" -> R.layout.item_square_image
            "portrait" -> R.layout.item_portrait_image
            else -> R.layout.item_banner
        }
        val view = LayoutInflater.from(context).inflate(layout, container, false)
        val slide = images[position]
        // If the chosen layout has no view with this id, the image load is skipped and the page is
        // still added.
        view.findViewById<ImageView>(R.id.iv_product_image)?.let { imageView ->
            Glide.with(context).load(slide.image?.src)
                .thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(imageView)
        }
        view.contentDescription = slide.title
        // The link may be null; it is passed to the listener as is.
        view.setOnClickListener { onSlideClick(slide.link) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
