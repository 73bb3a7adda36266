package com.bratelor.shopifymobileapp.ui.checkout

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCheckoutBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody

@SuppressLint("NewApi")
class CheckoutActivity : BaseActivity() {
    private var giftCode: String? = null
    private var mLanguage: AppLanguage? = null
    private var deviceId: String? = null
    private var applyGiftCode: String? = null


    // api services
    lateinit var service: RestInterface
    lateinit var binding: ActivityCheckoutBinding

    private var cartProductList: ArrayList<CartModel> = ArrayList()
    val mediaType: MediaType
    private var checkoutID: String? = null


    @SuppressLint("CheckResult")
    private fun onGiftDialogConfirmClick(etCode: EditText, dialog: AlertDialog, context: Activity, view: View) {
        if (etCode.text.isNotEmpty()) {
            // The dialog closes before any request starts, so the loader is the only feedback
            // while the call runs.
            dialog.dismiss()

            giftCode = etCode.text.toString()
            // apply code

            if (checkoutID != null && checkoutID != "") {
                loader.show()
                // giftCode was assigned just above, so the non-null assertion holds.
                val graphQlQuery = GraphQLQuery.checkoutGiftCodeApply(giftCode!!, checkoutID!!).toString()
                val reqBody = graphQlQuery.toRequestBody(mediaType)

                mViewModel.applyGiftCode(
                    service!!,
                    BaseApplication.getCredential()?.storefrontAccessToken!!, reqBody
                )



            } else {
                // no checkout yet: create one from the cart, then apply the code
                val attrib = arrayListOf<Storefront.AttributeInput?>().apply {
                    // The device id is sent as a checkout attribute even when it is null.
                    add(Storefront.AttributeInput("device_id", deviceId))
                }



                val costumPro: MutableList<Storefront.CheckoutLineItemInput> = ArrayList()

                // An empty cart gives the range 0..-1, which runs no iterations, so the checkout
                // is created with no line items.
                for (item in (0..cartProductList.size - 1)) {
                    val quantity = cartProductList[item].productQuantity
                    val variantId = ID(cartProductList[item].proVariantId)

                    costumPro.add(Storefront.CheckoutLineItemInput(quantity, variantId))
                }
                val graphQlQuery = GraphQLQuery.createCheckout(costumPro, attrib).toString()
                val reqBody = graphQlQuery.toRequestBody(mediaType)

                // call api now
                val graphService =
                    RestClient(context, BaseApplication.GRAPH_QL_BASE_URL!!).apiService

                loader.show()

                // The checkout request runs on the IO dispatcher so the network call stays off the
                // main thread; the gift code is applied inside showGiftDialogCoroutine.
                CoroutineScope(Dispatchers.IO).launch {
                    showGiftDialogCoroutine(graphService, reqBody, context)
                }
            }
        } else {
            // With no language loaded or an empty message, nothing is shown and the dialog stays
            // open.
            mLanguage?.let {
                it.enterGiftCode?.let { alertMessage ->
                    if (alertMessage.isNotEmpty())
                        binding.mainLayout.showSnackbar(alertMessage, Snackbar.LENGTH_SHORT)
                }
            }
        }
    }
}
