/*
 * Connects the checkout screens to ShopifyRepository. Each public method starts a coroutine on the
 * IO dispatcher inside viewModelScope and hands the repository a nested handler. That handler
 * turns the Resource it receives into a post on one LiveData. A success is cast to the expected
 * model and posted to that method's own stream, while any failure becomes an Exception posted to
 * the single shared errorResponse. The ViewModel keeps no request state between calls, so calls
 * may overlap and their results arrive in whatever order the repository finishes them.
 */
package com.bratelor.shopifymobileapp.ui.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.DraftOrderRequestBody2
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddCouponResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddGiftCodeResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResponseModel2
import com.bratelor.shopifymobileapp.repository.models.responseModel.CarrierServicesResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckCheckoutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckOutResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutShippingAddressUpdateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.CheckoutViaGooglePayModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.DraftOrderModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveCouponResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RemoveGiftResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShippingRateResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShippingTaxResponse
import com.bratelor.shopifymobileapp.repository.repositories.ShopifyRepository
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The repository comes in through the constructor, so creating this ViewModel needs a factory that
 * supplies a ShopifyRepository instead of the default no-argument creation.
 */
class CheckoutViewModel(private val shopifyRepository: ShopifyRepository) : ViewModel() {

    /**
     * Mutable backing streams stay private and only the read-only getters below are exposed, so
     * only this class can post values.
     */
    private val _generateCheckoutResponse = MutableLiveData<CheckOutResponse>()
    /**
     * Every request method shares this stream, so an observer cannot tell from it alone which call
     * failed. Because postValue keeps only the latest pending value, two failures posted before
     * the main thread runs deliver just the second.
     */
    private val _errorResponse = MutableLiveData<Throwable>()
    private val _addCouponCodeResponse = MutableLiveData<AddCouponResponse>()
    private val _checkoutViaGooglePayResponse = MutableLiveData<CheckoutViaGooglePayModel>()
    private val _carrierServicesResponse = MutableLiveData<CarrierServicesResponse>()
    private val _defaultAddressResponse = MutableLiveData<AddressResponseModel2>()
    private val _checkoutShippingAddressUpdateResponse =
        MutableLiveData<CheckoutShippingAddressUpdateResponse>()
    private val _shippingRateResponse = MutableLiveData<ShippingRateResponse>()
    private val _shippingTaxResponse = MutableLiveData<ShippingTaxResponse>()
    private val _removeCouponCodeResponse = MutableLiveData<RemoveCouponResponse>()
    private val _removeGiftCodeResponse = MutableLiveData<RemoveGiftResponse>()
    private val _addGiftCodeResponse = MutableLiveData<AddGiftCodeResponse>()
    private val _draftOrderResponse = MutableLiveData<DraftOrderModel>()
    /**
     * Holds the raw response text from createADraftOrder2 as a String, not a parsed model.
     */
    private val _draftOrderResponse2 = MutableLiveData<String>()
    private val _checkCheckoutResponse = MutableLiveData<CheckCheckoutResponse>()
    /**
     * Uses the same model as _generateCheckoutResponse but is a separate stream, so an email
     * update does not fire observers of checkout creation.
     */
    private val _emailUpdateResponse = MutableLiveData<CheckOutResponse>()


