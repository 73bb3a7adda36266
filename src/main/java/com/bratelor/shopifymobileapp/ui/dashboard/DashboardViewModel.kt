/*
 * Starts network calls for a dashboard screen and exposes their results as LiveData. Most methods
 * launch a coroutine in viewModelScope on Dispatchers.IO, hand a callback to one of three
 * repositories, and post the outcome with postValue, since the callbacks run off the main thread.
 * Many failures are funnelled into the single errorResponse stream, while some calls only print or
 * drop their result. The Instagram request is kept as a Job so onDetach can cancel it.
 * refreshCustomerAccessToken instead suspends in the caller's coroutine and writes the renewed
 * session, or a cleared one, to SharedPreferences.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bratelor.shopifymobileapp.commons.extensions.setAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setExpireAt
import com.bratelor.shopifymobileapp.commons.extensions.setLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setUserId
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.responseModel.InstagramResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotNewArrivalProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotPopularProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRelatedProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotTrendingProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeDialogDesign
import com.bratelor.shopifymobileapp.repository.models.responseModel.SendNotifyDialog
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthResponse
import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository
import com.bratelor.shopifymobileapp.repository.repositories.LimeSpotRepository
import com.bratelor.shopifymobileapp.repository.repositories.MainChimpSuccess
import com.bratelor.shopifymobileapp.repository.repositories.SwellRewardsRepository
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * Repositories are passed in through the constructor, and the RestInterface is passed to each
 * call, so this class holds no network client of its own.
 */
