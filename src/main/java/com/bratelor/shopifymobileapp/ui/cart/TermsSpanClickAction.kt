/*
 * Click handler for a terms text span that opens the cart's terms-and-conditions URL in
 * WebViewActivity.
 */
package com.bratelor.shopifymobileapp.ui.cart

import android.content.Intent
import android.view.View

import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

/**
 * Implements the (View) -> Unit function type, so an instance can be passed wherever a click
 * lambda is expected.
 */
internal class TermsSpanClickAction(
    val cartData: AppSectionData,
    val activity: ShoppingCartActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        cartData.termConditionUrl?.let { termConditionUrl ->
            if (termConditionUrl != "") {
                activity.startActivity(
                    Intent(
                        activity,
                        WebViewActivity::class.java
                    ).putExtra(
                        "webUrl",
                        termConditionUrl
                    )
                )
            }
        }
    }
}
