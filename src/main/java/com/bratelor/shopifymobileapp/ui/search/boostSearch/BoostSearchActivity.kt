/*
 * Runs a product search screen: each edit of the search field calls getSearchProducts, which
 * builds a query string from the text, the selected filter values, the sort key and the page
 * number, then sends it through SearchViewModel. Two LiveData observers in listenToViewModel take
 * the results. One fills the grid of BoostProductListAdapter along with the filter list. The other
 * fills the list of SearchaniseProductListAdapter and its category facets; initViews picks which
 * adapter is installed. The shared fields cursor, page and isTextUpdate decide whether a response
 * replaces or extends the list and whether the filters are rebuilt. A quick-add bottom sheet, sort
 * and filter sheets and a cart menu with a live badge surround this flow.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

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
import android.text.Editable
import android.text.TextWatcher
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.logger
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
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilterValue
import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchCategory
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bratelor.shopifymobileapp.repository.models.responseModel.Values
import com.bratelor.shopifymobileapp.repository.models.responseModel.Variants
import com.bratelor.shopifymobileapp.repository.models.responseModel.fromJson
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel
import com.bratelor.shopifymobileapp.ui.productList.adapters.SearchaniseProductListAdapter
import com.bratelor.shopifymobileapp.ui.search.FacetAdapter
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Search screen that reads its layout, fonts, colours, texts and feature flags from
 * BaseApplication. onCreate must call initViews first, because the later init steps read the
 * fields it fills.
 */
class BoostSearchActivity : BaseActivity() {

    /**
     * View binding, set in onCreate before any view access; every view reference in this class
     * goes through it.
     */
    internal  lateinit  var binding: ActivitySearchBinding
    private var cartMenu: MenuItem? = null
    private var searchMenu: MenuItem? = null
    /**
     * Loader created by Koin with this activity as its parameter; it is handed to
     * AddToCartController.
     */
    private val mLoader: ProgressUtil by inject { parametersOf(this) }
    private val mWishListViewModel: ProductListViewModel by viewModel()
    /**
     * Created in initViews from the GraphQL base URL.
     */
    private lateinit var restService: RestInterface
    /**
     * Assigned only when BaseApplication.appDomain has a domain; otherwise it stays uninitialised.
     */
    private lateinit var adminService: RestInterface
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var mHeader: AppHeader? = null
    private var mLanguage: AppLanguage? = null
    private var mIntegration: AppIntegration? = null
    private var mAppButton: AppButton? = null
    private var pageSettings: AppSectionData? = null
    /**
     * Collection page sections; the first entry's data sets image ratio, scale type, compare price
     * and vendor for the product grid and the quick-add sheet.
     */
    private var collectionSetting: ArrayList<AppSection>? = null
    private val mViewModel: SearchViewModel by viewModel()
    private val preference: SharedPreferences by inject()
    private val database: CartContract by inject()
    private var addToCartController: AddToCartController? = null
    private var scrollListener: OnScrollListener? = null
    /**
     * Set to true when a sort option is chosen.
     */
    private var isLoadedAllItems = true
    /**
     * Backing list of productsAdapter. It is cleared on a first-page result and appended to while
     * paging, and the adapter is only notified.
     */
    private var productsEdgeList = ArrayList<SearchProducts>()
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private lateinit var productsAdapter: BoostProductListAdapter
    /**
     * Active filter options with parsed values. The same instance is given to BoostFilterAdapter,
     * so it is only cleared and refilled, never replaced, and the open adapter keeps seeing the
     * current data.
     */
    private var productsFilters = arrayListOf<FilterOption>()
    private var filterAdapter: BoostFilterAdapter? = null
    private var mBottomSheetDialogSorting: BottomSheetDialog? = null
    private var bottomSheetAdapter: BottomSheetAdapter? = null
    private var mBottomSheetDialogFilter: BottomSheetDialog? = null
    /**
     * Set per sort choice in onBottomSheetItemSelected.
     */
    private var isSort = false

    // Searchanise flag
    private var isSearchaniseEnable = false
    /**
     * Set to true by the Searchanise observer when a response reports more than one page.
     */
    private var isLoadedAllISearchaniseItems = false
    /**
     * Backing list of searchaniseProductsAdapter. Like productsEdgeList, it is cleared only when
     * cursor is null.
     */
    private var searchanizeProductList = ArrayList<SearchItem>()
    private lateinit var searchaniseProductsAdapter: SearchaniseProductListAdapter
    private lateinit var searchaniseFacetAdapter: FacetAdapter
    /**
     * Category facets shown in rvFacets. They are cleared with the product list on a first page
     * and appended to on later pages.
     */
    private var searchanizeFacetList = ArrayList<SearchCategory>()
    /**
     * Kept as fields rather than locals so that getSelectedVariant can change the price and button
     * of the quick-add sheet that is currently open.
     */
    private var tvQuickViewPrice: TextView? = null
    private var tvQuickViewComparePrice: TextView? = null
    private var bsButtonAddToCart: MaterialButton? = null
    /**
     * Option adapter of the quick-add sheet. Both getSelectedVariant and the add-to-cart click
     * read its list to build the selected variant title.
     */
    private var variantsAdapter: BoostQuickViewOptionSearchAdapter? = null
    /**
     * Copy of the product's options handed to variantsAdapter; it is cleared and refilled on every
     * quick-add open.
     */
    private var variantOptionsList = java.util.ArrayList<OptionsWithValues>()

