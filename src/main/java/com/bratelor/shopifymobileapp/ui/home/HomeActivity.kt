/*
 * Builds the home screen from a list of section settings held by BaseApplication. Each section's
 * type string picks a section class, which is given this activity, the layout inflater and the
 * main container. onCreate must run its four steps in order, because setToolbar and setUpData read
 * the config fields and inflater that initComponents fills in. A scroll listener shares
 * videoPlayerList with every VideoSection and plays or pauses each player as its view enters or
 * leaves the screen. The toolbar's search and cart items use custom action views, and the cart
 * badge follows the cart database's quantity count. The newsletter, error and link-navigation
 * methods are public, so any code holding this activity can call them.
 */
package com.bratelor.shopifymobileapp.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityHomeBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.repository.models.local.VideoStuff
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.requestBody.SubscriptionStatus
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDomain
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppIntegration
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoUserEmail
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.blogList.BlogListActivity
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionActivity
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardViewModel
import com.bratelor.shopifymobileapp.ui.home.sections.AboutUsSection
import com.bratelor.shopifymobileapp.ui.home.sections.CollectionSection
import com.bratelor.shopifymobileapp.ui.home.sections.DividerSection
import com.bratelor.shopifymobileapp.ui.home.sections.FeaturedCollectionCarouselSection
import com.bratelor.shopifymobileapp.ui.home.sections.FeaturedCollectionGridSection
import com.bratelor.shopifymobileapp.ui.home.sections.FeaturedCollectionSliderSection
import com.bratelor.shopifymobileapp.ui.home.sections.FeaturedProductSection
import com.bratelor.shopifymobileapp.ui.home.sections.FlashBarSection
import com.bratelor.shopifymobileapp.ui.home.sections.InstagramSection
import com.bratelor.shopifymobileapp.ui.home.sections.LightingDealWithImageSection
import com.bratelor.shopifymobileapp.ui.home.sections.LightingDealWithoutImageSection
import com.bratelor.shopifymobileapp.ui.home.sections.NewsLetterSection
import com.bratelor.shopifymobileapp.ui.home.sections.OfferBannerCarouselSection
import com.bratelor.shopifymobileapp.ui.home.sections.OfferBannerSection
import com.bratelor.shopifymobileapp.ui.home.sections.OfferBannerSliderSection
import com.bratelor.shopifymobileapp.ui.home.sections.OfferDialogSection
import com.bratelor.shopifymobileapp.ui.home.sections.PopularBrandSection
import com.bratelor.shopifymobileapp.ui.home.sections.RecentlyViewedSection
import com.bratelor.shopifymobileapp.ui.home.sections.SocialMediaSection
import com.bratelor.shopifymobileapp.ui.home.sections.TopSliderSection
import com.bratelor.shopifymobileapp.ui.home.sections.TrustBadgeSection
import com.bratelor.shopifymobileapp.ui.home.sections.VideoSection
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import java.util.ArrayList

/**
 * Every config field below starts as null and is filled once in initComponents by copying
 * references from BaseApplication. Values reassigned in BaseApplication after that are not seen
 * until the activity is created again.
 */