    /**
     * Each getter returns its backing field typed as LiveData, which hides postValue and setValue
     * from observers.
     */
    val generateCheckoutResponse: LiveData<CheckOutResponse>
        get() = _generateCheckoutResponse
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse
    val addCouponCodeResponse: LiveData<AddCouponResponse>
        get() = _addCouponCodeResponse
    val checkoutViaGooglePayResponse: LiveData<CheckoutViaGooglePayModel>
        get() = _checkoutViaGooglePayResponse
    val carrierServicesResponse: LiveData<CarrierServicesResponse>
        get() = _carrierServicesResponse
    val defaultAddressResponse: LiveData<AddressResponseModel2>
        get() = _defaultAddressResponse
    val checkoutShippingAddressUpdateResponse: LiveData<CheckoutShippingAddressUpdateResponse>
        get() = _checkoutShippingAddressUpdateResponse
    val shippingRateResponse: LiveData<ShippingRateResponse>
        get() = _shippingRateResponse
    val shippingTaxResponse: LiveData<ShippingTaxResponse>
        get() = _shippingTaxResponse
    val removeCouponCodeResponse: LiveData<RemoveCouponResponse>
        get() = _removeCouponCodeResponse
    val removeGiftCodeResponse: LiveData<RemoveGiftResponse>
        get() = _removeGiftCodeResponse
    val addGiftCodeResponse: LiveData<AddGiftCodeResponse>
        get() = _addGiftCodeResponse
    val checkCheckoutResponse: LiveData<CheckCheckoutResponse>
        get() = _checkCheckoutResponse
    val emailUpdateResponse: LiveData<CheckOutResponse>
        get() = _emailUpdateResponse
    val draftOrderResponse: LiveData<DraftOrderModel>
        get() = _draftOrderResponse
    val draftOrderResponse2: LiveData<String>
        get() = _draftOrderResponse2


