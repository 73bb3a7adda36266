/*
 * Collects a customer address in a form, which it prefills from a bundled country and province
 * list, from the intent extras and, when enabled, from device location and place autocomplete.
 * onCreate runs the setup in a fixed order: it reads config from BaseApplication, styles the
 * views, loads the countries (which then applies the intent extras), wires keyboard navigation and
 * subscribes to AddressViewModel LiveData. The country and province lists, their selected
 * positions and the singleTap flag are shared by the pickers, the geocoding result and the
 * place-details parser. On submit, a Checkout caller gets the form data back in the result intent.
 * Other callers go through a token check and then a GraphQL create or update call, whose observers
 * finish the screen, show an error or renew the token and retry.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.util.Patterns
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.checkAccessTokenExpiryTime
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getExpireAt
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard
import com.bratelor.shopifymobileapp.commons.extensions.isHidden
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.extensions.setAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setExpireAt
import com.bratelor.shopifymobileapp.commons.extensions.setLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontColor
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.setUserId
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.utils.LocationUtil
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityAddAddressBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddAddressContainer
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.CountryProvinceModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.CreateAddressResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.PlaceDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RenewTokenResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.State
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpdateAddressResponse
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.address.adapters.CountryAndProvinceAdapter
import com.bratelor.shopifymobileapp.ui.address.adapters.GooglePlacesAutocompleteAdapter
import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel
import com.bratelor.shopifymobileapp.ui.address.liveData.LocationViewModel
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity

import d.m.b.a.c_2
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.ByteArrayOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * AddAddressActivity class that is used for adding and updating an address.
 * This class also makes the api calls, including the google place API.
 */
class AddAddressActivity : BaseActivity() {

