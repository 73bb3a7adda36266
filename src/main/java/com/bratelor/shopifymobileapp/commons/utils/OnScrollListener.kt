package com.bratelor.shopifymobileapp.commons.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless scrolling: asks for the next page once, when the list is scrolled down to its last
 * items, and again only after that page has grown the list.
 */
abstract class OnScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val isLoadMoreEnabled: Boolean
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var loading = true

    abstract fun onLoadMore()

    abstract fun onPosition(position: Int)

    /** Starts over, e.g. after the list was cleared for a new query. */
    fun setPreviousTotal(total: Int) {
        previousTotal = total
        loading = true
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        onPosition(firstVisible)
        if (!isLoadMoreEnabled || dy <= 0) return
        val totalItemCount = layoutManager.itemCount
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (!loading && lastVisible + VISIBLE_THRESHOLD >= totalItemCount) {
            loading = true
            onLoadMore()
        }
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 2
    }
}
