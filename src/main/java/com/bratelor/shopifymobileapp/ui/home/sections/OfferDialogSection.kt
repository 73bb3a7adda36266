/*
 * Shows an offer popup at most once per section title, using a SharedPreferences flag. If the flag
 * is unset it is saved first. The dialog is then built from the section data, with optional button
 * colours from mAppButton, and the "Shop now" tap is routed through the host activity's
 * globalClickManager.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.databinding.DialogOfferPopUpBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.home.HomeActivity
import com.bumptech.glide.Glide

/**
 * "Offer popup": a promotion shown once over the home page (the preference remembers its title);
 * "Shop now" follows its link, the cross closes it.
 */
class OfferDialogSection(
    private val context: AppCompatActivity,
    private val mAppButton: AppButton?,
    private val preference: SharedPreferences,
) {
    fun showOfferDialog(data: AppSectionData) {
        // Popups that share a title share the flag, so only the first of them ever shows. A null
        // title yields the key "offerPopUpShown:null".
        val key = "offerPopUpShown:${data.title}"
        if (preference.getBoolean(key, false)) return
        // The flag is written before the dialog is built, so a popup counts as shown even if
        // building or showing it fails.
        preference.edit().putBoolean(key, true).apply()

        val binding = DialogOfferPopUpBinding.inflate(context.layoutInflater)
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        // A missing heading falls back to the title.
        binding.tvLabelSale.text = data.heading ?: data.title
        // With no body, the discount text is hidden instead of left empty.
        data.body?.let { binding.tvDiscount.text = it } ?: binding.tvDiscount.beGone()
        data.img?.src?.let {
            Glide.with(context).load(it).thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(binding.ivOffer)
        }
        binding.btnShopNow.text = data.buttonText ?: "Shop now"
        // The colours must be in a form Color.parseColor reads, such as #RRGGBB; a null colour
        // keeps the layout's default.
        mAppButton?.bgColor?.let { binding.btnShopNow.setBackgroundColor(Color.parseColor(it)) }
        mAppButton?.textColor?.let { binding.btnShopNow.setTextColor(Color.parseColor(it)) }
        binding.btnShopNow.setOnClickListener {
            // The dialog closes before the link is routed. With no link, the tap only closes it.
            dialog.dismiss()
            data.link?.let {
                if (context is DashboardActivity) context.globalClickManager(it)
                else if (context is HomeActivity) context.globalClickManager(it)
            }
        }
        binding.ivClosePopUp.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // Runs after show(). It sets the window to full width, with a height that wraps the
        // content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
