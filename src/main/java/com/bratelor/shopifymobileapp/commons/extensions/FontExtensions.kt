package com.bratelor.shopifymobileapp.commons.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent

// Apply the store's text styles (AppTypographyContent: font family, size in sp, colour) to text
// views and text input layouts.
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

private fun View.applyFont(context: Context, font: AppTypographyContent?) {
    val typeface = context.typefaceOf(font) ?: return
    when (this) {
        is TextView -> this.typeface = typeface
        is TextInputLayout -> setTypeface(typeface)
    }
}

private fun View.applySize(font: AppTypographyContent?) {
    val size = font?.fontSize?.trim()?.removeSuffix("px")?.toFloatOrNull() ?: return
    when (this) {
        is TextView -> setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        is TextInputLayout -> editText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}

private fun View.applyColor(font: AppTypographyContent?) {
    val color = font?.color?.asColor ?: return
    when (this) {
        is TextView -> setTextColor(color)
        is TextInputLayout -> defaultHintTextColor = ColorStateList.valueOf(color)
    }
}

fun View?.setTextFontSizeColor(context: Context, font: AppTypographyContent?) {
    if (this == null) return
    applyFont(context, font)
    applySize(font)
    applyColor(font)
}

fun View?.setTextFontSize(context: Context, font: AppTypographyContent?) {
    if (this == null) return
    applyFont(context, font)
    applySize(font)
}

fun View?.setTextFontColor(context: Context, font: AppTypographyContent?) {
    if (this == null) return
    applyFont(context, font)
    applyColor(font)
}

fun View?.setTextFont(context: Context, font: AppTypographyContent?) {
    this?.applyFont(context, font)
}

fun View?.setTextColorSize(font: AppTypographyContent?) {
    if (this == null) return
    applySize(font)
    applyColor(font)
}

fun View?.setButtonFontSize(context: Context, font: AppTypographyContent?) = setTextFontSize(context, font)

fun View?.setButtonFont(context: Context, font: AppTypographyContent?) {
    this?.applyFont(context, font)
}

fun TextView.setButtonText(text: String) {
    this.text = text
}

fun TextView.setString(text: String) {
    this.text = text
}
