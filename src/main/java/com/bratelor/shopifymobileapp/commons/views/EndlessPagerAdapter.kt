package com.bratelor.shopifymobileapp.commons.views

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Wraps an adapter of n pages into n + 2: position 0 repeats the last page and n + 1 the first.
 * When the pager comes to rest on one of those two, it jumps without animation to the real page,
 * so swiping never reaches an end. Callers start the pager at position 1.
 */
class EndlessPagerAdapter(private val adapter: PagerAdapter, private val pager: ViewPager) : PagerAdapter() {

    init {
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state != ViewPager.SCROLL_STATE_IDLE || pager.adapter !== this@EndlessPagerAdapter) return
                val realCount = adapter.count
                when (pager.currentItem) {
                    0 -> pager.setCurrentItem(realCount, false)
                    realCount + 1 -> pager.setCurrentItem(1, false)
                }
            }
        })
    }

    private fun realPosition(position: Int): Int {
        val realCount = adapter.count
        return when (position) {
            0 -> realCount - 1
            realCount + 1 -> 0
            else -> position - 1
        }
    }

    override fun getCount(): Int = if (adapter.count > 1) adapter.count + 2 else adapter.count

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        adapter.instantiateItem(container, if (adapter.count > 1) realPosition(position) else position)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
        adapter.destroyItem(container, if (adapter.count > 1) realPosition(position) else position, `object`)

    override fun isViewFromObject(view: View, `object`: Any): Boolean = adapter.isViewFromObject(view, `object`)

    override fun startUpdate(container: ViewGroup) = adapter.startUpdate(container)

    override fun finishUpdate(container: ViewGroup) = adapter.finishUpdate(container)

    override fun saveState(): Parcelable? = adapter.saveState()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) = adapter.restoreState(state, loader)

    override fun getPageTitle(position: Int): CharSequence? =
        adapter.getPageTitle(if (adapter.count > 1) realPosition(position) else position)
}
