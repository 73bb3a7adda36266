/*
 * Shows the current store's recently viewed products as a two-column grid under a white toolbar
 * that has a back button, a search action and a cart action. onCreate binds the layout, copies
 * store-wide settings from BaseApplication into fields, reads an optional title from the launching
 * intent, builds the toolbar and then starts observing the recently viewed query. Each time the
 * query emits, productsList is refilled and, if it has items, a new adapter is built. The options
 * menu tints its icons, loads header icons with Glide and keeps the cart badge in step with the
 * observed cart quantity.
 */
package com.bratelor.shopifymobileapp.ui.recentViews

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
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

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityRecentViewsBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppPlanFeatures
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity

import org.koin.android.ext.android.inject

class RecentViewsActivity : AppCompatActivity() {
    /**
     * Both contracts are injected by Koin; database supplies the cart quantity LiveData for the
     * badge, and recentProductsDatabase supplies the per-store recently viewed query.
     */
    private val database: CartContract by inject()
    private val recentProductsDatabase: RecentlyViewedProductsContract by inject()

    private lateinit var binding: ActivityRecentViewsBinding

    private lateinit var wishListService: RestInterface
    private var adminService: RestInterface? = null

    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    private var pageSettings: AppSectionData? = null
    private var mHeader: AppHeader? = null
    private var mIntegration: AppIntegration? = null
    private var collectionSetting: ArrayList<AppSection>? = null

    private var mLanguage: AppLanguage? = null
    private var appPlanFeatures: AppPlanFeatures? = null
    private var cartMenu: MenuItem? = null
    private var searchMenu: MenuItem? = null
    private var screenName: String? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The adapter is handed this same list object, so it is cleared and refilled in place on every
     * query emission rather than replaced.
     */
    private var productsList: ArrayList<RecentlyViewed> = ArrayList<RecentlyViewed>()

    /**
     * Order matters here: initComponents and getIntentData must run before setToolbar, which reads
     * subHeadingFont and screenName.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecentViewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponents()
        getIntentData()
        setToolbar()
        setUpProducts()

    }

    /**
     * If the extras or the "screenName" key are missing, screenName stays null and the toolbar
     * keeps the title text from the layout.
     */
    private fun getIntentData() {
        if (intent.extras != null) {
            if (intent.hasExtra("screenName")) {
                screenName = intent.getStringExtra("screenName")
            }
        }
    }


