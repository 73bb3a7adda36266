/*
 * Builds and shows Material snackbars anchored to a view: snack lets the caller configure the
 * snackbar, for example with action, before it is shown, while showSnackbar shows a plain message.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

fun Snackbar.action(action: String, color: Int = Color.RED, listener: (View) -> Unit) {
    setAction(action) { listener(it) }
    setActionTextColor(color)
}

inline fun View.snack(message: String, length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit = {}) {
    val sb = Snackbar.make(this, message, length)
    sb.f()
    sb.show()
}

fun View.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG) = Snackbar.make(this, message, duration).show()
