package com.bratelor.shopifymobileapp.ui.productDetail

import android.webkit.WebView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductImageSliderAdapter

import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Keeps the dots, the media views and the thumbnail strip in step with the selected pager page.
 */
internal class ProductImagePageChangeListener(
    private val dotsCounts: Int,
    private val activity: ProductDetailActivity,
    private val adapter: ProductImageSliderAdapter,
    private val manager: LinearLayoutManager
) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    // highlights the dot of the selected page, plays the selected
    // video and pauses or reloads the other media.
    override fun onPageSelected(position: Int) {
        // pager positions are one ahead of the dot indexes;
        // positions past the last dot map to the first one.
        var currentPosition: Int = if (dotsCounts < position) 0 else position - 1
        // the dots are only updated when there is
        // more than one image in the slider.
        if (dotsCounts > 1) {
            // we are changing the non active
            // dots image in image slider.
            if (dotsCounts > 0) {
                for (i in 0 until dotsCounts) {
                    activity.sliderImages[i]!!.setImageDrawable(activity.sliderNonActiveDot)
                }
            }
            // With 3 dots: position 1 gives dot 0, 3 gives dot 2, 4 gives dot 0, 0 gives dot 2.
            if (currentPosition != -1) {
                activity.sliderImages[currentPosition]!!.setImageDrawable(activity.sliderActiveDot)
            } else {
                // position 0 wraps around to the last dot
                currentPosition = dotsCounts - 1
                activity.sliderImages[currentPosition]!!.setImageDrawable(activity.sliderActiveDot)
            }
        }
        val objectList =
            adapter.viewsList
        // viewsList is indexed like sliderImageList; null views are skipped.
        activity.sliderImageList?.forEachIndexed { index, currentList ->
            val ds = objectList[index]
            // Only the page whose index matches the active dot gets e(true).
            if (currentPosition == index && ds != null) {
                if ((currentList as ShopifyMediaEdge).node?.mediaContentType == "VIDEO") {
                    (objectList[index] as SimpleExoPlayer).playWhenReady = true
                    (objectList[index] as SimpleExoPlayer).playbackState
                }
            } else {
                if (ds != null) {
                    // Other videos get e(false); reloading an external video's WebView resets its
                    // page.
                    when ((currentList as ShopifyMediaEdge).node?.mediaContentType) {
                        "VIDEO" -> {
                            (objectList[index] as SimpleExoPlayer).playWhenReady = false
                            (objectList[index] as SimpleExoPlayer).playbackState
                        }
                        "EXTERNAL_VIDEO" -> {
                            (objectList[index] as WebView).reload()
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // Thumbnails use the wrapped position, the same index as the active dot.
        activity.mAdapter?.selected = currentPosition
        // Offset 0 puts the selected thumbnail at the start edge of the strip.
        manager.scrollToPositionWithOffset(currentPosition, 0)
    }
}