    /**
     * Returns as soon as the coroutine is launched. The outcome arrives later on
     * generateCheckoutResponse for success or on errorResponse for anything else.
     */
    fun generateCheckOut(service: RestInterface, token: String, query: RequestBody) {
        // Declared without a value and captured by the nested handler, which assigns it just
        // before posting; nothing else reads or writes it.
        var checkOutResponse: CheckOutResponse?

        fun generateCheckOut(response: Resource<Any>) {
            if (response.status == Status.Success) {
                // Nullable cast: a success whose data is null posts null to observers, while data
                // of any other type throws ClassCastException inside the handler.
                checkOutResponse = response.data as CheckOutResponse?
                _generateCheckoutResponse.postValue(checkOutResponse)
            } else {
                // response.message may be null, which gives an Exception with no message.
                _errorResponse.postValue(Exception(response.message))
            }
        }
        // Adding Dispatchers.IO moves the call off the main thread but keeps viewModelScope's Job,
        // so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The callable reference resolves to the nested handler declared just above, whose
            // Resource<Any> parameter matches the callback the repository invokes.
            shopifyRepository.generateCheckout(service, token, query, ::generateCheckOut)
        }
    }

    /**
     * Goes through the same repository call as generateCheckOut but routes the result to
     * emailUpdateResponse, keeping the two flows apart for observers.
     */
    fun updateCheckoutEmail(service: RestInterface, token: String, query: RequestBody) {
        var checkOutResponse: CheckOutResponse

        fun updateCheckoutEmail(response: Resource<Any>) {
            if (response.status == Status.Success) {
                // Non-null cast, unlike the other handlers: a success with null data throws here
                // instead of posting null.
                checkOutResponse = response.data as CheckOutResponse
                _emailUpdateResponse.postValue(checkOutResponse)
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            // generateCheckout() function is used to update checkout email
            shopifyRepository.generateCheckout(service, token, query, ::updateCheckoutEmail)
        }
    }


    /**
     * Success posts to addCouponCodeResponse; removeCouponCode is the counterpart and reports on
     * its own stream.
     */
    fun applyCouponCode(service: RestInterface, token: String, query: RequestBody) {
        var addCouponResponse: AddCouponResponse?

        fun applyCouponCode(response: Resource<Any>) {
            if (response.status == Status.Success) {
                addCouponResponse = response.data as AddCouponResponse?
                _addCouponCodeResponse.postValue(addCouponResponse)
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.applyCouponCode(service, token, query, ::applyCouponCode)
        }
    }

    /**
     * Gift codes use their own add and remove streams, separate from the coupon streams, while
     * failures still share errorResponse.
     */
    fun applyGiftCode(service: RestInterface, token: String, query: RequestBody) {
        var addGiftResponse: AddGiftCodeResponse?

        fun applyGiftCode(response: Resource<Any>) {
            if (response.status == Status.Success) {
                addGiftResponse = response.data as AddGiftCodeResponse?
                _addGiftCodeResponse.postValue(addGiftResponse)
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.applyGiftCode(service, token, query, ::applyGiftCode)
        }
    }


    /**
     * Takes a RequestBody query like the other calls and posts the parsed AddressResponseModel2 to
     * defaultAddressResponse.
     */
    fun getDefaultAddress(service: RestInterface, token: String, query: RequestBody) {
        var defaultAddressResponse: AddressResponseModel2?

        fun getDefaultAddress(response: Resource<Any>) {
            if (response.status == Status.Success) {
                defaultAddressResponse = response.data as AddressResponseModel2?
                _defaultAddressResponse.postValue(defaultAddressResponse)
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.getDefaultAddress(service, token, query, ::getDefaultAddress)
        }

    }

    /**
     * Success posts to checkoutShippingAddressUpdateResponse. Like every method here, it does not
     * chain a rate or tax request afterwards; the caller must start those.
     */
    fun checkoutShippingAddressUpdate(service: RestInterface, token: String, query: RequestBody) {
        var checkoutShippingAddressUpdateResponse: CheckoutShippingAddressUpdateResponse?

        fun checkoutShippingAddressUpdate(response: Resource<Any>) {
            if (response.status == Status.Success) {
                checkoutShippingAddressUpdateResponse = response.data as CheckoutShippingAddressUpdateResponse?
                _checkoutShippingAddressUpdateResponse.postValue(checkoutShippingAddressUpdateResponse)
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.checkoutShippingAddressUpdate(service, token, query, ::checkoutShippingAddressUpdate)
        }
    }

    /**
     * Posts to removeCouponCodeResponse, a stream separate from addCouponCodeResponse, so
     * observers of one do not see results of the other.
     */
    fun removeCouponCode(service: RestInterface, token: String, query: RequestBody) {
        var removeCouponCodeResponse: RemoveCouponResponse?

        fun removeCouponCode(response: Resource<Any>) {
            if (response.status == Status.Success) {
                removeCouponCodeResponse = response.data as RemoveCouponResponse?
                _removeCouponCodeResponse.postValue(removeCouponCodeResponse)
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.removeCouponCode(service, token, query, ::removeCouponCode)
        }

    }

    /**
     * Success posts to removeGiftCodeResponse; the cast is nullable, so a null success payload
     * reaches observers as null.
     */
    fun removeGiftCode(service: RestInterface, token: String, query: RequestBody) {
        var removeGiftResponse: RemoveGiftResponse?

        fun removeGiftCode(response: Resource<Any>) {
            if (response.status == Status.Success) {
                removeGiftResponse = response.data as RemoveGiftResponse?
                _removeGiftCodeResponse.postValue(removeGiftResponse)
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.removeGiftCode(service, token, query, ::removeGiftCode)
        }
    }

    /**
     * Observers of shippingTaxResponse, not shippingRateResponse, receive this method's result.
     */
    fun calculateShippingRate(service: RestInterface, token: String, query: RequestBody) {
        var shippingTaxResponse: ShippingTaxResponse?

        // the shipping rate request delivers a ShippingTaxResponse
        fun calculateShippingRate(response: Resource<Any>) {
            if (response.status == Status.Success) {
                shippingTaxResponse = response.data as ShippingTaxResponse?
                _shippingTaxResponse.postValue(shippingTaxResponse)
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.calculateShippingRate(service, token, query, ::calculateShippingRate)
        }
    }

    /**
     * Observers of shippingRateResponse, not shippingTaxResponse, receive this method's result.
     */
    fun calculateShippingTax(service: RestInterface, token: String, query: RequestBody) {
        var shippingRateResponse: ShippingRateResponse?

        // the shipping tax request delivers a ShippingRateResponse
        fun calculateShippingTax(response: Resource<Any>) {
            if (response.status == Status.Success) {
                shippingRateResponse = response.data as ShippingRateResponse?
                _shippingRateResponse.postValue(shippingRateResponse)
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.calculateShippingTax(service, token, query, ::calculateShippingTax)
        }
    }

    /**
     * Each call posts one CheckCheckoutResponse. Any repeated checking until completion must be
     * driven by the caller, since nothing here loops or retries.
     */
    fun checkCheckoutComplete(service: RestInterface, token: String, query: RequestBody) {
        var checkCheckoutResponse: CheckCheckoutResponse?

        fun checkCheckoutComplete(response: Resource<Any>) {
            if (response.status == Status.Success) {
                checkCheckoutResponse =  response.data as CheckCheckoutResponse?
                _checkCheckoutResponse.postValue( checkCheckoutResponse)
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.checkCheckoutComplete(service, token, query, ::checkCheckoutComplete)
        }
    }

    /**
     * Served by the repository method checkoutViaGooglePayment; the result posts to
     * checkoutViaGooglePayResponse.
     */
    fun checkoutPaymentByGooglePay(service: RestInterface, token: String, requestBody: RequestBody) {
        var checkoutViaGooglePayResponse: CheckoutViaGooglePayModel?

        fun checkoutPaymentByGooglePay(response: Resource<Any>) {
            if (response.status == Status.Success) {
                checkoutViaGooglePayResponse = response.data as CheckoutViaGooglePayModel?
                _checkoutViaGooglePayResponse.postValue(checkoutViaGooglePayResponse)
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.checkoutViaGooglePayment(service, token, requestBody, ::checkoutPaymentByGooglePay)
        }
    }

    /**
     * Sends a typed DraftOrderRequestBody with the token and posts the parsed DraftOrderModel to
     * draftOrderResponse.
     */
    fun createADraftOrder(service: RestInterface, token: String, requestBody: DraftOrderRequestBody) {
        var createADraftOrderResponse: DraftOrderModel?

        fun createADraftOrder(response: Resource<Any>) {
            if (response.status == Status.Success) {
                createADraftOrderResponse = response.data as DraftOrderModel?
                _draftOrderResponse.postValue(createADraftOrderResponse)
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.createADraftOrder(service, token, requestBody, ::createADraftOrder)
        }
    }

    /**
     * Takes no token, unlike the other calls, and posts the response body as text to
     * draftOrderResponse2 instead of a parsed model.
     */
    fun createADraftOrder2(service: RestInterface,  requestBody: DraftOrderRequestBody2) {
        var createADraftOrderResponse: ResponseBody?

        fun createADraftOrder2(response: Resource<Any>) {
            if (response.status == Status.Success) {
                // The data is a raw ResponseBody. A null body on success is reported as an error
                // and returns early, rather than posting null.
                createADraftOrderResponse = response.data as ResponseBody?
                if (createADraftOrderResponse == null) {
                    _errorResponse.postValue(Exception("No content"))
                    return
                }
                // string() reads the whole body into memory and closes it, so the same body cannot
                // be read a second time.
                _draftOrderResponse2.postValue(createADraftOrderResponse!!.string())
            } else {
                _errorResponse.postValue(Exception(response.message))
            }
        }
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyRepository.createADraftOrder2(service, requestBody, ::createADraftOrder2)
        }
    }

    /**
     * A suspend function that launches nothing itself, so the caller picks the coroutine and
     * dispatcher. It posts to no LiveData.
     */
    suspend fun sendAbandonedCartTags(api: RestInterface, accessToken: String, requestBody: AbandonedCartTagsRequestBody) {
        fun sendAbandonedCartTags(response: Resource<Any>) {
            // The result is only printed to standard output; neither success nor failure reaches
            // errorResponse or any other stream.
            print(response)
        }
        shopifyRepository.sendAbandonedCartTags(api, accessToken, requestBody, ::sendAbandonedCartTags)
    }

}
