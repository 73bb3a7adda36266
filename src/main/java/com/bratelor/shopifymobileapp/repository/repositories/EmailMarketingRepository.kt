/*
 * Wraps the email-marketing REST calls and turns each suspending RestInterface result into a
 * Resource passed to a callback the caller supplies. Each method makes its call inside try: a
 * thrown error goes to the callback as Resource.error and the method returns, a successful
 * response gives Resource.success with the body, and any other response gives an error Resource.
 * Failures are also sent to BaseApplication.sendErrorData with the method name, a JSON form of the
 * request, the status code and the error text. The shared Gson instance builds those request
 * descriptions and parses error bodies.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoErrorResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.SendNotifyDialog
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface

/**
 * Gson is used only to write request payloads for the error reports and to read error bodies; the
 * network calls go through the RestInterface given to each method.
 */
class EmailMarketingRepository(private val gson: Gson) {



    suspend fun doMailChimpAuthentication(api: RestInterface, callback: (Resource<Any>) -> Unit) {
        val response = try {
            api.doMailchimpAuthentication()
        } catch (e: Throwable) {
            // Falls back to toString when the exception has no message, so the callback and the
            // report always get a non-null string.
            val message: String = e.message ?: e.toString()

            // The callback runs before the error report, and the early return is needed because
            // response has no value on this path.
            callback(Resource.error(message, null))
            // Cancelled coroutines are not reported as errors
            if (!e.toString().contains("Job was cancelled", true))
                BaseApplication.sendErrorData("doMailChimpAuthentication","", "",
                    message)
            return
        }

        if (response.isSuccessful) {
            // The body may be null, for example on an empty 2xx response, and is passed on as it
            // is.
            callback(Resource.success(response.body()))
        } else {
            callback(
                Resource.error(
                    response.message(),
                    null
                )
            )
            // The callback gets only the HTTP status message, while the report carries the raw
            // error body, or an empty string when there is none.
            BaseApplication.sendErrorData("doMailChimpAuthentication","", response.code().toString(),  response.errorBody()?.string() ?: "")
        }
    }

    /**
     * Follows the same flow as doMailChimpAuthentication and has no request payload, so the
     * request field of each report is empty.
     */
    suspend fun getAuthorizedApps(api: RestInterface, callback: (Resource<Any>) -> Unit) {
        val response = try {
            api.getMailchimpAuthorizedApps()
        } catch (e: Throwable) {
            val message: String = e.message ?: e.toString()

            callback(Resource.error(message, null))
            if (!e.toString().contains("Job was cancelled", true)) BaseApplication.sendErrorData("getAuthorizedApps","","",
                message)
            return
        }

        if (response.isSuccessful) {
            callback(Resource.success(response.body()))
        } else {
            callback(
                Resource.error(
                    response.message(),
                    null
                )
            )
            BaseApplication.sendErrorData("getAuthorizedApps","", response.code().toString(), response.errorBody()?.string() ?: "")
        }
    }

    /**
     * Unlike the calls without parameters, the SendNotifyDialog is serialized into both error
     * reports so the failing payload is recorded.
     */
    suspend fun getNotifyDialog(
        api: RestInterface,
        sendNotifyDialog: SendNotifyDialog,
        callback: (Resource<Any>) -> Unit
    ) {
        val response = try {
            api.getNotifyDialog(sendNotifyDialog)
        } catch (e: Throwable) {
            val message: String = e.message ?: e.toString()
            callback(Resource.error(message, null))
            if (!e.toString().contains("Job was cancelled", true))
                BaseApplication.sendErrorData("getNotifyDialog", gson.toJson(sendNotifyDialog), "", message )
            return
        }

        if (response.isSuccessful) {
            callback(Resource.success(response.body()))
        } else {
            callback(
                Resource.error(
                    response.message(),
                    null
                )
            )
            BaseApplication.sendErrorData("getNotifyDialog", gson.toJson(sendNotifyDialog), response.code().toString(), response.errorBody()?.string() ?: "" )
        }
    }

    /**
     * Follows the same flow as getAuthorizedApps, with its own label in the reports.
     */
    suspend fun getCampaigns(api: RestInterface, callback: (Resource<Any>) -> Unit) {
        val response = try {
            api.getMailchimpCampaigns()
        } catch (e: Throwable) {
            val message: String = e.message ?: e.toString()

            callback(Resource.error(message, null))
            if (!e.toString().contains("Job was cancelled", true)) BaseApplication.sendErrorData("getCampaigns","", "", message)
            return
        }

        if (response.isSuccessful) {
            callback(Resource.success(response.body()))
        } else {
            callback(
                Resource.error(
                    response.message(),
                    null
                )
            )
            BaseApplication.sendErrorData("getCampaigns","", response.code().toString(), response.errorBody()?.string() ?: "")
        }
    }

