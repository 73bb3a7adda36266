/*
 * Lets a ViewPager take its page change callbacks as optional lambdas. The same object is both
 * registered and returned, so it is the one to pass when detaching.
 */
package com.bratelor.shopifymobileapp.commons.swipeView.common.extensions

import androidx.viewpager.widget.ViewPager

/** Adds a page change listener made of the given callbacks and returns it, for removal later. */
fun ViewPager.addOnPageChangeListener(
    onPageScrolled: ((Int, Float, Int) -> Unit)? = null,
    onPageSelected: ((Int) -> Unit)? = null,
    onPageScrollStateChanged: ((Int) -> Unit)? = null
): ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The bare name here means the outer lambda parameter, because a method name alone is not
        // a value in Kotlin. A null lambda turns this callback into a no-op.
        onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        onPageSelected?.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        onPageScrollStateChanged?.invoke(state)
    }
}.also { addOnPageChangeListener(it) }
