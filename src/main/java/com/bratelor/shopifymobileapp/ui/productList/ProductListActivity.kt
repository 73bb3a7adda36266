/*
 * Shows one collection's products in a two-column grid, loaded page by page from a Storefront
 * GraphQL endpoint through ProductListViewModel, with sorting, a filter screen, wish-list toggling
 * and a quick-add bottom sheet that feeds the cart. onCreate runs its setup in a fixed order: it
 * copies cached settings from BaseApplication into fields, builds the adapter, reads the
 * collection handle from the intent, and then registers a connectivity receiver whose callback
 * starts the first fetch. Fetched edges build up in productsEdgeList, which the adapter holds by
 * reference, so the list is changed in place and the adapter is then notified. The cursor field
 * decides whether a response replaces the list or extends it, and isLoadedAllItems decides whether
 * more pages are requested. Wish-list marks come from the wishList id list, which the local
 * database observer and the local toggles keep up to date.
 */
package com.bratelor.shopifymobileapp.ui.productList

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.rxBus.Event
import com.bratelor.shopifymobileapp.commons.rxBus.EventBus
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppPlanFeatures
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.filter.FilterActivity
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.adapters.ProductListAdapter
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter
import com.bratelor.shopifymobileapp.ui.search.SearchActivity

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.shopify.buy3.Storefront
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Most of the fields below are filled once from BaseApplication in initComponents and only read
 * afterwards. The list, paging and sort fields change while the screen is in use.
 */
class ProductListActivity : BaseActivity() {

    lateinit var binding: ActivityProductListBinding
    /**
     * Koin creates the loader with this activity as its parameter, and the same loader is handed
     * to AddToCartController.
     */
    private val loader: ProgressUtil by inject { parametersOf(this) }
    private val mViewModel: ProductListViewModel by viewModel()
    /**
     * Assigned in setDataToAdapter during onCreate. The wish-list observer registered earlier in
     * getWishListDatabase also reads it, which works because LiveData delivers values to a
     * lifecycle owner only once it is started, and that comes after onCreate has finished.
     */
    lateinit var productsAdapter: ProductListAdapter
    private var collectionTitle: String? = null
    /**
     * Holds the collection handle taken from the collectionHandle extra. While it is null,
     * getAllProducts does nothing.
     */
    private var productHandle: String? = null
    private var isFilteringEnabled: Boolean = false
    /**
     * Stays true while more pages may exist. The products observer sets it false when the response
     * reports hasNextPage == false, loadMoreProducts fetches only while it is true, and choosing a
     * sort sets it back to true.
     */
    private var isLoadedAllItems = true
    /**
     * Created on first use in launchBottomSheetDialog and reused afterwards, so the sheet and its
     * adapter are built once.
     */
    private var mBottomSheetDialogSorting: BottomSheetDialog? = null
    private var bottomSheetAdapter: BottomSheetAdapter? = null
    /**
     * Slug form of the current sort, set together with productCollectionSortKeys. The default
     * matches BEST_SELLING.
     */
    private var sortKey: String = "best-selling"
    private val wishListDatabase: WishListContract by inject()
    /**
     * Kept so that choosing a new sort can reset the listener's previous item total to 0 after the
     * list is cleared.
     */
    private var scrollListener: OnScrollListener? = null
    val preference: SharedPreferences by inject()

    private var isSort: Boolean = false
    /**
     * The same instance is handed to each QuickViewOptionsAdapter. It is cleared and refilled
     * every time a quick-add sheet opens.
     */
    private var variantOptionsList = ArrayList<ShopifyOptions>()
    /**
     * Only loadMoreProducts sets it. When it is null, the next response is treated as a first page
     * that replaces the list; when it is non-null, the response is appended and only the small
     * bottom loader is hidden.
     */
    private var cursor: String? = null
    /**
     * Passed to the query builder. onBottomSheetItemSelected sets it together with isSort and
     * sortKey.
     */
    private var productCollectionSortKeys: Storefront.ProductCollectionSortKeys =
        Storefront.ProductCollectionSortKeys.BEST_SELLING
    /**
     * The adapter keeps a reference to this list, so every update is an in-place clear or addAll
     * followed by a notify. Each edge's cursor is used to request the next page.
     */
    var productsEdgeList = ArrayList<ShopifyProductEdge>()
    private val database: CartContract by inject()
    private var mIntegration: AppIntegration? = null
    private var collectionSetting: ArrayList<AppSection>? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    private var pageSettings: AppSectionData? = null
    private var mHeader: AppHeader? = null
    private var showWishList: Boolean = false
    /**
     * Product ids that are currently wish-listed, in the same form as the productId stored in the
     * local wish-list table. The adapter receives the whole list through wishListedProducts.
     */
    var wishList: ArrayList<String> = arrayListOf()
    private var bsButtonView: MaterialButton? = null
    private var bsButtonAddToCart: MaterialButton? = null
    private var appPlanFeatures: AppPlanFeatures? = null
    private var mLanguage: AppLanguage? = null
    private var adminService: RestInterface? = null
    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Index in productsEdgeList of the product most recently toggled. onProductWishListed uses it
     * to look up the id it adds or removes.
     */
    var wishListPos: Int = -1
    lateinit var wishListService: RestInterface
    private var addToCartController: AddToCartController? = null
    /**
     * These two views are reassigned each time a quick-add sheet opens, so getSelectedVariant
     * always updates the sheet opened most recently.
     */
    private var tvQuickViewPrice: TextView? = null
    private var tvQuickViewComparePrice: TextView? = null

    /**
     * Assigned only when a product has real option values. Whenever it is non-null,
     * onQuickAddAddToCart and getSelectedVariant build the selected variant title from its list.
     */
    private var variantsAdapter: QuickViewOptionsAdapter? = null

    companion object {
        /**
         * Holds the activity from its latest onCreate until that activity is destroyed.
         */
        var instance: ProductListActivity? = null
    }

