/*
 * Wraps each RestInterface call the app uses in one suspend method. Each method runs the call,
 * turns the HTTP response into a Resource and hands it to a callback rather than returning it.
 * Most methods take the same path: a successful response passes its body to Resource.success. An
 * unsuccessful one passes the reason phrase to Resource.error and sends the function name, request
 * data, status code and error body to BaseApplication.sendErrorData. A thrown exception passes its
 * message to Resource.error and is reported unless it reads as a cancelled job. Many methods
 * answer HTTP 429 by calling themselves with the same arguments, so the caller hears only from a
 * later attempt. The only shared state is the injected Gson, which turns request models and small
 * maps into report text.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import app.ui.support.UiHelper
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CheckoutRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.CustomerFieldLoginRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody2
import com.bratelor.shopifymobileapp.repository.models.responseModel.CancelOrderResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.google.gson.Gson
import okhttp3.RequestBody

/**
 * Holds only the Gson used to serialize request models and parameter maps for error reports. The
 * RestInterface comes in as an argument on every call, so the repository keeps no connection state
 * between calls.
 */
class ShopifyRepository constructor(
    private val gson: Gson
) {
    /**
     * Posts couponCode with requestBody. The callback gets the response body on success, the
     * reason phrase on a non-429 error, or the exception message when the call throws. Only the
     * restInterface call sits inside runCatching, so an exception thrown by the callback or while
     * reading the error body leaves this method instead of reaching onFailure.
     */
    suspend fun applyCouponCode(
        restInterface: RestInterface,
        couponCode: String,
        requestBody: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        runCatching {
            restInterface.applyCouponCode(couponCode, body = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) callback(Resource.success(response.body()))
            else {
                // Retry when the server rate-limits the request
                if(response.raw().code == 429){
                    // The recursive call reuses the same body and callback. This attempt calls
                    // nothing itself, so the caller's single callback comes from whichever later
                    // attempt gets a non-429 answer.
                    applyCouponCode(restInterface, couponCode, requestBody, callback)
                } else {
                    // The caller is told first, then the report goes out. It carries the status
                    // code as text (422 becomes "422") and the error body read as a string, or ""
                    // when there is no error body.
                    callback(Resource.error(response.raw().message, null))
                    BaseApplication.sendErrorData(
                        "applyCouponCode",
                        requestBody.requestBodyToString(),
                        "${response.raw().code}",
                        response.errorBody()?.string() ?: ""
                    )
                }
            }
        }.onFailure { throwable ->
            callback(Resource.error(throwable.message?:"$throwable", null))
            // runCatching also catches coroutine cancellation, so the caller still gets an error
            // Resource. Only the report is skipped, when the exception's toString (class name plus
            // message) contains "Job was cancelled" in any letter case.
            if(!throwable.toString().contains(other = "Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    "applyCouponCode",
                    requestBody.requestBodyToString(),
                    "",
                    throwable.message?:"$throwable"
                )
            }

        }
    }

    /**
     * Same flow as applyCouponCode, applied to giftCode: success, a 429 retry, a reported HTTP
     * error, or a reported exception. The report's request data is the body text, and the gift
     * code itself is not included.
     */
    suspend fun applyGiftCode(
        restInterface: RestInterface,
        giftCode: String,
        requestBody: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        runCatching {
            restInterface.applyGiftCode(giftCode, body = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) callback(Resource.success(response.body()))
            else {
                // Retry when the server rate-limits the request
                if(response.raw().code == 429){
                    // Same-argument retry. The callback is left to the attempt that ends without a
                    // 429.
                    applyGiftCode(restInterface, giftCode, requestBody, callback)
                } else {
                    // Only the reason phrase reaches the caller. The status code and the server's
                    // error body go only into the report.
                    callback(Resource.error(response.raw().message, null))
                    BaseApplication.sendErrorData(
                        "applyGiftCode",
                        requestBody.requestBodyToString(),
                        "${response.raw().code}",
                        response.errorBody()?.string() ?: ""
                    )
                }
            }
        }.onFailure { throwable ->
            callback(Resource.error(throwable.message?:"$throwable", null))
            // The test runs on toString rather than on the message. A cancellation exception is
            // therefore matched even though its toString starts with the exception class name.
            if(!throwable.toString().contains(other = "Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    "applyGiftCode",
                    requestBody.requestBodyToString(),
                    "",
                    throwable.message?:"$throwable"
                )
            }
        }
    }

    /**
     * Sends requestBody for shippingRateId and follows the applyCouponCode flow. The report
     * carries only the body text, not the rate id.
     */
    suspend fun calculateShippingRate(
        restInterface: RestInterface,
        shippingRateId: String,
        requestBody: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        runCatching {
            restInterface.calculateShippingRate(shippingRateId, body = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) callback(Resource.success(response.body()))
            else {
                // Retry when the server rate-limits the request
                if(response.raw().code == 429){
                    // Retries with the same id, body and callback after a 429.
                    calculateShippingRate(restInterface, shippingRateId, requestBody, callback)
                } else {
                    // A non-429 failure such as 400 gives the caller the reason phrase and reports
                    // code "400" with the error body.
                    callback(Resource.error(response.raw().message, null))
                    BaseApplication.sendErrorData(
                        "calculateShippingRate",
                        requestBody.requestBodyToString(),
                        "${response.raw().code}",
                        response.errorBody()?.string() ?: ""
                    )
                }
            }
        }.onFailure { throwable ->
            callback(Resource.error(throwable.message?:"$throwable", null))
            if(!throwable.toString().contains(other = "Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    "calculateShippingRate",
                    requestBody.requestBodyToString(),
                    "",
                    throwable.message?:"$throwable"
                )
            }
        }
    }


    /**
     * Calculates tax for shopifyCountry with the given body, using the same success, 429-retry,
     * error and failure branches as the methods above. The body text for reports comes from the
     * function-call form requestBodyToString(body) instead of the extension form.
     */
    suspend fun calculateShippingTax(
        service: RestInterface,
        shopifyCountry: String,
        body: RequestBody,
        callback: (Resource<Any>) -> Unit
    ) {
        runCatching {
            service.calculateShippingTax(shopifyCountry, body = body)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                // raw() is the underlying OkHttp response; its code and message are the numeric
                // status and the reason phrase used below.
                val rawResponse = response.raw()
                if (rawResponse.code == 429) {
                    // Too many requests: send the same request again
                    calculateShippingTax(service, shopifyCountry, body, callback)
                } else {
                    // The caller gets rawResponse.message. A server that sends an empty reason
                    // phrase, as HTTP/2 responses do, yields an empty error message here.
                    callback(Resource.error(rawResponse.message, null))
                    BaseApplication.sendErrorData(
                        "calculateShippingTax",
                        requestBodyToString(body),
                        rawResponse.code.toString(),
                        (response.errorBody()?.string() ?: "")
                    )
                }
            }
        }.onFailure { ex ->
            callback(Resource.error(ex.message ?: ex.toString(), null))
            // Without braces the if covers only sendErrorData. The callback on the line above runs
            // for every failure, cancelled or not.
            if (!ex.toString().contains("Job was cancelled", ignoreCase = true))
                BaseApplication.sendErrorData(
                    "calculateShippingTax",
                    requestBodyToString(body),
                    "",
                    (ex.message ?: ex.toString())
                )
        }
    }


    /**
     * Sends a NotifyMe model. There is no 429 branch, so a rate-limit answer reaches the caller as
     * an ordinary error and is reported. The report's request data is the model serialized by the
     * injected Gson.
     */
    suspend fun callNotifyMe(
        service: RestInterface,
        notifyMe: NotifyMe,
        callback: (Resource<Any>) -> Unit
    ) {
        runCatching {
            service.callNotifyMe(notifyMe)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                val rawResponse = response.raw()
                callback(Resource.error(rawResponse.message, null))
                // The model goes through gson.toJson here, so any field the Gson instance
                // serializes appears in the report.
                BaseApplication.sendErrorData(
                    "callNotifyMe",
                    gson.toJson(notifyMe),
                    rawResponse.code.toString(),
                    (response.errorBody()?.string() ?: "")
                )
            }
        }.onFailure { ex ->
            callback(Resource.error(ex.message ?: ex.toString(), null))
            // This failure path has no cancellation test, so a cancelled job is reported like any
            // other exception.
            BaseApplication.sendErrorData(
                "callNotifyMe",
                gson.toJson(notifyMe),
                "",
                (ex.message ?: ex.toString())
            )
        }
    }


    /**
     * Cancels orderId using token. On an HTTP error it first tries to read a CancelOrderResponse
     * from the error body, so the caller sees the server's own errors text. Only when that is not
     * possible does it fall back to the reason phrase and send a report.
     */
    suspend fun cancelAnOrder(
        service: RestInterface,
        token: String,
        orderId: String,
        callback: (Resource<Any>) -> Unit
    ) {
        // Built once so both failure paths report the same masked token and orderId.
        val errorData = hashMapOf("token" to "***", "orderId" to orderId)
        // Only the service call is guarded here. The inner runCatching below separately guards the
        // JSON parse.
        runCatching {
            service.cancelAnOrder(token, orderId)
        }.onSuccess { response ->
            if (!response.isSuccessful) {
                // The error body can only be read once
                val errorBodyString = response.errorBody()?.string()
                // A non-empty error body that parses is shown to the caller from its "errors" field
                // and returns early, so no error data is sent for it.
                if (!errorBodyString.isNullOrEmpty()) {
                    // A body that does not parse falls through to the generic error path below.
                    val cancelOrderResponse = runCatching {
                        // Gson throws on malformed JSON. The inner runCatching turns that into
                        // null, so a bad body takes the generic path below instead of escaping the
                        // method.
                        gson.fromJson(
                            errorBodyString,
                            CancelOrderResponse::class.java
                        )
                    }.getOrNull()
                    // A parsed object with null errors still ends the method. For example, an
                    // error body of {} gives the caller Resource.error with an empty message and
                    // sends no report.
                    if (cancelOrderResponse != null) {
                        if (cancelOrderResponse.errors != null)
                            // errors is read twice; the null check on the line above is what makes
                            // the !! hold here.
                            callback(Resource.error(cancelOrderResponse.errors!!, null))
                        else
                            callback(Resource.error("", null))
                        // onSuccess is inline, so this return leaves cancelAnOrder itself,
                        // skipping the generic error and the report below.
                        return
                    }
                }
                // Reached for a null or empty error body or one Gson could not parse. The report
                // reuses errorBodyString because the body was already read above and a second
                // string() call would not give it again.
                val rawResponse = response.raw()
                callback(Resource.error(rawResponse.message, null))
                // The report is sent under "cancelAnOrder" with the masked map and the status
                // code, e.g. 500 gives "500".
                BaseApplication.sendErrorData(
                    "cancelAnOrder",
                    gson.toJson(errorData),
                    rawResponse.code.toString(),
                    errorBodyString ?: ""
                )
            } else
                callback(Resource.success(response.body()))
        }.onFailure { ex ->
            callback(Resource.error(ex.message ?: ex.toString(), null))
            // Same toString-based cancellation test as the methods above; the callback has already
            // been told either way.
            if (!ex.toString().contains("Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    "cancelAnOrder",
                    gson.toJson(errorData),
                    "",
                    (ex.message ?: ex.toString())
                )
            }
        }
    }


    /**
     * Handles the Result in two separate blocks. getOrNull covers a returned response and
     * onFailure covers a thrown exception, so exactly one of them runs for a given attempt.
     */
    suspend fun checkoutViaGooglePayment(
        restInterface: RestInterface,
        checkoutId: String,
        requestBody: RequestBody,
        callBack: (Resource<Any>) -> Unit
    ) {
        val response =
            kotlin.runCatching {
                // Named arguments map checkoutId and requestBody onto the service method's
                // parameters.
                restInterface.checkoutViaGooglePayment(
                    checkoutId = checkoutId,
                    requestBody = requestBody
                )
            }
        // A thrown exception leaves getOrNull null, so this block is skipped and the onFailure
        // block below handles it.
        response.getOrNull()?.let {
            if (it.isSuccessful) {
                callBack(Resource.success(it.body()))
            } else {
                val raw = it.raw()
                if (raw.code == 429) {
                    // The retry passes every argument by name. Only the retry's outcome reaches
                    // callBack, since this branch calls nothing itself.
                    checkoutViaGooglePayment(
                        restInterface = restInterface,
                        checkoutId = checkoutId,
                        requestBody = requestBody,
                        callBack = callBack
                    )
                } else {
                    // The caller gets only the reason phrase; the report also carries the status
                    // code and error body.
                    callBack(Resource.error(raw.message, null))
                    // sendErrorData is called with named parameters here: functionName,
                    // requestParam, responseCode and response. These are the same four values the
                    // positional calls elsewhere pass in that order.
                    BaseApplication.sendErrorData(
                        functionName = "checkoutViaGooglePayment",
                        requestParam = requestBody.requestBodyToString(),
                        responseCode = raw.code.toString(),
                        response = it.errorBody()?.string() ?: ""
                    )
                }
            }
        }
        // onFailure runs only when the call threw. A response that came back, even an unsuccessful
        // one, was fully handled above.
        response.onFailure {
            callBack(Resource.error(it.message ?: it.toString(), null))
            // Unlike the contains tests above, equals needs the message to be exactly "Job was
            // cancelled", ignoring case. A null message never matches, so such failures are
            // reported.
            if (!it.message.equals("Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    functionName = "checkoutViaGooglePayment",
                    requestParam = requestBody.requestBodyToString(),
                    responseCode = "",
                    response = it.message ?: it.toString()
                )
            }
        }
    }

    /**
     * Updates the shipping address of checkoutId, using the same two-block flow as
     * checkoutViaGooglePayment. The body is passed to the service as its body argument after the
     * id.
     */
    suspend fun checkoutShippingAddressUpdate(
        restInterface: RestInterface,
        checkoutId: String,
        requestBody: RequestBody,
        callBack: (Resource<Any>) -> Unit
    ) {
        val response =
            kotlin.runCatching {
                // The id is passed positionally and the body by name, matching the service
                // method's parameter order.
                restInterface.checkoutShippingAddressUpdate(
                    checkoutId,
                    body = requestBody
                )
            }
        response.getOrNull()?.let {
            if (it.isSuccessful) {
                callBack(Resource.success(it.body()))
            } else {
                val raw = it.raw()
                if (raw.code == 429) {
                    // The same-argument retry on 429, with callBack left to the later attempt.
                    checkoutShippingAddressUpdate(
                        restInterface = restInterface,
                        checkoutId = checkoutId,
                        requestBody = requestBody,
                        callBack = callBack
                    )
                } else {
                    // A non-429 error gives the caller the reason phrase, then reports the body
                    // text, status and error body.
                    callBack(Resource.error(raw.message, null))
                    BaseApplication.sendErrorData(
                        functionName = "checkoutShippingAddressUpdate",
                        requestParam = requestBody.requestBodyToString(),
                        responseCode = raw.code.toString(),
                        response = it.errorBody()?.string() ?: ""
                    )
                }
            }
        }
        response.onFailure {
            callBack(Resource.error(it.message ?: it.toString(), null))
            // An exact, case-insensitive match on the message decides whether this failure is
            // reported.
            if (!it.message.equals("Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    functionName = "checkoutShippingAddressUpdate",
                    requestParam = requestBody.requestBodyToString(),
                    responseCode = "",
                    response = it.message ?: it.toString()
                )
            }
        }
    }

    /**
     * Asks whether checkoutId is complete, sending requestBody. It follows the same two-block flow
     * and 429 retry as checkoutViaGooglePayment.
     */
    suspend fun checkCheckoutComplete(
        restInterface: RestInterface,
        checkoutId: String,
        requestBody: RequestBody,
        callBack: (Resource<Any>) -> Unit
    ) {
        val response =
            kotlin.runCatching {
                restInterface.checkCheckoutComplete(
                    checkoutId = checkoutId,
                    requestBody = requestBody
                )
            }
        response.getOrNull()?.let {
            if (it.isSuccessful) {
                callBack(Resource.success(it.body()))
            } else {
                val raw = it.raw()
                // A 429 sends the same completion check again and this attempt stays silent.
                if (raw.code == 429) {
                    checkCheckoutComplete(
                        restInterface = restInterface,
                        checkoutId = checkoutId,
                        requestBody = requestBody,
                        callBack = callBack
                    )
                } else {
                    // Any other failing status, e.g. 404, gives the caller the reason phrase and
                    // reports "404" with the error body.
                    callBack(Resource.error(raw.message, null))
                    BaseApplication.sendErrorData(
                        functionName = "checkCheckoutComplete",
                        requestParam = requestBody.requestBodyToString(),
                        responseCode = raw.code.toString(),
                        response = it.errorBody()?.string() ?: ""
                    )
                }
            }
        }
        response.onFailure {
            callBack(Resource.error(it.message ?: it.toString(), null))
            // Cancellation is recognized only when the message equals "Job was cancelled"; all
            // other exceptions are reported.
            if (!it.message.equals("Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    functionName = "checkCheckoutComplete",
                    requestParam = requestBody.requestBodyToString(),
                    responseCode = "",
                    response = it.message ?: it.toString()
                )
            }
        }
    }


    /**
     * Creates a draft order from a DraftOrderRequestBody model using accessToken. There is no 429
     * branch, so a rate-limit answer comes back to the caller as an error and is reported.
     */
    suspend fun createADraftOrder(
        api: RestInterface,
        accessToken: String,
        requestBody: DraftOrderRequestBody,
        callback: (Resource<Any>) -> Unit
    ){
        runCatching {
            api.createADraftOrder(accessToken, requestBody)
        }
            .onSuccess { response ->
                if(response.isSuccessful){
                    callback(Resource.success(response.body()))
                }
                else{
                    // response.message() is the reason phrase. The report's request data is the
                    // whole model as JSON from the injected Gson, and the access token is not part
                    // of it.
                    callback(Resource.error(response.message(), null))
                    BaseApplication.sendErrorData("createADraftOrder",gson.toJson(requestBody),response.raw().code.toString(),
                        response.errorBody()?.string() ?: "")
                }
            }
            .onFailure { throwable ->
                callback(Resource.error(throwable.message ?: throwable.toString(), null))
                // Cancelled jobs are not reported as errors
                if (!throwable.message.equals("Job was cancelled", ignoreCase = true)) {
                    // The report is skipped only for an exact cancellation message; it carries the
                    // model JSON and an empty status code.
                    BaseApplication.sendErrorData("createADraftOrder",gson.toJson(requestBody),"",
                        throwable.message ?: throwable.toString())
                }
            }
    }

    /**
     * Same as createADraftOrder, but it takes no token and sends a DraftOrderRequestBody2 model.
     */
    suspend fun createADraftOrder2(
        api: RestInterface,
        requestBody: DraftOrderRequestBody2,
        callback: (Resource<Any>) -> Unit
    ){
        runCatching {
            api.createADraftOrder2(requestBody)
        }
            .onSuccess { response ->
                if(response.isSuccessful){
                    callback(Resource.success(response.body()))
                }
                else{
                    callback(Resource.error(response.message(), null))
                    // The model is serialized with gson.toJson for the report, just as in
                    // createADraftOrder.
                    BaseApplication.sendErrorData("createADraftOrder2",gson.toJson(requestBody),response.raw().code.toString(),
                        response.errorBody()?.string() ?: "")
                }
            }
            .onFailure { throwable ->
                callback(Resource.error(throwable.message ?: throwable.toString(), null))
                // Cancelled jobs are not reported as errors
                if (!throwable.message.equals("Job was cancelled", ignoreCase = true)) {
                    BaseApplication.sendErrorData("createADraftOrder2",gson.toJson(requestBody),"",
                        throwable.message ?: throwable.toString())
                }
            }
    }

    /**
     * Creates an address for accessToken from a raw body. A 429 is retried; other errors reach the
     * caller as the reason phrase and are reported with the body text.
     */
    suspend fun createAddress(
        api: RestInterface,
        accessToken: String,
        requestBody: RequestBody,
        callback: (Resource<*>) -> Unit
    ){
        runCatching {
            api.createAddress(accessToken, requestBody = requestBody)
        }
            .onSuccess { response ->
                if(response.isSuccessful){
                    callback(Resource.success(response.body()))
                }
                else{
                    // Too many requests: try again
                    if (response.raw().code == 429){
                        // Retries with the same token, body and callback; only the later attempt
                        // notifies the caller.
                        createAddress(api,accessToken,requestBody,callback)
                    }
                    else{
                        // This branch is reached only for a failing status other than 429.
                        callback(Resource.error(response.message(), null))
                        BaseApplication.sendErrorData("createAddress", requestBodyToString(requestBody),response.raw().code.toString(),
                            response.errorBody()?.string() ?: "")
                    }
                }
            }
            .onFailure { throwable ->
                callback(Resource.error(throwable.message ?: throwable.toString(), null))
                // Cancelled jobs are not reported as errors
                if (!throwable.message.equals("Job was cancelled", ignoreCase = true)) {
                    BaseApplication.sendErrorData("createAddress",requestBodyToString(requestBody),"",
                        throwable.message ?: throwable.toString())
                }
            }
    }

    /**
     * Deletes an address for accessToken, using the same 429-retry and reporting flow as
     * createAddress.
     */
    suspend fun deleteAddress(
        api: RestInterface,
        accessToken: String,
        requestBody: RequestBody,
        callback: (Resource<*>) -> Unit
    ){
        runCatching {
            api.deleteAddress(accessToken, requestBody = requestBody)
        }
            .onSuccess { response ->
                if(response.isSuccessful){
                    callback(Resource.success(response.body()))
                }
                else{
                    // Too many requests: try again
                    if(response.raw().code == 429){
                        // A 429 sends the same delete again, and the callback waits for that
                        // attempt.
                        deleteAddress(api,accessToken,requestBody,callback)
                    }
                    else{
                        callback(Resource.error(response.message(), null))
                        // The report holds the body text, the status code and the error body, or
                        // "" when there is none.
                        BaseApplication.sendErrorData("deleteAddress", requestBodyToString(requestBody),response.raw().code.toString(),
                            response.errorBody()?.string() ?: "")
                    }
                }
            }
            .onFailure { throwable ->
                callback(Resource.error(throwable.message ?: throwable.toString(), null))
                // Cancelled jobs are not reported as errors
                if (!throwable.message.equals("Job was cancelled", ignoreCase = true)) {
                    BaseApplication.sendErrorData("deleteAddress", requestBodyToString(requestBody),"",
                        throwable.message ?: throwable.toString())
                }
            }
    }


    /**
     * Logs in through customerFieldUserCall with a CustomerFieldLoginRequestBody. Every report
     * here sends "" as request data, so neither the login model nor the token reaches
     * sendErrorData. There is no 429 branch.
     */
    suspend fun doCustomerFieldLogin(
        restService: RestInterface,
        token: String,
        loginRequest: CustomerFieldLoginRequestBody,
        responseLiveData: (Resource<*>) -> Unit,
    ) {
        runCatching {
            restService.customerFieldUserCall(authToken = token, loginRequest)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                responseLiveData(Resource.success(response.body()))
            } else {
                // message() is the reason phrase of the failed response, which is the only text
                // the caller receives.
                val msg = response.message()
                responseLiveData(Resource.error(msg, null))
                BaseApplication.sendErrorData(
                    "doCustomerFieldLogin",
                    "",
                    response.raw().code.toString(),
                    response.errorBody()?.string() ?: ""
                )
            }
        }.onFailure { throwable ->
            val msg = throwable.message ?: throwable.toString()
            responseLiveData(Resource.error(msg, null))
            // message.toString() turns a null message into "null". That text does not contain the
            // cancellation phrase, so such failures are reported.
            if (!throwable.message.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "doCustomerFieldLogin",
                    "",
                    "",
                    throwable.message ?: throwable.toString()
                )
            }
        }
    }

    /**
     * Logs in with a raw body through userCall and retries on 429. Like doCustomerFieldLogin, it
     * sends "" as request data in every report, so the login body never appears there.
     */
    suspend fun doLogin(
        restService: RestInterface,
        token: String,
        requestBody: RequestBody,
        responseLiveData: (Resource<*>) -> Unit,
    ) {
        runCatching {
            restService.userCall(authToken = token, body = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                responseLiveData(Resource.success(response.body()))
            } else {
                val raw = response.raw()
                // HTTP 429 (too many requests): send the login again
                if (raw.code == 429) {
                    // Same-argument retry; responseLiveData is called only by the attempt that
                    // ends without a 429.
                    doLogin(restService, token, requestBody, responseLiveData)
                } else {
                    // Reached for a failing status other than 429.
                    val msg = response.message()
                    responseLiveData(Resource.error(msg, null))
                    BaseApplication.sendErrorData(
                        "doLogin",
                        "",
                        raw.code.toString(),
                        response.errorBody()?.string() ?: ""
                    )
                }

            }
        }.onFailure { throwable ->
            val msg = throwable.message ?: throwable.toString()
            responseLiveData(Resource.error(msg, null))
            if (!throwable.message.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "doLogin",
                    "",
                    "",
                    throwable.message ?: throwable.toString()
                )
            }
        }
    }

    /**
     * Runs a checkout with authToken and a CheckoutRequest model. It has no 429 branch, and
     * reports carry the model serialized by Gson.
     */
    suspend fun doRechargeCheckout(
        restService: RestInterface,
        authToken: String,
        request: CheckoutRequest,
        responseLiveData: (Resource<*>) -> Unit
    ) {
        runCatching {
            restService.doRechargeCheckout(authToken, request)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                responseLiveData(Resource.success(response.body()))
            } else {
                val msg = response.message()
                responseLiveData(Resource.error(msg, null))
                // The report carries the status code as text and the server's error body.
                BaseApplication.sendErrorData(
                    "doRechargeCheckout",
                    gson.toJson(request),
                    response.raw().code.toString(),
                    response.errorBody()?.string() ?: ""
                )
            }
        }.onFailure { throwable ->
            val msg = throwable.message ?: throwable.toString()
            responseLiveData(Resource.error(msg, null))
            if (!throwable.message.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "doRechargeCheckout",
                    gson.toJson(request),
                    "",
                    throwable.message ?: throwable.toString()
                )
            }
        }
    }

    /**
     * Prefixes urlWithParams with the filter path. For example, "q=shirt&page=1" becomes
     * "bc-sf-filter/filter?q=shirt&page=1". Reports carry urlWithParams exactly as given, without
     * the prefix.
     */
    suspend fun doSearchaniseSearch1(
        restService: RestInterface,
        urlWithParams: String,
        responseLiveData: (Resource<*>) -> Unit,
    ) {
        runCatching {
            // The query text is inserted as given, with no encoding step in this method.
            restService.searchFilterProduct("bc-sf-filter/filter?$urlWithParams")
        }.onSuccess { response ->
            if (response.isSuccessful) {
                responseLiveData(Resource.success(response.body()))
            } else {
                val msg = response.message()
                responseLiveData(Resource.error(msg, null))
                BaseApplication.sendErrorData(
                    "doSearchaniseSearch1",
                    urlWithParams,
                    response.raw().code.toString(),
                    response.errorBody()?.string() ?: ""
                )
            }
        }.onFailure { throwable ->
            val msg = throwable.message ?: throwable.toString()
            responseLiveData(Resource.error(msg, null))
            // A null message becomes "null" through toString and is reported; a message containing
            // the cancellation phrase is not.
            if (!throwable.message.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "doSearchaniseSearch1",
                    urlWithParams,
                    "",
                    throwable.message ?: throwable.toString()
                )
            }
        }
    }


    /**
     * This [forgotPassword] helps in changing/resetting the user password.
     */
    suspend fun forgotPassword(
        client: RestInterface,
        domainName: String,
        requestBody: RequestBody,
        callback: (Resource<Any>) -> Unit
    ) {
        // response.code() returns the same status as raw().code. This group of methods uses code()
        // both for the 429 test and in the report.
        runCatching {
            client.forgotPassword(domainName, requestBody = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback.invoke(Resource.success(response.body()))
            } else {
                // The server answered 429 Too Many Requests: send the same request again.
                if (response.code() == 429) {
                    // Sends the same reset request again. The callback stays with the attempt that
                    // ends without a 429.
                    forgotPassword(client, domainName, requestBody, callback)
                } else {
                    callback.invoke(
                        Resource.error(response.message(), null)
                    )

                    // The report carries the body text, the status code (e.g. 400 gives "400") and
                    // the error body.
                    BaseApplication.sendErrorData(
                        "forgotPassword",
                        requestBodyToString(requestBody),
                        response.code().toString(),
                        response.errorBody()?.string() ?: ""
                    )
                }
            }
        }.onFailure { e ->
            val message = e.message ?: e.toString()
            callback.invoke(Resource.error(message, null))
            // Cancellation is recognized only by an exact, case-insensitive message match.
            if (!e.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "forgotPassword",
                    requestBodyToString(requestBody),
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * This [generateCheckout] helps in creating a new checkout.
     */
    suspend fun generateCheckout(
        client: RestInterface,
        domainName: String,
        requestBody: RequestBody,
        callback: (Resource<Any>) -> Unit
    ) {
        // domainName goes first to createCheckout. Only the body text goes into reports, and a 429
        // is retried like in forgotPassword.
        runCatching {
            client.createCheckout(domainName, requestBody = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback.invoke(Resource.success(response.body()))
            } else {
                // The server answered 429 Too Many Requests: send the same request again.
                if (response.code() == 429) {
                    // Retries after a 429 with the same domain, body and callback.
                    generateCheckout(client, domainName, requestBody, callback)
                } else {
                    callback.invoke(
                        Resource.error(response.message(), null)
                    )

                    BaseApplication.sendErrorData(
                        "generateCheckout",
                        requestBodyToString(requestBody),
                        response.code().toString(),
                        response.errorBody()?.string() ?: ""
                    )
                }
            }
        }.onFailure { e ->
            val message = e.message ?: e.toString()
            callback.invoke(Resource.error(message, null))
            if (!e.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "generateCheckout",
                    requestBodyToString(requestBody),
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * This [getAddressList] helps in getting details of the customer address.
     */
    suspend fun getAddressList(
        client: RestInterface,
        domainName: String,
        requestBody: RequestBody,
        callback: (Resource<Any>) -> Unit
    ) {
        // Fetches addresses for domainName with the given body, using the same 429-retry and
        // reporting flow as forgotPassword.
        runCatching {
            client.getAddressList(domainName, requestBody = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback.invoke(Resource.success(response.body()))
            } else {
                // The server answered 429 Too Many Requests: send the same request again.
                if (response.code() == 429) {
                    // Same-argument retry after a 429.
                    getAddressList(client, domainName, requestBody, callback)
                } else {
                    callback.invoke(
                        Resource.error(response.message(), null)
                    )

                    BaseApplication.sendErrorData(
                        "getAddressList",
                        requestBodyToString(requestBody),
                        response.code().toString(),
                        response.errorBody()?.string() ?: ""
                    )
                }
            }
        }.onFailure { e ->
            val message = e.message ?: e.toString()
            callback.invoke(Resource.error(message, null))
            if (!e.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "getAddressList",
                    requestBodyToString(requestBody),
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Fetches one article by blogId and articleId. The report's request data is the two ids as
     * JSON, e.g. {"blogId":"1","articleId":"2"} with keys in HashMap order. The access token is
     * kept out of it.
     */
    suspend fun getArticleResponse(restInterface: RestInterface,accessToken: String,blogId: String,articleId: String,callback: (Resource<*>) -> Unit){
        val errorRequestData = hashMapOf("blogId" to blogId, "articleId" to articleId)
        runCatching {
            restInterface.getArticleResponse(accessToken,blogId,articleId)
        }.onSuccess {
            // There is no 429 branch. Any failing status reaches the caller as the reason phrase
            // and is reported.
            if (it.isSuccessful) callback.invoke(Resource.success(it.body())) else {
                val errorMessage =  it.message()
                callback.invoke(Resource.error(errorMessage, null))
                // The report carries the server's error body. The code is the HTTP status, e.g.
                // 404 gives "404".
                BaseApplication.sendErrorData("getArticleResponse", gson.toJson(errorRequestData), it.raw().code.toString(), it.errorBody()?.string() ?: "")
            }
        }.onFailure {
            val errorMessage =  it.message
            callback.invoke(Resource.error(errorMessage ?: it.toString(), null))
            // A message exactly equal to "Job was cancelled", in any case, skips the report; the
            // callback above has already run.
            if (!it.message.equals("Job was cancelled", ignoreCase = true)){
                BaseApplication.sendErrorData("getArticleResponse", gson.toJson(errorRequestData), "", it.message ?: it.toString())
            }
        }
    }
    /**
     * Fetches a blog by blogId. Reports carry {"blogId":…} as JSON, with no token, and a 429 is
     * treated like any other error.
     */
    suspend fun getBlogs(restInterface: RestInterface,accessToken: String,blogId: String,callback: (Resource<*>) -> Unit){
        val errorRequestData = hashMapOf("blogId" to blogId)
        runCatching {
            restInterface.getBlogs(accessToken,blogId)
        }.onSuccess {
            if (it.isSuccessful) callback.invoke(Resource.success(it.body())) else {
                val errorMessage =  it.message()
                callback.invoke(Resource.error(errorMessage, null))
                // Reports the status as text and the error body, or "" when there is none.
                BaseApplication.sendErrorData("getBlogs", gson.toJson(errorRequestData), it.raw().code.toString(), it.errorBody()?.string() ?: "")
            }
        }.onFailure {
            val errorMessage =  it.message
            callback.invoke(Resource.error(errorMessage ?: it.toString(), null))
            if (!it.message.equals("Job was cancelled", ignoreCase = true)){
                BaseApplication.sendErrorData("getBlogs", gson.toJson(errorRequestData), "", it.message ?: it.toString())
            }
        }
    }

     /**
      * Posts a CartDetailsRequestBody model. Reports carry the model as Gson JSON, and there is no
      * 429 retry.
      */
     suspend fun getCartDetails(restInterface: RestInterface,requestBody : CartDetailsRequestBody,callback: (Resource<*>) -> Unit) {
        runCatching {
            restInterface.getCartDetails(requestBody)
        }.onSuccess {
            if (it.isSuccessful) callback.invoke(Resource.success(it.body())) else {
               val errorMessage =  it.message()
                callback.invoke(Resource.error(errorMessage, null))
                // The callback runs before the report is sent.
                BaseApplication.sendErrorData("getCartDetails", gson.toJson(requestBody), it.raw().code.toString(), it.errorBody()?.string() ?: "")
            }
        }.onFailure {
            val errorMessage =  it.message
            callback.invoke(Resource.error(errorMessage ?: it.toString(), null))
           if (!it.message.equals("Job was cancelled", ignoreCase = true)){
               BaseApplication.sendErrorData("getCartDetails", gson.toJson(requestBody), "", it.message ?: it.toString())
           }
        }
    }

    /**
     * Fetches meta fields for customerId. Reports carry only {"customerId":…}, never the access
     * token.
     */
    suspend fun getCustomerMetaFields(restInterface: RestInterface,accessToken: String,customerId: String,callback: (Resource<*>) -> Unit){
        val errorRequestData = hashMapOf("customerId" to customerId)
        runCatching {
            restInterface.getCustomerMetaFields(accessToken,customerId)
        }.onSuccess {
            if (it.isSuccessful) callback.invoke(Resource.success(it.body())) else {
                val errorMessage =  it.message()
                callback.invoke(Resource.error(errorMessage, null))
                // Any failing status, 429 included, ends here with a report.
                BaseApplication.sendErrorData("getCustomerMetaFields", gson.toJson(errorRequestData), it.raw().code.toString(), it.errorBody()?.string() ?: "")
            }
        }.onFailure {
            val errorMessage =  it.message
            callback.invoke(Resource.error(errorMessage ?: it.toString(), null))
            if (!it.message.equals("Job was cancelled", ignoreCase = true)){
                BaseApplication.sendErrorData("getCustomerMetaFields", gson.toJson(errorRequestData), "", it.message ?: it.toString())
            }
        }
    }



    /**
     * Uses try/catch instead of runCatching. Exactly one of response and responseError is set, so
     * exactly one of the two blocks below runs.
     */
    suspend fun getDefaultAddress(restInterface: RestInterface, customerToken: String, requestBody: RequestBody, callBack: (Resource<Any>) -> Unit) {
        var responseError: Throwable? = null
        val response = try {
            restInterface.getDefaultAddress(customerToken,body = requestBody)
        } catch (e: Throwable) {
            // The exception is kept for the block at the end. Setting response to null keeps the
            // success block from running.
            responseError = e
            null
        }

        response?.let { resp ->
            if (resp.isSuccessful) {
                // let here has no null check, so a null body is passed to Resource.success as it
                // is.
                resp.body().let { body ->
                    callBack(Resource.success(body))
                }
            } else { // response.isSuccessful==false
                val code = resp.code()
                // On 429 the same request is sent again. The callback is left to that attempt and
                // nothing is reported for this one.
                if (code == 429) {
                    // Rate limited: send the same request again
                    getDefaultAddress(restInterface, customerToken, requestBody, callBack)
                } else {
                    callBack(Resource.error(resp.message(), null))
                    // The report carries the body text, the numeric status as text, and the error
                    // body.
                    BaseApplication.sendErrorData("getDefaultAddress",requestBodyToString(requestBody),code.toString(),resp.errorBody()?.string() ?: "")
                }
            }
        }
        responseError?.let {
            val errorTitle = it.message ?: it.toString()
            callBack(Resource.error(errorTitle, null))
            // Without braces the if covers only sendErrorData; callBack has already been called
            // for every failure.
            if (!it.message.equals("Job was cancelled", ignoreCase = true))
                BaseApplication.sendErrorData("getDefaultAddress", requestBodyToString(requestBody), "",it.message ?: it.toString())
        }
    }

    /**
     * Fetches products for a collection handle with optional filter keys, a sort order, a page
     * number and optional view fields. The same five values go into hashMap, which is used only as
     * report data.
     */
    suspend fun getFilteredProducts(restInterface: RestInterface, handle : String,filteredArray: String?,orderBy:String,page:Int,fields:String? = null,callBack: (Resource<Any>) -> Unit) {

            // Built before the call so both failure blocks report the same map. filteredKeys and
            // view may hold null.
            val hashMap= HashMap<String,Any?>()
            hashMap.put("handle",handle)
            hashMap.put("filteredKeys",filteredArray)
            hashMap.put("sortBy",orderBy)
            hashMap.put("page",page)
            hashMap.put("view",fields)
            var responseError: Throwable? = null
            val response = try {
                // The map's key "sortBy" and the service argument sortBy both carry orderBy.
                restInterface.getFilteredProducts(
                    handle = handle,
                    sortBy = orderBy,
                    filteredKeys = filteredArray,
                    page = page,
                    view = fields
                )
            } catch (e: Throwable) {
                responseError = e
                null
            }

            // Runs only when the call returned a response; responseError is then null.
            response?.let { resp ->
                if (resp.isSuccessful) {
                    resp.body().let { body ->
                        callBack(Resource.success(body))
                    }
                } else { // response.isSuccessful==false
                    val code = resp.code()
                    // A 404 becomes the fixed message "No products" and is not reported. For
                    // example, a page past the last one that the server answers with 404 reaches
                    // the caller as "No products".
                    if (code == 404) {
                        callBack(Resource.error("No products", null))
                    } else {
                        callBack(Resource.error(resp.message(), null))
                        // Every other failing status, 429 included, gets the reason phrase and a
                        // report with the parameter map as JSON.
                        BaseApplication.sendErrorData("getFilteredProducts",gson.toJson(hashMap),code.toString(),resp.errorBody()?.string() ?: "")
                    }
                }
            }
            responseError?.let {
                val errorTitle = it.message ?: it.toString()
                callBack(Resource.error(errorTitle, null))
                if (!it.message.equals("Job was cancelled", ignoreCase = true))
                    BaseApplication.sendErrorData("getFilteredProducts",gson.toJson(hashMap),"",it.message ?: it.toString())
            }

    }

    /**
     * Fetches one order by orderId with the same try/catch flow as getDefaultAddress, but with no
     * 429 branch. Reports carry "***" under "token" and the order id.
     */
    suspend fun getOrderDetail(restInterface: RestInterface,token:String,orderId:String,callBack: (Resource<Any>) -> Unit) {
            val hashMap= HashMap<String,Any>()
            hashMap.put("token","***")
            hashMap.put("orderId",orderId)
            var responseError: Throwable? = null
            val response = try {
                restInterface.getOrderDetail(accessToken = token, orderId = orderId)
            } catch (e: Throwable) {
                responseError = e
                null
            }

            response?.let { resp ->
                if (resp.isSuccessful) {
                    resp.body().let { body ->
                        callBack(Resource.success(body))
                    }
                } else { // response.isSuccessful==false
                    val code = resp.code()
                    // A failing status of any kind reaches the caller as the reason phrase.
                    callBack(Resource.error(resp.message(), null))
                    BaseApplication.sendErrorData("getOrderDetail",gson.toJson(hashMap),code.toString(),resp.errorBody()?.string() ?: "")

                }
            }
            responseError?.let {
                val errorTitle = it.message ?: it.toString()
                callBack(Resource.error(errorTitle, null))
                // An exact cancellation message skips only the report, not the callback.
                if (!it.message.equals("Job was cancelled", ignoreCase = true))
                    BaseApplication.sendErrorData("getOrderDetail",gson.toJson(hashMap),"",it.message ?: it.toString())
            }

    }

    /**
     * Fetches the order list for token with a raw body. It uses the getDefaultAddress flow,
     * including the 429 retry.
     */
    suspend fun getOrderList(restInterface: RestInterface, token: String,requestBody: RequestBody, callBack: (Resource<Any>) -> Unit) {
            var responseError: Throwable? = null
            val response = try {
                restInterface.getOrders(accessToken = token, body = requestBody)
            } catch (e: Throwable) {
                responseError = e
                null
            }

            response?.let { resp ->
                if (resp.isSuccessful) {
                    resp.body().let { body ->
                        callBack(Resource.success(body))
                    }
                } else { // response.isSuccessful==false
                    val code = resp.code()
                    // On 429 the list request is sent again with the same arguments.
                    if (code == 429) {
                        // Rate limited: send the same request again
                        getOrderList(restInterface, token, requestBody, callBack)
                    } else {
                        callBack(Resource.error(resp.message(), null))
                        // response here is the same object as resp, so this reads the one error
                        // body of this response.
                        BaseApplication.sendErrorData(
                            "getOrderList",
                            requestBodyToString(requestBody),
                            code.toString(),
                            response.errorBody()?.string() ?: ""
                        )
                    }
                }
            }
            responseError?.let {
                val errorTitle = it.message ?: it.toString()
                callBack(Resource.error(errorTitle, null))
                // Reports every failure whose message is not exactly the cancellation text.
                if (!it.message.equals("Job was cancelled", ignoreCase = true))
                    BaseApplication.sendErrorData(
                        "getOrderList",
                        requestBodyToString(requestBody),
                        "",
                        it.message ?: it.toString()
                    )
            }

    }


    /**
     * Fetches orders for userID using token, without a 429 branch. Reports carry "***" under
     * "token" and the user id as JSON.
     */
    suspend fun getOrderList2(
        ri: RestInterface,
        token: String, userID: String,
        callback: (Resource<out Any>) -> Unit
    ) {
        val params = hashMapOf(
            "token" to "***",
            "userId" to userID
        )
        runCatching {
            ri.getOrders2(token, userID)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                callback(Resource.error(response.message(), null))
                // response.code() gives the status used in the report, e.g. 401 becomes "401".
                BaseApplication.sendErrorData(
                    "getOrderList2",
                    gson.toJson(params),
                    response.code().toString(),
                    response.errorBody()?.string() ?: ""
                )
            }
        }.onFailure { e ->
            callback(Resource.error(e.message ?: e.toString(), null))
            // Cancelled jobs are not reported
            if (!e.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "getOrderList2",
                    gson.toJson(params),
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Same flow as getOrderList2. The report carries the shop name as its request data.
     */
    suspend fun getPagesResponse(
        ri: RestInterface,
        authorization: String,
        shopName: String,
        callback: (Resource<out Any>) -> Unit
    ) {
        runCatching {
            ri.getPagesResponse(authorization, shopName)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                callback(Resource.error(response.message(), null))
                // The shop name alone is the report's request data; the authorization value is
                // kept out of it.
                BaseApplication.sendErrorData(
                    "getPagesResponse",
                    shopName,
                    response.code().toString(),
                    response.errorBody()?.string() ?: ""
                )
            }
        }.onFailure { e ->
            callback(Resource.error(e.message ?: e.toString(), null))
            // A cancellation message that matches exactly, ignoring case, is not reported.
            if (!e.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "getPagesResponse",
                    shopName,
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Fetches product details with a raw body. It has no 429 branch, and reports carry the body
     * text.
     */
    suspend fun getProductDetails(
        ri: RestInterface,
        authorization: String,
        requestBody: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        runCatching {
            ri.getProductDetails(authorization, body = requestBody)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                callback(Resource.error(response.message(), null))
                // The report follows the caller's error, with status and error body.
                BaseApplication.sendErrorData(
                    "getProductDetails",
                    requestBody.requestBodyToString(),
                    response.code().toString(),
                    response.errorBody()?.string() ?: ""
                )
            }
        }.onFailure { e ->
            callback(Resource.error(e.message ?: e.toString(), null))
            if (!e.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "getProductDetails",
                    requestBody.requestBodyToString(),
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Fetches meta fields for productId. Reports carry "***" under "token" and the product id.
     */
    suspend fun getProductMetaFields(
        ri: RestInterface,
        token: String,
        productId: String,
        callback: (Resource<out Any>) -> Unit
    ) {
        val params = hashMapOf(
            "token" to "***",
            "productId" to productId
        )
        runCatching {
            ri.getProductMetaFields(token, productId)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                callback(Resource.error(response.message(), null))
                BaseApplication.sendErrorData(
                    "getProductMetaFields",
                    gson.toJson(params),
                    response.code().toString(),
                    response.errorBody()?.string() ?: ""
                )
            }
        }.onFailure { e ->
            callback(Resource.error(e.message ?: e.toString(), null))
            // No cancellation test on this path, so a cancelled job is reported as well.
            BaseApplication.sendErrorData(
                "getProductMetaFields",
                gson.toJson(params),
                "",
                e.message ?: e.toString()
            )
        }
    }

    /**
     * Fetches options for productId from storeURL. The report map stores the URL under the key
     * "storeId".
     */
    suspend fun getProductOptions(
        ri: RestInterface,
        storeURL: String, productId: String,
        callback: (Resource<out Any>) -> Unit
    ) {
        val params = hashMapOf(
            "storeId" to storeURL,
            "productId" to productId
        )
        runCatching {
            ri.getProductOptions(storeURL, productId)
        }.onSuccess { response ->
            if (response.isSuccessful) {
                callback(Resource.success(response.body()))
            } else {
                // No 429 branch: a rate-limit answer is passed to the caller as an error and
                // reported.
                callback(Resource.error(response.message(), null))
                BaseApplication.sendErrorData(
                    "getProductOptions",
                    gson.toJson(params),
                    response.code().toString(),
                    response.errorBody()?.string() ?: ""
                )
            }
        }.onFailure { e ->
            callback(Resource.error(e.message ?: e.toString(), null))
            if (!e.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "getProductOptions",
                    gson.toJson(params),
                    "",
                    e.message ?: e.toString()
                )
            }
        }
    }


    // *************** Recharge *********
    suspend fun getRechargeResponse(
        serviceRecharge: RestInterface,
        rechargeToken: String,
        onResult: (Resource<Any>) -> Unit
    ) {
        // `val` is a backquoted name, since val is a Kotlin keyword. The try is an expression: the
        // catch always returns, so after it `val` is a response object.
        val `val` = try {
            serviceRecharge.getRechargeresponse(rechargeToken)
        } catch (e: Throwable) {
            // On this path the callback is not called here. onResult, Resource.Companion and the
            // message go to UiHelper.reportErrorAndGetMessage, and its returned text decides
            // whether to report.
            val message = UiHelper.reportErrorAndGetMessage(
                Resource.Companion, e.message ?: e.toString(), null, onResult, e
            )
            // A returned text equal to "Job was cancelled", ignoring case, ends the method with no
            // report.
            if (message.equals("Job was cancelled", true)) {
                return
            }

            // The request data is the literal "***" instead of the token, so the token never
            // reaches the report.
            BaseApplication.sendErrorData(
                "getRechargeResponse",
                "***", "", e.message ?: e.toString()
            )
            return
        }

        // There is no 429 branch, so any failing status goes to the else path.
        if (`val`.isSuccessful) {
            val body = `val`.body()
            onResult(Resource.Companion.success(body))
        } else {
            // UiHelper.postError receives the reason phrase twice, Resource.Companion and
            // onResult. This path never calls onResult directly.
            val message = `val`.raw().message
            UiHelper.postError(
                message,
                "response.message()",
                Resource.Companion,
                message,
                null,
                onResult
            )
            // The report carries the status as text and the error body.
            BaseApplication.sendErrorData(
                "getRechargeResponse",
                "***", `val`.raw().code.toString(),
                `val`.errorBody()?.string() ?: ""
            )
        }
    }

    // ********** Recharge end

    suspend fun getProductsByHandle(
        serve: RestInterface, handlrID: String, body: RequestBody,
        onResult: (Resource<Any>) -> Unit
    ) {

        // Same catch flow as getRechargeResponse, plus a 429 retry. handlrID and body are sent to
        // getProductsByHandle, and reports carry the body text.
        val `val` = try {
            serve.getProductsByHandle(handlrID, body = body)
        } catch (e: Throwable) {
            // The failure reaches the caller only through UiHelper.reportErrorAndGetMessage, which
            // is given onResult.
            val message = UiHelper.reportErrorAndGetMessage(
                Resource.Companion, e.message ?: e.toString(), null, onResult, e
            )
            if (message.equals("Job was cancelled", true)) {
                return
            }

            // Reported only when the returned text is not the cancellation phrase.
            BaseApplication.sendErrorData(
                "getProductsByHandle",
                requestBodyToString(body), "", e.message ?: e.toString()
            )
            return
        }

        if (`val`.isSuccessful) {
            // This local body shadows the parameter inside this branch only. The retry and the
            // report in the other branches still use the request body.
            val body = `val`.body()
            onResult(Resource.success(body))
        } else if (`val`.raw().code == 429) {
            // Rate limited: send the same request again
            getProductsByHandle(serve, handlrID, body, onResult)
        } else {
            // code holds the raw response, not a number. code.message is the reason phrase and
            // code.code the status.
            val code = `val`.raw()
            UiHelper.postError(
                code.message,
                "response.message()",
                Resource.Companion,
                code.message,
                null,
                onResult
            )

            // The status goes in as "${code.code}", e.g. 500 becomes "500".
            BaseApplication.sendErrorData(
                "getProductsByHandle",
                requestBodyToString(body), "${code.code}",
                `val`.errorBody()?.string() ?: ""
            )
        }
    }

    suspend fun getSearchProducts(
        serve: RestInterface, searchText: String, body: RequestBody,
        onResult: (Resource<Any>) -> Unit
    ) {

        // Searches for searchText with the given body, using the same flow as getProductsByHandle,
        // 429 retry included.
        val `val` = try {
            serve.getSearchProducts(searchText, body = body)
        } catch (e: Throwable) {

            // The error is routed through UiHelper with onResult, and the text it returns drives
            // the cancellation test.
            val message = UiHelper.reportErrorAndGetMessage(
                Resource.Companion, e.message ?: e.toString(), null, onResult, e
            )
            if (message.equals("Job was cancelled", true)) {
                return
            }

            BaseApplication.sendErrorData(
                "getSearchProducts",
                requestBodyToString(body), "", e.message ?: e.toString()
            )
            return
        }

        if (`val`.isSuccessful) {
            // The local body shadows the request body parameter in this branch only.
            val body = `val`.body()
            onResult(Resource.success(body))
        } else if (`val`.raw().code == 429) {
            // Rate limited: send the same request again
            getSearchProducts(serve, searchText, body, onResult)
        } else {
            // code is the raw OkHttp response; its message and code feed postError and the report.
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
                `val`.errorBody()?.string() ?: ""
            )
        }
    }



    // ********** My Subscriptions Api
    suspend fun getSubscriptionVariantOfProduct(
        serviceRecharge: RestInterface, rechargeToken: String?,
        rechargeProductId: String?, rechargeVariantId: String?,
        onResult: (Resource<Any>) -> Unit
    ) {
        // The map holds "***" under "token" and the product and variant ids, which may be null. It
        // is used only as report data.
        val params: MutableMap<String, String?> = HashMap()
        params["token"] = "***"
        params["productId"] = rechargeProductId
        params["variantId"] = rechargeVariantId
        val `val` = try {
            // All three arguments may be null and are passed to the service as given.
            serviceRecharge.getSubscriptionVariantOfProduct(
                rechargeToken, rechargeProductId,
                rechargeVariantId
            )
        } catch (e: Throwable) {
            // The caller hears of a thrown exception only through
            // UiHelper.reportErrorAndGetMessage.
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

        // No 429 branch: every failing status goes to postError and a report.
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

            // The report carries the parameter map as JSON and the status code text.
            BaseApplication.sendErrorData(
                "getSubscriptionVariantOfProduct",
                gson.toJson(params),  "${code.code}",
                `val`.errorBody()?.string() ?: ""
            )
        }
    }

    /**
     * Refreshes the customer access token, sending jsonObject, and retries on 429. The body text
     * goes into reports; the token argument is not part of them.
     */
    suspend fun refreshCustomerAccessToken(restInterface: RestInterface, token: String, jsonObject: RequestBody,
                                                         completion: (Resource<Any>) -> Unit) {
        runCatching {
            restInterface.refreshCustomerAccessToken(token, body = jsonObject)
        }.onSuccess {
            if (it.isSuccessful) {
                completion(Resource.success(it.body()))
            } else if (it.raw().code == 429) {
                // The retry passes the same token, body and completion; this attempt reports
                // nothing.
                refreshCustomerAccessToken(restInterface, token, jsonObject, completion)
            } else {
                // it.message() and it.code() are the reason phrase and status of the failed
                // response.
                completion(Resource.error(it.message(), null))
                // Completion runs before the report, which carries the server's error body.
                BaseApplication.sendErrorData("refreshCustomerAccessToken",requestBodyToString(jsonObject),it.code().toString(),it.errorBody()?.string() ?: "")
            }
        }.onFailure { throwable ->
            val message = throwable.message ?: throwable.toString()
            completion(Resource.error(message, null))
            if(!throwable.message.equals("Job was cancelled",ignoreCase = true)) {
                // message already holds the text or toString fallback, so the report reuses it.
                BaseApplication.sendErrorData("refreshCustomerAccessToken",requestBodyToString(jsonObject),"",message)
            }
        }
    }

    /**
     * Calls the same userCall endpoint as doLogin and registerUser. Unlike those, its reports
     * carry the body text as request data.
     */
    suspend fun getUserDetails(restInterface: RestInterface, token: String, jsonObject: RequestBody, completion: (Resource<Any>) -> Unit) {
        runCatching {
            restInterface.userCall(token, body = jsonObject)
        }.onSuccess {
            if (it.isSuccessful) {
                completion(Resource.success(it.body()))
            }
            else if (it.raw().code == 429) {
                // On 429 the same user call is repeated, and completion is left to that attempt.
                getUserDetails(restInterface, token, jsonObject, completion)
            } else {
                completion(Resource.error(it.message(), null))
                BaseApplication.sendErrorData("getUserDetails",requestBodyToString(jsonObject),it.code().toString(),it.errorBody()?.string() ?: "")
            }
        }.onFailure { throwable ->
            val message = throwable.message ?: throwable.toString()
            completion(Resource.error(message, null))
            if(!throwable.message.equals("Job was cancelled",ignoreCase = true)) {
                BaseApplication.sendErrorData("getUserDetails",requestBodyToString(jsonObject),"",message)
            }
        }
    }

    /**
     * Asks whether product id is a subscription product. It has no 429 branch. Both report paths
     * build the same map with "***" under "token" and the product id.
     */
    suspend fun isSubscriptionProduct(restInterface: RestInterface, token: String, id: String,completion: (Resource<Any>) -> Unit) {
        runCatching {
            restInterface.isSubscriptionProduct(token, productId = id)
        }.onSuccess {
            if (it.isSuccessful) {
                completion(Resource.success(it.body()))
            } else {
                completion(Resource.error(it.message(), null))
                // The map is built inline here and again in the failure path; both give the same
                // JSON.
                BaseApplication.sendErrorData("isSubscriptionProduct",gson.toJson(hashMapOf("token" to "***", "productId" to id)),it.code().toString(),it.errorBody()?.string() ?: "")
            }
        }.onFailure { throwable ->
            val message = throwable.message ?: throwable.toString()
            completion(Resource.error(message, null))
            if(!throwable.message.equals("Job was cancelled",ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    "isSubscriptionProduct",gson.toJson(hashMapOf("token" to "***", "productId" to id)),"",message)
            }
        }
    }

    /**
     * Fetches volume discount info for productId in storeId. Reports carry both ids as JSON, and
     * there is no 429 branch.
     */
    suspend fun getVolumeDiscountInfo(restInterface: RestInterface,storeId: String, productId: String,completion: (Resource<Any>) -> Unit) {
        val jsonReq = hashMapOf("storeId" to storeId, "productId" to productId)
        runCatching {
            restInterface.getVolumeDiscountInfo(storeId, productId)
        }.onSuccess {
            if (it.isSuccessful) {
                completion(Resource.success(it.body()))
            } else {
                completion(Resource.error(it.message(), null))
                // Any failing status, e.g. 403, gives the caller the reason phrase and reports
                // "403".
                BaseApplication.sendErrorData("getVolumeDiscountInfo",gson.toJson(jsonReq),it.code().toString(),it.errorBody()?.string() ?: "")
            }
        }.onFailure { throwable ->
            val message = throwable.message ?: throwable.toString()
            completion(Resource.error(message, null))
            if(!throwable.message.equals("Job was cancelled",ignoreCase = true)) {
                BaseApplication.sendErrorData("getVolumeDiscountInfo",gson.toJson(jsonReq),"",message)
            }
        }
    }

    /**
     * Registers a user through userCall. A thrown exception is handled in the catch, which
     * returns, so the code after the try always has a response. Reports send "" as request data,
     * so the registration body never appears in them.
     */
    suspend fun registerUser(
        restInterface: RestInterface,
        token: String,
        body: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        val response = try {
            restInterface.userCall(token, body = body)
        } catch (e: Throwable) {
            // The caller hears of the failure before the cancellation test, so a cancelled job
            // still produces an error Resource.
            callback.invoke(Resource.error(e.message ?: e.toString(), null))

            // Report the error unless the job was cancelled.
            if (!e.message.equals("Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    functionName = "registerUser",
                    requestParam = "",
                    responseCode = "",
                    response = e.message ?: e.toString()
                )
            }
            // Ends the method so the response handling below never sees a missing response.
            return
        }

        if (response.isSuccessful) {
            callback.invoke(Resource.success(response.body()))
        } else {
            // A 429 sends the same registration again, and the callback is left to that attempt.
            if (response.raw().code == 429) {
                // Too many requests: call again.
                registerUser(restInterface, token, body, callback)
            } else {
                // raw().message is the reason phrase; the status code and error body go only to
                // the report.
                callback.invoke(Resource.error(response.raw().message, null))

                BaseApplication.sendErrorData(
                    functionName = "registerUser",
                    requestParam = "",
                    responseCode = response.raw().code.toString(),
                    response = response.errorBody()?.string() ?: ""
                )
            }
        }
    }

    /**
     * Removes a coupon for token from the checkout described by body, with the same try/catch, 429
     * retry and reporting as registerUser. Here the reports do carry the body text.
     */
    suspend fun removeCouponCode(
        restInterface: RestInterface,
        token: String,
        body: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        val response = try {
            restInterface.removeCouponCode(token, body = body)
        } catch (e: Throwable) {
            callback.invoke(Resource.error(e.message ?: e.toString(), null))

            // Report the error unless the job was cancelled.
            if (!e.message.equals("Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    functionName = "removeCouponCode",
                    requestParam = body.requestBodyToString(),
                    responseCode = "",
                    response = e.message ?: e.toString()
                )
            }
            // Early return after the error is handed back, so the success and error handling below
            // is skipped.
            return
        }

        if (response.isSuccessful) {
            callback.invoke(Resource.success(response.body()))
        } else {
            // Same-argument retry on 429.
            if (response.raw().code == 429) {
                // Too many requests: call again.
                removeCouponCode(restInterface, token, body, callback)
            } else {
                callback.invoke(Resource.error(response.raw().message, null))

                BaseApplication.sendErrorData(
                    functionName = "removeCouponCode",
                    requestParam = body.requestBodyToString(),
                    responseCode = response.raw().code.toString(),
                    response = response.errorBody()?.string() ?: ""
                )
            }
        }
    }

    /**
     * Removes a gift code with the same flow as removeCouponCode, reporting the body text.
     */
    suspend fun removeGiftCode(
        restInterface: RestInterface,
        token: String,
        body: RequestBody,
        callback: (Resource<out Any>) -> Unit
    ) {
        val response = try {
            restInterface.removeGiftCode(token, body = body)
        } catch (e: Throwable) {
            callback.invoke(Resource.error(e.message ?: e.toString(), null))

            // Report the error unless the job was cancelled.
            if (!e.message.equals("Job was cancelled", ignoreCase = true)) {
                BaseApplication.sendErrorData(
                    functionName = "removeGiftCode",
                    requestParam = body.requestBodyToString(),
                    responseCode = "",
                    response = e.message ?: e.toString()
                )
            }
            // Ends the method after a thrown exception is handled.
            return
        }

        if (response.isSuccessful) {
            callback.invoke(Resource.success(response.body()))
        } else {
            // A 429 repeats the removal, and this attempt calls nothing.
            if (response.raw().code == 429) {
                // Too many requests: call again.
                removeGiftCode(restInterface, token, body, callback)
            } else {
                callback.invoke(Resource.error(response.raw().message, null))

                BaseApplication.sendErrorData(
                    functionName = "removeGiftCode",
                    requestParam = body.requestBodyToString(),
                    responseCode = response.raw().code.toString(),
                    response = response.errorBody()?.string() ?: ""
                )
            }
        }
    }


    /**
     * Sends an AbandonedCartTagsRequestBody for customerId. There is no 429 branch, and reports
     * carry the model as Gson JSON.
     */
    suspend fun sendAbandonedCartTags(
        ri: RestInterface,
        customerId: String,
        body: AbandonedCartTagsRequestBody,
        callback: (Resource<Any>) -> Unit
    ) {
        runCatching { ri.callMobileUserTagsApi(customerId, body) }
            .onSuccess { response ->
                if (response.isSuccessful) {
                    callback.invoke(Resource.success(response.body()))
                } else {
                    // The caller gets the reason phrase; orEmpty below gives "" when there is no
                    // error body.
                    callback.invoke(Resource.error(response.message(), null))
                    BaseApplication.sendErrorData(
                        "sendAbandonedCartTags",
                        gson.toJson(body),
                        "${response.raw().code}",
                        response.errorBody()?.string().orEmpty()
                    )
                }
            }
            .onFailure { error ->
                callback.invoke(Resource.error(error.message ?: error.toString(), null))
                // Every failure is reported here, with no cancellation test.
                BaseApplication.sendErrorData(
                    "sendAbandonedCartTags",
                    gson.toJson(body),
                    "",
                    error.message ?: error.toString()
                )
            }
    }

    /**
     * Posts review data from a raw body. The callback's Resource<Any?> type allows a null body,
     * and there is no 429 branch.
     */
    suspend fun stampedAllRateReview(
        ri: RestInterface,
        requestBody: RequestBody,
        callback: (Resource<Any?>) -> Unit
    ) {
        runCatching { ri.stampedAllRateReview(body = requestBody) }
            .onSuccess { response ->
                if (response.isSuccessful) {
                    callback.invoke(Resource.success(response.body()))
                } else {
                    callback.invoke(Resource.error(response.message(), null))
                    // The status is written as "${response.raw().code}", e.g. 404 becomes "404".
                    BaseApplication.sendErrorData(
                        "stampedAllRateReview",
                        requestBodyToString(requestBody),
                        "${response.raw().code}",
                        response.errorBody()?.string().orEmpty()
                    )
                }
            }
            .onFailure { error ->
                callback.invoke(Resource.error(error.message ?: error.toString(), null))
                // message.toString() makes a null message "null". equals then fails, so such a
                // failure is reported.
                if (!error.message.toString().equals("Job was cancelled", ignoreCase = true)) {
                    BaseApplication.sendErrorData(
                        "stampedAllRateReview",
                        requestBodyToString(requestBody),
                        "",
                        error.message ?: error.toString()
                    )
                }
            }
    }

    /**
     * Updates the address addressId with body. The when tests isSuccessful first, so the 429 case
     * is checked only for a failed response. Reports carry the body text.
     */
    suspend fun updateAddress(
        ri: RestInterface,
        addressId: String,
        body: RequestBody,
        callback: (Resource<Any?>) -> Unit
    ) {
        runCatching { ri.updateAddress(addressId, body = body) }
            .onSuccess { response ->
                when {
                    response.isSuccessful -> {
                        callback.invoke(Resource.success(response.body()))
                    }

                    // Rate limited: send the same request again
                    response.raw().code == 429 -> {
                        // Retries with the same id, body and callback; only the later attempt
                        // notifies the caller.
                        updateAddress(ri, addressId, body, callback)
                    }

                    else -> {
                        // Any failing status other than 429 ends here with a report.
                        callback.invoke(Resource.error(response.message(), null))
                        BaseApplication.sendErrorData(
                            "updateAddress",
                            requestBodyToString(body),
                            "${response.raw().code}",
                            response.errorBody()?.string().orEmpty()
                        )
                    }
                }
            }
            .onFailure { error ->
                callback.invoke(Resource.error(error.message ?: error.toString(), null))
                // Only an exact, case-insensitive cancellation message skips the report.
                if (!error.message.toString().equals("Job was cancelled", ignoreCase = true)) {
                    BaseApplication.sendErrorData(
                        "updateAddress",
                        requestBodyToString(body),
                        "",
                        error.message ?: error.toString()
                    )
                }
            }
    }

    /**
     * Marks addressId as the default address, with the same when-based success, 429-retry and
     * error order as updateAddress.
     */
    suspend fun updateDefaultAddress(
        ri: RestInterface,
        addressId: String,
        body: RequestBody,
        callback: (Resource<Any?>) -> Unit
    ) {
        runCatching { ri.updateDefaultAddress(addressId, body = body) }
            .onSuccess { response ->
                when {
                    response.isSuccessful -> {
                        callback.invoke(Resource.success(response.body()))
                    }

                    // Rate limited: send the same request again
                    response.raw().code == 429 -> {
                        // The same request is sent again after a 429, and the callback is left to
                        // that attempt.
                        updateDefaultAddress(ri, addressId, body, callback)
                    }

                    else -> {
                        callback.invoke(Resource.error(response.message(), null))
                        // The report carries the body text, the status as text and the error body,
                        // or "" when there is none.
                        BaseApplication.sendErrorData(
                            "updateDefaultAddress",
                            requestBodyToString(body),
                            "${response.raw().code}",
                            response.errorBody()?.string().orEmpty()
                        )
                    }
                }
            }
            .onFailure { error ->
                callback.invoke(Resource.error(error.message ?: error.toString(), null))
                if (!error.message.toString().equals("Job was cancelled", ignoreCase = true)) {
                    BaseApplication.sendErrorData(
                        "updateDefaultAddress",
                        requestBodyToString(body),
                        "",
                        error.message ?: error.toString()
                    )
                }
            }
    }
}
