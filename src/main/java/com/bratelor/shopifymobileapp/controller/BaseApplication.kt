/*
 * Holds the app's process-wide configuration in companion-object fields and starts shared services
 * when the process is created. onCreate stores the application context first, registers for
 * process lifecycle events, prepares the TLS provider and starts Koin. The setUp methods then copy
 * the models passed in into static fields, which screens read back through the getter-style
 * functions. setUpAppDomain also configures the shared currency formatter and the admin REST
 * service, so it needs appContext set and should run before the price helpers are used. Error
 * reports are built from device, input, response and user fields and posted in the background.
 */
package com.bratelor.shopifymobileapp.controller

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.security.ProviderInstaller
import com.bratelor.shopifymobileapp.di.KoinModulesKt.getMainAppModules
import com.bratelor.shopifymobileapp.repository.models.requestBody.DeviceDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.ErrorModel
import com.bratelor.shopifymobileapp.repository.models.requestBody.InputDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.ResponseDetails
import com.bratelor.shopifymobileapp.repository.models.requestBody.UserInfo
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenu
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppCredential
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDomain
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHideSearchResult
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppOrderLimits
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppPlanFeatures
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSideMenu
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSizeLink
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppUpSellCrossSell
import com.bratelor.shopifymobileapp.repository.models.responseModel.Categories
import com.bratelor.shopifymobileapp.repository.models.responseModel.FreeProductMotivator
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeDialogDesign
import com.bratelor.shopifymobileapp.repository.models.responseModel.SocialMediaSetting
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.net.ssl.SSLContext

/**
 * Serves as the Application subclass and also as a process lifecycle observer, so one instance
 * keeps isAppForeground current for the whole app.
 */
class BaseApplication : Application(), LifecycleObserver {

    companion object {

        fun initializeFacebookSDK(appContext: Context, projectFirebaseFacebookAppId: String?) {

        }

        /**
         * Builds a tracker from the GoogleAnalytics singleton and keeps it in mTracker, which
         * stays null until this runs; a null or empty id falls back to a fixed tracker id rather
         * than failing.
         */
        fun initializeGoogleAnalytics(aContext: Context, projectGoogleAnalyticsTrackingId: String?) {

            val analytics = GoogleAnalytics.getInstance(aContext)
            mTracker = if (projectGoogleAnalyticsTrackingId == null || projectGoogleAnalyticsTrackingId.isEmpty())
                analytics.newTracker("UA-00000000-0")
            else
                analytics.newTracker(projectGoogleAnalyticsTrackingId)

        }

        /**
         * Set in onCreate before anything else runs, so every later use (setUpAppDomain,
         * sendErrorData) depends on onCreate having finished; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context

        var appDomain: AppDomain? = null
        var language: AppLanguage? = null
        /**
         * setUpAppGeneralSettings writes this field, while setUpAppGeneralSetting and
         * getGeneralSetting use generalSetting below; the two are independent.
         */
        var generalSettings: GeneralSettings? = null
        var generalSetting: GeneralSettings? = null
        var sizeLink: AppSizeLink? = null
        var orderLimits: AppOrderLimits? = null

        var appSubHeadingFont: AppTypographyContent? = null
        var appHeadingFont: AppTypographyContent? = null


        var sideMenu: AppSideMenu? = null

        /**
         * Passed as the first argument of every error-log request; it stays empty until something
         * assigns it.
         */
        var appEmblem: String = ""

        var category: Categories? = null
        var bottomMenu: AppBottomMenu? = null

        var socialMedia: ArrayList<SocialMediaSetting>? = null

        var sections: ArrayList<AppSection>? = null

        /**
         * Unlike the other section lists, it starts as an empty list rather than null, so
         * getCollectionPage never returns null.
         */
        var collectionPage: ArrayList<AppSection> = ArrayList()

        var integration: AppIntegration? = null

        var productPage: AppSection? = null

        var upSellCrossSell: ArrayList<AppUpSellCrossSell>? = null


        var header: AppHeader? = null

        var appPlanFeatures: AppPlanFeatures? = null

        var credential: AppCredential? = null

        var cart: ArrayList<AppSection>? = null

        /**
         * Currency code taken from the app domain; the price helpers treat null, empty, "USD" and
         * "usd" alike, as the dollar case.
         */
        var mCurrency: String? = null

        /**
         * One shared formatter, created from the default locale when the class loads;
         * setUpAppDomain changes its currency and fraction digits in place, so every later format
         * call sees those settings.
         */
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())

