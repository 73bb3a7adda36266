/*
 * Shows products that match the text typed into the search box, fetched either from the storefront
 * GraphQL search or from the Searchanise service. initViews chooses between the two once, from the
 * plan feature flag and the integration status. Each text change resets cursor and calls
 * getSearchProducts, which hands the request to SearchViewModel; the LiveData observers in
 * listenToViewModel then fill the backing lists and switch between the result list and the
 * placeholder. Scroll and connectivity callbacks call loadMoreProducts with the last edge's
 * cursor, so the next page is appended instead of replacing the list. The quick-add bottom sheet
 * works out the chosen variant from the selected option values and passes a CartModel to
 * AddToCartController.
 */
package com.bratelor.shopifymobileapp.ui.search

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivitySearchBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.db.pojo.WishListModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchCategory
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchItem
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
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel
import com.bratelor.shopifymobileapp.ui.productList.adapters.ProductListAdapter
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter
import com.bratelor.shopifymobileapp.ui.productList.adapters.SearchaniseProductListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The search source is fixed for the life of the activity, and every branch below reads
 * isSearchaniseEnable to know which lists and adapters exist.
 */
class SearchActivity : BaseActivity() {
    lateinit var binding: ActivitySearchBinding
    private lateinit var productsAdapter: ProductListAdapter
    private lateinit var restService: RestInterface
    /**
     * Assigned only when BaseApplication.appDomain has a domain, so reading it in any other case
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adminService: RestInterface
    private lateinit var searchaniseProductsAdapter: SearchaniseProductListAdapter
    /**
     * Assigned only in setSearchaniseProductListAdapter, so this adapter and
     * searchaniseProductsAdapter exist only in Searchanise mode, and productsAdapter exists only
     * in storefront mode.
     */
    private lateinit var searchaniseFacetAdapter: FacetAdapter
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null


    /**
     * Built in onQuickAdd only when the product has real options. Its list of options, with each
     * selectedValue joined by " / ", is the string matched against variant titles. A null adapter
     * means no option list was built.
     */
    private var variantsAdapter: QuickViewOptionsAdapter? = null
    private var addToCartController: AddToCartController? = null

    private val mLoader: ProgressUtil by inject { parametersOf(this) }
    private val mViewModel: SearchViewModel by viewModel()
    private val mWishListViewModel: ProductListViewModel by viewModel()

    private val preference: SharedPreferences by inject()
    private val database: CartContract by inject()

    /**
     * These three views belong to the quick-add sheet that is open now. onQuickAdd replaces them
     * on every inflate, and getSelectedVariant writes price and button state into them.
     */
    private var tvQuickViewPrice: TextView? = null
    private var bsButtonAddToCart: MaterialButton? = null
    private var tvQuickViewComparePrice: TextView? = null

    /**
     * onQuickAdd and setProductListAdapter read layout options only from the data of the first
     * entry; an empty list falls back to a default AppSectionData.
     */
    private var collectionSetting: ArrayList<AppSection>? = null


    private var pageSettings: AppSectionData? = null
    /**
     * Set from hasNextPage != false, so a true value or a missing pageInfo both leave it true.
     * loadMoreProducts requests another page only while it is true.
     */
    private var isLoadedAllItems = true
    /**
     * Set to true when a Searchanise response reports more than one page.
     */
    private var isLoadedAllISearchaniseItems = false

    /**
     * When true, setProductsToList removes products that match the app's hide-search-result rules
     * before they are shown.
     */
    private var isHideSearchResultEnable = false

    /**
     * Backing lists for the adapters. The cursor of the last storefront edge is the paging
     * position for the next request.
     */
    private var productsEdgeList = ArrayList<ShopifyProductEdge>()
    private var searchanizeProductList = ArrayList<SearchItem>()
    private var searchanizeFacetList = ArrayList<SearchCategory>()
    private var variantOptionsList = ArrayList<ShopifyOptions>()



    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null

    private var mHeader: AppHeader? = null
    private var mLanguage: AppLanguage? = null
    private var mIntegration: AppIntegration? = null
    private var mAppButton: AppButton? = null

    /**
     * Decided in initViews before any adapter is built. Everything that touches lists, adapters or
     * paging branches on it.
     */
    private var isSearchaniseEnable = false
    /**
     * Null means a first-page search, so the response replaces the lists and hides the main
     * progress bar. Non-null means a follow-up page, so results are appended and only the footer
     * loader is hidden. Only the storefront query receives it.
     */
    var cursor: String? = null

    /**
     * Created by onScroll. Every fresh search calls setPreviousTotal(0) on it so paging starts
     * again from the new result count.
     */
    var scrollListener: OnScrollListener? = null

