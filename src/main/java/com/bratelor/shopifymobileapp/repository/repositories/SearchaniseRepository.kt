/*
 * Runs product searches through RestInterface and hands each outcome to a callback as a Resource
 * success or error, rather than returning it. Both methods wrap the call in runCatching, so thrown
 * exceptions also become error Resources. Failed responses and exceptions are also reported
 * through BaseApplication.sendErrorData, along with the method name and the inputs serialized to
 * JSON by the injected Gson.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface

class SearchaniseRepository(private val gson: Gson) {

    suspend fun doSearchaniseSearch(restInterface: RestInterface, apiKey: String, query: String, result: (Resource<out Any>) -> Unit) {
        // Holds the inputs only for error reporting, since the request takes apiKey and query
        // directly.
        val data = HashMap<String, String>()
        data["apiKey"] = apiKey
        data["query"] = query

        // A successful response passes its body, which may be null, to the callback.
        kotlin.runCatching { restInterface.getSearchaniseSearchResults(apiKey, query) }.onSuccess { response ->
            if (response.isSuccessful) result(Resource.success(response.body()))
            else {
                result(Resource.error(response.message(), null))
                BaseApplication.sendErrorData("doSearchaniseSearch", gson.toJson(data), response.code().toString(), kotlin.runCatching { response.errorBody()?.string() }.getOrNull() ?: "")
            }
        }.onFailure {
            result(Resource.error(it.message ?: it.toString(), null))
            // A cancelled job still reaches the callback as an error, but it is not reported.
            if (!it.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData("doSearchaniseSearch", gson.toJson(data), "", it.message ?: it.toString())
            }
        }
    }

    suspend fun doSearchaniseSearch1(restInterface: RestInterface, filter: String, result: (Resource<out Any>) -> Unit) {
        val data = HashMap<String, String>()
        data["filter"] = filter
        // The filter must already be a query string, for example "q=shoe&page=1" gives
        // "bc-sf-filter/search?q=shoe&page=1".
        val string_url = "bc-sf-filter/search?$filter"

        kotlin.runCatching { restInterface.searchFilterProduct(string_url) }.onSuccess { response ->
            if (response.isSuccessful) result(Resource.success(response.body()))
            else {
                result(Resource.error(response.message(), null))
                BaseApplication.sendErrorData("doSearchaniseSearch1", gson.toJson(data), response.code().toString(), response.errorBody()?.string() ?: "")
            }
        }.onFailure {
            it.printStackTrace()
            result(Resource.error(it.message ?: it.toString(), null))
            if (!it.message.equals("Job was cancelled", true)) {
                BaseApplication.sendErrorData("doSearchaniseSearch1", gson.toJson(data), "", it.message ?: it.toString())
            }
        }
    }

}