        var appHideSearchResult: AppHideSearchResult? = null

        var appButton: AppButton? = null

        var appBodyFont: AppTypographyContent? = null

        var notifyMeDialogDesign: NotifyMeDialogDesign? = null

        var mTracker: Tracker? = null

        var GRAPH_QL_BASE_URL: String? = null

        var email: String = ""
        var fName: String = ""
        var lname: String = ""
        var lsContextId: String = ""

        var giftMotivator: ArrayList<FreeProductMotivator>? = null

        var adminService: RestInterface? = null

        var SHOP_BASE_URL: String? = null
        var STORE_NAME: String? = null
        var DEV_URL: String? = null

        /**
         * Written only through initTerms and read through isTermsSelected().
         */
        var isTermsSelected: Boolean = false

        var isAppOpened: Boolean = false

        /**
         * Flipped by the lifecycle callbacks below: true after ON_START or ON_RESUME, false after
         * ON_STOP.
         */
        var isAppForeground: Boolean = false

        // Getter-style calls of the Kotlin screens; the properties keep their own JVM accessors.
        @JvmName("appDomainOf") fun getAppDomain() = appDomain
        @JvmName("languageOf") fun getLanguage() = language
        @JvmName("credentialOf") fun getCredential() = credential
        @JvmName("appSubHeadingFontOf") fun getAppSubHeadingFont() = appSubHeadingFont
        @JvmName("appHeadingFontOf") fun getAppHeadingFont() = appHeadingFont
        @JvmName("appBodyFontOf") fun getAppBodyFont() = appBodyFont
        @JvmName("appButtonOf") fun getAppButton() = appButton
        @JvmName("appPlanFeaturesOf") fun getAppPlanFeatures() = appPlanFeatures
        @JvmName("generalSettingOf") fun getGeneralSetting() = generalSetting
        @JvmName("integrationOf") fun getIntegration() = integration
        @JvmName("collectionPageOf") fun getCollectionPage() = collectionPage
        @JvmName("appEmblemOf") fun getAppEmblem() = appEmblem
        @JvmName("headerOf") fun getHeader() = header
        @JvmName("productPageOf") fun getProductPage() = productPage
        @JvmName("devUrlOf") fun getDEV_URL() = DEV_URL
        @JvmName("categoryOf") fun getCategory() = category
        @JvmName("trackerOf") fun getMTracker() = mTracker
        @JvmName("termsSelectedOf") fun isTermsSelected() = isTermsSelected
        /**
         * Setter-style counterpart of the getters above, renamed for the same JVM-signature
         * reason.
         */
        @JvmName("appOpenedTo") fun setAppOpened(opened: Boolean) { isAppOpened = opened }
        @JvmName("giftMotivatorTo") fun setGiftMotivator(list: ArrayList<FreeProductMotivator>?) { giftMotivator = list }

        fun setUpAppProductDetails(mProductDetails: AppSection?) {
            productPage = mProductDetails
        }

        /**
         * Besides storing the domain, it derives the currency and the admin service. The currency
         * falls back to USD when null or empty, and Currency.getInstance throws
         * IllegalArgumentException for a code it does not know. The service is rebuilt on each
         * call from the domain plus a trailing slash, and it becomes null when the domain is null.
         */
        fun setUpAppDomain(mAppDomain: AppDomain) {
            appDomain = mAppDomain
            mCurrency = appDomain?.currency
            format.maximumFractionDigits = 2
            format.setCurrency(Currency.getInstance(if (mCurrency != null && mCurrency != "") mCurrency else "USD"))

            adminService = if (appDomain?.domain != null) RestClient(appContext, appDomain?.domain + "/").apiService else null
        }