    /**
     * The order matters: initViews loads the config and builds the adapters that initPlaceHolder,
     * initSearch and listenToViewModel depend on. The connectivity receiver can start the first
     * search once it is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setToolbar()
        initPlaceHolder()
        initSearch()
        listenToViewModel()
        launchProductListAPI()
        // Created last. The quick-add click reaches it through a safe call, so a null controller
        // would only skip the cart step.
        addToCartController = AddToCartController(this, mLoader, binding.constraintLayout, database, preference)
    }

    /**
     * Copies the global configuration from BaseApplication into fields, picks the search source
     * and builds the matching list adapter.
     */
    private fun initViews() {

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The !! throws if BaseApplication.GRAPH_QL_BASE_URL is null, so the activity needs that
        // base URL set before it starts.
        restService = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService

        // A trailing slash is appended to the domain to make the base URL. Without a domain,
        // adminService stays uninitialised.
        BaseApplication.appDomain?.domain?.let {
            adminService = RestClient(this, "$it/").apiService
        }

        mHeader = BaseApplication.header
        mLanguage = BaseApplication.language
        mIntegration = BaseApplication.integration
        pageSettings = BaseApplication.productPage?.data
        collectionSetting = BaseApplication.collectionPage
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mAppButton = BaseApplication.appButton

        //Hiding sorting view
        binding.layoutSorting.beGone()

        binding.tvPopularProduct.setTextFontSizeColor(this,subHeadingFont)

        mLanguage?.popularSearches?.let {
            binding.tvPopularProduct.text = it
        }

        // Features
        val appPlanFeatures = BaseApplication.appPlanFeatures
        // Searchanise is used only when the plan enables it and the integration status is true.
        // The !! throws if the plan enables it but the integration config chain is null.
        appPlanFeatures?.let { mPlanFeatures ->
            if (mPlanFeatures.app?.searchanise == true) {
                isSearchaniseEnable = mIntegration?.productSearch?.searchanise?.status!!
            }

            mPlanFeatures.settings?.let { settings ->
                isHideSearchResultEnable = settings.hideSearchResult
            }
        }

        // search List Adapter
        if (isSearchaniseEnable) {
            // Only one adapter pair is built, so the other lateinit adapters stay uninitialised.
            // That is why every later adapter call is guarded by the same flag.
            setSearchaniseProductListAdapter()
        } else {
            setProductListAdapter()
        }
    }

    /**
     * Starts a search for the trimmed text in the search box, or resets the screen to the
     * placeholder when the text is blank. Results come back through the view model observers, not
     * as a return value.
     */
    private fun getSearchProducts() {
        val searchText: String = binding.autoSearch.text.toString().trim()

        if (searchText != "") {
            GoogleAnalyticsManager.logGoogleAnalyticsEvent(BaseApplication.mTracker, firebaseAnalytics,
                "AnalyticsEventSearch"
            )

            // The GraphQL body is built in both modes, but only the storefront branch sends it.
            // The Searchanise request takes just the key and the raw text.
            val query = GraphQLQuery.searchQuery(searchText, cursor)
            val body = query.toString()
                .toRequestBody("application/graphql".toMediaTypeOrNull())
            if (isSearchaniseEnable) {
                val mRestClient = RestClient(this, "https://www.searchanise.com/").apiService
                // A new client is created for each request. The !! on the Searchanise key throws
                // if the integration has no key configured.
                mViewModel.doSearchaniseSearch(mRestClient, mIntegration?.productSearch?.searchanise?.key!!, searchText)
            } else {
                // The !! throws if no storefront access token has been loaded into
                // BaseApplication.credential.
                mViewModel.doSearch(restService, BaseApplication.credential?.storefrontAccessToken!!, body)
            }
        } else {
            // afterTextChanged calls this method on Dispatchers.IO, so the list clearing and the
            // view changes are moved back to the UI thread. post runs them on the list view's next
            // message loop.
            runOnUiThread {
                binding.productList.post {
                    if (isSearchaniseEnable) {
                        searchanizeProductList.clear()
                        searchanizeFacetList.clear()
                        searchaniseProductsAdapter.notifyDataSetChanged()
                        searchaniseFacetAdapter.notifyDataSetChanged()
                    } else {
                        productsEdgeList.clear()
                        productsAdapter.notifyDataSetChanged()
                    }
                    // Example: the user deletes the whole query, so the results and facets are
                    // cleared and hidden, and the empty placeholder takes their place.
                    binding.productList.beGone()
                    binding.rvFacets.beGone()
                    binding.tvPopularProduct.beGone()
                    binding.layoutPlaceHolder.mainLayout.beVisible()
                    binding.progressBar.beGone()
                }
            }
        }
    }

    /**
     * Fetches the next page only while isLoadedAllItems is true. Storing the cursor makes the
     * observers append the response; for example, passing the cursor of the twentieth edge
     * requests the results after it, behind the footer loader.
     */
    private fun loadMoreProducts(after: String?) {
        if (isLoadedAllItems) {
            cursor = after
            binding.layoutLoader.beVisible()
            getSearchProducts()
        }
    }