class HomeActivity : BaseActivity() {
    /**
     * Its search and cart flags decide menu visibility, and its icon URLs replace the menu icons;
     * when it is null, the menu resource's defaults stay.
     */
    private var mHeader: AppHeader? = null
    /**
     * Supplies the toolbar title, the email label in subscription messages and the no-connection
     * text.
     */
    private var mLanguage: AppLanguage? = null
    /**
     * Read only by "page" links in globalClickManager; when it or its domain is null, those links
     * do nothing.
     */
    private var appDomain: AppDomain? = null
    /**
     * Colors for the cart badge text and background, also handed to the text block, featured
     * collection grid and offer popup sections.
     */
    private var mAppButton: AppButton? = null
    /**
     * Assigned in onCreateOptionsMenu and null before the menu exists; the click forwarders only
     * act when it is non-null.
     */
    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null
    /**
     * Snapshot of BaseApplication.sections taken in setUpData; their order is the order in which
     * the section objects are built.
     */
    private var sections: ArrayList<AppSection>? = null
    /**
     * Non-null once any "Video" section has been built; the scroll listener skips its work until
     * then. Each Video section replaces this reference, but every one of them receives the same
     * videoPlayerList.
     */
    private var videoSection: VideoSection? = null
    /**
     * Inflated first in onCreate; everything else in this class reaches views through it.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Injected by Koin and passed to the featured product and offer popup sections.
     */
    private val preference: SharedPreferences by inject()
    /**
     * Fetched from the system service in initComponents; it must be set before setUpData, which
     * hands it to every container-based section.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Koin builds this with the activity as its parameter. It is shown before each network
     * subscription call and hidden by every view-model observer.
     */
    private val loader: ProgressUtil by inject {
        parametersOf(this@HomeActivity)
    }
    private var collectionSetting: ArrayList<AppSection>? = null
    /**
     * Typography used to style the toolbar title in setToolbar.
     */
    private var subHeadingFont: AppTypographyContent? = null
    /**
     * Email-marketing settings: status, list id, key and, for Mailchimp, the bc value used as the
     * API host prefix.
     */
    private var mIntegration: AppIntegration? = null
    /**
     * The same list instance is passed to every VideoSection. The scroll listener iterates it and
     * reads each entry's videoView and mediaPlayer.
     */
    private var videoPlayerList: ArrayList<VideoStuff> = ArrayList()
    /**
     * Its quantityCount drives the cart badge, and it is passed to the featured product section.
     */
    private val database: CartContract by inject()
    /**
     * Obtained through Koin's viewModel(), so it is scoped to this activity's ViewModelStore and
     * outlives configuration changes.
     */
    private val mViewModel: DashboardViewModel by viewModel()
    /**
     * Handed only to the "Recently viewed" section.
     */
    private val recentProductsDatabase: RecentlyViewedProductsContract by inject()
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu resource must give both items a CoordinatorLayout action view: the casts and !!
        // lookups below throw if either action view or any of the looked-up child views is
        // missing.
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)
        // Visibility is overridden only when the header sets a flag; otherwise the value from the
        // menu resource stays. mHeader must already be set by initComponents for this to apply.
        if (mHeader?.search != null) {
            searchMenu?.isVisible = mHeader?.search ?: false
        }
        if (mHeader?.cart != null) {
            cartMenu?.isVisible = mHeader?.cart ?: false
        }
        // mutate() gives the icon its own drawable state, so the black tint does not leak to other
        // users of the same drawable.
        searchMenu?.icon?.let {
            it.mutate()
            // On API 29 and above, BlendModeColorFilter is used; older versions use the PorterDuff
            // equivalent with the same SRC_ATOP mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                it.colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(
                        this@HomeActivity,
                        R.color.colorBlack
                    ),
                    BlendMode.SRC_ATOP
                )
            } else {
                it.setColorFilter(
                    ContextCompat.getColor(
                        this@HomeActivity,
                        R.color.colorBlack
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        // The search item's custom view holds the tappable layout and the icon that a remote image
        // may replace.
        val coordinatorLayout: CoordinatorLayout =
            searchMenu?.actionView as CoordinatorLayout
        val relativeLayoutMenu: RelativeLayout =
            coordinatorLayout.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val menuSearchIcon: ImageView =
            coordinatorLayout.findViewById<ImageView>(R.id.menu_search_icon)!!
        // When the header supplies a search icon with a src URL, Glide loads it over the layout's
        // default image; a null icon or src keeps the default.
        mHeader?.searchIcon?.let {
            it.src?.let { url -> Glide.with(this).load(url).into(menuSearchIcon) }
        }
        val menuCoordinatorCart: CoordinatorLayout =
            cartMenu?.actionView as CoordinatorLayout
        val relativeLayoutMenuCart: RelativeLayout =
            menuCoordinatorCart.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val textViewMenuBadge: TextView =
            menuCoordinatorCart.findViewById<TextView>(R.id.menu_badge)!!
        val menuCartIcon: ImageView =
            menuCoordinatorCart.findViewById<ImageView>(R.id.menu_cart_icon)!!
        // The cart icon follows the same rule: a remote URL replaces the default only when both
        // cartIcon and its src are present.
        mHeader?.cartIcon?.let {
            it.src?.let { url -> Glide.with(this).load(url).into(menuCartIcon) }
        }
        // Color.parseColor throws IllegalArgumentException on any string it cannot parse, so
        // button colors must be in a form it accepts, such as "#RRGGBB".
        mAppButton?.textColor?.let { textViewMenuBadge.setTextColor(Color.parseColor(it)) }
        // The badge background is tinted only when it has a background drawable and a bgColor is
        // configured; otherwise it keeps its layout color.
        textViewMenuBadge.background?.let {
            mAppButton?.bgColor?.let { bgColor ->
                it.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.colorFilter = BlendModeColorFilter(
                        Color.parseColor(bgColor),
                        BlendMode.SRC_ATOP
                    )
                } else {
                    it.setColorFilter(Color.parseColor(bgColor), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        // Observed with this activity as the lifecycle owner, so updates stop when it is
        // destroyed. A null count is shown as 0.
        database.quantityCount.observe(this@HomeActivity) { count ->
            if (count == null) {
                Utils.updateCartMenu(0, textViewMenuBadge)
            } else {
                Utils.updateCartMenu(count, textViewMenuBadge)
            }
        }
        // The items use custom action views, so taps land on those views. Forwarding them to
        // onOptionsItemSelected sends them to the same navigation as a normal item tap.
        relativeLayoutMenuCart.setOnClickListener {
            cartMenu?.let { it1 -> onOptionsItemSelected(it1) }
        }
        relativeLayoutMenu.setOnClickListener {
            searchMenu?.let { it1 -> onOptionsItemSelected(it1) }
        }
        // Returns the superclass result, which decides whether the menu is displayed.
        return super.onCreateOptionsMenu(menu)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initComponents, which attaches the scroll listener to
        // binding.mainScrollView.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Config fields and the inflater must be set before the toolbar and sections read them.
        initComponents()
        setToolbar()
        setUpData()
        // Observers are attached last, after the sections that can trigger subscriptions have been
        // built.
        listenToViewModel()
    }

    private fun initComponents() {
        mHeader = BaseApplication.header
        mLanguage = BaseApplication.language
        appDomain = BaseApplication.appDomain
        mAppButton = BaseApplication.appButton
        collectionSetting = BaseApplication.collectionPage
        subHeadingFont = BaseApplication.appSubHeadingFont
        mIntegration = BaseApplication.integration
        // This inflater is shared by every section built in setUpData.
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // View.setOnScrollChangeListener exists only from API 23, so on older devices videos are
        // not played or paused on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Plays the videos that are visible on screen and pauses the others
            binding.mainScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                if (videoSection != null) {
                    // Runs on every scroll change for every registered player. getLocalVisibleRect
                    // returns true if any part of the view is on screen, so a video with even one
                    // pixel visible is started.
                    for (items in videoPlayerList) {
                        val bounds = Rect()
                        val localVisibleRect =
                            items.videoView?.getLocalVisibleRect(bounds)
                        // Each entry must carry a non-null videoView, because a null one makes the
                        // safe call yield null and !! then throws.
                        if (localVisibleRect!!) {
                            startPlayer(items)
                        } else {
                            pausePlayer(items)
                        }
                    }
                }
            })
        }
    }

    private fun listenToViewModel() {
        // Any emission counts as success: the loader is hidden and a confirmation that uses the
        // localized email label is shown.
        mViewModel.mailChimpResponse.observe(this) {
            loader.hide()
            Snackbar.make(
                binding.constraintLayout,
                "${mLanguage?.email} subscribed successfully",
                Snackbar.LENGTH_LONG
            )
                .show()
        }
        // The emitted Boolean reports the outcome of the Klaviyo call; the loader is hidden before
        // either branch runs.
        mViewModel.klaviyoResponse.observe(this) {
            loader.hide()
            if (it) {
                Snackbar.make(
                    binding.constraintLayout,
                    "${mLanguage?.email} subscribed successfully",
                    Snackbar.LENGTH_LONG
                )
                    .show()
            } else {
                Snackbar.make(
                    binding.constraintLayout,
                    "${mLanguage?.email} subscribed successfully",
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        }
        // The loader is hidden for every error; the snackbar appears only for a non-null,
        // non-empty message.
        mViewModel.errorResponse.observe(this) {
            loader.hide()
            it?.message?.let { message ->
                if (message != "") {
                    showErrorSnack(message)
                }
            }
        }
    }

    private fun pausePlayer(items: VideoStuff) {
        // Clearing playWhenReady, instead of releasing the player, lets startPlayer resume the
        // same entry when it scrolls back into view.
        items.mediaPlayer?.playWhenReady = false
        items.mediaPlayer?.playbackState
    }

    @SuppressLint("WrongConstant", "SetTextI18n")
    private fun setToolbar() {
        // Makes binding.toolbar the action bar, so the items from onCreateOptionsMenu appear in
        // it.
        setSupportActionBar(binding.toolbar)
        // The built-in title is hidden; textViewToolBarTitle shows the title instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Lets the window draw the system bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()
        // Font styling is applied first; the explicit color set two lines later replaces whatever
        // text color is in effect at that point.
        binding.textViewToolBarTitle.setTextFontSizeColor(this, subHeadingFont)
        // When the localized home string is null, the text view keeps its layout text.
        mLanguage?.home?.let { binding.textViewToolBarTitle.text = it }
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        // The left image acts as the back button, since the action bar's home-as-up is disabled.
        binding.imageLeftMenu.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setUpData() {
        sections = BaseApplication.sections
        // A null list shows no sections. Entries with a null type or an unmatched type string are
        // skipped silently. Most branches use data!!, so a known type with null data throws.
        sections?.let { array ->
            for (pos in array) {
                pos.type?.let { type ->
                    when (type) {
                        "Text block" -> {
                            AboutUsSection(
                                this@HomeActivity,
                                mAppButton,
                                inflater,
                                binding.mainContainer
                            ).showAboutUs(pos.data!!)
                        }
                        "Newsletter" -> {
                            NewsLetterSection(
                                this@HomeActivity,
                                inflater,
                                binding.mainContainer
                            ).showNewsLetter(
                                pos.data!!
                            )
                        }
                        "Featured product" -> {
                            FeaturedProductSection(
                                this@HomeActivity,
                                inflater,
                                binding.mainContainer
                            ).showFeaturedProduct(
                                pos.data!!,
                                database,
                                loader, preference
                            )
                        }
                        "Offer carousel" -> {
                            // A viewType of "center" selects the carousel, which receives data as
                            // is. Any other value, including null, selects the slider, which needs
                            // non-null data.
                            if (pos.data?.viewType == "center") {
                                OfferBannerCarouselSection(
                                    this@HomeActivity,
                                    inflater,
                                    binding.mainContainer
                                ).showOfferBanner(
                                    pos.data
                                )
                            } else {
                                OfferBannerSliderSection(
                                    this@HomeActivity,
                                    inflater,
                                    binding.mainContainer
                                ).showOfferBanner(
                                    pos.data!!
                                )
                            }
                        }
                        "Separator" -> {
                            DividerSection(
                                inflater,
                                binding.mainContainer
                            ).showDivider(
                                pos.data!!
                            )
                        }
                        "Recently viewed" -> {
                            RecentlyViewedSection(
                                this@HomeActivity,
                                inflater,
                                binding.mainContainer
                            ).showRecentlyViewedProducts(
                                pos.data!!,
                                recentProductsDatabase
                            )
                        }
                        "Collection list" -> {
                            CollectionSection(
                                this@HomeActivity,
                                inflater,
                                binding.mainContainer
                            ).showCollection(
                                pos.data!!
                            )
                        }
                        "Video" -> {
                            // Every Video section receives videoPlayerList, so the scroll listener
                            // controls the players from all of them, although only the last
                            // VideoSection is kept in the field.
                            videoSection = VideoSection(
                                this@HomeActivity, inflater, binding.mainContainer,
                                videoPlayerList
                            )
                            videoSection?.showVideo(pos.data!!)
                        }
                        "Instagram feed" -> {
                            InstagramSection(
                                this@HomeActivity,
                                inflater,
                                binding.mainContainer
                            ).showIntagram(
                                pos.data!!
                            )
                        }
                        "Image banner" -> {
                            OfferBannerSection(
                                this@HomeActivity, inflater, binding.mainContainer
                            ).showOfferBanner(
                                pos.data!!
                            )
                        }
                        "Logo List" -> {
                            PopularBrandSection(
                                this@HomeActivity,
                                inflater,
                                binding.mainContainer
                            ).showPopularBrand(
                                pos.data!!
                            )
                        }
                        "Offer popup" -> {
                            // Built without the inflater or container, unlike most other sections;
                            // it receives the preferences and button colors instead.
                            OfferDialogSection(
                                this@HomeActivity,
                                mAppButton,
                                preference
                            ).showOfferDialog(
                                pos.data!!
                            )
                        }
                        "Featured collection" -> {
                            // Chooses the layout: "slider" gives the slider, "gallery_carousel"
                            // gives the carousel, and any other value, including null, gives the
                            // grid, which also receives the button colors.
                            if (pos.data!!.listPattern == "slider") {
                                FeaturedCollectionSliderSection(
                                    this@HomeActivity, inflater,
                                    binding.mainContainer
                                ).showFeaturedCollection(
                                    pos.data
                                )
                            } else if (pos.data.listPattern == "gallery_carousel") {
                                FeaturedCollectionCarouselSection(
                                    this@HomeActivity, inflater,
                                    binding.mainContainer
                                ).showFeaturedCollection(
                                    pos.data
                                )
                            } else {
                                FeaturedCollectionGridSection(
                                    this@HomeActivity, inflater,
                                    binding.mainContainer, mAppButton
                                ).showFeaturedCollection(
                                    pos.data
                                )
                            }
                        }
                        "Countdown timer" -> {
                            // A null data or layout shows nothing. "with_image" selects the image
                            // variant; any other layout value selects the one without an image.
                            pos.data?.layout?.let {
                                if (it == "with_image") {
                                    LightingDealWithImageSection(
                                        this@HomeActivity, inflater,
                                        binding.mainContainer
                                    ).showLightingDeal(
                                        pos.data
                                    )
                                } else {
                                    LightingDealWithoutImageSection(
                                        this@HomeActivity, inflater,
                                        binding.mainContainer
                                    ).showLightingDeal(
                                        pos.data
                                    )
                                }
                            }
                        }
                        "Flash text" -> {
                            FlashBarSection(
                                this@HomeActivity,
                                inflater,
                                binding.mainContainer
                            ).showFlashBar(
                                pos.data!!
                            )
                        }
                        "Slideshow" -> {
                            TopSliderSection(
                                this@HomeActivity,
                                inflater,
                                binding.mainContainer
                            ).showTopSlider(
                                pos.data!!
                            )
                        }
                        "Social media" -> {
                            SocialMediaSection(
                                this@HomeActivity,
                                inflater,
                                binding.mainContainer
                            ).showSocialMedia(
                                pos.data!!
                            )
                        }
                        "Trust badge" -> {
                            TrustBadgeSection(
                                this@HomeActivity,
                                inflater,
                                binding.mainContainer
                            ).showTrustBadge(
                                pos.data!!
                            )
                        }
                    }
                }
            }
        }
    }

    private fun startPlayer(items: VideoStuff) {
        // Mirrors pausePlayer: setting playWhenReady resumes the same player instance.
        items.mediaPlayer?.playWhenReady = true
        items.mediaPlayer?.playbackState
    }

    fun addSubscriberToNewsletter(email: String) {
        // A provider is active only if the plan feature flag and the integration status are both
        // true. For example, a plan that allows Mailchimp with integration status false leaves
        // Mailchimp off.
        var isKlaviyoActivated = false
        var isMailChimpActivated = false
        val appPlanFeatures = BaseApplication.appPlanFeatures
        val appIntegrationApps = appPlanFeatures?.app
        if (appIntegrationApps != null) {
            if (appIntegrationApps.mailchimp) {
                isMailChimpActivated =
                    mIntegration?.emailMarketing?.mailchimp?.status ?: false
            }
            if (appIntegrationApps.klaviyo) {
                isKlaviyoActivated =
                    mIntegration?.emailMarketing?.klaviyo?.status ?: false
            }
        }
        // The connection check comes first. When offline, the no-connection message shows even if
        // no provider is active.
        if (Utils.checkConnection(this@HomeActivity)) {
            // Mailchimp takes precedence: when both providers are active, only Mailchimp is
            // called. When neither is active, nothing happens and the loader is not shown.
            if (isMailChimpActivated) {
                val baseUrlMailChimp =
                    "https://" +
                            "${mIntegration?.emailMarketing?.mailchimp?.bc}" + ".api.mailchimp.com/3.0/"
                val apiKey =
                    "apikey ${mIntegration?.emailMarketing?.mailchimp?.key}"
                loader.show()
                // A new RestClient is built for each call, bound to that account's base URL. The
                // list id must be present when Mailchimp's status is true, because the !! throws
                // otherwise.
                mViewModel.addSubscriberToNewsletter(
                    RestClient(
                        this@HomeActivity,
                        baseUrlMailChimp
                    ).apiService,
                    apiKey,
                    mIntegration?.emailMarketing?.mailchimp?.listId!!,
                    MailChimpSubscriber(
                        email,
                        SubscriptionStatus.SUBSCRIBED
                    )
                )
            } else if (isKlaviyoActivated) {
                // Klaviyo uses a fixed base URL; the list id and key both come from the
                // integration settings and must be non-null.
                val baseUrlKlaviyo = "https://a.klaviyo.com/api/v2/"
                loader.show()
                // The key travels inside the request body together with a one-element list holding
                // the submitted email.
                mViewModel.addSubscriberToKlaviyoNewsletter(
                    RestClient(this@HomeActivity, baseUrlKlaviyo).apiService,
                    mIntegration?.emailMarketing?.klaviyo?.listId!!,
                    KlaviyoSubscriptionRequest(
                        mIntegration?.emailMarketing?.klaviyo?.key!!,
                        arrayListOf(KlaviyoUserEmail(email))
                    )
                )
            }
        } else {
            // Offline feedback appears only when the localized string is non-null and non-empty.
            mLanguage?.noInternetConnection?.let {
                if (it != "") {
                    showErrorSnack(it)
                }
            }
        }
    }

    /**
     * Anchored to binding.constraintLayout; public, so code holding this activity can report
     * errors through it.
     */
    fun showErrorSnack(message: String) {
        Snackbar.make(
            binding.constraintLayout,
            message,
            Snackbar.LENGTH_LONG
        ).show()
    }

    fun globalClickManager(appLink: AppSectionSliderLink) {
        // A null type does nothing. Each branch either returns early, skipping navigation, when a
        // required field is missing or invalid, or yields a non-null Intent.
        appLink.type?.let {
            val intent: Intent? = when (it) {
                "collection" -> {
                    val data =
                        appLink.handle ?: return

                    // The collectionId extra is the last "/" segment of the id:
                    // "abc/Collection/42" gives "42". A null id sends a null extra, and an id with
                    // no "/" is passed whole.
                    Intent(this@HomeActivity, ProductListActivity::class.java).putExtra(
                        "collectionHandle",
                        data
                    ).putExtra("collectionId", appLink.id?.split("/")?.last()).putExtra(
                        "title",
                        appLink.title
                    )
                }
                "product" -> {
                    // The raw id is encoded by encodeProductID before it is put under
                    // "ProductKey".
                    val productId = appLink.id ?: return
                    Intent(
                        this@HomeActivity,
                        ProductDetailActivity::class.java
                    ).putExtra(
                        "ProductKey", productId.encodeProductID()
                    )
                }
                "external" -> {
                    val externalLink = appLink.url ?: return
                    // Links that Utils.isValidUrl rejects are dropped without feedback.
                    if (Utils.isValidUrl(externalLink)) {
                        Intent(
                            this@HomeActivity,
                            WebViewActivity::class.java
                        ).putExtra(
                            "webUrl", externalLink
                        ).putExtra("title", appLink.title)
                    } else return
                }
                "article" -> {
                    // Both the blog id and the article id are required; the link's id is sent as
                    // "articleId".
                    if (appLink.blogId == null || appLink.id == null) {
                        print("blogId & articleId are null")
                        return
                    }
                    Intent(
                        this@HomeActivity,
                        BodyHtmlDescriptionActivity::class.java
                    ).putExtra(
                        "from", "article"
                    ).putExtra(
                        "blogId", appLink.blogId
                    ).putExtra("articleId", appLink.id)
                }
                "page" -> {
                    val domain = appDomain?.domain ?: return
                    val handle = appLink.handle ?: return
                    // The URL is the shop domain followed by "/pages/" and the handle, so domain
                    // "D" with handle "faq" gives "D/pages/faq". It must still pass isValidUrl.
                    val webURL = "$domain" + "/pages/$handle"
                    if (Utils.isValidUrl(webURL)) {
                        Intent(
                            this@HomeActivity,
                            WebViewActivity::class.java
                        ).putExtra(
                            "webUrl",
                            webURL
                        ).putExtra(
                            "title", appLink.title
                        )
                    } else return
                }
                "blog" -> {
                    // Only the link's id is needed, and it is passed as "blogId".
                    val blogId = appLink.id ?: return
                    Intent(
                        this@HomeActivity,
                        BlogListActivity::class.java,
                    ).putExtra(
                        "blogId", blogId
                    )
                }
                else -> {

                    print("Do nothing here")
                    return
                }
            }
            // Starts the activity directly, while the menu items go through
            // Utils.startNewActivity.
            startActivity(intent)
        }
    }

    /**
     * Called both by the framework and by the action-view click listeners set up in
     * onCreateOptionsMenu.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> {
                val intent = Intent(this@HomeActivity, SearchActivity::class.java)
                Utils.startNewActivity(this@HomeActivity, intent)
            }
            R.id.cart -> {
                val intent = Intent(this@HomeActivity, ShoppingCartActivity::class.java)
                Utils.startNewActivity(this@HomeActivity, intent)
            }
            else -> {
                // Do nothing here
            }
        }
        // Every case, including search and cart, returns the superclass result.
        return super.onOptionsItemSelected(item)
    }
}