    /**
     * Builds and shows a quick-add bottom sheet for one grid product, with title, vendor, price,
     * image, option pickers, an add-to-cart button and a view-details button. Changing an option
     * calls getSelectedVariant, which updates the price and button state. The add button resolves
     * the chosen variant by title and passes a CartModel to AddToCartController.
     */
    @SuppressLint("SetTextI18n")
    private fun onQuickAdd(products: SearchProducts) {
        val dialog = BottomSheetDialog(this)
        val view: View = this.layoutInflater.inflate(R.layout.bottom_sheet_quick_add, null)
        // The non-null assertions make a missing view id in bottom_sheet_quick_add fail at once
        // instead of later.
        val ivProduct: ImageView = view.findViewById<ImageView>(R.id.ivProduct)!!
        val tvProductTitle: TextView = view.findViewById<TextView>(R.id.tvProductTitle)!!
        val tvProductVendor: TextView = view.findViewById<TextView>(R.id.tvProductVendor)!!
        this.tvQuickViewPrice = view.findViewById<View>(R.id.tvProductPrice) as TextView
        this.tvQuickViewComparePrice = view.findViewById<View>(R.id.tvProductComparePrice) as TextView
        this.bsButtonAddToCart = view.findViewById<View>(R.id.buttonAddToCart) as MaterialButton
        val buttonView: MaterialButton = view.findViewById<MaterialButton>(R.id.buttonView)!!
        val rvOptionsList: RecyclerView = view.findViewById<RecyclerView>(R.id.rvOptionsList)!!
        val constraintLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)!!

        // set the font style and color
        setTextFontSizeColor(tvProductTitle, this, headingFont)
        tvQuickViewPrice?.let {
            setTextFontSizeColor(it, this, subHeadingFont)
        }
        tvQuickViewComparePrice?.let {
            setTextFont(it, this, bodyFont)
            setTextColorSize(it, subHeadingFont)
            // Adding the strike-through flag to the existing paint flags keeps the other flags, so
            // the compare-at price shows crossed out.
            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        bsButtonAddToCart?.let {
            setButtonFont(it, this, subHeadingFont)
        }
        bsButtonAddToCart?.let {
            // Uses the non-null assertion on the app button colours, so the sheet needs both
            // bgColor and textColor to be present and parseable.
            it.setBackgroundColor(android.graphics.Color.parseColor(mAppButton?.bgColor!!))
        }
        bsButtonAddToCart?.let {
            it.setTextColor(android.graphics.Color.parseColor(mAppButton?.textColor!!))
        }


        setButtonFont(buttonView, this, subHeadingFont)
        // The view-details button is outlined: the button background colour is used for both
        // stroke and text.
        buttonView.strokeColor = ColorStateList.valueOf(android.graphics.Color.parseColor(mAppButton?.bgColor!!))
        buttonView.setTextColor(android.graphics.Color.parseColor(mAppButton?.bgColor!!))

        BaseApplication.language?.viewDetailButton?.let {
            buttonView.text = it
        }

        // Uses the first collection section's settings when there are any and falls back to
        // defaults otherwise. The non-null assertion means collectionSetting itself must have been
        // loaded.
        val appSectionData = if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }

        // ConstraintSet works on a copy: clone reads the current constraints, setDimensionRatio
        // changes the copy, and applyTo writes it back. Without applyTo the ratio would have no
        // effect.
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        if (appSectionData.productImageType == "square") {
            constraintSet.setDimensionRatio(
                ivProduct.id,
                "1:1.25"
            ) // Used to maintain the aspect ratio of image.
        } else {
            constraintSet.setDimensionRatio(
                ivProduct.id,
                "1:1.4"
            ) // Used to maintain the aspect ratio of image.
        }
        constraintSet.applyTo(constraintLayout)


        // With the "fill" type the image is centre-cropped and shows the placeholder until Glide
        // replaces it below.
        if (appSectionData.imageViewType == "fill") {
            ivProduct.scaleType = ImageView.ScaleType.CENTER_CROP
            ivProduct.setImageResource(R.drawable.place_holder)
        }



        val variantList = products.variants
        val optionsList = products.optionsWithValues

        // Clears any value picked in an earlier open of this sheet, so each quick-add starts with
        // no option selected. This matters because the option objects belong to the product and
        // live on between opens.
        optionsList?.forEachIndexed { variantIndex, optionsWithValues ->
            if (optionsWithValues.selectedValue != "") {
                products.optionsWithValues?.get(variantIndex)?.selectedValue = ""
            }
        }
        variantOptionsList.clear()

        // The vendor line shows only when the product page enables vendors and the vendor is not
        // blank. With no pageSettings the view is left as inflated.
        pageSettings?.let { settings ->
            if (settings.isVendor) {
                products.vendor?.let { vendor ->
                    if (vendor != "") {
                        tvProductVendor.text = vendor
                    } else {
                        tvProductVendor.beGone()
                    }
                }
            } else {
                tvProductVendor.beGone()
            }
        }

        // Shows or hides the compare-at price from the product page setting; getSelectedVariant
        // later applies the same setting together with the variant's value.
        pageSettings?.let { settings ->
            if (settings.isComparePrice) {
                tvQuickViewComparePrice?.beVisible()
            } else {
                tvQuickViewComparePrice?.beGone()
            }
        }

        // Three cases are chosen from the first option. No values: the first variant's price is
        // shown. A first value titled "Default Title": the first variant's price is shown and no
        // pickers are built. Otherwise: option pickers are built.
        if (optionsList != null) {
            variantOptionsList.addAll(optionsList)

        // Reads index 0 without a size check, so a non-null options list is expected to hold at
        // least one option.
        if (variantOptionsList[0].values.isEmpty() ){
            variantList?.get(0)?.price?.let {

                tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
            }
        }else{
            val selectedVariantName = variantOptionsList[0].values[0] as Values
            if (selectedVariantName.title != "Default Title") {

                // Each change in the option pickers calls back into getSelectedVariant, which
                // updates the price, compare price and add button for the new combination.
                variantsAdapter = BoostQuickViewOptionSearchAdapter(this, variantOptionsList) {
                    getSelectedVariant(products)
                }
                rvOptionsList.adapter = variantsAdapter
                rvOptionsList.layoutManager = LinearLayoutManager(this)
                // Runs getSelectedVariant once, 300 ms after the sheet opens, on the UI thread, so
                // the price and button reflect the initial option state without waiting for a user
                // tap.
                GlobalScope.launch {
                    delay(300)
                    runOnUiThread {
                        getSelectedVariant(products)
                    }
                }
            } else {
                variantList?.get(0)?.price?.let {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
                }
            }
        }
        }

        // set the data
        products.title?.let {
            tvProductTitle.text = it
        }

