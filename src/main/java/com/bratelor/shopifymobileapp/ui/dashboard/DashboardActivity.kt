/*
 * Builds the main screen from the menus and settings held in BaseApplication: the bottom
 * navigation tabs, the drawer's side menu and social links, and the logout button. onCreate sets
 * up the menus first, because tabFor and openTab read menuList, then opens the first tab and
 * finally any product, collection or page named in the extras. Tabs are fragments kept in the
 * fragment manager under their slug and switched by hiding and showing. Links from home sections,
 * the drawer and notification extras all end in openLink, which maps a link type to the screen
 * that shows it. Newsletter sign-up picks one email service and reports the outcome through the
 * view model's LiveData.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setUserId
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityDashboardBinding
import com.bratelor.shopifymobileapp.db.contracts.WishListContract
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.requestBody.SubscriptionStatus
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenuItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoUserEmail
import com.bratelor.shopifymobileapp.repository.models.responseModel.SendNotifyDialog
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.blogList.BlogListActivity
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.adapters.DrawerNavigationAdapter
import com.bratelor.shopifymobileapp.ui.dashboard.account.AccountFragment
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartFragment
import com.bratelor.shopifymobileapp.ui.dashboard.home.HomeFragment
import com.bratelor.shopifymobileapp.ui.dashboard.wishlist.WishListFragment
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The main screen: a bottom navigation whose tabs follow the configured bottom menu, a drawer with
 * the side menu, the social links, the version and logout. Home sections reach it through
 * globalClickManager and addSubscriberToNewsletter; the cart and wishlist tabs through menuList
 * and loadCollectionFragment. The extras it is started with open their target.
 */
class DashboardActivity : BaseActivity() {

    private lateinit var binding: ActivityDashboardBinding
    private val mViewModel: DashboardViewModel by viewModel()
    private val preference: SharedPreferences by inject()
    private val wishListDatabase: WishListContract by inject()
    /**
     * Koin resolves the loader lazily on first use, passing this activity as the parameter.
     */
    private val loader: ProgressUtil by inject {
        parametersOf(this@DashboardActivity)
    }

    /** The tabs by bottom-menu slug; a tab whose fragment is not in the app is left out. */
    private val tabs: Map<String, () -> Fragment> = mapOf(
        "home" to { HomeFragment.newInstance() },
        "categories" to { com.bratelor.shopifymobileapp.ui.dashboard.categories.CollectionFragment() },
        "cart" to { com.bratelor.shopifymobileapp.ui.dashboard.cart.CartFragment.newInstance() },
        "wishlist" to { com.bratelor.shopifymobileapp.ui.dashboard.wishlist.WishListFragment.newInstance() },
        "account" to { com.bratelor.shopifymobileapp.ui.dashboard.account.AccountFragment.newInstance() },
    )