        fun setUpPlanFeatures(mPlanFeatures: AppPlanFeatures?) {
            appPlanFeatures = mPlanFeatures
        }
        fun setUpLanguage(mLanguage: AppLanguage) {
            language = mLanguage
        }
        fun setUpAppGeneralSetting(mGeneralSetting: GeneralSettings?) {
            generalSetting = mGeneralSetting
        }
        fun setUpAppGeneralSettings(mGeneralSetting: GeneralSettings?) {
            generalSettings = mGeneralSetting
        }
        fun setAppSizeLink(mSizeLink: AppSizeLink) {
            sizeLink = mSizeLink
        }
        fun setUpAppOrderLimits(mOrderLimits: AppOrderLimits?) {
            orderLimits = mOrderLimits
        }
        fun setUpAppHideSearchResult(mHideSearchResult: AppHideSearchResult?) {
            appHideSearchResult = mHideSearchResult
        }
        fun setUpAppButton(mButton: AppButton?) {
            appButton = mButton
        }
        fun setUpAppSubHeadingFonts(mSubHeadingFonts: AppTypographyContent?) {
            appSubHeadingFont = mSubHeadingFonts
        }
        fun setUpAppHeadingFonts(mHeadingFonts: AppTypographyContent?) {
            appHeadingFont = mHeadingFonts
        }
        fun setUpAppBodyFonts(mBodyFonts: AppTypographyContent?) {
            appBodyFont = mBodyFonts
        }
        fun setUpAppCollectionPage(mList: ArrayList<AppSection>) {
            collectionPage = mList
        }
        fun setUpAppIntegration(mIntegration: AppIntegration?) {
            integration = mIntegration
        }
        fun setUpAppHeader(mHeader: AppHeader?) {
            header = mHeader
        }
        fun setUpAppSideMenu(mSideMenu: AppSideMenu?) {
            sideMenu = mSideMenu
        }
        /**
         * Derives four values from one store name: the name itself, the bare myshopify host, an
         * admin REST base and a storefront API base. Both bases are https and end with a slash, so
         * relative paths can be appended.
         */
        fun setUpStoreUrl(storeName: String) {
            STORE_NAME = storeName
            DEV_URL = "$storeName.myshopify.com"
            SHOP_BASE_URL = "https://$storeName.myshopify.com/admin/api/2021-04/"
            GRAPH_QL_BASE_URL = "https://$storeName.myshopify.com/api/"
        }

        fun setUpCategories(categories: Categories?) {
            category = categories
        }

        fun setUpCartData(mCartData: ArrayList<AppSection>?) {
            cart = mCartData
        }


        fun setUpAppBottomMenu(mAppBottomMenu: AppBottomMenu?) {
            bottomMenu = mAppBottomMenu
        }

        fun setUpSocialMediaLink(mList:  ArrayList<SocialMediaSetting>?) {
            socialMedia = mList
        }
        fun setUpSectionsList(mList: ArrayList<AppSection>?) {
            sections = mList
        }
        fun setUpCredential(mCredential: AppCredential) {
            credential = mCredential
        }
        fun setUpAppUpSellCrossSell(mList: ArrayList<AppUpSellCrossSell>?) {
            upSellCrossSell = mList
        }

