package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.saveCartId
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import d.m.a.i_2
import d.m.a.u
import d.m.b.a.c_2
import d.m.b.a.d_2
import java.util.ArrayList

class CartFragment : Fragment() {

    private lateinit var binding: FragmentCartBinding
    private var mIntegration: AppIntegration? = null
    private var mLanguage: AppLanguage? = null
    /**
     * This is resolved lazily on first use, so it needs the fragment to be attached to an activity
     * by then.
     */
    private val loader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val mViewModel: CartViewModel by viewModel()
    private val preference: SharedPreferences by inject()
    private val database: CartContract by inject()
    private var deviceId: String = ""
    private var activity: DashboardActivity? = null
    private var userAccount: String = "disabled"
    private var cartProductList: ArrayList<CartModel> = arrayListOf()
    private var limeSpotDataList: ArrayList<LimeSpotData> = arrayListOf()
    private var checkoutLineItemInputList: MutableList<u> = arrayListOf()
    private var giftMotivator: ArrayList<FreeProductMotivator>? =
        BaseApplication.giftMotivator
    private var freeGiftMotivators: ArrayList<FreeGiftMotivator> = arrayListOf()
    private var observerFirstTime: Boolean = true

    private fun doLimeSpotUserAuthentication() {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                RestClient(
                    requireActivity(),
                    "https://personalizer.io/v1/"
                ).apiService.doLimeSpotUserAuthentication(
                    limeSpotUserAuthRequest = getLimeSpotUserRequest()
                )
            }.onFailure {
                it.message?.let { it1 ->
                    print(it1)
                }
            }.onSuccess { limeSpotUserAuthResponse ->
                limeSpotUserAuthResponse.body()?.contextID?.let { contextId ->
                    val mRecommendationTitle = arrayListOf<String>()
                    val limeSpot =
                        mIntegration?.productRecommendations?.limeSpot
                    // One title is added per recognised type, in the order of limeSpotCart. That
                    // order must match the order of the lists returned by getLimeSpotProducts.
                    limeSpot?.limeSpotCart?.forEach { limeSpotType ->
                        if (limeSpotType.type == "bought_together") mRecommendationTitle.add(
                            mLanguage?.boughtTogetherProduct!!
                        )
                        if (limeSpotType.type == "related_items") mRecommendationTitle.add(
                            mLanguage?.relatedProduct!!
                        )
                        if (limeSpotType.type == "cross_sell") mRecommendationTitle.add(
                            mLanguage?.crossSellProduct!!
                        )
                        if (limeSpotType.type == "new_arrivals") mRecommendationTitle.add(
                            mLanguage?.newArrivalsProduct!!
                        )
                    }
                    getLimeSpotProducts(contextId, mRecommendationTitle)
                }
            }
        }
    }

    private fun generateCheckOutURL() {
        // Without a storefront token nothing happens, not even the offline snackbar.
        if (BaseApplication.credential?.storefrontAccessToken == null) return
        if (Utils.checkConnection(requireActivity())) {

            val productList: ArrayList<CartModel> = arrayListOf()

            // Each item's free gifts, stored as a JSON list of CartModel, are added just before
            // the item itself. Two gifts on one item give three line items in that order.
            cartProductList.forEach {

                if (it.freeGift != null) {
                    if (it.freeGift?.length!! > 0) {

                        val type = object : TypeToken<ArrayList<CartModel>>() {}.type
                        val freeProductList =
                            Gson().fromJson<Any>(it.freeGift!!, type) as ArrayList<CartModel>
                        freeProductList.forEach { freeProduct -> productList.add(freeProduct) }
                    }
                }
                productList.add(it)
            }

            val attrList: MutableList<i_2> = ArrayList()

            // The device id is sent as a checkout-level custom attribute, separate from the
            // per-line properties.
            this.let {
                val attr = i_2(
                    "device_id",
                    it.deviceId
                )
                attrList.add(attr)
            }

            // This is cleared first so that repeated checkouts don't resend the earlier line
            // items.
            checkoutLineItemInputList.clear()

            productList.forEach {

                val productQuantity = it.productQuantity
                val proVariantId = it.proVariantId
                val c = c_2(proVariantId)

                val lineItemInput = u(productQuantity, c)

                // Items with null or empty properties send no custom attributes.
                if (!it.properties.isNullOrEmpty()) {

                    val properties: MutableList<i_2> = ArrayList()

                    // Gson reads untyped JSON numbers as Double, so {"size":"M","qty":2} becomes
                    // the attributes size=M and qty=2.0.
                    val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
                    val jsonMap: HashMap<String?, Any?> = Gson().fromJson(it.properties, type)
                    jsonMap.forEach { prop ->
                        val attr = i_2(
                            prop.key,
                            prop.value.toString()
                        )
                        properties.add(attr)
                    }
                    lineItemInput.p = d_2.a(properties)
                }

                checkoutLineItemInputList.add(lineItemInput)
            }

            val checkout =
               GraphQLQuery.createCheckout(
                    checkoutLineItemInputList,
                    attrList
                )
            val body =
                checkout.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
            val service: RestInterface =
                RestClient(requireActivity(), BaseApplication.GRAPH_QL_BASE_URL!!).apiService
            loader.show()
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    service.performQueryAsync(
                        body
                    )
                }.onFailure {
                    it.message?.let { it1 ->
                        print(it1)
                    }
                    // The loader must be hidden on the UI thread. If the fragment has no activity
                    // reference, it stays visible.
                    activity?.runOnUiThread {
                        loader.hide()
                    }
                }.onSuccess {
                    activity?.runOnUiThread {
                        loader.hide()
                    }
                    // The abandoned-cart calls run only when the database still holds a product.
                    // An empty cart skips both.
                    database.getLatestProduct()?.let { latestProduct ->
                        callAbandonedCartAPI(latestProduct)
                        callRemoveAbandonedCartProductAPI()
                    }
                }
            }
        } else mLanguage?.noInternetConnection?.let { binding.mainLayout.showSnackbar(it) }
    }

    private fun getLimeSpotProducts(
        contextId: String,
        recommendationTitle: ArrayList<String>
    ) {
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
                it.message?.let { it1 -> print(it1) }
            }.onSuccess { response ->
                response.body()?.let {
                    // Titles and response lists are paired by position only. If the counts differ,
                    // for example when a cart entry has a type outside the four handled above,
                    // nothing is added.
                    if (it.size > 0 && it.size == recommendationTitle.size) {
                        for (i in 0 until it.size) {
                            limeSpotDataList.add(
                                LimeSpotData(
                                    it[i],
                                    recommendationTitle[i]
                                )
                            )
                        }
                        // Switches back to main before rebinding, because bindingCartList touches
                        // views. observerFirstTime is cleared first so the rebind isn't treated as
                        // the initial one.
                        withContext(Dispatchers.Main) {
                            observerFirstTime = false
                            bindingCartList()
                            // The application is given this same list object, so later additions
                            // here also show there.
                            BaseApplication.getInstance()?.limeSpotDataList = limeSpotDataList
                        }
                    }
                }
            }
        }
    }

    private fun onRemoveProduct(item: CartModel, selectedIndex: Int) {
        // The database call is kept off the main thread. Only the variant id, as a string,
        // identifies the row.
        GlobalScope.launch(Dispatchers.IO) {
            database.removeItem(
                item.proVariantId.toString()
            )
        }
    }

    private fun sendLatestProductToAbandonedCart() {
        // The latest product is read on IO, and the network calls are then started from the UI
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            val lastProduct = database.getLatestProduct()
            activity?.runOnUiThread {
                lastProduct?.let {
                    callAbandonedCartAPI(it)
                }?:run{
                    callRemoveAbandonedCartProductAPI()
                }
            }
        }
    }

    private fun updateUserEmail(createCart: c_2) {
        if (Utils.checkConnection(requireActivity())) {

            val qry =
                GraphQLQuery.updateUserEmail(
                    input = createCart,
                    email = preference.getUserEmail()
                )

            val body =
                qry.toString().toRequestBody("application/graphql".toMediaTypeOrNull())
            val service: RestInterface =
                RestClient(requireActivity(), BaseApplication.GRAPH_QL_BASE_URL!!).apiService

            // This may be called off the main thread, so the loader is shown through
            // runOnUiThread.
            activity?.runOnUiThread {
                loader.show()
            }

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
                    val data = Gson().fromJson(response.body(), CreateCartResponse::class.java)
                    // The cart id is read through null-safe calls, so a response without that path
                    // passes null here.
                    preference.saveCartId(
                        data?.data?.cartBuyerIdentityUpdate?.cart?.id
                    )
                    // The banner is refreshed on main, after the cart id has been saved.
                    withContext(Dispatchers.Main) {
                        viewOrHiderBulkDiscountBanner()
                    }
                }
            }
        } else {
            mLanguage?.noInternetConnection?.let {
                binding.mainLayout.showSnackbar(it)
            }
        }
    }

    companion object {
        private var instance: CartFragment? = null

        /**
         * Returns the cached fragment if one exists, so every caller shares one instance until
         * killInstance runs.
         */
        fun newInstance() = instance ?: CartFragment().also { instance = it }

        /**
         * Dropping the reference makes the next newInstance build a fresh fragment.
         */
        fun killInstance(){
            if(instance != null)
                instance = null
        }
    }
}