    /** The slugs of the tabs that the bottom navigation shows, in the configured order. */
    var menuList: List<String> = emptyList()
        /**
         * Only setUpBottomMenu assigns this; other screens read it to learn whether a tab exists.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new dashboard (a notification's tap over a running one) starts from fresh tab fragments.
        HomeFragment.killInstance(); CartFragment.killInstance(); WishListFragment.killInstance(); AccountFragment.killInstance()
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.imageViewToolbar.beGone()
        binding.imageLeftMenu.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        // The bottom menu must be set up before openTab below, because tabFor and openTab look
        // slugs up in menuList.
        setUpBottomMenu()
        setUpDrawer()
        listenToViewModel()
        // The product page's notify-me dialog takes its design from here.
        mViewModel.getNotifyDialog(RestClient(this, getString(R.string.BASE_URL)).apiService, SendNotifyDialog())
        // The first tab is opened before openStartTarget, so a tab sits behind any screen that the
        // extras start.
        openTab(tabFor(intent.getStringExtra("from"), intent.getStringExtra("cart")))
        openStartTarget()
    }

    private fun setUpBottomMenu() {
        // Only enabled items whose slug has a fragment in tabs are kept, so menu ids 0..n-1 line
        // up with menuList indexes.
        val items = BaseApplication.bottomMenu?.items.orEmpty()
            .filter { it.isEnable && tabs.containsKey(it.slug) }
        // mapNotNull drops nothing here, because the filter keeps only slugs that are keys of
        // tabs, which keeps the indexes aligned.
        menuList = items.mapNotNull { it.slug }
        val menu = binding.bottomNavigationView.menu
        // Each item's id and order are its index, which the selection listener uses to find the
        // slug in menuList. The title falls back to the item's name.
        items.forEachIndexed { index, item -> menu.add(Menu.NONE, index, index, item.title ?: item.name) }
        // The fallback is set after the menu is filled, so "home" still opens without adding a
        // menu item.
        if (menuList.isEmpty()) menuList = listOf("home")
        binding.bottomNavigationView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        // With fewer than two entries the bar is hidden, but a single tab is still selected
        // through it.
        if (items.size < 2) binding.bottomNavigationView.beGone()
        binding.bottomNavigationView.setOnItemSelectedListener {
            // itemId is the index given in menu.add.
            showTab(menuList[it.itemId])
            true
        }
    }

    /** "from" and "cart" name the tab to open first; anything else opens the first tab. */
    private fun tabFor(from: String?, cart: String?): String = when {
        // Any non-null cart extra opens the cart whatever "from" says. A slug that is not in
        // menuList is resolved by openTab.
        from == "cartActivity" || from == "cartFragment" || cart != null -> "cart"
        from == "WishList" -> "wishlist"
        from == "Account" -> "account"
        else -> menuList.first()
    }

    private fun openTab(slug: String) {
        val index = menuList.indexOf(slug)
        // A slug missing from the configured tabs falls back to the first tab, e.g. "wishlist"
        // when the bottom menu has no wishlist entry.
        if (index < 0) return showTab(menuList.first())
        // Setting selectedItemId calls the item listener, which calls showTab. When the menu has
        // no entry at that index, as with the "home" fallback on an empty menu, the tab is shown
        // directly.
        if (binding.bottomNavigationView.menu.size() > index) binding.bottomNavigationView.selectedItemId = index
        else showTab(slug)
    }

    /** Each tab's fragment is added once, tagged with its slug, and then shown or hidden. */
    private fun showTab(slug: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // Every other tab fragment already added is hidden, so only one tab is visible at a time.
        tabs.keys.filter { it != slug }.forEach { other ->
            supportFragmentManager.findFragmentByTag(other)?.let { transaction.hide(it) }
        }
        // An existing fragment is shown again with its state kept; otherwise a new one is added
        // under the slug. A slug with no factory in tabs returns before the commit, so the hides
        // are not applied either.
        supportFragmentManager.findFragmentByTag(slug)?.let { transaction.show(it) }
            ?: transaction.add(binding.fragmentContainerView.id, tabs[slug]?.invoke() ?: return, slug)
        // commitNow applies the change at once, so findFragmentByTag sees the new fragment on the
        // next switch.
        transaction.commitNow()
        // The toolbar shows the matching menu item's title, or the app name when the item or its
        // title is missing.
        binding.textViewToolBarTitle.text = BaseApplication.bottomMenu?.items
            ?.firstOrNull { it.slug == slug }?.title ?: getString(R.string.app_name)
    }

    /** Switches to the categories tab (callers check menuList for it first). */
    fun loadCollectionFragment() = openTab("categories")

    /** A product, collection or page that the app was opened for (push notification extras). */
    private fun openStartTarget() {
        // Only the first extra found is acted on. A product key wins over a collection handle,
        // which wins over a page handle.
        intent.getStringExtra("ProductKey")?.let {
            return startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", it))
        }
        intent.getStringExtra("collectionHandle")?.let {
            // collectionId and title may be null; openLink needs only the handle for a collection.
            return openLink("collection", intent.getStringExtra("collectionId"), it, intent.getStringExtra("title"))
        }
        intent.getStringExtra("pageHandle")?.let { openLink("page", null, it, null) }
    }

