/*
 * Builds a product filter screen from the first collection-page section: each item becomes a
 * filter group, and the item's comma- or newline-separated value becomes that group's options. Two
 * lists work together. The groups list calls onTypeSelected, which points the options list at that
 * group's tagList, and the check and uncheck callbacks update the same shared FilterOption objects
 * and the group's checked count. onCreate must fill filterList before getIntentData re-checks the
 * options named in the "filteredTags" extra. Apply joins the checked names with "+" and opens the
 * filtered product list, and Clear restarts this screen without the extra.
 */
package com.bratelor.shopifymobileapp.ui.filter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityFilterBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.filteredProductList.FilteredProductListActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity

class FilterActivity : BaseActivity() {
    private val filterList = ArrayList<Filter>()
    private lateinit var binding: ActivityFilterBinding
    private var collectionSetting: ArrayList<AppSection>? = null
    private var mLanguage: AppLanguage? = null
    private var selectedTags: String? = null
    private var headingFont: AppTypographyContent? = null
    private var subHeadingFont: AppTypographyContent? = null
    private var bodyFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    /**
     * Index into filterList of the group whose options are currently shown; the check callbacks
     * write into this group, so it must match the options adapter in rvOptions.
     */
    private var currentSelectedItem: Int = 0
    private var productHandle: String? = null
    private var collectionTitle: String? = null

