/*
 * Shows the store's category collections in one RecyclerView, with a layout chosen from the
 * category settings, and sends each tap to either a sub-collection screen or a product list.
 * onCreate inflates the binding and then calls initViews, which copies header, language, button,
 * font and category data from BaseApplication into fields. Only after that does setToolbar style
 * the title from those fields. The options menu also reads mHeader and mAppButton, so it relies on
 * initViews having filled them, and its cart badge follows the cart database's quantity LiveData.
 * The layout type picked in setUpCollections is carried forward when a sub-collection is opened.
 */
package com.bratelor.shopifymobileapp.ui.categories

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

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCategoriesBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppHeader
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.Categories
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryCollection
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.categories.CollectionAdapter
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollectionActivity

import com.bumptech.glide.Glide

import org.koin.android.ext.android.inject

class CategoriesActivity : BaseActivity() {

    private lateinit var binding: ActivityCategoriesBinding

    private val database: CartContract by inject()
    private var mLanguage: AppLanguage? = null
    /**
     * Starts null, becomes an empty list in initViews, and is filled only when the category data
     * has at least one collection.
     */
    private var collections: ArrayList<CategoryCollection>? = null
    private var mAppButton: AppButton? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var headingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var categories: Categories? = null
    /**
     * Holds "round", "list" or "rectangle" once setUpCollections matches a layout; it stays null
     * for any other layout and is sent as the "type" extra to SubCollectionActivity.
     */
    private var type: String? = null
    private var mHeader: AppHeader? = null

