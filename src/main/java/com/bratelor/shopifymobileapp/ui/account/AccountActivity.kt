/*
 * Shows the customer account screen: a list of account entries, a horizontal row of recently
 * viewed products, a logout button with a confirmation dialog, and toolbar search and cart actions
 * with a live quantity badge. onCreate first copies global settings from BaseApplication into
 * fields, and the later setup steps read those fields, so that copy must run first. Tapping an
 * entry either opens a screen or, for subscriptions, calls the view model; its LiveData answer
 * reaches listenToViewModel, which builds a web address and opens WebViewActivity. Login state
 * lives in the injected SharedPreferences, which the entry routing, the logout button and the
 * logout action all read or reset.
 */
package com.bratelor.shopifymobileapp.ui.account

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.accessToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityAccountBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount.Address
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount.More
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount.Order
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount.Profile
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount.Subscriptions
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount.WishList
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.account.MyAccountAdapter
import com.bratelor.shopifymobileapp.ui.dashboard.account.RecentlyViewedProductsAdapter
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.more.MoreOptionsActivity
import com.bratelor.shopifymobileapp.ui.orders.MyOrdersActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.profile.ProfileActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity

import com.bumptech.glide.Glide


import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Koin supplies the databases, preferences, progress helper and view model; everything else is
 * read from BaseApplication when the screen is created.
 */
class AccountActivity : BaseActivity() {

    /**
     * Koin passes this activity as the definition parameter, so the loader is bound to this
     * screen; callSubscriptionsApi shows it and both view model observers hide it.
     */
    private val loader by inject<ProgressUtil> {
        parametersOf(this)
    }

    private val recentProductsDatabase: RecentlyViewedProductsContract by inject()
    private val wishListDatabase: WishListContract by inject()

    /**
     * The fields from here to collectionSetting stay null until initComponent copies them from
     * BaseApplication.
     */
    private var mLanguage: AppLanguage? = null
    private var bodyFont: AppTypographyContent? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var mHeader: AppHeader? = null
    private var mIntegration: AppIntegration? = null
    private var collectionSetting: ArrayList<AppSection>?  = null
    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null
    /**
     * Both flags start false and become true only in initComponent, when the plan feature and the
     * matching integration status are both true.
     */
    private var isRechargeEnable = false
    private var isWishListEnabled = false
    private lateinit var binding: ActivityAccountBinding

    private val mViewModel: AccountViewModel by viewModel()
    private val preferences: SharedPreferences by inject()
    private lateinit var accountAdapter: MyAccountAdapter