    private lateinit var typesAdapter: FilterTypesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The handle and title are not used here; they are only passed on to
        // FilteredProductListActivity when Apply is pressed.
        intent.getStringExtra("collectionHandle")?.let {
            productHandle = it
        }
        intent.getStringExtra("collectionTitle")?.let {
            collectionTitle = it
        }
        // Order matters: initComponent loads the language and fonts that setToolbar reads, and
        // setFilteredTagData builds filterList before getIntentData marks options in it.
        initComponent()
        setToolbar()
        setFilteredTagData()
        initViews()
        getIntentData()
    }

    private fun getIntentData() {
        if (intent != null && intent.hasExtra("filteredTags")) {
            intent.getStringExtra("filteredTags")?.let {
                // "+" matches the separator Apply builds, e.g. "Red+Blue" gives ["Red","Blue"];
                // every option with an equal name in any group is checked, so a name shared by two
                // groups checks both.
                val ss= it.split("+")
                for (filter in filterList) {
                    for (option in filter.tagList) {
                        for (s in ss) {
                            if (option.name == s) {
                                option.isChecked = true
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initComponent() {
        collectionSetting = BaseApplication.collectionPage
        mLanguage = BaseApplication.Companion.language
        headingFont = BaseApplication.appHeadingFont
        subHeadingFont = BaseApplication.appSubHeadingFont
        bodyFont = BaseApplication.appBodyFont
        mAppButton = BaseApplication.appButton

        binding.buttonClear.setButtonFontSize(this, subHeadingFont)
        binding.buttonApply.setButtonFontSize(this, subHeadingFont)
        binding.buttonApply.setBackgroundColor(Color.parseColor(mAppButton?.bgColor))
        binding.buttonApply.setTextColor(Color.parseColor(mAppButton?.textColor))
        if (mLanguage?.clearButton != null) {
            // Language strings override the fixed English labels when present.
            binding.buttonClear.text = mLanguage?.clearButton ?: "Clear All"
        } else {
            binding.buttonClear.text = "Clear All"
        }
        if (mLanguage?.applyButton != null) {
            binding.buttonApply.text = mLanguage?.applyButton ?: "Apply"
        } else {
            binding.buttonApply.text = "Apply"
        }
    }

    private fun initViews() {
        binding.buttonClear.setOnClickListener {
            // This is the same Intent object as this.intent, so removing the extra also removes it
            // from the restarted copy, which then opens with nothing preselected; the zero
            // transitions and NO_ANIMATION make the restart look instant.
            val intent: Intent = this.intent
            this.intent.removeExtra("filteredTags")
            overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
        }
        binding.buttonApply.setOnClickListener {
            // Names are joined in filterList order, then tagList order; e.g. "S" checked in one
            // group and "Red", "Blue" in the next gives "S+Red+Blue".
            var string = ""
            for (filter in filterList) {
                val optionList = filter.tagList
                val collect = optionList.filter { e -> e.isChecked }
                for (option in collect) {
                    if (string == "") {
                        string = option.name!!
                    } else {
                        string += "+${option.name}"
                    }
                }
            }
            // With nothing checked, Apply does nothing and the screen stays open.
            if (string != "") {
                selectedTags = string
                startActivity(
                    Intent(
                        this, FilteredProductListActivity::class.java
                    ).putExtra("collectionHandle", productHandle)
                        .putExtra("collectionTitle", collectionTitle)
                        .putExtra("filteredKeys", selectedTags)
                )
                // Any open product list screens are closed, so only the new filtered list remains
                // after this screen finishes.
                ProductListActivity.instance?.finish()
                FilteredProductListActivity.getInstance()?.finish()
                finish()
            }
        }
    }

    private fun onItemChecked(position: Int) {
        // The count is recomputed from the whole group rather than incremented, so repeated
        // callbacks for the same option cannot overcount; the group row is then refreshed to show
        // it.
        filterList[currentSelectedItem].tagList[position].isChecked = true
        val selectedItems =
            filterList[currentSelectedItem].tagList.count { it.isChecked }
        filterList[currentSelectedItem].selected = selectedItems
        typesAdapter.notifyItemChanged(currentSelectedItem)
    }

    private fun onItemUnchecked(position: Int) {
        filterList[currentSelectedItem].tagList[position].isChecked = false
        val selectedItems =
            filterList[currentSelectedItem].tagList.count { it.isChecked }
        filterList[currentSelectedItem].selected = selectedItems
        typesAdapter.notifyItemChanged(currentSelectedItem)
    }

    private fun onTypeSelected(position: Int) {
        // The index is stored before the new options adapter is created, because that adapter's
        // callbacks read currentSelectedItem.
        currentSelectedItem = position
        typesAdapter.updateRow(position)
        setTypeAdapter(position)
    }

    private fun setFilteredTagData() {
        filterList.clear()
        // Only the first section's data is read; with no sections, filterList stays empty and
        // neither list gets an adapter.
        if (!collectionSetting.isNullOrEmpty()) {
            collectionSetting?.get(0)?.data?.let { productSubList ->
                if (productSubList.items != null) for (item in productSubList.items!!) {
                    // A comma takes precedence over a newline, e.g. "S,M\nL" gives ["S","M\nL"];
                    // parts are not trimmed, so "S, M" gives "S" and " M". A value with neither
                    // separator becomes a single option.
                    val options: List<String> = if (item.filterValue.contains(",")) {
                        val string = item.filterValue
                        string.split(",")
                    } else if (item.filterValue.contains("\n")) {
                        val string = item.filterValue

                        string.split("\n")
                    } else {
                        val data = mutableListOf<String>()
                        data.add(item.filterValue)
                        data
                    }

                    // Convert each option to a FilterOption with unselected state
                    val filterOptions = ArrayList(options.map {
                        FilterOption(name = it, isChecked = false)
                    })
                    filterList.add(
                        Filter(
                            name = item.title, selected = 0, tagList = filterOptions
                        )
                    )
                }
                // Runs once after all items are added. It also runs when items is null, and then
                // filterList is empty.
                setUpFilterData()
            }
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)


        binding.textViewToolBarTitle.beVisible()
        // imageLeftMenu is hidden here but shown again below, so it ends up visible as the back
        // button.
        binding.imageLeftMenu.beGone()
        binding.imageViewToolbar.beGone()
        binding.textViewToolBarTitle.setTextFontSizeColor(
            this, subHeadingFont
        )
        if (mLanguage?.filterScreenHeading != null) {
            binding.textViewToolBarTitle.text = mLanguage?.filterScreenHeading
        }

        // This fixed dark grey is set after setTextFontSizeColor, so it replaces whatever color
        // that call applied.
        binding.textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))

        binding.imageLeftMenu.beVisible()
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
        binding.imageLeftMenu.setOnClickListener {
            onBackPressed()
        }
        binding.buttonClear.setTextColor(Color.parseColor("#000000"))
    }

    private fun setTypeAdapter(position: Int) {
        // A new adapter is built on each group switch over that group's own tagList, so checks
        // stay in filterList when the user moves between groups.
        binding.rvOptions.layoutManager = LinearLayoutManager(this)
        binding.rvOptions.adapter =
            FilterOptionsAdapter(
                this, filterList[position].tagList, ::onItemChecked, ::onItemUnchecked
            )
    }

    private fun setUpFilterData() {
        binding.rvCategories.layoutManager = LinearLayoutManager(this@FilterActivity)
        if (filterList.isNotEmpty()) {
            // typesAdapter is lateinit and assigned only here; the check callbacks that use it can
            // only fire from the options adapter created after it.
            typesAdapter = FilterTypesAdapter(
                this@FilterActivity, filterList, ::onTypeSelected
            )
            binding.rvCategories.adapter = typesAdapter
            setTypeAdapter(0)
        }
    }

    /**
     * selected holds how many options in tagList are checked. It starts at 0 and is recomputed by
     * the check and uncheck callbacks.
     */
    data class Filter(
        var name: String? = null, var selected: Int = 0, var tagList: ArrayList<FilterOption>
    )

    data class FilterOption(
        var name: String? = null, var isChecked: Boolean = false
    )
}
