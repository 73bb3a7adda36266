/*
 * Extension helpers for Android views: visibility toggles, dp-to-pixel conversion, a button corner
 * radius, margins, an EditText length limit and view binding inflation. They hold no state and act
 * only on their receiver and arguments.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.res.Resources
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.viewbinding.ViewBinding

import com.google.android.material.button.MaterialButton
import com.bratelor.shopifymobileapp.controller.BaseApplication

/**
 * isHidden checks only for GONE, so an INVISIBLE view is neither hidden nor visible here.
 */
val View.isHidden get() = visibility == View.GONE
val View.isVisible get() = visibility == View.VISIBLE
fun View.beGone() { this.visibility = View.GONE }
fun View.beInVisible() { this.visibility = View.INVISIBLE }
fun View.beVisible() { this.visibility = View.VISIBLE }
/**
 * viewVisibility hides with GONE, which frees the layout space; viewInvisibility hides with
 * INVISIBLE, which keeps it.
 */
fun View.viewVisibility(show: Boolean) = if (show) { this.visibility = View.VISIBLE } else { this.visibility = View.GONE }
fun View.viewInvisibility(show: Boolean) = if (show) { this.visibility = View.VISIBLE } else { this.visibility = View.INVISIBLE }
/**
 * Uses the system display density and adds 0.5 to round to the nearest pixel, e.g. 10 dp at
 * density 2.75 gives 27.5 + 0.5 = 28 px.
 */
fun getDp(dp: Int) = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
fun getDp(dp: Float) = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
fun MaterialButton.radius(){
    // Falls back to a radius of 500 when appBodyFont or its corner is null.
    cornerRadius = BaseApplication.appBodyFont?.corner?.toInt() ?:500
}
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Margins are set only when the layout params support them; otherwise the call does nothing.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
        requestLayout()
    }
}
/**
 * Assigning filters replaces any existing input filters with this single length filter.
 */
fun EditText.setMaxLength(maxLength: Int) { filters = arrayOf(InputFilter.LengthFilter(maxLength)) }
/**
 * Inflates with this group's context and passes the group as parent; whether the view is attached
 * is up to bindingInflater.
 */
inline fun <T : ViewBinding> ViewGroup.viewBinding(crossinline bindingInflater: (LayoutInflater, ViewGroup) -> T) = bindingInflater.invoke(LayoutInflater.from(context), this)
