/*
 * Builds one offer-bar row from a section's data and appends it to the supplied container, styling
 * its background, text, text size and font weight from string fields. It also offers a looping
 * entrance animation for any view, where each run schedules the next one after a pause. The two
 * methods share no state, so each can be called on its own.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.animation.Animator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.databinding.SectionOfferBarBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData

class FlashBarSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
) {

    /**
     * Inflates a new binding on each call and adds its root to mainView, so calling it twice shows
     * two bars.
     */
    fun showFlashBar(sectionData: AppSectionData) {
        val flashBarBinding: SectionOfferBarBinding = SectionOfferBarBinding.inflate(inflater)
        mainView.addView(flashBarBinding.root)
        flashBarBinding.viewOfferBar.setBackgroundColor(Color.parseColor(sectionData.bgColor))
        // With no flash text the label is hidden, but its colour, size and typeface are still set
        // below.
        sectionData.flashText?.let { flashBarBinding.tvOfferBar.text = it } ?: kotlin.run {
            flashBarBinding.tvOfferBar.beGone()
        }
        sectionData.textColor?.let { flashBarBinding.tvOfferBar.setTextColor(Color.parseColor(it)) }
        // The sizes go through the TextView size setter, which reads them as sp. Any unknown or
        // missing value falls back to the small size of 11.
        flashBarBinding.tvOfferBar.textSize = when (sectionData.textSize) {
            "small" -> 11.0f
            "medium" -> 14.0f
            "large" -> 17.0f
            else -> 11.0f
        }
        // Both "extraBold" and "black" map to the extra-bold font. An unknown weight falls back to
        // regular.
        flashBarBinding.tvOfferBar.typeface = when (sectionData.fontWeight) {
            "regular" -> {
                ResourcesCompat.getFont(context, R.font.open_sans_regular)
            }
            "bold" -> {
                ResourcesCompat.getFont(context, R.font.open_sans_bold)
            }
            "semibold" -> {
                ResourcesCompat.getFont(context, R.font.open_sans_semibold)
            }
            "extraBold", "black" -> {
                ResourcesCompat.getFont(context, R.font.open_sans_extra_bold)
            }
            "light" -> {
                ResourcesCompat.getFont(context, R.font.open_sans_light)
            }
            else -> {
                ResourcesCompat.getFont(context, R.font.open_sans_regular)
            }
        }
    }

    /**
     * Each cycle plays the technique for 2000 ms with linear timing, then waits 2000 ms before
     * starting again. One full loop is therefore 4 seconds.
     */
    fun infiniteAnimation(techniques: Techniques, view: View) {
        YoYo.with(techniques)
            .duration(2000)
            .interpolate(LinearInterpolator())
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                // Restarts by recursion through the view's message queue rather than by YoYo's
                // repeat setting, which gives the 2-second pause between runs.
                override fun onAnimationEnd(p0: Animator) {
                    view.postDelayed({
                        infiniteAnimation(techniques, view)
                    }, 2_000)
                }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}
            })
            .playOn(view)
    }
}
