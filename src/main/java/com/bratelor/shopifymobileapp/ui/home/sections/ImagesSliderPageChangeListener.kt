/*
 * Page listener that keeps the slider's indicator dots in step with the pager, showing one active
 * dot and all others inactive.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

class ImagesSliderPageChangeListener(
    private val dotsCount: Int,
    private val sliderImages: Array<ImageView?>,
    private val section: FeaturedProductSection
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(p0: Int) {}
    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
    override fun onPageSelected(position: Int) {
        // With dotsCount 3, position 0 gives pos -1, which lights the last dot. Position 2 lights
        // dot 1. Position 4 exceeds the count and lights dot 0.
        val pos = if (dotsCount < position) 0 else position - 1
        if (dotsCount > 1) {

            for (i in 0 until dotsCount) {
                sliderImages[i]!!.setImageDrawable(
                    section.sliderNonActiveDot
                )
            }
            (if (pos != -1) sliderImages[pos]!! else sliderImages[dotsCount - 1]!!).setImageDrawable(
                section.sliderActiveDot
            )
        }
    }

}
