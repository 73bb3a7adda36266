/*
 * Renders one home-screen featured-product section into a parent LinearLayout and lets the shopper
 * pick a variant and add it to the cart. showFeaturedProduct must run first: it inflates the
 * binding, stores the database, loader and preferences, and starts an IO coroutine that obtains
 * the product and then, on the main thread, builds the image pager, the option picker and the
 * visible state. The picker has two forms, a grid of chips that open a bottom sheet and a
 * radio-style list, and each form finds the matching variant by joining the chosen option values
 * with " / " and comparing that string to variant titles. The matched variant drives the price
 * labels, the pager position and the add-to-cart button, whose click packs the same variant into a
 * CartModel for AddToCartController.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.views.EndlessPagerAdapter
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedProductBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantEdge
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductImageSliderAdapter
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductVariantsAdapter
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType

/**
 * Holds the activity, an inflater and the parent layout; nothing is inflated until
 * showFeaturedProduct is called, so every method that touches mBinding depends on that call having
 * happened first.
 */
class FeaturedProductSection(internal val context: AppCompatActivity,
                             private val inflater: LayoutInflater,
                             private val mainView: LinearLayout) {

    private lateinit var mBinding: SectionFeaturedProductBinding
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Two separately mutated copies of the same dot drawable, black for the current page and grey
     * for the others; every dot view shares one of these two instances, so recoloring either one
     * changes all dots in that state.
     */
    internal lateinit var sliderActiveDot: GradientDrawable
    internal lateinit var sliderNonActiveDot: GradientDrawable
    private var addToCartController: AddToCartController? = null
    /**
     * Product-page settings read once from BaseApplication at construction; only
     * changeImageOnVariantChange is consumed here, copied into isChangeImageOnVariantChange when
     * the section is shown.
     */
    internal var pageSettings: AppSectionData? = null
    private lateinit var preference: SharedPreferences
    private var isChangeImageOnVariantChange = false
    /**
     * OkHttp media type for GraphQL request bodies, parsed once per section instance.
     */
    internal val mediaType = "application/graphql".toMediaType()
    /**
     * Stays null unless the app domain is known when showFeaturedProduct runs.
     */
    private var adminService: RestInterface? = null
    /**
     * Null until the product is available; the pager, both pickers, the price labels and
     * doSimpleAddToCart all read from it, and doSimpleAddToCart dereferences it with !!.
     */
    internal var productData: ShopifyProductNode? = null
    private lateinit var database: CartContract
    private lateinit var mLoader: ProgressUtil
    /**
     * Filled with addAll from productData options, so its entries are the same ShopifyOptions
     * objects; the pickers are built over this list, the bottom sheet writes selectedValue onto
     * these objects, and the getSelected methods read it back.
     */
    internal var variantOptionsList = ArrayList<ShopifyOptions>()
    /**
     * Radio-style picker adapter, set only by variantsRadioType for products with real options.
     */
    private var variantsDDAdapter: QuickViewOptionsAdapter? = null
    /**
     * Chip-grid picker adapter for the dropdown form, set only by variantsDropDownType; its item
     * view types also decide the grid's span sizes.
     */
    internal var variantsAdapter: ProductVariantsAdapter? = null
    /**
     * Set to "radio" or "dropdown" by the matching getSelected method and read by
     * doSimpleAddToCart to choose which adapter's selections to use; it stays null for products
     * without real options, and the first variant is then added.
     */
    private var variantType: String? = null

    /**
     * Snapshots fonts, button colors, language strings and product-page settings from
     * BaseApplication when the section is constructed.
     */
    init {
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mAppButton = BaseApplication.appButton
        mLanguage = BaseApplication.language
        pageSettings = BaseApplication.getProductPage()?.data
    }

    /**
     * Builds the section and must run before any other method, because it initializes mBinding,
     * database, mLoader, preference, the dot drawables and the controller. When the section data
     * has no product id, the view just added is removed again and nothing is loaded.
     */
    fun showFeaturedProduct(sectionData: AppSectionData, mDatabase: CartContract,
                            loader: ProgressUtil, mPreference: SharedPreferences) {

        // addView appends the section after whatever mainView already holds.
        mBinding = SectionFeaturedProductBinding.inflate(inflater)
        mainView.addView(mBinding.root)

        pageSettings?.let {
            isChangeImageOnVariantChange = it.changeImageOnVariantChange
        }

        mBinding.tvTitle.setTextFontSizeColor(context, headingFont)
        mBinding.tvProductTitle.setTextFontSizeColor(context, subHeadingFont)
        mBinding.tvCurrentPrice.setTextFontSizeColor(context, subHeadingFont)
        mBinding.tvOldPrice.setTextColorSize(bodyFont)
        // Keeps the existing paint flags and adds strikethrough, so the compare-at price reads as
        // crossed out.
        mBinding.tvOldPrice.paintFlags = mBinding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        database = mDatabase
        mLoader = loader
        preference = mPreference
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // mutate() gives each GradientDrawable its own state, so coloring one dot black and the
        // other grey changes neither the other copy nor other uses of the dot_active resource.
        sliderActiveDot = ContextCompat.getDrawable(context, R.drawable.dot_active)?.mutate() as GradientDrawable
        sliderActiveDot.setColor(Color.parseColor("#000000"))
        sliderNonActiveDot = ContextCompat.getDrawable(context, R.drawable.dot_active)?.mutate() as GradientDrawable
        sliderNonActiveDot.setColor(Color.parseColor("#777777"))

        // The REST service base URL is the app domain plus a trailing slash, so a domain d becomes
        // "d/".
        BaseApplication.getAppDomain()?.domain?.let {
            adminService = RestClient(context, "$it/").apiService
        }

        // The job runs on the IO dispatcher; all view work is switched back to the main thread
        // with withContext, because views may only be touched there.
        if (sectionData.product?.id != null) {
            val job = CoroutineScope(Dispatchers.IO).launch {
                // Until the product is fetched, loadFeaturedProduct fetches it and draws the section.
                if (productData == null) return@launch loadFeaturedProduct(sectionData.product!!.id!!, sectionData)
                // This branch runs only if productData was already set when the job started.
                // Drawing then happens in a fixed order: first the pager, then the dropdown
                // picker, then onSuccess to reveal the picker and the button.
                withContext(Dispatchers.Main) {
                    if (productData != null) {
                        initImagesSlider(sectionData)
                        variantsDropDownType()
                        onSuccess()
                    } else {
                        onError()
                    }
                }
            }
            // Ties the job to the activity: when the activity reaches ON_DESTROY the job is
            // cancelled, so a late result does not reach the views of a destroyed screen.
            context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) job.cancel()
            })
        } else {
            // With no product id there is nothing to show, so the view added above is taken out
            // again; the click listener and controller below are still set up.
            mainView.removeView(mBinding.root)
        }

        mBinding.btnAddToCart.setOnClickListener {
            doSimpleAddToCart()
        }

        // Created after the click listener is set; the listener reaches the controller only
        // through a safe call in doSimpleAddToCart, so the controller only has to exist by the
        // time a click happens.
        addToCartController = AddToCartController(context, mLoader, mainView, database, preference)
    }

    /**
     * Recomputes the chosen variant for the chip-grid picker and updates the button, the prices
     * and, optionally, the pager image. The selected values of every option are joined with " / ",
     * so Color "Red" and Size "M" give "Red / M", which must equal a variant title exactly. When
     * there is no adapter or no title matches, the first variant's prices are shown through
     * setDefaultTitlePrice.
     */
    @SuppressLint("SetTextI18n")
    internal fun getSelectedVariantDropdown() {
        // Records the picker form so that doSimpleAddToCart reads selections from variantsAdapter.
        variantType = "dropdown"
        val selectedVariant = variantsAdapter?.list?.joinToString(separator = " / ") {
            it.selectedValue
        }

        var varArray: List<ShopifyVariantEdge>? = null
        if (selectedVariant != null) {
            // Walks the variants in order. Each non-matching title sets the disabled grey
            // "unavailable" look, and the first matching title overrides it with add-to-cart or
            // sold-out, then stops. If no title matches, the button ends up disabled as
            // unavailable. Example: with titles "Red / S" and "Red / M" and the selection "Red /
            // M", the first pass sets unavailable and the second enables the button if "Red / M"
            // is for sale.
            for (i in productData?.variants?.edges!!) {
                if (selectedVariant != i.node?.title) {
                    mBinding.btnAddToCart.setBackgroundColor(Color.parseColor("#d1d1d1"))
                    mBinding.btnAddToCart.setTextColor(Color.parseColor("#FFFFFF"))
                    BaseApplication.language?.unavailableButton?.let {
                        mBinding.btnAddToCart.text = it
                    } ?: setButtonText("UNAVAILABLE")
                    mBinding.btnAddToCart.isEnabled = false
                } else {
                    if (i.node?.isAvailableForSale == true) {
                        mAppButton?.bgColor?.let { mBinding.btnAddToCart.setBackgroundColor(Color.parseColor(it)) }
                        mAppButton?.textColor?.let { mBinding.btnAddToCart.setTextColor(Color.parseColor(it)) }
                        BaseApplication.language?.addToCartButton?.let {
                            mBinding.btnAddToCart.text = it
                        } ?: setButtonText("ADD TO CART")
                        mBinding.btnAddToCart.isEnabled = true
                    } else {
                        mBinding.btnAddToCart.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        mBinding.btnAddToCart.setTextColor(Color.parseColor("#FFFFFF"))
                        BaseApplication.language?.soldOut?.let {
                            mBinding.btnAddToCart.text = it
                        } ?: setButtonText("SOLD OUT")
                        mBinding.btnAddToCart.isEnabled = false
                    }
                    // Stopping at the first match keeps later non-matching variants from resetting
                    // the button to unavailable.
                    break
                }
            }
            // Collects the matching variants again; only the first one is used for the image and
            // the prices.
            if (productData?.variants?.edges != null) {
                varArray = productData?.variants?.edges!!.filter {
                    it.node?.title == selectedVariant
                }
            }
        }

        if (!varArray.isNullOrEmpty()) {
            // With change-image-on-variant enabled, the pager jumps to the product image whose
            // originalSrc equals the variant image's originalSrc, using its index in productData
            // images, so the third image gives currentItem 2. If no image matches, the pager stays
            // where it is.
            if (isChangeImageOnVariantChange) {
                varArray[0].node?.image?.originalSrc?.let { imgRes ->
                    val imageList = productData?.images?.edges
                    if (imageList != null && imageList.isNotEmpty()) {
                        val list = imageList.filter {
                            it.node?.originalSrc == imgRes
                        }
                        if (list.isNotEmpty()) {
                            val index = imageList.indexOf(list[0])
                            mBinding.imageContainer.currentItem = index
                        }
                    }
                }
            }

            varArray[0].node?.price?.let {
                mBinding.tvCurrentPrice.text = BaseApplication.getFormattedPrice(it)
            }
            // The old price appears only when the variant's price is below its compare-at price,
            // compared as doubles; an equal or higher price, or a missing compare-at price, hides
            // it. Example: price 40.00 and compare-at 50.00 show 50.00 struck through.
            varArray[0].node?.compareAtPrice?.let {
                if (varArray[0].node?.price != null &&
                    varArray[0].node?.price?.toDouble()!! < it.toDouble())
                    mBinding.tvOldPrice.text = BaseApplication.getFormattedPrice(it)
                else
                    mBinding.tvOldPrice.beGone()
            } ?: run {
                mBinding.tvOldPrice.beGone()
            }
        } else {
            // A missing selection string or an unmatched one falls back to the first variant's
            // prices, while the button keeps the state the loop left.
            setDefaultTitlePrice()
        }
    }

    /**
     * Uses the same matching as getSelectedVariantDropdown, but reads selections from the
     * radio-style variantsDDAdapter and records variantType as "radio". Both methods must be
     * changed together to keep the two picker forms consistent.
     */
    @SuppressLint("SetTextI18n")
    private fun getSelectedVariantRadio() {
        variantType = "radio"
        val selectedVariant = variantsDDAdapter?.list?.joinToString(separator = " / ") {
            it.selectedValue
        }

        var varArray: List<ShopifyVariantEdge>? = null
        if (selectedVariant != null) {
            for (i in productData?.variants?.edges!!) {
                if (selectedVariant != i.node?.title) {
                    mBinding.btnAddToCart.setBackgroundColor(Color.parseColor("#d1d1d1"))
                    mBinding.btnAddToCart.setTextColor(Color.parseColor("#FFFFFF"))
                    BaseApplication.language?.unavailableButton?.let {
                        mBinding.btnAddToCart.text = it
                    } ?: setButtonText("UNAVAILABLE")
                    mBinding.btnAddToCart.isEnabled = false
                } else {
                    if (i.node?.isAvailableForSale == true) {
                        mAppButton?.bgColor?.let { mBinding.btnAddToCart.setBackgroundColor(Color.parseColor(it)) }
                        mAppButton?.textColor?.let { mBinding.btnAddToCart.setTextColor(Color.parseColor(it)) }
                        BaseApplication.language?.addToCartButton?.let {
                            mBinding.btnAddToCart.text = it
                        } ?: setButtonText("ADD TO CART")
                        mBinding.btnAddToCart.isEnabled = true
                    } else {
                        mBinding.btnAddToCart.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        mBinding.btnAddToCart.setTextColor(Color.parseColor("#FFFFFF"))
                        BaseApplication.language?.soldOut?.let {
                            mBinding.btnAddToCart.text = it
                        } ?: setButtonText("SOLD OUT")
                        mBinding.btnAddToCart.isEnabled = false
                    }
                    break
                }
            }
            if (productData?.variants?.edges != null) {
                varArray = productData?.variants?.edges!!.filter {
                    it.node?.title == selectedVariant
                }
            }
        }

        if (varArray != null && varArray.isNotEmpty()) {
            if (isChangeImageOnVariantChange) {
                varArray[0].node?.image?.originalSrc?.let { imgRes ->
                    val imageList = productData?.images?.edges
                    if (imageList != null && imageList.isNotEmpty()) {
                        val list = imageList.filter {
                            it.node?.originalSrc == imgRes
                        }
                        if (list.isNotEmpty()) {
                            val index = imageList.indexOf(list[0])
                            mBinding.imageContainer.currentItem = index
                        }
                    }
                }
            }

            varArray[0].node?.price?.let {
                mBinding.tvCurrentPrice.text = BaseApplication.getFormattedPrice(it)
            }
            varArray[0].node?.compareAtPrice?.let {
                if (varArray[0].node?.price != null &&
                    varArray[0].node?.price?.toDouble()!! < it.toDouble())
                    mBinding.tvOldPrice.text = BaseApplication.getFormattedPrice(it)
                else
                    mBinding.tvOldPrice.beGone()
            } ?: run {
                mBinding.tvOldPrice.beGone()
            }
        } else {
            setDefaultTitlePrice()
        }
    }

    /**
     * Sizes the pager, fills the two titles and installs the image adapter with page dots. It
     * returns at once when the product has no image list, which also leaves the titles unset.
     */
    internal fun initImagesSlider(data: AppSectionData) {

        val imagesList = productData?.images?.edges ?: return

        // The pager's aspect ratio comes from the section's imageType: "square" gives 1:1 and
        // anything else gives 1:1.45, taller than wide. The pager is pinned below the section
        // title and stretched across the full width of the layout.
        val set = ConstraintSet()
        set.clone(mBinding.constraintLayout)
        if (data.imageType == "square") {
            set.setDimensionRatio(mBinding.imageContainer.id, "1:1")
        } else {
            set.setDimensionRatio(mBinding.imageContainer.id, "1:1.45")
        }
        set.connect(mBinding.imageContainer.id, ConstraintSet.TOP, mBinding.tvTitle.id,
            ConstraintSet.BOTTOM, 0)
        set.connect(mBinding.imageContainer.id, ConstraintSet.START, mBinding.constraintLayout
            .id, ConstraintSet.START, 0)
        set.connect(mBinding.imageContainer.id, ConstraintSet.END, mBinding.constraintLayout.id, ConstraintSet.END, 0)
        set.applyTo(mBinding.constraintLayout)

        // A blank or missing title hides its view instead of leaving empty space; the product
        // title comes from the section data, not from the fetched product.
        data.title?.let {
            if (it != "")
                mBinding.tvTitle.text = it
            else
                mBinding.tvTitle.beGone()
        } ?: run {
            mBinding.tvTitle.beGone()
        }

        data.product?.title?.let {
            if (it != "" )
                mBinding.tvProductTitle.text = it
            else
                mBinding.tvProductTitle.beGone()
        } ?: run {
            mBinding.tvProductTitle.beGone()
        }

        // Tapping a slide opens the product detail screen with the encoded product id under
        // "ProductKey".
        // The pager shows media; the featured product's images go in as image media.
        val imageMedia = ArrayList(imagesList.map { edge ->
            ShopifyMediaEdge().apply { node = ShopifyMediaNode().apply { mediaContentType = "IMAGE"; image = edge.node } }
        })
        // The slide click passes the section's product id through encodeProductID, not the id from
        // productData.
        val imageSlider = ProductImageSliderAdapter(context, imageMedia, data.imageViewType) {
            context.startActivity(Intent(context, ProductDetailActivity::class.java)
                .putExtra("ProductKey", data.product?.id?.encodeProductID()))
        }
        // Page dots and the wrapping pager adapter are used only when there are at least two
        // images.
        if (imagesList.size > 1) {
            val dotscount: Int = imagesList.size
            val dots = arrayOfNulls<ImageView>(dotscount)

            for (i in 0 until dotscount) {
                dots[i] = ImageView(context)
                dots[i]?.setImageDrawable(sliderNonActiveDot)

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // Margins are raw pixels, 8 on each side, so the dot spacing varies with screen
                // density.
                params.setMargins(8, 0, 8, 0)
                mBinding.linearDot.addView(dots[i], params)
            }

            // The first dot starts active, and the pager starts at item 1 of the wrapped adapter
            // rather than item 0.
            dots[0]?.setImageDrawable(sliderActiveDot)
            val wrappedCarouselAdapter = EndlessPagerAdapter(imageSlider, mBinding.imageContainer)
            mBinding.imageContainer.setAdapter(wrappedCarouselAdapter)
            mBinding.imageContainer.currentItem = 1

            mBinding.imageContainer.addOnPageChangeListener(object :
                androidx.viewpager.widget.ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Every dot is reset to grey, then the dot at position modulo the image count
                // turns black; with 3 images, position 4 lights dot 1.
                override fun onPageSelected(position: Int) {
                    for (i in 0 until dotscount) {
                        dots[i]?.setImageDrawable(sliderNonActiveDot)
                    }
                    dots[position % dotscount]?.setImageDrawable(sliderActiveDot)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        } else {
            // A single image gets the plain adapter, with no dots and no page listener.
            mBinding.imageContainer.setAdapter(imageSlider)
        }
    }

    /**
     * Used when the product cannot be shown; it hides the picker and the button but leaves the
     * images and titles.
     */
    internal fun onError() {
        mBinding.rvVariantsList.beGone()
        mBinding.btnAddToCart.beGone()
    }

    internal fun onSuccess() {
        mBinding.rvVariantsList.beVisible()
        mBinding.btnAddToCart.beVisible()
    }

    /**
     * Fallback for when the language settings have no string for a button state; a null argument
     * leaves the current text unchanged.
     */
    private fun setButtonText(s: String?) {
        s?.let { mBinding.btnAddToCart.text = it }
    }

    /**
     * Shows a bottom sheet listing one option's values for the chip-grid picker, with
     * selectedPosition highlighted. Picking value i writes list[i] into options.selectedValue,
     * redraws the chip at position, recomputes the variant through getSelectedVariantDropdown and
     * closes the sheet.
     */
    internal fun variantOptionsDialog(list: ArrayList<String>, options: ShopifyOptions,
                                     position: Int, selectedPosition: Int) {
        val dialog = BottomSheetDialog(context)
        val view = context.layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
        val tvSheetTitle = view.findViewById<View>(R.id.tv_sheet_title) as TextView
        val rvSheetList = view.findViewById<View>(R.id.bottom_sheet_list) as RecyclerView
        tvSheetTitle.setTextFontSizeColor(context, subHeadingFont)
        options.name?.let {
            tvSheetTitle.text = it
        }
        // Declared first and assigned next, so the click lambda can refer to its own adapter when
        // it moves the highlight.
        var sheetAdapter: BottomSheetAdapter? = null
        sheetAdapter = BottomSheetAdapter(context, list) { selected ->
            options.selectedValue = list[selected]
            sheetAdapter?.updateTextData(selected)
            variantsAdapter?.notifyItemChanged(position)
            getSelectedVariantDropdown()
            dialog.dismiss()
        }
        rvSheetList.adapter = sheetAdapter
        rvSheetList.layoutManager = LinearLayoutManager(context)
        sheetAdapter.updateTextData(selectedPosition)
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Sets up the radio-style picker from productData options. If the first option's first value
     * is "Default Title", the product has no real options, so the button reflects the first
     * variant's availability and the first variant's prices are shown. Otherwise the list adapter
     * is installed and the method returns early, leaving the prices to the delayed selection pass.
     */
    internal fun variantsRadioType() {
        if (productData != null) {
            val options = productData?.options
            options?.let {
                // addAll appends, so variantOptionsList grows each time this runs; index 0 is the
                // product's first option only if the list was empty beforehand.
                variantOptionsList.addAll(options)
                if (!variantOptionsList[0].values.isNullOrEmpty()) {
                    if (variantOptionsList[0].values?.get(0) != "Default Title") {
                        variantsDDAdapter = QuickViewOptionsAdapter(context, variantOptionsList) {
                            getSelectedVariantRadio()
                        }
                        mBinding.rvVariantsList.layoutManager = LinearLayoutManager(context)
                        mBinding.rvVariantsList.adapter = variantsDDAdapter
                        // Runs the first selection pass 400 ms later on the UI thread, so the
                        // button and prices reflect whatever selectedValue each option holds by
                        // then; this GlobalScope coroutine is not cancelled with the activity.
                        GlobalScope.launch {
                            delay(400)
                            context.runOnUiThread {
                                getSelectedVariantRadio()
                            }
                        }
                        return
                    }
                    // Reached only for "Default Title" products: the first variant alone decides
                    // between an enabled add-to-cart button and a disabled grey sold-out button.
                    if (productData?.variants?.edges?.get(0)?.node?.isAvailableForSale == true) {
                        mAppButton?.bgColor?.let { mBinding.btnAddToCart.setBackgroundColor(Color.parseColor(it)) }
                        mAppButton?.textColor?.let { mBinding.btnAddToCart.setTextColor(Color.parseColor(it)) }
                        BaseApplication.language?.addToCartButton?.let {
                            mBinding.btnAddToCart.text = it
                        } ?: setButtonText("ADD TO CART")

                        mBinding.btnAddToCart.isEnabled = true
                    } else {
                        mBinding.btnAddToCart.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        mBinding.btnAddToCart.setTextColor(Color.parseColor("#FFFFFF"))
                        BaseApplication.language?.soldOut?.let {
                            mBinding.btnAddToCart.text = it
                        } ?: setButtonText("SOLD OUT")
                        mBinding.btnAddToCart.isEnabled = false
                    }
                }
                // Also reached when the first option has no values; the button is then left as the
                // layout defined it.
                setDefaultTitlePrice()
            }
        }
    }

    /**
     * Dropdown counterpart of variantsRadioType and the form that showFeaturedProduct uses; with
     * no product, it removes the whole section from mainView.
     */
    internal fun variantsDropDownType() {
        if (productData == null) {
            mainView.removeView(mBinding.root)
        } else {
            val options = productData?.options
            options?.let {
                variantOptionsList.addAll(options)
                if (!variantOptionsList[0].values.isNullOrEmpty()) {
                    if (variantOptionsList[0].values?.get(0) != "Default Title") {
                        // Tapping a chip opens the bottom sheet for options[position], which is
                        // the same ShopifyOptions object as in variantOptionsList when that list
                        // started empty, so the chosen value shows up in the adapter.
                        variantsAdapter = ProductVariantsAdapter(variantOptionsList) { values, position, selectedPosition ->
                            variantOptionsDialog(values, options[position], position, selectedPosition)
                        }
                        val layoutManager = GridLayoutManager(context, 2)
                        layoutManager.orientation = GridLayoutManager.VERTICAL
                        // Two-column grid: view type 0 takes one column and view type 1 spans
                        // both, so two type-0 items share a row while a type-1 item gets a row to
                        // itself.
                        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when (variantsAdapter!!.getItemViewType(position)) {
                                    0 -> 1
                                    1 -> 2
                                    else -> -1
                                }
                            }
                        }
                        mBinding.rvVariantsList.layoutManager = layoutManager
                        mBinding.rvVariantsList.adapter = variantsAdapter
                        // The same delayed first selection pass as in the radio form, using the
                        // dropdown matcher.
                        GlobalScope.launch {
                            delay(400)
                            context.runOnUiThread {
                                getSelectedVariantDropdown()
                            }

                        }
                        return
                    }
                    if (productData?.variants?.edges?.get(0)?.node?.isAvailableForSale == true) {
                        mAppButton?.bgColor?.let { mBinding.btnAddToCart.setBackgroundColor(Color.parseColor(it)) }
                        mAppButton?.textColor?.let { mBinding.btnAddToCart.setTextColor(Color.parseColor(it)) }
                        BaseApplication.language?.addToCartButton?.let {
                            mBinding.btnAddToCart.text = it
                        } ?: setButtonText("ADD TO CART")
                        mBinding.btnAddToCart.isEnabled = true
                    } else {
                        mBinding.btnAddToCart.setBackgroundColor(Color.parseColor("#d1d1d1"))
                        mBinding.btnAddToCart.setTextColor(Color.parseColor("#FFFFFF"))
                        BaseApplication.language?.soldOut?.let {
                            mBinding.btnAddToCart.text = it
                        } ?: setButtonText("SOLD OUT")
                        mBinding.btnAddToCart.isEnabled = false
                    }
                }
                setDefaultTitlePrice()
            }
        }
    }

    /**
     * Shows the first variant's price, plus its compare-at price struck through only when the
     * price is lower; a missing price or compare-at price hides the old price. Used whenever no
     * selected variant matches and for products without real options.
     */
    @SuppressLint("SetTextI18n")
    private fun setDefaultTitlePrice() {
        productData?.variants?.edges?.get(0)?.node?.price?.let {
            mBinding.tvCurrentPrice.text = BaseApplication.getFormattedPrice(it)
        }
        productData?.variants?.edges?.get(0)?.node?.compareAtPrice?.let {
            productData?.variants?.edges?.get(0)?.node?.price?.let { price ->
                if (price.toDouble() < it.toDouble())
                    mBinding.tvOldPrice.text = BaseApplication.getFormattedPrice(it)
                else
                    mBinding.tvOldPrice.beGone()
            } ?: mBinding.tvOldPrice.beGone()
        } ?: run {
            mBinding.tvOldPrice.beGone()
        }
    }

    /**
     * Builds a CartModel from the selected variant and hands it, with that variant's availability,
     * to AddToCartController. The selection comes from the adapter that variantType names; when
     * variantType is unset, or the joined selection matches no variant title, the first variant is
     * used.
     */
    private fun doSimpleAddToCart() {

        var selected: String? = null
        if (variantType == "radio") {
            selected = variantsDDAdapter?.list?.joinToString(" / ") {
                it.selectedValue!!
            }
        } else if (variantType == "dropdown") {
            // Here a null selectedValue becomes the text "null", which matches no title, so the
            // first variant is used instead.
            selected = variantsAdapter?.list?.joinToString(" / ") {
                it.selectedValue.toString()
            }
        }

        // Only the first product image is stored with the cart entry.
        val model = CartModel()
        model.productTitle = productData!!.title
        productData?.images?.edges?.let {
            if (it.isNotEmpty()) {
                model.productImage = productData?.images?.edges?.get(0)?.node?.originalSrc
            }
        }
        val isAvailableForSale: Boolean
        val variableId: String?
        if (selected != null) {
            // Variants are matched by exact title, just as in the getSelected methods.
            val variantArray = productData?.variants?.edges?.filter {
                it.node?.title == selected
            }

            // Price, title, weight and id all come from the same variant, so the cart entry
            // describes a single variant; Utils.getProductWeight derives the weight from the
            // variant's weight and unit.
            if (!variantArray.isNullOrEmpty()) {
                isAvailableForSale = variantArray[0].node?.isAvailableForSale!!
                model.productPrice = variantArray[0].node?.price
                model.proVariantTitle = variantArray[0].node?.title!!
                model.productWeight =
                    Utils.getProductWeight(variantArray[0].node?.weightUnit, variantArray[0].node?.weight)
                variableId = variantArray[0].node?.id
            } else {
                isAvailableForSale = productData?.variants?.edges?.get(0)?.node?.isAvailableForSale!!
                model.productPrice = productData?.variants?.edges?.get(0)?.node?.price
                model.proVariantTitle = productData?.variants?.edges?.get(0)?.node?.title!!
                model.productWeight =
                    Utils.getProductWeight(productData?.variants?.edges?.get(0)?.node?.weightUnit,
                        productData?.variants?.edges?.get(0)?.node?.weight)
                variableId = productData?.variants?.edges?.get(0)?.node?.id
            }
        } else {
            isAvailableForSale = productData?.variants?.edges?.get(0)?.node?.isAvailableForSale!!
            model.productPrice = productData?.variants?.edges?.get(0)?.node?.price
            model.proVariantTitle = productData?.variants?.edges?.get(0)?.node?.title

            model.productWeight =
                Utils.getProductWeight(productData?.variants?.edges?.get(0)?.node?.weightUnit,
                    productData?.variants?.edges?.get(0)?.node?.weight)
            variableId = productData?.variants?.edges?.get(0)?.node?.id
        }

        // The variant id is asserted non-null; productId, handle and vendor come from the product
        // itself.
        model.proVariantId = variableId!!
        model.productId = productData?.id
        model.handle = productData?.handle
        model.vendor = productData?.vendor
        // Availability is passed alongside the model, so the controller receives it for the
        // variant that was actually chosen.
        addToCartController?.checkIfProductIsAvailableOrNot(model, isAvailableForSale)
    }

}