    /**
     * The order of calls matters. The adapter must exist before any data arrives, getIntentData
     * must set productHandle before the connectivity callback from launchSearchAPI calls
     * getAllProducts, and AddToCartController is built last because it is used only from quick-add
     * clicks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        instance = this
        // Only the observer is registered here. Its first value is delivered after onCreate, once
        // productsAdapter has been assigned.
        getWishListDatabase()
        initComponents()
        initViews()
        setToolbar()
        setUpLanguage()
        setProductListAdapter()
        getIntentData()
        listenToViewModel()
        listenNotificationEvent()
        launchSearchAPI()
        addToCartController = AddToCartController(
            context = this,
            mLoader = loader,
            v = binding.mainLayout,
            database = database,
            preference = preference,
        )
    }

    /**
     * Copies the app-wide configuration from BaseApplication into fields and builds the wish-list
     * REST client. It also decides whether the filter entry and its divider stay visible.
     */
    private fun initComponents() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mHeader = BaseApplication.header
        mIntegration = BaseApplication.integration
        collectionSetting = BaseApplication.collectionPage
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mAppButton = BaseApplication.appButton
        pageSettings = BaseApplication.productPage?.data
        mLanguage = BaseApplication.language
        appPlanFeatures = BaseApplication.appPlanFeatures
        // The wish-list client always uses this fixed base URL, whatever the shop domain is.
        wishListService = RestClient(this, "https://wishlist.hulkapps.com/api/").apiService
        val appDomain = BaseApplication.appDomain
        // The admin client is built only when a shop domain is known, with a trailing slash added
        // to form the base URL.
        if (appDomain?.domain != null){
            adminService =
                RestClient(this, "${appDomain.domain!!}/")
                    .apiService}
        appPlanFeatures?.generalFeatures?.let { isFilteringEnabled = it.filtering }
        // The filter entry stays visible only when the plan's filtering feature is on and the
        // first collection section has a non-null, non-empty item list. Every other combination
        // hides tvFilter and the divider.
        if (isFilteringEnabled) {
            val collectionPage = collectionSetting?.get(0)?.data?.items
            if (collectionPage!= null){
                if (collectionPage.isEmpty()) {
                    binding.tvFilter.beGone()
                    binding.divider.beGone()
                }
            }else{
                binding.tvFilter.beGone()
                binding.divider.beGone()
            }
        } else {
            binding.tvFilter.beGone()
            binding.divider.beGone()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.layoutPlaceHolder.tvPlaceholderMessage.setTextFontSizeColor(
            this,
            subHeadingFont
        )
        // Uses the localized empty-collection message when there is one, and the fixed English
        // text otherwise.
        if (mLanguage?.noProductToCategory != null) {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text =
                mLanguage?.noProductToCategory
        } else {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text =
                "No products in this category"
        }
        Glide.with(this)
            .load(R.drawable.ic_box)
            .into(binding.layoutPlaceHolder.ivPlaceholderImage)
        binding.tvSort.setTextFont(this, subHeadingFont)
        binding.tvFilter.setTextFont(this, subHeadingFont)
        binding.layoutSorting.setBackgroundColor((Color.parseColor(mAppButton?.bgColor!!)))
        binding.tvSort.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvFilter.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.divider.setBackgroundColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvSort.setOnClickListener {
            launchBottomSheetDialog()
        }
        // Opens the filter screen for the same collection by passing on its handle and title.
        binding.tvFilter.setOnClickListener {
            startActivity(
                Intent(this, FilterActivity::class.java)
                    .putExtra("collectionHandle", productHandle)
                    .putExtra("collectionTitle", collectionTitle)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun launchBottomSheetDialog() {
        if (mBottomSheetDialogSorting == null) {
            mBottomSheetDialogSorting = BottomSheetDialog(this)
            val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
            val tvBsTitle = sheetView.findViewById<TextView>(R.id.tv_sheet_title)!!
            if (mLanguage?.sortScreenHeading != null) {
                tvBsTitle.text = mLanguage?.sortScreenHeading
            }
            tvBsTitle.setTextFontSizeColor(this, subHeadingFont)
            val sortList = arrayListOf(
                "Featured",
                "Best selling",
                "Alphabetically, A-Z",
                "Alphabetically, Z-A",
                "Price, low to high",
                "Price, high to low",
                "Date, new to old",
                "Date, old to new",
            )
            val listView = sheetView.findViewById<RecyclerView>(R.id.bottom_sheet_list)!!
            listView.layoutManager = LinearLayoutManager(this)
            // The adapter reports the chosen position, which is passed on as the sort index.
            bottomSheetAdapter = BottomSheetAdapter(this, sortList) {
                onBottomSheetItemSelected(it)
            }
            listView.adapter = bottomSheetAdapter
            mBottomSheetDialogSorting?.setContentView(sheetView)
        }
        mBottomSheetDialogSorting?.show()
    }

    /**
     * Builds the product adapter and the two-column grid, then attaches the paging scroll
     * listener. The local pageSettings comes from the first collection section, or a default
     * AppSectionData when there are no sections, and it shadows the product-page field with the
     * same name.
     */
    private fun setDataToAdapter(showWishList: Boolean) {
        val pageSettings = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }
        productsAdapter =
            ProductListAdapter(
                this,
                productsEdgeList,
                pageSettings,
                showWishList,
                pageSettings.showComparePrice,
                pageSettings.showVendor,
                onQuickAdd = {
                    onQuickAdd(it)
                },
                onItemClicked = {
                    onProductSelected(it)
                },
                onItemWishListed = { product, isProductInWishList, position ->
                    onProductWishListed(
                        product,
                        isProductInWishList,
                        position,
                    )
                },
            )
        val spanCount = 2
        val gLayoutManager = GridLayoutManager(this, spanCount)
        binding.rvProductList.adapter = productsAdapter
        binding.rvProductList.layoutManager = gLayoutManager
        // When the grid nears its end, onLoadMore asks for the page after the last loaded edge, or
        // passes null when nothing is loaded yet. loadMoreProducts then checks isLoadedAllItems
        // before fetching.
        scrollListener = object : OnScrollListener(gLayoutManager, true) {
            override fun onLoadMore() {
                loadMoreProducts(
                    if (productsEdgeList.isNotEmpty()) productsEdgeList[productsEdgeList.size - 1].cursor else null
                )
            }

            override fun onPosition(position: Int) {}
        }
        binding.rvProductList.addOnScrollListener(scrollListener!!)
    }

    /**
     * Sets up a white toolbar with a back arrow and an empty title. getIntentData fills in the
     * title later.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()
        binding.textViewToolBarTitle.text = ""
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
        binding.textViewToolBarTitle.setTextFontSize(this, subHeadingFont)
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    /**
     * Each label is replaced only when a localized text exists, so the layout's default text stays
     * otherwise.
     */
    private fun setUpLanguage() {
        if (mLanguage?.sortButton != null) {
            binding.tvSort.text = mLanguage?.sortButton
        }
        if (mLanguage?.filterButton != null) {
            binding.tvFilter.text = mLanguage?.filterButton
        }
    }

    /**
     * showWishList becomes true only when the plan's app features allow the wish list and the
     * integration's wish-list status is true. A non-null integration whose status is null throws
     * at the status !!. When enabled, the remote wish list is requested for the shop.
     */
    private fun setProductListAdapter() {
        if (BaseApplication.appPlanFeatures?.app != null){
            if (BaseApplication.appPlanFeatures?.app!!.wishListByHulkApps){
                if (mIntegration?.wishList?.wishListByHulkApps != null){
                    showWishList = mIntegration?.wishList!!.wishListByHulkApps!!.status!!
                }
            }
        }
        setDataToAdapter(showWishList)
        if (showWishList) {
            BaseApplication.appDomain?.shopId?.let { getWishList(it) }
        }
    }

    /**
     * When any extras are present, both title and collectionHandle must be set, because the
     * analytics call forces both with !!. Without extras, productHandle stays null and no products
     * are ever fetched.
     */
    private fun getIntentData() {
        if (intent.extras != null) {
            intent.getStringExtra("title")?.let {
                collectionTitle = it
                binding.textViewToolBarTitle.text = it
            }
            intent.getStringExtra("collectionHandle")?.let {
                productHandle = it
            }

            GoogleAnalyticsManager.logAnalyticsViewItemListEvent(
                firebaseAnalytics,
                collectionTitle!!,
                productHandle!!
            )
        }
    }

    private fun listenToViewModel() {
        // Each response hides the full-screen progress. Non-empty edges go to setProductsToList.
        // An empty or null response shows the placeholder only when nothing has been loaded yet.
        // For example, an empty third page keeps the rows already shown and hides just the bottom
        // loader.
        mViewModel.productsResponse.observe(this) { products ->
            binding.progressBar.beGone()
            if (products != null) {
                // When the server reports no next page, further load-more requests stop, and they
                // stay stopped until a new sort is chosen.
                if (products.products?.pageInfo?.hasNextPage == false) {
                    isLoadedAllItems = false
                }
                if (products.products?.edges != null && products.products?.edges!!.isNotEmpty()) {
                    setProductsToList(products.products?.edges)
                } else {
                    if (cursor != null) {
                        binding.layoutLoader.beGone()
                    }
                    if (productsEdgeList.isNullOrEmpty()) {
                        setPlaceHolder()
                    }
                }
            } else {
                if (productsEdgeList.isNullOrEmpty()) {
                    setPlaceHolder()
                }
            }
        }

        // On error, loaded rows stay on screen and the placeholder appears only when the list is
        // empty.
        mViewModel.errorResponse.observe(this) {
            binding.progressBar.beGone()
            if (productsEdgeList.isNullOrEmpty()) {
                setPlaceHolder()
            }
        }
    }

    /**
     * Stores the cursor first so that setProductsToList appends instead of replacing, then fetches
     * with the small bottom loader rather than the full progress bar.
     */
    private fun loadMoreProducts(cursor: String?) {
        if (isLoadedAllItems) {
            this.cursor = cursor
            getAllProducts(false)
        }
    }

    /**
     * The receiver is tied to this activity and unregistered automatically. Becoming connected
     * with an empty list resets the views and fetches the first page. Becoming connected with rows
     * already loaded asks for the next page. Going offline with an empty list shows the
     * no-internet view. Going offline with rows changes nothing. A null isConnected throws at the
     * !!.
     */
    private fun launchSearchAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
            this,
            object : ConnectionChangeReceiver() {
                override fun onConnectionChanged(isConnected: Boolean?) {
                    if (isConnected!! && productsEdgeList.size == 0) {
                        binding.rvProductList.beVisible()
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        binding.layoutSorting.beVisible()
                        getAllProducts(true)
                    } else if (isConnected && productsEdgeList.size > 0) {
                        loadMoreProducts(productsEdgeList[productsEdgeList.size - 1].cursor)
                    } else if (!isConnected && productsEdgeList.size == 0) {
                        callNoInternetView()
                    }
                }
            })
    }

