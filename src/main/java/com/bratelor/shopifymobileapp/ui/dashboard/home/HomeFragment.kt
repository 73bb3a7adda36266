/*
 * Builds the dashboard home screen from the section list stored on BaseApplication, and keeps
 * inline video players playing only while they can be seen. onAttach keeps the host
 * DashboardActivity and onCreateView inflates the binding. onViewCreated then walks the sections
 * in order and hands each one, chosen by its type string, to a section helper, with the shared
 * inputs: activity, inflater, binding.mainContainer, and the injected cart database,
 * recently-viewed database, preferences and loader. Every video section gets the same
 * videoPlayerList, which initComponents reads afterwards to play or pause each player when the
 * scroll view moves. The companion caches one fragment instance, and onDestroy or killInstance
 * clears it.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.FragmentHomeBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract
import com.bratelor.shopifymobileapp.repository.models.local.VideoStuff
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.ui.commons.ConnectivityChangeFragment
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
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

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment whose layout is assembled at runtime rather than fixed in XML; connectivity handling
 * comes from the ConnectivityChangeFragment base class.
 */
class HomeFragment : ConnectivityChangeFragment() {

    /**
     * Holds a single shared HomeFragment so callers reuse one object instead of building a new one
     * each time.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: HomeFragment? = null
        /**
         * Returns the cached fragment, creating it on the first call; repeated calls hand back the
         * same object until onDestroy or killInstance sets the cache to null.
         */
        fun newInstance(): HomeFragment {
            if (instance == null) {
                instance = HomeFragment()
            }
            return instance!!
        }

