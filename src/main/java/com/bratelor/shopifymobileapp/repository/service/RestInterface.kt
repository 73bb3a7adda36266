/*
 * Retrofit generates the implementation from these declarations. On each function, the annotations
 * give the method, relative path, headers, query and body, and the return type picks the model
 * that GsonConverterFactory decodes the reply into. Every function is suspend, and all but
 * getAddressGeoCode return Response<T>, so a non-2xx status arrives as a Response with a null body
 * instead of an exception. Network and decoding failures throw. Response<ResponseBody> skips Gson
 * and gives the raw reply to the caller. Relative paths resolve against the client's base URL, so
 * calling a function on a client built for another host reaches the wrong server.
 */
package com.bratelor.shopifymobileapp.repository.service

import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartConversionBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.AppInstallRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomerFieldLoginRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody2
import com.bratelor.shopifymobileapp.repository.models.requestBody.ErrorModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.HulkReviewCreateRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.JudgeMeCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.requestBody.MobileUserRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.ProductSeenRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.SaleRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.SendCustomerTokenRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddCouponResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddGiftCodeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddWishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResponseModel2
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDetails
import com.bratelor.shopifymobileapp.repository.models.responseModel.ArticleModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.BlogsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CancelOrderResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckCheckoutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingLineUpdateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutViaGooglePayModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.CreateAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.DeleteAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.DraftOrderModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProduct
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.ForgotPasswordResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.Instagram2
import com.bratelor.shopifymobileapp.repository.models.responseModel.InstagramResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewsCount
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.LoginResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeDialogDesign
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetailModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.PageModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.PlaceDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveCouponResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveGiftResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RenewTokenResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchData
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchanizeItemResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.SendNotifyDialog
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShippingRateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShippingTaxResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductListResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifySearchResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOAuthResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIORateList
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateDefaultAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.models.responseModel.WishListByHulkAppsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthResponse
import com.bratelor.shopifymobileapp.repository.repositories.MainChimpSuccess
import com.google.gson.JsonObject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every REST call of the app, one Retrofit interface for all hosts: each caller builds a
 * RestClient on the base URL of the host it talks to. Storefront calls post GraphQL text.
 */
interface RestInterface {
    // App builder's backend (R.string.BASE_URL); authorization is "Bearer <token>"
    @GET("app/token")
    suspend fun collectAppToken(@Query("shop") shop: String): Response<ResponseBody>

    /**
     * view is nullable, and Retrofit leaves out a null query parameter, so null requests
     * app/details with no view at all. authorization is sent exactly as passed.
     */
    @GET("app/details")
    suspend fun collectAppDetails(@Header("Authorization") authorization: String, @Query("view") view: String?): Response<AppDetails>

    /**
     * Sends the AppInstallRequestBody as JSON with no Authorization header, unlike the mobile-user
     * calls, and keeps the reply raw.
     */
    @POST("app/installed")
    suspend fun callAppInstalledApi(@Body body: AppInstallRequestBody): Response<ResponseBody>

    /**
     * The events calls send no token, take a model body that Gson writes as JSON, and keep the
     * reply raw, so only the 2xx status tells the caller anything.
     */
    @POST("events/product-seen")
    suspend fun callProductSeenApi(@Body body: ProductSeenRequestBody): Response<ResponseBody>

    /**
     * The same event pattern, carrying a CartPerformRequestBody.
     */
    @POST("events/cart-perform")
    suspend fun callCartPerformApi(@Body body: CartPerformRequestBody): Response<ResponseBody>

    /**
     * The same event pattern, carrying an AbandonedCartConversionBody.
     */
    @POST("events/abandoned-cart-conversion")
    suspend fun callAbandonedCartConversionApi(@Body body: AbandonedCartConversionBody): Response<ResponseBody>

    /**
     * The same event pattern, carrying a SaleRequestBody.
     */
    @POST("events/sale")
    suspend fun callSaleProductApi(@Body body: SaleRequestBody): Response<ResponseBody>

    /**
     * The three mobile-user calls take the same Authorization string as collectAppDetails and pass
     * it through unchanged.
     */
    @POST("mobile-user")
    suspend fun callMobileUserApi(@Header("Authorization") authorization: String, @Body body: MobileUserRequestBody): Response<ResponseBody>

