package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.sealedModels.PaymentMethod
import com.bratelor.shopifymobileapp.ui.checkout.adapters.PaymentMethodAdapter
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import app.ui.support.UiHelper
import m.d0

class CheckoutActivity : BaseActivity() {

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showCouponDialog() {
        val li = LayoutInflater.from(this)
        val dialogsView = li.inflate(R.layout.dialog_input_code, null)
        // Use that view to create an AlertDialog
        val alert = AlertDialog.Builder(this)
        alert.setView(dialogsView).setCancelable(true)

        val mAlertDialog = alert.create()
        mAlertDialog.show()

        val etCode = dialogsView.findViewById(R.id.etCode) as EditText
        val image = dialogsView.findViewById(R.id.ivCoupon) as ImageView
        val close = dialogsView.findViewById(R.id.ivClosePopUp) as ImageView
        val tvCouponCode = dialogsView.findViewById(R.id.lblCouponCode) as TextView
        val btnApply = dialogsView.findViewById(R.id.btn_apply) as MaterialButton
        val constraintEditBox = dialogsView.findViewById(R.id.constraint_edit_box) as MaterialCardView
        // Hiding the keyboard here covers every way the dialog closes: apply, the close icon,
        // back, or an outside tap.
        mAlertDialog.setOnDismissListener {
            Utils.dialogHideKeyboard(this, etCode)
        }
        // This is called after show() so the dialog window exists when the keyboard is requested
        // for etCode.
        Utils.dialogShowKeyboard(this, etCode)
        etCode.setTextFontSizeColor(this, bodyFont)
        tvCouponCode.setTextFontSizeColor(this, headingFont)
        if (couponCodeTitle == null) {
            tvCouponCode.text = "ENTER A DISCOUNT CODE"
            etCode.setHint("ENTER A DISCOUNT CODE")
        } else {
            tvCouponCode.text = couponCodeTitle
            etCode.setHint(couponCodeTitle)
        }
        // mAppButton and its bgColor and textColor must be set before the dialog opens. A null
        // value throws at the !!, and a string parseColor cannot read throws
        // IllegalArgumentException.
        btnApply.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        btnApply.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        constraintEditBox.setStrokeColor(Color.parseColor(mAppButton?.bgColor!!))

        btnApply.text = applyCouponText

        // Without a configured image, the ImageView keeps whatever the layout gives it. Here the
        // placeholder loads as a thumbnail request; the gift dialog uses placeholder() instead.
        if (couponCodeBgImage != null)
            Glide.with(this).load(couponCodeBgImage)
                .thumbnail(Glide.with(this).load(R.drawable.place_holder))
                .into(image)


        btnApply.setOnClickListener {
            if (etCode.text.toString().isEmpty()) {
                UiHelper.getErrorDialog(
                    this,
                    "Please Enter Coupon Code",
                    R.drawable.ic_loader_sign_out
                )
            } else {
                //Hide softKeyboard
                Utils.dialogHideKeyboard(this, etCode)
                val jsonArray = JsonArray()
                val jsonObj = JsonObject()
                val userDetails = UserPrefs().getUserDetails(this)
                // The cart id must already be stored, or the !! throws inside the click handler.
                // userId is added only when stored user details carry an id.
                jsonObj.addProperty("cart_id", UserPrefs().getCartId(this)!!)
                userDetails?.id?.let { jsonObj.addProperty("userId", it) }
                // The code is sent as typed, as the only element of the discount_codes array. Only
                // an empty field is rejected above.
                jsonArray.add(etCode.text.toString())
                jsonObj.add("discount_codes", jsonArray)
                // When offline, the error text comes from mLanguage!!, so the language must be
                // loaded by then. showNoInternetMessage instead stays silent without it.
                if (Connectivity.isConnected(this)) {
                    val mAppProgressDialog = AppProgressDialog.getProgressDialog(
                        this,
                        isCancelable = true,
                        isShowing = false
                    )
                    mAppProgressDialog.show()
                    viewModel.invokeCouponCode(jsonObj, mAppProgressDialog)
                }
                else UiHelper.showErrorDialog(this, mLanguage!!.noInternetConnection!!)
            }
            // This runs after every tap, including an empty field or no connection, so the dialog
            // always closes and the user reopens it to try again.
            mAlertDialog.dismiss()
        }

        close.setOnClickListener { mAlertDialog.dismiss() }
    }
    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showGiftDialog() {
        val li = LayoutInflater.from(this)
        val dialogsView = li.inflate(R.layout.dialog_input_code, null)
        // Use that view to create an AlertDialog
        val alert = AlertDialog.Builder(this)
        alert.setView(dialogsView).setCancelable(true)
        val mAlertDialog = alert.create()
        mAlertDialog.show()

        val etCode = dialogsView.findViewById(R.id.etCode) as EditText
        val image = dialogsView.findViewById(R.id.ivCoupon) as ImageView
        val close = dialogsView.findViewById(R.id.ivClosePopUp) as ImageView
        val tvCouponCode = dialogsView.findViewById(R.id.lblCouponCode) as TextView
        val btnApply = dialogsView.findViewById(R.id.btn_apply) as MaterialButton
        val constraintEditBox = dialogsView.findViewById(R.id.constraint_edit_box) as MaterialCardView
        mAlertDialog.setOnDismissListener {
            Utils.dialogHideKeyboard(this, etCode)
        }
        etCode.setTextFontSizeColor(this, bodyFont)
        tvCouponCode.setTextFontSizeColor(this, headingFont)
        if (giftCodeTitle == null) {
            tvCouponCode.text = "ENTER A GIFT CODE"
            etCode.setHint("ENTER A GIFT CODE")
        } else {
            tvCouponCode.text = giftCodeTitle
            etCode.setHint(giftCodeTitle)
        }
        Utils.dialogShowKeyboard(this, etCode)
        // This has the same precondition as the coupon dialog: mAppButton colours must be non-null
        // and parseable.
        btnApply.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        btnApply.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        constraintEditBox.setStrokeColor(Color.parseColor(mAppButton?.bgColor!!))
        btnApply.text = applyGiftCode
        if (giftCodeBgImage != null)
            Glide.with(this).load(giftCodeBgImage)
                .placeholder(R.drawable.place_holder)
                .into(image)
        btnApply.setOnClickListener {
            if (etCode.text.toString().isEmpty()) {
                UiHelper.getErrorDialog(this, "Please Enter Gift Code", R.drawable.ic_loader_sign_out)
            } else {
                //Hide softKeyboard
                Utils.dialogHideKeyboard(this, etCode)
                val jsonArray = JsonArray()
                val jsonObj = JsonObject()
                val userDetails = UserPrefs().getUserDetails(this)
                jsonObj.addProperty("cart_id", UserPrefs().getCartId(this)!!)
                userDetails?.id?.let { it1 -> jsonObj.addProperty("userId", it1) }
                jsonArray.add(etCode.text.toString())
                // Gift codes use the same request shape as coupons, under the key gift_codes
                // instead of discount_codes.
                jsonObj.add("gift_codes", jsonArray)
                if (Connectivity.isConnected(this)) {
                    val mAppProgressDialog = AppProgressDialog.getProgressDialog(
                        this,
                        isCancelable = true,
                        isShowing = false
                    )
                    mAppProgressDialog.show()
                    viewModel.invokeGiftCode(jsonObj, mAppProgressDialog)
                }
                else UiHelper.showErrorDialog(this, mLanguage!!.noInternetConnection!!)
            }
            mAlertDialog.dismiss()
        }
        close.setOnClickListener { mAlertDialog.dismiss() }
    }
}
