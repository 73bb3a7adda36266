/*
 * ViewPager that leaves gestures with more than one pointer to its children instead of
 * intercepting them as swipes. It reports an event as unhandled when the base touch code throws
 * IllegalArgumentException. It records whether interception was last disallowed, so dispatch can
 * briefly re-enable it for multi-touch. While attached, it listens to the scroll state to keep
 * isIdle current.
 */
package com.bratelor.shopifymobileapp.commons.views.swipeView.common.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.bratelor.shopifymobileapp.commons.swipeView.common.extensions.addOnPageChangeListener

class MultiTouchViewPager(context: Context, attributeSet: AttributeSet? = null) :
    ViewPager(context, attributeSet) {
  private var pageChangeListener: OnPageChangeListener? = null
  /**
   * True in SCROLL_STATE_IDLE. It only changes while the view is attached, because the listener
   * exists only between attach and detach.
   */
  internal var isIdle = true
    private set
  private var isInterceptionDisallowed = false

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Multi-touch events are dispatched with interception temporarily allowed again
    return if (ev.pointerCount > 1 && isInterceptionDisallowed) {
      // Lifting the block lets this ViewGroup consult onInterceptTouchEvent, which declines
      // multi-touch anyway. The block is restored afterwards so the child's earlier request still
      // holds.
      requestDisallowInterceptTouchEvent(false)
      val handled = super.dispatchTouchEvent(ev)
      requestDisallowInterceptTouchEvent(true)
      handled
    } else {
      super.dispatchTouchEvent(ev)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    pageChangeListener = addOnPageChangeListener(onPageScrollStateChanged = ::onPageScrollStateChanged)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    pageChangeListener?.let(::removeOnPageChangeListener)
  }

  private fun onPageScrollStateChanged(state: Int) {
    isIdle = state == ViewPager.SCROLL_STATE_IDLE
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    // An event with two or more pointers is never intercepted, so it goes to the child.
    return if (ev.pointerCount > 1) {
      false
    } else {
      try {
        super.onInterceptTouchEvent(ev)
      } catch (e: IllegalArgumentException) {
        false
      }
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent): Boolean {
    return try {
      super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
      false
    }
  }

  override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    // Remembered so dispatchTouchEvent knows whether interception is currently disallowed.
    isInterceptionDisallowed = disallowIntercept
    super.requestDisallowInterceptTouchEvent(disallowIntercept)
  }
}
