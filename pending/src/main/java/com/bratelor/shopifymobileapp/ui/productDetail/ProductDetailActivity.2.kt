package com.bratelor.shopifymobileapp.ui.productDetail

import android.annotation.SuppressLint
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Credentials
import java.nio.charset.StandardCharsets

class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    /**
     * Each review flag stays false unless both the plan feature and the matching integration
     * status turn it on in callReviewsApi.
     */
    private var isJudgeMeEnable = false
    private var isYotPoEnabled = false
    private var isStampedIOEnable = false
    private var isHulkReviewEnable = false

    private var mIntegration: AppIntegration? = null
    private var mLanguage: AppLanguage? = null

    var productData: ShopifyProductNode? = null

    private var decodedProductId: String? = null

    lateinit var binding: ActivityProductDetailBinding

    private lateinit var yotPoService: RestInterface
    private lateinit var judgeMeService: RestInterface
    private lateinit var stampedIOService: RestInterface
    private lateinit var hulkReviewService: RestInterface

    @SuppressLint("SetTextI18n")
    private fun callReviewsApi() {
        // With no plan features loaded, no flag is changed, so when online the rating section is
        // hidden.
        BaseApplication.appPlanFeatures?.app?.let {
            if (it.yopto) {
                mIntegration?.productReview?.yotPo?.let { appIntegration ->
                    isYotPoEnabled = appIntegration.status
                }
            }

            if (it.judgeMe) {
                mIntegration?.productReview?.judgeMe?.let { appIntegration ->
                    isJudgeMeEnable = appIntegration.status
                }
            }

            if (it.stampedIO) {
                mIntegration?.productReview?.stampedIo?.let { appIntegration ->
                    isStampedIOEnable = appIntegration.status
                }
            }

            if (it.productReviewsByHulkApps) {
                mIntegration?.productReview?.hulkReview?.let { appIntegration ->
                    isHulkReviewEnable = appIntegration.status
                }
            }
        }

        // Offline, no provider is called and the rating section is left as it is.
        if (Utils.checkConnection(this)) {
            // Only the first enabled provider is queried, in the order YotPo, Judge.me,
            // Stamped.io, Hulk. The others are skipped even when enabled.
            when {
                // An enabled provider needs its keys and the product id set. A null one throws
                // before the request is made.
                isYotPoEnabled -> {
                    getMViewModel().getYotPoReviewsOfAProduct(
                        yotPoService,
                        mIntegration?.productReview?.yotPo?.apiKey!!,
                        decodedProductId!!
                    )
                }

                isJudgeMeEnable -> {
                    getMViewModel().getJudgeMeProductId(
                        judgeMeService,
                        mIntegration?.productReview?.judgeMe?.shopDomain!!,
                        productData?.handle!!,
                        mIntegration?.productReview?.judgeMe?.apiToken!!
                    )
                }

                isStampedIOEnable -> {
                    // Both the public and private keys must be present. Either being null throws
                    // before any request.
                    val stampedIOApiKeyPublic: String =
                        mIntegration?.productReview?.stampedIo?.apiKeyPublic!!
                    val stampedIOApiKeyPrivate: String =
                        mIntegration?.productReview?.stampedIo?.apiKeyPrivate!!
                    // Basic auth header built from the public and private API keys
                    val byte64Credential: String =
                        Credentials.basic(
                            stampedIOApiKeyPublic,
                            stampedIOApiKeyPrivate,
                            StandardCharsets.ISO_8859_1
                        )

                    getMViewModel().getStampedIoReviews(
                        stampedIOService,
                        byte64Credential,
                        mIntegration?.productReview?.stampedIo?.storeHash!!,
                        decodedProductId!!
                    )
                }

                isHulkReviewEnable -> {
                    // Without a shop id no request is made and the rating section is not hidden.
                    BaseApplication.appDomain?.shopId?.let {
                        getMViewModel().getHulkAppsReviews(
                            hulkReviewService,
                            it,
                            productData?.id!!, 1
                        )
                    }
                }

                else -> {
                    binding.constraintRating.beGone()
                }
            }
        }
    }


    private fun doLimeSpotUserAuthentication() {

        // Runs in its own scope on the IO dispatcher, so finishing the activity does not cancel
        // it.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                RestClient(this@ProductDetailActivity, "https://personalizer.io/v1/").apiService.doLimeSpotUserAuthentication(
                    getLimeSpotUserRequest()
                )
            }
                .onFailure {
                    // A failed call is only printed and no rail is loaded.
                    it.message?.let { message ->
                        print(message)
                    }
                }
                .onSuccess { response ->
                    if (response.body() != null) {
                        // A missing body or context id ends the flow without loading products.
                        response.body()!!.contextID?.let { contextId ->
                            val titlesOfRail = arrayListOf<String>()
                            // Titles follow the order of the configured rails. A type other than
                            // the four below adds no title, so this list can be shorter than the
                            // rail list.
                            mIntegration?.productRecommendations?.limeSpot?.limeSpotProduct?.let { limeSpotProducts ->
                                for (value in limeSpotProducts) {
                                    if (value.type == "bought_together") {
                                        // A null language string throws here. This block runs
                                        // outside runCatching, so that does not catch the
                                        // exception.
                                        titlesOfRail.add(mLanguage?.boughtTogetherProduct!!)
                                    }

                                    if (value.type == "related_items") {
                                        titlesOfRail.add(mLanguage?.relatedProduct!!)
                                    }

                                    if (value.type == "cross_sell") {
                                        titlesOfRail.add(mLanguage?.crossSellProduct!!)
                                    }

                                    if (value.type == "new_arrivals") {
                                        titlesOfRail.add(mLanguage?.newArrivalsProduct!!)
                                    }
                                }

                            }

                            // Still runs on the IO dispatcher.
                            getLimeSpotProducts(contextId, titlesOfRail)

                        }
                    }
                }
        }
    }
}
