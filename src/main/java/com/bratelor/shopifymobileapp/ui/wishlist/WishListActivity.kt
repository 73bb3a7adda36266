/*
 * Shows the user's wish list in a two-column grid and lets them open a product, move it to the
 * cart, or remove it. Each resume registers a connectivity receiver. When the device is online and
 * no list is held, getData reads the locally stored wish-list rows: it shows them when logged out,
 * uploads them to the remote wish-list service when logged in, or fetches the remote list through
 * WishListViewModel when local storage is empty. Results come back as LiveData in
 * listenToViewModel, which rebuilds mList and the adapter or falls back to the placeholder. mList
 * and intPos are shared state: a removal stores its row in intPos so the later delete response can
 * drop that row.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setButtonText
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.showSnackbar
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityWishListBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.dashboard.wishlist.WishListAdapter
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.ArrayList

class WishListActivity : BaseActivity() {
    lateinit var binding: ActivityWishListBinding
    private val mViewModel by viewModel<WishListViewModel>()
    private val preference by inject<SharedPreferences>()
    private val database by inject<CartContract>()
    private val wishListDatabase by inject<WishListContract>()
    /**
     * The loader gets this activity as its Koin parameter, and the same instance is handed to
     * AddToCartController in onCreate, so both show and hide one progress dialog.
     */
    val loader by inject<ProgressUtil> { parametersOf(this) }
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var mAdapter: WishListAdapter? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    /**
     * Backing list for the adapter. Null or empty means nothing is loaded, and that state is what
     * lets launchWishListAPI reload and lets errorResponse show the placeholder.
     */
    private var mList: ArrayList<WishListModel>? = null
    private var collectionSetting: ArrayList<AppSection>? = null
    /**
     * Assigned in initComponents, so onCreate must run before addProductToWishList can use it.
     */
    private lateinit var wishListService: RestInterface
    private var restService: RestInterface? = null
    var addToCartController: AddToCartController? = null
    /**
     * Stays -1 until onWishListClose stores the tapped row, which the delete observer then
     * removes.
     */
    private var intPos = -1
    /**
     * Lazy, so the query is created on the first getData call and the same LiveData instance is
     * reused on every later call.
     */
    private val wishListData by lazy { wishListDatabase.getAllWishListData() }

    /**
     * Hides the progress bar and the empty-list placeholder and shows the offline layout, using
     * built-in text when the language pack has no message.
     */
    private fun callNoInternetView() {
        binding.layoutNoInternet.tvMessage.setTextFontSizeColor(this, subHeadingFont)
        binding.layoutNoInternet.tvMessage.text = mLanguage?.noInternetConnection
            ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    private fun listenToViewModel() {
        // Each response with a non-empty list rebuilds mList from scratch. A response whose data
        // is null leaves the screen as it was.
        mViewModel.wishListByHulkAppsResponse.observe(this) {
            binding.progressBar.beGone()
            val data = it.data
            if (data != null) {
                if (data.isNotEmpty()) {
                    mList = ArrayList()
                    data.forEach { hulkAppWishList ->
                        val model = WishListModel().apply {
                            productId = hulkAppWishList.shopifyProduct?.id?.toString()
                            // Variant id, variant title, price and compare-at price all come from
                            // the first variant only; a product with variants [A, B] is stored
                            // with A's values.
                            variantId = hulkAppWishList.shopifyProduct?.variants?.get(0)?.id?.toString()
                            productTitle = hulkAppWishList.shopifyProduct?.title
                            variantTitle = hulkAppWishList.shopifyProduct?.variants?.get(0)?.title
                            price = hulkAppWishList.shopifyProduct?.variants?.get(0)?.price
                            vendor = hulkAppWishList.shopifyProduct?.vendor
                            src = hulkAppWishList.shopifyProduct?.image?.src
                            compareAtPrice = hulkAppWishList.shopifyProduct?.variants?.get(0)?.compareAtPrice
                            handle = hulkAppWishList.shopifyProduct?.handle
                        }
                        mList?.add(model)
                    }
                    if (!mList.isNullOrEmpty()) {
                        setUpWishListAdapter()
                    } else {
                        setPlaceHolder()
                    }
                } else {
                    setPlaceHolder()
                }
            }
        }

        // Only a response without an exception touches mList; on failure the row stays on screen,
        // because the local database row was already deleted before the request.
        mViewModel.wishListItemDeleteResponse.observe(this) {
            binding.progressBar.beGone()
            if (it.exception == null) {
                mList?.removeAt(intPos)
                mAdapter?.notifyItemRemoved(intPos)
                // Rebinds every row after the removed one so their positions stay correct.
                // Example: with 5 items, removing index 1 leaves 4, so positions 1 to 3 (count 4 -
                // 1 = 3) are refreshed.
                mAdapter?.notifyItemRangeChanged(intPos, mList!!.size - intPos)
                it.message?.let { it1 -> binding.constraintLayout.showSnackbar(it1) }
                if (mList.isNullOrEmpty()) {
                    setPlaceHolder()
                } else {
                    binding.rvWishList.beVisible()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                }
            }
        }

        // The placeholder is shown only when nothing is loaded, so a list already on screen
        // survives a failed request.
        mViewModel.errorResponse.observe(this) {
            binding.progressBar.beGone()
            if (mList.isNullOrEmpty()) {
                setPlaceHolder()
            }
        }
    }

    /**
     * Copies the app-wide fonts, button style, language strings and collection-page settings from
     * BaseApplication into fields. initPlaceHolder, setToolbar and setUpWishListAdapter read those
     * fields, so this must run first. restService is created only when a shop domain exists.
     */
    private fun initComponents() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mAppButton = BaseApplication.appButton
        mLanguage = BaseApplication.language
        collectionSetting = BaseApplication.collectionPage
        wishListService = RestClient(this, "https://wishlist.hulkapps.com/api/").getApiService()
        BaseApplication.appDomain?.let {
            it.domain?.also { domain ->
                restService = RestClient(this, domain + "/").getApiService()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initPlaceHolder() {
        binding.layoutPlaceHolder.buttonPlaceHolder.setViewBackgroundColor(
            mAppButton?.bgColor,
            mAppButton?.bgColor
        )
        binding.layoutPlaceHolder.buttonPlaceHolder.setViewTextColor(
            mAppButton?.textColor,
            mAppButton?.textColor
        )

        mLanguage?.continueShoppingButton?.let {
            binding.layoutPlaceHolder.buttonPlaceHolder.text = it
        } ?: binding.layoutPlaceHolder.buttonPlaceHolder.setButtonText("CONTINUE SHOPPING")
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DashboardActivity::class.java
                ).putExtra("from", "cartActivity")
            )
            // finishAffinity finishes this activity and the ones below it in the task, so pressing
            // back from the dashboard does not return to this wish list.
            finishAffinity()
        }
        binding.layoutPlaceHolder.buttonPlaceHolder.setButtonFontSize(this, subHeadingFont)
        binding.layoutPlaceHolder.tvPlaceholderMessage.setTextFontSizeColor(this, subHeadingFont)
        // Falls back to built-in English text when the language pack has no empty-wish-list
        // message.
        binding.layoutPlaceHolder.tvPlaceholderMessage.text =
            if (mLanguage?.noItemsAddedToWishList != null) {
                mLanguage?.noItemsAddedToWishList
            } else "You haven't added any items to wishlist yet"
        Glide.with(this).load(R.drawable.ic_passion)
            .into(binding.layoutPlaceHolder.ivPlaceholderImage)

        binding.viewNotLogin.buttonLogin.setButtonFontSize(this, subHeadingFont)
        binding.viewNotLogin.tvMessage.setTextFontSizeColor(this, subHeadingFont)
        mLanguage?.noLoginInWishList?.let { binding.viewNotLogin.tvMessage.text = it }
        mLanguage?.loginButton?.let { binding.viewNotLogin.buttonLogin.text = it }
        binding.viewNotLogin.buttonLogin.setViewBackgroundColor(
            mAppButton?.bgColor,
            mAppButton?.bgColor
        )
        binding.viewNotLogin.buttonLogin.setViewTextColor(
            mAppButton?.textColor,
            mAppButton?.textColor
        )

        binding.viewNotLogin.buttonLogin.setOnClickListener {
            Utils.startNewActivity(
                this,
                Intent(this, LoginActivity::class.java)
                    .putExtra("loginFrom", "WishListActivity")
            )
            finish()
        }
    }

    @SuppressLint("WrongConstant", "SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()
        binding.textViewToolBarTitle.setTextFontSizeColor(this, subHeadingFont)
        mLanguage?.wishlistHeading?.let { binding.textViewToolBarTitle.text = it }

        // Set after setTextFontSizeColor, so this fixed dark grey overrides whatever colour the
        // typography applied.
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    /**
     * Makes the grid visible, hides the placeholder and builds a new adapter over mList each time,
     * passing the three row callbacks as method references.
     */
    private fun setUpWishListAdapter() {
        binding.rvWishList.beVisible()
        binding.layoutPlaceHolder.mainLayout.beGone()
        // The compare-price and vendor display flags come from the first collection-page section;
        // with no sections, a default AppSectionData is used.
        val sectionData = if (collectionSetting?.isNotEmpty() == true) {
            collectionSetting?.get(0)?.data!!
        } else AppSectionData()
        binding.rvWishList.layoutManager = GridLayoutManager(this, 2)
        mAdapter = WishListAdapter(
            this,
            mList!!,
            sectionData,
            sectionData.showComparePrice,
            sectionData.showVendor,
            ::onWishListItemClick,
            ::onWishListAddToCart,
            ::onWishListClose
        )
        binding.rvWishList.adapter = mAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun setPlaceHolder() {
        binding.rvWishList.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    /**
     * When offline, mList is kept, so the receiver below leaves an already loaded list visible
     * instead of switching to the offline view.
     */
    override fun onResume() {
        super.onResume()
        if (Utils.checkConnection(this)) {
            // Clearing the list is what lets the reload run, because it loads only
            // while mList is null or empty. Without this, returning to the screen would keep the
            // stale list.
            mList?.clear()
        }
        launchWishListAPI()
    }

    /**
     * Observers are registered in listenToViewModel before any load can start, because loading
     * only begins from onResume, which runs after onCreate.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityWishListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponents()
        initPlaceHolder()
        setToolbar()
        listenToViewModel()
        addToCartController = AddToCartController(this, loader, binding.constraintLayout, database, preference)
    }

    /**
     * Registers a receiver whose callback loads data only while mList is null or empty. Connected
     * means hide both fallback views and call getData; disconnected means show the offline view. A
     * loaded list ignores connectivity changes.
     */
    private fun launchWishListAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this,
            object : ConnectionChangeReceiver() {
                override fun onConnectionChanged(isConnected: Boolean?) {
                    if (isConnected!! && mList.isNullOrEmpty()) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        getData()
                    } else if (!isConnected && mList.isNullOrEmpty()) {
                        callNoInternetView()
                    }
                }
            })
    }

    /**
     * With no stored user id, this opens login and finishes instead of fetching. Otherwise it
     * requests the remote list for the shop, passing the stored id through
     * Utils.convertBase64toID; nothing is requested when the shop id is null.
     */
    private fun getWishList() {
        if (preference.getUserId() != "") {
            if (Utils.checkConnection(this)) {
                binding.progressBar.beVisible()
                BaseApplication.appDomain?.shopId?.let {
                    mViewModel.getWishListProducts(
                        RestClient(this, "https://wishlist.hulkapps.com/api/").getApiService(),
                        it,
                        Utils.convertBase64toID(preference.getUserId())!!
                    )
                }
            } else {
                // Offline only shows a snackbar, and only when the language pack has a message.
                mLanguage?.noInternetConnection?.let {
                    binding.constraintLayout.showSnackbar(it)
                }
            }
        } else {
            Utils.startNewActivity(
                this,
                Intent(
                    this,
                    LoginActivity::class.java
                ).putExtra("loginFrom", "WishListActivity")
            )
            finish()
        }
    }

    /**
     * wishListLoginRequire stays false unless the general-settings item is Gson's untyped
     * LinkedTreeMap. In that case the map is re-serialised to a JSON tree and parsed into
     * GeneralSettingsItem to read the flag.
     */
    private fun getData() {
        var wishListLoginRequire = false
        BaseApplication.generalSetting?.let {
            if (it.item is LinkedTreeMap<*, *>) {
                val jsonItem = Gson().toJsonTree(it.item)
                val settingItem = Gson().fromJson(jsonItem, GeneralSettingsItem::class.java)
                wishListLoginRequire = settingItem.wishListLoginRequire
            }
        }
        // getData can run on every resume or connectivity change against the same lazy LiveData.
        // Removing earlier observers stops each emission from being handled once per call.
        wishListData.removeObservers(this)
        wishListData.observe(this) { list ->
            if (list.size > 0) {
                if (preference.isLoggedIn()) {
                    BaseApplication.appDomain?.let {
                        it.shopId?.let { shopId ->
                            addProductToWishList(list[0], shopId)
                            // remove item from local and API call
                        }
                    }
                    // Each emission uploads only list[0]. A successful upload deletes that row
                    // locally, so the rows drain one per new emission until the list is empty and
                    // the remote fetch runs.
                    return@observe
                } else {
                    if (list.isNotEmpty()) {
                        mList = ArrayList()
                        mList!!.addAll(list)
                        if (!mList.isNullOrEmpty()) {
                            setUpWishListAdapter()
                            return@observe
                        }   // show local data
                    }
                }
            } else {
                // Every return@observe above skips the placeholder call, so only the logged-out,
                // login-required, empty case reaches it.
                binding.progressBar.beGone()
                if (preference.isLoggedIn() || !wishListLoginRequire) {
                    getWishList()
                    return@observe
                } // api call
            }
            setPlaceHolder()   // no item
        }
    }

    /**
     * The raw product id is re-encoded with encodeProductID before being passed as ProductKey to
     * the detail screen.
     */
    private fun onWishListItemClick(model: WishListModel) {
        Utils.startNewActivity(
            this, Intent(this, ProductDetailActivity::class.java)
                .putExtra("ProductKey", model.productId?.encodeProductID())
        )
    }

    /**
     * Copies the wish-list row into a CartModel, then fetches the product's details so the first
     * variant's weight can be set before AddToCartController checks availability. On an HTTP error
     * or a thrown exception, the loader is hidden here and the failure is reported through
     * sendErrorData.
     */
    private fun onWishListAddToCart(model: WishListModel) {
        val cartModel = CartModel().apply {
            productTitle = model.productTitle
            productImage = model.src
            productPrice = model.price
            proVariantTitle = model.variantTitle
            productId = model.productId?.encodeProductID()
            proVariantId = model.variantId?.encodeVariantID()!!
            handle = model.handle
            vendor = model.vendor
        }
        loader.show()
        // The request runs on the IO dispatcher, and every view change is posted back through
        // runOnUiThread because views may only be touched on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val mediaType = "application/graphql".toMediaTypeOrNull()
            val query = GraphQLQuery.productDetailQuery(cartModel.productId!!)
            val requestBody = query.toString().toRequestBody(mediaType)
            val apiService = RestClient(this@WishListActivity, BaseApplication.GRAPH_QL_BASE_URL!!).getApiService()
            // runCatching turns a thrown network or parsing exception into onFailure instead of
            // crashing the coroutine.
            val result = runCatching {
                apiService.getProductDetails(
                    BaseApplication.credential?.storefrontAccessToken!!,
                    body = requestBody
                )
            }
            result.onSuccess {
                if (it.isSuccessful) {
                    runOnUiThread {
                        val productData = it.body()?.data?.node
                        // Utils.getProductWeight gets the weight unit and value of the first
                        // variant edge; both may be null when the response lacks them.
                        cartModel.productWeight = Utils.getProductWeight(
                            productData?.variants?.edges?.get(0)?.node?.weightUnit,
                            productData?.variants?.edges?.get(0)?.node?.weight
                        )
                        addToCartController?.checkIfProductIsAvailableOrNot(cartModel, true)
                    }
                } else {
                    runOnUiThread { loader.hide() }
                    BaseApplication.sendErrorData(
                        "onWishListAddToCart from WishListActivity",
                        Gson().toJson(cartModel),
                        it.code().toString(),
                        it.errorBody()?.string() ?: "")
                }
            }
            result.onFailure {
                runOnUiThread {
                    loader.hide()
                    it.localizedMessage?.let {
                        binding.constraintLayout.showSnackbar(it)
                    }
                }
                BaseApplication.sendErrorData(
                    "onWishListAddToCart from WishListActivity",
                    Gson().toJson(cartModel),
                    "",
                    it.message ?: it.toString())
            }
        }
    }

    /**
     * The local database row is deleted at once and a remote removal is requested. The row leaves
     * the grid only when the delete response arrives, using the position saved in intPos. Nothing
     * happens when the shop id is null.
     */
    private fun onWishListClose(pos: Int) {
        BaseApplication.appDomain?.shopId?.let {
            intPos = pos
            wishListDatabase.removeWishListItem(
                mList!![pos].productId!!,
                mList!![pos].variantId.toString()
            )
            mViewModel.removeItemFromWishList(
                RestClient(this, "https://wishlist.hulkapps.com/api/").getApiService(),
                it,
                Utils.convertBase64toID(preference.getUserId())!!,
                mList!![pos].productId!!,
                mList!![pos].variantId.toString()
            )
        }
    }

    /**
     * Uploads one local row to the remote wish list, sending the model itself as the request body.
     * On success it logs two analytics events and deletes the local row. On an HTTP error it falls
     * back to getWishList.
     */
    private fun addProductToWishList(model: WishListModel, shopId: String) {
        binding.progressBar.beVisible()
        CoroutineScope(Dispatchers.IO).launch {
            val body = model
            val customerId = Utils.convertBase64toID(preference.getUserId())!!
            // dataObj is built only for the error reports below; the request itself does not use
            // it.
            val dataObj: HashMap<String, String?> = HashMap()
            dataObj["customerId"] = customerId
            dataObj["shopId"] = shopId
            dataObj["body"] = Gson().toJson(body)

            val result = runCatching {
                val id = Utils.convertBase64toID(preference.getUserId())!!
                wishListService.addItemToWishList(id, shopId, body)
            }
            result.onSuccess {
                runOnUiThread {
                    if (it.isSuccessful) {
                        GoogleAnalyticsManager.logAnalyticsAddToWishListEvent(
                            firebaseAnalytics,
                            model.productTitle,
                            model.productId,
                            model.variantId,
                            model.productTitle,
                            model.price?.toDouble() ?: 0.0
                        )
                        GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                            BaseApplication.mTracker,
                            firebaseAnalytics,
                            "AnalyticsEventAddToWishlist"
                        )
                        wishListDatabase.removeWishListItem(
                            model.productId!!,
                            model.variantId!!
                        )
                    } else {
                        runOnUiThread { loader.hide() }
                        binding.progressBar.beGone()
                        // Reloading the remote list here means a rejected upload still leaves the
                        // screen populated from the server.
                        getWishList()
                        BaseApplication.sendErrorData(
                            "addProductToWishList from WishListActivity",
                            Gson().toJson(dataObj),
                            it.code().toString(),
                            it.errorBody()?.string() ?: "")
                    }
                }
            }

            // A thrown exception only hides the progress bar and shows its message, so the local
            // row stays stored and is tried again on the next getData.
            result.onFailure {
                runOnUiThread {
                    binding.progressBar.beGone()
                    it.localizedMessage?.let {
                        binding.constraintLayout.showSnackbar(it)
                    }
                }
                BaseApplication.sendErrorData(
                    "addProductToWishList from WishListActivity",
                    Gson().toJson(dataObj),
                    "",
                    it.message ?: it.toString())
            }
        }
    }
}
