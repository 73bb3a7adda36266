package com.bratelor.shopifymobileapp.ui.productDetail

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.support.UiHelper
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeDialogDesign
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionConditions
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOptionResponseModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductVariantsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.AdapterMain
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter

class ProductDetailActivity : BaseActivity(), CrossSellPopup {

    private var subHeadingFont: AppTypographyContent? = null
    private var mAppButton: AppButton? = null
    private var mLanguage: AppLanguage? = null
    lateinit var binding: ActivityProductDetailBinding

    private var isSubscription = false
    private var adapters: AdapterMain? = null
    private val arrIntervalFrequencyUnit: ArrayList<String> = ArrayList()
    private var notifyMeDialogDesign: NotifyMeDialogDesign? = null
    private var pageSettings: AppSectionData? = null
    private var emailNotifyDialog: DialogEmailNotify? = null
    private var tvWriteReview: TextView? = null
    private var propertiesPrice: Double = 0.0
    private lateinit var productOptionList: ArrayList<ProductOption>
    private val display = ArrayList<ProductOption>()
    private var qty = 1

    var productData: ShopifyProductNode? = null
    var variantsAdapter: ProductVariantsAdapter? = null
    private var variantsDDAdapter: QuickViewOptionsAdapter? = null
    private var variantType: String? = null

    private var sizeLink: String? = null


