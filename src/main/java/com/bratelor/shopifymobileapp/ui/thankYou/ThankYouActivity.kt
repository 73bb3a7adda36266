/*
 * Shows the order result screen after checkout and, for a successful order, reports a mobile user
 * tag and may load product recommendation sections. onCreate reads the "status" extra, reads
 * integration and plan settings from BaseApplication, and styles the screen for "Success" or
 * "Fail". It then wires the exit buttons and, if recommendations are enabled, authenticates the
 * user with the recommendation API and fetches one product list per configured type. Network work
 * runs in unscoped Dispatchers.IO coroutines, and results are posted back with runOnUiThread into
 * limeSpotDataList, which the adapter shares. Every exit path opens DashboardActivity with "from"
 * set to "cartActivity" and calls finishAffinity.
 */
package com.bratelor.shopifymobileapp.ui.thankYou

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserFirstName
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.getUserLastName
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityThankYouBinding
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTags
import com.bratelor.shopifymobileapp.repository.models.requestBody.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LimeSpotUserAuthRequest
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ThankYouActivity : BaseActivity() {
    /**
     * Injected by Koin and read for the access token, user id, email and names that go into both
     * request bodies.
     */
    private val preference: SharedPreferences by inject()
    private lateinit var binding: ActivityThankYouBinding
    /**
     * Defaults to "Success", so when the "status" extra is missing the success screen is shown and
     * the tag request is sent.
     */
    private var status = "Success"
    private var mIntegration: AppIntegration? = null
    private var collectionSetting: ArrayList<AppSection>? = null
    /**
     * The adapter receives this same list instance; each recommendation type that returns products
     * adds one LimeSpotData section to it, on the main thread.
     */
    var limeSpotDataList: ArrayList<LimeSpotData> = arrayListOf()
    /**
     * Stays false unless initComponent finds both the plan feature flag and the integration status
     * turned on.
     */
    private var isLimeSpotEnable = false
    private var limeSpotAdapter: LimeSpotMoreProductAdapter? = null

    var mLanguage: AppLanguage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThankYouBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Read once here; when it is null the text views keep their layout defaults.
        mLanguage = BaseApplication.language
        //Get intent data
        getIntentData()

        // Init component
        initComponent()

        //SetUp Screen UI
        setupScreenUI()

        // Must run after initComponent, because it reads isLimeSpotEnable and collectionSetting,
        // which are set there.
        initViews()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back leads to the dashboard instead of the previous checkout screen, and finishAffinity
        // also closes the activities below this one in the task, so back from the dashboard cannot
        // return here.
        startActivity(Intent(this, DashboardActivity::class.java).putExtra("from", "cartActivity"))
        finishAffinity()
    }

    private fun getIntentData() {
        // The default is overwritten only when the extra is present; a value other than "Success"
        // or "Fail" reaches the else branch of setupScreenUI.
        intent.getStringExtra("status")?.let {
            status = it
        }
    }

    private fun initComponent() {
        mIntegration = BaseApplication.getIntegration()
        collectionSetting = BaseApplication.getCollectionPage()

        // If the plan has no app features, the flag stays false. Example: plan limeSpot true but
        // integration limeSpot null gives false; both present with status true gives true.
        if (BaseApplication.getAppPlanFeatures()?.app != null) {
            isLimeSpotEnable = (BaseApplication.getAppPlanFeatures()?.app?.limeSpot != null
                    && BaseApplication.getAppPlanFeatures()?.app?.limeSpot!!
                    && mIntegration?.productRecommendations?.limeSpot != null
                    && mIntegration?.productRecommendations?.limeSpot?.status!!)
        }
    }

    private fun initViews() {
        if (isLimeSpotEnable) {
            // The list is cleared before the adapter is built and before authentication starts,
            // because authentication leads on to getLimeSpotProducts, which fills it.
            limeSpotDataList.clear()
            initLimeSpotProductAdapter()
            doLimeSpotUserAuthentication()
        }

        // The close icon and the status button do the same thing as back.
        binding.ivClose.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DashboardActivity::class.java
                ).putExtra("from", "cartActivity")
            )

            finishAffinity()
        }

        binding.buttonStatus.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DashboardActivity::class.java
                ).putExtra("from", "cartActivity")
            )

            finishAffinity()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupScreenUI() {
        // The status string picks the styling branch, and only "Success" sends a network request.
        when (status) {
            "Success" -> {
                mLanguage?.thankYouSuccessTitle?.let { binding.tvStatus.text = it }
                mLanguage?.thankYouSuccessDescription?.let { binding.tvStatusMessage.text = it }
                binding.ivStatus.setImageResource(R.drawable.ic_success_status)
                mLanguage?.thankYouSuccessButton?.let { binding.buttonStatus.text = it }

                // API 29 and above use BlendModeColorFilter, while older versions use the
                // deprecated PorterDuff overload; both tint the icon with SRC_ATOP.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.ivStatus.colorFilter = BlendModeColorFilter(
                        Color.parseColor("#39B88A"),
                        BlendMode.SRC_ATOP
                    )
                } else {
                    @Suppress("DEPRECATION")
                    binding.ivStatus.setColorFilter(
                        Color.parseColor("#39B88A"),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

                binding.buttonStatus.setBackgroundColor(Color.parseColor("#39B88A"))

                // The tag request is sent only after a successful order.
                callAbandonedCartAPI()
            }

            "Fail" -> {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 21) {
                    // statusBarColor only takes effect once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
                    // set, so the flag is added first.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = Color.parseColor("#C0231A")
                }

                mLanguage?.facePlant?.let { binding.tvStatus.text = it }
                mLanguage?.thankYouFailedDescription?.let { binding.tvStatusMessage.text = it }
                binding.ivStatus.setImageResource(R.drawable.ic_close_status)
                mLanguage?.thankYouFailedButton?.let { binding.buttonStatus.text = it }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.ivStatus.colorFilter = BlendModeColorFilter(
                        Color.parseColor("#FFFFFF"),
                        BlendMode.SRC_ATOP
                    )
                } else {
                    @Suppress("DEPRECATION")
                    binding.ivStatus.setColorFilter(
                        Color.parseColor("#FFFFFF"),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

                // The failure screen also recolors the root background, the button and both texts,
                // which the success branch leaves as in the layout.
                binding.constraintLayout.setBackgroundColor(Color.parseColor("#C0231A"))
                binding.buttonStatus.setBackgroundColor(Color.parseColor("#922428"))
                binding.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvStatusMessage.setTextColor(Color.parseColor("#FFFFFF"))
            }

            else -> {
                // Writes to standard output only, so the screen keeps its layout defaults.
                print("Check your code mate!")
            }
        }
    }

    private fun callAbandonedCartAPI() {
        // When there is no connection, the request is skipped entirely and never retried.
        if (Utils.checkConnection(this)) {
            // The body is built before the launch, and the same object is serialized into any
            // error report.
            val body = getAbandonedCartBody()
            // This scope is not tied to the activity lifecycle, so the request keeps running after
            // finishAffinity.
            CoroutineScope(Dispatchers.IO).launch {
                // runCatching catches exceptions from building RestClient and from the call. A
                // non-2xx reply is reported with its HTTP code and error body, and an exception is
                // reported with an empty code and its message.
                runCatching {
                    RestClient(
                        this@ThankYouActivity,
                        resources.getString(R.string.BASE_URL)
                    ).apiService.callMobileUserTagsApi(BaseApplication.appEmblem, body)
                }.onSuccess { response ->
                    if (!response.isSuccessful) {
                        BaseApplication.sendErrorData(
                            "callAbandonedCartAPI",
                            Gson().toJson(body),
                            response.raw().code.toString(),
                            response.errorBody()?.string() ?: ""
                        )
                    }
                }.onFailure {
                    BaseApplication.sendErrorData(
                        "callAbandonedCartAPI",
                        Gson().toJson(body),
                        "",
                        it.message ?: it.toString()
                    )
                }
            }
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAbandonedCartBody(): AbandonedCartTagsRequestBody {
        // The device's ANDROID_ID is sent as deviceId, so the tag is keyed to the device even for
        // guests.
        val androidId =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

        val tags = AbandonedCartTags()
        tags.source = "hulk_mobile_app"
        // userId is set only when an access token is stored, meaning a logged-in user. The stored
        // id is decoded by convertBase64toID, and a null result throws here.
        if (preference.getAccessToken() != "") {
            tags.userId = Utils.convertBase64toID(preference.getUserId())!!
        }
        // The product fields are sent blank because this tag is not tied to a product.
        tags.cartImage = ""
        tags.productName = ""
        tags.productId = ""
        // Sent in whole seconds, e.g. 1_700_000_000_999 ms becomes 1_700_000_000.
        tags.timeStamp = System.currentTimeMillis() / 1000

        val body = AbandonedCartTagsRequestBody()
        body.deviceId = androidId
        body.tags = tags
        return body
    }

    private fun initLimeSpotProductAdapter() {
        // The first collection page section supplies the adapter's display data, and an empty list
        // falls back to a default AppSectionData.
        val data = if (collectionSetting!!.isNotEmpty())
            collectionSetting?.get(0)?.data!!
        else
            AppSectionData()

        // The click callback opens ProductDetailActivity with the encoded product id under
        // "ProductKey".
        limeSpotAdapter = LimeSpotMoreProductAdapter(this, limeSpotDataList, data) {
            startActivity(
                Intent(
                    this,
                    ProductDetailActivity::class.java
                ).putExtra("ProductKey", it.encodeProductID())
            )
        }
    }

    private fun doLimeSpotUserAuthentication() {
        // The request is built inside the IO coroutine from integration settings and stored
        // preferences.
        CoroutineScope(Dispatchers.IO).launch {
            val loginData = getLimeSpotUserRequest()

            runCatching {
                RestClient(
                    this@ThankYouActivity,
                    "https://personalizer.io/v1/"
                ).apiService.doLimeSpotUserAuthentication(loginData)
            }.onFailure {
                it.message?.let { it1 -> print(it1) }
                BaseApplication.sendErrorData(
                    "callAbandonedCartAPI",
                    Gson().toJson(loginData),
                    "",
                    it.message ?: it.toString()
                )
            }.onSuccess {
                // The code continues only when the reply carries a contextID; otherwise nothing
                // more happens and the list stays empty.
                if (it.body()!= null && it.body()!!.contextID != null) {

                    val arrayList: ArrayList<String> = ArrayList()

                    // Each configured thank-you type is mapped to its localized section title, and
                    // unknown types are ignored. Example: [related_items, new_arrivals] gives
                    // [relatedProduct, newArrivalsProduct].
                    mIntegration?.productRecommendations?.limeSpot?.limeSpotThankYou?.let { thankYouTypes ->
                        for (type in thankYouTypes) {
                            if (type.type == "bought_together") {
                                arrayList.add(mLanguage?.boughtTogetherProduct!!)
                            }
                            if (type.type == "related_items") {
                                arrayList.add(mLanguage?.relatedProduct!!)
                            }
                            if (type.type == "cross_sell") {
                                arrayList.add(mLanguage?.crossSellProduct!!)
                            }
                            if (type.type == "new_arrivals") {
                                arrayList.add(mLanguage?.newArrivalsProduct!!)
                            }
                        }
                    }

                    // The titles list serves both as section labels and as the dispatch keys in
                    // getLimeSpotProducts.
                    getLimeSpotProducts(it.body()!!.contextID!!, arrayList)
                }
            }
        }
    }

    /**
     * Requests run one after another inside a single coroutine, one per title, each asking for 6
     * products with the listed fields.
     */
    private fun getLimeSpotProducts(contextId: String, arrayList: ArrayList<String>) {
        val apiService =
            RestClient(this, "https://personalizer.io/v1/").apiService

        CoroutineScope(Dispatchers.IO).launch {
            // With no configured types, nothing is requested and the adapter stays empty.
            if (arrayList.isEmpty()) return@launch

            for (item in arrayList) {
                when (item) {
                    // The when branches compare each title to the localized strings by equality,
                    // so if two titles are the same text, the first matching branch handles both.
                    mLanguage?.boughtTogetherProduct -> {
                        runCatching {
                            apiService.getBoughtTogetherProduct(
                                contextId,
                                "",
                                6,
                                "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                            )
                        }.onFailure {
                            it.message?.let { it1 -> print(it1) }
                        }.onSuccess {
                            // The list is changed and the adapter notified on the main thread, so
                            // the adapter never reads the list while an IO thread writes to it.
                            runOnUiThread {
                                if (it.body()!= null &&
                                    !it.body()!!.isNullOrEmpty()
                                ) {
                                    // The body is copied into a new ArrayList before it is stored
                                    // in the section.
                                    val copyList = ArrayList(it.body()!!)
                                    limeSpotDataList.add(LimeSpotData(item, copyList))
                                    setUpLimeSpotProductRecommendations(limeSpotDataList)
                                }
                            }
                        }
                    }
                    mLanguage?.relatedProduct -> {
                        runCatching {
                            apiService.getRelatedProducts(
                                contextId,
                                "",
                                6,
                                "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                            )
                        }.onFailure {
                            it.message?.let { it1 -> print(it1) }
                        }.onSuccess { response ->
                            response.body()?.let {
                                runOnUiThread {
                                    if (it.isNotEmpty()) {
                                        val copyList = ArrayList(it)
                                        limeSpotDataList.add(LimeSpotData(item, copyList))
                                        setUpLimeSpotProductRecommendations(limeSpotDataList)
                                    }
                                }
                            }
                        }
                    }
                    mLanguage?.crossSellProduct -> {
                        runCatching {
                            apiService.getCrossSellProduct(
                                contextId,
                                "",
                                6,
                                "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                            )
                        }.onFailure {
                            it.message?.let { it1 -> print(it1) }
                        }.onSuccess {
                            runOnUiThread {
                                if (it.body()!= null &&
                                    !it.body()!!.isNullOrEmpty()
                                ) {
                                    val copyList = ArrayList(it.body()!!)
                                    limeSpotDataList.add(LimeSpotData(item, copyList))
                                    setUpLimeSpotProductRecommendations(limeSpotDataList)
                                }
                            }
                        }
                    }
                    mLanguage?.newArrivalsProduct -> {
                        runCatching {
                            // New arrivals builds its own RestClient and calls a method that takes
                            // no second string argument.
                            RestClient(
                                this@ThankYouActivity,
                                "https://personalizer.io/v1/"
                            ).apiService.getNewArrivalProduct(
                                contextId,
                                6,
                                "Identifier,Title,id,ImageUrl,Vendor,Price,Description,Prevalence,Tags,Active,OriginalPrice,Collections"
                            )
                        }.onFailure {
                            it.message?.let { it1 -> print(it1) }
                        }.onSuccess {
                            runOnUiThread {
                                if (it.body()!= null &&
                                    !it.body()!!.isNullOrEmpty()
                                ) {
                                    val copyList = ArrayList(it.body()!!)
                                    // This section is labelled with a fixed string rather than the
                                    // localized title held in item.
                                    limeSpotDataList.add(LimeSpotData("New arrival product", copyList))
                                    setUpLimeSpotProductRecommendations(limeSpotDataList)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getLimeSpotUserRequest(): LimeSpotUserAuthRequest {
        val loginData = LimeSpotUserAuthRequest()
        // subscriberKey is null when the integration has no recommendation config.
        loginData.subscriberKey = mIntegration?.productRecommendations?.limeSpot?.key
        loginData.userEmailAddress = preference.getUserEmail()
        loginData.userFirstName = preference.getUserFirstName()
        loginData.userLastName = preference.getUserLastName()
        // bypassExperienceCache is sent as false on every login request.
        loginData.bypassExperienceCache = false
        return loginData
    }

    // Set AdapterList
    fun setUpLimeSpotProductRecommendations(colletionList: ArrayList<LimeSpotData>) {
        // Callers pass limeSpotDataList itself, so the adapter keeps the same list reference and
        // notifyDataSetChanged redraws every section.
        limeSpotDataList = colletionList
        limeSpotAdapter?.notifyDataSetChanged()
    }
}