    /**
     * Kept so the click listeners on the custom action views can hand these items to
     * onOptionsItemSelected.
     */
    private var cartMenu: MenuItem? = null
    private var searchMenu: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)

        // Header flags override the menu XML visibility only when they are non-null.
        mHeader?.search?.let { searchMenu?.isVisible = it }
        mHeader?.cart?.let { cartMenu?.isVisible = it }
        val searchDrawable = searchMenu?.icon
        if (searchDrawable != null) {
            // mutate gives this drawable its own state, so the tint does not change other users of
            // the same icon resource.
            searchDrawable.mutate()
            // BlendModeColorFilter exists only from API 29 (Q); older devices get the same black
            // SRC_ATOP tint through the PorterDuff overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                searchDrawable.colorFilter =
                    BlendModeColorFilter(this.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorBlack
                        )
                    }, BlendMode.SRC_ATOP)
            } else {
                searchDrawable.setColorFilter(
                    this.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorBlack
                        )
                    },
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        // Expects both menu items to use custom action layouts with a CoordinatorLayout root that
        // contains these ids; the cast and the !! lookups throw otherwise.
        val relativeLayoutSearch =
            searchMenu?.actionView as CoordinatorLayout
        val menuSearch = relativeLayoutSearch
            .findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val menuSearchIcon = relativeLayoutSearch
            .findViewById<ImageView>(R.id.menu_search_icon)!!
        // The remote icon replaces the layout's default image only when the header supplies a src.
        mHeader?.searchIcon?.src?.let {
            Glide.with(this).asDrawable().load(it).into(menuSearchIcon)
        }
        val relativeLayout = cartMenu?.actionView as CoordinatorLayout
        val menu2 = relativeLayout.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)!!
        val menuBadge = relativeLayout.findViewById<View>(R.id.menu_badge) as TextView
        val menuCartIcon =
            relativeLayout.findViewById<ImageView>(R.id.menu_cart_icon)!!
        mHeader?.cartIcon?.src?.let { Glide.with(this).asDrawable().load(it).into(menuCartIcon) }
        // Colors arrive as strings for Color.parseColor, which throws IllegalArgumentException on
        // text it cannot parse.
        mAppButton?.textColor?.let {
            menuBadge.setTextColor(Color.parseColor(it))
        }
        // The badge background is tinted only when it has a background drawable and a bgColor is
        // set.
        menuBadge.background?.let { it1 ->
            mAppButton?.bgColor?.let {
                it1.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it1.colorFilter = BlendModeColorFilter(
                        Color.parseColor(
                            it
                        ), BlendMode.SRC_ATOP
                    )
                } else {
                    it1.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        // Observed with the activity as lifecycle owner, so updates stop when it is destroyed; a
        // null count is shown as 0, and a count of 3 reaches Utils.updateCartMenu as 3.
        database.getQuantityCount().observe(this, Observer<Int?> { integer: Int? ->
            if (integer == null) {
                Utils.updateCartMenu(0, menuBadge)
            } else {
                Utils.updateCartMenu(integer, menuBadge)
            }
        });
        // Taps on a custom action view do not reach onOptionsItemSelected by themselves, so these
        // listeners forward the stored items by hand.
        menu2.setOnClickListener {
            cartMenu?.let { it1 -> onOptionsItemSelected(it1) }
        }
        menuSearch.setOnClickListener {
            searchMenu?.let { it1 -> onOptionsItemSelected(it1) }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Both branches still fall through to super, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
            R.id.search -> Utils.startNewActivity(this, Intent(this, SearchActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        mHeader = BaseApplication.getHeader()
        mLanguage = BaseApplication.getLanguage()
        mAppButton = BaseApplication.getAppButton()
        bodyFont = BaseApplication.getAppBodyFont()
        headingFont = BaseApplication.getAppHeadingFont()
        subHeadingFont = BaseApplication.getAppSubHeadingFont()
        // Reset on every initViews; if the category or its collections are null or empty,
        // setUpCollections is skipped and the list gets no adapter.
        collections = arrayListOf()
        categories = BaseApplication.getCategory()
        categories?.collections?.let {
            if (it.isNotEmpty()) {
                collections?.addAll(it)
                setUpCollections()
            }
        }
    }

    private fun setUpCollections() {
        // A null or unknown layout leaves the RecyclerView without an adapter and type null.
        when (categories?.layout) {
            "round" -> {
                type = "round"
                collections?.let { setCollectionAdapterType1(it) }
            }
            "list" -> {
                type = "list"
                collections?.let { setCollectionAdapterType2(it) }
            }
            "rectangle" -> {
                type = "rectangle"
                collections?.let {
                    System.out.print("")
                    setCollectionAdapterType3(it)
                }
            }
            else -> {
                System.out.print("Do Nothing")
            }
        }
    }

    /**
     * "round" uses a two-column grid, while "list" and "rectangle" both use a single-column linear
     * layout and differ only in the mode string given to CollectionAdapter.
     */
    private fun setCollectionAdapterType1(collection: ArrayList<CategoryCollection>) {
        val collectionAdapter = CollectionAdapter(this, "round", collection) { item ->
            onCollectionClicked(item)
        }
        with(binding.listCollection) {
            layoutManager = GridLayoutManager(this@CategoriesActivity, 2)
            adapter = collectionAdapter
        }
    }

    private fun setCollectionAdapterType2(collection: ArrayList<CategoryCollection>) {
        val collectionAdapter =
            CollectionAdapter(this, "list", collection) { item ->
                onCollectionClicked(item)
            }
        with(binding.listCollection) {
            layoutManager = LinearLayoutManager(this@CategoriesActivity)
            adapter = collectionAdapter
        }
    }

    private fun setCollectionAdapterType3(collection: ArrayList<CategoryCollection>) {
        val collectionAdapter =
            CollectionAdapter(this, "rectangle", collection) { item ->
                onCollectionClicked(item)
            }
        with(binding.listCollection) {
            layoutManager = LinearLayoutManager(this@CategoriesActivity)
            adapter = collectionAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews, because setUpCollections writes to
        // binding.listCollection.
        binding = ActivityCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setToolbar()
    }

    @SuppressLint("WrongConstant", "SetTextI18n")
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Tells the window it draws the system bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding.textViewToolBarTitle.beVisible()
        binding.imageLeftMenu.beVisible()
        binding.imageViewToolbar.beGone()
        // Font comes from subHeadingFont, but the fixed #333333 set two lines later replaces any
        // color this call applies; the title text changes only when the language supplies
        // categoriesText.
        binding.textViewToolBarTitle.setTextFontSizeColor(this, subHeadingFont)
        mLanguage?.categoriesText?.let { binding.textViewToolBarTitle.text = it }
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)

        // The left toolbar image acts as a back button.
        binding.imageLeftMenu.setOnClickListener {
            onBackPressed()
        }
    }

    private fun onCollectionClicked(item: CategoryCollection) {
        // A sub-collection gets the whole item plus the layout type; any other item needs a link
        // handle and opens nothing when it is missing.
        if (item.isSubCollection) {
            startActivity(
                Intent(
                    this,
                    SubCollectionActivity::class.java
                ).putExtra("collection", item).putExtra("type", type)
            )
        } else {
            val handle: String = item.link?.handle ?: return
            startActivity(
                Intent(
                    this,
                    ProductListActivity::class.java
                ).putExtra("collectionHandle", handle)
                    .putExtra(
                        "collectionId",
                        item.link?.id?.split("/")?.last()
                    ).putExtra("title", item.title)
            )
        }
    }
}