    private fun initViews() {
        // OR-ing the flag keeps the existing paint flags and adds strike-through.
        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvQuantity.text = qty.toString()

        binding.btnAdd.setOnClickListener {

            binding.tvQuantity.text = (++qty).toString()
        }

        binding.btnMinus.setOnClickListener {

            // Quantity never drops below 1. The add button has no upper bound.
            if (qty > 1) {
                qty--
            }

            binding.tvQuantity.text = qty.toString()
        }

        setButtonFontSize(binding.btnAddToCart, this, subHeadingFont)
        UiHelper.setViewBackgroundColor(
            mAppButton?.bgColor,
            mAppButton?.bgColor,
            binding.btnAddToCart
        )
        UiHelper.setViewTextColor(
            mAppButton?.textColor,
            mAppButton?.textColor,
            binding.btnAddToCart
        )
        binding.constraintRating.setOnClickListener {
            showRateDialog()
        }

        binding.btnAddToCart.setOnClickListener {
            // The recharge dialog is used only for subscriptions that have frequency units.
            // Otherwise the normal checkout path runs.
            if (isSubscription && arrIntervalFrequencyUnit.isNotEmpty()) {
                launchRechargeDialog(arrIntervalFrequencyUnit)
            } else {
                checkForPOCheckout()
            }
        }

        binding.btnNotify.setOnClickListener {
            try {
                if (emailNotifyDialog != null) {
                    emailNotifyDialog = null
                }
                // If productData or notifyMeDialogDesign is null, the !! throws and the catch only
                // prints the trace, so no dialog opens.
                emailNotifyDialog = DialogEmailNotify(
                    this,
                    productData!!,
                    variantsAdapter,
                    variantsDDAdapter,
                    notifyMeDialogDesign!!,
                    binding.tvQuantity.text.toString(),
                    variantType,
                    ::onNotifyClick
                )
                emailNotifyDialog?.openDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Without a language title, the layout's default review text stays.
        mLanguage?.let {
            it.addReviewButton?.let { title ->
                binding.tvWriteReview.text = title
            }
        }

        binding.tvWriteReview.paintFlags = binding.tvWriteReview.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.tvWriteReview.setOnClickListener {
            showWriteRatingDialog()
        }
        binding.tvViewallReviews.setOnClickListener {
            showRateDialog()
        }

        binding.ivSizeLink.setOnClickListener {
            if (sizeLink != "") {
                val intent = Intent(Intent.ACTION_VIEW)
                print(sizeLink)
                // sizeLink is appended as the Scene Viewer file parameter, and the intent targets
                // the Google app package.
                intent.data =
                    Uri.parse("https://arvr.google.com/scene-viewer/1.0?file=$sizeLink")
                intent.setPackage("com.google.android.googlequicksearchbox")
                startActivity(intent)
            }
        }
    }

    private fun initProductOptions(model: ProductOptionResponseModel) {
        hideFun(model)
        // Only options flagged isVisible == 1 start in the displayed list. hideFun runs first so
        // its flags apply.
        productOptionList.filter { it.isVisible == 1 }.forEach {
            display.add(it)
        }

        val rvChild = binding.rootView
        adapters = AdapterMain(this, rvChild, display) { _, poMain, json ->
            if (poMain.id == productOptionList[productOptionList.indexOf(poMain)].preSelectedId || productOptionList[productOptionList.indexOf(
                    poMain
                )].preSelectedId.isEmpty()
            ) {
                // A selection key is the chosen optionVal plus the option's optionUniqueName. When
                // it differs from the previously stored key, every option whose optionVal chain
                // holds the old key is hidden and its selections cleared, so the options it had
                // revealed disappear.
                if (json.optionVal + poMain.optionUniqueName != productOptionList[productOptionList.indexOf(poMain)].preSelected) {
                    productOptionList.filter {
                        it.optionVal.contains(
                            productOptionList[productOptionList.indexOf(
                                poMain
                            )].preSelected
                        )
                    }.forEach {
                        it.isVisible = 0
                        it.optionVal.clear()
                        it.valuesJson.forEach { vObj ->
                            vObj.selected = false
                            vObj.selectedValueName = ""
                        }
                    }
                }
            }
            // Each condition is parsed from JSON on every selection. A rule matches on option id
            // and value, and only the first action entry names the option to reveal. obj.rules and
            // actions are force-unwrapped.
            model.condition?.forEach {
                val obj = Gson().fromJson(it.conditions, ProductOptionConditions::class.java)
                obj.rules!!.forEach { rm ->
                    if (rm.value.option == poMain.id && rm.value.optionVal == json.optionVal) {
                        productOptionList.filter { pm ->
                            pm.id == obj.actions!!.entries.first().value.option
                        }.forEach {
                            it.isVisible = 1
                            // The revealed option inherits the parent's key chain plus the new
                            // key. This is what lets the check above find and reset descendants
                            // when an ancestor selection changes.
                            it.optionVal.addAll(poMain.optionVal)
                            it.optionVal.add(json.optionVal!! + poMain.optionUniqueName)
                        }
                    }
                }
            }

            display.clear()
            productOptionList.filter { it.isVisible == 1 }.forEach {
                display.add(it)
            }
            //reflect uncheck in child for item deselected in parent...
            val dSource = adapters?.arrayList
            // Visible options are swapped for the adapter's own instances with the same id, so
            // state held on those objects survives the list rebuild.
            display.forEach { dNew ->
                val listFilter = dSource?.filter {
                    it.id == dNew.id
                }
                if (!listFilter.isNullOrEmpty()) {
                    display[display.indexOf(dNew)] = listFilter[0]
                }
            }
            adapters?.notifyDataSetChanged() //... reflect uncheck in child
            // The selection is recorded only after the reset check, so the next callback compares
            // against this choice.
            productOptionList[productOptionList.indexOf(poMain)].preSelectedId = poMain.id!!
            productOptionList[productOptionList.indexOf(poMain)].preSelected =
                json.optionVal!! + poMain.optionUniqueName
            getMViewModel().getPOData(this, display)
            // The extra-price note shows only for a positive properties price; zero hides it.
            if (getPropertiesPrice() > 0.toDouble()) {
                binding.txtSelectionItem.beVisible()
                val pCurrency = BaseApplication.getFormattedPrice(getPropertiesPrice().toString())
                binding.txtSelectionItem.text =
                    "Selection will add " + pCurrency + " to the price"
            } else {
                binding.txtSelectionItem.beGone()
            }
        }
        // Item and layout animations are off, so full refreshes from notifyDataSetChanged redraw
        // without animating.
        binding.layoutOptions.itemAnimator = null
        binding.layoutOptions.setAnimation(null)
        binding.layoutOptions.layoutAnimation = null
        binding.layoutOptions.layoutManager = LinearLayoutManager(this)
        binding.layoutOptions.adapter = adapters

    }

    private fun initVariants() {
        // Only the exact value "radio" selects radio variants. Any other value, or a null setting,
        // falls back to the dropdown.
        pageSettings?.variantStyle?.let {
            if (it == "radio") {
                variantsRadioType()
            } else {
                variantsDropDownType()
            }
        } ?: kotlin.run {
            variantsDropDownType()
        }
    }


}
