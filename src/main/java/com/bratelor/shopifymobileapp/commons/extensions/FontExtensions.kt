package com.bratelor.shopifymobileapp.commons.extensions

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent

// Apply the store's text styles (AppTypographyContent: font family, size in sp, colour) to views.
// A null style, or a part of it that is missing or unreadable, leaves that part of the view as it
// is. FontHelpers.kt holds the same helpers as plain functions.

private val typefaces = HashMap<String, Typeface>()

/** The family's font from assets/fonts/<family>.ttf, else the system font of that name. */
private fun Context.typefaceOf(font: AppTypographyContent?): Typeface? {
    val family = font?.fontFamily?.takeIf { it.isNotBlank() } ?: return null
    return typefaces.getOrPut(family) {
        try {
            Typeface.createFromAsset(assets, "fonts/$family.ttf")
        } catch (e: RuntimeException) {
            Typeface.create(family, Typeface.NORMAL)
        }
    }
}

private fun TextView.applyFont(context: Context, font: AppTypographyContent?) {
    context.typefaceOf(font)?.let { typeface = it }
}

private fun TextView.applySize(font: AppTypographyContent?) {
    font?.fontSize?.trim()?.removeSuffix("px")?.toFloatOrNull()?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
}

private fun TextView.applyColor(font: AppTypographyContent?) {
    font?.color?.asColor?.let { setTextColor(it) }
}

fun TextView.setTextFontSizeColor(context: Context, font: AppTypographyContent?) {
    applyFont(context, font)
    applySize(font)
    applyColor(font)
}

fun TextView.setTextFontSize(context: Context, font: AppTypographyContent?) {
    applyFont(context, font)
    applySize(font)
}

fun TextView.setTextFontColor(context: Context, font: AppTypographyContent?) {
    applyFont(context, font)
    applyColor(font)
}

fun TextView.setTextFont(context: Context, font: AppTypographyContent?) = applyFont(context, font)

fun TextView.setTextColorSize(font: AppTypographyContent?) {
    applySize(font)
    applyColor(font)
}

fun TextView.setButtonFontSize(context: Context, font: AppTypographyContent?) = setTextFontSize(context, font)

fun TextView.setButtonFont(context: Context, font: AppTypographyContent?) = applyFont(context, font)

fun TextView.setButtonText(text: String) {
    this.text = text
}

fun TextView.setString(text: String) {
    this.text = text
}
