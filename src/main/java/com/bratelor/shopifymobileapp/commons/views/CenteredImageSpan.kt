/*
 * Reserves line height so the drawable sits centred on the text, then draws it there. With ascent
 * -20, descent 6 and a 30-pixel image, the centre is -7. getSize grows the line to ascent -22 and
 * descent 8, and draw places the image's top at y - 22.
 */
package com.bratelor.shopifymobileapp.commons.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An ImageSpan drawn centred on the line's text rather than on its baseline. */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val textHeight = pfm.descent - pfm.ascent
            val centre = pfm.ascent + textHeight / 2
            fm.ascent = minOf(pfm.ascent, centre - bounds.height() / 2)
            fm.descent = maxOf(pfm.descent, centre + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The span is as wide as the drawable's right bound.
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        val pfm = paint.fontMetricsInt
        // This is the baseline plus the text's midpoint offset, minus half the image's height.
        val transY = y + (pfm.descent + pfm.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