        // Only the image under the _1 key is loaded; without it the image view keeps its
        // placeholder or layout default.
        products.images?._1?.let {
            Glide.with(this)
                .asBitmap()
                .load(it)
                .centerCrop()
                .into(ivProduct)
        }
        // Closes the sheet first, then builds the cart row for the chosen variant. The title is
        // made by joining each option's selected value with " / ", for example Size "M" and Color
        // "Red" give "M / Red". It is matched against variant titles, and the first variant is
        // used when there is no option adapter or no title matches.
        bsButtonAddToCart?.setOnClickListener {
            dialog.dismiss()
            val selectedVariant =
                variantsAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }
            val cartItemModel = CartModel()
            cartItemModel.apply {
                productTitle = products.title
                products.images?.let {
                    productImage = it._1
                }
                // Cart rows keep encoded ids: the product id goes through encodeProductID and the
                // variant id through encodeVariantID below.
                productId = products.id?.let { it.encodeProductID() }
                productQuantity = 1;
            }
            var finalIsAvailable: Boolean
            var finalVariantId: String?
            if (selectedVariant == null) {
                finalIsAvailable = products.variants?.get(0)?.isAvailable!!
                cartItemModel.productPrice = products.variants?.get(0)?.price
                cartItemModel.proVariantTitle = products.variants?.get(0)?.title
                finalVariantId = products.variants?.get(0)?.id
            } else {
                // Collects every variant whose title equals the joined selection; only the first
                // match is used.
                val selectedVariant = products.variants?.let {
                    arrayListOf<Variants?>().apply {
                        it.forEach { item ->
                            if (item.title == selectedVariant) {
                                add(item)
                            }
                        }
                    }
                }

                if (selectedVariant.isNullOrEmpty()) {
                    finalIsAvailable = products.variants?.get(0)?.isAvailable!!
                    cartItemModel.productPrice = products.variants?.get(0)?.price
                    cartItemModel.proVariantTitle = products.variants?.get(0)?.title!!
                    finalVariantId = products.variants?.get(0)?.id
                } else {
                    finalIsAvailable = selectedVariant[0]?.isAvailable!!
                    cartItemModel.productPrice = selectedVariant[0]?.price
                    cartItemModel.proVariantTitle = selectedVariant[0]?.title!!
                    finalVariantId = selectedVariant[0]?.id

                }
            }
            // The non-null assertion needs the resolved variant to have an id, or the click
            // throws.
            cartItemModel.proVariantId = (finalVariantId!!).encodeVariantID()
            cartItemModel.handle = products.handle
            cartItemModel.vendor = products.vendor

