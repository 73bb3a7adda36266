package com.bratelor.shopifymobileapp.commons.swipeView.common.extensions

import com.github.chrisbanes.photoview.PhotoView

/** Zooms the image back out to its fitted size. */
fun PhotoView.resetScale(animate: Boolean) = setScale(1f, animate)
