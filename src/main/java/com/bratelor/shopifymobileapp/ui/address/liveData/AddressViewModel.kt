/*
 * Holds the address screen's state for a customer. Each public method starts a background
 * coroutine that calls a repository, then sorts the repository's callback result by status into
 * one of several LiveData streams the UI observes. Shopify calls cover listing, creating,
 * updating, deleting and defaulting addresses, plus access-token renewal, while a Google call
 * fetches place details. Most failures go to one shared error stream, create and update can
 * instead raise a renew-token signal, and token renewal reports failure by posting null. No method
 * here calls another, so any sequence such as renewing and then retrying is left to observers.
 */
package com.bratelor.shopifymobileapp.ui.address.liveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.utils.requestBodyToString
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResponseModel2
import com.bratelor.shopifymobileapp.repository.models.responseModel.CountryRootModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.CreateAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.DeleteAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.PlaceDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RenewTokenResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateDefaultAddressResponse
import com.bratelor.shopifymobileapp.repository.repositories.GoogleRepository
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import app.ui.support.UiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * Both repositories come from outside. The Shopify one serves every address and token call and the
 * Google one serves only place details, and each receives the RestInterface passed in per call
 * rather than one stored here.
 */
class AddressViewModel(
    private val shopifyRepository: ShopifyRepository,
    private val googleRepository: GoogleRepository
) : ViewModel() {

    /**
     * Each stream pairs a private MutableLiveData with a read-only LiveData view, so only this
     * class can publish results. Every write below uses postValue because it runs off the main
     * thread, and LiveData keeps only the latest value if several posts land before the main
     * thread delivers them.
     */
    private val _addressListResponse = MutableLiveData<AddressResponseModel2>()
    val addressListResponse: LiveData<AddressResponseModel2> get() = _addressListResponse

    private val _countriesProvincesResponse = MutableLiveData<CountryRootModel>()
    val countriesProvincesResponse: LiveData<CountryRootModel> get() = _countriesProvincesResponse

    private val _deleteAddressResponse = MutableLiveData<DeleteAddressResponse>()
    val deleteAddressResponse: LiveData<DeleteAddressResponse> get() = _deleteAddressResponse

    private val _updateAddressResponse = MutableLiveData<UpdateAddressResponse>()
    val updateAddressResponse: LiveData<UpdateAddressResponse> get() = _updateAddressResponse

    private val _createAddressResponse = MutableLiveData<CreateAddressResponse>()
    val createAddressResponse: LiveData<CreateAddressResponse> get() = _createAddressResponse

    /**
     * Carries no data of its own: create and update post the same fixed text whenever Shopify
     * returns user errors, so observers learn only that a renewal is wanted.
     */
    private val _renewTokenCall = MutableLiveData<String>()
    val renewTokenCall: LiveData<String> get() = _renewTokenCall

    private val _defaultAddressResponse = MutableLiveData<UpdateDefaultAddressResponse>()
    val defaultAddressResponse: LiveData<UpdateDefaultAddressResponse> get() = _defaultAddressResponse

    private val _accessTokenResponse = MutableLiveData<RenewTokenResponse>()
    val accessTokenResponse: LiveData<RenewTokenResponse> get() = _accessTokenResponse

    private val _placeDetailsResponse = MutableLiveData<PlaceDetailsResponse>()
    val placeDetailsResponse: LiveData<PlaceDetailsResponse> get() = _placeDetailsResponse

    /**
     * Shared by the list, delete, create, update, default and place-details calls. Each failure is
     * wrapped as a plain Exception holding only the repository's message, so an observer cannot
     * tell from the value which call failed.
     */
    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable> get() = _errorResponse

    fun getAddressList(service: RestInterface, token: String, query: RequestBody) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, and Dispatchers.IO
        // keeps the network work off the main thread; the same pattern holds for every method
        // below.
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.getAddressList(service, token, query) {
                when (it.status) {
                    // The non-nullable cast expects a Success result to carry data; a null would
                    // throw here instead of reaching either stream.
                    Status.Success -> _addressListResponse.postValue(it.data as AddressResponseModel2)
                    else -> {
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }

    fun deleteAddress(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.deleteAddress(service, token, query) {
                when (it.status) {
                    // No userErrors check is made for delete, so any successful response goes
                    // straight to observers.
                    Status.Success -> _deleteAddressResponse.postValue(it.data as DeleteAddressResponse)
                    else -> {
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }

    fun createAddress(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.createAddress(service, token, query) {
                when (it.status) {
                    Status.Success -> {
                        val response = it.data as CreateAddressResponse
                        // A null or empty userErrors counts as success. A non-empty list triggers
                        // the renew-token signal.
                        if (response.userErrors.isNullOrEmpty()) {
                            _createAddressResponse.postValue(response)
                        } else if (response.userErrors.isNotEmpty()) {
                            // For example, a response with one user error posts nothing to
                            // createAddressResponse; observers of renewTokenCall fire instead, and
                            // the error details are not passed on.
                            _renewTokenCall.postValue("Renew Token")
                        }
                    }
                    else -> {
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }

    fun updateAddress(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.updateAddress(service, token, query) {
                when (it.status) {
                    Status.Success -> {
                        val response = it.data as UpdateAddressResponse
                        // Same three-way split as createAddress. The error report below goes out
                        // only for a non-empty userErrors list, and an empty list counts as success.
                        if (response.userErrors.isNullOrEmpty()) {
                            _updateAddressResponse.postValue(response)
                        } else if (response.userErrors.isNotEmpty()) {

                            // the access token itself is not sent with the error report
                            val errorData = hashMapOf(
                                "Token" to "<redacted>",
                                "Query" to query.requestBodyToString()
                            )

                            // The status is sent as the fixed text 200 since this branch is
                            // reached only after a Success result, and the whole response, user
                            // errors included, is serialised with Gson as the report body.
                            BaseApplication.sendErrorData(
                                "ATTENTION updateAddress",
                                UiHelper.toJson(errorData),
                                "200", Gson().toJson(response) ?: ""
                            )

                            _renewTokenCall.postValue("Renew Token")
                        }
                    }
                    else -> {
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }

    fun updateDefaultAddress(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.updateDefaultAddress(service, token, query) {
                when (it.status) {
                    Status.Success -> {
                        val response = it.data as UpdateDefaultAddressResponse
                        // Unlike create and update, no userErrors check is made, so the whole
                        // response is handed to observers as it arrived.
                        _defaultAddressResponse.postValue(response)
                    }
                    else -> {
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }

    fun refreshCustomerAccessToken(service: RestInterface, token: String, query: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            shopifyRepository.refreshCustomerAccessToken(service, token, query) {
                when (it.status) {
                    Status.Success -> {
                        // The nullable cast lets a Success without data fall through to the null
                        // post below rather than throw.
                        val response = it.data as RenewTokenResponse?
                        // the renewed token is only published when an error list came back empty
                        if (response?.data?.customerAccessTokenRenew?.userErrors != null &&
                            response.data?.customerAccessTokenRenew?.userErrors?.isNotEmpty() != true &&
                            response.data?.customerAccessTokenRenew?.customerAccessToken != null) {
                            // Worked cases: userErrors null gives null even when a token is
                            // present; an empty userErrors list with a token posts the response;
                            // one user error, or an empty list with no token, posts null.
                            _accessTokenResponse.postValue(response)
                        } else {
                            _accessTokenResponse.postValue(null)
                        }
                    }
                    else -> {
                        // Token renewal never uses errorResponse. A failed request and a rejected
                        // renewal both reach observers only as a null value, which they must
                        // handle.
                        _accessTokenResponse.postValue(null)
                    }
                }
            }
        }
    }

    fun getPlaceDetails(service: RestInterface, token: String?, placeId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            googleRepository.getAddressDetails(service, token, placeId) {
                when (it.status) {
                    // The nullable cast means a Success without data posts null to
                    // placeDetailsResponse rather than an error.
                    Status.Success -> _placeDetailsResponse.postValue(it.data as PlaceDetailsResponse?)
                    else -> {
                        _errorResponse.postValue(Exception(it.message))
                    }
                }
            }
        }
    }

}
