/*
 * Shows a launch screen that loads the store's remote app configuration, hands each part of it to
 * BaseApplication's companion setters, and then opens either the dashboard or the login screen.
 * onCreate saves the deep-link extras from the launching intent, attaches the view model
 * observers, and then checks connectivity. With a connection it reports the install once and asks
 * the view model for app details, either straight away with the saved appEmblem or after first
 * fetching a token. The tokenResponse observer feeds the new token back into collectAppDetails.
 * The appDetailsResponse observer applies the configuration, picks the next screen from the login
 * option, forwards the saved extras and clears the task, while errors from the view model appear
 * as snackbars.
 */
package com.bratelor.shopifymobileapp.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getColorRes
import com.bratelor.shopifymobileapp.commons.extensions.isAppInstalled
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setAppInstalled
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.DEV_URL
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.appEmblem
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.initializeFacebookSDK
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.initializeGoogleAnalytics
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.sendErrorData
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setAppSizeLink
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setGiftMotivator
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppBodyFonts
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppBottomMenu
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppButton
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppCollectionPage
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppDomain
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppGeneralSetting
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppGeneralSettings
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppHeader
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppHeadingFonts
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppHideSearchResult
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppIntegration
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppOrderLimits
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppProductDetails
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppSideMenu
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppSubHeadingFonts
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpAppUpSellCrossSell
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpCartData
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpCategories
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpCredential
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpLanguage
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpPlanFeatures
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpSectionsList
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpSocialMediaLink
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.setUpStoreUrl
import com.bratelor.shopifymobileapp.databinding.ActivitySplashBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.AppInstallData
import com.bratelor.shopifymobileapp.repository.models.requestBody.AppInstallRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductVariants
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.commons.AppFeatures
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.UnknownHostException
import java.util.Date

/**
 * The nullable fields hold the deep-link values read in onCreate, because the screen can only be
 * chosen later, when the asynchronous configuration load finishes inside the appDetailsResponse
 * observer.
 */
class SplashActivity : AppCompatActivity() {

    /**
     * Injected preferences hold two flags read here: whether the install was already reported, and
     * whether the user is logged in.
     */
    private val preferences: SharedPreferences by inject()
    private lateinit var binding: ActivitySplashBinding
    private val mViewModel: SplashViewModel by viewModel()
    private var productKey: String? = null
    private var collectionHandle: String? = null
    private var collectionId: String? = null
    private var collectionTitle: String? = null
    private var pageHandle: String? = null
    private var cart: String? = null
    /**
     * viewType is never forwarded to the next screen; it is only passed into both
     * collectAppDetails calls.
     */
    private var viewType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs before the observers are attached and before any request starts, so whatever
        // it configures is already in place when requests are built.
        setUpStoreUrl("sample-shop")
        BaseApplication.setAppOpened(false)

        // Each extra overwrites its field only when present. A missing extra leaves the field
        // null, and that null is later forwarded unchanged by putExtra.
        intent.getStringExtra("ProductKey")?.let { key ->
            productKey = key
        }

        intent.getStringExtra("collectionHandle")?.let { key ->
            collectionHandle = key
        }
        intent.getStringExtra("collectionId")?.let { key ->
            collectionId = key
        }
        intent.getStringExtra("title")?.let { key ->
            collectionTitle = key
        }
        intent.getStringExtra("pageHandle")?.let { key ->
            pageHandle = key
        }
        intent.getStringExtra("cart")?.let { key ->
            cart = key
        }
        intent.getStringExtra("viewType")?.let { key ->
            viewType = key
        }
        // Observers are attached before handleNetworkChanges can start any request.
        listenToViewModel()
        handleNetworkChanges()