    /**
     * Posts the tags body to the mobile-user/tags path. The reply is not decoded, so success means
     * only a 2xx status.
     */
    @POST("mobile-user/tags")
    suspend fun callMobileUserTagsApi(@Header("Authorization") authorization: String, @Body body: AbandonedCartTagsRequestBody): Response<ResponseBody>

    /**
     * Sends the SendCustomerTokenRequestBody as JSON; the reply stays raw.
     */
    @POST("mobile-user/customer-token")
    suspend fun callSendCustomerTokenApi(@Header("Authorization") authorization: String, @Body body: SendCustomerTokenRequestBody): Response<ResponseBody>

    // Error collector
    @POST("errors")
    suspend fun sendErrorLog(@Header("Authorization") authorization: String, @Body body: ErrorModel): Response<ResponseBody>

    // Shopify Storefront API (GRAPH_QL_BASE_URL = https://<store>.myshopify.com/api/): GraphQL text
    @POST(STOREFRONT)
    suspend fun userCall(@Header(STOREFRONT_TOKEN) authToken: String, @Body body: RequestBody): Response<LoginResponse>

    /**
     * Same path as every Storefront call. A RequestBody parameter bypasses Gson and goes out as
     * built, so the caller sets its media type and GraphQL text, and the model type only shapes
     * how the reply is read.
     */
    @POST(STOREFRONT)
    suspend fun forgotPassword(@Header(STOREFRONT_TOKEN) token: String, @Body requestBody: RequestBody): Response<ForgotPasswordResponse>

    /**
     * Decoded as CheckOutResponse. Gson ignores reply keys the model lacks and leaves model fields
     * the reply lacks at null.
     */
    @POST(STOREFRONT)
    suspend fun createCheckout(@Header(STOREFRONT_TOKEN) token: String, @Body requestBody: RequestBody): Response<CheckOutResponse>

    /**
     * Shares AddressResponseModel2 with getDefaultAddress, so whatever either query selects has to
     * fit that one model.
     */
    @POST(STOREFRONT)
    suspend fun getAddressList(@Header(STOREFRONT_TOKEN) token: String, @Body requestBody: RequestBody): Response<AddressResponseModel2>