    private fun setUpDrawer() {
        // Disabled side-menu entries are dropped, and a missing side menu gives an empty drawer
        // list.
        val sideMenu = BaseApplication.sideMenu?.items?.filter { it.isEnable }?.let { ArrayList(it) } ?: ArrayList()
        binding.listDrawerMenu.layoutManager = LinearLayoutManager(this)
        // Each tap closes the drawer before acting, so the tab or screen it opens is not covered.
        binding.listDrawerMenu.adapter = DrawerNavigationAdapter(this, sideMenu) { item, _ ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            onDrawerItem(item)
        }
        // Entries without a URL are left out, so every row has a link to open.
        val social = BaseApplication.socialMedia.orEmpty().filter { !it.url.isNullOrEmpty() }
        binding.listSocialMedia.layoutManager = LinearLayoutManager(this)
        binding.listSocialMedia.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = social.size
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(
                    layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = social[position].title
                holder.itemView.setOnClickListener {
                    // The URL is handed to whichever app handles ACTION_VIEW for it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(social[position].url)))
                }
            }
        }
        // The "##" placeholder in the string resource is replaced with the hard-coded version
        // text.
        binding.txtVersions.text = getString(R.string.replace).replace("##", "1.3.1.7")
        // Logout clears the wishlist table and the stored login flag, token and user id, then
        // hides its own button. onResume shows the button again after a later login.
        binding.buttonLogout.setOnClickListener {
            wishListDatabase.deleteAll()
            preference.setLoggedIn(false)
            preference.setAccessToken("")
            preference.setUserId("")
            binding.buttonLogout.beGone()
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    override fun onResume() {
        super.onResume()
        // The login state is checked on every resume, so the button reflects a login or logout
        // done on another screen.
        if (preference.isLoggedIn()) binding.buttonLogout.beVisible() else binding.buttonLogout.beGone()
    }

    /** A side-menu entry opens its tab, or follows its link like a home-page link. */
    private fun onDrawerItem(item: AppBottomMenuItem) {
        // The slug falls back to the type, so an item that has only a type such as "cart" still
        // maps to a tab.
        val slug = item.slug ?: item.type
        // slug!! cannot throw here, because menuList holds no nulls and contains is true only for
        // a non-null slug.
        if (menuList.contains(slug)) return openTab(slug!!)
        // A collection link is preferred over a product link, and that over a generic link. The
        // web page link is used only when none of them is set.
        val link = item.collectionLink ?: item.productLink ?: item.link
        if (link != null) return globalClickManager(link)
        // The web page link is treated as a page handle, which openLink turns into
        // domain/pages/handle.
        item.webPageLink?.let { openLink("page", null, it, item.title) }
    }

    private fun listenToViewModel() {
        // The design is stored globally so the product page can read it later.
        mViewModel.notifyDialogData.observe(this) { BaseApplication.notifyMeDialogDesign = it }
        mViewModel.mailChimpResponse.observe(this) {
            loader.hide()
            // Both services show the same success text, built from the language's email label.
            showErrorSnack("${BaseApplication.language?.email} subscribed successfully")
        }
        mViewModel.klaviyoResponse.observe(this) {
            loader.hide()
            showErrorSnack("${BaseApplication.language?.email} subscribed successfully")
        }
        mViewModel.errorResponse.observe(this) {
            loader.hide()
            // A null or empty error message shows nothing, but the loader is hidden in every
            // outcome.
            it?.message?.let { message -> if (message != "") showErrorSnack(message) }
        }
    }

    /** Subscribes the address with Mailchimp or else Klaviyo, whichever the plan and the store turn on. */
    fun addSubscriberToNewsletter(email: String) {
        val plan = BaseApplication.appPlanFeatures?.app
        val emailMarketing = BaseApplication.integration?.emailMarketing
        // A service counts as active only when the plan includes it and the store's integration
        // switch is on.
        val isMailChimpActivated = plan?.mailchimp == true && emailMarketing?.mailchimp?.status == true
        val isKlaviyoActivated = plan?.klaviyo == true && emailMarketing?.klaviyo?.status == true
        // When offline, the no-internet message shows and no loader starts.
        if (!Utils.checkConnection(this)) {
            BaseApplication.language?.noInternetConnection?.let { if (it != "") showErrorSnack(it) }
            return
        }
        // Mailchimp is tried first, and Klaviyo only when Mailchimp is not active. With neither
        // active, the call does nothing.
        if (isMailChimpActivated) {
            // These !! cannot throw, since isMailChimpActivated is true only when emailMarketing
            // and its mailchimp entry exist.
            val mailchimp = emailMarketing!!.mailchimp!!
            loader.show()
            mViewModel.addSubscriberToNewsletter(
                RestClient(this, "https://${mailchimp.bc}.api.mailchimp.com/3.0/").apiService,
                "apikey ${mailchimp.key}",
                mailchimp.listId!!,
                MailChimpSubscriber(email, SubscriptionStatus.SUBSCRIBED)
            )
        } else if (isKlaviyoActivated) {
            val klaviyo = emailMarketing!!.klaviyo!!
            loader.show()
            // For Klaviyo, the key travels in the request body together with the single address,
            // and the list id is passed as its own argument.
            mViewModel.addSubscriberToKlaviyoNewsletter(
                RestClient(this, "https://a.klaviyo.com/api/v2/").apiService,
                klaviyo.listId!!,
                KlaviyoSubscriptionRequest(klaviyo.key!!, arrayListOf(KlaviyoUserEmail(email)))
            )
        }
    }

    /**
     * Shows any message, success messages included, as a long snackbar on the root layout.
     */
    fun showErrorSnack(message: String) {
        Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Opens a home-page or menu link: a collection's products, a product, an external or store
     * page in the web view, an article or a blog. A link without the fields its type needs, or
     * with an invalid URL, does nothing.
     */
    fun globalClickManager(appLink: AppSectionSliderLink) =
        openLink(appLink.type, appLink.id, appLink.handle, appLink.title, appLink.url, appLink.blogId)

    /**
     * Each type needs its own fields: a handle for collection and page, an id for product and
     * blog, a url for external, and both an id and a blogId for article. If a required field is
     * missing, or the type is unknown, nothing starts.
     */
    private fun openLink(type: String?, id: String?, handle: String?, title: String?, url: String? = null, blogId: String? = null) {
        val intent: Intent = when (type) {
            "collection" -> {
                val handle = handle ?: return
                // The list screen is chosen by the product-search integration switch. The
                // collection id keeps only the part after the last "/", e.g. "a/b/42" gives "42".
                Intent(this, if (BaseApplication.integration?.productSearch?.boostCommerce?.status == true) com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity::class.java else ProductListActivity::class.java).putExtra("collectionHandle", handle)
                    .putExtra("collectionId", id?.split("/")?.last()).putExtra("title", title)
            }
            "product" -> {
                val productId = id ?: return
                // The id goes through encodeProductID before it becomes the product key.
                Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", productId.encodeProductID())
            }
            "external" -> {
                val externalLink = url ?: return
                // A URL that Utils.isValidUrl rejects opens nothing.
                if (!Utils.isValidUrl(externalLink)) return
                Intent(this, WebViewActivity::class.java).putExtra("webUrl", externalLink).putExtra("title", title)
            }
            "article" -> {
                if (blogId == null || id == null) return
                Intent(this, BodyHtmlDescriptionActivity::class.java).putExtra("from", "article")
                    .putExtra("blogId", blogId).putExtra("articleId", id)
            }
            "page" -> {
                val domain = BaseApplication.appDomain?.domain ?: return
                val handle = handle ?: return
                // For example, domain D and handle "about" give "D/pages/about", which must still
                // pass isValidUrl.
                val webURL = "$domain/pages/$handle"
                if (!Utils.isValidUrl(webURL)) return
                Intent(this, WebViewActivity::class.java).putExtra("webUrl", webURL).putExtra("title", title)
            }
            "blog" -> {
                // For a blog link, the id field carries the blog id.
                val blogId = id ?: return
                Intent(this, BlogListActivity::class.java).putExtra("blogId", blogId)
            }
            else -> return
        }
        // This line is reached only when a branch has built an intent; every other path has
        // already returned.
        startActivity(intent)
    }
}