        // Fills the "##" placeholder in the string resource with the fixed version text.
        binding.tvVersion.text = getString(R.string.replace).replace("##", "1.3.1.7")

    }


    /**
     * Within this class this runs only from onCreate. When offline, only the banner is shown and
     * nothing here retries the load, so the splash screen stays up.
     */
    private fun handleNetworkChanges() {
        if (Utils.checkConnection(this)) {
            callAppInstalledApi()
            getAppData()
        } else {
            binding.textViewNetworkStatus.text = getString(R.string.text_no_connectivity)
            binding.networkStatusLayout.apply {
                // Alpha starts at zero before the view is made visible, so the banner fades in
                // over ANIMATION_DURATION instead of appearing at once.
                alpha = 0F
                beVisible()
                setBackgroundColor(getColorRes(R.color.colorStatusNotConnected))

                // Passing a null listener clears any listener left on the view's shared animator,
                // so an old one cannot fire at the end of this fade.
                animate()
                    .alpha(1F)
                    .setDuration(ANIMATION_DURATION)
                    .setListener(null)
            }
        }
    }

    private fun callAppInstalledApi() {
        // The install report is skipped once the flag is set. In this class the flag is set by a
        // successful report below or by the appInstallResponse observer.
        if (!preferences.isAppInstalled()) {
            // The report runs on the IO dispatcher in a fresh scope that is not tied to the
            // activity. It can therefore still be running after finishAffinity ends this screen.
            CoroutineScope(Dispatchers.IO).launch {
                val body = getAppInstalledRequestBody()
                // runCatching splits the outcomes: any HTTP response, including an error status,
                // reaches onSuccess, while thrown exceptions such as a failed connection reach
                // onFailure.
                runCatching {

                    RestClient(
                        this@SplashActivity,
                        resources.getString(R.string.BASE_URL)
                    ).apiService.callAppInstalledApi(body)
                }.onSuccess {
                    // Only a successful status sets the flag. After an error status the flag stays
                    // false, so the next launch reports the install again.
                    if (it.isSuccessful) {
                        preferences.setAppInstalled(true)
                    }
                    if (!it.isSuccessful) {
                        // The error report carries the serialized request, the HTTP status code as
                        // text, and the error body, or an empty string when there is no error
                        // body.
                        val request = Gson().toJson(body)
                        val errorCode = it.raw().code.toString()
                        val errorResponse = it.errorBody()?.string()
                        sendErrorData(
                            "callAppInstalledApi", request, errorCode,
                            errorResponse ?: ""
                        )
                    }
                }.onFailure {
                    // A thrown exception has no HTTP status, so the code field is an empty string
                    // and the exception message is used, falling back to its toString when the
                    // message is null.
                    val request = Gson().toJson(body)
                    sendErrorData(
                        "callAppInstalledApi", request, "",
                        it.message ?: it.toString()
                    );
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getAppData() {
        // A non-blank appEmblem goes straight to the details request. A blank one first requests a
        // token for DEV_URL, and that result comes back through tokenResponse, which then requests
        // the details.
        if (!appEmblem.isBlank()) {
            mViewModel.collectAppDetails(
                RestClient(this, resources.getString(R.string.BASE_URL)).apiService,
                viewType,
                BaseApplication.appEmblem
            )
        } else {
            mViewModel.collectAppToken(
                RestClient(this, resources.getString(R.string.BASE_URL)).apiService,
                DEV_URL!!
            )
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAppInstalledRequestBody():
            AppInstallRequestBody {
        // The device identifier sent is the secure ANDROID_ID, and the data field is a freshly
        // built, empty AppInstallData.
        val android_id =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val requestBody = AppInstallRequestBody();
        requestBody.shop = DEV_URL;
        requestBody.deviceId = android_id
        requestBody.data = AppInstallData()
        return requestBody
    }

    @SuppressLint("SetTextI18n")
    private fun listenToViewModel() {
        // A null response is ignored, so neither configuration nor navigation happens for it.
        mViewModel.appDetailsResponse.observe(this) { response ->
            response?.let {
                it.appDomain?.let { it1 -> setUpAppDomain(it1) }
                it.settings?.let { settings ->
                    settings.language?.let {
                        setUpLanguage(it)
                    }
                    settings.credential?.let {
                        setUpCredential(it)
                    }
                    settings.sizeLink?.let {
                        setAppSizeLink(it)
                    }
                }
                it.sections?.let {
                    setUpSectionsList(it)
                }

                it.settings?.theme?.socialMedia?.let { it1 -> setUpSocialMediaLink(it1) }
                it.settings?.theme?.header?.let { it1 -> setUpAppHeader(it1) }
                it.settings?.theme?.categories?.let { it1 -> setUpCategories(it1) }
                it.settings?.integration?.let { it1 -> setUpAppIntegration(it1) }
                it.settings?.orderLimits?.let { it1 -> setUpAppOrderLimits(it1) }
                it.settings?.upSellCrossSell?.let { it1 -> setUpAppUpSellCrossSell(it1) }
                it.settings?.hideSearchResult?.let { it1 -> setUpAppHideSearchResult(it1) }
                it.settings?.theme?.sideMenu?.let { it1 -> setUpAppSideMenu(it1) }
                it.settings?.theme?.bottomMenu?.let { it1 -> setUpAppBottomMenu(it1) }
                it.settings?.theme?.button?.let { it1 -> setUpAppButton(it1) }
                // Unlike the other sections, the collection page is passed on even when it is
                // null.
                setUpAppCollectionPage(it.collectionPage)
                // Only the first product page entry is used; an empty list passes nothing on.
                it.productPage?.let { it1 ->
                    if (it1.isNotEmpty()) {
                        setUpAppProductDetails(it1[0])
                    }
                }
                it.settings?.theme?.typography?.headings?.let { it1 -> setUpAppHeadingFonts(it1) }
                it.settings?.theme?.typography?.subHeadings?.let { it1 -> setUpAppSubHeadingFonts(it1) }
                it.settings?.theme?.typography?.body?.let { it1 -> setUpAppBodyFonts(it1) }
                it.settings?.generalSetting?.let { it1 -> setUpAppGeneralSetting(it1) }
                // The loop changes the variant lists in place before setGiftMotivator receives
                // them. For example, a free product with an empty variants list reaches the setter
                // with a list of size one, while a product whose variants are null is left as it
                // is.
                it.settings?.freeGiftMotivator?.let { it1 ->
                    for (i in it1) {
                        i.freeProducts?.let {
                            for (j in it) {
                                j.variants?.let {
                                    // free products without variants get a placeholder variant
                                    if (it.size <= 0) {
                                        val variant = FreeProductVariants()
                                        // The placeholder id is the current time in milliseconds
                                        // as text, marked dummy, with an empty title.
                                        variant.id = "${Date().time}"
                                        variant.dummy = true
                                        variant.title = ""
                                        j.variants!!.add(variant)

                                    }
                                }
                            }
                        }
                    }

                    setGiftMotivator(it1)
                }
                it.settings?.theme?.generalSettings?.let { generalSettings ->
                    setUpAppGeneralSettings(
                        generalSettings
                    )
                }
                it?.cart?.let { cart -> setUpCartData(cart) }
                it?.planFeatures?.let { it1 -> setUpPlanFeatures(it1) }
                // Both analytics initialisers receive the application context rather than the
                // activity, which is finished right after navigation.
                it.settings?.analytics?.let { analytics ->
                    initializeGoogleAnalytics(applicationContext, analytics.googleAnalytics)
                    initializeFacebookSDK(applicationContext, analytics.fbPixelId)
                }
                // AppFeatures reads the integration and plan features stored by the setters above,
                // so it must run after them.
                AppFeatures(BaseApplication.getIntegration(),BaseApplication.getAppPlanFeatures()).initiateFeatures()


                // loginOption stays null unless the stored general setting item is Gson's
                // LinkedTreeMap. That map is turned back into JSON and parsed as
                // GeneralSettingsItem, and any exception is printed while null is kept.
                var loginOption: String? = null
                try {
                    loginOption = if (BaseApplication.getGeneralSetting() != null &&
                        BaseApplication.getGeneralSetting()?.item != null && BaseApplication.getGeneralSetting()?.item is LinkedTreeMap<*, *>
                    ) Gson().fromJson(
                        Gson().toJsonTree(BaseApplication.getGeneralSetting()?.item),
                        GeneralSettingsItem::class.java
                    ).loginOption else null
                } catch (e: Exception) {
                    e.printStackTrace()

                }

                // "disabled", and any other value including null, opens the dashboard. For
                // "optional" and "required", a logged-in user goes to the dashboard and anyone
                // else goes to the login screen.
                val intent = when (loginOption) {
                    "disabled" -> Intent(this@SplashActivity, DashboardActivity::class.java)
                    "optional" -> if (preferences.isLoggedIn()) Intent(
                        this@SplashActivity,
                        DashboardActivity::class.java
                    ) else Intent(this@SplashActivity, LoginActivity::class.java)
                    "required" -> if (preferences.isLoggedIn()) Intent(
                        this@SplashActivity,
                        DashboardActivity::class.java
                    ) else Intent(this@SplashActivity, LoginActivity::class.java)
                    else -> Intent(this@SplashActivity, DashboardActivity::class.java)
                }

                // The saved deep-link values and the chosen login option travel to whichever
                // screen was picked.
                intent.putExtra("ProductKey", productKey)
                intent.putExtra("collectionHandle", collectionHandle)
                intent.putExtra("collectionId", collectionId)
                intent.putExtra("title", collectionTitle)
                intent.putExtra("pageHandle", pageHandle)
                intent.putExtra("cart", cart)
                intent.putExtra("loginOption", loginOption)
                startActivity(intent)
                // finishAffinity removes this activity and those below it in the task, so pressing
                // back from the next screen does not return to the splash.
                finishAffinity();
            }
        }
        // The install flag is also set whenever the view model publishes a non-null install
        // response.
        mViewModel.appInstallResponse.observe(this) {
            it?.let {
                preferences.setAppInstalled(true)
            }
        }
        // A token such as "abc" is stored as "Bearer abc" in appEmblem, and getAppData takes the
        // details path while that value stays non-blank. A null or empty token only shows a
        // snackbar and does not navigate.
        mViewModel.tokenResponse.observe(this) { response ->
            if (!response.isNullOrEmpty()) {
                appEmblem = "Bearer $response"
                mViewModel.collectAppDetails(
                    RestClient(this, resources.getString(R.string.BASE_URL)).apiService,
                    viewType,
                    "Bearer $response"
                )
            }else {
                Snackbar.make(binding.root, "Internal server error", Snackbar.LENGTH_LONG).show()
            }
        }

        // An UnknownHostException shows a connectivity message. Any other error shows its own
        // message when it is non-empty, or the generic text when it is empty or null. No error
        // branch navigates, so the splash stays on screen.
        mViewModel.errorResponse.observe(this) { response ->
            when (response) {
                is UnknownHostException -> {
                    Snackbar.make(binding.root, "No internet connection", Snackbar.LENGTH_LONG)
                        .show()
                }
                else -> response?.message?.let {
                    if (it != "") {
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
                    } else {
                        Snackbar.make(binding.root, "Internal server error", Snackbar.LENGTH_LONG)
                            .show()
                    }
                }
                    ?: Snackbar.make(binding.root, "Internal server error", Snackbar.LENGTH_LONG)
                        .show()
            }
        }
    }

    companion object {
        /**
         * Fade-in length of the offline banner, in milliseconds.
         */
        const val ANIMATION_DURATION = 1000L
    }

}
