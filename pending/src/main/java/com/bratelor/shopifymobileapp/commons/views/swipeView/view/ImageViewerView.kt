package com.bratelor.shopifymobileapp.commons.views.swipeView.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.bratelor.shopifymobileapp.commons.swipeView.ImagesPagerAdapter
import com.bratelor.shopifymobileapp.commons.views.swipeView.common.pager.MultiTouchViewPager
import com.bratelor.shopifymobileapp.commons.views.swipeView.listeners.OnDismissListener
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge
import kotlin.math.abs

/**
 * Full-screen viewer of a product's media: pages through them, zooms images, and closes when an
 * unzoomed page is dragged up or down far enough.
 */
class ImageViewerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val backgroundView = View(context).apply { setBackgroundColor(Color.BLACK) }
    private val dismissContainer = FrameLayout(context)
    private val pager = MultiTouchViewPager(context)
    private var adapter: ImagesPagerAdapter? = null
    private var overlayView: View? = null
    private var onDismissListener: OnDismissListener? = null
    private var isZoomingAllowed = true
    private var isSwipeToDismissAllowed = true
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    init {
        addView(backgroundView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        dismissContainer.addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(dismissContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setZoomingAllowed(allowed: Boolean) {
        isZoomingAllowed = allowed
    }

    fun setSwipeToDismissAllowed(allowed: Boolean) {
        isSwipeToDismissAllowed = allowed
    }

    /** Padding around the pages: start, top, end, bottom. */
    fun setContainerPadding(padding: IntArray) {
        dismissContainer.setPaddingRelative(padding[0], padding[1], padding[2], padding[3])
    }

    fun setImagesMargin(margin: Int) {
        pager.pageMargin = margin
    }

    fun setOverlayView(view: View?) {
        overlayView?.let { removeView(it) }
        overlayView = view
        view?.let { addView(it) }
    }

    fun setImages(images: ArrayList<ShopifyMediaEdge>, startPosition: Int) {
        adapter = ImagesPagerAdapter(context, images, isZoomingAllowed)
        pager.adapter = adapter
        pager.currentItem = startPosition
    }

    fun setOnDismiss(listener: OnDismissListener) {
        onDismissListener = listener
    }

    fun open(transitionView: View?, animate: Boolean) {
        visibility = View.VISIBLE
        if (animate) {
            alpha = 0f
            animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
        }
    }

    fun close() {
        animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction {
            visibility = View.GONE
            onDismissListener?.onDismiss()
        }.start()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val zoomed = adapter?.isScaled(pager.currentItem) == true
        if (!isSwipeToDismissAllowed || (!dragging && (ev.pointerCount > 1 || zoomed))) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.rawX
                startY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - startY
                if (!dragging && pager.isIdle && abs(dy) > touchSlop && abs(dy) > abs(ev.rawX - startX)) {
                    dragging = true
                    // The pages stop tracking this gesture; the drag moves them instead.
                    val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                    super.dispatchTouchEvent(cancel)
                    cancel.recycle()
                }
                if (dragging) {
                    dismissContainer.translationY = dy
                    backgroundView.alpha = 1f - minOf(1f, abs(dy) / (height / 2f).coerceAtLeast(1f))
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (abs(dismissContainer.translationY) > height / 4f) {
                    close()
                } else {
                    dismissContainer.animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
                    backgroundView.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
                }
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private companion object {
        const val ANIMATION_DURATION = 200L
    }
}