        /**
         * Builds a description of the running OS: the release string, then each
         * Build.VERSION_CODES constant whose value equals SDK_INT. For example, on API 30 it
         * appends " : R : sdk=30". More than one constant with the same value would append more
         * than once.
         */
        private fun getVersionCode(): String {
            val builder = StringBuilder()
            builder.append("android : ").append(Build.VERSION.RELEASE)

            val fields = Build.VERSION_CODES::class.java.fields
            for (field in fields) {
                val fieldName = field.getName()
                var fieldValue = -1

                try {
                    // The fields are static, so the instance argument is ignored; any field that
                    // cannot be read as an int keeps -1, which never equals SDK_INT, so it is
                    // skipped.
                    fieldValue = field.getInt(Any())
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

                if (fieldValue == Build.VERSION.SDK_INT) {
                    builder.append(" : ").append(fieldName).append(" : ")
                            .append("sdk=").append(fieldValue)
                }
            }

            return builder.toString()
        }

        /**
         * Wraps the caller's function name, request, response code and body together with device
         * and user details into an ErrorModel, then hands it to the private overload. The user
         * name joins fName and lname with a space, so it is a single space when neither is set.
         */
        fun sendErrorData(functionName: String, requestParam: String?, responseCode: String, response: String) {

            val mDeviceDetails = DeviceDetails()
            mDeviceDetails.device = "android"
            mDeviceDetails.versionName = "1.7"
            mDeviceDetails.versionCode = "9"
            mDeviceDetails.deviceName = Build.MODEL
            mDeviceDetails.deviceVersion = getVersionCode()

            val mInputDetails = InputDetails()
            mInputDetails.requestParam = (requestParam)
            mInputDetails.functionName = functionName

            val mResponseDetails = ResponseDetails()
            mResponseDetails.responseCode = (responseCode)
            mResponseDetails.response = (response)

            val mUserInfo = UserInfo()
            mUserInfo.setUserName(fName + " " + lname)
            mUserInfo.setUserEmail(email)

            val mErrorModel = ErrorModel()
            mErrorModel.deviceDetails = (mDeviceDetails)
            mErrorModel.inputDetails = (mInputDetails)
            mErrorModel.responseDetails = (mResponseDetails)
            mErrorModel.userInfo = (mUserInfo)

            sendErrorData(mErrorModel)
        }

        /**
         * Builds a fresh RestClient on each call and sends the report from a GlobalScope
         * coroutine. The caller returns at once and never learns the outcome; any exception from
         * the request is caught and printed.
         */
        private fun sendErrorData(mErrorModel: ErrorModel) {
            val mRestClientObj = RestClient(appContext, "https://errors.example/api/")
            val service = mRestClientObj.getApiService()
            GlobalScope.launch {
                try {
                    val response = service.sendErrorLog(appEmblem, mErrorModel)
                    Log.e("response", "response:  " + response.isSuccessful)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Removes thousands separators before parsing, so "1,234.50" gives 1234.5; empty or
         * non-numeric text throws NumberFormatException.
         */
        fun getPrice(price: String): Double {
            return price.replace(",", "").toDouble();
        }

        /**
         * A non-dollar currency returns the symbol the shared formatter's currency has in the
         * default locale; any dollar case returns "$".
         */
        fun getCurrencySymbol(): String {
            return when {
                mCurrency != null && mCurrency != "" && mCurrency != "USD" && mCurrency != "usd"-> {
                    format.currency!!.symbol
                }
                else -> {
                    "$"
                }
            }
        }

        /**
         * Three branches: a non-dollar, non-IDR currency uses the shared formatter; IDR gets an
         * "IDR " prefix with two decimals; the dollar case gets "$" with two decimals. For
         * example, "1,234.5" becomes "$1234.50" in the dollar case. String.format uses the default
         * locale, so the decimal mark can differ.
         */
        fun getFormattedPrice(price: String): String {
            return when {
                mCurrency != null && mCurrency != "" && mCurrency != "USD" && mCurrency != "usd" -> if (mCurrency != "IDR") {
                    format.format(price.replace(",", "").toDouble())
                } else {
                    "IDR " + java.lang.String.format("%.2f", price.replace(",", "").toDouble())
                }

                else-> "$" + java.lang.String.format("%.2f", price.replace(",", "").toDouble())
            }
        }

        fun initTerms(isTermsSelected: Boolean) {
            this.isTermsSelected = isTermsSelected
        }

        /**
         * Same branches as getFormattedPrice, but the parsed value is divided by 100 first. For
         * example, "12345" in the dollar case becomes 123.45 and prints "$123.45".
         */
        fun getFormattedPriceFilter(price: String): String {
            return when {
                mCurrency != null && mCurrency != "" && mCurrency != "USD" && mCurrency != "usd" -> if (mCurrency != "IDR") {
                    format.format(price.replace(",", "").toDouble() / 100)
                } else {
                    "IDR " + java.lang.String.format("%.2f", price.replace(",", "").toDouble() / 100)
                }

                else-> "$" + java.lang.String.format("%.2f", price.replace(",", "").toDouble() / 100)

            }
        }

    }


    /**
     * The ON_START handler below sets the same flag, so resuming keeps it true; no ON_PAUSE
     * handler exists, so a paused but still started app counts as foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppResumed() {
        isAppForeground =true
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isAppForeground =true
    }

    /**
     * Sent by ProcessLifecycleOwner when the process as a whole leaves the foreground, not when a
     * single activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isAppForeground =false
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first, because the companion methods that build RestClient instances read
        // appContext.
        appContext = this


        // Registering this instance lets the annotated methods above receive process-wide start,
        // resume and stop events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this);
        // Undeliverable RxJava errors go to this handler, which only reads the message, so they do
        // not reach RxJava's default handler.
        RxJavaPlugins.setErrorHandler { it.localizedMessage }
        // Any failure while updating the provider or creating the TLSv1.2 context is caught and
        // printed, and startup continues to Koin.
        try {
            // Update the security provider and set up a TLSv1.2 context
            ProviderInstaller.installIfNeeded(applicationContext)
            val sslContext: SSLContext? = SSLContext.getInstance("TLSv1.2");
            sslContext?.init(null, null, null);
            sslContext!!.createSSLEngine();

        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Koin starts last, so the dependency modules can resolve against the Android context
        // passed here.
        startKoin {
            androidLogger(Level.DEBUG)
            androidContext(this@BaseApplication)
            modules(getMainAppModules())
        }
    }
}
