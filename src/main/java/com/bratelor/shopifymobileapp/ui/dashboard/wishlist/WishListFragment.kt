/*
 * Shows the customer's wish list as a two-column grid and keeps it in step with a remote wish-list
 * service. Items stored locally are observed from the wish-list database. When the user is logged
 * in, each is uploaded and then deleted locally, which fires the observer again until the local
 * store is empty; after that the server list is fetched and shown. Guests see their local items
 * directly, or a login prompt or empty placeholder chosen by a general setting. Network calls run
 * on IO coroutines and post their results back through the host activity's runOnUiThread, and
 * connectivity changes, resume and unhide all re-run the load.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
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
import com.bratelor.shopifymobileapp.databinding.FragmentWishListBinding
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
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import java.util.ArrayList

class WishListFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: FragmentWishListBinding

    /**
     * Holds the position passed to the most recent close callback.
     */
    private var intPos: Int = -1

    /**
     * Built in initComponent with a fixed base URL and used for every wish-list add, get and
     * remove call. onViewCreated calls initComponent before anything that loads data, so this
     * lateinit is set in time.
     */
    private lateinit var wishListService: RestInterface
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var mAdapter: WishListAdapter? = null
    /**
     * Resolved lazily with the current activity as a parameter, so its first use has to happen
     * while the fragment is attached.
     */
    internal val loader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val preference: SharedPreferences by inject()
    private val database: CartContract by inject()
    private val wishListDatabase: WishListContract by inject()
    /**
     * Lazily taken observable of every locally stored wish-list item; getData observes it against
     * the view lifecycle.
     */
    private val wishListData by lazy { wishListDatabase.allWishListData }
    /**
     * Only assigned when the app domain and its domain string are both non-null; otherwise it
     * stays null.
     */
    private var restService: RestInterface? = null
    /**
     * Set in onAttach only when the host is a DashboardActivity. onViewCreated and
     * launchWishListAPI dereference it with !!, so another host would crash there.
     */
    private var activity: DashboardActivity? = null

    private var bodyFont: AppTypographyContent? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    /**
     * Backing list of the grid adapter. It is null until the first load, and each load replaces it
     * rather than appending to it. The adapter is handed this same reference, so every removal
     * must be followed by the matching notify call.
     */
    private var mList: ArrayList<WishListModel>? = null
    private var collectionSetting: ArrayList<AppSection>? = null

    lateinit var addToCartController : AddToCartController

    /**
     * A single cached fragment is shared: newInstance returns the same object on every call until
     * killInstance, which onDestroy calls, clears it.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: WishListFragment? = null
        fun newInstance(): WishListFragment {
            if (instance == null) {
                instance = WishListFragment()
            }
            return instance!!
        }

        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }
    }

    /**
     * Inflates without a parent, so the fragment manager attaches the root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWishListBinding.inflate(inflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts other than DashboardActivity leave activity null, and the placeholder button then
        // does nothing.
        if (context is DashboardActivity) {
            activity = context
        }
    }

    /**
     * Reads cached theming, language and page settings from BaseApplication and creates the REST
     * clients.
     */
    private fun initComponent() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        wishListService = RestClient(requireActivity(), "https://wishlist.hulkapps.com/api/").getApiService()
        headingFont = BaseApplication.getAppHeadingFont()
        subHeadingFont = BaseApplication.getAppSubHeadingFont()
        bodyFont = BaseApplication.getAppBodyFont()
        mAppButton = BaseApplication.getAppButton()
        mLanguage = BaseApplication.getLanguage()
        collectionSetting = BaseApplication.getCollectionPage()
        val shopDetails = BaseApplication.getAppDomain()
        if (shopDetails != null) {
            // The return leaves initComponent early when the domain is null, so restService stays
            // null in that case.
            val appDomain: String = shopDetails.domain ?: return
            restService = RestClient(requireActivity(), "$appDomain/").getApiService()
        }
    }

    /**
     * Styles and wires the empty-list placeholder and the not-logged-in view, using app button
     * colours and language overrides where present and fixed English text otherwise.
     */
    @SuppressLint("SetTextI18n")
    private fun initPlaceHolder() {
        binding.layoutPlaceHolder.buttonPlaceHolder.setViewBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor)
        binding.layoutPlaceHolder.buttonPlaceHolder.setViewTextColor(mAppButton?.textColor, mAppButton?.textColor)
        if (mLanguage?.continueShoppingButton != null) {
            binding.layoutPlaceHolder.buttonPlaceHolder.text = mLanguage?.continueShoppingButton
        } else {
            binding.layoutPlaceHolder.buttonPlaceHolder.setButtonText("CONTINUE SHOPPING")
        }

        // Switches to the dashboard's collection tab when its menu includes "categories";
        // otherwise it opens CategoriesActivity as a new screen.
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener {
            if (activity != null) {
                if (activity?.menuList!!.contains("categories"))
                    activity?.loadCollectionFragment()
                else
                    Utils.startNewActivity(requireActivity(), Intent(requireActivity(), CategoriesActivity::class.java))
            }
        }
        /* Set Font Size */
        binding.layoutPlaceHolder.buttonPlaceHolder.setButtonFontSize(requireActivity(), subHeadingFont)
        binding.layoutPlaceHolder.tvPlaceholderMessage.setTextFontSizeColor(requireActivity(), subHeadingFont)

        binding.layoutPlaceHolder.tvPlaceholderMessage.text =
                mLanguage?.noItemsAddedToWishList ?: "You haven't added any items to wishlist yet"

        Glide.with(requireActivity()).load(R.drawable.ic_passion).into(binding.layoutPlaceHolder.ivPlaceholderImage)

        /* Set Font Size */
        binding.viewNoLogin.buttonLogin.setButtonFontSize(requireActivity(), subHeadingFont)
        binding.viewNoLogin.tvMessage.setTextFontSizeColor(requireActivity(), subHeadingFont)


        // The layout's own text stays in place unless the language settings provide a replacement.
        mLanguage?.noLoginInWishList?.let {
            binding.viewNoLogin.tvMessage.text = it
        }

        mLanguage?.loginButton?.let {
            binding.viewNoLogin.buttonLogin.text = it
        }

        binding.viewNoLogin.buttonLogin.setViewBackgroundColor(mAppButton?.bgColor, mAppButton?.bgColor)
        binding.viewNoLogin.buttonLogin.setViewTextColor(mAppButton?.textColor, mAppButton?.textColor)

        // The loginFrom extra tells the login screen which screen sent the user there.
        binding.viewNoLogin.buttonLogin.setOnClickListener {
            val intent = Intent(requireActivity(), LoginActivity::class.java)
                    .putExtra("loginFrom", "WishListFragment")
            Utils.startNewActivity(requireActivity(), intent)
        }
    }

    /**
     * Order matters here: initComponent must run before launchWishListAPI can reach getData, which
     * uses wishListService. The cart controller is built last and needs activity to be non-null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        initComponent()
        initPlaceHolder()
        launchWishListAPI()
        addToCartController = AddToCartController(
            context = activity!!,
            mLoader = loader,
            v = binding.constraintLayout,
            database = database,
            preference = preference
        )
    }

    /**
     * When a connection is available the shown list is emptied and reloaded; when offline,
     * whatever is on screen stays as it is.
     */
    override fun onResume() {
        super.onResume()
        if (Utils.checkConnection(requireActivity())){
            mList?.clear()
            mAdapter?.notifyDataSetChanged()
            getData()
        }
    }


    private fun launchWishListAPI() {
        // The receiver is tied to the activity's lifecycle. On connect it reloads only when
        // nothing is shown yet, and on disconnect it shows the no-internet view only in that same
        // case. A null connected value throws at the !! check.
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(activity!!, object : ConnectionChangeReceiver() {
            override fun onConnectionChanged(connected: Boolean?) {
                if (connected!! && (mList == null || mList!!.isEmpty())) {
                    binding.viewNoInternet.mainLayout.beGone()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    getData()
                    return
                }

                if (!connected && (mList == null || mList!!.isEmpty())) callNoInternetView()
            }
        })
    }

    private fun callNoInternetView() {
        /* Set Font Size */
        binding.viewNoInternet.tvMessage.setTextFontSizeColor(requireContext(), subHeadingFont)

        // Falls back to this English text when there is no language object or it has no
        // no-internet message.
        var tvMessage = "Slow or no Internet connection.\nPlease check your internet settings."
        if (mLanguage != null) {
            tvMessage = mLanguage!!.noInternetConnection ?: tvMessage
        }
        binding.viewNoInternet.tvMessage.text = tvMessage

        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.viewNoInternet.mainLayout.beVisible()
    }


    /**
     * Chooses between uploading local items, showing them, fetching the server list, or showing
     * the placeholder.
     */
    private fun getData() {
        var wishListSetting = false
        BaseApplication.getGeneralSetting()?.item?.let {
            // The general setting item can arrive as Gson's untyped LinkedTreeMap, so it is turned
            // back into JSON and read as GeneralSettingsItem. Any other type leaves
            // wishListSetting false.
            if (it is LinkedTreeMap<*, *>) {
                val json = Gson().toJsonTree(it)
                val obj = Gson().fromJson(json, GeneralSettingsItem::class.java)
                wishListSetting = obj.wishListLoginRequire!!
            }
        }
        // Earlier observers are removed first. Without this, each resume or reconnect would add
        // another observer, and every database change would start one upload per observer.
        wishListData.removeObservers(viewLifecycleOwner)
        wishListData.observe(viewLifecycleOwner, { data ->
            if (data.size > 0) {
                if (isLoggedIn(preference)) {

                    val shopDetails = BaseApplication.getAppDomain()
                    val shopId: String = shopDetails?.shopId ?: return@observe
                    addProductToWishList(data[0], shopId)
                } else {
                    if (data.isNotEmpty()) {
                        mList = ArrayList()
                        mList!!.addAll(data)
                        if (mList!!.isNotEmpty()) setUpWishListAdapter() else setPlaceHolder()
                    } else {
                        setPlaceHolder()
                    }
                }
            } else {
                // For an empty local store: logged in means the server list is fetched. Logged out
                // with login not required also calls getWishList, which then shows the login view.
                // Logged out with login required shows the empty placeholder.
                binding.progressBar.beGone()
                if (isLoggedIn(preference) || !wishListSetting) {
                    getWishList()
                } else {
                    setPlaceHolder()
                }
            }
        })
    }


    /**
     * Uploads one locally saved item to the wish-list service for the current customer.
     */
    private fun addProductToWishList(model: WishListModel, shopId: String) {
        binding.progressBar.beVisible()

        CoroutineScope(Dispatchers.IO).launch {
            val customerId = Utils.convertBase64toID(getUserId(preference))!!
            // requestMap is only used as the payload in error reports.
            val requestMap = hashMapOf<String, Any>()
            requestMap["customerId"] = customerId
            requestMap["shopId"] = shopId
            requestMap["body"] = Gson().toJson(model)
            runCatching {
                val customerId = Utils.convertBase64toID(getUserId(preference))!!
                wishListService.addItemToWishList(customerId, shopId, model)
            }.onSuccess { response ->
                activity?.runOnUiThread {
                    if (response.isSuccessful) {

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

                        // Deleting the uploaded row makes the database observer in getData run
                        // again with the remaining items. The progress bar is left visible here
                        // and is hidden later by that observer's empty branch or by getWishList.
                        wishListDatabase.removeWishListItem(model.productId!!, model.variantId!!)
                    } else {
                        // On a failed response the local row is kept, so the same item is tried
                        // again the next time getData runs.
                        binding.progressBar.beGone()
                        BaseApplication.sendErrorData(
                            "addProductToWishList from WishListActivity",
                            Gson().toJson(requestMap),
                            response.raw().code.toString(),
                            response.errorBody()?.string() ?: ""
                        )
                    }
                }
            }.onFailure { t ->
                val message = t.localizedMessage
                activity?.runOnUiThread {
                    binding.progressBar.beGone()
                    if (message != null) {
                        binding.constraintLayout.showSnackbar(message)
                    }
                }
                BaseApplication.sendErrorData(
                    "addProductToWishList from WishListActivity",
                    Gson().toJson(requestMap),
                    "",
                    t.message ?: t.toString()
                )
            }
        }
    }

    /**
     * Fetches the server-side wish list for a logged-in customer and shows it, or shows the
     * placeholder or login view.
     */
    private fun getWishList() {
        if (isLoggedIn(preference)) {
            val shopDetails = BaseApplication.getAppDomain()
            // Without a shop id the method returns with no view changes.
            val shopId: String = shopDetails?.shopId ?: return
            binding.viewNoLogin.mainLayout.beGone()
            if (Utils.checkConnection(requireActivity())) {
                binding.progressBar.beVisible()
                CoroutineScope(Dispatchers.IO).launch {
                    val requestMap = hashMapOf<String, Any>()
                    requestMap["customerId"] = Utils.convertBase64toID(getUserId(preference))!!
                    requestMap["appId"] = shopId
                    runCatching {
                        wishListService
                                .getWishListProducts(Utils.convertBase64toID(getUserId(preference))!!, shopId)
                    }.onSuccess { response ->
                        activity?.runOnUiThread {
                            binding.progressBar.beGone()
                            if (response.isSuccessful) {
                                // Each server entry becomes a WishListModel built from its product
                                // and that product's first variant, with ids converted to strings.
                                response.body()?.data?.let { data ->
                                    if (data.isNotEmpty()) {
                                        mList = ArrayList()
                                        for (i in data) {
                                            val model = WishListModel()
                                            model.productId = i.shopifyProduct?.id?.toString()
                                            model.variantId = i.shopifyProduct?.variants?.get(0)?.id?.toString()
                                            model.productTitle = i.shopifyProduct?.title
                                            model.variantTitle = i.shopifyProduct?.variants?.get(0)?.title
                                            model.price = i.shopifyProduct?.variants?.get(0)?.price
                                            model.vendor = i.shopifyProduct?.vendor
                                            model.src = i.shopifyProduct?.image?.src
                                            model.compareAtPrice = i.shopifyProduct?.variants?.get(0)?.compareAtPrice
                                            model.handle = i.shopifyProduct?.handle
                                            mList?.add(model)
                                        }
                                        // return@let skips the placeholder below once the grid has
                                        // been set up.
                                        if (!mList.isNullOrEmpty()) {
                                            setUpWishListAdapter()
                                            return@let
                                        }
                                    }
                                    setPlaceHolder()
                                }
                            } else {
                                val errorBody = response.errorBody()?.string()
                                // A 404 response shows no snackbar, but the placeholder still
                                // appears when nothing is loaded; every failed response is
                                // reported.
                                if (response.raw().code != 404) errorBody?.let { binding.constraintLayout.showSnackbar(it) }
                                if (mList.isNullOrEmpty()) setPlaceHolder()
                                BaseApplication.sendErrorData(
                                    "getWishList from WishListFragment",
                                    Gson().toJson(requestMap),
                                    response.raw().code.toString(),
                                    errorBody ?: ""
                                )
                            }
                        }
                    }.onFailure { t ->
                        val message = t.localizedMessage
                        activity?.runOnUiThread {
                            binding.progressBar.beGone()
                            message?.let { binding.constraintLayout.showSnackbar(message) }
                        }
                        BaseApplication.sendErrorData(
                            "getWishList from WishListFragment",
                            Gson().toJson(requestMap),
                            "",
                            t.message ?: t.toString()
                        )
                    }
                }
            } else {
                // When offline, only a snackbar is shown, and only if the language settings supply
                // the text; the current views stay unchanged.
                mLanguage?.noInternetConnection?.let {
                    binding.constraintLayout.showSnackbar(it)
                }
            }
        } else {
            // Logged-out users see the login view instead of the grid or the placeholder.
            binding.rvWishList.beGone()
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.viewNoLogin.mainLayout.beVisible()
        }
    }

    /**
     * Hides the grid and shows the empty-list placeholder.
     */
    @SuppressLint("SetTextI18n")
    private fun setPlaceHolder() {
        binding.rvWishList.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }


    /**
     * Removes one product variant from the server list and, once the server succeeds, from the
     * grid.
     */
    private fun deleteProductFromWishList(productId: String, variantId: String) {
        val shopDetails = BaseApplication.getAppDomain()
        val shopId: String = shopDetails?.shopId ?: return
        if (Utils.checkConnection(requireActivity())) {
            binding.progressBar.beVisible()
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    val customerId = Utils.convertBase64toID(getUserId(preference))!!
                    wishListService.removeItemFromWishList(customerId,shopId,productId,variantId)
                }.onSuccess { response ->
                    activity?.runOnUiThread {
                        binding.progressBar.beGone()
                        if (response.isSuccessful) {
                            // The card is looked up by its ids when the response arrives, since the
                            // list may have changed while the request was in flight.
                            val pos = mList?.indexOfFirst { it.productId == productId && it.variantId.toString() == variantId } ?: -1
                            if (pos >= 0) {
                                mList?.removeAt(pos)
                                mAdapter?.notifyItemRemoved(pos)
                                // Rebinding from the removed position to the end keeps later cards'
                                // positions current. For example, removing index 1 of 5 leaves 4 items
                                // and rebinds range (1, 3).
                                mAdapter?.notifyItemRangeChanged(pos, mList!!.size - pos)
                            }
                            response.body()?.message?.let {
                                binding.constraintLayout.showSnackbar(it)
                            }
                            // The placeholder replaces the grid once the last card has been
                            // removed.
                            if (mList!!.isEmpty()) setPlaceHolder()
                        } else {
                            // A failed response leaves the card in place and shows the raw error
                            // body.
                            response.errorBody()?.string()?.let {
                                binding.constraintLayout.showSnackbar(it)
                            }
                        }
                    }
                }.onFailure { t ->
                    activity?.runOnUiThread {
                        binding.progressBar.beGone()
                        t.localizedMessage?.let {
                            binding.constraintLayout.showSnackbar(it)
                        }
                    }
                }
            }
        } else {
            mLanguage?.noInternetConnection?.let {
                binding.constraintLayout.showSnackbar(it)
            }
        }
    }



    /**
     * Shows the grid and builds a new two-column adapter over mList.
     */
    private fun setUpWishListAdapter() {
        binding.rvWishList.beVisible()
        binding.viewNoLogin.mainLayout.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()

        // Card display options come from the first collection-page section; a default
        // AppSectionData is used when that list is empty.
        val appCollectionSettingData: AppSectionData = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }

        // A new layout manager and adapter are created on every call. The adapter keeps the mList
        // reference, so later removals act on the list it displays.
        binding.rvWishList.layoutManager = GridLayoutManager(requireActivity(), 2)
        mAdapter = WishListAdapter(
                requireActivity(),
                mList!!,
                appCollectionSettingData,
                appCollectionSettingData.showComparePrice,
                appCollectionSettingData.showVendor,
                this::onWishListItemClick,
                this::onWishListAddToCart,
                this::onWishListClose
        )
        binding.rvWishList.adapter = mAdapter
    }

    /**
     * The item is deleted from the local table first and then from the server. The grid only
     * changes after the server call succeeds.
     */
    private fun onWishListClose(intPos: Int) {
        this.intPos = intPos
        wishListDatabase.removeWishListItem(mList!![intPos].productId!!, mList!![intPos].variantId.toString())
        deleteProductFromWishList(mList!![intPos].productId!!, mList!![intPos].variantId.toString())
    }

    /**
     * Maps the wish-list item to a CartModel with encoded product and variant ids, then shows the
     * loader and adds it to the cart on an IO coroutine.
     */
    private fun onWishListAddToCart(it: WishListModel) {
        val cartModel = CartModel().apply {
            productTitle = it.productTitle
            productImage = it.src
            productPrice = it.price
            proVariantTitle = it.variantTitle
            productId = it.productId?.encodeProductID()
            // A null variant id throws at this !!.
            proVariantId = it.variantId?.encodeVariantID()!!
            handle = it.handle
            vendor = it.vendor

        }
        loader.show()
        CoroutineScope(Dispatchers.IO).launch {
            addToCartFromWishList(cartModel)
        }
    }

    /**
     * Opens the product detail screen, passing the encoded product id under "ProductKey".
     */
    private fun onWishListItemClick(model: WishListModel) {
        val productDetailActivity = Intent(requireActivity(), ProductDetailActivity::class.java)
                .putExtra("ProductKey", model.productId?.encodeProductID())
        startActivity(productDetailActivity)
    }

    /**
     * Clearing the cached instance makes the next newInstance call build a new fragment.
     */
    override fun onDestroy() {
        killInstance()
        super.onDestroy()
    }

    /**
     * Fragments shown through hide and show transactions get no onResume call, so the same reload
     * is run here when the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onResume()
        }
    }
}