    private val database: CartContract by inject()
    private var mAppButton: AppButton? = null
    private lateinit var mAdapter: RecentlyViewedProductsAdapter
    private var productsList: ArrayList<RecentlyViewed> = arrayListOf()
    /**
     * Left null when BaseApplication has no app domain; otherwise built from that domain in
     * initComponent.
     */
    private var adminService: RestInterface? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)
        // Visibility is only overridden when the header gives a value; otherwise the default from
        // the menu resource stays.
        mHeader?.search?.let { searchMenu?.isVisible = it }
        mHeader?.cart?.let { cartMenu?.isVisible = it }
        val searchDrawable = searchMenu?.icon
        if (searchDrawable != null) {
            // mutate() gives this icon its own drawable state, so the tint does not spread to
            // other users of the same resource.
            searchDrawable.mutate()
            // BlendModeColorFilter exists from API 29 (Q); older devices take the PorterDuff
            // branch with the same SRC_ATOP tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                searchDrawable.colorFilter = BlendModeColorFilter(ContextCompat.getColor(this, R.color.colorBlack), BlendMode.SRC_ATOP)
            } else {
                searchDrawable.setColorFilter(ContextCompat.getColor(this, R.color.colorBlack), PorterDuff.Mode.SRC_ATOP)
            }
        }
        // Both action views are custom layouts, and the cast expects each one's root to be a
        // CoordinatorLayout.
        val collapseData = searchMenu?.actionView as CoordinatorLayout
        val menuLayout = collapseData.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val searchICon = collapseData.findViewById<ImageView>(R.id.menu_search_icon)!!
         // A remote icon from the header settings, loaded with Glide, replaces the bundled search
         // icon.
         mHeader?.searchIcon?.src?.let {
             Glide.with(this).asDrawable().load(it).into(searchICon)
         }

        val badgeData = cartMenu?.actionView as CoordinatorLayout
        val badgeLayout = badgeData.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val badge = badgeData.findViewById<TextView>(R.id.menu_badge)!!
        val cartIcon = badgeData.findViewById<ImageView>(R.id.menu_cart_icon)!!
        mHeader?.cartIcon?.src?.let {
            Glide.with(this).asDrawable().load(it).into(cartIcon)
        }
        mAppButton?.textColor?.let {
            // Color.parseColor needs a string such as "#RRGGBB" or a known color name and throws
            // IllegalArgumentException for anything else.
            badge.setTextColor(Color.parseColor(it))
        }
        val drawable = badge.background
        if (drawable != null) {
            mAppButton?.bgColor?.let {
                drawable.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    drawable.colorFilter = BlendModeColorFilter(Color.parseColor(it), BlendMode.SRC_ATOP)
                } else {
                    drawable.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        // The observer is tied to this activity's lifecycle, so the badge is refreshed on every
        // cart change while the screen is active; a null count is shown as 0.
        database.getQuantityCount().observe(this) {
            if (it == null) {
                Utils.updateCartMenu(0, badge)
            } else {
                Utils.updateCartMenu(it, badge)
            }
        }
        // Clicks on a custom action view do not reach onOptionsItemSelected on their own, so both
        // layouts forward their item there by hand.
        badgeLayout.setOnClickListener {
            cartMenu?.let { onOptionsItemSelected(it) }
        }
        menuLayout.setOnClickListener {
            searchMenu?.let { onOptionsItemSelected(it) }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs only with a connection. The stored user id goes through Utils.convertBase64toID before
     * the metafield request, and the answer comes back through the observers in listenToViewModel.
     * Offline, only a snackbar appears, and only if a message text is configured.
     */
    private fun callSubscriptionsApi() {
        if (Utils.checkConnection(this)) {
            loader.show()
            mViewModel.getCustomerMetaFields(
                adminService!!,
                Utils.convertBase64toID(preferences.userId)!!,
                BaseApplication.credential?.shopifyToken!!
            )
        } else {
            mLanguage?.noInternetConnection?.let { message ->
                Snackbar.make(binding.constraintlayout, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The order is fixed: Profile, Order, WishList, Address, then Subscriptions last and only when
     * its flag is set; setUpAdapter may drop WishList afterwards.
     */
    private fun createAccountData(): ArrayList<MyAccount> {
        val data = arrayListOf(Profile.INSTANCE, Order.INSTANCE, WishList.INSTANCE, Address.INSTANCE)
        if (isRechargeEnable)
            data.add(Subscriptions.INSTANCE)
        return data
    }

    /**
     * reversed() followed by distinctBy keeps, for each productId, the entry that came last in the
     * query result and puts it first. For example, [A, B, C, A] becomes [A, C, B, A] and then [A,
     * C, B].
     */
    private fun getRecentlyViewedProducts() {
        recentProductsDatabase.getRecentlyViewedViewedProducts(BaseApplication.STORE_NAME!!).observe(this) {
            productsList.clear()
            productsList.addAll(it!!.reversed().distinctBy { item ->
                    item.productId
            })
            runOnUiThread {
                // The label and the list are shown or hidden together, so an empty history leaves
                // no empty header behind.
                if (productsList.isNotEmpty()) {
                    binding.labelRecentProducts.beVisible()
                    binding.listRecentlyViewedProducts.beVisible()
                    // A new adapter is built on every emission because the adapter holds
                    // productsList, which was just refilled.
                    setUpRecentlyViewedProducts()
                } else {
                    binding.labelRecentProducts.beGone()
                    binding.listRecentlyViewedProducts.beGone()
                }
            }
        }
    }

    /**
     * Copies the global app settings once per creation, so changes made to BaseApplication later
     * are not seen until the screen is created again.
     */
    private fun initComponent() {
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mLanguage = BaseApplication.language
        mHeader = BaseApplication.header
        mAppButton = BaseApplication.appButton
        collectionSetting = BaseApplication.collectionPage
        mIntegration = BaseApplication.integration
        BaseApplication.appPlanFeatures?.let {
            it.app?.let { features ->
                if (features.wishListByHulkApps) {
                    mIntegration?.wishList?.wishListByHulkApps?.let { app ->
                        isWishListEnabled = app.status
                    }
                }
                // Same rule for subscriptions: the plan feature must be on, and then the
                // integration status decides whether the Subscriptions entry is added.
                if (features.recharge) {
                    mIntegration?.subscriptions?.recharge?.let { app ->
                        isRechargeEnable = app.status
                    }
                }
            }
        }
        // The REST client's base address is the domain with a trailing slash added.
        BaseApplication.appDomain?.domain?.let { domain ->
            adminService = RestClient(this, "$domain/").apiService
        }
    }

    private fun initViews() {
        mLanguage?.logoutButton?.let {
            binding.buttonLogout.text = it
        }
        // The button colors come from mAppButton, which must be set with non-null colors by
        // initComponent before this runs.
        binding.buttonLogout.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        binding.buttonLogout.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        binding.labelRecentProducts.setTextFontSizeColor(this, subHeadingFont)
        binding.buttonLogout.setButtonFontSize(this, headingFont)
        // Sets the initial visibility; onResume repeats the same check so it stays right after a
        // login or logout.
        if (preferences.isLoggedIn) {
            binding.buttonLogout.beVisible()
        } else {
            binding.buttonLogout.beGone()
        }
        binding.buttonLogout.setOnClickListener {
            openConfirmationDialog()
        }

    }

    /**
     * Both observers hide the loader first, so it is dismissed whether the request succeeds or
     * fails.
     */
    private fun listenToViewModel() {
        mViewModel.customerRechargeOrdersResponse.observe(this) {
            loader.hide()
            it?.let { response ->
                response.fields?.filter { field ->
                    field.key == "customer_string" &&
                            field.namespace == "subscriptions"
                }?.let { fields ->
                    if (fields.isNotEmpty()) {
                        fields[0].value?.let { url ->
                            BaseApplication.appDomain?.domain?.let { domain ->
                                val webUrl = "$domain/tools/recurring/customer/${url}/account"
                                // If the built address fails Utils.isValidUrl, nothing opens and
                                // no message is shown.
                                if (Utils.isValidUrl(webUrl)) {
                                    startActivity(Intent(this, WebViewActivity::class.java).putExtra(
                                        "webUrl", webUrl))

                                }
                            }
                        }
                    }
                }
            }
        }
        mViewModel.errorResponse.observe(this) { error ->
            loader.hide()
            // Errors without a localized message, or with an empty one, are shown to no one.
            error.localizedMessage?.let {
                if (it != "") {
                    Snackbar.make(binding.constraintlayout, it, Snackbar.LENGTH_LONG).show()
                }
            }

        }
    }

    /**
     * Each entry needs a login. When logged out, LoginActivity opens with a "loginFrom" tag naming
     * the screen that asked, and Subscriptions calls the API instead of opening a screen.
     */
    private fun onAccountItemSelect(account: MyAccount) {
        when (account) {
            is Profile -> {
                startActivity(if (preferences.isLoggedIn) Intent(this, ProfileActivity::class.java) else Intent(this, LoginActivity::class.java).putExtra("loginFrom", "Profile"))
            }

            is Order -> {
                startActivity(if (preferences.isLoggedIn) Intent(this, MyOrdersActivity::class.java) else Intent(this, LoginActivity::class.java).putExtra("loginFrom", "MyOrderActivity"))
            }

            is WishList -> {
                startActivity(if (preferences.isLoggedIn) Intent(this, WishListActivity::class.java) else Intent(this, LoginActivity::class.java).putExtra("loginFrom", "WishListActivity"))
            }

            is Address -> {
                startActivity(if (preferences.isLoggedIn) Intent(this, AddressListActivity::class.java) else Intent(this, LoginActivity::class.java).putExtra("loginFrom", "MyAddressActivity"))
            }

            is Subscriptions -> {
                if (preferences.isLoggedIn) {
                    callSubscriptionsApi()
                } else {
                    startActivity(Intent(this, LoginActivity::class.java).putExtra("loginFrom", "AccountActivity"))
                }
            }

            is More -> {
                startActivity(Intent(this, MoreOptionsActivity::class.java))
            }

            else -> {
                // Any other entry only writes to standard output.
                print("Do nothing")
            }
        }
    }

    /**
     * Builds the logout confirmation from a custom layout, colored and worded from the same
     * button, font and language settings as the rest of the screen.
     */
    private fun openConfirmationDialog() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.dialog_confirmation, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        builder.setCancelable(true)
        val dialog = builder.create()
        val labelTitle = view.findViewById<TextView>(R.id.label_title)!!
        val labelDescription = view.findViewById<TextView>(R.id.label_description)!!
        val labelCancel = view.findViewById<MaterialButton>(R.id.button_cancel)!!
        val labelReturn = view.findViewById<MaterialButton>(R.id.button_logout)!!
        labelReturn.setBackgroundColor(Color.parseColor(mAppButton?.bgColor!!))
        labelReturn.setTextColor(Color.parseColor(mAppButton?.textColor!!))
        labelTitle.setTextColor(Color.parseColor(mAppButton?.bgColor!!))
        labelTitle.setTextFontSize(this, headingFont)
        labelDescription.setTextFontSizeColor(this, bodyFont)
        labelCancel.setTextFontSizeColor(this, bodyFont)
        labelTitle.text = mLanguage?.logoutConfirmationHeading
        labelDescription.text = mLanguage?.logoutConfirmationDescription
        labelReturn.text = mLanguage?.logoutConfirmationPositiveButton
        labelCancel.text = mLanguage?.logoutConfirmationNegativeButton
        labelCancel.setOnClickListener {
            dialog.cancel()
        }
        labelReturn.setOnClickListener {
            // Logging out clears the local wish list table and resets the login flag, token and
            // user id; the cart database is not touched here.
            wishListDatabase.deleteAll()
            preferences.isLoggedIn = false
            preferences.accessToken = ""
            preferences.userId = ""
            dialog.cancel()
            // onResume is called directly so its login check runs again and hides the logout
            // button without leaving the screen.
            onResume()
        }
        dialog.show()
    }

    /**
     * Shows the text title and a back image in place of the toolbar logo, and wires that image to
     * the back action.
     */
    @SuppressLint("WrongConstant", "SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(false)
        actionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()
        binding.textViewToolBarTitle.setTextFontSizeColor(this, subHeadingFont)
        mLanguage?.myAccount?.let {
            binding.textViewToolBarTitle.text = it
        }
        // This fixed color is set after setTextFontSizeColor, so it overrides any color that call
        // applied.
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener {
            onBackPressed()
        }

    }


    /**
     * Entries are singleton objects, so the filter compares them with equality against
     * WishList.INSTANCE to drop the wish list entry when it is disabled.
     */
    private fun setUpAdapter() {
        val data = arrayListOf<MyAccount>()
        if (isWishListEnabled) {
            data.addAll(createAccountData())
        } else {
            data.addAll(createAccountData().filter { item -> item != WishList.INSTANCE })
        }
        accountAdapter = MyAccountAdapter(this, data) {
            onAccountItemSelect(it)
        }
        binding.listAccount.layoutManager = LinearLayoutManager(this)
        binding.listAccount.adapter = accountAdapter
    }



    private fun setUpRecentlyViewedProducts() {
        // The recently viewed row borrows its display options (compare price, vendor) from the
        // first collection page section, or from a default AppSectionData when that list is empty.
        val data =  if (collectionSetting?.isNotEmpty()!!) {
            collectionSetting?.get(0)?.data!!
        } else {
            AppSectionData()
        }
        binding.listRecentlyViewedProducts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Tapping a product opens ProductDetailActivity with its productId under the "ProductKey"
        // extra.
        mAdapter = RecentlyViewedProductsAdapter(
            this,
            productsList,
            data,
            data.showComparePrice,
            data.showVendor
        ) { item ->
            startActivity(
                Intent(this, ProductDetailActivity::class.java).putExtra(
                    "ProductKey",
                    item.productId
                )
            )
        }
        binding.listRecentlyViewedProducts.adapter = mAdapter
    }


    /**
     * Order matters: initComponent fills the fields that initViews, setToolbar and setUpAdapter
     * read, and the observers are registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponent()
        initViews()
        setToolbar()
        setUpAdapter()
        getRecentlyViewedProducts()
        listenToViewModel()
    }

    /**
     * Search and cart open through Utils.startNewActivity; the call still falls through to the
     * superclass, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> {
               Utils.startNewActivity(this, Intent(this, SearchActivity::class.java))
            }

            R.id.cart -> {
                Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs again after returning from login or after a logout, so the logout button matches the
     * current login state.
     */
    override fun onResume() {
        super.onResume()
        if (preferences.isLoggedIn) {
            binding.buttonLogout.beVisible()
        } else {
            binding.buttonLogout.beGone()
        }
    }

}
