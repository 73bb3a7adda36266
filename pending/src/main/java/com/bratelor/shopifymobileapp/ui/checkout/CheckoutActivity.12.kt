/*
 * Wires the Apply button of the checkout code dialogs to a server request. Each click checks the
 * entered code and builds a JSON body with the stored cart id, the user id when one is saved, and
 * the code as a one-element array. It then shows a progress dialog and passes both the body and
 * the dialog to the view model, or shows an error dialog when offline.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import app.ui.support.UiHelper

class CheckoutActivity : BaseActivity() {

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showCouponDialog() {
        // setOnClickListener replaces any earlier listener, so calling this rebinds btnApply to
        // coupon handling.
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
                // A stored cart id is required here: the non-null assertion throws if none is
                // saved.
                jsonObj.addProperty("cart_id", UserPrefs().getCartId(this)!!)
                // When there are no user details or no id, userId is left out of the body rather
                // than sent as null.
                userDetails?.id?.let { jsonObj.addProperty("userId", it) }
                jsonArray.add(etCode.text.toString())
                // Example body: {"cart_id": ..., "userId": ..., "discount_codes": ["SAVE10"]}.
                jsonObj.add("discount_codes", jsonArray)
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
            // Runs after every click, including empty input, so the code dialog also closes when
            // only the error is raised.
            mAlertDialog.dismiss()
        }
    }
    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showGiftDialog() {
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
                // Apart from the gift_codes key, the body is built exactly as in the coupon flow.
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
    }
}