    /**
     * Replaces the whole screen with the offline message, using the localized text when there is
     * one. The sort bar and placeholder are hidden so only that message shows.
     */
    private fun callNoInternetView() {
        binding.layoutNoInternet.tvMessage.setTextFontSizeColor(this, subHeadingFont)
        binding.layoutNoInternet.tvMessage.text =
            mLanguage?.noInternetConnection
                ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutSorting.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    @SuppressLint("CheckResult")
    private fun listenNotificationEvent() {
        val subscription = EventBus.eventListen(Event.CollectionEvent::class.java).subscribe { it ->
            if (Utils.checkConnection(this)) {
                // This refers to the same Intent object as this.intent, so the removals and puts
                // below all change the intent that gets restarted.
                val intent = this.intent
                this.intent.removeExtra("collectionHandle")
                this.intent.removeExtra("title")
                intent.putExtra("collectionHandle", it.handle)
                intent.putExtra("title", it.title)
                this.overridePendingTransition(0, 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // The activity finishes before relaunching with the new handle and title. Zero
                // transitions on both sides and FLAG_ACTIVITY_NO_ANIMATION make the swap look like
                // an in-place refresh.
                this.finish()
                this.overridePendingTransition(0, 0)
                startActivity(intent)
            }
        }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                subscription.dispose()
            }
        })
    }

    /**
     * A null cursor means a first page: the full progress bar is hidden and the old rows are
     * cleared before the new ones are added. A non-null cursor appends the rows and hides only the
     * bottom loader. The adapter is notified because it shares productsEdgeList.
     */
    private fun setProductsToList(products: ArrayList<ShopifyProductEdge>?) {
        if (cursor != null) {
            binding.layoutLoader.beGone()
        } else {
            binding.progressBar.beGone()
            productsEdgeList.clear()
        }
        if (products != null) {
            productsEdgeList.addAll(products)
            runOnUiThread {
                productsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Maps the sheet position to the Storefront sort key, the isSort flag and the slug, then
     * reloads from the first page with the full loader. For example, position 5 ("Price, high to
     * low") gives PRICE, isSort = true and "price-descending". isSort is true for positions 3, 5
     * and 6. A null position only dismisses the sheet.
     */
    private fun onBottomSheetItemSelected(item: Int?) {
        mBottomSheetDialogSorting?.dismiss()
        if (item != null) {
            // Paging is reset before the reload: load-more is allowed again, the rows are dropped,
            // and the scroll listener forgets its previous item total.
            isLoadedAllItems = true
            productsEdgeList.clear()
            scrollListener?.setPreviousTotal(0)
            when (item) {
                0 -> {
                    isSort = false
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.MANUAL
                    sortKey = "manual"
                }
                1 -> {
                    isSort = false
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.BEST_SELLING
                    sortKey = "best-selling"
                }
                2 -> {
                    isSort = false
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.TITLE
                    sortKey = "title-ascending"
                }
                3 -> {
                    isSort = true
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.TITLE
                    sortKey = "title-descending"
                }
                4 -> {
                    isSort = false
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.PRICE
                    sortKey = "price-ascending"
                }
                5 -> {
                    isSort = true
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.PRICE
                    sortKey = "price-descending"
                }
                6 -> {
                    isSort = true
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.CREATED
                    sortKey = "created-ascending"
                }
                7 -> {
                    isSort = false
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.CREATED
                    sortKey = "created-descending"
                }
            }
            // The sheet adapter is told which position is now selected.
            bottomSheetAdapter?.updateTextData(item)
            getAllProducts(true)
        }
    }

    /**
     * Builds a GraphQL query for up to 12 products of the current collection with the current sort
     * settings, and hands the loaded edge list to the query builder. It then posts the query
     * through the view model. The result arrives in the productsResponse or errorResponse
     * observers. Nothing happens while productHandle is null.
     */
    private fun getAllProducts(showLoader: Boolean) {
        productHandle?.let {
            // The first page and re-sorts show the full-screen progress; later pages show only the
            // bottom loader.
            if (showLoader) {
                binding.progressBar.beVisible()
            } else {
                binding.layoutLoader.beVisible()
            }

            val productListQuery = GraphQLQuery.productListQuery(
                productCollectionSortKeys ,
                isSort,
                12,
                it,
                productsEdgeList
            )

            // The query is sent as a raw body with the application/graphql media type.
            val body: RequestBody = productListQuery.toString()
                .toRequestBody("application/graphql".toMediaTypeOrNull())
            // A new client is built for each request. Both GRAPH_QL_BASE_URL and the storefront
            // access token must be set, otherwise the !! throws.
            val productsService = RestClient(
                this, BaseApplication.GRAPH_QL_BASE_URL!!
            ).apiService
            mViewModel.getCollectionProductsByHandle(
                productsService,
                BaseApplication.credential?.storefrontAccessToken!!,
                body
            )
        }
    }

    /**
     * Empty state: hides the grid and the sort bar and shows the placeholder without its button.
     */
    private fun setPlaceHolder() {
        binding.rvProductList.beGone()
        binding.layoutSorting.beGone()
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    /**
     * Opens the detail screen. The product id is decoded, the part after its last slash is kept,
     * and that part is re-encoded. For example, a decoded id ending in /123 becomes "123" and is
     * then encoded as the ProductKey extra.
     */
    private fun onProductSelected(product: ShopifyProductNode) {
        product.id?.let {
            it.decode().split("/").last().let { productId ->
                startActivity(
                    Intent(this, ProductDetailActivity::class.java)
                        .putExtra("ProductKey", productId.encodeProductID())
                )
            }
        }
    }

    /**
     * Toggles one product's wish-list state. When logged in and online, it removes the product
     * locally and deletes it remotely, or adds it remotely. When logged in but offline, it only
     * shows a snackbar. When not logged in, it either toggles locally or opens the login screen,
     * depending on the general settings.
     */
    private fun onProductWishListed(
        product: ShopifyProductNode,
        isProductInWishList: Boolean,
        position: Int
    ) {
        // The record describes the product's first variant. A null or empty variants list throws
        // at edges!![0].
        val wishListData = WishListModel()
        wishListData.productId = Utils.convertBase64toID(product.id)
        wishListData.variantId = Utils.convertBase64toID(product.variants?.edges!![0].node?.id)
        wishListData.productTitle = product.title
        wishListData.variantTitle = product.variants?.edges!![0].node?.title
        wishListData.price = product.variants?.edges!![0].node?.price
        wishListData.vendor = product.vendor
        // New records start with synced set to "0".
        wishListData.synced = "0"
        product.images?.edges?.let {
            if (it.isNotEmpty()) {
                it[0].node?.originalSrc?.let { src -> wishListData.src = src }
            }
        }
        wishListData.compareAtPrice = product.variants?.edges!![0].node?.compareAtPrice
        wishListData.productWeight =
            product.variants?.edges!![0].node?.weight.toString()
        wishListData.productWeightUnit = product.variants?.edges!![0].node?.weightUnit
        wishListData.handle = product.handle
        wishListPos = position
        // Both remote branches need a known shop id. Without one, nothing at all happens, not even
        // the local removal.
        if (preference.isLoggedIn()) {
            if (Utils.checkConnection(this)) {
                if (isProductInWishList) {
                    BaseApplication.appDomain?.shopId?.let { shopId ->
                        wishListDatabase.removeWishListItem(
                            Utils.convertBase64toID(product.id)!!,
                            Utils.convertBase64toID(
                                product.variants?.edges!![0].node?.id
                            )!!
                        )
                        deleteProductFromWishList(product, shopId)
                    }
                } else {
                    BaseApplication.appDomain?.shopId?.let { shopId ->
                        addProductToWishList(wishListData, shopId)
                    }
                }
            } else {
                // The offline message here has no fallback text, so a null noInternetConnection
                // throws.
                Snackbar.make(
                    binding.mainLayout,
                    mLanguage?.noInternetConnection!!,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        } else {
            val generalSetting = BaseApplication.generalSetting
            var loginRequire = false
            // When Gson parses into an untyped field, it leaves nested JSON objects as a
            // LinkedTreeMap. The item is therefore turned back into a JSON tree and parsed as
            // GeneralSettingsItem to read wishListLoginRequire, which must be non-null.
            if (generalSetting?.item != null && generalSetting.item is LinkedTreeMap<*, *>) {
                val jsonObject = Gson().toJsonTree(generalSetting.item)
                val item = Gson().fromJson(jsonObject, GeneralSettingsItem::class.java)
                loginRequire = item.wishListLoginRequire!!
            }
            // When wishListLoginRequire is true, the toggle happens locally without signing in:
            // the database row is removed or inserted, wishList is updated, and the adapter
            // re-marks its rows. Otherwise LoginActivity opens with request code 1002 and the
            // collection context.
            if (loginRequire) {
                if (isProductInWishList) {
                    wishListDatabase.removeWishListItem(
                        Utils.convertBase64toID(product.id)!!,
                        Utils.convertBase64toID(
                            product.variants?.edges!![0].node?.id
                        )!!,
                    )
                    // The id comes from the row at wishListPos. If that row has no id, the method
                    // returns before the adapter is refreshed.
                    val productId = productsEdgeList[wishListPos].node?.id?.let { it.decode() }
                        ?.split("/")?.last() ?: return
                    wishList.remove(productId)
                } else {
                    wishListDatabase.insertData(wishListData)
                    val productId = productsEdgeList[wishListPos].node?.id?.let { it.decode() }
                        ?.split("/")?.last() ?: return
                    wishList.add(productId)
                }
                productsAdapter.wishListedProducts(wishList)
            } else {
                startActivityForResult(
                    Intent(this, LoginActivity::class.java)
                        .putExtra("loginFrom", "productList")
                        .putExtra("collectionTitle", collectionTitle)
                        .putExtra("productHandle", productHandle), 1002
                )
            }
        }
    }

    /**
     * Fetches the remote wish list on the IO dispatcher, but only when a user id is stored and the
     * device is online. Otherwise the call is silently skipped.
     */
    private fun getWishList(shopId: String) {
        if (preference.getUserId() != "") if (Utils.checkConnection(this)) {
            CoroutineScope(Dispatchers.IO).launch {
                getWishListInternal(shopId)
            }
        }
    }

    /**
     * Shows the progress bar on the main thread, then does the work on the IO dispatcher through
     * the addProductToWishList that takes the shop id first.
     */
    private fun addProductToWishList(wishListData: WishListModel, shopId: String) {
        binding.progressBar.beVisible()
        CoroutineScope(Dispatchers.IO).launch {
            addProductToWishList(shopId, wishListData)
        }
    }

    /**
     * Same pattern as the add path: the progress bar is shown first, and the deletion then runs on
     * the IO dispatcher through the variant that takes the shop id first.
     */
    private fun deleteProductFromWishList(product: ShopifyProductNode, shopId: String) {
        binding.progressBar.beVisible()
        CoroutineScope(Dispatchers.IO).launch {
            deleteProductFromWishList(shopId, product)
        }
    }

    /**
     * Each emission appends every stored product id not already in wishList, then refreshes the
     * adapter's marks.
     */
    private fun getWishListDatabase() {
        // Ids are only ever added here, never removed, so removals have to be made on wishList
        // directly, as onProductWishListed does. For example, stored ids [A, B] with wishList [A]
        // leave wishList as [A, B].
        wishListDatabase.allWishListData.observe(this) { wishListItem ->
            run {
                for (i in wishListItem.indices) {
                    val storedId = wishListItem[i].productId!!
                    if (!wishList.contains(storedId)) {
                        wishList.add(storedId)
                    }
                }
            }
            productsAdapter.wishListedProducts(wishList)
            return@observe
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onQuickAdd(node: ShopifyProductNode) {
        // Each option's selectedValue on the product node is cleared, so every sheet opens with
        // nothing selected.
        node.options?.forEachIndexed { index, shopifyOptions ->
            if (shopifyOptions.selectedValue != "") {
                node.options?.get(index)?.selectedValue = ""
            }
        }
        variantOptionsList.clear()
        val dialogQuickAdd = BottomSheetDialog(this)
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_quick_add, null)

        bsButtonView = sheetView.findViewById<MaterialButton>(R.id.buttonView)!!
        tvQuickViewPrice = sheetView.findViewById<TextView>(R.id.tvProductPrice)!!
        bsButtonAddToCart = sheetView.findViewById<MaterialButton>(R.id.buttonAddToCart)!!
        tvQuickViewComparePrice = sheetView.findViewById<TextView>(R.id.tvProductComparePrice)!!
        val tvTitle = sheetView.findViewById<TextView>(R.id.tvProductTitle)!!
        val tvVendor = sheetView.findViewById<TextView>(R.id.tvProductVendor)!!
        val ivProductImage = sheetView.findViewById<ImageView>(R.id.ivProduct)!!
        val rvOptionsList = sheetView.findViewById<RecyclerView>(R.id.rvOptionsList)!!
        val constraintLayout = sheetView.findViewById<ConstraintLayout>(R.id.constraintLayout)!!

        bsButtonAddToCart?.text = BaseApplication.language?.addToCartButton ?: "ADD TO CART"
        tvTitle.setTextFontSizeColor(this, headingFont)
        tvQuickViewPrice?.setTextFontSizeColor(this, subHeadingFont)
        tvQuickViewComparePrice?.setTextFont(this, bodyFont)
        tvQuickViewComparePrice?.setTextColorSize(subHeadingFont)
        tvQuickViewComparePrice?.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        bsButtonAddToCart?.setButtonFontSize(this, subHeadingFont)
        // The button colours need mAppButton with non-null colour strings, the same precondition
        // as initViews.
        bsButtonAddToCart?.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        bsButtonAddToCart?.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        bsButtonView?.setButtonFontSize(this, subHeadingFont)
        bsButtonView?.strokeColor = ColorStateList.valueOf(Color.parseColor(mAppButton?.bgColor!!))
        bsButtonView?.setTextColor(Color.parseColor(mAppButton?.bgColor!!))
        if (BaseApplication.language != null){
            if (BaseApplication.language?.viewDetailButton != null){
                bsButtonView?.text = BaseApplication.language?.viewDetailButton
            }
        }

        // The vendor and compare-price rules read the product-page settings field. The image ratio
        // further down reads the collection-page settings instead.
        if (pageSettings != null) {
            if (pageSettings!!.isVendor) {
                node.vendor?.let {
                    if (it != "") {
                        tvVendor.text = it
                    } else {
                        tvVendor.beGone()
                    }
                }
            } else {
                tvVendor.beGone()
            }
        }

        if (pageSettings != null) {
            if (pageSettings!!.isComparePrice) {
                tvQuickViewComparePrice?.beVisible()
            } else {
                tvQuickViewComparePrice?.beGone()
            }
        }

        // Option selectors are shown only when the product has more than the default variant
        if (node.options != null) {
            variantOptionsList.addAll(node.options!!)
            // When the first option has no values, there are no selectors and the first variant's
            // price is shown.
            if (variantOptionsList[0].values.isNullOrEmpty()) {
                node.variants?.edges?.get(0)?.node?.price?.let {
                    tvQuickViewPrice?.text =
                        BaseApplication.getFormattedPrice(price = it)
                }
            } else {
                // A first value of "Default Title" is treated as having no real options, so only
                // the first variant's price is shown.
                if (variantOptionsList[0].values?.get(0) == "Default Title") {
                    node.variants?.edges?.get(0)?.node?.price?.let {
                        tvQuickViewPrice?.text =
                            BaseApplication.getFormattedPrice(price = it)
                    }
                } else {
                    variantsAdapter =
                        QuickViewOptionsAdapter(this, variantOptionsList) {
                            getSelectedVariant(node)
                        }
                    rvOptionsList.adapter = variantsAdapter
                    rvOptionsList.layoutManager = LinearLayoutManager(this)
                    // After a 300 ms delay, the initial price and button state are applied on the
                    // UI thread, once the options list has been set up.
                    GlobalScope.launch {
                        delay(300)
                        runOnUiThread {
                            getSelectedVariant(node)
                        }
                    }
                }
            }
        }
        node.title?.let { tvTitle.text = it }

        // The collection-page settings are read again here, with the same first-section-or-default
        // rule as setDataToAdapter.
        val pageSettings = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }

        // Copies the layout's current constraints, changes only the image's ratio ("1:1.25" for
        // square images, "1:1.4" otherwise), and applies the result back.
        val layoutParams = ConstraintSet().apply {
            clone(constraintLayout)
            setDimensionRatio(
                ivProductImage.id,
                if (pageSettings.productImageType == "square") "1:1.25" else "1:1.4"
            )
        }
        layoutParams.applyTo(constraintLayout)

        // With the fill setting, the image is cropped to fill and shows the placeholder until
        // Glide finishes loading.
        if (pageSettings.imageViewType == "fill") {
            ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
            ivProductImage.setImageResource(R.drawable.place_holder)
        }
        node.images?.edges?.let {
            if (it.isNotEmpty()) {
                it[0].node?.originalSrc?.let {
                    Glide.with(this)
                        .asBitmap()
                        .load(it)
                        .centerCrop()
                        .into(ivProductImage)
                }
            }
        }

        // add to cart button click event
        bsButtonAddToCart?.setOnClickListener {
            onQuickAddAddToCart(dialogQuickAdd, this, node, it)
        }


        bsButtonView?.setOnClickListener {
            onQuickAddViewDetail(node, dialogQuickAdd, this, it)
        }

        // Set the view for the dialog
        dialogQuickAdd.setContentView(sheetView)
        // Show the dialog
        dialogQuickAdd.show()
    }

    /**
     * Opens the detail screen using the same id conversion as onProductSelected, then dismisses
     * the sheet.
     */
    private fun onQuickAddViewDetail(
        node: ShopifyProductNode,
        dialogQuickAdd: BottomSheetDialog,
        activity: ProductListActivity,
        view: View?,
    ) {
        node.id?.let {
            it.decode().split("/").last().let { productId ->
                startActivity(
                    Intent(activity, ProductDetailActivity::class.java)
                        .putExtra("ProductKey", productId.encodeProductID())
                )
            }
        }
        dialogQuickAdd.dismiss()
    }

    /**
     * Turns the sheet's selection into a CartModel and passes it, with its availability, to
     * AddToCartController. The selection is the options' selectedValue values joined with " / ".
     * For example, M and Red give "M / Red", which is compared with the variant titles.
     */
    private fun onQuickAddAddToCart(
        dialogQuickAdd: BottomSheetDialog,
        activity: ProductListActivity,
        product: ShopifyProductNode,
        view: View?,
    ) {
        dialogQuickAdd.dismiss()

        // This is null when the product had no selector adapter. With two options left unselected,
        // it becomes " / ", which matches no title.
        val selectedVariant: String? =
            variantsAdapter?.list?.joinToString(" / ") { it.selectedValue ?: "" }
        var isAvailable: Boolean

        val cart = CartModel()
        cart.productTitle = product.title
        product.images?.edges?.let {
            if (it.isNotEmpty()) {
                cart.productImage = it[0].node?.originalSrc
            }
        }
        // The product id is stored as received, without the decoding used for navigation.
        cart.productId = product.id
        cart.productQuantity = 1
        // Without selectors, the first variant is used. Its id and isAvailableForSale must be
        // non-null.
        if (selectedVariant == null) {
            isAvailable = product.variants?.edges?.get(0)?.node?.isAvailableForSale!!
            cart.productPrice = product.variants?.edges?.get(0)?.node?.price
            cart.proVariantTitle = product.variants?.edges?.get(0)?.node?.title
            cart.productWeight = Utils.getProductWeight(
                product.variants?.edges?.get(0)?.node?.weightUnit,
                product.variants?.edges?.get(0)?.node?.weight
            )
            cart.proVariantId = product.variants?.edges?.get(0)?.node?.id!!
        } else if (product.variants?.edges?.filter { it.node?.title == selectedVariant }
                .isNullOrEmpty()) {
            isAvailable = product.variants?.edges?.get(0)?.node?.isAvailableForSale!!
            cart.productPrice = product.variants?.edges?.get(0)?.node?.price
            cart.proVariantTitle = product.variants?.edges?.get(0)?.node?.title!!
            cart.productWeight = Utils.getProductWeight(
                product.variants?.edges?.get(0)?.node?.weightUnit,
                product.variants?.edges?.get(0)?.node?.weight
            )
            cart.proVariantId = product.variants?.edges?.get(0)?.node?.id!!
        } else {
            // When titles match, the first matching variant supplies the availability, price,
            // title, weight and id.
            product.variants?.edges?.filter { it.node?.title == selectedVariant }!!.let {
                isAvailable = it[0].node?.isAvailableForSale!!
                cart.productPrice = it[0].node?.price
                cart.proVariantTitle = it[0].node?.title!!
                cart.productWeight =
                    Utils.getProductWeight(it[0].node?.weightUnit, it[0].node?.weight)
                cart.proVariantId = it[0].node?.id!!
            }
        }

        // cart.handle receives productHandle, which getIntentData fills from the collectionHandle
        // extra.
        cart.handle = productHandle
        cart.vendor = product.vendor

        addToCartController?.checkIfProductIsAvailableOrNot(cart, isAvailable)
    }

    @SuppressLint("SetTextI18n")
    private fun getSelectedVariant(product: ShopifyProductNode) {
        val selectedVariant: String? =
            variantsAdapter?.list?.joinToString(" / ") { it.selectedValue ?: "" }

        if (selectedVariant != null) {
            // Every non-matching variant met before a match sets the unavailable state, and a
            // match overwrites it and stops the loop. For example, with variants S and M and the
            // selection "M", S sets UNAVAILABLE and M then sets ADD TO CART.
            for (i in product.variants?.edges!!) {
                if (selectedVariant != i.node?.title) {
                    bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                    bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                    if (BaseApplication.language?.unavailableButton != null) {
                        bsButtonAddToCart?.text =
                            BaseApplication.language?.unavailableButton
                    } else {
                        setCartButtonText("UNAVAILABLE")
                    }
                    bsButtonAddToCart?.isEnabled = false
                } else {
                    if (i.node?.isAvailableForSale == true) {
                        bsButtonAddToCart?.setBackgroundColor(
                            Color.parseColor(
                                mAppButton?.bgColor!!
                            )
                        )
                        bsButtonAddToCart?.setTextColor(
                            Color.parseColor(mAppButton?.textColor!!)
                        )
                        if (BaseApplication.language?.addToCartButton != null) {
                            bsButtonAddToCart?.text =
                                BaseApplication.language?.addToCartButton
                        } else {
                            setCartButtonText("ADD TO CART")
                        }
                        bsButtonAddToCart?.isEnabled = true
                    } else {
                        bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                        if (BaseApplication.language?.soldOut != null) {
                            bsButtonAddToCart?.text =
                                BaseApplication.language?.soldOut
                        } else {
                            setCartButtonText("SOLD OUT")
                        }
                        bsButtonAddToCart?.isEnabled = false
                    }
                    break
                }
            }
            // Prices come from the first matching variant, or from the first variant when nothing
            // matches. A compare price is shown unless the page setting is explicitly false, so a
            // null pageSettings still shows it.
            val variant =
                product.variants?.edges?.filter { it.node?.title == selectedVariant }
            if (!variant.isNullOrEmpty()) {
                variant[0].node?.price?.let {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
                }
                variant[0].node?.compareAtPrice?.let {
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                    if (pageSettings?.isComparePrice != false) {
                        tvQuickViewComparePrice?.beVisible()
                    }
                }
                // The compare price is hidden when the variant has none, and shown again when it
                // has one unless the page setting turns it off.
                if (variant[0].node?.compareAtPrice == null) {
                    tvQuickViewComparePrice?.beGone()
                }
            } else {
                product.variants?.edges?.get(0)?.node?.price?.let {
                    tvQuickViewPrice?.text =
                        BaseApplication.getFormattedPrice(price = it)
                }
                product.variants?.edges?.get(0)?.node?.compareAtPrice?.let {
                    tvQuickViewComparePrice?.text =
                        BaseApplication.getFormattedPrice(price = it)
                    if (pageSettings?.isComparePrice != false) tvQuickViewComparePrice?.beVisible()
                }
                if (product.variants?.edges?.get(0)?.node?.compareAtPrice == null) {
                    tvQuickViewComparePrice?.beGone()
                }
            }
        } else {
            // Without selectors, the first variant's prices are shown. In this branch the compare
            // price is never hidden when it is missing; it only stays as the sheet left it.
            product.variants?.edges?.get(0)?.node?.price?.let {
                tvQuickViewPrice?.text =
                    BaseApplication.getFormattedPrice(price = it)
            }
            val variant = product.variants?.edges?.get(0)
            variant?.node?.let { variantsNode ->
                variantsNode.compareAtPrice?.let {
                    tvQuickViewComparePrice?.text =
                        BaseApplication.getFormattedPrice(price = it)
                    if (pageSettings?.isComparePrice != false) tvQuickViewComparePrice?.beVisible()
                }
            }
        }
    }

    /**
     * Inflates the cart and search actions. Header flags set their visibility, the header can
     * supply custom icons, and the button colours tint the cart badge. The badge follows the cart
     * quantity from the database. Both menu items must exist, because they are forced with !!.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)
        if (mHeader?.search != null) {
            searchMenu?.isVisible = mHeader?.search!!
        }
        if (mHeader?.cart != null) {
            cartMenu?.isVisible = mHeader?.cart!!
        }
        val searchIcon = searchMenu?.icon
        if (searchIcon != null) {
            // mutate() gives this icon its own drawable state, so the tint does not spread to
            // other users of the same resource. BlendModeColorFilter needs API 29 (Q), and older
            // versions use the PorterDuff form.
            searchIcon.mutate()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                searchIcon.colorFilter =
                    BlendModeColorFilter(ContextCompat.getColor(this, R.color.colorBlack), BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                searchIcon.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorBlack),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        val sItem: MenuItem = searchMenu!!
        // Both action views are expected to be CoordinatorLayouts containing relativeLayoutMenu
        // and their icon views. Any other layout fails at the casts.
        val mActionView = sItem.actionView as CoordinatorLayout
        val relativeLayout = mActionView.findViewById<View>(R.id.relativeLayoutMenu) as RelativeLayout

        val iconSearch = mActionView.findViewById<View>(R.id.menu_search_icon) as ImageView
        if (mHeader?.searchIcon?.src != null) {
            Glide.with(this)
                .asBitmap()
                .load(mHeader?.searchIcon?.src)
                .into(iconSearch)
        }
        val mItem: MenuItem = cartMenu!!
        val cartActionView = mItem.actionView as CoordinatorLayout
        val relLayoutCart = cartActionView.findViewById<View>(R.id.relativeLayoutMenu) as RelativeLayout
        val tvCount: TextView = cartActionView.findViewById<View>(R.id.menu_badge) as TextView
        val imgMenu = cartActionView.findViewById<View>(R.id.menu_cart_icon) as ImageView
        if (mHeader?.cartIcon?.src != null) {
            Glide.with(this).asBitmap().load(mHeader?.cartIcon?.src).into(imgMenu)
        }
        if (mAppButton?.textColor != null) {
            tvCount.setTextColor(Color.parseColor(mAppButton?.textColor))
        }
        val unwrappedDrawable = tvCount.background
        if (unwrappedDrawable != null && mAppButton?.bgColor != null) {
            // The badge background is tinted with the button background colour only when both the
            // drawable and the colour exist.
            unwrappedDrawable.mutate()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                unwrappedDrawable.colorFilter = BlendModeColorFilter(
                    Color.parseColor(
                        mAppButton?.bgColor,
                    ),
                    BlendMode.SRC_ATOP
                )
            } else {
                @Suppress("DEPRECATION")
                unwrappedDrawable.setColorFilter(
                    Color.parseColor(mAppButton?.bgColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        // A null quantity count shows the badge as 0.
        database.quantityCount.observe(this) { quantityCount ->
            if (quantityCount == null) {
                Utils.updateCartMenu(0, tvCount)
            } else {
                Utils.updateCartMenu(quantityCount, tvCount)
            }
        }
        // A menu item with a custom action view does not deliver clicks to onOptionsItemSelected,
        // so each layout forwards its click there itself.
        relLayoutCart.setOnClickListener {
            cartMenu?.let { onOptionsItemSelected(it) }
        }
        relativeLayout.setOnClickListener {
            searchMenu?.let { onOptionsItemSelected(it) }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Cart and search open their screens through Utils.startNewActivity. Any other item, such as
     * home, goes only to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> {
                val intent = Intent(this, ShoppingCartActivity::class.java)
                Utils.startNewActivity(this,intent)
            }
            R.id.search  -> {
                val intent = Intent(this, SearchActivity::class.java)
                Utils.startNewActivity(this,intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, the remote wish list is fetched again when the feature is
        // on, so changes made on other screens appear here.
        if (showWishList) {
            BaseApplication.appDomain?.shopId?.let { getWishList(it) }
        }
    }

    override fun onDestroy() {
        // Clears the shared reference only when it still points to this activity. After a restart
        // from listenNotificationEvent, the new activity may already have replaced it before this
        // one is destroyed.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    /**
     * Sets a fallback button label, used when no localized text exists.
     */
    private fun setCartButtonText(text: String) {
        bsButtonAddToCart?.text = text
    }
}
