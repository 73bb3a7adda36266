/*
 * Shows a two-column grid of one store collection's products, with sorting, filtering, paging,
 * quick add to cart, wish-list toggles and review ratings. onCreate sets things up in a fixed
 * order, and a connectivity receiver then starts the first load through getAllProducts. That call
 * may query the storefront GraphQL endpoint and always queries a search REST endpoint keyed by the
 * collection id. Two view-model observers split the work: while no filter is selected the
 * storefront reply fills the list, and once one is selected the search reply does; the search
 * reply also supplies the filter options. Every result is appended to productsEdgeList, which the
 * grid adapter holds, and each append requests ratings that are merged back by product id, while
 * sort and filter changes reset cursor, page and list before reloading.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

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
import android.util.Log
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.rxBus.Event
import com.bratelor.shopifymobileapp.commons.rxBus.EventBus
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.logger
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
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.Images
import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.Values
import com.bratelor.shopifymobileapp.repository.models.responseModel.Variants
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostFilterAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostProductListAdapter
import com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostQuickViewOptionSearchAdapter
import com.shopify.buy3.Storefront

import org.json.JSONArray
import org.json.JSONObject

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Most nullable fields below are copied once from BaseApplication in initComponents and read
 * later. Several later calls force-unwrap them, so the application settings must be loaded before
 * this screen starts.
 */
class BoostProductListActivity : BaseActivity() {

