/*
 * Shows one collection's products in a two-column grid, with server-side filtering, sorting and
 * page-by-page loading, plus a quick-add sheet, add to cart and wishlist toggling. The activity
 * passes the collection handle, filter text, sort key and page number to the view model, and a
 * single observer either fills productsEdgeList or shows the placeholder. The adapter reports
 * scrolling to the end through onLoadMore, which moves page forward until an empty response sets
 * isLoadedAllItems. Wishlist state comes from a local database observer and, when a shop id is
 * known, from a remote wishlist service. The in-memory wishList ids are pushed back into the
 * adapter after each change.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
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
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityFilteredProductListBinding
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
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProduct
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProductModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.GeneralSettingsItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionWithValues
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.filter.FilterActivity
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Holds list state in fields shared across callbacks. page, sortKey and isLoadedAllItems drive
 * fetching, productsEdgeList holds the loaded items, and wishList holds the ids drawn as
 * wishlisted. The quick-add views are stored in fields so getSelectedVariant can update the open
 * sheet.
 */
class FilteredProductListActivity : BaseActivity() {

    /*======================================
    * Global Declaration & Initialisation
     *=====================================*/
    private var productHandle: String? = null
    /**
     * Shown as the toolbar title and passed on to the filter screen.
     */
    private var collectionTitle: String? = null
    private var collectionId: String? = null
    /**
     * Read from the "filteredKeys" extra. getProducts turns its dots and spaces into hyphens
     * before sending it.
     */
    private var filterQuery: String? = null
    /**
     * Index into productsEdgeList of the item whose wishlist add is in flight.
     * addProductToWishList reads it when the response arrives, so onProductWishListed must set it
     * before starting the request.
     */
    var wishListPos: Int = -1

    /**
     * The activity itself is passed to the injected loader as its construction parameter.
     */
    private val mLoader: ProgressUtil by inject { parametersOf(this) }
    private val mViewModel: FilteredProductListViewModel by viewModel()
    private val wishListDatabase: WishListContract by inject()
    private val preference: SharedPreferences by inject()
    private val database: CartContract by inject()

    /**
     * Assigned in setProductListAdapter. The wishlist database observer also uses it, which works
     * only because LiveData delivers values once the activity is started, after onCreate has built
     * the adapter.
     */
    private lateinit var productsAdapter: FilteredProductListAdapter

    /**
     * The list given to the adapter in setProductListAdapter. setProductsToList clears it on page
     * 1, appends to it on later pages and then calls notifyDataSetChanged.
     */
    var productsEdgeList: ArrayList<FilteredProductModel> = arrayListOf()
    /**
     * Product ids that the adapter marks as wishlisted. The database observer and a successful add
     * append to it, the logged-out toggle adds or removes ids, and a non-empty server response
     * replaces it entirely.
     */
    var wishList = ArrayList<String>()

    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    private var mHeader: AppHeader? = null
    private var mIntegration: AppIntegration? = null
    private var pageSettings: AppSectionData? = null
    /**
     * Only the first section is read. Its data sets the grid options, the image ratio and whether
     * the filter button shows.
     */
    private var collectionSetting: java.util.ArrayList<AppSection>? = null

    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    /**
     * Copied from the plan's general features in initComponents. It stays false when the plan
     * features are null.
     */
    private var isFilteringEnabled: Boolean = false

    private var bottomSheetAdapter: BottomSheetAdapter? = null
    /**
     * Built on the first tap of the sort button and reused afterwards, so the adapter keeps the
     * highlighted choice between openings.
     */
    private var mBottomSheetDialogSorting: BottomSheetDialog? = null
    private lateinit var binding: ActivityFilteredProductListBinding
    /**
     * Cleared and refilled on each quick-add opening with the tapped product's options.
     */
    private var variantOptionsList: ArrayList<OptionWithValues> = arrayListOf()
    /**
     * Created by onQuickAdd for products with real options. getSelectedVariant and the add-to-cart
     * click both join its list to find the chosen variant.
     */
    private var variantsAdapter: QuickViewFilterOptionsAdapter? = null

    /**
     * Built at the end of onCreate and used only from the quick-add sheet's add-to-cart click.
     */
    private var addToCartController: AddToCartController? = null
    private var appPlanFeatures: AppPlanFeatures? = null

    /*======================================
      APIS Workflow Initialisation
     *=====================================*/
    private var page: Int = 1
    /**
     * Set once a later page comes back empty. onLoadMore then stops requesting, and a new sort
     * resets it to false.
     */
    private var isLoadedAllItems: Boolean = false
    private var isSort: Boolean = true
    /**
     * Default sort key. It matches row 1, "Best selling", in the sort sheet.
     */
    private var sortKey : String = "best-selling"