    /**
     * Same model as getAddressList. Fields that this query does not request stay null in the
     * result.
     */
    @POST(STOREFRONT)
    suspend fun getDefaultAddress(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<AddressResponseModel2>

    /**
     * The new address travels inside the GraphQL text. CreateAddressResponse only shapes how the
     * reply is read.
     */
    @POST(STOREFRONT)
    suspend fun createAddress(@Header(STOREFRONT_TOKEN) token: String, @Body requestBody: RequestBody): Response<CreateAddressResponse>

    /**
     * Nothing checks the RequestBody before sending, so a malformed mutation is rejected by the
     * server, not by Retrofit.
     */
    @POST(STOREFRONT)
    suspend fun deleteAddress(@Header(STOREFRONT_TOKEN) token: String, @Body requestBody: RequestBody): Response<DeleteAddressResponse>

    /**
     * Decoded as UpdateAddressResponse; the token header and body work as in the other address
     * calls.
     */
    @POST(STOREFRONT)
    suspend fun updateAddress(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<UpdateAddressResponse>

    /**
     * Kept apart from updateAddress because the reply decodes into its own model,
     * UpdateDefaultAddressResponse.
     */
    @POST(STOREFRONT)
    suspend fun updateDefaultAddress(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<UpdateDefaultAddressResponse>

    /**
     * Only the STOREFRONT_TOKEN header is set here. Anything else the renewal needs has to be
     * inside body.
     */
    @POST(STOREFRONT)
    suspend fun refreshCustomerAccessToken(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<RenewTokenResponse>

    /**
     * The coupon calls differ only in their GraphQL text and in the model that reads the reply.
     */
    @POST(STOREFRONT)
    suspend fun applyCouponCode(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<AddCouponResponse>

    /**
     * Gift codes go through the same path and header as coupons, decoded as AddGiftCodeResponse.
     */
    @POST(STOREFRONT)
    suspend fun applyGiftCode(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<AddGiftCodeResponse>

    /**
     * Decoded as RemoveCouponResponse; the code to remove is named inside the GraphQL text.
     */
    @POST(STOREFRONT)
    suspend fun removeCouponCode(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<RemoveCouponResponse>

    /**
     * Decoded as RemoveGiftResponse, otherwise identical to removeCouponCode.
     */
    @POST(STOREFRONT)
    suspend fun removeGiftCode(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<RemoveGiftResponse>

    /**
     * Decoded into ShippingTaxResponse, which declares no fields. Gson therefore yields an empty
     * object, and the caller can use only the status.
     */
    @POST(STOREFRONT)
    suspend fun calculateShippingRate(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<ShippingTaxResponse>

    /**
     * Decoded into ShippingRateResponse, which also declares no fields, so again only the status
     * is usable.
     */
    @POST(STOREFRONT)
    suspend fun calculateShippingTax(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<ShippingRateResponse>

    /**
     * Decoded as CheckoutShippingAddressUpdateResponse; the address and checkout are both named
     * inside the mutation text.
     */
    @POST(STOREFRONT)
    suspend fun checkoutShippingAddressUpdate(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<CheckoutShippingAddressUpdateResponse>

    /**
     * Decoded as CheckoutShippingLineUpdateResponse; the chosen shipping line is named in the
     * GraphQL text.
     */
    @POST(STOREFRONT)
    suspend fun checkoutShippingLineUpdate(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<CheckoutShippingLineUpdateResponse>

    /**
     * The argument named checkoutId fills the STOREFRONT_TOKEN header, so whatever is passed is
     * sent as that header. The checkout itself can be named only in requestBody.
     */
    @POST(STOREFRONT)
    suspend fun checkCheckoutComplete(@Header(STOREFRONT_TOKEN) checkoutId: String, @Body requestBody: RequestBody): Response<CheckCheckoutResponse>

    /**
     * As in checkCheckoutComplete, checkoutId is sent as the STOREFRONT_TOKEN header value.
     */
    @POST(STOREFRONT)
    suspend fun checkoutViaGooglePayment(@Header(STOREFRONT_TOKEN) checkoutId: String, @Body requestBody: RequestBody): Response<CheckoutViaGooglePayModel>

    /**
     * accessToken fills the STOREFRONT_TOKEN header. getOrders2 below reads orders through the
     * Admin API instead.
     */
    @POST(STOREFRONT)
    suspend fun getOrders(@Header(STOREFRONT_TOKEN) accessToken: String, @Body body: RequestBody): Response<OrdersResponse>

    /**
     * Decoded as ShopifyProductDetailsResponse; which product is fetched depends entirely on the
     * query text.
     */
    @POST(STOREFRONT)
    suspend fun getProductDetails(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<ShopifyProductDetailsResponse>

    /**
     * Decoded as ShopifyProductListResponse; the handle to look up is part of the query text.
     */
    @POST(STOREFRONT)
    suspend fun getProductsByHandle(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<ShopifyProductListResponse>

    /**
     * Decoded as ShopifySearchResponse; the search terms travel inside the GraphQL text.
     */
    @POST(STOREFRONT)
    suspend fun getSearchProducts(@Header(STOREFRONT_TOKEN) token: String, @Body body: RequestBody): Response<ShopifySearchResponse>

    /**
     * This declaration adds no token header. The reply decodes into a generic JsonObject, so the
     * caller walks the JSON tree itself.
     */
    @POST(STOREFRONT)
    suspend fun performQueryAsync(@Body body: RequestBody): Response<JsonObject>

    // Shopify Admin API, on SHOP_BASE_URL (…/admin/api/2021-04/) or on the store domain
    @GET("orders/{id}.json")
    suspend fun getOrderDetail(@Header(ADMIN_TOKEN) accessToken: String, @Path("id") orderId: String): Response<OrderDetailModel>

    /**
     * Like getOrderDetail, this path has no ADMIN prefix, so it needs a base URL that already ends
     * in the admin API path. The $ADMIN paths below need the store's root instead, or the prefix
     * would appear twice.
     */
    @POST("orders/{id}/cancel.json")
    suspend fun cancelAnOrder(@Header(ADMIN_TOKEN) token: String, @Path("id") orderId: String): Response<CancelOrderResponse>

    /**
     * Returns the raw variant JSON. Retrofit percent-encodes path values, "/" included, so an id
     * always fills exactly one segment.
     */
    @GET("$ADMIN/variants/{id}.json")
    suspend fun countInventoryQty(@Header(ADMIN_TOKEN) token: String, @Path("id") variantId: String): Response<ResponseBody>

    /**
     * Sends exactly the request that getProductMetaFields sends; only the Kotlin name differs, so
     * the caller decides what the metafields mean.
     */
    @GET("$ADMIN/products/{id}/metafields.json")
    suspend fun isSubscriptionProduct(@Header(ADMIN_TOKEN) token: String, @Path("id") productId: String): Response<MetaFieldsResponse>

    /**
     * The product id fills one path segment, and the metafields come back decoded as
     * MetaFieldsResponse.
     */
    @GET("$ADMIN/products/{id}/metafields.json")
    suspend fun getProductMetaFields(@Header(ADMIN_TOKEN) token: String, @Path("id") productId: String): Response<MetaFieldsResponse>

    /**
     * All three parameters are nullable. A null token just omits the header, but a null productId
     * or variantId makes Retrofit throw IllegalArgumentException before anything is sent.
     */
    @GET("$ADMIN/products/{id}/variants/{variantId}/metafields.json")
    suspend fun getSubscriptionVariantOfProduct(@Header(ADMIN_TOKEN) token: String?, @Path("id") productId: String?, @Path("variantId") variantId: String?): Response<MetaFieldsResponse>

    /**
     * Same MetaFieldsResponse model as the product calls, here for a customer id.
     */
    @GET("$ADMIN/customers/{id}/metafields.json")
    suspend fun getCustomerMetaFields(@Header(ADMIN_TOKEN) token: String, @Path("id") customerId: String): Response<MetaFieldsResponse>

    /**
     * Takes a customer id in the path and needs the admin token. getOrders uses the storefront
     * token instead.
     */
    @GET("$ADMIN/customers/{id}/orders.json")
    suspend fun getOrders2(@Header(ADMIN_TOKEN) token: String, @Path("id") userId: String): Response<OrderResponseModel>

    /**
     * The id names a blog, and the reply lists that blog's articles as BlogsResponse.
     */
    @GET("$ADMIN/blogs/{id}/articles.json")
    suspend fun getBlogs(@Header(ADMIN_TOKEN) accessToken: String, @Path("id") blogId: String): Response<BlogsResponse>

    /**
     * Two path values: blogId fills the blog segment and articleId the article segment, each
     * encoded separately.
     */
    @GET("$ADMIN/blogs/{blogId}/articles/{id}.json")
    suspend fun getArticleResponse(@Header(ADMIN_TOKEN) accessToken: String, @Path("blogId") blogId: String, @Path("id") articleId: String): Response<ArticleModel>

    /**
     * The parameter named authorization is still sent in the ADMIN_TOKEN header, not in an
     * Authorization header.
     */
    @GET("$ADMIN/pages/{id}.json")
    suspend fun getPagesResponse(@Header(ADMIN_TOKEN) authorization: String, @Path("id") pageId: String): Response<PageModel>

    /**
     * Unlike the Storefront calls, the body is a model object that Gson turns into JSON.
     */
    @POST("$ADMIN/draft_orders.json")
    suspend fun createADraftOrder(@Header(ADMIN_TOKEN) accessToken: String, @Body body: DraftOrderRequestBody): Response<DraftOrderModel>

    // The store's own collection pages, filtered by tags, in the "filter" JSON view
    @GET("collections/{handle}/{tags}")
    suspend fun getFilteredProducts(
        @Path("handle") handle: String, @Path("tags") filteredKeys: String?, @Query("sort_by") sortBy: String,
        @Query("page") page: Int, @Query("view") view: String? = "filter"
    ): Response<FilteredProducts>

    // Product-options and volume-discount apps (R.string.PO_URL, R.string.VD_URL)
    @GET("product-options")
    suspend fun getProductOptions(@Query("shop") storeURL: String, @Query("product_id") productId: String): Response<ProductOptionResponseModel>

    /**
     * Same query shape as getProductOptions, with shop and product_id; the client's base URL
     * decides which app answers.
     */
    @GET("volume-discounts")
    suspend fun getVolumeDiscountInfo(@Query("shop") storeId: String, @Query("product_id") productId: String): Response<VolumeDiscountInfo>

    /**
     * Sends CartDetailsRequestBody as JSON with no header or query, and decodes the reply as
     * GetCartDetailsResponse.
     */
    @POST("cart")
    suspend fun getCartDetails(@Body body: CartDetailsRequestBody): Response<GetCartDetailsResponse>

    /**
     * Unlike createADraftOrder, this sends no admin token and keeps the reply raw.
     */
    @POST("draft-order")
    suspend fun createADraftOrder2(@Body body: DraftOrderRequestBody2): Response<ResponseBody>

    // Wishlist app (https://wishlist.hulkapps.com/api/)
    @GET("wishlist")
    suspend fun getWishListProducts(@Query("customer_id") customerId: String, @Query("shop_id") shopId: String): Response<WishListByHulkAppsResponse>

    /**
     * The customer and shop ids go in the query string, and the wishlist entry travels as
     * WishListModel JSON.
     */
    @POST("wishlist")
    suspend fun addItemToWishList(@Query("customer_id") customerId: String, @Query("shop_id") shopId: String, @Body body: WishListModel): Response<AddWishListModel>

    @DELETE("wishlist")
    suspend fun removeItemFromWishList(
        @Query("customer_id") user_id: String, @Query("shop_id") shop_id: String,
        @Query("product_id") products_id: String, @Query("variant_id") variants_id: String
    ): Response<AddWishListModel>

    @HTTP(method = "DELETE", path = "wishlist/product", hasBody = true)
    suspend fun deleteItemFromWishList(@Query("customer_id") userId: String, @Query("shop_id") shopId: String, @Body product: FilteredProduct): Response<ResponseBody>

    // Reviews app (https://reviews.hulkapps.com/api/shop/) and restock alerts
    @GET("{shopId}/reviews")
    suspend fun getHulkAppsReviews(@Path("shopId") shopId: String, @Query("product_id") productId: String, @Query("page") page: Int = 1): Response<HulkReviewResponse>

    /**
     * The path begins with {shopId}, so the shop id sits directly under the base URL, which must
     * end in a slash.
     */
    @GET("{shopId}/settings")
    suspend fun getHulkAppsReviewCustomFields(@Path("shopId") shopId: String): Response<HulkAppsReviewsSettingsResponse>

    /**
     * Posts the review as HulkReviewCreateRequestBody JSON under the shop's segment and keeps the
     * reply raw.
     */
    @POST("{shopId}/reviews")
    suspend fun createHulkAppsReview(@Path("shopId") shopId: String, @Body body: HulkReviewCreateRequestBody): Response<ResponseBody>

    /**
     * Has no shop segment, so it resolves straight under the base URL of whichever client it runs
     * on.
     */
    @POST("notify")
    suspend fun callNotifyMe(@Body body: NotifyMe): Response<NotifyMeResponse>

    // LimeSpot (https://personalizer.io/v1/)
    @POST("users/auth")
    suspend fun doLimeSpotUserAuthentication(@Body limeSpotUserAuthRequest: LimeSpotUserAuthRequest?): Response<LimeSpotUserAuthResponse>

    /**
     * max defaults to 6, so callers that leave it out send max=6. fields has no default and must
     * always be given. The JSON array reply becomes a List.
     */
    @GET("recommendations/bought-together")
    suspend fun getBoughtTogetherProduct(
        @Query("contextId") contextId: String, @Query("userId") userId: String,
        @Query("max") numberOfRecommendations: Int = 6, @Query("fields") fields: String
    ): Response<List<LimeSpotRecommendationResponse>>

    /**
     * Same parameters and the same default of 6 as bought-together; only the path differs.
     */
    @GET("recommendations/related")
    suspend fun getRelatedProducts(
        @Query("contextId") contextId: String, @Query("userId") userId: String,
        @Query("max") numberOfRecommendations: Int = 6, @Query("fields") fields: String
    ): Response<List<LimeSpotRecommendationResponse>>

    /**
     * Same parameters and the same default of 6 again; only the path differs.
     */
    @GET("recommendations/cross-sell")
    suspend fun getCrossSellProduct(
        @Query("contextId") contextId: String, @Query("userId") userId: String,
        @Query("max") numberOfRecommendations: Int = 6, @Query("fields") fields: String
    ): Response<List<LimeSpotRecommendationResponse>>

    /**
     * Unlike the other three, this takes no userId. The count parameter is named sl but still goes
     * out as max, defaulting to 6.
     */
    @GET("recommendations/new-arrivals")
    suspend fun getNewArrivalProduct(@Query("contextId") contextId: String, @Query("max") sl: Int = 6, @Query("fields") fields: String): Response<List<LimeSpotRecommendationResponse>>

    // Judge.me (https://judge.me/api/v1/)
    @GET("products/-1")
    suspend fun getJudgeMeProductId(@Query("shop_domain") shopDomain: String, @Query("handle") handle: String, @Query("api_token") apiToken: String): Response<JudgeMeProductIdResponse>

    /**
     * page and perPage are strings sent as given. For example, "2" and "10" become
     * page=2&per_page=10, next to the shop, token and product queries.
     */
    @GET("reviews")
    suspend fun getJudgeMeProductReviews(
        @Query("shop_domain") shopDomain: String, @Query("page") page: String, @Query("per_page") perPage: String,
        @Query("api_token") apiToken: String, @Query("product_id") productId: String
    ): Response<JudgeMeReviewModel>

    /**
     * Uses the same shop_domain, api_token and product_id queries as the reviews list, without
     * paging.
     */
    @GET("reviews/count")
    suspend fun getJudgeMeProductReviewsCount(@Query("shop_domain") shopDomain: String, @Query("api_token") apiToken: String, @Query("product_id") productId: String): Response<JudgeMeReviewsCount>

    /**
     * No query or header is added here, so everything this request sends is in the JSON body.
     */
    @POST("reviews")
    suspend fun createAJudgeMeReview(@Body body: JudgeMeCreateReviewRequestBody): Response<ResponseBody>

    // Stamped.io (https://stamped.io/api/); authorization is HTTP basic of the public and private keys
    @GET("v2/{storeHash}/dashboard/reviews")
    suspend fun getStampedIOReviews(@Header("Authorization") authorization: String, @Path("storeHash") storeHash: String, @Query("productId") productId: String): Response<StampedIOReviewResponse>

    @FormUrlEncoded
    @POST("reviews3")
    suspend fun createStampedIoReview(
        @Query("apiKey") apiKey: String, @Query("sId") storeHash: String, @Field("productId") productId: String,
        @Field("author") author: String, @Field("email") email: String, @Field("reviewRating") rating: String,
        @Field("reviewTitle") title: String, @Field("reviewMessage") message: String
    ): Response<ResponseBody>

    /**
     * Takes a raw RequestBody, so the caller builds the JSON. The reply is a JSON array that Gson
     * turns into an ArrayList of StampedIORateList.
     */
    @POST("widget/badges")
    suspend fun stampedAllRateReview(@Body body: RequestBody): Response<ArrayList<StampedIORateList>>

    /**
     * Only apiKey is sent, as a query parameter. The reply's stores are read through
     * StampedIOAuthResponse.
     */
    @GET("v2/auth")
    suspend fun doStampedIOAuthentication(@Query("apiKey") apiKey: String): Response<StampedIOAuthResponse>

    /**
     * Same header and storeHash path as getStampedIOReviews, but the questions come back raw for
     * the caller to parse.
     */
    @GET("v2/{storeHash}/questions")
    suspend fun getStampedIOQAs(@Header("Authorization") token: String, @Path("storeHash") storeHash: String): Response<ResponseBody>

    // Yotpo (https://api.yotpo.com/)
    @GET("v1/widget/{appKey}/products/{productId}/reviews.json")
    suspend fun getYotPoReviewsOfAProduct(@Path("appKey") appKey: String, @Path("productId") productId: String): Response<YotPoReviewForProductModel>

    /**
     * YotPoRepository.createYotPoReview calls this and reports any non-2xx reply through
     * sendErrorData.
     */
    @POST("v1/widget/reviews")
    suspend fun createYotPoReview(@Body body: YotPoCreateReviewRequestBody): Response<ResponseBody>

    // Recharge (https://api.rechargeapps.com/)
    @GET("checkouts")
    suspend fun getRechargeresponse(@Header("X-Recharge-Access-Token") token: String): Response<RechargeResponseModel>

    /**
     * The access token goes in the same header as getRechargeresponse, and the CheckoutRequest
     * goes as JSON.
     */
    @POST("checkouts")
    suspend fun doRechargeCheckout(@Header("X-Recharge-Access-Token") authToken: String, @Body body: CheckoutRequest): Response<CheckoutModel>

    // Boost Commerce (https://services.mybcapps.com/, relative URL with its query) and Searchanise
    @GET
    suspend fun searchFilterProduct(@Url url: String): Response<SearchData>

    /**
     * Retrofit percent-encodes query, so spaces and symbols in a search need no escaping by the
     * caller.
     */
    @GET("getresults")
    suspend fun getSearchaniseSearchResults(@Query("api_key") apiKey: String, @Query("q") query: String): Response<SearchanizeItemResponse>

    // Google Maps (https://maps.googleapis.com)
    @GET("maps/api/place/details/json")
    suspend fun getAddressDetails(@Query("place_id") placeId: String, @Query("key") key: String?): Response<PlaceDetailsResponse>

    /**
     * Returns the model directly instead of a Response, so a non-2xx reply makes Retrofit throw
     * HttpException rather than return an error Response.
     */
    @GET("geocode/json")
    suspend fun getAddressGeoCode(@Query("language") language: String, @Query("key") key: String?, @Query("latlng") latlng: String): PlaceDetailsResponse

    /**
     * sensor defaults to "false", so callers pass only the "lat,lng" text and the key.
     */
    @GET("maps/api/geocode/json")
    suspend fun getCountryCode(@Query("latlng") latLong: String, @Query("sensor") sensor: String = "false", @Query("key") key: String): Response<PlaceDetailsResponse>

    // Instagram (https://graph.instagram.com/)
    @GET("me/media")
    suspend fun getInstaImages2(
        @Query("access_token") accessToken: String, @Query("limit") limit: String,
        @Query("fields") fields: String = "id,media_type,media_url,timestamp"
    ): Response<Instagram2>

    /**
     * The access token travels in the query string, and id fills the first path segment.
     */
    @GET("{id}/media")
    suspend fun getInstaImages(@Query("access_token") token: String, @Path("id") id: String): Response<InstagramResponse>

    // Mailchimp (https://<dc>.api.mailchimp.com/3.0/), Klaviyo (https://a.klaviyo.com/api/v2/)
    @POST("lists/{listId}/members")
    suspend fun addSubscriberToMailChimp(@Header("Authorization") authorization: String, @Path("listId") listId: String, @Body body: MailChimpSubscriber): Response<MainChimpSuccess>

    /**
     * This declaration adds no header or query, so the request carries only what the client itself
     * adds.
     */
    @GET("ping")
    suspend fun doMailchimpAuthentication(): Response<ResponseBody>

    /**
     * Parameterless like ping, with the reply kept raw.
     */
    @GET("authorized-apps")
    suspend fun getMailchimpAuthorizedApps(): Response<ResponseBody>

    /**
     * Parameterless like ping, with the reply kept raw.
     */
    @GET("campaigns")
    suspend fun getMailchimpCampaigns(): Response<ResponseBody>

    /**
     * listId fills the path and the subscriber goes as JSON; this declaration adds no key.
     */
    @POST("list/{listId}/members")
    suspend fun addSubscriberToKlaviyo(@Path("listId") listId: String, @Body body: KlaviyoSubscriptionRequest): Response<ResponseBody>

    /**
     * SendNotifyDialog declares no fields, so Gson writes the body as an empty JSON object, {}.
     */
    @POST("notify-dialog")
    suspend fun getNotifyDialog(@Body body: SendNotifyDialog): Response<NotifyMeDialogDesign>

    // Customer Fields (https://customr.heliumdev.com/); authToken is "Token token=<key>"
    @POST("api/v1/customers.json")
    suspend fun customerFieldUserCall(@Header("Authorization") authToken: String, @Body body: CustomerFieldLoginRequestBody): Response<ResponseBody>

    // Swell rewards
    @GET("customers/{id}")
    suspend fun fetchSwellCustomerDetails(@Path("id") customerId: String): Response<Any?>

    /**
     * With Response<Any?>, Gson builds plain maps and lists, so callers cast the result, and JSON
     * numbers come back as Double.
     */
    @GET("customers")
    suspend fun getAllSwellCustomers(): Response<Any?>

    companion object {
        // A relative path, appended to the base URL, which must end in a slash. For example, a
        // base ending in /api/ gives /api/ followed by this path.
        const val STOREFRONT = "2021-04/graphql.json"
        // Header name of the Storefront access token, used by every Storefront call above.
        const val STOREFRONT_TOKEN = "X-Shopify-Storefront-Access-Token"
        // Prefix of the Admin paths that start with $ADMIN; these resolve against a base URL at
        // the store's root.
        const val ADMIN = "admin/api/2021-04"
        // Header name of the Admin access token, used by every Admin call above.
        const val ADMIN_TOKEN = "X-Shopify-Access-Token"
    }
}
