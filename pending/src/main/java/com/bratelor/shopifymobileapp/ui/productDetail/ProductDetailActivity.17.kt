package com.bratelor.shopifymobileapp.ui.productDetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.utils.BitmapUtils
import com.bratelor.shopifymobileapp.commons.views.swipeView.view.ImageViewerView
import com.bratelor.shopifymobileapp.commons.views.tooltip.TooltipTextView
import com.bratelor.shopifymobileapp.commons.views.tooltip.popOut
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityProductDetailBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.CrossSellPopup
import com.bratelor.shopifymobileapp.ui.login.BottomSheetAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductVariantsAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.AdapterMain
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType
import java.io.File
import java.io.IOException

class ProductDetailActivity : BaseActivity(), CrossSellPopup {
    internal lateinit var binding: ActivityProductDetailBinding
    internal lateinit var viewerView: ImageViewerView
    internal var productData: ShopifyProductNode? = null

    private var etTitle: EditText? = null
    private val display: ArrayList<ProductOption> = ArrayList()
    private var etName: EditText? = null
    private var etEmail: EditText? = null
    private var etMessage: EditText? = null
    private var reviewRatingBar: RatingBar? = null
    var poErrors: ArrayList<String>? = null
    var propertiesPrice = 0.0
    var propertiesMap: HashMap<String, Any>? = null
    lateinit var mediaType: MediaType
        private set

    private var subHeadingFont: AppTypographyContent? = null
    internal var variantsAdapter: ProductVariantsAdapter? = null
    private var variantsDDAdapter: QuickViewOptionsAdapter? = null
    private var hulkAppFile: File? = null
    private var tvHulkAppFileName: TextView? = null
    private var isSubscription = false
    internal var variantOptionsList: ArrayList<ShopifyOptions> = ArrayList()

    private var addToCartController: AddToCartController? = null
    var isUpSellCrossSellFromMainProduct = false
    private var adapters: AdapterMain? = null

    private fun validateWriteReviewForm(): Boolean {
        val errorMsg = when {
            // Checks run in order and only the first failure is shown; a rating of 0 means no
            // stars were picked.
            reviewRatingBar!!.rating == 0f -> "Please provide rating"
            etName!!.text.toString().trim().isEmpty() -> "Please enter your name"
            etEmail!!.text.toString().trim().isEmpty() -> "Please enter your email"
            !Patterns.EMAIL_ADDRESS.matcher(etEmail!!.text.toString()).matches() -> "Please enter valid email"
            etTitle!!.text.toString().trim().isEmpty() -> "Please enter title"
            etMessage!!.text.toString().trim().isEmpty() -> "Please enter message"
            else -> return true
        }
        errorMsg.showToast(this)

        return false
    }

    //region Variants Bottom Sheet
    internal fun variantOptionsDialog(variantTitles: ArrayList<String>, productOption: ShopifyOptions, selectedPosition: Int, checkedPosition: Int) {
        val mBottomSheetDialog = BottomSheetDialog(this)
        val sheetView: View = layoutInflater.inflate(R.layout.bottom_sheet_sorting, null)
        val sheetTitle = sheetView.findViewById<TextView>(R.id.tv_sheet_title)
        val recyclerView = sheetView.findViewById<RecyclerView>(R.id.bottom_sheet_list)

        sheetTitle.setTextFontSizeColor(this, subHeadingFont)

        productOption.name?.let { sheetTitle.text = it }

        // Declared before it is assigned so the click listener passed to its own constructor can
        // call updateTextData on it.
        lateinit var bottomSheetAdapter: BottomSheetAdapter
        bottomSheetAdapter = BottomSheetAdapter(this, variantTitles,
                object : BottomSheetAdapter.OnItemClickListener {
                    override fun onItemClick(item: String, position: Int) {
                        // Overwrites the caller's list in place, so the title shown for this
                        // option changes for everyone holding variantTitles.
                        variantTitles[selectedPosition] = item
                        val selectedIndex = productOption.values?.indexOf(item)
                        selectedIndex?.let {
                            // Only the exact values "subscription" or "Subscription" count as a
                            // subscription choice; any other value clears the flag.
                            isSubscription = productOption.values?.get(it) == "subscription" || productOption.values?.get(it) == "Subscription"
                            productOption.selectedPosition = selectedIndex
                        }
                        // With several options, the variants adapter must match the full
                        // combination. With a single option, the choice alone decides the variant,
                        // so custom properties are dropped and the add-to-cart and
                        // up-sell/cross-sell flow is restarted.
                        if (variantOptionsList.size > 1) {
                            variantsAdapter?.setSelectedListTitles(variantTitles)
                            variantsAdapter?.checkForSelectedVariant()
                        } else {
                            propertiesMap = null
                            isUpSellCrossSellFromMainProduct = true
                            binding.cvAddToCart.visibility = View.VISIBLE
                            binding.flSubBottomCart.removeAllViews()
                            addToCartController?.onBackPressed()
                            checkForUpSellCrossSell()
                        }
                        bottomSheetAdapter.updateTextData(position)
                        mBottomSheetDialog.dismiss()
                    }
                })

        recyclerView.adapter = bottomSheetAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Marks the current choice before the sheet is shown; the listener moves the mark to the
        // tapped row.
        bottomSheetAdapter.updateTextData(checkedPosition)

        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.show()
    }
    //endregion