    /**
     * Values are copied once at creation, so later changes to BaseApplication are not seen by this
     * screen.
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

        wishListService = RestClient(this, "https://wishlist.hulkapps.com/api/").apiService

        // adminService is built only when an app domain is known, with a trailing slash appended
        // to form the base URL; otherwise it stays null.
        BaseApplication.appDomain?.domain?.let {
            adminService = RestClient(this, "$it/").apiService
        }
    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)

        // The header flags override visibility only when present; a null flag keeps the default
        // from the menu resource.
        mHeader?.search?.let { searchMenu?.isVisible = it }
        mHeader?.cart?.let { cartMenu?.isVisible = it }

        // The icon is mutated before tinting so the filter does not spread to other users of the
        // same drawable; BlendModeColorFilter needs API 29 (Q), so older versions use the
        // PorterDuff form.
        searchMenu?.icon?.let { icon ->
            icon.mutate()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                icon.colorFilter = BlendModeColorFilter(

                    ContextCompat.getColor(
                        this@RecentViewsActivity,
                        R.color.colorBlack
                    ), BlendMode.SRC_ATOP

                )
            } else
                icon.setColorFilter(
                    ContextCompat.getColor(
                        this@RecentViewsActivity,
                        R.color.colorBlack
                    ), PorterDuff.Mode.SRC_ATOP
                )
        }

        // menu_cart must give both items CoordinatorLayout action views, because a null or
        // different action view makes these casts throw.
        val searchCollapseView = searchMenu?.actionView as CoordinatorLayout
        val searchRLayout = searchCollapseView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val ivSearch = searchCollapseView.findViewById<ImageView>(R.id.menu_search_icon)

        // A remote icon replaces the default image only when the header gives a source.
        mHeader?.searchIcon?.src?.let {
            Glide.with(this@RecentViewsActivity).asDrawable().load(it).into(ivSearch!!)
        }

        val cartCollapseView = cartMenu?.actionView as CoordinatorLayout
        val cartrLayout = cartCollapseView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val tvCount = cartCollapseView.findViewById<View>(R.id.menu_badge) as TextView
        val ivCart = cartCollapseView.findViewById<ImageView>(R.id.menu_cart_icon)

        mHeader?.cartIcon?.src?.let {
            Glide.with(this@RecentViewsActivity).asDrawable().load(it).into(ivCart!!)
        }

        // Colours come as strings for Color.parseColor, such as "#RRGGBB"; an unparseable value
        // throws IllegalArgumentException.
        mAppButton?.textColor?.let { tvCount.setTextColor(Color.parseColor(it)) }

        // The badge background is tinted with the button background colour only when both the
        // drawable and the colour exist.
        tvCount.background?.let {
            mAppButton?.bgColor?.let { color ->
                it.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.colorFilter = BlendModeColorFilter(
                        Color.parseColor(color),
                        BlendMode.SRC_ATOP
                    )
                } else
                    it.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
            }
        }

        // The observer is tied to this activity's lifecycle; a null quantity is shown as 0.
        database.quantityCount.observe(this) {
            Utils.updateCartMenu(it ?: 0, tvCount)
        }

        // A custom action view takes the tap instead of the menu item, so the click is routed to
        // onOptionsItemSelected by hand.
        cartrLayout!!.setOnClickListener {
            cartMenu?.let { onOptionsItemSelected(it) }
        }

        searchRLayout!!.setOnClickListener {
            searchMenu?.let { onOptionsItemSelected(it) }
        }

        return super.onCreateOptionsMenu(menu)
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Up navigation is turned off; the back action comes from imageLeftMenu below.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()

        screenName?.let {
            binding.textViewToolBarTitle.text = it
        }
        // The title colour is fixed here and does not come from the header settings, while its
        // font size comes from subHeadingFont.
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
        binding.textViewToolBarTitle.setTextFontSize(this, subHeadingFont)
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setUpProducts() {
        // STORE_NAME must be set before this screen opens, or the non-null assertion throws;
        // results are scoped to that store.
        val query = recentProductsDatabase.getRecentlyViewedViewedProducts(BaseApplication.STORE_NAME!!)
        // LiveData delivers on the main thread, so runOnUiThread runs the block at once.
        query.observe(this) { product ->
            productsList.clear()
            productsList.addAll(product!!.toList())
            runOnUiThread {
                // On an empty result the list is cleared but the grid keeps its current visibility
                // and adapter.
                if (productsList.isNotEmpty()) {
                    binding.rvProductList.beVisible()
                    setUpRecentlyViewedProducts()
                }
            }
        }
    }

    /**
     * Every non-empty emission builds a new layout manager and adapter instead of notifying the
     * existing adapter.
     */
    private fun setUpRecentlyViewedProducts() {
        // This local pageSettings hides the field of the same name: it uses the first collection
        // page section's data, or a default AppSectionData when there are no sections.
        val pageSettings = if (collectionSetting?.isNotEmpty() == true) collectionSetting?.get(0)?.data!! else AppSectionData()
        binding.rvProductList.layoutManager = GridLayoutManager(this, 2)
        val recentViewsProductsAdapter =
            RecentViewsProductsAdapter(
                this,
                productsList, pageSettings,
                pageSettings.showComparePrice,
                pageSettings.showVendor,

                ) {
                // The click callback receives the tapped RecentlyViewed item and passes its
                // productId under the "ProductKey" extra.
                startActivity(
                    Intent(
                        this@RecentViewsActivity,
                        ProductDetailActivity::class.java
                    ).putExtra("ProductKey", it.productId)
                )
            }
        binding.rvProductList.adapter = recentViewsProductsAdapter
    }

    /**
     * Both the cart and the search case still fall through to super, whose return value is passed
     * back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //handle menu icons action
        when (item.itemId) {
            R.id.cart -> {
                Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
            }
            R.id.search -> {
                Utils.startNewActivity(this, Intent(this, SearchActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }



}