            // The controller receives the row and the availability flag of the resolved variant.
            addToCartController?.checkIfProductIsAvailableOrNot(
                cartItemModel,
                finalIsAvailable
            )
        }


        // Opens the product detail screen with the encoded id under "ProductKey"; the sheet is
        // dismissed whether or not the product has an id.
        buttonView.setOnClickListener {
            products.id?.let {
                val intent =
                    Intent(this, ProductDetailActivity::class.java)
                        .putExtra("ProductKey", it.encodeProductID())
                startActivity(intent)
            }
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Inflates the cart menu, hides the search item and shows the cart item per the header
     * setting. It colours icons, loads remote icon images into the custom action views and binds
     * the cart badge to the database quantity count.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)

        searchMenu?.isVisible = false
        mHeader?.cart?.let { cartMenu?.isVisible = it }

        // Adding color to search icon
        searchMenu?.icon?.let {
            // mutate gives this icon its own drawable state, so the tint does not spread to other
            // users of the same resource.
            it.mutate()

            // API 29 and later use BlendModeColorFilter; older versions use the deprecated
            // PorterDuff overload with the same SRC_ATOP mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                it.colorFilter = BlendModeColorFilter( ContextCompat.getColor(this, R.color.colorBlack), BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                it.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorBlack),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        // Setting the view for search menu
        val searchView = searchMenu?.actionView as CoordinatorLayout
        val relativeLayoutMenu: RelativeLayout = searchView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val menuSearchIcon: ImageView = searchView.findViewById<ImageView>(R.id.menu_search_icon)!!

        // Setting the data
        mHeader?.searchIcon?.src?.let {
            Glide.with(this)
                .asBitmap()
                .load(it)
                .into(menuSearchIcon)
        }

        // Setting the view for cart menu
        val cartView = cartMenu?.actionView as CoordinatorLayout
        val relativeLayoutCartMenu: RelativeLayout =
            cartView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val menuCartBadge = cartView.findViewById<View>(R.id.menu_badge) as TextView

        val menuCartIcon: ImageView = cartView.findViewById<ImageView>(R.id.menu_cart_icon)!!

        // Setting the data
        mHeader?.cartIcon?.src?.let {
            Glide.with(this)
                .asBitmap()
                .load(it)
                .into(menuCartIcon)
        }


        // change the colour of badge
        mAppButton?.textColor?.let {
            menuCartBadge.setTextColor(Color.parseColor(it))
        }
        // The badge background is mutated and tinted with the button colour only when both the
        // drawable and bgColor exist.
        menuCartBadge.background?.let { background ->
            mAppButton?.bgColor?.let { bgColor ->
                background.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    background.colorFilter = BlendModeColorFilter( android.graphics.Color.parseColor(bgColor), BlendMode.SRC_ATOP)
                } else {
                    @Suppress("DEPRECATION")
                    background.setColorFilter(
                        android.graphics.Color.parseColor(bgColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }

        // These Lines Are Used For Setting The Count Of Product
        database.getQuantityCount().observe(this) {
            if (it == null) {
                Utils.updateCartMenu(0, menuCartBadge)
            } else {
                Utils.updateCartMenu(it.toInt(), menuCartBadge)
            }
        }


        // Custom action views take the clicks themselves, so these listeners send them back to
        // onOptionsItemSelected to reuse its routing.
        relativeLayoutCartMenu.setOnClickListener {
            cartMenu?.let {
                onOptionsItemSelected(it)
            }
        }
        relativeLayoutMenu.setOnClickListener {
            searchMenu?.let {
                onOptionsItemSelected(it)
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Routes the cart item to ShoppingCartActivity and the search item to a new instance of this
     * screen, both through Utils.startNewActivity; other ids go only to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> {
                val intent = Intent(this, ShoppingCartActivity::class.java)
                Utils.startNewActivity(this, intent)
            }
            R.id.search -> {
                val intent = Intent(this, BoostSearchActivity::class.java)
                Utils.startNewActivity(this, intent)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Paging marker. Null means the next result starts a fresh list; any non-null value, such as
     * the "" set by loadMoreProducts, means it is appended and the bottom loader is hidden.
     */
    internal var cursor: String? = null
    /*Pagination*/
    internal var page = 0

    /**
     * Order matters: initViews loads configuration and installs the adapters that the later steps
     * and observers use. launchProductListAPI registers the connectivity receiver that starts the
     * first search. The cart controller is created last, before any quick-add or add-to-cart click
     * can reach it.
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
        binding.layoutSorting.beVisible()
        // Add to cart controller
        addToCartController = AddToCartController(
            this,
            this.mLoader,
            binding.constraintLayout,
            database,
            preference
        )
    }

    /**
     * Sets the empty-result placeholder: the button is hidden, a box image is shown, and the
     * message uses the configured "no search result" text or an English default.
     */
    @SuppressLint("SetTextI18n")
    private fun initPlaceHolder() {
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        Glide.with(this)
            .load(R.drawable.ic_box)
            .into(binding.layoutPlaceHolder.ivPlaceholderImage)

        // Set the font size and color
        setTextFontSizeColor(binding.layoutPlaceHolder.tvPlaceholderMessage, this, subHeadingFont)

        if (mLanguage?.noSearchResult != null) {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text = mLanguage?.noSearchResult
        } else {
            binding.layoutPlaceHolder.tvPlaceholderMessage.text =
                "Search result not found"
        }
    }

    /**
     * Copies app configuration from BaseApplication into fields, creates the REST services, styles
     * the popular-products label and the filter and sort controls, and picks the adapter for the
     * results list.
     */
    private fun initViews() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        restService = RestClient(this, BaseApplication.GRAPH_QL_BASE_URL!!).apiService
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

        binding.tvPopularProduct.let {
            setTextFontSizeColor(it, this, subHeadingFont)
        }

        mLanguage?.popularSearches?.let {
            binding.tvPopularProduct.text = it
        }

        // Searchanise mode is on only when the plan includes Searchanise and the integration
        // status is true. The non-null assertion means the integration's Searchanise status must
        // exist whenever the plan feature is on.
        BaseApplication.appPlanFeatures?.let {
            if (it.app?.searchanise == true) {
                isSearchaniseEnable =
                    mIntegration?.productSearch?.searchanise?.status!!
            }
        }

        Log.e("isSearchaniseEnable?  ", "isSearchaniseEnable?  $isSearchaniseEnable")

        // The results list gets either the single-column Searchanise adapter with facets or the
        // two-column product grid. Only the chosen adapter's lateinit field is initialised.
        if (isSearchaniseEnable){
            setSearchaniseProductListAdapter()
        }else{
            setProductListAdapter()
        }

        // set the font for filter
        binding.tvFilter.let {
            setTextFont(it, this, subHeadingFont)
        }
        // Filter and sort labels use the button text colour, which must be present for parseColor.
        binding.tvFilter.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvFilter.setOnClickListener {
            launchFilterDialog()
        }

        // set the font for sort
        binding.tvSort.let {
            setTextFont(it, this, subHeadingFont)
        }
        binding.tvSort.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.tvSort.setOnClickListener {
            launchSortDialog()
        }
        // set languages
        mLanguage?.sortButton?.let { binding.tvSort.text = it }

    }

    // ---------- View Model Listener ----------
    private fun listenToViewModel() {

        // Handles the product results for the grid. The filter list is rebuilt only when
        // isTextUpdate is true, so applying a filter, sorting or paging keeps the user's current
        // filter selections.
        mViewModel.boostSearchaniseProductResponse.observe(this, { productsList ->
            binding.progressBar.beGone()

            productsList?.let {
                val responseList = it.products
                if (isTextUpdate) {
                    productsFilters.clear()

                    // Only options with status "active" are kept. Each raw values list is turned
                    // into a Gson tree and read back as ArrayList<FilterValue> into item.data, and
                    // only for non-empty array lists. Options whose data stays empty are then
                    // dropped.
                    it.filter?.options?.let {
                        val filterList = arrayListOf<FilterOption>()
                        it.forEach { item ->
                            if (item.status == "active") {
                                filterList.add(item)
                            }
                        }
                        filterList.forEach { item ->
                            item.values?.let { valuesList ->
                                val gs = Gson().toJsonTree(valuesList)
                                if (valuesList is ArrayList<*> && valuesList.isNotEmpty()) {
                                    item.data = gs.fromJson(object : TypeToken<ArrayList<FilterValue>>() {}.type)
                                }
                            }
                        }

                        productsFilters.addAll(it.filter { item ->
                            item.status == "active" && item.data.isNotEmpty()
                        })
                        filterAdapter?.notifyDataSetChanged()

                    }


                }

                // A non-empty page goes to setProductsToList. An empty page while paging (cursor
                // set) only hides the bottom loader. An empty first page clears the grid and shows
                // the placeholder.
                if (!responseList.isNullOrEmpty()) {
                    setProductsToList(responseList)
                } else {
                    if (cursor != null) {

                        binding.layoutLoader.beGone()

                    } else {

                        if (responseList.isNullOrEmpty()) {
                            productsEdgeList.clear()
                            productsAdapter.notifyDataSetChanged()
                            setUpPlaceHolder(true)
                        } else {
                            // To update the ui on empty list
                            if (productsEdgeList.isEmpty()) {
                                setUpPlaceHolder(true)
                            }
                        }

                    }
                }
            } ?: run {

                // To update the ui on empty list
                if (productsEdgeList.isEmpty()) {
                    setUpPlaceHolder(true)
                }

            }

        })

        // Handles Searchanise results. The branching matches the grid observer, and in addition it
        // clears the facets and hides the popular-products label on an empty first page.
        mViewModel.searchaniseProductResponse.observe(this, {
            binding.progressBar.beGone()
            it?.let {

                if (it.totalPages>1){
                    isLoadedAllISearchaniseItems = true
                }

                val responseList = it.items
                val categoryList = it.categories

                if (!responseList.isNullOrEmpty()) {
                    setSearchanizeProductsToList(responseList,categoryList)
                } else {
                    if (cursor != null) {

                        binding.layoutLoader.beGone()

                    } else {

                        if (responseList.isNullOrEmpty()) {
                            searchanizeFacetList.clear()
                            searchaniseFacetAdapter.notifyDataSetChanged()

                            searchanizeProductList.clear()
                            searchaniseProductsAdapter.notifyDataSetChanged()

                            binding.tvPopularProduct.beGone()

                            setUpPlaceHolder(true)
                        } else {
                            // To update the ui on empty list
                            if (searchanizeProductList.isEmpty()) {
                                binding.tvPopularProduct.beGone()
                                setUpPlaceHolder(true)
                            }
                        }

                    }
                }
            } ?: run {

                // To update the ui on empty list
                if (searchanizeProductList.isEmpty()) {
                    binding.tvPopularProduct.beGone()
                    setUpPlaceHolder(true)
                }

            }

        })

        // Errors from either view model hide the progress bar; only wishlist errors with a message
        // also show a snackbar.
        mViewModel.errorResponse.observe(this, {
            binding.progressBar.beGone()
        })

        mWishListViewModel.errorResponse.observe(this, {
            binding.progressBar.beGone()
            it.message?.let { message ->
                Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Closes the filter sheet and reruns the current query from page 0. isTextUpdate is set to
     * false so the response does not rebuild productsFilters and wipe the selections just applied.
     */
    private fun applyFilter() {

        // close the dialog
        mBottomSheetDialogFilter?.dismiss()

        isTextUpdate = false

        // show the loader
        runOnUiThread {
            binding.progressBar.beVisible()
        }

        cursor = null
        page = 0
        getSearchProducts()

    }

    /**
     * The filter sheet is built once and then reused, so selections stay between opens. Its
     * adapter is given productsFilters itself, which the search observer keeps up to date in
     * place.
     */
    private fun launchFilterDialog() {
        if (mBottomSheetDialogFilter == null) {
            mBottomSheetDialogFilter = BottomSheetDialog(this)
            val view: View =
                this.layoutInflater.inflate(R.layout.bottom_sheet_fiilter, null)

            // to show the size for test
            Log.e("productsFilters:   ", "productsFilters:   " + productsFilters.size)

            // clear all text view
            view.findViewById<TextView>(R.id.tvClearAll)!!.setOnClickListener {
                // Clear all unselects every value in every option and searches again at once.
                productsFilters.forEach { item ->
                    item.data.forEach { child ->
                        child.selected = false
                    }
                }
                filterAdapter?.notifyDataSetChanged()
                applyFilter()

            }

            // apply text view filter
            view.findViewById<TextView>(R.id.tvApply)!!.setOnClickListener {
                applyFilter()
            }

            // apply heading
            view.findViewById<TextView>(R.id.tv_sheet_title)?.let {
                it.text = "Filter"
                setTextFontSizeColor(it, this, subHeadingFont)
            }

            // show the filter view
            view.findViewById<ConstraintLayout>(R.id.layout_sorting)!!.beVisible()

            view.findViewById<RecyclerView>(R.id.bottom_sheet_list)!!.let {
                it.layoutManager = LinearLayoutManager(this)
                filterAdapter = BoostFilterAdapter(
                    productsFilters
                    ,
                    this::onFilterSelect
                )
                it.adapter = filterAdapter
            }
            mBottomSheetDialogFilter!!.setContentView(view)
        }
        mBottomSheetDialogFilter?.show()
    }

    /**
     * Toggles one value of one filter option, indexed by option then value, and refreshes only
     * that option's row. Nothing is searched until Apply or Clear all.
     */
    private fun onFilterSelect(parentPosition: Int, position: Int) {

        // To toggle
        productsFilters[parentPosition].data[position].selected =
            !productsFilters[parentPosition].data[position].selected

        filterAdapter?.notifyItemChanged(parentPosition)
    }

    /**
     * Builds the sort sheet once and reuses it. The order of the eight labels fixes the index that
     * onBottomSheetItemSelected maps to a sort key.
     */
    private fun launchSortDialog() {
        if (mBottomSheetDialogSorting == null) {
            mBottomSheetDialogSorting = BottomSheetDialog(this)
            val view: View =
                this.layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
            val tvSheetTitle: TextView = view.findViewById<TextView>(R.id.tv_sheet_title)!!

            mLanguage?.sortScreenHeading?.let { tvSheetTitle.text = it }

            // Set the font size and color
            setTextFontSizeColor(tvSheetTitle, this, subHeadingFont)

            val sortingList = arrayListOf<String>()
            sortingList.add("Featured")
            sortingList.add("Best selling")
            sortingList.add("Alphabetically, A-Z")
            sortingList.add("Alphabetically, Z-A")
            sortingList.add("Price, low to high")
            sortingList.add("Price, high to low")
            sortingList.add("Date, new to old")
            sortingList.add("Date, old to new")

            view.findViewById<RecyclerView>(R.id.bottom_sheet_list)!!.let {
                it.layoutManager = LinearLayoutManager(this)
                bottomSheetAdapter = BottomSheetAdapter(
                    this,
                    sortingList,
                    this::onBottomSheetItemSelected
                )
                it.adapter = bottomSheetAdapter
            }
            mBottomSheetDialogSorting!!.setContentView(view)
        }
        mBottomSheetDialogSorting?.show()
    }

    /**
     * Sort key sent as sort=. It starts as "relevance" until the user picks an option.
     */
    private var sortKey = "relevance"
    /**
     * Rebuilt from scratch on each search, so earlier filters and pages never leak into the next
     * request.
     */
    private var queryParam: String = ""

    /**
     * Maps the chosen label index to the key the search expects, for example 4 ("Price, low to
     * high") to "price-ascending" and 6 ("Date, new to old") to "created-descending". A null index
     * does nothing beyond closing the sheet. It then marks the choice in the sheet and reruns the
     * search from page 0 without rebuilding filters.
     */
    private fun onBottomSheetItemSelected(type: Int?) {
        mBottomSheetDialogSorting?.dismiss()
        type?.let {
            isLoadedAllItems = true
            productsEdgeList.clear()

            when (type) {
                0 -> {
                    sortKey = "manual"
                    isSort = false
                }
                1 -> {
                    sortKey = "best-selling"
                    isSort = true
                }
                2 -> {
                    sortKey = "title-ascending"
                    isSort = false
                }
                3 -> {
                    sortKey = "title-descending"
                    isSort = true
                }
                4 -> {
                    sortKey = "price-ascending"
                    isSort = false
                }
                5 -> {
                    sortKey = "price-descending"
                    isSort = true
                }
                6 -> {
                    sortKey = "created-descending"
                    isSort = true
                }
                7 -> {
                    sortKey = "created-ascending"
                    isSort = false
                }
            }


            bottomSheetAdapter?.updateTextData(type)

            // show the loader
            runOnUiThread {
                binding.progressBar.beVisible()
            }
            cursor = null
            page = 0
            isTextUpdate = false
            getSearchProducts()
        }
    }

    /**
     * True when the next response should rebuild the filter list, as after new text or
     * reconnecting; false for filter, sort and paging requests.
     */
    internal var isTextUpdate = true
    /**
     * Sends the current search text with filters, sort and page, or clears the results when the
     * text is blank. The request is made on every call, whichever adapter is active, and the
     * result comes back through the view model observers.
     */
    internal fun getSearchProducts() {
        val searchQuery = binding.autoSearch.text.toString().trim()
        if (searchQuery != "") {
            // Analytics search event
            GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                BaseApplication.mTracker,
                firebaseAnalytics,
                "AnalyticsEventSearch"
            )
            queryParam = ""
            // Each selected value adds "<filterOptionId>%5B%5D=<key>&", which is the URL-encoded
            // form of an id[] array parameter. For example, two selected values under one option
            // give two repeated parameters.
            productsFilters.forEach { parent ->
                parent.data.forEach { child ->
                    if (child.selected) {
                        queryParam += "${parent.filterOptionId}%5B%5D=${child.key}&"
                    }
                }
            }
            queryParam += "shop=${BaseApplication.STORE_NAME}.myshopify.com&"
            queryParam += "page=${page}&"
            queryParam += "sort=${sortKey}&"
            // The query text is URL-encoded, so "red shoes" becomes q=red+shoes. It is followed by
            // a fixed page size of 24 and other fixed parameters.
            queryParam += "q=${URLEncoder.encode(searchQuery, "UTF-8")}&" +
                    "limit=24&" +
                    "display=grid&" +
                    "collection_scope=0&" +
                    "product_available=false&" +
                    "variant_available=false&" +
                    "build_filter_tree=true&" +
                    "check_cache=false&" +
                    "event_type=init"
            logger("queryParam", "queryParam:   $queryParam")
            mViewModel.doSearchaniseSearch1(
                RestClient(this, "https://services.mybcapps.com/").apiService,
                queryParam
            )
        } else {
            // View changes are posted to the UI thread. An empty query clears the active list and
            // shows the placeholder without any request.
            runOnUiThread {
                if (isSearchaniseEnable) {
                    searchanizeProductList.clear()
                    searchanizeFacetList.clear()
                    searchaniseProductsAdapter.notifyDataSetChanged()
                    searchaniseFacetAdapter.notifyDataSetChanged()
                } else {

                    productsEdgeList.clear()
                    productsAdapter.notifyDataSetChanged()
                }
                binding.productList.beGone()
                binding.rvFacets.beGone()
                binding.tvPopularProduct.beGone()
                binding.layoutPlaceHolder.root.beVisible()
                binding.progressBar.beGone()
            }
        }
    }

    private fun initSearch() {
        binding.autoSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Only afterTextChanged acts: each edit starts a first-page search that rebuilds the
            // filters. When offline it only shows the configured no-connection message.
            override fun afterTextChanged(s: Editable) {
                if (Utils.checkConnection(this@BoostSearchActivity)) {
                    // A new query always restarts at the first page and rebuilds the filters, one
                    // keystroke after another on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        // Search again from the first page with the new text
                        cursor = null
                        page = 0
                        isTextUpdate = true
                        getSearchProducts()
                    }
                } else {
                    mLanguage?.noInternetConnection?.let { message ->
                        Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        })
        // Clearing the text fires the watcher, and the empty-query branch of getSearchProducts
        // then empties the lists. This listener also hides the list and shows the placeholder at
        // once.
        binding.ivClose.setOnClickListener {
            page = 0
            binding.autoSearch.text.clear()
            binding.productList.beGone()
            binding.layoutPlaceHolder.mainLayout.beVisible()
        }
    }

    /**
     * Sets up a white toolbar and status bar with a back arrow that acts as back, and a titled
     * text view using the configured search label and sub-heading font.
     */
    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        binding.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#FFFFFF")))
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#FFFFFF")
            binding.textViewToolBarTitle.beVisible()
            binding.imageViewToolbar.beGone()
            binding.imageLeftMenu.beVisible()
            binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
            binding.imageLeftMenu.setOnClickListener { onBackPressed() }
        }

        mLanguage?.search?.let {
            binding.textViewToolBarTitle.text = it
        }

        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))

        binding.textViewToolBarTitle.let { setTextFontSize(it, this, subHeadingFont) }


    }

    /**
     * Asks for the next page: a non-null cursor makes the result append, page goes up by one (0
     * becomes 1, which is sent as page=1), the bottom loader shows, and filters are left as they
     * are.
     */
    private fun loadMoreProducts() {
        cursor = ""
        page++
        binding.layoutLoader.beVisible()
        isTextUpdate = false
        getSearchProducts()
    }

    /**
     * Attaches a scroll listener built on the given layout manager; its load-more callback
     * requests the next page.
     */
    private fun onScroll(llm: LinearLayoutManager) {
        scrollListener = object : OnScrollListener(llm, true) {
            override fun onPosition(position: Int) {
            }

            override fun onLoadMore() {
                loadMoreProducts()
            }
        }
        binding.productList.addOnScrollListener(scrollListener!!)
    }

    /**
     * Shows the no-internet layout with the configured or default message, and hides the progress
     * bar and the empty-result placeholder.
     */
    private fun callNoInternetView() {
        binding.layoutNoInternet.mainLayout.apply {
            val message = this.findViewById<View>(R.id.tv_message) as TextView

            // Set the font size and color
            setTextFontSizeColor(
                message, this@BoostSearchActivity,
                subHeadingFont
            )

            message.text =
                mLanguage?.noInternetConnection ?: "Slow or no Internet connection.\nPlease check your internet settings."

            binding.progressBar.beGone()
            binding.layoutPlaceHolder.mainLayout.beGone()
            binding.layoutNoInternet.mainLayout.beVisible()

        }

    }

    /**
     * Connectivity drives loading: the receiver is registered for this activity's lifetime and is
     * the only caller that starts the first search.
     */
    private fun launchProductListAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
            this,
            object : ConnectionChangeReceiver() {
                override fun onConnectionChanged(isConnected: Boolean?) {
                    // In Searchanise mode every reconnect restarts the search from page 0 and
                    // rebuilds filters.
                    if (isSearchaniseEnable) {
                        if (isConnected!!) {
                            binding.layoutNoInternet.mainLayout.beGone()
                            binding.layoutPlaceHolder.mainLayout.beGone()
                            binding.progressBar.beVisible()
                            cursor = null
                            page = 0
                            isTextUpdate = true
                            getSearchProducts()
                        } else {
                            if (!isConnected && searchanizeProductList.size == 0) {
                                callNoInternetView()
                            }
                        }

                    } else {
                        // In grid mode a reconnect with an empty list starts a fresh search, while
                        // a reconnect with items already listed loads the next page instead.
                        if (isConnected!!) {
                            if (productsEdgeList.size == 0) {
                                binding.layoutNoInternet.mainLayout.beGone()
                                binding.layoutPlaceHolder.mainLayout.beGone()
                                binding.progressBar.beVisible()
                                cursor = null
                                page = 0
                                isTextUpdate = true
                                getSearchProducts()
                            } else if (productsEdgeList.size > 0) {
                                loadMoreProducts()
                            }
                        } else {
                            // Losing the connection shows the no-internet view only when nothing
                            // is listed yet, so results already on screen stay visible.
                            if (!isConnected && productsEdgeList.size == 0) {
                                callNoInternetView()
                            }
                        }
                    }
                }

            })
    }

    // ---------- Set Product Data On View ----------
    @SuppressLint("SetTextI18n")
    private fun getSelectedVariant(products: SearchProducts) {
        val selectedVariantStr =
            variantsAdapter?.list?.joinToString(" / ") { it.selectedValue.toString() }
        // Each variant that does not match before the matching one, or all of them if none match,
        // sets the button to the disabled grey "unavailable" state. The loop stops at the first
        // match, so the button state ends as that variant's.
        for (variant in products.variants!!) {
            if (selectedVariantStr == variant.title) {
                // BUTTON ADD TO CART
                if (variant.isAvailable == true) {
                    bsButtonAddToCart?.setBackgroundColor(android.graphics.Color.parseColor(mAppButton?.bgColor!!))
                    bsButtonAddToCart?.setTextColor(android.graphics.Color.parseColor(mAppButton?.textColor!!))
                    if (BaseApplication.language?.addToCartButton != null) {
                        bsButtonAddToCart?.text = BaseApplication.language?.addToCartButton
                    } else {
                        setCartButtonText("ADD TO CART")
                    }
                    bsButtonAddToCart?.isEnabled = true
                } else {
                    bsButtonAddToCart?.setBackgroundColor(android.graphics.Color.parseColor("#d1d1d1"))
                    bsButtonAddToCart?.setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
                    if (BaseApplication.language?.soldOut != null) {
                        bsButtonAddToCart?.text = BaseApplication.language?.soldOut
                    } else {
                        setCartButtonText("SOLD OUT")
                    }
                    bsButtonAddToCart?.isEnabled = false
                }
                break
            } else {
                bsButtonAddToCart?.setBackgroundColor(android.graphics.Color.parseColor("#d1d1d1"))
                bsButtonAddToCart?.setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
                mLanguage?.unavailableButton?.let { bsButtonAddToCart?.text = it }
                bsButtonAddToCart?.isEnabled = false
            }
        }

        if (selectedVariantStr != null) {
            val variantsList = products.variants?.let {
                arrayListOf<Variants?>().apply {
                    it.forEach { item ->
                        if (item.title == selectedVariantStr) {
                            add(item)
                        }
                    }
                }
            }

            if (variantsList.isNullOrEmpty()) {
                products.variants?.get(0)?.price?.let {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
                }
                products.variants?.get(0)?.compare_at_price?.let {
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                    // The compare price shows when it exists and the page setting is not false (a
                    // missing setting counts as shown); a null compare price hides it.
                    if (pageSettings?.isComparePrice != false) tvQuickViewComparePrice?.beVisible()
                } ?: tvQuickViewComparePrice?.beGone()
            } else {
                variantsList[0]?.price?.let {
                    tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
                }
                variantsList[0]?.compare_at_price?.let {
                    tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                    if (pageSettings?.isComparePrice != false) tvQuickViewComparePrice?.beVisible()
                } ?: tvQuickViewComparePrice?.beGone()
            }
        } else {
            products.variants?.get(0)?.price?.let {
                tvQuickViewPrice?.text = BaseApplication.getFormattedPrice(it)
            }
            products.variants?.get(0)?.compare_at_price?.let {
                tvQuickViewComparePrice?.text = BaseApplication.getFormattedPrice(it)
                if (pageSettings?.isComparePrice != false) tvQuickViewComparePrice?.beVisible()
            } ?: tvQuickViewComparePrice?.beGone()
        }

    }

    private fun setCartButtonText(text: String) {
        bsButtonAddToCart?.text = text
    }

    /**
     * Opens product detail with the encoded id; a product without an id is ignored.
     */
    private fun onProductSelected(products: SearchProducts) {
        val selectedVariant = products.id?.let { it.encodeProductID() }
        selectedVariant?.let {
            val intent =
                Intent(this, ProductDetailActivity::class.java)
                    .putExtra("ProductKey", it)
            startActivity(intent)
        }
    }

    private fun onSearchaniseProductSelected(productId:String) {
        val intent =
            Intent(this, ProductDetailActivity::class.java)
                .putExtra("ProductKey",
                    productId.encodeProductID()
                )
        startActivity(intent)
    }


    /**
     * Puts a grid page on screen. With cursor null it hides the main progress bar and replaces the
     * list; otherwise it hides the bottom loader and appends. The placeholder is shown only when
     * the combined list is empty.
     */
    private fun setProductsToList(list: ArrayList<SearchProducts>?) {
        if (cursor != null) {
            binding.layoutLoader.beGone()
        } else {
            binding.progressBar.beGone()
            productsEdgeList.clear()
        }
        if (list != null) {
            productsEdgeList.addAll(list)
            runOnUiThread {
                productsAdapter.notifyDataSetChanged()
                if (productsEdgeList.isEmpty()) {
                    // To update the ui on empty list
                    setUpPlaceHolder(true)
                } else {
                    setUpPlaceHolder(false)
                }

            }
        }
    }

    /**
     * Same replace-or-append rule as setProductsToList, applied to both Searchanise products and
     * facets. The popular-products label is visible only while products are listed.
     */
    private fun setSearchanizeProductsToList(
        list: ArrayList<SearchItem>?,
        categories: ArrayList<SearchCategory>?
    ) {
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

        if (list != null) {
            searchanizeProductList.addAll(list)
            runOnUiThread {
                searchaniseProductsAdapter.notifyDataSetChanged()
                if (searchanizeProductList.isEmpty()) {
                    // To update the ui on empty list
                    binding.tvPopularProduct.beGone()
                    setUpPlaceHolder(true)

                } else {
                    binding.tvPopularProduct.beVisible()
                    setUpPlaceHolder(false)
                }

            }
        }
    }

    /**
     * true swaps the product list and facets for the placeholder; false shows them and hides the
     * placeholder.
     */
    private fun setUpPlaceHolder(addData: Boolean) {
        if (addData) {
            binding.apply {
                productList.beGone()
                rvFacets.beGone()
                layoutPlaceHolder.mainLayout.beVisible()
            }
        } else {
            binding.apply {
                productList.beVisible()
                rvFacets.beVisible()
                layoutPlaceHolder.mainLayout.beGone()
            }
        }
    }

    /**
     * Creates the grid adapter over productsEdgeList with the first collection section's display
     * settings and the quick-add, add-to-cart, select and wishlist callbacks. It is shown in two
     * columns, and paging hangs off that grid's layout manager.
     */
    private fun setProductListAdapter() {
        val appSectionData =
            if (collectionSetting?.isNotEmpty()!!) {
                collectionSetting?.get(0)?.data!!
            } else {
                AppSectionData()
            }

        productsAdapter = BoostProductListAdapter(
            this, productsEdgeList, appSectionData,
            isViewAll = false,
            showPrice = appSectionData.showComparePrice,
            showVendor = appSectionData.showVendor,
            onQuickAdd = this::onQuickAdd,
            onAddToCart = this::onAddToCart,
            onSelected = this::onProductSelected,
            onWishList = this::onProductWishListed
        )

        val grid =
            GridLayoutManager(this, 2)
        binding.productList.layoutManager = grid
        binding.productList.adapter = productsAdapter
        onScroll(grid)
    }

    /**
     * Installs the single-column Searchanise list with paging and a horizontal facet row.
     */
    private fun setSearchaniseProductListAdapter() {
        searchaniseProductsAdapter = SearchaniseProductListAdapter(
            this, searchanizeProductList
         , this::onSearchaniseProductSelected
        )

        val linearLayoutManager =LinearLayoutManager(this)
        binding.productList.layoutManager = linearLayoutManager
        binding.productList.adapter = searchaniseProductsAdapter

        onScroll(linearLayoutManager)

        // Tapping a facet puts its name in the search field, which fires the text watcher and
        // starts a new search. The selection moves the caret to the end of the new text.
        searchaniseFacetAdapter = FacetAdapter(this, searchanizeFacetList,
            {categoryName: String ->
                binding.autoSearch.setText(categoryName)
                binding.autoSearch.setSelection(categoryName.length)
            }

        )

        binding.rvFacets.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.rvFacets.adapter = searchaniseFacetAdapter

    }


    /**
     * Adds the first variant straight to the cart when it is available; otherwise shows a fixed
     * sold-out snackbar. Other variants can only be chosen through the quick-add sheet.
     */
    private fun onAddToCart(products: SearchProducts) {
        if (products.variants?.get(0)?.isAvailable == true) {
            val cartItemModel = CartModel()
            cartItemModel.apply {
                productTitle = products.title
                products.images?.let {
                    productImage = it._1
                }
                productId = products.id?.let { it.encodeProductID() }
                productQuantity = 1;
                productPrice = products.variants?.get(0)?.price
                proVariantTitle = products.variants?.get(0)?.title
                proVariantId = (products.variants?.get(0)?.id!!).encodeVariantID()
                handle = products.handle
                vendor = products.vendor
            }
            // Add to cart
            addToCartController?.checkIfProductIsAvailableOrNot(
                cartItemModel,
                products.variants?.get(0)?.isAvailable!!
            )
        } else {
            Snackbar.make(binding.constraintLayout, "This product is sold out", Snackbar.LENGTH_LONG).show()
        }

    }

    /**
     * Shows the progress bar and fills a wishlist model from the product and its first variant.
     * When offline it shows the no-connection message, which must be configured for the non-null
     * assertion.
     */
    private fun onProductWishListed(products: SearchProducts, isChecked: Boolean, position: Int) {
        binding.progressBar.beVisible()
        val wishListModel = WishListModel()
        wishListModel.apply {
            productId = products.id?.let { it.encodeProductID() }
            variantId = products.variants?.get(0)?.id?.let { it.encodeVariantID() }
            productTitle = products.title
            variantTitle = products.variants?.get(0)?.title
            price = products.variants?.get(0)?.price
            vendor = products.vendor
        }
        if (!Utils.checkConnection(this)) {
            Snackbar.make(binding.constraintLayout, mLanguage?.noInternetConnection!!, Snackbar.LENGTH_LONG).show()
        }
    }
}