class DashboardViewModel(
    private val limespotRepository: LimeSpotRepository,
    private val mailchimpRepository: EmailMarketingRepository,
    private val swellRepository: SwellRewardsRepository
) : ViewModel() {

    /**
     * Shared error sink for the Instagram, Mailchimp, Klaviyo and LimeSpot auth calls; an observer
     * cannot tell from the Throwable alone which request failed.
     */
    private val _errorResponse = MutableLiveData<Throwable>()

    private val _mailChimpResponse = MutableLiveData<MainChimpSuccess>()

    private val _klaviyoResponse = MutableLiveData<Boolean>()

    private val _notifyDialogData = MutableLiveData<NotifyMeDialogDesign>()

    /**
     * Holds the most recently launched Instagram request, so onDetach can cancel it and the catch
     * block can tell a cancellation from a real failure.
     */
    private var instaJob: Job? = null

    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    val klaviyoResponse: LiveData<Boolean>
        get() = _klaviyoResponse

    val mailChimpResponse: LiveData<MainChimpSuccess>
        get() = _mailChimpResponse

    val notifyDialogData: LiveData<NotifyMeDialogDesign>
        get() = _notifyDialogData


    /**
     * These result streams are exposed as MutableLiveData, unlike the private-backed ones above,
     * so observers can also write to them.
     */
    val instaImages = MutableLiveData<InstagramResponse>()
    val limeSpotUserAuthResponse = MutableLiveData<LimeSpotUserAuthResponse>()

    val limeSpotTrendingProductResponse = MutableLiveData<List<LimeSpotTrendingProductModel>>()
    val limeSpotRelatedProductResponse = MutableLiveData<List<LimeSpotRelatedProductModel>>()
    val limeSpotNewArrivalProductResponse = MutableLiveData<List<LimeSpotNewArrivalProductModel>>()
    val limeSpotPopularProductResponse = MutableLiveData<LimeSpotPopularProductModel>()

    /**
     * Cancels only the Instagram job; the other launches live until viewModelScope itself is
     * cleared.
     */
    fun onDetach() {
        instaJob?.cancel()
    }


    fun getInstagramImages(token: String, id: String, service: RestInterface) {
        // Each call replaces instaJob with the new launch, so onDetach and the cancellation check
        // below refer only to the latest request.
        instaJob = viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            flow {
                // A one-element flow, so that exceptions thrown by the request, such as I/O
                // errors, reach the catch operator instead of crashing the coroutine.
                emit(service.getInstaImages(token, id))
            }.catch { e ->
                // errors caused by cancelling the job are not reported
                if (instaJob?.isCancelled == true)
                    return@catch
                _errorResponse.postValue(e)
            }.collect {
                // An HTTP response outside the 2xx range does not throw, so it is turned into a
                // Throwable carrying the HTTP status message.
                if (it.isSuccessful)
                    // body() can be null even on success, in which case observers receive null.
                    instaImages.postValue(it.body())
                else
                    _errorResponse.postValue(Throwable(it.message()))
            }
        }
    }

    fun authenticateMailchimp(service: RestInterface) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The result is ignored here; the call is made only for the repository's own effects.
            mailchimpRepository.doMailChimpAuthentication(service) {
                print("")
            }
        }
    }

    fun addSubscriberToNewsletter(service: RestInterface, token: String, listId: String, subscriber: MailChimpSubscriber) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            mailchimpRepository.addSubscriberToNewsletter(service, token, listId, subscriber) {
                // Only Success and Error are handled; any other status posts nothing.
                when (it.status) {
                    Status.Success -> {
                        // Nullable cast, so a success with no data posts null instead of throwing.
                        _mailChimpResponse.postValue(it.data as MainChimpSuccess?)
                    }
                    Status.Error -> {
                        _errorResponse.postValue(Exception(it.message))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun addSubscriberToKlaviyoNewsletter(service: RestInterface, listId: String, subscriber: KlaviyoSubscriptionRequest) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            mailchimpRepository.addSubscriberToKlaviyoNewsletter(service, listId, subscriber) {
                when (it.status) {
                    Status.Success -> {
                        // Observers get only a true flag; any data from the response is not passed
                        // on.
                        _klaviyoResponse.postValue(true)
                    }
                    Status.Error -> {
                        _errorResponse.postValue(Exception(it.message))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun getMailchimpAuthorizedApps(service: RestInterface) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            mailchimpRepository.getAuthorizedApps(service) {
                print("")
            }
        }
    }

    fun getMailchimpCampaigns(service: RestInterface) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            mailchimpRepository.getCampaigns(service) {
                print("")
            }
        }
    }

    fun getNotifyDialog(service: RestInterface, data: SendNotifyDialog) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            mailchimpRepository.getNotifyDialog(service, data) {
                // Non-success results post nothing, not even to errorResponse, so the dialog
                // simply never appears.
                if (it.status == Status.Success) {
                    val res = it.data as NotifyMeDialogDesign?
                    _notifyDialogData.postValue(res)
                }
            }
        }
    }

    fun getSwellCustomerDetails(service: RestInterface, email: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The outcome is only printed; no LiveData is updated.
            swellRepository.fetchCustomerDetails(service, email) {
                print(if (it.status == Status.Success) "Yeah" else "What")
            }
        }
    }

    fun getSwellCustomers(service: RestInterface) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            swellRepository.getAllCustomers(service) {
                print(if (it.status == Status.Success) "Yeah" else "What")
            }
        }
    }

    fun authenticateLimeSpotUser(service: RestInterface, request: LimeSpotUserAuthRequest) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            limespotRepository.doLimeSpotUserAuthentication(service, request) {
                // Every status other than Success, not just Error, is reported as an error.
                if (it.status == Status.Success)
                    limeSpotUserAuthResponse.postValue(it.data as LimeSpotUserAuthResponse)
                else
                    _errorResponse.postValue(Exception(it.message))
            }
        }
    }


    /**
     * Runs in the caller's coroutine and dispatcher, unlike the other methods, so the caller
     * decides the thread and the lifetime.
     */
    suspend fun refreshCustomerAccessToken(service: RestInterface, key: String, customerAccessTokenRenew: RequestBody, sp: SharedPreferences) {
        // runCatching turns a thrown request failure into onFailure below, so it does not
        // propagate to the caller.
        val response = runCatching { service.refreshCustomerAccessToken(key, body = customerAccessTokenRenew) }
        response.onSuccess {
            // A non-2xx response leaves the stored session untouched.
            if (it.isSuccessful) {
                //Successful
                val finalResponse = it.body()
                // The session is kept only when userErrors is present and empty: [] goes on to
                // save the token, while a missing body or data (null) or a non-empty list such as
                // one error entry clears it.
                if (finalResponse?.data?.customerAccessTokenRenew?.userErrors == null || finalResponse.data?.customerAccessTokenRenew?.userErrors?.isNotEmpty() == true) {
                    //Error - clear the session
                    sp.setLoggedIn(false)
                    sp.setAccessToken("")
                    sp.setUserId("")
                } else {
                    //No Errors
                    finalResponse.data?.customerAccessTokenRenew?.customerAccessToken?.let { customerAccessToken ->
                        customerAccessToken.accessToken?.let {
                            sp.setAccessToken(it)
                        }
                        customerAccessToken.expiresAt?.let {
                            sp.setExpireAt(it)
                        }
                    } ?: run {
                        sp.setLoggedIn(false)
                        sp.setAccessToken("")
                        sp.setUserId("")
                    }
                }
            }
        }.onFailure {
            // A thrown failure is only printed, and the stored session stays as it was.
            print(it.localizedMessage)
        }
    }
}