    private fun variantsDropDownType() {
        productData?.options?.let { variants ->
            variantOptionsList.addAll(variants)
            if (variantOptionsList[0].values?.isNotEmpty() == true) {
                // A first value of "Default Title" means the product has no real options, so no
                // variant picker is built. The button state then depends only on whether the first
                // variant is for sale.
                if (variantOptionsList[0].values?.get(0) != "Default Title") {
                    variantsAdapter = ProductVariantsAdapter(variantOptionsList,
                            object : ProductVariantsAdapter.OnVariantChoiceListener {
                                override fun onVariantSelected(status: Boolean, productListSize: Int,
                                                               checkedListSize: Int,
                                                               selectedVariantsList: ArrayList<String>,
                                                               productID: String, variantId: String,
                                                               quantityPosition: Int) {
                                    if (status) {
                                        addToCartController?.changeVariant(variantId, quantityPosition)
                                        // Add to cart is enabled only once every option has a
                                        // choice and there is at least one option.
                                        if (checkedListSize == productListSize && productListSize > 0)
                                            binding.btnAddToCart.isEnabled = status
                                    } else {
                                        // Deselecting an option clears the subscription flag and
                                        // backs out of the add-to-cart controller.
                                        isSubscription = false
                                        addToCartController?.onBackPressed()
                                    }
                                }
                            })

                    binding.rvVariantsList.adapter = variantsAdapter
                    binding.rvVariantsList.layoutManager = GridLayoutManager(this@ProductDetailActivity, 2)
                    // read the initial selection after a short delay
                    GlobalScope.launch {
                        delay(400)
                        // The coroutine runs off the main thread, so view work is posted back with
                        // runOnUiThread.
                        runOnUiThread {
                            getSelectedVariantDropdown()
                        }
                    }
                    // Products with real options skip setDefaultTitlePrice here; their price comes
                    // from the selected variant.
                    return
                }
                if (productData?.variants?.edges?.get(0)?.node?.isAvailableForSale == true) {
                    BaseApplication.language?.addToCartButton?.let {
                        binding.btnAddToCart.text = it
                    } ?: kotlin.run { setButtonText("ADD TO CART") }
                    binding.btnAddToCart.isEnabled = true
                    setNotifyBtn(false)
                } else setNotifyBtn(true)
            }
            // Reached only when the first option has no values or is "Default Title".
            setDefaultTitlePrice()
        }
    }

    private fun variantsRadioType() {
        productData?.options?.let { variants ->
            variantOptionsList.addAll(variants)
            if (variantOptionsList[0].values?.isNotEmpty() == true) {
                // Same rules as variantsDropDownType, but each option is listed in its own row
                // instead of a two-column grid.
                if (variantOptionsList[0].values?.get(0) != "Default Title") {
                    variantsDDAdapter = QuickViewOptionsAdapter(this, variantOptionsList) {
                        getSelectedVariantRadio()
                    }
                    binding.rvVariantsList.layoutManager = LinearLayoutManager(this)
                    binding.rvVariantsList.adapter = variantsDDAdapter
                    // read the initial selection after a short delay
                    GlobalScope.launch {
                        delay(400)
                        runOnUiThread {
                            getSelectedVariantRadio()
                        }
                    }
                    return
                }
                if (productData?.variants?.edges?.get(0)?.node?.isAvailableForSale == true) {
                    BaseApplication.language?.addToCartButton?.let {
                        binding.btnAddToCart.text = it
                    } ?: kotlin.run { setButtonText("ADD TO CART") }
                    binding.btnAddToCart.isEnabled = true
                    setNotifyBtn(false)
                } else setNotifyBtn(true)
            }
            setDefaultTitlePrice()
        }
    }

    fun checkProductAvailableOrNot(availability: Boolean, cartModel: CartModel) {
        // Copies the current subscription choice onto the cart item before the controller checks
        // availability.
        cartModel.productIsSubscribed = isSubscription
        addToCartController?.checkIfProductIsAvailableOrNot(cartModel, availability)
    }

    override fun crossSell() {
        checkForUpSellCrossSell()
    }

    /**
     * Any touch anywhere dismisses every open tooltip with a 400 ms pop-out, and the event is
     * still dispatched normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        TooltipTextView.tooltipViews.forEach {
            try {
                it.popOut(400, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Removal happens when the animation ends, which is after the forEach has
                        // finished, so the set is not changed while it is being iterated.
                        binding.rootView.removeView(it)
                        TooltipTextView.tooltipViews.remove(it)
                    }
                }).start()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 5191 puts the picked file's name on the first "file_upload" entry in
        // display and refreshes the property list.
        if (requestCode == 5191 && resultCode == Activity.RESULT_OK
                && data != null && data.data != null) {
            try {
                val filePath = BitmapUtils.getPath(this, data.data)
                val userFile = File(filePath!!)
                val newOption = display.first { it.optionType == "file_upload" }
                newOption.text = userFile.name
                adapters?.notifyDataSetChanged()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else if (requestCode == 5192 && resultCode == Activity.RESULT_OK
                && data != null && data.data != null) {
            try {
                val filePath = BitmapUtils.getPath(this, data.data)
                val userFile = File(filePath!!)
                hulkAppFile = userFile
                tvHulkAppFileName?.text = hulkAppFile?.name
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    override fun onBackPressed() {
        // While the full-screen image viewer is open, back closes it and restores the toolbar
        // elevation instead of leaving the screen.
        if (binding.imageSwipeToDismissContainer.isVisible()) {
            binding.toolbar.elevation = 8f
            viewerView.close()
        } else super.onBackPressed()
    }
}
