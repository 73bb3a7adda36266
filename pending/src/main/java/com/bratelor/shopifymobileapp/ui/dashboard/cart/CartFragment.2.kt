/*
 * Cart screen code that runs network and database work on the IO dispatcher and returns results to
 * the UI. Each method starts its own coroutine, wraps the remote call in runCatching, and handles
 * failure and success separately. The query calls hide the loader on both paths and show a
 * snackbar on failure. View work is switched to the main thread through withContext or
 * runOnUiThread. Results are stored in the fragment, in the shared application instance, or in
 * preferences.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.saveCartId
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import d.m.b.a.c_2
import java.util.ArrayList

class CartFragment : Fragment() {
    private fun getLimeSpotProducts(
        contextId: String,
        recommendationTitle: ArrayList<String>
    ) {
        // The client is built on each call with its own base URL, separate from the service used
        // by the other methods.
        val service: RestInterface =
            RestClient(requireActivity(), "https://personalizer.io/v1/").apiService
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                service.getLimeSpotProducts(
                    limeSpotRequest = LimeSpotRequest(
                        contextId = contextId,
                        handles = BaseApplication.getInstance()?.productHandlesList as MutableList<String>
                    )
                )
            }.onFailure {
                // A failure here is only printed, so the user sees no error.
                it.message?.let { it1 -> print(it1) }
            }.onSuccess { response ->
                response.body()?.let {
                    // Products and titles are paired by index, so results are kept only when the
                    // counts match. For example, 3 products with 3 titles give 3 LimeSpotData
                    // entries, while 3 products with 2 titles add nothing. An empty body is also
                    // skipped.
                    if (it.size > 0 && it.size == recommendationTitle.size) {
                        for (i in 0 until it.size) {
                            limeSpotDataList.add(
                                LimeSpotData(
                                    it[i],
                                    recommendationTitle[i]
                                )
                            )
                        }
                        // Binding must run on the main thread. The null view check skips binding
                        // if the fragment's view was destroyed while the request ran.
                        withContext(Dispatchers.Main) {
                            observerFirstTime = false
                            if (view != null) bindingCartList()
                            BaseApplication.getInstance()?.limeSpotDataList = limeSpotDataList
                        }
                    }
                }
            }
        }
    }

    private fun generateCheckOutURL() {
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    service.performQueryAsync(
                        body
                    )
                }.onFailure {
                    it.message?.let { it1 ->
                        print(it1)
                    }
                    // Going through activity with a safe call means the UI update is skipped once
                    // the fragment is detached.
                    activity?.runOnUiThread {
                        loader.hide()
                        binding.mainLayout.showSnackbar(
                            mLanguage?.somethingWentWrong!!
                        )
                    }
                }.onSuccess {
                    activity?.runOnUiThread {
                        loader.hide()
                    }
                    // Both abandoned-cart calls run only when the database returns a latest
                    // product.
                    database.getLatestProduct()?.let { latestProduct ->
                        callAbandonedCartAPI(latestProduct)
                        callRemoveAbandonedCartProductAPI()
                    }
                }
            }
    }

    fun updateUserEmail(createCart: c_2) {
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    service.performQueryAsync(
                        body
                    )
                }.onFailure {
                    activity?.runOnUiThread {
                        loader.hide()
                        binding.mainLayout.showSnackbar(
                            mLanguage?.somethingWentWrong!!
                        )
                    }
                    it.message?.let { it1 -> print(it1) }
                }.onSuccess { response ->
                    activity?.runOnUiThread {
                        loader.hide()
                    }
                    // Every field on the path to the cart id is read with a safe call, so a
                    // missing field passes null to saveCartId.
                    val data = Gson().fromJson(response.body(), CreateCartResponse::class.java)
                    preference.saveCartId(
                        data?.data?.cartBuyerIdentityUpdate?.cart?.id
                    )
                    // The banner is refreshed on the main thread after the cart id has been saved.
                    withContext(Dispatchers.Main) {
                        viewOrHiderBulkDiscountBanner()
                    }
                }
            }
    }

    private fun onRemoveProduct(item: CartModel, selectedIndex: Int) {
        // GlobalScope keeps the deletion running even after the fragment is closed.
        GlobalScope.launch(Dispatchers.IO) {
            database.removeItem(
                item.proVariantId.toString()
            )
        }
    }
}