    /**
     * Assigned first in onCreate; every method that touches a view reads it, so nothing may run
     * before the inflate in onCreate.
     */
    lateinit var binding: ActivityAddAddressBinding
    /**
     * Koin builds the loader lazily with this activity as its parameter. Each request path shows
     * it, and the response observers hide it.
     */
    val loader by inject<ProgressUtil>{ parametersOf(this) }
    private val preference by inject<SharedPreferences>()
    private val mViewModel by viewModel<AddressViewModel>()
    private val lViewModel by viewModel<LocationViewModel>()
    /**
     * Set by the LocationUtil callback or by onActivityResult. It only decides whether the loader
     * appears while the screen waits for a location fix.
     */
    var isGPSEnabled = false
    private var mLanguage: AppLanguage? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    /**
     * True only after getIntentData has loaded an address to edit. It picks updateAddress over
     * addNewAddress, both on first submit and on the retry after a token renewal.
     */
    private var isEdit = false
    private var addressId: String? = null
    /**
     * Source of the prefilled field values and of the id sent with the update mutation.
     */
    private var currentAddress: AddressNode? = null
    /**
     * Holds "Checkout", "BuyGift" or null. Checkout adds the email checks and returns the form
     * data instead of calling the API.
     */
    private var addressScreenFrom: String? = null
    /**
     * Service bound only to the maps host. It is used for place-details lookups, and when it is
     * null no lookup is sent.
     */
    private var googleService: RestInterface? = null
    /**
     * Supplies both the autocomplete on/off status and the key sent with the geocode and
     * place-details requests.
     */
    var mIntegration: AppIntegration? = null
    /**
     * Set true each time a picker opens and cleared by the first item click. A second tap before
     * the overlay closes is therefore ignored.
     */
    var singleTap = false
    private var isAutoCompleteEnable = false
    /**
     * Maps each country name from the raw JSON to its states. Lookups with countryList entries use
     * !!, which relies on countryList being built from these keys.
     */
    var countryHashMap = java.util.HashMap<String, ArrayList<State>>()
    var countryList: MutableList<String> = ArrayList()
    /**
     * Names of the states of the currently selected country. It is cleared and refilled in place
     * by the pickers, by geocoding, by place details and by the intent prefill.
     */
    var provinceList: MutableList<String> = ArrayList()
    /**
     * -1 means nothing is selected. The adapters use these positions to highlight and scroll to
     * the current entry.
     */
    var posCountry = -1
    var posProvince = -1
    /**
     * Filled from the geocode result. The short name goes to the autocomplete adapter, and the
     * full name preselects a country when it matches an entry in countryList.
     */
    var countryShortName = ""
    var countryFullName = ""
    /**
     * Assigned only in checkForLocation, so it is read only when autocomplete is enabled.
     */
    private lateinit var permissions: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initViews and setToolbar because they read the language, fonts and
        // button colours it copies. It may also start the location permission request.
        initComponent()
        setToolbar()
        initViews()
        // Also calls getIntentData once the country list is ready, so the edit or checkout values
        // override the defaults set by initViews and setToolbar.
        getCountryAndProvinceData()
        initAddressEditTexts()
        listenToViewModel()
    }

    /**
     * listenToViewModel, set data on user Interface
     */
    private fun listenToViewModel() {
        // Each observer is bound to this activity's lifecycle, so callbacks stop after destroy.
        // Every handler receives the activity explicitly.
        mViewModel.errorResponse.observe(this) { onErrorResponse(this,it) }
        mViewModel.updateAddressResponse.observe(this) { onUpdateAddressResponse(this, it) }
        mViewModel.createAddressResponse.observe(this) { onCreateAddressResponse(this, it) }
        mViewModel.renewTokenCall.observe(this) { onRenewTokenCall(this, it) }
        mViewModel.accessTokenResponse.observe(this) { onAccessTokenResponse(this, it) }
        mViewModel.placeDetailsResponse.observe(this) { onPlaceDetailsResponse(this, it) }
    }

    /**
     * Get failure response from server
     * @param it object of [Throwable]
     */
    private fun onErrorResponse(activity: AddAddressActivity, it: Throwable) {
        activity.loader.hide()
        // A message that is exactly empty suppresses the snackbar. Any other message is shown
        // after the loader is hidden.
        if (it.message != "")
            Snackbar.make(
                activity.binding.constraintLayout,
                it.message.toString(),
                Snackbar.LENGTH_LONG
            ).show()
    }


    private fun onUpdateAddressResponse(activity: AddAddressActivity,addressResponse:UpdateAddressResponse) {
        activity.loader.hide()
        // A non-empty userErrors list shows only its first message and keeps the screen open. An
        // empty list, or a missing data or userErrors object, counts as success and finishes with
        // the updated message (argument 0).
        addressResponse.data?.customerAddressUpdate?.userErrors?.let { userErrors ->
            if (userErrors.isNotEmpty()) {
                userErrors[0].message?.let { message1 ->
                    Snackbar.make(
                        activity.binding.constraintLayout,
                        message1,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            } else {
                activity.startAddressListActivity(0)
            }
        } ?: activity.startAddressListActivity(0)
    }


    private fun onCreateAddressResponse(activity: AddAddressActivity,addressResponse: CreateAddressResponse) {
        activity.loader.hide()

        // Unlike the update handler, a response without data or customerAddressCreate only hides
        // the loader. With userErrors, the first message is shown; an empty or absent list
        // finishes with the added message (argument 1).
        addressResponse.data?.customerAddressCreate?.let { addressCreate ->
            addressCreate.userErrors?.let { userErrors ->
                if (userErrors.isNotEmpty()) {
                    userErrors[0].message?.let { message1 ->
                        Snackbar.make(
                            activity.binding.constraintLayout,
                            message1,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    activity.startAddressListActivity(1)
                }
            } ?: activity.startAddressListActivity(1)
        }
    }


    private fun onRenewTokenCall(activity: AddAddressActivity,renewToken:String?) {
        //RenewToken Call
        if(renewToken != null) {
            // Passes false so the loader is not shown a second time. The renewal result then
            // arrives in onAccessTokenResponse.
            activity.renewToken(false)
        }
    }


    private fun onAccessTokenResponse(activity: AddAddressActivity,tokenResponse:RenewTokenResponse?) {
        if (tokenResponse != null) {
            // The new token and expiry must be stored before the retry, because updateAddress and
            // addNewAddress read the token from preferences. If the response carries no token,
            // nothing is stored and the retry still runs with the stored token.
            tokenResponse.data?.customerAccessTokenRenew?.customerAccessToken?.let { customerAccessToken ->
                customerAccessToken.accessToken?.let { it1 -> setAccessToken(preference, it1) }
                customerAccessToken.expiresAt?.let { it1 -> setExpireAt(preference, it1) }
            }
            // Repeats the save that was waiting for the renewal, without showing the loader again.
            if (activity.isEdit) {
                activity.updateAddress(false)
            } else {
                activity.addNewAddress(false)
            }
        } else {
            // A null renewal result clears the login state and the token, then opens LoginActivity
            // for a result with request code 197 and tells it the caller.
            setLoggedIn(preference,false)
            setAccessToken(preference,"")
            setUserId(preference,"")
            activity.loader.hide()
            startActivityForResult(
                Intent(this, LoginActivity::class.java).putExtra(
                    "loginFrom",
                    "AddAddressActivity"
                ), 197
            )
        }
    }

    private fun onPlaceDetailsResponse(activity: AddAddressActivity,detailsResponse:PlaceDetailsResponse?){
        // The loader was shown when an autocomplete suggestion was picked. A null response only
        // hides it and leaves the fields untouched.
        activity.loader.hide()
        if (detailsResponse != null) {
            activity.setUpAddressDetails(detailsResponse)
        }
    }


    /**
     * [initComponent] method will used for the initialization all components like [language][AppLanguage]
     * Api instance etc
     * **/
    private fun initComponent() {
        // The values are copied once from BaseApplication's static state; later changes there do
        // not reach this screen.
        mLanguage = BaseApplication.language
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mAppButton = BaseApplication.appButton
        mIntegration = BaseApplication.integration
        googleService = RestClient(this, "https://maps.googleapis.com").getApiService()
        // Autocomplete is on only when the status is exactly true. A null integration or a missing
        // setting leaves it off, and then no permission request, location lookup or suggestion
        // adapter happens.
        isAutoCompleteEnable = mIntegration?.miscellaneous?.googleAutoComplete?.status == true
        if (isAutoCompleteEnable) {
            checkForLocation()
        }
    }

    /**
     * [initViews] method will used for init UI
     * Like EdiTExt Hints,  Button Text etc
     * **/
    private fun initViews() {
        setTextFontColor(binding.labelFirstName, this, bodyFont)
        setTextFontColor(binding.labelLastName, this, bodyFont)
        setTextFontColor(binding.labelCompany, this, bodyFont)
        setTextFontColor(binding.labelContact, this, bodyFont)
        setTextFontColor(binding.labelAddress1, this, bodyFont)
        setTextFontColor(binding.labelAddress2, this, bodyFont)
        setTextFontColor(binding.labelCountry, this, bodyFont)
        setTextFontColor(binding.labelState, this, bodyFont)
        setTextFontColor(binding.labelEmail, this, bodyFont)
        setTextFontColor(binding.labelCity, this, bodyFont)
        setTextFontColor(binding.labelZip, this, bodyFont)
        setTextFontSizeColor(binding.etFirstName, this, bodyFont)
        setTextFontSizeColor(binding.etLastName, this, bodyFont)
        setTextFontSizeColor(binding.etCompany, this, bodyFont)
        setTextFontSizeColor(binding.etContact, this, bodyFont)
        setTextFontSizeColor(binding.etAddress1, this, bodyFont)
        setTextFontSizeColor(binding.etAddress2, this, bodyFont)
        setTextFontSizeColor(binding.etCountry, this, bodyFont)
        setTextFontSizeColor(binding.etState, this, bodyFont)
        setTextFontSizeColor(binding.etCity, this, bodyFont)
        setTextFontSizeColor(binding.etZip, this, bodyFont)
        setTextFontSizeColor(binding.etEmail, this, bodyFont)
        // Both colours must be present and in a format Color.parseColor accepts. A null mAppButton
        // or colour throws on !!, and a malformed value throws IllegalArgumentException.
        binding.btnAddress.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        binding.btnAddress.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        setButtonFontSize(binding.btnAddress, this, subHeadingFont)
        // Checkout and edit flows later replace this text with saveContinue or updateAddress,
        // because getIntentData runs after initViews.
        mLanguage?.addNewAddressButton?.let { binding.btnAddress.text = it }

        // The hints go on the label containers, upper-cased with the default locale. A missing
        // translation leaves the layout's own hint in place.
        mLanguage?.firstNameAddress?.let { binding.labelFirstName.hint = it.uppercase() }
        mLanguage?.lastNameAddress?.let { binding.labelLastName.hint = it.uppercase() }
        mLanguage?.contactNumber?.let { binding.labelContact.hint = it.uppercase() }
        mLanguage?.address1?.let { binding.labelAddress1.hint = it.uppercase() }
        mLanguage?.address2?.let { binding.labelAddress2.hint = it.uppercase() }
        mLanguage?.country?.let { binding.labelCountry.hint = it.uppercase() }
        mLanguage?.stateText?.let { binding.labelState.hint = it.uppercase() }
        mLanguage?.company?.let { binding.labelCompany.hint = it.uppercase() }
        mLanguage?.email?.let { binding.labelEmail.hint = it.uppercase() }
        mLanguage?.city?.let { binding.labelCity.hint = it.uppercase() }
        mLanguage?.zipText?.let { binding.labelZip.hint = it.uppercase() }


        binding.btnAddress.setOnClickListener { validateAddressData() }

        binding.etCountry.setOnClickListener { showCountryList(this)}

        binding.etState.setOnClickListener { showProvinceList(this)}

        // layoutAnimation is a toggle, so the close icon hides the overlay that a picker opened.
        binding.constrainLayoutCountry.imageViewClose.setOnClickListener { layoutAnimation() }

    }

    /*** This function used for country data call for adapter ***/
    private fun showCountryList(activity:AddAddressActivity) {
        // Hides the keyboard, then opens the shared overlay by toggling it. This assumes the
        // overlay is currently hidden.
        Utils.hideKeyBoard(activity, activity.binding.labelCountry)
        activity.layoutAnimation()
        activity.singleTap = true
        activity.binding.constrainLayoutCountry.textViewHeaderTitle.text = activity.mLanguage?.country
        activity.binding.constrainLayoutCountry.listCountries.layoutManager = LinearLayoutManager(activity)
        // A new adapter is created on every open, with the current country position so the
        // selected row is highlighted.
        val mAdapter = CountryAndProvinceAdapter(activity, activity.countryList, activity.posCountry)
        activity.binding.constrainLayoutCountry.listCountries.adapter =mAdapter
        if (activity.posCountry != -1) {
            // The 250 ms delay gives the RecyclerView time to lay out the new adapter before it
            // scrolls. For example, posCountry 40 scrolls to the fortieth-index row.
            activity.binding.constrainLayoutCountry.listCountries.postDelayed(
                { activity.binding.constrainLayoutCountry.listCountries.smoothScrollToPosition(activity.posCountry) },
                250
            )
        }
        // Selecting a country rebuilds the province list from countryHashMap. With no states the
        // province field is hidden, so validation skips it. Otherwise the first province is filled
        // in and posProvince becomes 0.
        mAdapter.countryAndProvinceItemClickInterface { position ->
            // Select the country and reload its provinces
            if (activity.singleTap) {
                activity.singleTap = false
                activity.posCountry = position
                activity.binding.etCountry.setText(activity.countryList[position])
                activity.provinceList.clear()
                // Each state name must be non-null; item.name!! throws otherwise.
                for (item in activity.countryHashMap[activity.countryList[position]]!!) {
                    activity.provinceList.add(item.name!!)
                }
                if (activity.provinceList.isEmpty()) {
                    activity.binding.etState.beGone()
                } else {
                    activity.binding.etState.beVisible()
                    activity.binding.etState.setText(activity.provinceList[0])
                    activity.posProvince = 0
                }
                mAdapter.notifyDataSetChanged()
                activity.layoutAnimation()
            }
        }
        // An empty country list shows the no-data view, and uses the translated text when one
        // exists.
        if (activity.countryList.size > 0) {
            activity.binding.constrainLayoutCountry.textViewNoData.beGone()
        } else {
            if (activity.mLanguage?.noCountryFound != null) {
                activity.binding.constrainLayoutCountry.textViewNoData.text =
                    activity.mLanguage?.noCountryFound
            }
            activity.binding.constrainLayoutCountry.textViewNoData.beVisible()
        }
    }

    /*** This function used for province data call for adapter ***/
    private fun showProvinceList(activity:AddAddressActivity) {
        // Works like showCountryList but over provinceList. If no translated provinces title
        // exists, the header keeps whatever text it last had.
        Utils.hideKeyBoard(activity, activity.binding.etState)
        activity.layoutAnimation()
        activity.singleTap = true
        if (activity.mLanguage?.provinces != null) {
            activity.binding.constrainLayoutCountry.textViewHeaderTitle.text =
                activity.mLanguage?.provinces
        }
        activity.binding.constrainLayoutCountry.listCountries.layoutManager = LinearLayoutManager(activity)
        val mAdapter = CountryAndProvinceAdapter(
            activity,
            activity.provinceList,
            activity.posProvince
        )
        activity.binding.constrainLayoutCountry.listCountries.adapter = mAdapter
        if (activity.posProvince != -1) {
            activity.binding.constrainLayoutCountry.listCountries.postDelayed({
                activity.binding.constrainLayoutCountry.listCountries.smoothScrollToPosition(activity.posProvince)
            }, 250)
        }
        // Picking a province only updates the field and posProvince; the country stays the same.
        mAdapter.countryAndProvinceItemClickInterface { position ->
            // Select the province
            if (activity.singleTap) {
                activity.singleTap = false
                activity.posProvince = position
                activity.binding.etState.setText(activity.provinceList[position])
                mAdapter.notifyDataSetChanged()
                activity.layoutAnimation()
            }
        }
        // With no provinces loaded, the overlay shows the no-data view, using the translated text
        // when one exists.
        if (activity.provinceList.size > 0) {
            activity.binding.constrainLayoutCountry.textViewNoData.beGone()
        } else {
            if (activity.mLanguage?.noProvincesFound != null) {
                activity.binding.constrainLayoutCountry.textViewNoData.text =
                    activity.mLanguage?.noProvincesFound
            }
            activity.binding.constrainLayoutCountry.textViewNoData.beVisible()
        }
    }

    /***This function toggles between the country/province list and the address form***/
    fun layoutAnimation() {
        // The overlay and the form are never shown together. Opening a picker hides the toolbar
        // and the scroll view, and closing does the reverse.
        if (binding.constrainLayoutCountry.mainLayout.isHidden) {
            binding.constrainLayoutCountry.mainLayout.beVisible()
            binding.toolbar.beGone()
            binding.scrollView.beGone()
        } else {
            binding.constrainLayoutCountry.mainLayout.beGone()
            binding.toolbar.beVisible()
            binding.scrollView.beVisible()
        }
    }

    /**
     * Handles only the first non-null location. The observer removes itself so geocoding runs
     * once, while null values are ignored and the wait goes on.
     */
    private var locationObserver: Observer<Location?> = object : Observer<Location?> {
        override fun onChanged(location: Location?) {
            if (location != null) {
                lViewModel.getLocationData.removeObserver(this)
                val baseUrl = "https://maps.googleapis.com/maps/api/"
                // The coroutine runs on the main dispatcher, so the suspend call below can update
                // views directly when it resumes.
                CoroutineScope(Dispatchers.Main).launch { onLocationFetched(baseUrl, location) }
            }
        }
    }

    /**
     * Make the Lat long Api call for getting the result and show in placed list
     * @param baseUrl base url of the geocode API
     * @param location object of [Location]
     */
    private suspend fun onLocationFetched(baseUrl:String,location: Location) {
        // Any exception from the geocode call becomes a null response. The code below then only
        // hides the loader and installs the adapter with whatever country short name is already
        // set.
        val response  = try {
            RestClient(this, baseUrl).getApiService().getAddressGeoCode(
                getString(R.string.LANGUAGE),
                mIntegration?.miscellaneous?.googleAutoComplete?.key,
                Utils.collectParams(location.latitude, location.longitude)
            )
        } catch (e: Exception) {
            null
        }

        // Only the status string "OK" is accepted. The first result is used, and its
        // second-to-last address component is read as the country: with five components (indexes 0
        // to 4), index 3 is taken.
        if (response?.status == "OK") {
            response?.results?.let { results ->
                countryShortName =
                    results[0].addressComponents?.get(results[0].addressComponents!!.lastIndex - 1)?.shortName!!
                countryFullName =
                    results[0].addressComponents?.get(results[0].addressComponents!!.lastIndex - 1)?.longName!!
            }

        }
        // Runs whether or not geocoding succeeded. This is the only place the shown code installs
        // the autocomplete adapter, so suggestions appear only after a location has been handled.
        loader.hide()
        setAutoCompleteAdapter()

    }

    fun observeLocationUpdates() {
        // The loader is shown only when GPS is on and a connection exists. Without them, the
        // observer is still attached and waits for a value.
        if (isGPSEnabled && Utils.checkConnection(this@AddAddressActivity)) {
            loader.show()
        }
        // This can be called both from the GPS callback and from onActivityResult. LiveData
        // ignores a second observe call with the same owner and observer.
        lViewModel.getLocationData.observe(this@AddAddressActivity,locationObserver)
    }

    /**
     * Make an Api call for the Renew Expired Access Token
     * @param showLoader Loader full app visible or not
     */
    private fun renewToken(showLoader: Boolean) {
        // Callers pass true on first submit and false from the renewal retry path, where a loader
        // is already on screen.
        if (showLoader)
            loader.show()
        val token =getAccessToken(preference)
        val jObjForToken = GraphQLQuery.renewToken(token)
        // Builds the renew mutation from the stored token and sends it with the storefront token.
        // A missing base URL or credential throws on !!. The result arrives through
        // accessTokenResponse.
        mViewModel.refreshCustomerAccessToken(
            RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).getApiService(),
            BaseApplication.credential?.storefrontAccessToken!!,
            Utils.requestBody(jObjForToken.toString())
        )
    }

    /**
     * Api call for the place Id and show the Address on the screen
     * @param result object of [AddressResult]
     */
    private fun sendPlacesDetailRequest(result: AddressResult) {
        // A local copy lets Kotlin smart-cast the mutable property to non-null. The suggestion's
        // placeId must be non-null.
        val googleService = googleService
        if (googleService != null) {
            mViewModel.getPlaceDetails(
                googleService, mIntegration?.miscellaneous?.googleAutoComplete?.key,
                result.placeId!!
            )
        }
    }


    @SuppressLint("CheckResult")
    private fun checkForLocation() {
        // RxPermissions emits true only when both location permissions are granted.
        permissions = RxPermissions(this@AddAddressActivity)
        permissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe {

            if (it) {
                val utils = LocationUtil(this@AddAddressActivity)
                // Location observation starts whatever GPS state the callback reports;
                // isGPSEnabled only decides whether the loader appears.
                utils.turnGPSOn { isGPSEnable ->
                    isGPSEnabled = isGPSEnable
                    observeLocationUpdates()
                }
            } else {
                "Please grant permissions to download image".showToast(this@AddAddressActivity)
            }
        }
    }

    /*** Load the Auto list and show the List according to user search ***/
    fun setAutoCompleteAdapter() {
        // The adapter receives the geocoded short country name, which is "" when geocoding failed
        // or returned no match.
        binding.etAddress1.setAdapter(
            GooglePlacesAutocompleteAdapter(
                this,
                countryShortName,
                mIntegration
            )
        )
        // Picking a suggestion writes its description into the field, shows the loader and
        // requests place details. onPlaceDetailsResponse later overwrites the form fields from
        // that result.
        binding.etAddress1.setOnItemClickListener { parent, _, position, _ ->
            hideKeyboard(this)
            (parent.adapter.getItem(position) as AddressResult?)?.let {
                binding.etAddress1.setText(it.description)
                loader.show()
                sendPlacesDetailRequest(it)
            }
        }

        // The country is preselected only when geocoding produced a full name found in countryList.
        if (countryFullName != "" && countryList.contains(countryFullName)) {
            // Preselects the matching country and reloads its provinces. A country with no
            // provinces hides the province field; otherwise the first province name is filled in.
            posCountry = countryList.indexOf(countryFullName)
            binding.etCountry.setText(countryFullName)
            provinceList.clear()
            for (item in countryHashMap[countryList[posCountry]]!!) {
                provinceList.add(item.name!!)
            }

            if (provinceList.isEmpty()) {
                binding.etState.beGone()
            } else binding.etState.setText(provinceList[0])
        }

    }

    /*** Set Toolbar text and background color ***/
    private fun setToolbar() {
        // The custom title view replaces the default action bar title, and the back arrow image
        // calls onBackPressed.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }

        setTextFontSizeColor(binding.textViewToolBarTitle, this, subHeadingFont)
        // The add title is the default. getIntentData runs later and switches it to the update
        // title for an edit.
        if (mLanguage?.addNewAddressButton != null) {
            binding.textViewToolBarTitle.text = mLanguage?.addNewAddressButton
        } else {
            binding.textViewToolBarTitle.text = getString(R.string.add_address)
        }
        // The title colour is fixed and does not come from the typography config.
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
    }

    /**
     * get all address components from the place details response
     * @param response object of [PlaceDetailsResponse]
     */
    @SuppressLint("SetTextI18n")
    private fun setUpAddressDetails(response: PlaceDetailsResponse) {
        // Walks the place's address components, looking only at the first type of each. Each when
        // branch returns either the EditText that should receive the component's longName, or null
        // after storing the part locally. The trailing ?.setText applies the value only when a
        // field was returned.
        response.result?.addressComponents?.let { component ->

            var streetNumber = ""
            var subPremise = ""
            var route = ""
            var area = ""
            var locality = ""
            var neighborhood = ""
            component.forEach {
                when {
                    (it.types!![0]) == "postal_code" -> {
                        binding.etZip
                    }
                    (it.types!![0]) == "street_number" -> {
                        // The street parts each get a trailing space and are joined below. Street
                        // number "12", route "Main St" and subpremise "4" give "12 Main St 4 ".
                        streetNumber = it.longName!! + " "
                        null
                    }
                    (it.types!![0]) == "subpremise" -> {
                        subPremise = it.longName!! + " "
                        null
                    }
                    (it.types!![0]) == "route" -> {
                        route = it.longName!! + " "
                        null
                    }
                    (it.types!![0]) == "country" -> {
                        // posCountry takes the index even when it is -1. On a match, provinces are
                        // reloaded and posProvince is looked up again from the state text already
                        // in the field. This covers a state component that arrived before the
                        // country.
                        countryList.indexOf(it.longName!!).let { posCounty ->
                            posCountry = posCounty
                            if (posCounty != -1) {
                                provinceList.clear()
                                for (item in countryHashMap[countryList[posCounty]]!!) {
                                    provinceList.add(item.name!!)
                                }
                                posProvince = provinceList.indexOf(binding.etState.text.toString())
                            }
                        }
                        // Returning the field makes the shared setText put the country's long name
                        // into etCountry.
                        binding.etCountry
                    }
                    (it.types!![0]) == "administrative_area_level_1" -> {
                        // The index is looked up in whatever province list is currently loaded,
                        // and it is -1 when the name is absent. The country branch reloads the
                        // list and repeats the lookup.
                        provinceList.indexOf(it.longName!!).let { pos ->
                            posProvince = pos
                        }
                        // Returning etState puts the state's long name in the field. The country
                        // branch may then recompute posProvince against the new list.
                        binding.etState
                    }
                    (it.types!![0]) == "sublocality_level_1" -> {
                        area = it.longName!! + " "
                        null
                    }
                    it.types!![0] == "locality" -> {
                        binding.etCity.setText(it.longName)
                        locality = it.longName!!
                        null
                    }
                    it.types!![0] == "neighborhood" -> {
                        neighborhood = it.longName!! + " "
                        null
                    }
                    else -> {
                        null
                    }
                }?.setText(it.longName)
            }
            // Both lines are rebuilt from the parts found. A part missing from the response adds
            // nothing, and values the user typed earlier are replaced.
            binding.etAddress1.setText("$streetNumber$route$subPremise")
            // Area and neighbourhood carry a trailing space but locality does not. "Old Town "
            // plus "Springfield" with no neighbourhood gives "Old Town Springfield".
            binding.etAddress2.setText("$area$locality$neighborhood")

        }
    }

    /**
     * @param addedOrUpdated 0 shows the address updated message, any other value the address added message
     */
    private fun startAddressListActivity(addedOrUpdated: Int) {
        // The snackbar text comes from the language config; a missing translation shows nothing.
        if (addedOrUpdated == 0) {
            mLanguage?.addressUpdatedSuccessfully?.let {
                Snackbar.make(
                    binding.constraintLayout,
                    it,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        } else {
            mLanguage?.addressAddedSuccessfully?.let {
                Snackbar.make(
                    binding.constraintLayout,
                    it,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
        // Finishes with RESULT_OK and no data intent.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /***
     * This function used for the validation before add or update the details
     ***/
    private fun validateAddressData() {
        // Only the Checkout flow asks for an email. It must be present and must match the
        // platform's email pattern before any other field is checked.
        when {
            addressScreenFrom == "Checkout" -> {
                when {
                    binding.etEmail.text.toString().trim().isEmpty() -> {
                        binding.etEmail.requestFocus()
                        Snackbar.make(
                            binding.constraintLayout,
                            "${mLanguage?.email ?: getString(R.string.email)} can't be blank!",
                            Snackbar.LENGTH_LONG
                        ).show()
                        return
                    }
                    !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim()).matches() -> {
                        binding.etEmail.requestFocus()
                        Snackbar.make(
                            binding.constraintLayout,
                            "Please enter valid ${mLanguage?.email ?: getString(R.string.email)}",
                            Snackbar.LENGTH_LONG
                        ).show()
                        return
                    }
                }
            }
        }
        when {
            Utils.checkTextValue(binding.etFirstName.text.toString().trim { it <= ' ' }) -> {
                binding.etFirstName.requestFocus()
                Snackbar.make(
                    binding.constraintLayout,
                    "${mLanguage?.firstNameAddress} can't be blank!",
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }
            Utils.checkTextValue(binding.etLastName.text.toString().trim { it <= ' ' }) -> {
                binding.etLastName.requestFocus()
                Snackbar.make(
                    binding.constraintLayout,
                    "${mLanguage?.lastNameAddress} can't be blank!",
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }
            Utils.checkTextValue(binding.etContact.text.toString().trim { it <= ' ' }) -> {
                binding.etContact.requestFocus()
                Snackbar.make(
                    binding.constraintLayout,
                    "Contact number can't be blank!",
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }
            Utils.checkTextValue(binding.etAddress1.text.toString().trim { it <= ' ' }) -> {
                binding.etAddress1.requestFocus()
                Snackbar.make(
                    binding.constraintLayout,
                    "${mLanguage?.address1} can't be blank!",
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }
            Utils.checkTextValue(binding.etCountry.text.toString().trim { it <= ' ' }) -> {
                binding.etCountry.requestFocus()
                Snackbar.make(
                    binding.constraintLayout,
                    "${mLanguage?.country} can't be blank!",
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }
        }
        // The province is required only while its field is visible. Selecting a country without
        // states hides it, so that country passes with no province.
        if (binding.etState.isVisible) {
            if (Utils.checkTextValue(binding.etState.text.toString().trim { it <= ' ' })) {
                binding.etState.requestFocus()
                Snackbar.make(
                    binding.constraintLayout,
                    "Province can't be blank!",
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }
        }
        when {
            Utils.checkTextValue(binding.etCity.text.toString().trim { it <= ' ' }) -> {
                binding.etCity.requestFocus()
                Snackbar.make(
                    binding.constraintLayout,
                    "${mLanguage?.city} can't be blank!",
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }
            Utils.checkTextValue(binding.etZip.text.toString().trim { it <= ' ' }) -> {
                binding.etZip.requestFocus()
                Snackbar.make(
                    binding.constraintLayout,
                    "${mLanguage?.zipText} can't be blank!",
                    Snackbar.LENGTH_LONG
                ).show()
                return
            }
            else -> {
                when {
                    addressScreenFrom == "Checkout" -> {
                        // Checkout returns the trimmed form data, email included, as the
                        // selectedAddress extra. No connection check and no API call happen.
                        // Arguments are positional, so their order must follow
                        // AddAddressContainer's constructor.
                        val intent = Intent()
                            .putExtra(
                                "selectedAddress",
                                AddAddressContainer(
                                    binding.etEmail.text.toString().trim { it <= ' ' },
                                    binding.etAddress1.text.toString().trim { it <= ' ' },
                                    binding.etAddress2.text.toString().trim { it <= ' ' },
                                    binding.etCity.text.toString().trim { it <= ' ' },
                                    binding.etCompany.text.toString().trim { it <= ' ' },
                                    binding.etCountry.text.toString().trim { it <= ' ' },
                                    binding.etFirstName.text.toString().trim { it <= ' ' },
                                    binding.etLastName.text.toString().trim { it <= ' ' },
                                    binding.etContact.text.toString().trim { it <= ' ' },
                                    binding.etState.text.toString().trim { it <= ' ' },
                                    binding.etZip.text.toString().trim { it <= ' ' }
                                )
                            )
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                        return
                    }
                    // The connection check comes before the token check, so an offline submit
                    // shows the no-internet snackbar and sends nothing.
                    Utils.checkConnection(this) -> {
                        if (addressScreenFrom?.contains("BuyGift") == true) {
                            print("No Idea")
                        } else
                            checkTokenExpireOrNot()
                    }
                    else -> {
                        mLanguage?.noInternetConnection?.let {
                            Snackbar.make(
                                binding.constraintLayout,
                                it,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * If the access token is still valid, add or update the address; if it has expired, renew it first.
     * If no expiry is stored, log the user out and open the login screen.
     */
    private fun checkTokenExpireOrNot() {

        if (getExpireAt(preference)!= "") {
            // A true result from checkAccessTokenExpiryTime goes straight to the save with the
            // loader shown. A false result renews the token first, and its observer repeats the
            // same save.
            if (getExpireAt(preference).checkAccessTokenExpiryTime())
                if (isEdit)
                    updateAddress(true)
                else
                    addNewAddress(true)
            else
                renewToken(true)
        } else {
            // With no stored expiry, the user is logged out locally and sent to LoginActivity with
            // request code 197. No loader was shown, so there is none to hide.
            setLoggedIn(preference,false)
            setAccessToken(preference,"")
            setUserId(preference,"")
            startActivityForResult(
                Intent(this, LoginActivity::class.java).putExtra(
                    "loginFrom",
                    "AddAddressActivity"
                ), 197
            )
        }
    }

    /**
     * If data passed from the address screen as extra then we set according to the condition
     * Like Addresses is new or for update and edit screen set the check and start work accordingly
     */
    private fun getIntentData() {
        // Intent extras without an addressFrom key leave every field empty and nothing
        // preselected. With no extras at all, the first country is preselected.
        if (intent.extras != null) {
            if (intent.hasExtra("addressFrom")) {
                if (intent.getStringExtra("addressFrom") == "BuyGift") {
                    // BuyGift only records the source. Fields and country stay empty.
                    addressScreenFrom = intent.getStringExtra("addressFrom")
                } else if (intent.getStringExtra("addressFrom") == "Checkout") {
                    addressScreenFrom = intent.getStringExtra("addressFrom")
                    // Shows the email field that only Checkout validates. It defaults to the first
                    // country in alphabetical order and its first province, while posProvince
                    // stays -1.
                    binding.labelEmail.beVisible()
                    if (countryList.size > 0) {
                        posCountry = 0
                        provinceList.clear()
                        for (item in countryHashMap[countryList[0]]!!) {
                            provinceList.add(item.name!!)
                        }
                        binding.etCountry.setText(countryList[0])
                        if (provinceList.size > 0) {
                            binding.etState.setText(provinceList[0])
                        }
                    }
                    if (mLanguage != null && mLanguage!!.saveContinue != null) {
                        binding.btnAddress.text = mLanguage!!.saveContinue
                    }
                } else {
                    // Any other addressFrom value is treated as an edit and needs an
                    // addressForEdit extra. The cast to a non-null AddressNode throws when that
                    // extra is missing.
                    currentAddress = intent.getSerializableExtra("addressForEdit") as AddressNode
                    addressScreenFrom = null
                    binding.etFirstName.setText(currentAddress?.firstName)
                    binding.etLastName.setText(currentAddress?.lastName)
                    binding.etCompany.setText(currentAddress?.company)
                    binding.etContact.setText(currentAddress?.phone)
                    binding.etAddress1.setText(currentAddress?.address1)
                    binding.etAddress2.setText(currentAddress?.address2)
                    binding.etCountry.setText(currentAddress?.country)
                    binding.etState.setText(currentAddress?.province)
                    binding.etCity.setText(currentAddress?.city)
                    binding.etZip.setText(currentAddress?.zip)

                    addressId = currentAddress?.id.toString()
                    // From here on, submit and token renewal use updateAddress instead of
                    // addNewAddress.
                    isEdit = true
                    if (mLanguage != null && mLanguage?.updateAddress != null)
                        binding.textViewToolBarTitle.text = mLanguage?.updateAddress
                    if (mLanguage != null && mLanguage?.updateAddress != null)
                        binding.btnAddress.text = mLanguage?.updateAddress

                    // Exact, case-sensitive match of the saved country name. If nothing matches,
                    // posCountry stays -1 and the province list is not rebuilt.
                    if (countryList.lastIndex>= 0)
                        run {
                            for (countryIterator in 0..countryList.lastIndex) {
                                if (countryList[countryIterator] == currentAddress?.country) {
                                    posCountry = countryIterator
                                    break
                                }
                            }
                        }
                    if (posCountry != -1) {
                        provinceList.clear()
                        // This size check is simply a non-empty test on the country's state list.
                        if (countryHashMap[countryList[posCountry]]!!.size-1>= 0)
                            run {
                                for (provinceIterator in 0..countryHashMap[countryList[posCountry]]!!.lastIndex) {
                                    val name =
                                        countryHashMap[countryList[posCountry]]!![provinceIterator].name
                                    provinceList.add(name!!)
                                }
                            }
                        if (provinceList.lastIndex >= 0)
                            run {
                                // The loop does not break, so if two provinces share the saved
                                // name, the last index wins.
                                for (provincePosIterator in 0..provinceList.lastIndex) {
                                    if (provinceList[provincePosIterator] == currentAddress?.province) {
                                        posProvince = provincePosIterator
                                    }
                                }
                            }
                    }
                }
            }
        } else {
            // With no extras, the screen opens as a new address with the first alphabetical
            // country and its first province filled in.
            if (countryList.size > 0) {
                posCountry = 0
                provinceList.clear()
                for (item in countryHashMap[countryList[0]]!!) {
                    provinceList.add(item.name!!)
                }
                binding.etCountry.setText(countryList[0])
                if (provinceList.size > 0) {
                    binding.etState.setText(provinceList[0])
                }
            }
        }

    }

    /**
     * Address API call for update the Address
     * @param showLoader Loader full app visible or not
     */
    private fun updateAddress(showLoader: Boolean) {
        if (showLoader)
            loader.show()
        // The stored customer token and c_2(currentAddress?.id) go first, then the trimmed fields.
        // Arguments are positional, so their order must follow GraphQLQuery.updateAddress. Country
        // and state are sent as their displayed names.
        val jObjForupdateAddress = GraphQLQuery.updateAddress(
            getAccessToken(preference),
            c_2(currentAddress?.id),
            binding.etFirstName.text.toString().trim { it <= ' ' },
            binding.etLastName.text.toString().trim { it <= ' ' },
            binding.etAddress1.text.toString().trim { it <= ' ' },
            binding.etAddress2.text.toString().trim { it <= ' ' },
            binding.etCompany.text.toString().trim { it <= ' ' },
            binding.etCity.text.toString().trim { it <= ' ' },
            binding.etCountry.text.toString().trim { it <= ' ' },
            binding.etState.text.toString().trim { it <= ' ' },
            binding.etZip.text.toString().trim { it <= ' ' },
            binding.etContact.text.toString().trim { it <= ' ' }
        )
        // The response arrives through updateAddressResponse or errorResponse. A missing base URL
        // or storefront credential throws on !! before anything is sent.
        mViewModel.updateAddress(
            RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).getApiService(),
            BaseApplication.credential?.storefrontAccessToken!!,
            Utils.requestBody(jObjForupdateAddress.toString())
        )
    }

    /**
     * Address API call for adding a new Address
     * @param showLoader Loader full app visible or not
     **/
    private fun addNewAddress(showLoader: Boolean) {
        if (showLoader)
            loader.show()
        // Same fields as the update, minus the address id, in the positional order
        // GraphQLQuery.addNewAddress expects.
        val jObjForupdateAddress = GraphQLQuery.addNewAddress(
            getAccessToken(preference),
            binding.etFirstName.text.toString().trim { it <= ' ' },
            binding.etLastName.text.toString().trim { it <= ' ' },
            binding.etAddress1.text.toString().trim { it <= ' ' },
            binding.etAddress2.text.toString().trim { it <= ' ' },
            binding.etCompany.text.toString().trim { it <= ' ' },
            binding.etCity.text.toString().trim { it <= ' ' },
            binding.etCountry.text.toString().trim { it <= ' ' },
            binding.etState.text.toString().trim { it <= ' ' },
            binding.etZip.text.toString().trim { it <= ' ' },
            binding.etContact.text.toString().trim { it <= ' ' }
        )
        // The result arrives through createAddressResponse, whose handler finishes with the added
        // message when there are no user errors.
        mViewModel.createAddress(
            RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).getApiService(),
            BaseApplication.credential?.storefrontAccessToken!!,
            Utils.requestBody(jObjForupdateAddress.toString())
        )
    }

    /**
     * If the returned activity turned GPS on, start observing location updates
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // In this class only request code 101 with RESULT_OK is acted on. Other results, including
        // the login screen's, change nothing here.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK
            && requestCode == 101
        ) {
            isGPSEnabled = true
            if (isAutoCompleteEnable) {
                observeLocationUpdates()
            }
        }
    }

    /**
    Initialize All the countries with full info of country which also have the list of provinces
     **/

    private fun getCountryAndProvinceData() {
        // Copies the raw countries resource into memory in 1024-byte chunks until read returns -1.
        // A 2500-byte file takes reads of 1024, 1024 and 452 bytes.
        val output = ByteArrayOutputStream()
        val bytes = ByteArray(1024)
        val inputStream = resources.openRawResource(R.raw.countries)
        var len: Int
        try {
            while (inputStream.read(bytes).also { len = it } != -1) {
                output.write(bytes, 0, len)
            }
            output.close()
            inputStream.close()
        } catch (ex: IOException) {

        }
        // ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
        val json = output.toString()
        // Gson maps the JSON array to CountryProvinceModel objects. Each entry needs a non-null
        // name and states list, or !! throws.
        val obj =
            Gson().fromJson(
                json,
                Array<CountryProvinceModel>::class.java
            )
        countryList.clear()
        for (item in obj) {
            // Entries with the same name overwrite each other, so the last one's states are kept.
            countryHashMap[item.name!!] = item.states!!
        }
        // HashMap keys come in no fixed order, so the list is sorted with case-sensitive natural
        // String order. Index 0 is the default country used elsewhere.
        countryList.addAll(countryHashMap.keys)
        countryList.sort()
        // Called here, not in onCreate, because the edit and checkout prefill need countryList and
        // countryHashMap already filled.
        getIntentData()
    }

     /**
     * Handling editor action like next,done on edittext screen when clicked on next action focus will move to next field and when done the keyboard is hidden
     **/
    private fun initAddressEditTexts() {
        // The Next action moves focus in form order: first name, last name, company, contact,
        // address 1, address 2, city, zip. Email, country and state are not in the chain.
        // Returning true consumes the action; false lets the default handling run.
        binding.etFirstName.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etLastName.requestFocus()
                return@setOnEditorActionListener  true
            }
            return@setOnEditorActionListener  false
        }
        binding.etLastName.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etCompany.requestFocus()
                return@setOnEditorActionListener   true
            }
            return@setOnEditorActionListener  false
        }
        binding.etCompany.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etContact.requestFocus()
                return@setOnEditorActionListener   true
            }
            return@setOnEditorActionListener   false
        }
        binding.etContact.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etAddress1.requestFocus()
                return@setOnEditorActionListener   true
            }
            return@setOnEditorActionListener  false
        }
        binding.etAddress1.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etAddress2.requestFocus()
                return@setOnEditorActionListener   true
            }
            return@setOnEditorActionListener  false
        }
        binding.etAddress2.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etCity.requestFocus()
                return@setOnEditorActionListener   true
            }
            return@setOnEditorActionListener  false
        }
        binding.etCity.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.etZip.requestFocus()
                return@setOnEditorActionListener   true
            }
            return@setOnEditorActionListener  false
        }
        // Done on the zip field hides the keyboard but still returns false, so the default editor
        // handling also runs.
        binding.etZip.setOnEditorActionListener{_, actionId, _  ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(this)
            }
            return@setOnEditorActionListener   false
        }
    }

}