    /*===============================
      ? QUICK VIEW BOTTOM SHEET
      ?=============================*/
    private var tvQuickViewPrice: TextView? = null
    /**
     * These quick-add sheet views are replaced each time onQuickAdd inflates a new sheet, so
     * getSelectedVariant always writes to the sheet opened last.
     */
    private var tvQuickViewComparePrice: TextView? = null
    private var bsButtonAddToCart: MaterialButton? = null
    private var bsButtonView: MaterialButton? = null
    /**
     * Assigned in initComponents. getWishList and both wishlist mutation methods use it.
     */
    private lateinit var wishListService: RestInterface
    /**
     * Null when the app domain or its domain value is missing.
     */
    private var adminService: RestInterface? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        /**
         * One static reference to the live activity, so other screens can reach it through
         * getInstance.
         */
        private var instance: FilteredProductListActivity? = null
        fun getInstance() = instance
        fun setInstance(instance: FilteredProductListActivity?) {
            this.instance = instance
        }
    }

    override fun onDestroy() {
        // The reference is cleared only when it still points to this activity, so destroying an
        // older instance does not erase a newer one that has already registered.
        if (getInstance() === this) setInstance(null)
        super.onDestroy()
    }

    /*===============================
      ? ON-CREATE METHOD
     *=============================*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilteredProductListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered after the layout is set so that anyone holding the instance finds a bound
        // view.
        setInstance(this)
        // The observer starts delivering only after onCreate returns, so productsAdapter is
        // assigned by the time its callback runs.
        getWishListDatabase()
        // Must run before initViews, which reads mAppButton colours and language strings loaded
        // here.
        initComponents()
        initViews()
        // Must run before setToolbar, which shows collectionTitle, and before any fetch, which
        // needs productHandle.
        getIntentData()
        setToolbar()
        setUpLanguage()
        setProductListAdapter()
        // The observers are attached before the connection receiver can trigger the first fetch.
        listenToViewModel()
        launchProductListAPI()
        // The controller gets the activity, the loader, the root layout for snackbars, the cart
        // database and preferences.
        addToCartController = AddToCartController(this, mLoader, binding.mainLayout, database, preference)
    }

    /*===============================
     * ? Setting up language texts
     *=============================*/
    private fun setUpLanguage() {
        // Each label keeps its layout text when the language bundle or its entry is null.
        mLanguage?.sortButton?.let { binding.tvSort.text = it }
        mLanguage?.filterButton?.let { binding.tvFilter.text = it }
    }

    /*===============================
     ? Initialing global variables
     *=============================*/
    private fun initComponents() {
        // Reads the app-wide configuration cached in BaseApplication once, so later methods use
        // the same snapshot.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mHeader = BaseApplication.getHeader()
        mIntegration = BaseApplication.getIntegration()
        collectionSetting = BaseApplication.getCollectionPage()
        headingFont = BaseApplication.getAppHeadingFont()
        subHeadingFont = BaseApplication.getAppSubHeadingFont()
        bodyFont = BaseApplication.getAppBodyFont()
        mAppButton = BaseApplication.getAppButton()
        pageSettings = BaseApplication.getProductPage()?.data
        mLanguage = BaseApplication.getLanguage()
        appPlanFeatures = BaseApplication.getAppPlanFeatures()

        // The wishlist service uses its own fixed base URL, separate from the shop domain.
        wishListService = RestClient(this, "https://wishlist.hulkapps.com/api/").getApiService()
        // Built only when an app domain with a domain value exists, with a trailing slash added
        // for the client's base URL.
        adminService = BaseApplication.getAppDomain()?.domain?.let { RestClient(this, "$it/").apiService }

        // Filtering is enabled only if generalFeatures exists. Otherwise isFilteringEnabled keeps
        // its false default.
        appPlanFeatures?.generalFeatures?.also { isFilteringEnabled = it.filtering }
        // The filter button and its divider stay visible only when the plan enables filtering and
        // the first collection-page section has a non-empty items list. No section, or a null data
        // or items value, also hides them.
        if (isFilteringEnabled) {
            collectionSetting?.getOrNull(0)?.data?.items?.also { items ->
                if (items.isEmpty()) {
                    binding.tvFilter.beGone()
                    binding.divider.beGone()
                }
            } ?: run {
                binding.tvFilter.beGone()
                binding.divider.beGone()
            }
        } else {
            binding.tvFilter.beGone()
            binding.divider.beGone()
        }
    }

    /*===============================
     ? Initialising views
     *=============================*/
    @SuppressLint("SetTextI18n")
    private fun initViews() {

        // The placeholder text is the language's "filterProductNotFind" string, with an English
        // fallback when it is missing.
        binding.layoutPlaceHolder.tvPlaceholderMessage.setTextFontSizeColor(this, subHeadingFont)
        mLanguage?.filterProductNotFind?.let { binding.layoutPlaceHolder.tvPlaceholderMessage.text = it }
            ?: kotlin.run { binding.layoutPlaceHolder.tvPlaceholderMessage.text = "No product found for applied filter." }
        Glide.with(this).load(R.drawable.ic_box).into(binding.layoutPlaceHolder.ivPlaceholderImage)
        binding.tvSort.setTextFont(this, subHeadingFont)
        binding.tvFilter.setTextFont(this, subHeadingFont)
        // mAppButton and its colours must be present and parseable. A null hits the not-null
        // assertion and a malformed colour makes Color.parseColor throw, which stops the screen
        // from starting.
        binding.layoutSorting.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        binding.tvSort.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvFilter.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.divider.setBackgroundColor(Color.parseColor(mAppButton?.textColor!!))

        binding.tvSort.setOnClickListener { launchBottomSheetDialog() }
        // Sends the current handle, id, title and filter text to the filter screen. These are read
        // at click time, so values set later by getIntentData are included.
        binding.tvFilter.setOnClickListener {
            startActivity(
                Intent(this, FilterActivity::class.java)
                    .putExtra("collectionHandle", productHandle)
                    .putExtra("collectionId", collectionId)
                    .putExtra("collectionTitle", collectionTitle)
                    .putExtra("filteredTags", filterQuery)
            )
        }
    }

    /*===============================
     ? Reading intent extras
     *=============================*/
    private fun getIntentData() {
        // Each field changes only when its extra is present, so a missing extra leaves the field
        // null.
        intent.getStringExtra("collectionHandle")?.also { productHandle = it }
        intent.getStringExtra("collectionId")?.also { collectionId = it }
        intent.getStringExtra("collectionTitle")?.also { collectionTitle = it }
        intent.getStringExtra("filteredKeys")?.also { filterQuery = it }
    }

    /*===============================
     ? Setting Toolbar Initialisations
     *=============================*/
    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        // The built-in title is hidden, and the custom title view and back icon in the layout
        // stand in for it.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()

        /*-----------------------------------------
           * ? Setting Heading and icons accordingly
         *----------------------------------------*/
        binding.textViewToolBarTitle.setTextFontSizeColor(this, subHeadingFont)
        // Shows null, which displays as empty, when no "collectionTitle" extra was passed.
        binding.textViewToolBarTitle.text = collectionTitle
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener { onBackPressed() }
    }

    /*===============================
     ? Sorted BottomSheet
     *=============================*/
    @SuppressLint("SetTextI18n")
    private fun launchBottomSheetDialog() {
        // The view, title and adapter are created only on the first call. Later calls just show
        // the same dialog again.
        if (mBottomSheetDialogSorting == null) {
            mBottomSheetDialogSorting = BottomSheetDialog(this)

            val view = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
            val tvTitle = view.findViewById<TextView>(R.id.tv_sheet_title)!!
            mLanguage?.sortScreenHeading?.let { tvTitle.text = it }
            tvTitle.setTextFontSizeColor(this, subHeadingFont)
            // Positions in this list must match the when in onBottomSheetItemSelected. For
            // example, 0 maps to "manual", 1 to "best-selling" and 7 to "created-ascending".
            // Reordering one requires reordering the other.
            val listItem = arrayListOf(
                "Featured",
                "Best selling",
                "Alphabetically, A-Z",
                "Alphabetically, Z-A",
                "Price, low to high",
                "Price, high to low",
                "Date, new to old",
                "Date, old to new"
            )

            // The adapter reports the tapped row's position back to onBottomSheetItemSelected.
            val rvSorting = view.findViewById<RecyclerView>(R.id.bottom_sheet_list)!!
            rvSorting.layoutManager = LinearLayoutManager(this)
            bottomSheetAdapter = BottomSheetAdapter(this, listItem) { onBottomSheetItemSelected(it) }
            rvSorting.adapter = bottomSheetAdapter

            mBottomSheetDialogSorting!!.setContentView(view)
        }
        mBottomSheetDialogSorting?.show()
    }

    /*===============================
     ? Sorting option selected
     *=============================*/
    private fun onBottomSheetItemSelected(integer: Int?) {
        // The sheet closes before anything else runs, even when the position is null or unmapped.
        mBottomSheetDialogSorting?.dismiss()
        // A null position does nothing further. A position outside 0 to 7 keeps the previous
        // sortKey but still marks the row and refetches.
        integer?.also { sortString ->
            when(sortString) {
                0 -> {
                    isSort = false
                    sortKey = "manual"
                }
                1 -> {
                    isSort = true
                    sortKey = "best-selling"
                }
                2 -> {
                    isSort = false
                    sortKey = "title-ascending"
                }
                3 -> {
                    isSort = true
                    sortKey = "title-descending"
                }
                4 -> {
                    isSort = false
                    sortKey = "price-ascending"
                }
                5 -> {
                    isSort = true
                    sortKey = "price-descending"
                }
                6 -> {
                    isSort = true
                    sortKey = "created-descending"
                }
                7 -> {
                    isSort = false
                    sortKey = "created-ascending"
                }
            }
            // Tells the adapter which row is chosen, so the reused sheet shows it the next time it
            // opens.
            bottomSheetAdapter?.updateTextData(sortString)
            // When online, the list restarts at page 1 with pagination reopened. setProductsToList
            // clears the old items when page 1 arrives, so the sorted results replace them instead
            // of being appended.
            if (Utils.checkConnection(this))  {
                page = 1
                isLoadedAllItems = false
                getProducts()
            }
            else Snackbar.make(binding.mainLayout, mLanguage?.noInternetConnection!!, Snackbar.LENGTH_LONG).show()
        }
    }

    /*===============================
     ? Setting Product List Adapter
     *=============================*/
    private fun setProductListAdapter() {
        // Uses the first collection section's data, or a default AppSectionData when the list is
        // empty.
        val pageData = if (collectionSetting?.isNotEmpty()!!) collectionSetting?.get(0)?.data!! else AppSectionData()
        // True only when the plan includes the wishlist feature and the wishlist integration's
        // status is true. A missing integration counts as false.
        var wishListStatus = false
        BaseApplication.getAppPlanFeatures()?.app?.also { appFeatures ->
            if (appFeatures.wishListByHulkApps) wishListStatus = mIntegration?.wishList?.wishListByHulkApps?.status ?: false
        }
        // The callbacks map to quick add, opening the product, toggling the wishlist with the
        // item's position, and the trailing lambda that loads the next page.
        productsAdapter = FilteredProductListAdapter(this, productsEdgeList, pageData, wishListStatus,
            pageData.showComparePrice, pageData.showVendor, { onQuickAdd(it) }, { onProductSelected(it) },
            { productModel, isWishListed, position -> onProductWishListed(productModel, isWishListed, position) }) { onLoadMore() }
        binding.rvProductList.adapter = productsAdapter
        binding.rvProductList.layoutManager = GridLayoutManager(this, 2)
        // Remote wishlist ids are fetched only when wishlists are enabled and a shop id is known.
        if (wishListStatus) BaseApplication.getAppDomain()?.shopId?.let { getWishList(it) }
    }

    /*===============================
     ? On-Load Initialisation
     *=============================*/
    private fun launchProductListAPI() {
        // The receiver unregisters with the activity. Its callback decides when to fetch. Online
        // with an empty list loads the current page. Offline with an empty list shows the
        // no-internet view. Offline with items does nothing. Online with items requests the
        // page after the last loaded one, unless all pages are loaded.
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, object : ConnectionChangeReceiver() {
            override fun onConnectionChanged(isOnline: Boolean?) {
                // Online with nothing loaded yet shows the list and sorting bar, hides both
                // message layouts and then falls through to getProducts below.
                if (isOnline!! && productsEdgeList.size == 0) {
                    binding.rvProductList.beVisible()
                    binding.layoutNoInternet.mainLayout.beGone()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    binding.layoutSorting.beVisible()
                } else {
                    if (!isOnline || productsEdgeList.size <= 0) {
                        // Offline with items already loaded leaves the list on screen, with no
                        // message.
                        if (!isOnline && productsEdgeList.size == 0) callNoInternetView()
                        return
                    }
                    // Online with items loaded delegates to onLoadMore, which may move to the next
                    // page. getProducts below is skipped.
                    return onLoadMore()
                }

                // Reached only from the first branch, and fetches the page in the current page
                // field.
                getProducts()
            }
        })
    }

    /*===============================
     ? NO INTERNET LAYOUT INITIALISATION
     *=============================*/
    private fun callNoInternetView() {
        // Shows the no-internet layout and hides the spinner and placeholder. The grid's
        // visibility is left as it is.
        binding.layoutNoInternet.tvMessage.setTextFontSizeColor(this, subHeadingFont)
        binding.layoutNoInternet.tvMessage.text = mLanguage?.noInternetConnection ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    /*======================================
     * IF PRODUCT LIST IS EMPTY PLACEHOLDER
     *=====================================*/
    private fun setPlaceHolder() {
        // The placeholder's action button is always hidden here, so the empty-results view offers
        // no action.
        binding.rvProductList.beGone()
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    /*============================
     * FETCH FILTERED PRODUCTS
     *===========================*/
    private fun getProducts() {
        // The full-screen spinner shows only for page 1. Later pages use the smaller loader at the
        // bottom.
        if (page == 1) binding.progressBar.beVisible() else binding.layoutLoader.beVisible()
        // With no app domain nothing is requested. Otherwise the filter text has dots and spaces
        // replaced, so "size 10.5" is sent as "size-10-5", together with sortKey, page and the
        // "filter" mode string.
        BaseApplication.getAppDomain()?.domain?.let { domain ->
            mViewModel.getFilteredProducts(
                RestClient(this, "$domain/").getApiService(),
                productHandle!!,
                filterQuery?.replace(".","-")?.replace(" ","-"),
                sortKey,
                page,
                "filter"
            )
        }
    }

    /*===============================
    ? On Quick Add Initialisation
    *================================*/
    @SuppressLint("SetTextI18n")
    private fun onQuickAdd(productModel: FilteredProductModel) {

        // ! Reset previously selected option values
        productModel.optionsWithValues?.forEachIndexed { _, option ->
            option.takeIf { it.selectedValue != "" }?.selectedValue = ""
        }

        // The quick-add data is rebuilt from this product, so options from a previously opened
        // product do not carry over.
        variantOptionsList.clear()

        // A new dialog and view are built on every quick-add tap. Only the view references in
        // fields are shared with getSelectedVariant.
        val mBottomSheetDialogQuickAdd = BottomSheetDialog(this@FilteredProductListActivity)
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_quick_add, null)
        // ? Views Initialisation
        bsButtonView = sheetView.findViewById<View>(R.id.buttonView) as MaterialButton
        tvQuickViewPrice = sheetView.findViewById<View>(R.id.tvProductPrice) as TextView
        bsButtonAddToCart = sheetView.findViewById<View>(R.id.buttonAddToCart) as MaterialButton
        tvQuickViewComparePrice = sheetView.findViewById<View>(R.id.tvProductComparePrice) as TextView
        val tvQuickViewProductTitle = sheetView.findViewById<View>(R.id.tvProductTitle) as TextView
        val tvQuickViewProductVendor = sheetView.findViewById<View>(R.id.tvProductVendor) as TextView
        val ivQuickViewProductImage = sheetView.findViewById<View>(R.id.ivProduct) as ImageView
        val rvOptionsList = sheetView.findViewById<View>(R.id.rvOptionsList) as RecyclerView
        val quickAddLayout = sheetView.findViewById<View>(R.id.constraintLayout) as ConstraintLayout

        /*===============================
         ? FONT | COLOR | INIT FUNCTIONS
        *================================*/
        tvQuickViewProductTitle.setTextFontSizeColor(this, headingFont)
        tvQuickViewPrice?.setTextFontSizeColor(this, subHeadingFont)
        tvQuickViewComparePrice?.setTextFont(this, bodyFont)
        tvQuickViewComparePrice?.setTextColorSize(subHeadingFont)
        // Adds strike-through to the compare price while keeping the view's other paint flags.
        tvQuickViewComparePrice?.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        bsButtonAddToCart?.setButtonFontSize(this, subHeadingFont)
        bsButtonAddToCart?.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        bsButtonAddToCart?.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        bsButtonView?.setButtonFontSize(this, subHeadingFont)
        bsButtonView?.strokeColor = ColorStateList.valueOf(Color.parseColor(mAppButton?.bgColor!!))
        bsButtonView?.setTextColor(Color.parseColor(mAppButton?.bgColor!!))
        // The "view details" label comes from the current language bundle, falling back to the
        // layout text.
        BaseApplication.getLanguage()?.also { mLanguage ->
            mLanguage.viewDetailButton?.also { bsButtonView?.text = it }
        }

        // With no page settings, the vendor line keeps its layout state. With vendor display
        // enabled, an empty vendor hides the line, and a null vendor leaves it untouched.
        pageSettings?.also { page ->
            if (page.isVendor) {
                productModel.product?.vendor?.also { vendor ->
                    if (vendor != "") {
                        tvQuickViewProductVendor.text = vendor
                    } else {
                        tvQuickViewProductVendor.beGone()
                    }
                }
            } else {
                tvQuickViewProductVendor.beGone()
            }
        }

        // Visibility set here is only a first state. getSelectedVariant sets it again from the
        // chosen variant's compare price.
        pageSettings?.also { page ->
            // * PRICE COMPARISON VISIBILITY MANAGEMENT
            if (page.isComparePrice) tvQuickViewComparePrice?.beVisible() else tvQuickViewComparePrice?.beGone()
        }

        // If optionsWithValues is null, no price is set here and the price view keeps its layout
        // text.
        productModel.optionsWithValues?.also { optionsList ->
            variantOptionsList.addAll(optionsList)
            if (variantOptionsList.isNotEmpty()) {
                // A first option named "Default Title" marks a product without real choices. No
                // option list is built, and the first variant's price is shown directly.
                if (variantOptionsList[0].name != "Default Title") {
                    variantsAdapter = QuickViewFilterOptionsAdapter(this, variantOptionsList, bodyFont) {
                        getSelectedVariant(productModel)
                    }
                    rvOptionsList.adapter = variantsAdapter
                    rvOptionsList.layoutManager = LinearLayoutManager(this)

                    // After 300 ms, getSelectedVariant runs on the main thread to set the first
                    // price and button state from the new options adapter.
                    GlobalScope.launch {
                        delay(300)
                        runOnUiThread {
                            getSelectedVariant(productModel)
                        }
                    }

                } else {
                    // Shows the first variant's price using the app's filter price formatter.
                    productModel.product?.variants?.get(0)?.price?.also {
                        tvQuickViewPrice?.text = BaseApplication.getFormattedPriceFilter(it)
                    }
                }
            } else {
                productModel.product?.variants?.get(0)?.price?.also {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPriceFilter(it)
                }
            }
        }

        productModel.product?.title?.also { tvQuickViewProductTitle.text = it }
        /*=======================================
          PRODUCT THUMBNAIL LOGIC IN BOTTOM QUICK ADD
        *=======================================*/
        val pageData = if (collectionSetting?.isNotEmpty()!!) collectionSetting?.get(0)?.data!! else AppSectionData()

        // Copies the layout's constraints, changes only the image ratio and applies them back.
        // "square" gives 1:1.25, and any other value gives 1:1.4.
        ConstraintSet().also { constraintSet ->
            constraintSet.clone(quickAddLayout)
            constraintSet.setDimensionRatio(ivQuickViewProductImage.id, if (pageData.productImageType == "square") "1:1.25" else "1:1.4")
            constraintSet.applyTo(quickAddLayout)
        }

        // For "fill", the image crops to fill its frame and shows the placeholder until Glide
        // replaces it.
        if (pageData.imageViewType == "fill") {
            ivQuickViewProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
            ivQuickViewProductImage.setImageResource(R.drawable.place_holder)
        }

        // Only the first media item is loaded. The placeholder drawable serves as the thumbnail
        // while the image downloads.
        productModel.product?.media?.get(0)?.also {
            it.media?.also { media ->
                Glide.with(this).load(media).centerCrop()
                    .thumbnail(Glide.with(this).load(R.drawable.place_holder)).into(ivQuickViewProductImage) }
        }


        // The sheet closes before the cart item is built, so the add-to-cart result is shown over
        // the list.
        bsButtonAddToCart?.setOnClickListener {

            mBottomSheetDialogQuickAdd.dismiss()
            // Joins the options' selected values with " / ". For example, "Red" and "M" give "Red /
            // M", which is matched against variant titles. The result is null only while no
            // options adapter has been created.
            val selectedVariant = variantsAdapter?.list?.joinToString(" / ", transform = OnQuickAddSelectedVariantOption)
            // Each variant field is taken from the variant whose title equals selectedVariant, or
            // from the first variant when there is no selection or no match.
            val cartData = CartModel().also { cartModel ->
                cartModel.productTitle = productModel.product?.title
                productModel.product?.media?.also { if (it.isNotEmpty()) cartModel.productImage = it[0].media }
                cartModel.productId = productModel.product?.id?.encodeProductID()
                cartModel.productQuantity = 1
                val variants = productModel.product?.variants
                // Prices are stored with the decimal point moved two places left. For example,
                // 1999 becomes "19.99".
                cartModel.productPrice = (if (selectedVariant == null) variants?.get(0)?.price else {
                    val matchingVariant = variants?.filter { it.title == selectedVariant }
                    if (!matchingVariant.isNullOrEmpty()) matchingVariant[0].price else variants?.get(0)?.price
                })?.toBigDecimal()?.movePointLeft(2)?.toPlainString()
                // The chosen variant id is encoded with encodeProductID before it is stored, the
                // same as the product id above.
                cartModel.proVariantId = (if (selectedVariant == null) variants?.get(0)?.id else {
                    val matchingVariant = variants?.filter { it.title == selectedVariant }
                    if (!matchingVariant.isNullOrEmpty()) matchingVariant[0].id else variants?.get(0)?.id
                })!!.encodeProductID()
                cartModel.proVariantTitle = if (selectedVariant == null) variants?.get(0)?.title else {
                    val matchingVariant = variants?.filter { it.title == selectedVariant }
                    if (!matchingVariant.isNullOrEmpty()) matchingVariant[0].title!! else variants?.get(0)?.title
                }
                // A matched variant gives its weight field directly. The first-variant fallback
                // goes through Utils.getProductWeight.
                cartModel.productWeight = if (selectedVariant == null) Utils.getProductWeight(variants?.get(0)) else {
                    val matchingVariant = variants?.filter { it.title == selectedVariant }
                    if (!matchingVariant.isNullOrEmpty()) matchingVariant[0].weight else Utils.getProductWeight(variants?.get(0))
                }
                // The cart item stores the collection handle from the intent, not the product's
                // own handle.
                cartModel.handle = productHandle
                cartModel.vendor = productModel.product!!.vendor

            }
            // The finished cart item and the flag true are passed to the controller, which decides
            // what happens next.
            addToCartController?.checkIfProductIsAvailableOrNot(cartData, true)
        }

        // Opens the detail screen only when the product has an id. The sheet closes in either
        // case.
        bsButtonView?.setOnClickListener {
            productModel.product?.id?.also { id ->
                startActivity(
                    Intent(this, ProductDetailActivity::class.java)
                        .putExtra("ProductKey", id.encodeProductID())
                )
            }
            mBottomSheetDialogQuickAdd.dismiss()
        }


        mBottomSheetDialogQuickAdd.setContentView(sheetView)
        mBottomSheetDialogQuickAdd.show()

    }


    /*===============================
      ? On Item Selected
     *=============================*/
    private fun onProductSelected(productModel: FilteredProductModel) {
        // A product with no id is ignored and no screen opens.
        productModel.product?.id?.also {
            startActivity(
                Intent(this, ProductDetailActivity::class.java)
                    .putExtra("ProductKey", it.encodeProductID())
            )
        }
    }

    /*===============================
     ? ON WISHLISTED LOGIC
     *=============================*/
    private fun onProductWishListed(productModel: FilteredProductModel, isWishListed: Boolean, position: Int) {
            // The model is always built from the first variant, whichever option is selected
            // elsewhere. synced "0" marks it as not yet sent.
            val wishListModel = WishListModel().also { wishListModel ->
                wishListModel.productId = productModel.product?.id
                wishListModel.variantId = productModel.product?.variants?.get(0)?.id
                wishListModel.productTitle = productModel.product?.title
                wishListModel.variantTitle = productModel.product?.variants?.get(0)?.title
                // Prices use the same two-place shift as the cart, so 2500 is stored as "25.00".
                wishListModel.price = productModel.product?.variants?.get(0)?.price?.toBigDecimal()?.movePointLeft(2)?.toPlainString()
                wishListModel.vendor = productModel.product?.vendor
                wishListModel.synced = "0"
                productModel.product?.media?.get(0)?.media?.also { wishListModel.src = it }
                wishListModel.compareAtPrice = productModel.product?.variants?.get(0)?.compareAtPrice?.toBigDecimal()?.movePointLeft(2)?.toPlainString()
                wishListModel.productWeight = productModel.product?.variants?.get(0)?.weight.toString()
                wishListModel.productWeightUnit = productModel.product?.variants?.get(0)?.weightUnit.toString()
                wishListModel.handle = productModel.product?.handle
            }

            // Logged-in users change the remote wishlist. Logged-out users either keep a local
            // wishlist or are sent to log in.
            if (preference.isLoggedIn()) {
                if (Utils.checkConnection(this@FilteredProductListActivity)) {
                    if (productModel.product != null) {
                        // Stored before the request so addProductToWishList can find this item
                        // when the response returns.
                        wishListPos = position
                        // An already wishlisted product is removed from the local database and
                        // then deleted remotely. Otherwise it is added remotely. Both paths need a
                        // shop id.
                        if (isWishListed) {
                            BaseApplication.getAppDomain()?.shopId?.also {
                                wishListDatabase.removeWishListItem(productModel.product!!.id!!,
                                    productModel.product!!.variants?.get(0)?.id!!
                                )
                                deleteProductFromWishList(productModel.product!!, it)
                            }
                        } else BaseApplication.getAppDomain()?.shopId?.also { addProductToWishList(wishListModel, it) }
                    }
                } else {
                    Snackbar.make(binding.mainLayout, mLanguage?.noInternetConnection!!, Snackbar.LENGTH_LONG).show()
                }
            }  else {
                val item = BaseApplication.getGeneralSetting()?.item
                // The general settings item can arrive as Gson's untyped LinkedTreeMap. It is
                // turned back into JSON and read as GeneralSettingsItem to get
                // wishListLoginRequire. Any other type counts as false.
                val wishListLoginFlag = if (item is LinkedTreeMap<*, *>) {
                    val jsonElement = Gson().toJsonTree(item)
                    Gson().fromJson(jsonElement, GeneralSettingsItem::class.java).wishListLoginRequire
                } else false
                // When the flag is true, the toggle is saved to the local database and to wishList
                // without a login, and the adapter is refreshed.
                if (wishListLoginFlag) {
                    if (isWishListed) {
                        wishListDatabase.removeWishListItem(productModel.product?.id!!,
                            productModel.product!!.variants?.get(0)?.id!!
                        )
                        // If the item at this position has no id, the method returns after the
                        // database change and the adapter is not refreshed.
                        wishList.remove(productsEdgeList[position].product?.id ?: return)
                    } else {
                        wishListDatabase.insertData(wishListModel)
                        wishList.add(productsEdgeList[position].product?.id ?: return)
                    }
                    productsAdapter.wishListedProducts(wishList)
                } else {
                    // With the flag false, the login screen opens with "productList" as its
                    // origin.
                    Utils.startNewActivity(
                        this,
                        Intent(this, LoginActivity::class.java).putExtra("loginFrom", "productList")
                    )
                }
            }
    }

    /*===========================================================
     * ? PAGINATION FUNCTIONALITY
     *==========================================================*/
    private fun onLoadMore() {
        // Each call moves forward exactly one page. The error observer moves it back if that page
        // fails.
        if (!isLoadedAllItems) {
            page++
            getProducts()
        }
    }

    /*===============================
      ?  LISTEN TO VIEW MODEL
     *=============================*/
    private fun listenToViewModel() {
        // Every response hides the full-screen spinner, even for later pages.
        mViewModel.productsResponse.observe(this@FilteredProductListActivity) {
            binding.progressBar.beGone()
            // A non-empty page is shown. An empty or null one means either no results at all,
            // which shows the placeholder, or the end of pagination.
            if (!it.isNullOrEmpty()) {
                /*-------------------------------
                 * ? ONLY IF DATA CAN BE PASSED
                 *------------------------------*/
                setProductsToList(it)
            } else {
                /*-----------------------------------------
                  * ? NO-UPDATE | NO-DATA ON ANY OTHER CASE
                 *----------------------------------------*/
                if (productsEdgeList.isEmpty()) setPlaceHolder() else {
                    binding.layoutLoader.beGone()
                    // Stops further onLoadMore requests until a new sort resets the flag.
                    isLoadedAllItems = true
                }
            }
        }
        // Any error shows the placeholder and hides the list, even when items are already shown.
        // A failed later page is not loaded, so page goes back to the last loaded one.
        mViewModel.errorResponse.observe(this) {
            binding.progressBar.beGone()
            if (page > 1) page--
            setPlaceHolder()
        }
    }

    /*===============================
      ? SET PRODUCT LIST TO RECYCLERVIEW
     *=============================*/
    private fun setProductsToList(it: ArrayList<FilteredProductModel>?) {
        // Showing results always restores the grid and hides the placeholder that an earlier empty
        // or failed load may have shown.
        binding.rvProductList.beVisible()
        binding.layoutPlaceHolder.mainLayout.beGone()
        // Page 1 replaces the list and later pages append. For example, page 2 with 20 items grows
        // a 20-item list to 40.
        if (page > 1) binding.layoutLoader.beGone() else {
            binding.progressBar.beGone()
            productsEdgeList.clear()
        }
        it?.also { list ->
            productsEdgeList.addAll(list)
            productsAdapter.notifyDataSetChanged()
        }
    }

    /*=========================
      * ? SELECTED VARIANT HANDLING
     *========================*/
    @SuppressLint("SetTextI18n")
    private fun getSelectedVariant(productModel: FilteredProductModel) {
        // Null only while no options adapter exists. The joined string is compared with each
        // variant title.
        val selectedVariants = variantsAdapter?.list?.joinToString(" / ", transform = SelectedVariantOption)
        // ! if able to select variant
        if (selectedVariants != null) {
            // Each non-matching variant sets the button to the unavailable state, and the first
            // match sets it back and stops. The button ends enabled if some variant's title
            // matches and disabled if none does.
            for (variant in productModel.product?.variants!!) {
                // For example, with variants "Red / M" and "Blue / M" and selection "Blue / M",
                // the first pass disables the button and the second enables it.
                if (selectedVariants != variant.title) {
                    bsButtonAddToCart?.setBackgroundColor(Color.parseColor("#d1d1d1"))
                    bsButtonAddToCart?.setTextColor(Color.parseColor("#FFFFFF"))
                    BaseApplication.getLanguage()?.unavailableButton?.let { bsButtonAddToCart?.text = it }
                        ?: setCartButtonText("UNAVAILABLE")
                    bsButtonAddToCart?.isEnabled = false
                    continue
                }
                bsButtonAddToCart?.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
                bsButtonAddToCart?.setTextColor(Color.parseColor(mAppButton?.textColor!!))
                BaseApplication.getLanguage()?.addToCartButton?.let { bsButtonAddToCart?.text = it }
                    ?: setCartButtonText("ADD TO CART")
                bsButtonAddToCart?.isEnabled = true
                break
            }

            // The price comes from the first variant whose title equals the selection, or from the
            // first variant when nothing matches.
            val matchedVariantPricingList = productModel.product?.variants?.filter { it.title == selectedVariants }
                ?: emptyList()
            if (matchedVariantPricingList.isNotEmpty()) {
                // set price accordingly
                matchedVariantPricingList[0].price?.also { tvQuickViewPrice?.text = BaseApplication.getFormattedPriceFilter(it) }
                // set compare_at_price accordingly
                matchedVariantPricingList[0].compareAtPrice?.also {
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPriceFilter(it)
                    // The compare price shows when page settings are missing or enable it. A null
                    // compare price hides the view.
                    if (pageSettings?.isComparePrice != false) tvQuickViewComparePrice?.beVisible()
                } ?: tvQuickViewComparePrice?.beGone()
            } else {
                // set price accordingly
                productModel.product?.variants!![0].price?.also { tvQuickViewPrice?.text = BaseApplication.getFormattedPriceFilter(it) }
                // set compare_at_price accordingly
                productModel.product?.variants!![0].compareAtPrice?.also {
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPriceFilter(it)
                    if (pageSettings?.isComparePrice != false) tvQuickViewComparePrice?.beVisible()
                } ?: tvQuickViewComparePrice?.beGone()
            }
        } else {
            // Without an options adapter, the first variant's prices are shown.
            productModel.product?.variants?.get(0)?.price?.also { tvQuickViewPrice?.text = BaseApplication.getFormattedPriceFilter(it) }
            // set compare_at_price accordingly
            productModel.product?.variants?.get(0)?.compareAtPrice?.also {
                tvQuickViewComparePrice?.text = BaseApplication.getFormattedPriceFilter(it)
                if (pageSettings?.isComparePrice != false) tvQuickViewComparePrice?.beVisible()
            } ?: tvQuickViewComparePrice?.beGone()
        }
    }

    /*=========================
      * ? SET CART BUTTON TEXT
     *========================*/
    private fun setCartButtonText(text: String) { bsButtonAddToCart?.text = text }

    /*=======================================
     * ? WISHLIST FUNCTIONS
     *======================================*/
    private fun getWishListDatabase() {
        // Each emission appends every stored id not already in wishList.
        wishListDatabase.allWishListData.observe(this) {
            // Ids are only added here. Rows removed from the database do not take ids out of
            // wishList.
            it.forEach { id ->
                if (!wishList.contains(id.productId!!)) wishList.add(id.productId!!)
            }
            productsAdapter.wishListedProducts(wishList)
        }
    }

    /*=======================================
     * ? WISHLIST-LISTING (AFTER-LOGIN)
     *======================================*/
    private fun getWishList(shopId: String) {
        // Runs only for a logged-in user id. Otherwise nothing is fetched and no message shows.
        if (preference.getUserId() != "") {
            if (Utils.checkConnection(this)) {
                binding.progressBar.beVisible()
                // The request runs on the IO dispatcher, and UI changes are posted back with
                // runOnUiThread.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val response = wishListService.getWishListProducts(Utils.convertBase64toID(preference.getUserId())!!, shopId)
                        runOnUiThread {
                            if (response.isSuccessful) {
                                binding.progressBar.beGone()
                                response.body()?.data?.also { list ->
                                    if (list.isNotEmpty()) {
                                        // A non-empty server list replaces wishList, dropping ids
                                        // that were added locally. An empty list leaves the
                                        // current ids unchanged.
                                        wishList = ArrayList(list.map { it.shopifyProductId })
                                        productsAdapter.wishListedProducts(wishList)
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) { e.message?.also { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() } }
                }
            } else mLanguage?.noInternetConnection?.also { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() }
        }
    }

    /*=========================
      * ? ADD PRODUCT
     *========================*/
    private fun addProductToWishList(model : WishListModel, shopId : String){
        // The customer id is decoded once, and the model is turned into JSON, only to build the
        // error report sent if the request fails.
        binding.progressBar.beVisible()
        val customerId = Utils.convertBase64toID(preference.getUserId())!!
        val body = Gson().toJson(model)

        val exceptionParams = hashMapOf("shopId" to shopId, "customerId" to customerId, "body" to body)
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                wishListService.addItemToWishList(
                    Utils.convertBase64toID(preference.getUserId())!!, shopId, model
                )
            }.onSuccess { response ->
                runOnUiThread {
                    binding.progressBar.beGone()
                    // On success, the add is logged to analytics for the item at wishListPos, and
                    // that item's id is added to wishList so the adapter shows it.
                    if (response.isSuccessful) {
                            /*==================================
                              * ? GOOGLE ANALYTICS MANAGEMENT
                             *=================================*/
                            GoogleAnalyticsManager.logAnalyticsAddToWishListEvent(
                                firebaseAnalytics, productsEdgeList[wishListPos].product?.title,
                                productsEdgeList[wishListPos].product?.id,
                                productsEdgeList[wishListPos].product?.variants?.get(0)?.id,
                                productsEdgeList[wishListPos].product?.handle,
                                productsEdgeList[wishListPos].product?.variants?.get(0)?.price?.toDouble()!!
                            )
                            GoogleAnalyticsManager.logGoogleAnalyticsEvent(BaseApplication.getMTracker(), firebaseAnalytics,
                                "AnalyticsEventAddToWishlist")
                            productsEdgeList[wishListPos].product?.id?.also {
                                wishList.add(it)
                                productsAdapter.wishListedProducts(wishList)
                            }
                    } else {
                        // A non-success response is reported with the shop id, customer id,
                        // request body, HTTP status code and error body. No message is shown to
                        // the user.
                        BaseApplication.sendErrorData("addProductToWishList", Gson().toJson(exceptionParams),
                            response.raw().code.toString(), response.errorBody()?.string() ?: "")
                    }
                }
            }.onFailure { error ->
                runOnUiThread {
                    binding.progressBar.beGone()
                    error.localizedMessage?.also { Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show() }
                }
                // A thrown exception shows its message in a snackbar and is reported with an empty
                // status code.
                BaseApplication.sendErrorData("addProductToWishList",
                    Gson().toJson(exceptionParams), "", error.message ?: error.toString())
            }
        }

    }

    /*=========================
      * ? DELETE PRODUCT
     *========================*/
    private fun deleteProductFromWishList(product: FilteredProduct, shopId: String){
        // The local database row was already removed by onProductWishListed. This call only
        // removes the item from the remote wishlist.
        binding.progressBar.beVisible()
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                wishListService.deleteItemFromWishList(
                    Utils.convertBase64toID(preference.getUserId())!!, shopId, product )
            }.onSuccess {
                // Success only hides the spinner. Nothing is shown and wishList is not changed
                // here.
                runOnUiThread { binding.progressBar.beGone() }
            }.onFailure { e ->
                runOnUiThread { binding.progressBar.beGone() }
                // Failures are reported with only the error message, and the spinner is hidden.
                BaseApplication.sendErrorData("deleteProductFromWishList", "", "", e.message ?: e.toString())
            }
        }
    }

}
