/*
 * Reuses the image variant of the countdown section and then hides the banner image in the card it
 * added. The image section does all inflation and binding; this class only post-processes the new
 * child.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData

/** "Countdown timer" without an image: the same deal card and countdown, the banner image hidden. */
class LightingDealWithoutImageSection(
    private val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout,
) {
    fun showLightingDeal(data: AppSectionData) {
        // The new card is found by the child count taken before the call. With 3 children before,
        // the card is child 3. If the delegate added nothing, the check below hides nothing.
        val before = mainView.childCount
        LightingDealWithImageSection(context, inflater, mainView).showLightingDeal(data)
        if (mainView.childCount > before) {
            mainView.getChildAt(before).findViewById<android.view.View>(R.id.ivSaleBanner)?.beGone()
        }
    }
}