    suspend fun addSubscriberToNewsletter(api: RestInterface,
        authToken: String,
        listId: String,
        subscriber: MailChimpSubscriber,
        callback: (Resource<Any>) -> Unit
    ) {
        val subscriberString = gson.toJson(subscriber)
        // The token is masked as "***" in the report map; the real authToken goes only to the API
        // call.
        val requestMap = hashMapOf("token" to "***", "listId" to listId, "subscriber" to subscriberString)

        val response = try {
            api.addSubscriberToMailChimp(authToken, listId, subscriber)
        } catch (e: Throwable) {
            val message: String = e.message ?: e.toString()
            callback(Resource.error(message, null))
            // This catch has no cancellation check, so a cancelled job is reported too.
            BaseApplication.sendErrorData("addSubscriberToNewsletter", gson.toJson(requestMap), "", message)
            return
        }

        if (response.isSuccessful) {
            callback(Resource.success(response.body()))
        } else when {
            // Only a 400 response has its body parsed as MailChimpError; every other failing code
            // gives the callback the literal message "error".
            response.code() == 400 -> {
                val errorBody = response.errorBody()?.string()
                val parsed = try {
                    gson.fromJson<MailChimpError>(
                        errorBody,
                        MailChimpError::class.java
                    )
                } catch (e: Exception) {
                    // If parsing throws, the callback gets the HTTP message and the report gets
                    // the exception text; the null result makes the let block below skip, so the
                    // callback is not called a second time.
                    callback(Resource.error(response.message(), null))
                    BaseApplication.sendErrorData("addSubscriberToNewsletter", gson.toJson(requestMap), response.code().toString(), e.message ?: e.toString())
                    null
                }
                // After a successful parse, the callback receives the error's detail field and the
                // report keeps the raw body.
                parsed?.let { error ->
                    callback(Resource.error(error.detail, null))
                    BaseApplication.sendErrorData("addSubscriberToNewsletter", gson.toJson(requestMap), response.code().toString(), errorBody ?: "")
                }
            }
            else -> {
                callback(Resource.error("error", null))
                BaseApplication.sendErrorData("addSubscriberToNewsletter", gson.toJson(requestMap), response.code().toString(), response.errorBody()?.string() ?: "")
            }
        }
    }

    suspend fun addSubscriberToKlaviyoNewsletter(
        api: RestInterface,
        listId: String,
        subscriber: KlaviyoSubscriptionRequest,
        callback: (Resource<Any>) -> Unit
    ) {
        // copy replaces apiKey with "***" only in the serialized report string; the unchanged
        // subscriber is what goes to the API.
        val subscriberString = gson.toJson(subscriber.copy(apiKey = "***"))
        val requestMap = hashMapOf("listId" to listId, "subscriber" to subscriberString)

        val response = try {
            api.addSubscriberToKlaviyo(listId, subscriber)
        } catch (e: Throwable) {
            val message: String = e.message ?: e.toString()
            callback(Resource.error(message, null))

            BaseApplication.sendErrorData("addSubscriberToKlaviyoNewsletter", gson.toJson(requestMap), "",
                message)
            return
        }

        if (response.isSuccessful) {
            callback(Resource.success(response.body()))
        } else {
            val errorBody = response.errorBody()?.string()
            // The parsed message is passed to the callback through the chained also; a parse
            // exception instead calls back with the HTTP message and yields null, so the also step
            // adds no second callback.
            val message = try {
                gson.fromJson<KlaviyoErrorResponse>(
                    errorBody,
                    KlaviyoErrorResponse::class.java
                )?.message
            } catch (e: Exception) {
                callback(Resource.error(response.message(), null))
                BaseApplication.sendErrorData("addSubscriberToKlaviyoNewsletter", gson.toJson(requestMap), response.code().toString(), e.message ?: e.toString())
                null
            }
                    .also { it?.let { postError -> callback(Resource.error(postError, null)) } }

            // The raw body is reported only when a message was parsed; on the parse-exception path
            // the exception text was already reported.
            message?.let {
                BaseApplication.sendErrorData("addSubscriberToKlaviyoNewsletter", gson.toJson(requestMap), response.code().toString(),
                    errorBody ?: "")
            }
        }
    }

}
