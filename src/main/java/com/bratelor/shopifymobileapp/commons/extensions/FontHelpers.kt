/*
 * Each function takes the target view as a leading nullable parameter and passes the other
 * arguments unchanged to the extension of the same name, so it behaves as that extension does. The
 * safe call skips a null view before the extension runs, and the extension handles a null or
 * partial font.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent

// The helpers of FontExtensions.kt as plain functions, the shape that some callers use.

fun setTextFontSizeColor(view: View?, context: Context, font: AppTypographyContent?) {
    view?.setTextFontSizeColor(context, font)
}

fun setTextFontSize(view: View?, context: Context, font: AppTypographyContent?) {
    view?.setTextFontSize(context, font)
}

fun setTextFontColor(view: View?, context: Context, font: AppTypographyContent?) {
    view?.setTextFontColor(context, font)
}

fun setTextFont(view: View?, context: Context, font: AppTypographyContent?) {
    view?.setTextFont(context, font)
}

/**
 * No context is needed, since only size and colour are set and no typeface is loaded.
 */
fun setTextColorSize(view: View?, font: AppTypographyContent?) {
    view?.setTextColorSize(font)
}

fun setButtonFontSize(view: View?, context: Context, font: AppTypographyContent?) {
    view?.setButtonFontSize(context, font)
}

fun setButtonFont(view: View?, context: Context, font: AppTypographyContent?) {
    view?.setButtonFont(context, font)
}

fun setButtonText(view: TextView?, text: String) {
    view?.setButtonText(text)
}

fun setString(view: TextView?, text: String) {
    view?.setString(text)
}