    /**
     * Styles the action bar and status bar in white and shows the localised search title. The left
     * image acts as the back button.
     */
    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable("#FFFFFF".toColorInt()))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = "#FFFFFF".toColorInt()

        binding.textViewToolBarTitle.beVisible()
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener {
            onBackPressed()
        }
        mLanguage?.search?.let {
            binding.textViewToolBarTitle.text = it
        }
        binding.textViewToolBarTitle.setTextColor("#333333".toColorInt())
        binding.textViewToolBarTitle.setTextFontSize(this, subHeadingFont)
    }

    /**
     * The receiver is unregistered automatically with the activity, and each connectivity change
     * can start or continue a search. In Searchanise mode every connect restarts from the first
     * page. In storefront mode a connect with an empty list starts a fresh search, and a connect
     * with results loads the page after the last edge. A disconnect with no results shows the
     * offline view. The !! on isConnected throws if the receiver passes null.
     */
    private fun launchProductListAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, object :ConnectionChangeReceiver() {
            override fun onConnectionChanged(isConnected: Boolean?) {
                if (isSearchaniseEnable) {
                    if (isConnected!!) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        binding.progressBar.beVisible()
                        cursor = null
                        scrollListener?.setPreviousTotal(0)
                        getSearchProducts()
                    } else {
                        if (!isConnected && searchanizeProductList.size == 0) {
                            callNoInternetView()
                        }
                    }
                } else {
                    if (isConnected!! && productsEdgeList.size == 0) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        binding.layoutPlaceHolder.mainLayout.beGone()
                        binding.progressBar.beVisible()
                        cursor = null
                        scrollListener?.setPreviousTotal(0)
                        getSearchProducts()
                    } else if (isConnected && productsEdgeList.size > 0) {
                        // Example: the connection returns while 20 results are shown and the last
                        // response had a next page, so page two is requested from the twentieth
                        // edge's cursor and appended.
                        loadMoreProducts(productsEdgeList[productsEdgeList.size - 1].cursor)
                    } else {
                        if (!isConnected && productsEdgeList.size == 0) {
                            callNoInternetView()
                        }
                    }
                }
            }
        })
    }

    /**
     * Shows the offline layout, using the localised message when one exists and an English
     * fallback otherwise. It also hides the progress bar and the placeholder so that only one
     * state is visible.
     */
    private fun callNoInternetView() {
        val tvMessage: TextView = binding.layoutNoInternet.mainLayout.findViewById<TextView>(R.id.tv_message)!!
        tvMessage.setTextFontSizeColor(this,subHeadingFont)
        var message = "Slow or no Internet connection.\nPlease check your internet settings."
        mLanguage?.noInternetConnection?.let {
            message = it
        }
        tvMessage.text = message

        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    /**
     * Each edit of the search box starts a fresh first-page search while online. The request runs
     * on an IO coroutine, and getSearchProducts moves its own view work back to the UI thread.
     */
    private fun initSearch() {
        binding.autoSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable) {
                if (Utils.checkConnection(this@SearchActivity)) {
                    cursor = null
                    scrollListener?.setPreviousTotal(0)
                    CoroutineScope(Dispatchers.IO).launch {
                        getSearchProducts()
                    }
                } else {
                    // When offline, the snackbar appears only if the language config has a
                    // no-internet text; otherwise nothing is shown.
                    mLanguage?.noInternetConnection?.let {
                        Snackbar.make(binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        })

        // Clearing the text also fires afterTextChanged, which, when online, empties the lists
        // through the blank-text branch of getSearchProducts. The direct view changes here cover
        // the offline case as well.
        binding.ivClose.setOnClickListener {
            scrollListener?.setPreviousTotal(0)
            binding.autoSearch.text.clear()
            binding.productList.beGone()
            binding.layoutPlaceHolder.mainLayout.beVisible()
        }
    }

    /**
     * The placeholder is only an empty-state message here, so its button is hidden. The text falls
     * back to an English string when no localised one is set.
     */
    @SuppressLint("SetTextI18n")
    private fun initPlaceHolder() {
        binding.run {
            layoutPlaceHolder.buttonPlaceHolder.beGone()
            Glide.with(this@SearchActivity).load(R.drawable.ic_box).into(layoutPlaceHolder.ivPlaceholderImage)
            layoutPlaceHolder.tvPlaceholderMessage.setTextFontSizeColor(this@SearchActivity, subHeadingFont)
            mLanguage?.noSearchResult?.let {
                layoutPlaceHolder.tvPlaceholderMessage.text = it
            } ?: kotlin.run {
                layoutPlaceHolder.tvPlaceholderMessage.text = "Search result not found"
            }
        }
    }

    /**
     * Turns view model results into list updates and placeholder state. Example for the storefront
     * observer: a non-empty page goes to setProductsToList; an empty page while paging only hides
     * the footer loader; an empty first page clears the list and shows the placeholder; a null
     * response keeps any existing results.
     */
    private fun listenToViewModel() {
        mViewModel.searchProductResponse.observe(this) { response ->

            binding.progressBar.beGone()
            if (response != null) {
                // hasNextPage true or null gives true, and only an explicit false stops further
                // paging.
                isLoadedAllItems = response.products?.pageInfo?.hasNextPage != false

                val edges = response.products?.edges
                if (!edges.isNullOrEmpty()) {
                    setProductsToList(response.products?.edges)
                    return@observe
                }
                // An empty follow-up page keeps the results already shown and only removes the
                // footer loader.
                if (cursor != null) {
                    binding.layoutLoader.beGone()
                    return@observe
                }
                if (edges.isNullOrEmpty()) {
                    productsEdgeList.clear()
                    productsAdapter.notifyDataSetChanged()
                } else if (productsEdgeList.isNotEmpty()) {
                    return@observe
                }
            } else if (productsEdgeList.isNotEmpty()) {
                return@observe
            }
            setUpPlaceHolder(true)

        }

        // The Searchanise observer follows the same rules: items replace or extend the list; an
        // empty first-page response clears products and facets and shows the placeholder; a null
        // response keeps existing results.
        mViewModel.searchaniseProductResponse.observe(this){ response ->

            binding.progressBar.beGone()
            if (response != null) {

                // For example, totalPages 3 sets the flag, while totalPages 1 leaves it as it was.
                if (response.totalPages > 1) {
                    isLoadedAllISearchaniseItems = true
                }

                if (response.items != null && response.items.isNotEmpty()) {
                    setSearchanizeProductsToList(response.items,response.categories)
                } else {
                    if (cursor != null) {
                        binding.layoutLoader.beGone()
                    } else {
                        if (response.items == null || response.items.isEmpty()) {
                            searchanizeFacetList.clear()
                            searchaniseFacetAdapter.notifyDataSetChanged()
                            searchanizeProductList.clear()
                            searchaniseProductsAdapter.notifyDataSetChanged()
                        } else if (searchanizeProductList.isNotEmpty()) {
                            return@observe
                        }
                        binding.tvPopularProduct.beGone()
                        setUpPlaceHolder(true)
                    }
                }
            } else {
                if (searchanizeProductList.isNotEmpty()) {
                    return@observe
                }
                binding.tvPopularProduct.beGone()
                setUpPlaceHolder(true)
            }

        }


        // Search errors only stop the progress indicator and show no message.
        mViewModel.errorResponse.observe(this){
            binding.progressBar.beGone()
        }
        // Wishlist errors are shown to the user when they carry a message.
        mWishListViewModel.errorResponse.observe(this) { error ->
            binding.progressBar.beGone()
            error.message?.let {
                Snackbar.make(binding.constraintLayout, it, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * true shows the empty-state layout and hides the results and facets; false does the reverse.
     */
    private fun setUpPlaceHolder(isEmptyView: Boolean) {
        if (isEmptyView) {
            binding.productList.beGone()
            binding.rvFacets.beGone()
            binding.layoutPlaceHolder.mainLayout.beVisible()
        } else {
            binding.productList.beVisible()
            binding.rvFacets.beVisible()
            binding.layoutPlaceHolder.mainLayout.beGone()
        }
    }

    // Overriding ToolBar Functions
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The search item is always hidden on this screen. The cart item follows header.cart only
        // when that value is non-null.
        menuInflater.inflate(R.menu.menu_cart, menu)

        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)

        searchMenu?.setVisible(false)
        mHeader?.cart?.let {
            cartMenu?.setVisible(it)
        }

        // mutate gives this icon its own drawable state before tinting. The BlendModeColorFilter
        // API needs Android Q, so older versions use the PorterDuff overload.
        searchMenu?.icon?.run {
            mutate()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                colorFilter = BlendModeColorFilter(ContextCompat.getColor(this@SearchActivity, R.color.colorBlack), BlendMode.SRC_ATOP)
            } else {
                setColorFilter(ContextCompat.getColor(this@SearchActivity, R.color.colorBlack), PorterDuff.Mode.SRC_ATOP)
            }
        }

        // Search
        val actionView = searchMenu?.actionView as CoordinatorLayout
        // The action view cast is non-nullable, so a missing action view throws. The !! lookups
        // require these ids in the menu layout.
        val menuWrap = actionView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val imageView = actionView.findViewById<ImageView>(R.id.menu_search_icon)!!

        mHeader?.searchIcon?.src?.let {
            Glide.with(this@SearchActivity)
                .load(it)
                .into(imageView)
        }

        // Cart
        val actionView2 = cartMenu?.actionView as CoordinatorLayout
        val menuWrap2 = actionView2.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val textViewMenuBadge: TextView = actionView2.findViewById<TextView>(R.id.menu_badge)!!
        val imageView2 = actionView2.findViewById<ImageView>(R.id.menu_cart_icon)!!

        mHeader?.cartIcon?.src?.let {
            Glide.with(this@SearchActivity)
                .load(it)
                .into(imageView2)
        }

        // Badge Colors
        mAppButton?.textColor?.let {
            // Badge text and background take the app button colours when they are configured and
            // keep the layout defaults otherwise.
            textViewMenuBadge.setTextColor(it.toColorInt())
        }
        textViewMenuBadge.background?.run {
            mAppButton?.bgColor?.let {
                mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(it.toColorInt(), BlendMode.SRC_ATOP)
                } else {
                    setColorFilter(it.toColorInt(), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        // database
        database.quantityCount.observe(this) { count ->
            count?.let {
                // The badge follows the cart quantity LiveData, and a null count is shown as 0.
                Utils.updateCartMenu(it, textViewMenuBadge)
            } ?: kotlin.run {
                Utils.updateCartMenu(0, textViewMenuBadge)
            }
        }

        // Clicks on a custom action view do not reach onOptionsItemSelected, so both wrappers
        // forward the click to it by hand.
        menuWrap2.setOnClickListener {
            cartMenu?.let { onOptionsItemSelected(it) }
        }
        menuWrap.setOnClickListener {
            searchMenu?.let { onOptionsItemSelected(it) }
        }

        return super.onCreateOptionsMenu(menu)
    }
    /**
     * Cart opens the shopping cart, and search opens another SearchActivity. Both go through
     * Utils.startNewActivity, and the result comes from the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> {
                val intent = Intent(this, ShoppingCartActivity::class.java)
                Utils.startNewActivity(this, intent)
            }
            R.id.search -> {
                val intent = Intent(this, SearchActivity::class.java)
                Utils.startNewActivity(this, intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Quick Add
    @SuppressLint("SetTextI18n")
    private fun onQuickAdd(data: ShopifyProductNode) {

        // Builds and shows the quick-add bottom sheet for one product. It styles the sheet, resets
        // and lists the product's options, shows the price of the first or the selected variant,
        // and wires Add to Cart and View Details. The sheet views are stored in fields so that
        // getSelectedVariant can update them later.
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_quick_add,null)
        tvQuickViewPrice = view.findViewById(R.id.tvProductPrice)
        bsButtonAddToCart = view.findViewById(R.id.buttonAddToCart)
        tvQuickViewComparePrice = view.findViewById(R.id.tvProductComparePrice)

        val tvTitle = view.findViewById<TextView>(R.id.tvProductTitle)!!
        val tvVendor = view.findViewById<TextView>(R.id.tvProductVendor)!!
        val viewInfo = view.findViewById<MaterialButton>(R.id.buttonView)!!
        val ivProduct = view.findViewById<ImageView>(R.id.ivProduct)!!
        val rvOptions = view.findViewById<RecyclerView>(R.id.rvOptionsList)!!
        val constraintLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)!!


        tvTitle.setTextFontSizeColor(this, headingFont)
        tvQuickViewPrice?.setTextFontSizeColor(this, subHeadingFont)

        // Compare Price
        tvQuickViewComparePrice?.setTextFont(this, bodyFont)
        tvQuickViewComparePrice?.setTextColorSize(subHeadingFont)
        tvQuickViewComparePrice?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

        //buttonCart
        bsButtonAddToCart?.setButtonFontSize(this,subHeadingFont)
        // The !! calls throw if no app button colours are configured, so quick add depends on
        // mAppButton having bgColor and textColor.
        bsButtonAddToCart?.setBackgroundColor(mAppButton?.bgColor!!.toColorInt())
        bsButtonAddToCart?.setTextColor(mAppButton?.textColor!!.toColorInt())
        //buttonView
        viewInfo.setButtonFontSize(this, subHeadingFont)
        viewInfo.strokeColor = ColorStateList.valueOf(mAppButton?.bgColor!!.toColorInt())
        viewInfo.setTextColor(mAppButton?.bgColor!!.toColorInt())
        BaseApplication.language?.viewDetailButton?.let {
            viewInfo.text = it
        }


        // The !! throws when collectionSetting is null. An empty list falls back to default
        // section data.
        val pageData = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }

        ConstraintSet().run {
            clone(constraintLayout)
            // The ratio string is width to height, so square images use 1:1.25 and every other
            // value uses 1:1.4.
            setDimensionRatio(
                ivProduct.id, if (pageData.productImageType == "square") {
                    "1:1.25"
                } else {
                    "1:1.4"
                }
            )
            applyTo(constraintLayout)
        }
        // In fill mode the image is center-cropped and shows the placeholder until Glide loads the
        // product image.
        if (pageData.imageViewType == "fill") {
            ivProduct.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
            ivProduct.setImageResource(R.drawable.place_holder)
        }

        // Reset previously selected option values
        data.options?.forEachIndexed { index, option ->
            option.takeIf { it.selectedValue != "" }?.let {
                // The options are changed in place on the product node, so choices made in an
                // earlier sheet for the same product would otherwise carry over.
                data.options?.get(index)?.selectedValue = ""
            }
        }

        // Variant List
        variantOptionsList.clear()

        // With no page settings, the vendor view keeps its layout default. A vendor that is
        // present but empty hides the view.
        pageSettings?.let {
            if (it.isVendor) {
                data.vendor?.let { vendor ->
                    if (vendor != "") tvVendor.text = vendor else tvVendor.beGone()
                }
            } else {
                tvVendor.beGone()
            }
        }
        pageSettings?.let {
            if (it.isComparePrice) {
                tvQuickViewComparePrice?.beVisible()
            } else {
                tvQuickViewComparePrice?.beGone()
            }
        }

        data.options?.let { options ->
            variantOptionsList.addAll(options)
            // Reading index 0 throws if the options list is empty. A first value of "Default
            // Title" is treated as a product without real options, so no selector is shown and the
            // first variant's price is used.
            if (!variantOptionsList[0].values.isNullOrEmpty() && variantOptionsList[0].values?.get(0) != "Default Title") {
                variantsAdapter =
                    QuickViewOptionsAdapter(this@SearchActivity, variantOptionsList) {
                        getSelectedVariant(data)
                    }

                rvOptions.run {
                    adapter = variantsAdapter
                    layoutManager = LinearLayoutManager(this@SearchActivity)
                }

                // This refreshes the button state and price on the UI thread 300 ms after the
                // sheet opens, in addition to each time the adapter calls its callback.
                GlobalScope.launch {
                    delay(300)
                    runOnUiThread {
                        getSelectedVariant(data)
                    }
                }
            } else {
                data.variants?.edges?.get(0)?.node?.price?.let {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
                }
            }
        }

        data.title?.let {
            tvTitle.text = it
        }

        data.images?.edges?.let {
            if (it.isNotEmpty()) {
                it[0].node?.originalSrc?.let { url ->
                    Glide.with(this@SearchActivity)
                        .load(url)
                        .thumbnail(Glide.with(this@SearchActivity).load(R.drawable.place_holder))
                        .centerCrop()
                        .into(ivProduct)
                }
            }
        }

        // Picks the variant to add: the first variant when there is no option adapter; otherwise
        // the variant whose title equals the selected values joined by " / ". For example, Size M
        // and Color Red give "M / Red". If no title matches, the first variant is used.
        bsButtonAddToCart?.setOnClickListener {
            dialog.dismiss()
            val selectVariant = variantsAdapter?.list?.joinToString(" / ") { it.selectedValue ?: "" }
            val cartData = CartModel()
            cartData.productTitle = data.title
            data.images?.edges?.let {
                if (it.isNotEmpty()) {
                    cartData.productImage = it[0].node?.originalSrc
                }
            }
            cartData.productId = data.id
            cartData.productQuantity = 1
            var isProductAvailable = false
            var proVariantId: String?
            if (selectVariant == null) {
                // The !! calls on availability, title and variant id throw if the chosen variant
                // node lacks them.
                isProductAvailable = data.variants?.edges?.get(0)?.node?.isAvailableForSale!!
                cartData.productPrice = data.variants?.edges?.get(0)?.node?.price
                cartData.proVariantTitle = data.variants?.edges?.get(0)?.node?.title
                cartData.productWeight = Utils.getProductWeight(data.variants?.edges?.get(0)?.node?.weightUnit, data.variants?.edges?.get(0)?.node?.weight)
                proVariantId = data.variants?.edges?.get(0)?.node?.id
            } else {
                val filteredList = data.variants?.edges?.filter { it.node?.title == selectVariant } ?: emptyList()
                if (filteredList.isNotEmpty()) {
                    isProductAvailable = filteredList[0].node?.isAvailableForSale!!
                    cartData.productPrice = filteredList[0].node?.price
                    cartData.proVariantTitle = filteredList[0].node?.title!!
                    cartData.productWeight = Utils.getProductWeight(filteredList[0].node?.weightUnit, filteredList[0].node?.weight)
                    proVariantId = filteredList[0].node?.id
                } else {
                    isProductAvailable = data.variants?.edges?.get(0)?.node?.isAvailableForSale!!
                    cartData.productPrice = data.variants?.edges?.get(0)?.node?.price
                    cartData.proVariantTitle = data.variants?.edges?.get(0)?.node?.title!!
                    cartData.productWeight = Utils.getProductWeight(data.variants?.edges?.get(0)?.node?.weightUnit, data.variants?.edges?.get(0)?.node?.weight)
                    proVariantId = data.variants?.edges?.get(0)?.node?.id
                }
            }
            cartData.proVariantId = proVariantId!!
            cartData.handle = data.handle
            cartData.vendor = data.vendor
            // The controller receives the availability flag along with the cart row and decides
            // what to do with a product that is not for sale.
            addToCartController?.checkIfProductIsAvailableOrNot(cartData, isProductAvailable)
        }

        // The product id is decoded, split on "/" and its last segment is re-encoded as the detail
        // key. For example, a decoded path ending in /123 gives a key built from 123.
        viewInfo.setOnClickListener {
            val productId = data.id?.run {
                this.decode().split("/").last()
            }
            productId?.let {
                startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", it.encodeProductID()))

            }

            dialog.dismiss()
        }


        dialog.setContentView(view)
        dialog.show()
    }
    /**
     * Syncs the Add to Cart button and the price with the current option selection. Each variant
     * before a match sets the button to the disabled unavailable style, and a matching title
     * overrides that and stops the loop. So with no match the button ends up disabled; for
     * example, with variants "S / Red" and "M / Red" and selection "M / Red", the first pass
     * disables and the second enables if available. The !! throws when the variants edges are
     * null.
     */
    @SuppressLint("SetTextI18n")
    private fun getSelectedVariant(data: ShopifyProductNode) {
        val selectedList = variantsAdapter?.list?.joinToString(" / ") { it.selectedValue ?: "" }
        for (edge in data.variants?.edges!!) {
            if (selectedList == edge.node?.title) {
                if (edge.node?.isAvailableForSale == true) {
                    bsButtonAddToCart?.setBackgroundColor(mAppButton?.bgColor!!.toColorInt())
                    bsButtonAddToCart?.setTextColor(mAppButton?.textColor!!.toColorInt())

                    if (BaseApplication.language?.addToCartButton != null) {
                        bsButtonAddToCart?.text = BaseApplication.language?.addToCartButton
                    } else {
                        setCartButtonText("ADD TO CART")
                    }
                    bsButtonAddToCart?.isEnabled = true
                } else {
                    bsButtonAddToCart?.setBackgroundColor("#d1d1d1".toColorInt())
                    bsButtonAddToCart?.setTextColor("#FFFFFF".toColorInt())
                    if (BaseApplication.language?.soldOut != null) {
                        bsButtonAddToCart?.text = BaseApplication.language?.soldOut
                    } else {
                        setCartButtonText("SOLD OUT")
                    }
                    bsButtonAddToCart?.isEnabled = false
                }
                break
            } else {
                bsButtonAddToCart?.setBackgroundColor("#d1d1d1".toColorInt())
                bsButtonAddToCart?.setTextColor("#FFFFFF".toColorInt())
                mLanguage?.unavailableButton?.let {
                    bsButtonAddToCart?.text = it
                }
                bsButtonAddToCart?.isEnabled = false
            }
        }
        if (selectedList != null) {
            // The price comes from the matching variant, or from the first variant when nothing
            // matches or no adapter exists. The compare price is shown only when the variant has
            // one and pageSettings does not set isComparePrice to false, so null settings also
            // show it.
            val list = data.variants?.edges?.filter { it.node?.title == selectedList }
            if (list != null && list.isNotEmpty()) {
                list[0].node?.price?.let { price ->
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(price)
                }
                list[0].node?.compareAtPrice?.let {
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                    if (pageSettings?.isComparePrice != false) tvQuickViewComparePrice?.beVisible()
                } ?: tvQuickViewComparePrice?.beGone()

            } else {
                data.variants?.edges?.get(0)?.node?.price?.let {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
                }
                data.variants?.edges?.get(0)?.node?.compareAtPrice?.let {
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                    if (pageSettings?.isComparePrice != false) tvQuickViewComparePrice?.beVisible()
                } ?: tvQuickViewComparePrice?.beGone()
            }
        } else {
            data.variants?.edges?.get(0)?.node?.price?.let {
                tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
            }
            data.variants?.edges?.get(0)?.node?.compareAtPrice?.let {
                tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                if (pageSettings?.isComparePrice != false) tvQuickViewComparePrice?.beVisible()
            } ?: tvQuickViewComparePrice?.beGone()
        }
    }

    private fun setCartButtonText(text: String) {
        bsButtonAddToCart?.text = text
    }

    // Product AdapterList
    private fun setProductListAdapter() {
        // Storefront results use a two-column grid. The first collection section's settings
        // control compare price, vendor and layout, and the quick-add, select and wishlist
        // callbacks are passed to the adapter.
        val pageData = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }

        productsAdapter = ProductListAdapter(
            this,
            productsEdgeList,
            pageData,
            false,
            pageData.showComparePrice,
            pageData.showVendor,
            ::onQuickAdd, ::onProductSelected, ::onProductWishListed)

        val layoutManager = GridLayoutManager(this, 2)
        binding.productList.run {
            this.layoutManager = layoutManager
            adapter = productsAdapter
        }

        onScroll(layoutManager)
    }
    /**
     * Opens product details using the last "/" segment of the decoded id, re-encoded; a null id
     * opens nothing.
     */
    private fun onProductSelected(data: ShopifyProductNode) {
        //  OnProductSelected
        val productId = data.id?.run {
            this.decode().split("/").last()
        }
        productId?.let {
            startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", it.encodeProductID()))
        }
    }
    /**
     * Puts a storefront page into the list: with a null cursor it replaces the list, otherwise it
     * appends. Hide rules then run over the whole combined list before the adapter is told to
     * refresh and the placeholder is toggled.
     */
    private fun setProductsToList(productsList: ArrayList<ShopifyProductEdge>?) {

        if (cursor != null) {
            binding.layoutLoader.beGone()
        } else {
            binding.progressBar.beGone()
            productsEdgeList.clear()
        }
        productsList?.let {
            productsEdgeList.addAll(it)

            if (isHideSearchResultEnable) {
                BaseApplication.appHideSearchResult?.dataToBeHidden?.forEach { hideCollectionResult ->
                    if (hideCollectionResult.type == "tag") {
                        // A tag rule drops every product whose tags contain the rule's result as a
                        // string.
                        productsEdgeList.removeAll { it.node?.tags?.contains(hideCollectionResult.result.toString()) == true }
                    }
                    if (hideCollectionResult.type == "collection") {
                        // A collection rule's result must be the map Gson produced for a JSON
                        // object; any other type makes the cast throw. Products whose handle
                        // equals that object's "handle" are removed.
                        val handle = hideCollectionResult.result as LinkedTreeMap<*, *>
                        val jsonHandle = Gson().toJsonTree(handle).asJsonObject
                        var handleString = ""
                        if (jsonHandle.get("handle") != null) {
                            handleString = jsonHandle.get("handle").asString
                        }
                        productsEdgeList.removeAll { it.node?.handle.toString() == (handleString) }
                    }
                }
            }

            // The adapter refresh and placeholder choice run on the UI thread. An empty list after
            // filtering shows the placeholder even when the server returned products.
            runOnUiThread {
                productsAdapter.notifyDataSetChanged()
                if (productsEdgeList.isNotEmpty()) {
                    setUpPlaceHolder(false)
                } else {
                    setUpPlaceHolder(true)
                }
            }
        }
    }
    /**
     * Builds a wishlist entry from the product and its first variant and shows the progress bar.
     * Reading index 0 throws when there are no variant edges. When offline the message is shown
     * with !!, which throws if no localised text exists.
     */
    private fun onProductWishListed(
        data: ShopifyProductNode,
        isChecked: Boolean,
        position: Int
    ) {
        binding.progressBar.beVisible()

        val productItem = WishListModel()
        productItem.productId = data.id
        productItem.variantId = data.variants?.edges!![0].node?.id
        productItem.productTitle = data.title
        productItem.variantTitle = data.variants?.edges!![0].node?.title
        productItem.price = data.variants?.edges!![0].node?.price
        productItem.vendor = data.vendor

        if (!Utils.checkConnection(this)) {
            val message = mLanguage?.noInternetConnection
            Snackbar.make(binding.constraintLayout, message!!, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Attaches the paging listener to the result list; GridLayoutManager is a LinearLayoutManager,
     * so both modes can use it.
     */
    private fun onScroll(layoutManager: LinearLayoutManager) {
        scrollListener = object : OnScrollListener(layoutManager,true) {
            override fun onPosition(position: Int) {

            }

            override fun onLoadMore() {
                // Load more starting after the last loaded product
                loadMoreProducts(if (productsEdgeList.isNotEmpty()) {
                    // In Searchanise mode productsEdgeList stays empty, so null is passed and the
                    // request becomes a first-page search.
                    productsEdgeList[productsEdgeList.size - 1].cursor
                } else null)
            }
        }
        binding.productList.addOnScrollListener(scrollListener!!)
    }
    /**
     * Searchanise results already carry the bare product id, so it is only encoded before opening
     * details.
     */
    private fun onSearchaniseProductSelected(id: String) {
        //  OnProductSelected
        startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", id.encodeProductID()))
    }
    /**
     * Searchanise results use a vertical list with a horizontal facet row. Tapping a facet writes
     * its text into the search box and puts the caret at the end; the text change then starts a
     * new search through the TextWatcher.
     */
    private fun setSearchaniseProductListAdapter() {
        searchaniseProductsAdapter = SearchaniseProductListAdapter(this, searchanizeProductList, ::onSearchaniseProductSelected)
        val layoutManager = LinearLayoutManager(this)
        binding.productList.run {
            this.layoutManager = layoutManager
            adapter = searchaniseProductsAdapter
        }

        onScroll(layoutManager)

        searchaniseFacetAdapter = FacetAdapter(this, searchanizeFacetList){
            binding.autoSearch.setText(it)
            binding.autoSearch.setSelection(it.length)
        }
        binding.rvFacets.run {
            this.layoutManager = LinearLayoutManager(
                this@SearchActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = searchaniseFacetAdapter
        }

    }
    /**
     * Fills the Searchanise lists: with a null cursor both products and facets are replaced,
     * otherwise they are appended. Categories update the facet row right away, and the
     * popular-searches heading is shown only while there are products.
     */
    private fun setSearchanizeProductsToList(productsList: ArrayList<SearchItem>?, categories: ArrayList<SearchCategory>?) {

        if (cursor != null) {
            binding.layoutLoader.beGone()
        } else {
            binding.progressBar.beGone()
            searchanizeProductList.clear()
            searchanizeFacetList.clear()
        }

        categories?.let {
            searchanizeFacetList.addAll(it)
            searchaniseFacetAdapter.notifyDataSetChanged()
        }
        productsList?.let {
            searchanizeProductList.addAll(it)
            runOnUiThread {
                searchaniseProductsAdapter.notifyDataSetChanged()
                if (searchanizeProductList.isNotEmpty()) {
                    binding.tvPopularProduct.beVisible()
                    setUpPlaceHolder(false)
                } else {
                    binding.tvPopularProduct.beGone()
                    setUpPlaceHolder(true)
                }
            }

        }
    }

}
