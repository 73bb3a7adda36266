package com.bratelor.shopifymobileapp.commons.views.tooltip

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator

/** Kotlin shape of DefaultToolTipAnimatorKt.popOut. */
fun android.view.View.popOut(duration: Long, listener: AnimatorListenerAdapter): ObjectAnimator =
    DefaultToolTipAnimatorKt.popOut(this, duration, listener)
