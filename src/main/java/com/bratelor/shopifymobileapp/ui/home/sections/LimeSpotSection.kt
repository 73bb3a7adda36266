/*
 * Builds one product recommendation section on a screen: it inflates a section layout, appends it
 * to a container, and fills it from a remote personalization service on an IO coroutine. A context
 * ID is taken from the application-wide cache, or obtained by an authentication call built from
 * stored user details, and then cached back. The type string is matched against language labels to
 * pick which product-list request to make. Results go to an adapter on the UI thread, and tapping
 * a product opens the detail screen. A thrown request or an unmatched type removes the section
 * again, and the coroutine is cancelled when the host activity is destroyed.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.userEmail
import com.bratelor.shopifymobileapp.commons.extensions.userFirstName
import com.bratelor.shopifymobileapp.commons.extensions.userLastName
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.SectionLimeSpotBinding
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthResponse
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Keeps no per-call state beyond its constructor values, so showLimeSpotProducts can run several
 * times on one instance, each call appending its own section view to mainView.
 */
class LimeSpotSection(
    val context: AppCompatActivity,
    private val preference: SharedPreferences,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    /**
     * These values are read from BaseApplication once, when the section object is built; a later
     * reassignment there is not seen by this instance.
     */
    private val mLanguage: AppLanguage? = BaseApplication.language
    private val mIntegration: AppIntegration? = BaseApplication.integration
    private val collectionSetting = BaseApplication.collectionPage
    /**
     * A separate client with its own base URL, so every call below goes to the personalization
     * service rather than the app's main API.
     */
    private val limeSpotService: RestInterface = RestClient(context, "https://personalizer.io/v1/").apiService

    /**
     * Adds the section view right away with its loader showing, then replaces the loader with
     * products once the network calls finish, or removes the view when a call throws.
     */
    fun showLimeSpotProducts(sectionData: AppSectionData, type: String) {
        // Inflated without a parent and then added, so the section lands at the end of mainView in
        // call order, before any data exists.
        val binding = SectionLimeSpotBinding.inflate(inflater)
        mainView.addView(binding.root)

        // Uses the data of the first collection-page entry, or an empty AppSectionData when that
        // list is empty; the result is passed unchanged to whichever adapter is built below.
        val settingsData = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }

        // Network work runs on the IO dispatcher, and every view change is posted through
        // runOnUiThread. The job is kept so the lifecycle observer at the end can cancel it.
        val job = CoroutineScope(Dispatchers.IO).launch {
            val userResult = runCatching {
                // A non-empty cached ID skips the authentication call. It is wrapped in
                // Response.success so both branches yield the same Response type for the checks
                // below.
                if (BaseApplication.lsContextId != "") {
                    val response = LimeSpotUserAuthResponse()
                    response.contextID = BaseApplication.lsContextId
                    return@runCatching Response.success(response)
                } else {
                    limeSpotService.doLimeSpotUserAuthentication(getLimeSpotUserRequest())
                }
            }
            // Only thrown exceptions count as failure here. This posts the view removal, and the
            // next line stops the coroutine.
            userResult.onFailure {
                context.runOnUiThread {
                    it.message?.let { it1 -> print(it1) }
                    mainView.removeView(binding.root)
                }
            }
            if (userResult.isFailure) return@launch
            // An HTTP error response does not throw, so it reaches this line; its null body ends
            // the coroutine without removing the view, and so does a missing contextID.
            val user = userResult.getOrNull()?.body() ?: return@launch
            val contextId = user.contextID ?: return@launch
            // Cached so that later sections, and later calls, reuse this ID instead of
            // authenticating again.
            BaseApplication.lsContextId = contextId

            // Branches on the type by comparing it with localized labels. If mLanguage is null,
            // every comparison is false and the final else removes the view.
            if (type == mLanguage?.boughtTogetherProduct) {
                val boughtTogetherResult = runCatching {
                    // The last argument is one comma-separated string naming the product fields
                    // requested. The same string is used in all four branches.
                    limeSpotService.getBoughtTogetherProduct(
                        contextId,
                        "",
                        6,
                        "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                    )
                }
                boughtTogetherResult.onFailure {
                    context.runOnUiThread {
                        it.message?.let { it1 -> print(it1) }
                        mainView.removeView(binding.root)
                    }
                }
                if (boughtTogetherResult.isFailure) return@launch
                val boughtTogetherList = boughtTogetherResult.getOrNull()?.body()
                // The loader is hidden before the emptiness check. An empty or null list therefore
                // leaves an empty section in the container, since return@runOnUiThread only exits
                // this lambda.
                context.runOnUiThread {
                    binding.loader.beGone()
                    when {
                        boughtTogetherList.isNullOrEmpty() -> return@runOnUiThread

                        else -> {
                            // The results are copied into an ArrayList and wrapped as a single
                            // LimeSpotData keyed by the type, so the adapter always receives
                            // exactly one package.
                            val originalProducts = ArrayList(boughtTogetherList)
                            val packages = ArrayList<LimeSpotData>()
                            packages.add(LimeSpotData(type, originalProducts))

                            // The click callback receives a product ID, encodes it, and starts the
                            // detail activity with it under the "ProductKey" extra. All four
                            // branches build this same callback.
                            LimeSpotMoreProductAdapter(context, packages, settingsData) { productID ->
                                context.startActivity(
                                    Intent(
                                        context,
                                        ProductDetailActivity::class.java
                                    ).putExtra("ProductKey", productID.encodeProductID())
                                )
                            }.apply {
                                binding.rvProducts.adapter = this
                                // A LinearLayoutManager built with only a context lays the rows
                                // out vertically.
                                binding.rvProducts.layoutManager = LinearLayoutManager(context)
                            }
                        }
                    }
                }
            } else if (type == mLanguage?.relatedProduct) {
                val relatedResult = runCatching {
                    limeSpotService.getRelatedProducts(
                        contextId,
                        "",
                        6,
                        "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                    )
                }
                relatedResult.onFailure {
                    context.runOnUiThread {
                        it.message?.let { it1 -> print(it1) }
                        mainView.removeView(binding.root)
                    }
                }
                if (relatedResult.isFailure) return@launch

                // Unlike the other branches, a null body ends the coroutine here before reaching
                // the UI thread, so the loader stays visible. The check at the next step then only
                // catches an empty list.
                when (val relatedList = relatedResult.getOrNull()?.body()) {
                    null -> return@launch
                    else -> {
                        context.runOnUiThread {
                            binding.loader.beGone()
                            when {
                                relatedList.isNullOrEmpty() -> return@runOnUiThread
                                else -> {
                                    val originalProducts = ArrayList(relatedList)
                                    val packages = ArrayList<LimeSpotData>()
                                    packages.add(LimeSpotData(type, originalProducts))
                                    LimeSpotMoreProductAdapter(
                                        context,
                                        packages,
                                        settingsData
                                    ) { productID ->
                                        context.startActivity(
                                            Intent(
                                                context,
                                                ProductDetailActivity::class.java
                                            )
                                                .putExtra("ProductKey", productID.encodeProductID())
                                        )
                                    }.apply {
                                        binding.rvProducts.adapter = this
                                        binding.rvProducts.layoutManager = LinearLayoutManager(context)
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (type == mLanguage?.crossSellProduct) {
                // Uses the same arguments, failure handling and rendering as the bought-together
                // branch; only the service method differs.
                val crossSellResult = runCatching {
                    limeSpotService.getCrossSellProduct(
                        contextId,
                        "",
                        6,
                        "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                    )
                }
                crossSellResult.onFailure {
                    context.runOnUiThread {
                        it.message?.let { it1 ->
                            print(it1)
                        }
                        mainView.removeView(binding.root)
                    }
                }
                if (crossSellResult.isFailure) return@launch
                val crossSellList = crossSellResult.getOrNull()?.body()
                context.runOnUiThread {
                    binding.loader.beGone()

                    when {
                        crossSellList.isNullOrEmpty() -> return@runOnUiThread
                        else -> {
                            val originalProducts = ArrayList(crossSellList)
                            val packages = ArrayList<LimeSpotData>()
                            packages.add(LimeSpotData(type, originalProducts))

                            LimeSpotMoreProductAdapter(context, packages, settingsData) { productID ->
                                    context.startActivity(
                                        Intent(
                                            context,
                                            ProductDetailActivity::class.java
                                        )
                                            .putExtra(
                                                "ProductKey",
                                                productID.encodeProductID()
                                            )
                                    )
                                }.apply {
                                    binding.rvProducts.adapter = this
                                    binding.rvProducts.layoutManager =
                                        LinearLayoutManager(context)
                                }
                        }

                    }
                }
            } else if (type == mLanguage?.newArrivalsProduct) {
                val result = runCatching {
                    // This request takes no string argument between the context ID and the count,
                    // unlike the other three list calls.
                    limeSpotService.getNewArrivalProduct(
                        contextId,
                        6,
                        "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                    )
                }
                result.onFailure {
                    context.runOnUiThread {
                        it.message?.let { it1 ->
                            print(it1)
                        }
                        mainView.removeView(binding.root)
                    }
                }
                if (result.isFailure) return@launch
                val list = result.getOrNull()?.body()
                context.runOnUiThread {
                    binding.loader.beGone()
                    when {
                        list.isNullOrEmpty() -> return@runOnUiThread
                        else -> {
                            val originalProducts = ArrayList(list)
                            val packages = ArrayList<LimeSpotData>()
                            packages.add(LimeSpotData(type, originalProducts))
                            LimeSpotMoreProductAdapter(context, packages, settingsData) { productID ->
                                    context.startActivity(
                                        Intent(
                                            context,
                                            ProductDetailActivity::class.java
                                        )
                                            .putExtra(
                                                "ProductKey",
                                                productID.encodeProductID()
                                            )
                                    )
                                }.apply {
                                    binding.rvProducts.adapter = this
                                    binding.rvProducts.layoutManager =
                                        LinearLayoutManager(context)
                                }
                        }
                    }
                }
            } else {
                // A type matching none of the four labels gets no request; its freshly added view
                // is removed.
                context.runOnUiThread {
                    mainView.removeView(binding.root)
                }
                return@launch
            }
        }
        // Each call registers its own observer on the activity lifecycle, so every section's job
        // is cancelled on ON_DESTROY.
        context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) job.cancel()
        })
    }

    /**
     * Builds the authentication body from the integration's subscriber key and the user details
     * stored in preferences. The key is null if any link in the integration chain is null.
     */
    private fun getLimeSpotUserRequest(): LimeSpotUserAuthRequest {
        val request = LimeSpotUserAuthRequest()
        request.subscriberKey = mIntegration?.productRecommendations?.limeSpot?.key
        request.userEmailAddress = preference.userEmail
        request.userFirstName = preference.userFirstName
        request.userLastName = preference.userLastName
        request.bypassExperienceCache = false
        return request
    }
}
