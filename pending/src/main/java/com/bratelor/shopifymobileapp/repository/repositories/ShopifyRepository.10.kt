package com.bratelor.shopifymobileapp.repository.repositories

import app.ui.support.UiHelper
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import okhttp3.RequestBody

/**
 * Each call reports its outcome only through onResult. Failures also go to
 * BaseApplication.sendErrorData, except when the job was cancelled.
 */
class ShopifyRepository(private val gson: Gson) {

    // *************** Recharge *********
    suspend fun getRechargeResponse(
        serviceRecharge: RestInterface,
        rechargeToken: String,
        onResult: (Resource<Any>) -> Unit
    ) {
        // The catch block always returns, so past this point `val` always holds a response.
        // Catching Throwable also catches coroutine cancellation, which is why the message check
        // below is needed.
        val `val` = try {
            serviceRecharge.getRechargeresponse(rechargeToken)
        } catch (e: Throwable) {
            val message = UiHelper.reportErrorAndGetMessage(
                Resource.Companion, e.message ?: e.toString(), null, onResult, e
            )
            // Cancellation of the calling coroutine is not sent to error tracking. The check uses
            // the message returned by UiHelper and ignores case.
            if (message.equals("Job was cancelled", true)) {
                return
            }

            BaseApplication.sendErrorData(
                "getRechargeResponse",
                rechargeToken, "", e.message ?: e.toString()
            )
            return
        }

        // A successful response is forwarded with its body as is, even when that body is null.
        if (`val`.isSuccessful) {
            val body = `val`.body()
            onResult(Resource.Companion.success(body))
        } else {
            // This is the HTTP reason phrase, which is empty for HTTP/2 responses. The status code
            // is logged separately below.
            val message = `val`.raw().message
            UiHelper.postError(
                message,
                "response.message()",
                Resource.Companion,
                message,
                null,
                onResult
            )
            BaseApplication.sendErrorData(
                "getRechargeResponse",
                rechargeToken, `val`.raw().code.toString(),
                gson.toJson(`val`.body())?: ""
            )
        }
    }

    // ********** Recharge end

    suspend fun getProductsByHandle(
        serve: RestInterface, handlrID: String, body: RequestBody,
        onResult: (Resource<Any>) -> Unit
    ) {

        val `val` = try {
            serve.getProductsByHandle(handlrID, body = body)
        } catch (e: Throwable) {
            val message = UiHelper.reportErrorAndGetMessage(
                Resource.Companion, e.message ?: e.toString(), null, onResult, e
            )
            if (message.equals("Job was cancelled", true)) {
                return
            }

            // The request body is logged as text, while handlrID is not part of the report.
            BaseApplication.sendErrorData(
                "getProductsByHandle",
                requestBodyToString(body), "", e.message ?: e.toString()
            )
            return
        }

        // A 429 response is neither posted as an error nor logged. It sends the same request
        // again.
        if (`val`.isSuccessful) {
            val body = `val`.body()
            onResult(Resource.success(body))
        } else if (`val`.raw().code == 429) {
            // Rate limited: send the same request again
            getProductsByHandle(serve, handlrID, body, onResult)
        } else {
            val code = `val`.raw()
            UiHelper.postError(
                code.message,
                "response.message()",
                Resource.Companion,
                code.message,
                null,
                onResult
            )

            BaseApplication.sendErrorData(
                "getProductsByHandle",
                requestBodyToString(body), "${code.code}",
                gson.toJson(`val`.body())?: ""
            )
        }
    }

    suspend fun getSearchProducts(
        serve: RestInterface, searchText: String, body: RequestBody,
        onResult: (Resource<Any>) -> Unit
    ) {

        val `val` = try {
            serve.getSearchProducts(searchText, body = body)
        } catch (e: Throwable) {

            val message = UiHelper.reportErrorAndGetMessage(
                Resource.Companion, e.message ?: e.toString(), null, onResult, e
            )
            if (message.equals("Job was cancelled", true)) {
                return
            }

            // The request body is logged as text, while searchText is not part of the report.
            BaseApplication.sendErrorData(
                "getSearchProducts",
                requestBodyToString(body), "", e.message ?: e.toString()
            )
            return
        }

        if (`val`.isSuccessful) {
            val body = `val`.body()
            onResult(Resource.success(body))
        } else if (`val`.raw().code == 429) {
            // Rate limited: send the same request again
            getSearchProducts(serve, searchText, body, onResult)
        } else {
            val code = `val`.raw()

            UiHelper.postError(
                code.message,
                "response.message()",
                Resource.Companion,
                code.message,
                null,
                onResult
            )


            BaseApplication.sendErrorData(
                "getSearchProducts",
                requestBodyToString(body), "${code.code}",
                gson.toJson(`val`.body())?: ""
            )
        }
    }



    // ********** My Subscriptions Api
    suspend fun getSubscriptionVariantOfProduct(
        serviceRecharge: RestInterface, rechargeToken: String?,
        rechargeProductId: String?, rechargeVariantId: String?,
        onResult: (Resource<Any>?) -> Unit
    ) {
        // These params are used only to build the error reports below. The request itself takes
        // the three values directly.
        val params: MutableMap<String, String?> = HashMap()
        params["token"] = rechargeToken
        params["productId"] = rechargeProductId
        params["variantId"] = rechargeVariantId
        val `val` = try {
            serviceRecharge.getSubscriptionVariantOfProduct(
                rechargeToken, rechargeProductId,
                rechargeVariantId
            )
        } catch (e: Throwable) {
            val message = UiHelper.reportErrorAndGetMessage(
                Resource.Companion, e.message ?: e.toString(), null, onResult, e
            )
            if (message.equals("Job was cancelled", true)) {
                return
            }

            BaseApplication.sendErrorData(
                "getSubscriptionVariantOfProduct",
                gson.toJson(params), "", e.message ?: e.toString()
            )
            return
        }

        if (`val`.isSuccessful) {
            val body = `val`.body()
            onResult(Resource.Companion.success(body))
        } else {
            val code = `val`.raw()

            UiHelper.postError(
                code.message,
                "response.message()",
                Resource.Companion,
                code.message,
                null,
                onResult
            )

            BaseApplication.sendErrorData(
                "getSubscriptionVariantOfProduct",
                gson.toJson(params),  "${code.code}",
                gson.toJson(`val`.body())?: ""
            )
        }
    }
}