    /**
     * The loader is built with this activity as its Koin parameter and is later handed to
     * AddToCartController, so both share one progress indicator.
     */
    private val loader: ProgressUtil by inject { parametersOf(this) }
    private val mViewModel: ProductListViewModel by viewModel()
    private val wishListDatabase: WishListContract by inject()
    val preference: SharedPreferences by inject()
    private val database: CartContract by inject()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var mHeader: AppHeader? = null
    private var mIntegration: AppIntegration? = null
    private var collectionSetting: ArrayList<AppSection>? = null
    private var pageSettings: AppSectionData? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    private var bottomSheetAdapter: BottomSheetAdapter? = null
    private var appPlanFeatures: AppPlanFeatures? = null
    private var addToCartController: AddToCartController? = null
    /**
     * Set once in setProductListAdapter; it decides whether the adapter shows wish-list toggles
     * and whether onResume refreshes the wish list.
     */
    private var showWishList = false
    /**
     * Index in productsEdgeList of the product whose wish-list toggle was tapped last, or -1
     * before any tap. The network callbacks read it after the reply arrives to find which id to
     * add or remove.
     */
    private var wishListPos = -1
    private var mBottomSheetDialogSorting: BottomSheetDialog? = null
    private var mBottomSheetDialogFilter: BottomSheetDialog? = null
    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null
    /**
     * Holds the collection id taken from the intent, not a product id. getAllProducts does nothing
     * while it is null and sends it as collection_scope.
     */
    private var productId: String? = null
    private var productHandle: String? = null
    private var collectionTitle: String? = null
    /**
     * This storefront sort key, isSort and the search sortKey are always changed together in
     * onBottomSheetItemSelected, so both data sources sort the same way.
     */
    private var productCollectionSortKeys: Storefront.ProductCollectionSortKeys = Storefront.ProductCollectionSortKeys.BEST_SELLING
    /**
     * True while the storefront may still have more pages. It turns false once a reply reports
     * hasNextPage false, which stops further GraphQL requests until a sort or filter change sets
     * it true again.
     */
    private var isLoadedAllItems = true
    var wishList = arrayListOf<String>()
    /**
     * A non-null cursor means the request in flight is a load-more. The observers then hide only
     * the footer loader on an empty page instead of clearing the grid and showing the placeholder.
     */
    private var cursor: String? = null
    lateinit var binding: ActivityProductListBinding
    private var adminService: RestInterface? = null
    lateinit var wishListService: RestInterface
    /**
     * This is the very list the adapter displays. It is only changed in place and followed by a
     * notify call, because assigning a new list would leave the adapter showing the old one.
     */
    private var productsEdgeList: ArrayList<SearchProducts> = arrayListOf()
    /**
     * Filled from the tapped product's options each time the quick-add sheet opens, and shown by
     * variantsAdapter.
     */
    private var variantOptionsList: ArrayList<OptionsWithValues> = arrayListOf()
    private var bsButtonView: MaterialButton? = null
    private var tvQuickViewPrice: TextView? = null
    private var tvQuickViewComparePrice: TextView? = null
    private var bsButtonAddToCart: MaterialButton? = null
    private var variantsAdapter: BoostQuickViewOptionSearchAdapter? = null
    lateinit var productsAdapter: BoostProductListAdapter
    /**
     * Zero-based page number for the search request. It goes up by one per load-more and back to 0
     * on any sort or filter change.
     */
    private var page = 0
    private var sortKey = "best-selling"
    /**
     * True only for the three descending choices, sort positions 3, 5 and 6.
     */
    private var isSort = false
    /**
     * Rebuilt from scratch on every getAllProducts call, starting from the selected filter pairs.
     */
    private var queryParam : String = ""
    /**
     * Filled from the first search reply that carries filter options and shared by reference with
     * BoostFilterAdapter. The selected flags inside its FilterValue items are the filter state
     * that getQueryParam reads.
     */
    private val productsFilters = arrayListOf<FilterOption>()
    private var filterAdapter : BoostFilterAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order below matters: initComponents fills the settings that initViews reads,
        // setToolbar blanks the title before getIntentData writes it, and getIntentData sets the
        // collection id before launchSearchAPI starts loading.
        super.onCreate(savedInstanceState)
        binding = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeWishListDatabase()
        initComponents()
        initViews()
        setToolbar()
        setUpLanguage()
        setProductListAdapter()
        getIntentData()
        listenToViewModel()
        listenNotificationEvent()
        launchSearchAPI()
        // The cart controller is created last and is only used from later taps, so nothing above
        // needs it.
        addToCartController = AddToCartController(
            this,
            loader,
            binding.mainLayout,
            database,
            preference
        )
    }

    /**
     * LiveData delivers only after the activity has started, which is after onCreate has run
     * setProductListAdapter. productsAdapter is therefore set by the first callback, even though
     * observation begins earlier. Every emission appends the stored ids not yet in wishList.
     */
    private fun observeWishListDatabase() {
        wishListDatabase.allWishListData.observe(this, androidx.lifecycle.Observer { wishListData ->
            wishListData.forEach {
                if (!wishList.contains(it.productId!!)) wishList.add(it.productId!!)
            }
            productsAdapter.wishListedProducts(wishList)
        })
    }

    @SuppressLint("MissingPermission")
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
        // The wish-list client always uses a fixed base address. The admin client below is created
        // only when the app domain is known and stays null otherwise.
        wishListService = RestClient(this, "https://wishlist.hulkapps.com/api/").apiService
        BaseApplication.appDomain?.domain?.let { adminService = RestClient(this, "$it/").apiService }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        setTextFontSizeColor(binding.layoutPlaceHolder.tvPlaceholderMessage, this, subHeadingFont)
        // Falls back to an English message when the language pack has no text for an empty
        // category.
        if (mLanguage?.noProductToCategory != null) {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = mLanguage?.noProductToCategory
        } else {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = "No products in this category"
        }
        Glide.with(this).load(R.drawable.ic_box).into(binding.layoutPlaceHolder.ivPlaceholderImage)
        setTextFont(binding.tvSort,this,subHeadingFont)
        setTextFont(binding.tvFilter,this,subHeadingFont)

        // The sort bar takes its colours from the app button settings. bgColor and textColor must
        // be non-null, parseable colour strings or Color.parseColor throws.
        binding.layoutSorting.setBackgroundColor(Color.parseColor(mAppButton!!.bgColor!!))
        binding.tvSort.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvFilter.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.divider.setBackgroundColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvSort.setOnClickListener { launchBottomSheetDialog() }
        binding.tvFilter.setOnClickListener { launchFilterDialog() }
    }

    @SuppressLint("SetTextI18n")
    private fun launchBottomSheetDialog() {
        // The sheet is built only on the first tap and reused afterwards, so the row marked by
        // bottomSheetAdapter stays marked between openings.
        if (mBottomSheetDialogSorting == null) {
            mBottomSheetDialogSorting = BottomSheetDialog(this)
            val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
            val mTitle = sheetView.findViewById<TextView>(R.id.tv_sheet_title)!!
            if (mLanguage?.sortScreenHeading != null) {
                mTitle.text = mLanguage?.sortScreenHeading
            }
            setTextFontSizeColor(mTitle, this, subHeadingFont)

            // The order of this list is the contract with onBottomSheetItemSelected, which maps by
            // index. For example, index 4, "Price, low to high", becomes sortKey price-ascending;
            // reordering entries here without changing that method would send the wrong sort.
            val itemList = arrayListOf(
                "Featured",
                "Best selling",
                "Alphabetically, A-Z",
                "Alphabetically, Z-A",
                "Price, low to high",
                "Price, high to low",
                "Date, new to old",
                "Date, old to new"
            )

            sheetView?.apply {
                val recyclerView = sheetView.findViewById<RecyclerView>(R.id.bottom_sheet_list)!!
                recyclerView.layoutManager = LinearLayoutManager(this@BoostProductListActivity)
                bottomSheetAdapter =
                    BottomSheetAdapter(this@BoostProductListActivity, itemList, this@BoostProductListActivity::onBottomSheetItemSelected)
                recyclerView.adapter = bottomSheetAdapter
            }
            mBottomSheetDialogSorting!!.setContentView(sheetView)
        }
        mBottomSheetDialogSorting?.show()
    }

    @SuppressLint("SetTextI18n")
    private fun launchFilterDialog() {
        // The filter sheet is also built once. Its adapter reads productsFilters by reference, so
        // options that arrive after the first opening appear once the search observer calls
        // notifyDataSetChanged.
        if (mBottomSheetDialogFilter == null) {
            mBottomSheetDialogFilter = BottomSheetDialog(this)
            val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_fiilter, null)
            Log.e("productsFilters:   ",  "productsFilters:   ${productsFilters.size}")
            // Clear All unselects every value in every option and reloads at once; with nothing
            // selected, getQueryParam returns an empty string and the screen goes back to the
            // unfiltered storefront path.
            sheetView.findViewById<TextView>(R.id.tvClearAll)!!.setOnClickListener {
                productsFilters.forEachIndexed { _, filterOption ->
                    filterOption.data?.forEach { it.selected = false }
                }
                filterAdapter?.notifyDataSetChanged()
                applyFilter()
            }
            // Apply reloads with the current selections. Toggling values through onFilterSelect
            // alone never starts a fetch.
            sheetView.findViewById<TextView>(R.id.tvApply)!!.setOnClickListener { applyFilter() }
            sheetView.findViewById<ConstraintLayout>(R.id.layout_sorting)!!.beVisible()

            val mTitle = sheetView.findViewById<TextView>(R.id.tv_sheet_title)!!
            mTitle.text = "Filter"
            setTextFontSizeColor(mTitle, this, subHeadingFont)

            sheetView?.apply {
                val recyclerView = sheetView.findViewById<RecyclerView>(R.id.bottom_sheet_list)!!
                recyclerView.layoutManager = LinearLayoutManager(this@BoostProductListActivity)
                filterAdapter =
                    BoostFilterAdapter(productsFilters, this@BoostProductListActivity::onFilterSelect)
                recyclerView.adapter = filterAdapter
            }
            mBottomSheetDialogFilter!!.setContentView(sheetView)
        }
        mBottomSheetDialogFilter?.show()
    }

    /**
     * Changing filters starts over from page 0 with an empty list and no cursor, and lets the
     * storefront be queried again.
     */
    private fun applyFilter() {
        mBottomSheetDialogFilter?.dismiss()
        cursor = null
        page = 0
        isLoadedAllItems = true
        productsEdgeList.clear()
        // true shows the centre progress bar rather than the footer loader, since the grid starts
        // empty.
        getAllProducts(true)
    }

    private fun getAllProducts(isShowProgress: Boolean) {
        // Without a collection id the whole load is skipped and no indicator is shown.
        productId?.let {
            if (isShowProgress) binding.progressBar.beVisible() else binding.layoutLoader.beVisible()
            queryParam = getQueryParam()
            // The storefront query runs only in unfiltered mode, when a collection handle exists
            // and more pages may remain. For example, after a reply with hasNextPage false,
            // load-more calls send only the search request.
            if (productHandle != null && getQueryParam().isEmpty() && isLoadedAllItems) {
                val graphql = GraphQLQuery.boostProductListQuery(
                    productCollectionSortKeys,
                    isSort,
                    12,
                    productHandle.toString(),
                    productsEdgeList
                )
                // The body is sent as raw GraphQL together with the storefront access token; both
                // BaseApplication values must be set or the force-unwraps throw.
                val body = graphql.toString().toRequestBody("application/graphql".toMediaType())
                val restClient = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
                mViewModel.getCollectionProductsByHandle(
                    restClient,
                    BaseApplication.credential?.storefrontAccessToken!!,
                    body
                )
            }

            // These pairs are appended after any filter pairs. With one selected value the string
            // starts like "f%5B%5D=v&shop=...&_=pf&page=0&sort=best-selling&collection_scope=...",
            // where %5B%5D is the percent-encoded "[]". This request asks for 24 items per page,
            // while the storefront query asks for 12.
            queryParam += "shop=${BaseApplication.STORE_NAME}.myshopify.com&"
            queryParam += "_=pf&"
            queryParam += "page=$page&"
            queryParam += "sort=$sortKey&"
            queryParam += "collection_scope=$it&limit=24&display=grid&product_available=false&variant_available=false&build_filter_tree=true&check_cache=false&event_type=init"

            logger("queryParam", "queryParam:   $queryParam")

            // The search request is sent on every call, even when the storefront query also ran.
            // The two observers decide which reply may fill the list, based on whether any filter
            // is selected.
            mViewModel.searchProducts(
                RestClient(this, "https://services.mybcapps.com/").apiService,
                queryParam
            )
        }
    }

    private fun launchSearchAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, object :
            ConnectionChangeReceiver() {
            // Online with an empty grid starts a full load and hides the no-internet and
            // placeholder views. Online with items continues from the last item's cursor. Offline
            // with an empty grid shows the no-internet view, and offline with items leaves the
            // grid as it is.
            override fun onConnectionChanged(isOnline: Boolean?) {
                if (isOnline!! && productsEdgeList.size == 0) {
                    binding.layoutNoInternet.mainLayout.beGone()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    getAllProducts(true)
                } else if (isOnline && productsEdgeList.size > 0) {
                    loadMoreProducts(productsEdgeList[productsEdgeList.size - 1].cursors)
                } else if (!isOnline && productsEdgeList.size == 0) {
                    callNoInternetView()
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun listenNotificationEvent() {
        // A collection event reopens this same activity for another collection by replacing the
        // three extras and restarting with the current intent. The event is ignored when there is
        // no connection.
        val subscription = EventBus.eventListen(Event.CollectionEvent::class.java).subscribe { collection ->
            if (Utils.checkConnection(this)) {
                intent.removeExtra("collectionHandle")
                intent.removeExtra("collectionId")
                intent.removeExtra("title")
                intent.putExtra("collectionHandle", collection.handle)
                intent.putExtra("collectionId", collection.id)
                intent.putExtra("title", collection.title)
                // Transitions are suppressed both before finish and before startActivity, along
                // with the no-animation flag, so the swap shows no animation.
                overridePendingTransition(0, 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
            }
        }
        // Disposing the subscription on destroy stops the bus from calling into a finished
        // activity.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) subscription.dispose()
        })
    }

    private fun listenToViewModel() {
        // Handles storefront replies: it maps every edge to a SearchProducts item, then decides
        // whether to append, hide the footer loader, or show the placeholder.
        mViewModel.productsResponse.observe(this, { response ->
            binding.progressBar.beGone()
            if (response != null) {
                // Only an explicit false stops further storefront paging; a missing pageInfo
                // leaves the flag unchanged.
                if (response.products?.pageInfo?.hasNextPage == false) {
                    isLoadedAllItems = false
                }

                val tempList = arrayListOf<SearchProducts>()
                response.products?.edges?.let { products ->
                    products.forEach { edge ->
                        edge.node?.let { node ->
                            tempList.add(SearchProducts().apply {
                                this.id = node.id
                                this.cursors = edge.cursor
                                this.title = node.title
                                this.vendor = node.vendor
                                this.handle = node.handle
                                this.available = node.availableForSale
                                this.variants = arrayListOf<Variants>().apply {
                                    node.variants?.edges?.forEach { edgeNode ->
                                        edgeNode.node?.let {
                                            this.add(Variants().apply {
                                                // A variant with no compare price is stored as
                                                // "0.00", so later formatting never receives null
                                                // for it.
                                                this.compare_at_price = it.compareAtPrice ?: "0.00"
                                                this.isAvailable = it.isAvailable
                                                this.title = it.title
                                                this.price = it.price
                                                this.id = it.id
                                            })
                                        }
                                    }
                                }

                                this.images = Images().apply {
                                    // Only the first product image is kept, in _1. A product with
                                    // no images keeps an empty Images object, and its image field
                                    // stays unset.
                                    if ((node.images != null) && (node.images?.edges != null) && (node.images?.edges!!.size > 0)) {
                                        node.images?.edges!![0].node?.let { imageNode -> this._1 = imageNode.originalSrc }
                                    }
                                }

                                // Each option becomes an OptionsWithValues whose values are plain
                                // titles. The quick-add sheet later joins the chosen titles with "
                                // / " to find a variant.
                                this.optionsWithValues = arrayListOf<OptionsWithValues>().apply {
                                    node.options?.forEach { optionNode ->
                                        this.add(
                                            OptionsWithValues().apply {
                                                this.values = arrayListOf<Values>().apply {
                                                    optionNode.values?.forEach { option ->
                                                        this.add(Values().apply {
                                                            this.title = option
                                                        })
                                                    }
                                                }

                                                this.name = optionNode.name
                                            }
                                        )
                                    }
                                }
                            })
                        }
                    }
                }

                // While any filter is selected, storefront replies are dropped so that only the
                // filtered search results reach the grid.
                if (getQueryParam().isNotEmpty()) return@observe
                if (tempList.isNotEmpty()) {
                    return@observe setProductsToList(tempList)
                }

                // An empty page during a load-more means the end of the list: only the footer
                // loader is hidden and the items already shown stay.
                if (cursor != null) {
                    binding.layoutLoader.beGone()
                    return@observe
                }
                // An empty first page clears the list and shows the placeholder.
                if (tempList.isEmpty()) {
                    productsEdgeList.clear()
                    productsAdapter.notifyDataSetChanged()
                    return@observe setPlaceHolder()
                }
                if (productsEdgeList.isNotEmpty()) return@observe
            }
            // A null reply keeps the items already shown; with an empty grid it falls through to
            // the placeholder.
            if (productsEdgeList.isNotEmpty()) return@observe
            setPlaceHolder()
        })

        // Handles search replies: it builds the filter options once, and in filtered mode feeds
        // products to the grid with the same append, end-of-list and placeholder rules as the
        // storefront observer.
        mViewModel.boostSearchaniseProductResponse.observe(this, { searchData ->
            binding.progressBar.beGone()
            if (searchData != null) {
                // Options are taken only from the first reply that has any, so later replies,
                // including filtered ones, never overwrite the user's selections.
                if (productsFilters.size <= 0){
                    productsFilters.clear()
                    searchData.filter?.options?.let {
                        // Inactive options are dropped. The values arrive as untyped JSON, which
                        // Gson holds as generic maps, so they are converted to a FilterValue list
                        // through toJsonTree and a TypeToken.
                        val activeList = it.filter { option -> option.status == "active" }
                        activeList.forEach {
                            if (it.values != null) {
                                val element: JsonElement = Gson().toJsonTree(it.values)
                                if (it.values is ArrayList<*> && (it.values as ArrayList<*>).isNotEmpty()) {
                                    val shopListType = object : TypeToken<ArrayList<FilterValue?>?>() {}.type
                                    val shopsList: ArrayList<FilterValue> = element.fromJson(shopListType)
                                    it.data = shopsList
                                }
                            }
                        }
                        // An option is kept only if it is active and has at least one value, so
                        // empty groups never appear in the sheet.
                        productsFilters.addAll(activeList.filter { filterValue -> (filterValue.status=="active" && filterValue.data.isNotEmpty()) })
                        filterAdapter?.notifyDataSetChanged()
                    }
                }

                // In unfiltered mode the search products are ignored, although the filter options
                // above were still collected from this reply.
                if (getQueryParam().isEmpty()) return@observe
                if (!searchData.products.isNullOrEmpty()) {
                    return@observe setProductsToList(searchData.products!!)
                }

                if (cursor != null) {
                    binding.layoutLoader.beGone()
                    return@observe
                }
                if (searchData.products.isNullOrEmpty()) {
                    productsEdgeList.clear()
                    productsAdapter.notifyDataSetChanged()
                    return@observe setPlaceHolder()
                }
                if (!productsEdgeList.isNullOrEmpty()) return@observe
            }
            if (!productsEdgeList.isNullOrEmpty()) return@observe
            setPlaceHolder()
        })

        // Each rating is matched to exactly one product by id. single throws when no product or
        // more than one product matches; the catch only prints the error, so that rating is
        // skipped and the rest still apply.
        mViewModel.stampedRateReview.observe(this, { rateList ->
            rateList.forEach { rate ->
                try {
                    val single =
                        productsEdgeList.single { product -> product.id == rate.productId?.let { id -> id.encodeProductID() } }
                    val index = productsEdgeList.indexOf(single)
                    productsEdgeList[index].rating = rate.rating
                    productsEdgeList[index].count = rate.count
                    // Only the matched cell is rebound, not the whole grid.
                    productsAdapter.notifyItemChanged(index)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // On a failed request the centre progress bar is hidden, and the placeholder appears only
        // if nothing is shown yet.
        mViewModel.errorResponse.observe(this, {
            binding.progressBar.beGone()
            if (productsEdgeList.isNullOrEmpty()) setPlaceHolder()
        })
    }

    /**
     * Stores the given cursor, advances the search page and fetches the next page with the footer
     * loader instead of the centre progress bar.
     */
    private fun loadMoreProducts(cursor: String?) {
        this.cursor = cursor
        page += 1
        binding.layoutLoader.beVisible()
        getAllProducts(false)
    }

    /**
     * Toggles a product in the wish list using its first variant. Logged-in users go through the
     * remote service; otherwise the general settings decide between a local-only list and the
     * login screen.
     */
    private fun onProductWishListed(
        searchProduct: SearchProducts,
        isWishListed: Boolean,
        pos: Int
    ) {
        val wishListModel = WishListModel()
        // Reads variants[0] without a check, so every product reaching this method must have at
        // least one variant.
        logger("variantId", "variantId:  ${searchProduct.id}   ${searchProduct.variants!![0].id}")
        // In unfiltered mode the ids come from the storefront and are converted with
        // convertBase64toID; in filtered mode the search ids are used as they are.
        wishListModel.productId = if (getQueryParam().isEmpty()) Utils.convertBase64toID(searchProduct.id) else searchProduct.id
        wishListModel.variantId = if (getQueryParam().isEmpty()) Utils.convertBase64toID(searchProduct.variants!![0].id) else searchProduct.variants!![0].id
        wishListModel.productTitle = searchProduct.title
        wishListModel.variantTitle = searchProduct.variants!![0].title
        wishListModel.price = searchProduct.variants!![0].price
        wishListModel.vendor = searchProduct.vendor
        wishListModel.synced = "0"
        searchProduct.images?.apply { wishListModel.src = this._1 }
        wishListModel.compareAtPrice = searchProduct.variants!![0].compare_at_price
        wishListModel.handle = searchProduct.handle
        wishListPos = pos

        // On the logged-in path nothing happens when shopId is unknown, and the offline message
        // needs the language pack's noInternetConnection text.
        val isUserLoggedIn = isLoggedIn(preference)
        if (isUserLoggedIn) {
            if (Utils.checkConnection(this)) {
                if (isWishListed) {
                    BaseApplication.appDomain?.shopId?.let {
                        val productID = Utils.convertBase64toID(searchProduct.id)
                        val variantID = Utils.convertBase64toID(searchProduct.variants!![0].id)
                        // On removal the local row is deleted right away, while the in-memory
                        // wishList is updated only after the service replies successfully.
                        wishListDatabase.removeWishListItem(productID!!, variantID!!)
                        deleteProductFromWishList(searchProduct, it)
                    }
                } else {
                    BaseApplication.appDomain?.shopId?.let {
                        addProductToWishList(wishListModel, it)
                    }
                }
            } else {
                val msg = mLanguage?.noInternetConnection!!
                Snackbar.make(binding.mainLayout, msg, Snackbar.LENGTH_LONG).show()
            }
        } else {
            val generalSetting = BaseApplication.generalSetting
            // The flag is read only when the settings item is a LinkedTreeMap, Gson's untyped map;
            // any other shape counts as false.
            val isWishListLoginRequire =
                if (generalSetting?.item != null && generalSetting.item is LinkedTreeMap<*, *>) {
                    Gson().fromJson(Gson().toJsonTree(generalSetting.item), GeneralSettingsItem::class.java).wishListLoginRequire
                } else {
                    false
                }
            // When the flag is true, the change is kept only in the local database and the
            // in-memory list. When it is false, the login screen opens with request code 1002 and
            // the extras it needs to return here.
            if (isWishListLoginRequire) {
                if (isWishListed) {
                    val productID = Utils.convertBase64toID(searchProduct.id)
                    val variantID = Utils.convertBase64toID(searchProduct.variants!![0].id)
                    wishListDatabase.removeWishListItem(productID!!, variantID!!)
                    // If the product at wishListPos has no id, the method returns before the
                    // adapter is refreshed.
                    wishList.remove(productsEdgeList[wishListPos].id ?: return)
                } else {
                    wishListDatabase.insertData(wishListModel)
                    wishList.add(productsEdgeList[wishListPos].id ?: return)
                }
                productsAdapter.wishListedProducts(wishList)
            } else {
                val launchLoginActivity = Intent(this, LoginActivity::class.java)
                launchLoginActivity.putExtra("loginFrom", "productList")
                launchLoginActivity.putExtra("collectionTitle", collectionTitle)
                launchLoginActivity.putExtra("productHandle", productHandle)
                startActivityForResult(launchLoginActivity, 1002)
            }
        }
    }

    private fun callNoInternetView() {
        // Uses the language pack message when it is present, otherwise an English default, and
        // hides the progress bar and placeholder so only this view shows.
        setTextFontSizeColor(binding.layoutNoInternet.tvMessage, this, subHeadingFont)
        binding.layoutNoInternet.tvMessage.text =
            mLanguage?.noInternetConnection ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    private fun setPlaceHolder() {
        // Hides the grid and the placeholder's button, leaving the image and message that
        // initViews prepared.
        binding.rvProductList.beGone()
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    private fun getIntentData() {
        // Whenever any extra is present, both title and collectionHandle must be present too,
        // because the analytics call force-unwraps them.
        if (intent.extras != null) {
            // The title also goes to the toolbar; this works only because setToolbar, which blanks
            // the title, ran earlier in onCreate.
            intent.getStringExtra("title")?.apply {
                collectionTitle = this
                binding.textViewToolBarTitle.text = this
            }
            intent.getStringExtra("collectionId")?.apply { productId = this }
            intent.getStringExtra("collectionHandle")?.apply { productHandle = this }
            GoogleAnalyticsManager.logAnalyticsViewItemListEvent(
                firebaseAnalytics,
                collectionTitle!!,
                productHandle!!
            )
        }
    }

    private fun getWishList(shopId: String) {
        val userId = getUserId(preference)
        // The list is fetched only when a user id is stored and the device is online; it runs on
        // the IO dispatcher in a new scope for each call.
        if (userId != "") {
            if (Utils.checkConnection(this)) {
                CoroutineScope(Dispatchers.IO).launch { loadWishList(shopId) }
            }
        }
    }

    private fun setProductListAdapter() {
        // Wish-list toggles need both the plan feature and the integration's status to be true;
        // either one missing or null turns them off.
        showWishList = BaseApplication.appPlanFeatures?.app?.wishListByHulkApps == true &&
                mIntegration?.wishList?.wishListByHulkApps?.status==true
        setDataToAdapter(showWishList)
        if (showWishList) {
            BaseApplication.appDomain?.shopId?.let { getWishList(it) }
        }
    }

    private fun setDataToAdapter(isWishListShow: Boolean) {
        // Cell settings come from the first collection section's data, or defaults when that list
        // is empty. collectionSetting itself must be non-null.
        val pageSettings = if (collectionSetting!!.isNotEmpty()) {
            collectionSetting!![0].data!!
        } else {
            AppSectionData()
        }
        // The adapter receives productsEdgeList itself plus the five callbacks below, so taps in
        // the grid come back to this activity.
        productsAdapter = BoostProductListAdapter(
            this,
            productsEdgeList,
            pageSettings,
            isWishListShow,
            pageSettings.showComparePrice,
            pageSettings.showVendor,
            this::onQuickAdd,
            this::onAddToCart,
            this::onProductSelected,
            this::onProductWishListed,
            this::onLoadMore
        )
        binding.rvProductList.adapter = productsAdapter
        // Grid with two columns.
        binding.rvProductList.layoutManager = GridLayoutManager(this, 2)
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()
        // The title is blanked here and filled later by getIntentData from the intent.
        binding.textViewToolBarTitle.text = ""
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
        setTextFontSize(binding.textViewToolBarTitle, this, subHeadingFont)
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    private fun setUpLanguage() {
        mLanguage?.sortButton?.let { binding.tvSort.text = it }
        mLanguage?.filterButton?.let { binding.tvFilter.text = it }
    }

    /**
     * Appends a page to the grid and then requests ratings for every product in the list, not just
     * the new ones, so the rating observer can update each cell.
     */
    private fun setProductsToList(tempList: ArrayList<SearchProducts>?) {
        binding.rvProductList.beVisible()
        binding.layoutPlaceHolder.mainLayout.beGone()
        // Hides whichever indicator the request used: the footer loader for a load-more, the
        // centre bar otherwise.
        if (cursor != null) binding.layoutLoader.beGone() else binding.progressBar.beGone()

        tempList?.let {
            productsEdgeList.addAll(it)
            runOnUiThread { productsAdapter.notifyDataSetChanged() } }

        val productIdsArray = JSONArray()
        productsEdgeList.forEach {
            val obj = JSONObject()
            // Each id is decoded and only the part after its last slash is sent. For example, a
            // decoded id "a/b/42" is sent as "42".
            obj.put("productId", it.id?.decode()?.split("/")?.last())
            productIdsArray.put(obj)
        }

        JSONObject().apply {
            this.put("productIds", productIdsArray)
            // Both review integration values must be configured or these force-unwraps throw,
            // which stops the rating request after the products have already been shown.
            this.put("apiKey", mIntegration?.productReview?.stampedIo?.apiKeyPublic!!)
            this.put("storeUrl", mIntegration?.productReview?.stampedIo?.storeHash!!)
            logger("stampedAllRateReview  ", "stampedAllRateReview:  $this")
            val api = RestClient(this@BoostProductListActivity, "https://stamped.io/api/").apiService
            mViewModel.stampedAllRateReview(api, this.toString().toRequestBody())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onQuickAdd(searchProduct: SearchProducts) {
        searchProduct.optionsWithValues?.forEachIndexed { index, optionsWithValues ->
            if (optionsWithValues.selectedValue != "") {
                searchProduct.optionsWithValues?.get(index)?.selectedValue = ""
            }
        }
        variantOptionsList.clear()
        val mBottomSheetDialog = BottomSheetDialog(this)
        val sheetView =
            layoutInflater.inflate(R.layout.bottom_sheet_quick_add, null)
        bsButtonView = sheetView.findViewById<View>(R.id.buttonView) as MaterialButton
        tvQuickViewPrice = sheetView.findViewById<View>(R.id.tvProductPrice) as TextView
        bsButtonAddToCart = sheetView.findViewById<View>(R.id.buttonAddToCart) as MaterialButton
        tvQuickViewComparePrice = sheetView.findViewById<View>(R.id.tvProductComparePrice) as TextView
        val tvQuickViewTitle = sheetView.findViewById<View>(R.id.tvProductTitle) as TextView
        val tvQuickViewVendor = sheetView.findViewById<View>(R.id.tvProductVendor) as TextView
        val ivQuickViewImage = sheetView.findViewById<View>(R.id.ivProduct) as ImageView
        val rvQuickViewProductOption = sheetView.findViewById<View>(R.id.rvOptionsList) as RecyclerView
        val constraintLayout = sheetView.findViewById<View>(R.id.constraintLayout) as ConstraintLayout


        setTextFontSizeColor(tvQuickViewTitle, this, headingFont)
        tvQuickViewPrice?.let { setTextFontSizeColor(it, this, subHeadingFont) }


        tvQuickViewComparePrice?.let { setTextFont(it, this, bodyFont) }
        tvQuickViewComparePrice?.let { setTextColorSize(it, subHeadingFont) }
        tvQuickViewComparePrice?.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        bsButtonAddToCart?.let { setButtonFont(it, this, subHeadingFont) }
        bsButtonAddToCart?.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        bsButtonAddToCart?.setTextColor(Color.parseColor(mAppButton?.textColor!!))

        bsButtonView?.let { setButtonFont(it, this, subHeadingFont) }
        bsButtonView?.strokeColor = ColorStateList.valueOf(Color.parseColor(mAppButton?.bgColor!!))
        bsButtonView?.setTextColor(Color.parseColor(mAppButton?.bgColor!!))
        if (BaseApplication.language?.viewDetailButton != null) {
            bsButtonView?.text = BaseApplication.language?.viewDetailButton
        }

        // These visibility checks read the product page settings field. The vendor shows only when
        // isVendor is set and the vendor is non-empty; a null vendor leaves the view as the layout
        // defines it.
        pageSettings?.apply {
            if (isVendor) {
                searchProduct.vendor?.apply {
                    if (this != "") {
                        tvQuickViewVendor.text = this
                    } else {
                        tvQuickViewVendor.beGone()
                    }
                }
            } else {
                tvQuickViewVendor.beGone()
            }
        }

        pageSettings?.apply {
            if (isComparePrice) {
                tvQuickViewComparePrice?.beVisible()
            } else {
                tvQuickViewComparePrice?.beGone()
            }
        }

        // The option list is shown unless the first option's first value is "Default Title" or it
        // has no values. In those cases no selector appears, the first variant's price is shown,
        // and variantsAdapter keeps whatever value it had before.
        searchProduct.optionsWithValues?.let {
            variantOptionsList.addAll(it)
            // variantOptionsList[0] throws if the product has an options list with no entries.
            if (!variantOptionsList[0].values.isNullOrEmpty()) {
                if (variantOptionsList[0].values!![0].title != "Default Title") {
                    variantsAdapter = BoostQuickViewOptionSearchAdapter(
                        this,
                        variantOptionsList
                    ) { getSelectedVariant(searchProduct) }
                    rvQuickViewProductOption.adapter = variantsAdapter
                    rvQuickViewProductOption.layoutManager =
                        LinearLayoutManager(this)

                    // Give the option list time to lay out before reading the selection
                    GlobalScope.launch {
                        delay(300)
                        runOnUiThread { getSelectedVariant(searchProduct) }
                    }

                } else {
                    searchProduct.variants?.get(0)?.price?.let { price ->
                        tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(price)
                    }
                }
            } else {
                searchProduct.variants?.get(0)?.price?.let { price ->
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(price)
                }
            }
        }

        searchProduct.title?.let { tvQuickViewTitle.text = it }

        // This local pageSettings is the first collection section, not the product page field used
        // above; it decides the image ratio and fill mode.
        val pageSettings =
            if (collectionSetting!!.isNotEmpty()) collectionSetting!![0].data!! else AppSectionData()

        val set = ConstraintSet()
        set.clone(constraintLayout)
        // A "square" image type gets a 1:1.25 ratio; any other value gets 1:1.4.
        set.setDimensionRatio(
            ivQuickViewImage.id,
            if (pageSettings.productImageType == "square") "1:1.25" else "1:1.4"
        )
        set.applyTo(constraintLayout)
        // In fill mode the placeholder is shown centre-cropped until Glide loads the real image.
        if (pageSettings.imageViewType == "fill") {
            ivQuickViewImage.scaleType = ImageView.ScaleType.CENTER_CROP
            ivQuickViewImage.setImageResource(R.drawable.place_holder)
        }

        searchProduct.images?._1?.let { Glide.with(this).load(it).fitCenter().into(ivQuickViewImage) }

        // The chosen values are joined with " / " and compared to variant titles. For example,
        // choosing "Blue" and "L" gives "Blue / L", which matches a variant titled exactly that.
        bsButtonAddToCart?.setOnClickListener {
            mBottomSheetDialog.dismiss()
            val selectedVariants = variantsAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }

            val cartModel = CartModel()
            cartModel.apply {
                productTitle = searchProduct.title
                searchProduct.images?.apply { productImage = this._1 }
                productId = if (getQueryParam().isEmpty()) searchProduct.id else searchProduct.id?.let { it.encodeProductID() }
                productQuantity = 1
            }

            val isAvailable: Boolean
            var variantID = ""
            // selectedVariants is null whenever variantsAdapter is null; in that case the first
            // variant is used.
            if (selectedVariants == null) {
                isAvailable = searchProduct.variants?.get(0)?.isAvailable!!
                cartModel.apply {
                    productPrice = searchProduct.variants?.get(0)?.price
                    proVariantTitle = searchProduct.variants?.get(0)?.title
                }
                variantID = searchProduct.variants?.get(0)?.id!!
            } else {
                val variant = searchProduct.variants?.filter { it.title == selectedVariants }
                if (variant != null && variant.isNotEmpty()) {
                    isAvailable = variant[0].isAvailable
                    cartModel.apply {
                        productPrice = variant[0].price
                        proVariantTitle = variant[0].title!!
                    }
                    variantID = variant[0].id!!
                } else {
                    isAvailable = searchProduct.variants?.get(0)?.isAvailable!!
                    cartModel.apply {
                        productPrice =
                            if (searchProduct.variants?.get(0)?.price == null) "0.00" else searchProduct.variants?.get(
                                0
                            )?.price
                        proVariantTitle = searchProduct.variants?.get(0)?.title!!
                    }
                    variantID = searchProduct.variants?.get(0)?.id!!
                }
            }
            // The chosen variant id is encoded before the cart controller checks availability and
            // adds the item.
            cartModel.proVariantId = variantID.encodeVariantID()
            cartModel.handle = productHandle
            cartModel.vendor = searchProduct.vendor
            addToCartController?.checkIfProductIsAvailableOrNot(cartModel, isAvailable)
        }

        // Opens the product detail screen, encoding the id only in filtered mode, the same rule
        // onProductSelected follows.
        bsButtonView?.setOnClickListener {
            searchProduct.id?.let {
                startActivity(
                    Intent(
                        this,
                        ProductDetailActivity::class.java
                    ).putExtra("ProductKey", if (getQueryParam().isEmpty()) it else it.encodeProductID())
                )
            }
            mBottomSheetDialog.dismiss()
        }

        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun getSelectedVariant(searchProduct: SearchProducts) {
        val selectedOptions = variantsAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }
        if (selectedOptions!=null) {
            for (product in searchProduct.variants!!) {
                if (selectedOptions == product.title) {
                    if (product.isAvailable) {
                        bsButtonAddToCart?.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
                        bsButtonAddToCart?.setTextColor(Color.parseColor(mAppButton?.textColor!!))
                        if (BaseApplication.language?.addToCartButton != null) {
                            bsButtonAddToCart?.text = BaseApplication.language?.addToCartButton
                        } else {
                            setCartButtonText("ADD TO CART")
                        }
                        bsButtonAddToCart?.isEnabled = true
                    } else {
                        bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                        if (BaseApplication.language?.soldOut != null) {
                            bsButtonAddToCart?.text = BaseApplication.language?.soldOut
                        } else {
                            setCartButtonText("SOLD OUT")
                        }
                        bsButtonAddToCart?.isEnabled = false
                    }
                    break
                } else {
                    bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                    bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                    if (BaseApplication.language?.unavailableButton != null) {
                        bsButtonAddToCart?.text = BaseApplication.language?.unavailableButton
                    } else {
                        setCartButtonText("UNAVAILABLE")
                    }
                    bsButtonAddToCart?.isEnabled = false
                }
            }

            // A matched variant supplies both prices and the method returns; otherwise, or when
            // there is no option list, the first variant's prices are used below.
            val variant = searchProduct.variants?.filter { it.title == selectedOptions }
            if (variant != null && variant.isNotEmpty()) {
                variant[0].price?.let { tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it) }
                val comparePrice = variant[0].compare_at_price
                tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(comparePrice)
                return
            }
        }

        searchProduct.variants?.get(0)?.price?.let { tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it) }

        val comparePrice = searchProduct.variants?.get(0)?.compare_at_price
        if (comparePrice != null) {
            tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(comparePrice)
            // The compare price is shown unless the product page setting is explicitly false; a
            // null setting counts as show.
            if (pageSettings?.isComparePrice != false) tvQuickViewComparePrice?.beVisible()
        } else {
            tvQuickViewComparePrice?.beGone()
        }
    }

    private fun setCartButtonText(text: String) {
        bsButtonAddToCart?.text = text
    }

    /**
     * Add to cart from the grid, with the same variant matching as the quick-add button. It reads
     * variantsAdapter as left by the most recent quick-add sheet; while that is null, the first
     * variant is added.
     */
    private fun onAddToCart(searchProduct: SearchProducts) {
        val selectedVariants = variantsAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }

        val cartModel = CartModel()
        cartModel.apply {
            productTitle = searchProduct.title
            searchProduct.images?.apply { productImage = this._1 }
            productId = if (getQueryParam().isEmpty()) searchProduct.id else searchProduct.id?.let { it.encodeProductID() }
            productQuantity = 1
        }

        val isAvailable: Boolean
        var variantID = ""
        if (selectedVariants == null) {
            isAvailable = searchProduct.variants?.get(0)?.isAvailable!!
            cartModel.apply {
                productPrice = searchProduct.variants?.get(0)?.price
                proVariantTitle = searchProduct.variants?.get(0)?.title
            }
            variantID = searchProduct.variants?.get(0)?.id!!
        } else {
            val variant = searchProduct.variants?.filter { it.title == selectedVariants }
            if (variant != null && variant.isNotEmpty()) {
                isAvailable = variant[0].isAvailable
                cartModel.apply {
                    productPrice = variant[0].price
                    proVariantTitle = variant[0].title!!
                }
                variantID = variant[0].id!!
            } else {
                isAvailable = searchProduct.variants?.get(0)?.isAvailable!!
                cartModel.apply {
                    productPrice = searchProduct.variants?.get(0)?.price
                    proVariantTitle = searchProduct.variants?.get(0)?.title!!
                }
                variantID = searchProduct.variants?.get(0)?.id!!
            }
        }
        cartModel.proVariantId = variantID.encodeVariantID()
        cartModel.handle = productHandle
        cartModel.vendor = searchProduct.vendor
        addToCartController?.checkIfProductIsAvailableOrNot(cartModel, isAvailable)
    }

    private fun onProductSelected(productId: SearchProducts) {
        // The product detail screen gets the id unchanged in unfiltered mode and encoded with
        // encodeProductID in filtered mode.
        val lProductId =
            if (getQueryParam().isEmpty()) productId.id else productId.id?.let { it.encodeProductID() }
        if (lProductId != null) {
            startActivity(
                Intent(this, ProductDetailActivity::class.java).putExtra(
                    "ProductKey",
                    lProductId
                )
            )
        }
    }

    private fun onLoadMore(cursor: String) {
        // The cursor passed in is not used; the last listed item's cursor is used instead, or null
        // when the list is empty.
        loadMoreProducts(if (productsEdgeList.isNotEmpty()) productsEdgeList[productsEdgeList.size - 1].cursors else null)
    }

    /**
     * Removes the item from the remote wish list on the IO dispatcher. runCatching turns thrown
     * errors, including failed force-unwraps, into the failure branch, and both branches return to
     * the main thread before touching views.
     */
    private fun deleteProductFromWishList(wishProduct: SearchProducts, shopId: String) {
        binding.progressBar.beVisible()
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val userId = Utils.convertBase64toID(getUserId(preference))!!
                val lProductId = Utils.convertBase64toID(wishProduct.id)
                val lVariantId = Utils.convertBase64toID(wishProduct.variants!![0].id)
                wishListService.removeItemFromWishList(
                    userId,
                    shopId,
                    lProductId!!,
                    lVariantId!!
                )
            }.onSuccess { response ->
                runOnUiThread {
                    binding.progressBar.beGone()
                    if (response.isSuccessful) {
                        // On success, the id of the product at wishListPos leaves the in-memory
                        // list and the adapter redraws the hearts. An unsuccessful HTTP status
                        // only hides the progress bar.
                        wishList.remove(productsEdgeList[wishListPos].id ?: return@runOnUiThread)
                        productsAdapter.wishListedProducts(wishList)
                    }
                }
            }.onFailure { exception ->
                runOnUiThread {
                    binding.progressBar.beGone()
                    exception.localizedMessage?.let { localizedMessage ->
                        Snackbar.make(
                            binding.mainLayout,
                            localizedMessage,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    private fun addProductToWishList(wishListModel: WishListModel, shopId: String) {
        binding.progressBar.beVisible()
        // Adds the item on the IO dispatcher. The analytics event and the in-memory update happen
        // only after a successful reply, on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val userId = Utils.convertBase64toID(getUserId(preference))!!
                wishListService.addItemToWishList(
                    userId,
                    shopId,
                    wishListModel
                )
            }.onSuccess { response ->
                runOnUiThread {
                    binding.progressBar.beGone()
                    if (response.isSuccessful) {
                        GoogleAnalyticsManager.logAnalyticsAddToWishListEvent(
                            firebaseAnalytics,
                            productsEdgeList[wishListPos].title,
                            productsEdgeList[wishListPos].id,
                            productsEdgeList[wishListPos].variants!![0].id,
                            productsEdgeList[wishListPos].handle,
                            productsEdgeList[wishListPos].variants!![0].price?.toDouble()!!
                        )
                        val mTracker = BaseApplication.mTracker
                        GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                            mTracker,
                            firebaseAnalytics,
                            "AnalyticsEventAddToWishlist"
                        )
                        wishList.add(productsEdgeList[wishListPos].id ?: return@runOnUiThread)
                        productsAdapter.wishListedProducts(wishList)
                    }
                }
            }.onFailure { exception ->
                runOnUiThread {
                    binding.progressBar.beGone()
                    exception.localizedMessage?.let { localizedMessage ->
                        Snackbar.make(
                            binding.mainLayout,
                            localizedMessage,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)

        // The header settings can hide the search and cart items; when a setting is null the item
        // keeps its menu default.
        mHeader?.apply {
            search?.apply { searchMenu?.isVisible = this }
            cart?.apply { cartMenu?.isVisible = this }
        }

        val overflowIcon = searchMenu?.icon
        if (overflowIcon != null) {
            // mutate gives this icon its own drawable state, so the tint does not change other
            // places that use the same drawable.
            overflowIcon.mutate()
            // BlendModeColorFilter needs API 29 or higher; older versions get the same tint
            // through PorterDuff.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                overflowIcon.colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(this, R.color.colorBlack), BlendMode.SRC_ATOP
                )
            } else overflowIcon.setColorFilter(
                ContextCompat.getColor(this, R.color.colorBlack),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        // Both action views must be CoordinatorLayout roots, or these casts throw.
        val searchLayout = searchMenu?.actionView as CoordinatorLayout
        val imageViewSearchIcon = searchLayout.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val searchIcon = searchLayout.findViewById<ImageView>(R.id.menu_search_icon)!!
        mHeader?.searchIcon?.src?.let { Glide.with(this).load(it).into(searchIcon) }

        val cartLayout = cartMenu?.actionView as CoordinatorLayout
        val imageViewCartIcon = cartLayout.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val countBadge = cartLayout.findViewById<View>(R.id.menu_badge) as TextView
        val cartIcon = cartLayout.findViewById<ImageView>(R.id.menu_cart_icon)!!
        mHeader?.cartIcon?.src?.let { Glide.with(this).load(it).into(cartIcon) }
        mAppButton?.textColor?.let { countBadge.setTextColor(Color.parseColor(it)) }
        // The badge background takes the button colour, and the same per-version tinting is
        // applied to it.
        val drawable = countBadge.background
        if (drawable != null) {
            mAppButton?.bgColor?.let { bgColor ->
                drawable.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    drawable.colorFilter = BlendModeColorFilter(
                        Color.parseColor(bgColor),
                        BlendMode.SRC_ATOP
                    )
                } else drawable.setColorFilter(
                    Color.parseColor(bgColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        // The cart badge follows the database count, with a null count shown as 0.
        database.quantityCount.observe(this, Observer {
            if (it == null) {
                Utils.updateCartMenu(0, countBadge)
            } else Utils.updateCartMenu(it, countBadge)
        })
        // Taps on the custom icon views are routed to onOptionsItemSelected so they open the same
        // screens as the menu items.
        imageViewCartIcon.setOnClickListener { cartMenu?.let { onOptionsItemSelected(it) } }
        imageViewSearchIcon.setOnClickListener { searchMenu?.let { onOptionsItemSelected(it) } }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> {
                val launchCartIntent = Intent(this, ShoppingCartActivity::class.java)
                Utils.startNewActivity(this, launchCartIntent)
            }
            R.id.search -> {
                // Search opens the Boost search screen when that integration's status is true, and
                // the standard search screen otherwise.
                val launchSearchIntent = Intent(this, if (BaseApplication.integration?.productSearch?.boostCommerce?.status == true) com.bratelor.shopifymobileapp.ui.search.boostSearch.BoostSearchActivity::class.java else SearchActivity::class.java)
                Utils.startNewActivity(this, launchSearchIntent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The wish list is fetched again on every resume while the feature is on, so hearts
        // reflect changes made on other screens.
        if (showWishList) {
            BaseApplication.appDomain?.shopId?.let { getWishList(it) }
        }
    }

    /**
     * A null position is ignored. Otherwise the list is cleared, the sort state for the chosen
     * index is set, and page 0 is fetched with paging reset. Position 0 uses the collection's
     * manual order, and positions 3, 5 and 6 are the descending sorts that set isSort.
     */
    private fun onBottomSheetItemSelected(position: Int?) {
        mBottomSheetDialogSorting?.dismiss()
        if (position != null) {
            isLoadedAllItems = true
            productsEdgeList.clear()
            when (position) {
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
                    sortKey = "created-descending"
                }
                7 -> {
                    isSort = false
                    productCollectionSortKeys = Storefront.ProductCollectionSortKeys.CREATED
                    sortKey = "created-ascending"
                }
            }
            // Marks the chosen row so the reused sheet shows it next time.
            bottomSheetAdapter?.updateTextData(position)

            runOnUiThread { binding.progressBar.beVisible() }
            cursor = null
            page = 0
            getAllProducts(true)
        }
    }

    private fun onFilterSelect(parentPosition : Int, position : Int) {
        // Only flips one value's selected flag and redraws its group; nothing is fetched until
        // Apply or Clear All.
        productsFilters[parentPosition].data?.let { it[position].selected = !it[position].selected }
        filterAdapter?.notifyItemChanged(parentPosition)
    }

    /**
     * Builds the filter part of the search query from every selected value, in option order. For
     * example, option id "f1" with keys "a" and "b" selected gives "f1%5B%5D=a&f1%5B%5D=b&". An
     * empty result is what every caller treats as unfiltered mode, which switches the data source
     * and the id handling.
     */
    private fun getQueryParam():String {
        var url = ""
        productsFilters.forEach { filter ->
            filter.data?.forEach {
                if (it.selected) {
                    url += "${filter.filterOptionId}%5B%5D=${it.key}&"
                }
            }
        }

        return url
    }

    companion object{
        var instance: BoostProductListActivity? = null
    }

}