        /**
         * Drops the cached reference so the next newInstance call creates a fresh fragment.
         */
        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }
    }

    /**
     * Resolved lazily by Koin on first access, with the current activity as a parameter, so it
     * must first be read while the fragment is attached (requireActivity throws otherwise).
     */
    private val mLoader: ProgressUtil by inject {
        parametersOf(requireActivity())
    }

    /**
     * Passed to the recently-viewed section as its data source.
     */
    private val recentProductsDatabase : RecentlyViewedProductsContract by inject()

    /**
     * Shared by the featured-product and offer-popup sections.
     */
    private val preference: SharedPreferences by inject()

    /**
     * Cart store handed to the featured-product section together with the loader and preferences.
     */
    private val database: CartContract by inject()

    private lateinit var inflater: LayoutInflater
    private lateinit var binding: FragmentHomeBinding
    /**
     * Set only when the host is a DashboardActivity; the activity!! calls in onViewCreated throw
     * if the fragment sits in any other activity.
     */
    private var activity: DashboardActivity? = null
    private var sections: ArrayList<AppSection>? = null
    private var mAppButton: AppButton? = null
    /**
     * Keeps the most recent VideoSection; the rest of the class only checks it against null to
     * learn whether any video section was built.
     */
    private var videoSection: VideoSection? = null
    /**
     * One list shared by every VideoSection built here; the scroll logic walks its entries and
     * reads each entry's videoView and mediaPlayer.
     */
    private var videoPlayerList: java.util.ArrayList<VideoStuff> = java.util.ArrayList()

    /**
     * Runs before onViewCreated, so activity is already known when the sections are built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashboardActivity) {
            activity = context
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding is stored so that onViewCreated and the scroll handlers can reach
        // mainContainer and mainScrollView.
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Clears the cached instance so a destroyed fragment is not returned again by newInstance.
     */
    override fun onDestroy() {
        if (instance != null)
            instance = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the section layouts with an inflater taken from the activity's system service;
        // the inflater passed to onCreateView is not used here.
        inflater = requireActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // If no sections are stored, nothing is added to the container, but initComponents still
        // runs.
        sections = BaseApplication.sections
        mAppButton = BaseApplication.appButton

        //loop through sections and add them into layout
        sections?.let {
            // Helpers are called in list order, and each gets the same mainContainer, so the list
            // sets the order in which sections are added.
            for (section in it) {
                // A section with a null type is skipped; a type string not listed below falls into
                // the empty else branch and adds nothing. Matching is exact and case-sensitive.
                section.type?.let { type ->
                    when (type) {
                        "Featured collection" -> {
                            // section.data!! throws when data is null; after that, data is
                            // smart-cast to non-null. "slider" picks the slider,
                            // "gallery_carousel" picks the carousel, and any other value, null
                            // included, gives the grid, which alone also gets mAppButton.
                            if (section.data!!.listPattern == "slider") {
                                FeaturedCollectionSliderSection(
                                        activity!!,
                                        inflater,
                                        binding.mainContainer
                                ).showFeaturedCollection(section.data)
                            }
                            else if (section.data.listPattern == "gallery_carousel"){
                                FeaturedCollectionCarouselSection(
                                    activity!!,
                                    inflater,
                                    binding.mainContainer
                                ).showFeaturedCollection(section.data)
                            }
                            else {
                                FeaturedCollectionGridSection(
                                    activity!!,
                                    inflater,
                                    binding.mainContainer,
                                    mAppButton
                                ).showFeaturedCollection(section.data)
                            }
                        }

                        "Text block" -> AboutUsSection(
                                activity!!,
                                mAppButton,
                                inflater,
                                binding.mainContainer
                        ).showAboutUs(section.data!!)

                        "Newsletter" -> NewsLetterSection(
                                activity!!,
                                inflater,
                                binding.mainContainer
                        ).showNewsLetter(section.data!!)

                        "Featured product" -> FeaturedProductSection(
                            activity!!,
                            inflater, binding.mainContainer
                        ).showFeaturedProduct(section.data!!, database, mLoader, preference)

                        "Offer carousel" -> {
                            // A viewType of "center" gives the carousel layout. Anything else,
                            // including null data, goes to the slider branch, where data!! throws
                            // if data is null.
                            if (section.data?.viewType == "center") {
                                OfferBannerCarouselSection(
                                        activity!!,
                                        inflater,
                                        binding.mainContainer
                                ).showOfferBanner(section.data)
                            }
                            else {
                                OfferBannerSliderSection(
                                    activity!!,
                                    inflater,
                                    binding.mainContainer
                                ).showOfferBanner(section.data!!)
                            }
                        }

                        "Separator" -> DividerSection(
                                inflater,
                                binding.mainContainer
                        ).showDivider(section.data!!)

                        "Recently viewed" -> RecentlyViewedSection(
                            activity!!,
                            inflater,
                            binding.mainContainer
                        ).showRecentlyViewedProducts(section.data!!,recentProductsDatabase)

                        "Collection list" -> CollectionSection(
                                activity!!,
                                inflater,
                                binding.mainContainer
                        ).showCollection(section.data!!)

                        "Video" -> {
                            // Each "Video" section replaces videoSection, but all of them add to
                            // the one shared videoPlayerList, so players from every video section
                            // are tracked.
                            videoSection = VideoSection(
                                    activity!!,
                                    inflater,
                                    binding.mainContainer,
                                    videoPlayerList
                            )

                            videoSection?.showVideo(section.data!!)
                        }

                        "Instagram feed" -> InstagramSection(
                                activity!!,
                                inflater,
                                binding.mainContainer
                        ).showIntagram(section.data!!)

                        "Image banner" -> {
                            // The banner helper gets the container and data like the other
                            // sections.
                            OfferBannerSection(
                                    activity!!,
                                    inflater,
                                    binding.mainContainer
                            ).showOfferBanner(section.data!!)

                            val scrollBounds = Rect()
                            binding.mainScrollView.getHitRect(scrollBounds)
                        }

                        "Logo List" -> PopularBrandSection(
                                activity!!,
                                inflater,
                                binding.mainContainer
                        ).showPopularBrand(section.data!!)

                        "Offer popup" -> OfferDialogSection(
                                activity!!,
                                mAppButton,
                                preference
                        ).showOfferDialog(section.data!!)

                        "Flash text" -> FlashBarSection(
                                activity!!,
                                inflater,
                                binding.mainContainer
                        ).showFlashBar(section.data!!)

                        "Countdown timer" -> {
                            // When layout is null, no countdown section is added. "with_image"
                            // selects the image layout, and any other non-null value, for example
                            // "plain", selects the layout without an image.
                            if (section.data?.layout != null)
                                if (section.data.layout == "with_image")
                                    LightingDealWithImageSection(
                                            activity!!, inflater,
                                            binding.mainContainer
                                    ).showLightingDeal(section.data)
                                else
                                    LightingDealWithoutImageSection(
                                            activity!!, inflater,
                                            binding.mainContainer
                                    ).showLightingDeal(section.data)
                        }

                        "Social media" -> SocialMediaSection(
                                activity!!,
                                inflater,
                                binding.mainContainer
                        ).showSocialMedia(section.data!!)

                        "Trust badge" -> TrustBadgeSection(
                                activity!!,
                                inflater,
                                binding.mainContainer
                        ).showTrustBadge(section.data!!)

                        "Slideshow" -> TopSliderSection(
                                activity!!,
                                inflater,
                                binding.mainContainer
                        ).showTopSlider(section.data!!)

                        else -> {
                        }
                    }
                }
            }
        }

        // Runs after every section helper has been called, so videoPlayerList holds whatever the
        // video sections put into it before play and pause are decided.
        initComponents()
    }

    private fun initComponents() {
        // View.setOnScrollChangeListener needs API 23 (M). On older devices neither the listener
        // nor the first play/pause pass is set up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Fires on every scroll change. The scroll offsets are ignored; each player's
            // visibility is checked again from scratch.
            binding.mainScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                if (videoSection != null)
                    videoPlayerList.forEach {
                        val videoRect = Rect()
                        // getLocalVisibleRect returns true when any part of the view is on screen,
                        // so a video that is only partly visible still plays. videoView!! throws
                        // for an entry without a view.
                        val visible = it.videoView!!.getLocalVisibleRect(videoRect)
                        if (visible)
                            startPlayer(it)
                        else
                            pausePlayer(it)
                    }
            })

            // First pass when the view is set up, so videos already on screen start without
            // waiting for a scroll. The inner loop runs once per entry: with 3 players, each is
            // checked 3 times, with the same result as a single pass.
            if (videoSection != null) {
                videoPlayerList.forEach {
                    val scrollBounds = Rect()
                    binding.mainScrollView.getDrawingRect(scrollBounds)
                    videoPlayerList.forEach { stuff ->
                        val videoRect = Rect()
                        if (stuff.videoView!!.getLocalVisibleRect(videoRect))
                            startPlayer(stuff)
                        else
                            pausePlayer(stuff)
                    }
                }
            }
        }
    }

    private fun isViewVisible(view: View): Boolean {
        val scrollBounds = Rect()
        binding.mainContainer.getDrawingRect(scrollBounds)
        val top = view.y
        val bottom = top + view.height
        return scrollBounds.top < top && scrollBounds.bottom > bottom
    }

    /**
     * Sets playWhenReady to false and also calls pause; an entry with a null mediaPlayer is left
     * alone.
     */
    private fun pausePlayer(stuff: VideoStuff) {
        stuff.mediaPlayer?.playWhenReady = (false)
        stuff.mediaPlayer?.pause()
    }

    /**
     * Counterpart of pausePlayer: sets playWhenReady to true and calls play, doing nothing when
     * mediaPlayer is null.
     */
    private fun startPlayer(stuff: VideoStuff) {
        stuff.mediaPlayer?.playWhenReady = (true)
        stuff.mediaPlayer?.play()
    }

    private fun startVideoIfAppear() {
        if (videoSection != null) {
            videoPlayerList.forEach {
                val videoRect = Rect()
                if (it.videoView!!.getLocalVisibleRect(videoRect))
                    startPlayer(it)
                else
                    pausePlayer(it)
            }
        }
    }
}
