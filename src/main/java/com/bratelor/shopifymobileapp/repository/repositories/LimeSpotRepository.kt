/*
 * Runs one user authentication call through a caller-supplied RestInterface and passes the outcome
 * to the callback as a Resource. Failures are reported through BaseApplication.sendErrorData along
 * with the Gson-serialized request.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.google.gson.Gson
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface

class LimeSpotRepository constructor(private val gson: Gson) {

    /**
     * requestData may be null; it goes to the service as it is, and Gson writes a null value as
     * the text "null" in the report.
     */
    suspend fun doLimeSpotUserAuthentication(
        service:RestInterface,
        requestData: LimeSpotUserAuthRequest?,
        liveData: (Resource<*>) -> Unit
    ) {
        runCatching {
            service.doLimeSpotUserAuthentication(requestData)
        }.onSuccess {
            if (it.isSuccessful) {
                liveData(Resource.success(it.body()))
            } else {
                liveData(Resource.error(it.message(), null))
                BaseApplication.sendErrorData(
                    "doLimeSpotUserAuthentication",
                    gson.toJson(requestData),
                    it.code().toString(),
                    it.errorBody()?.string() ?: ""
                )
            }
        }.onFailure {
            // The caller is told first; a cancelled job still yields an error Resource but sends
            // no report.
            liveData(Resource.error(it.message ?: it.toString(), null))
            // Cancelled jobs are not reported
            if (!it.toString().contains("Job was cancelled", true)) {
                BaseApplication.sendErrorData(
                    "doLimeSpotUserAuthentication",
                    gson.toJson(requestData),
                    "",
                    it.message ?: it.toString()
                )
            }
        }
    }
}
