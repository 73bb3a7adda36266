package com.bratelor.shopifymobileapp.ui.cart

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityShoppingCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.LimeSpotData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartAdapter
import com.bratelor.shopifymobileapp.ui.dashboard.cart.PropertiesAdapter
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.LimeSpotMoreProductAdapter
import org.jetbrains.anko.intentFor
import java.util.concurrent.Executors

class ShoppingCartActivity : BaseActivity() {

    internal lateinit var binding: ActivityShoppingCartBinding

    private lateinit var cartAdapter: CartAdapter

    internal var cartProductList = ArrayList<CartModel>()
    internal var limeSpotDataList = ArrayList<LimeSpotData>()

    internal var mLanguage: AppLanguage? = null

    private var subHeadingFont: AppTypographyContent? = null
    private var headingFont: AppTypographyContent? = null

    private var limeSpotAdapter : LimeSpotMoreProductAdapter? = null

    private var poDialog: Dialog? = null
    private var totalPrice = 0.0
    private var originalCartPrice = 0.0
    private var originalCartQuantity = 0
    private var originalCartWeight = 0.0

    companion object {
        /**
         * Static reference that lets other screens reach the live cart screen; it stays held until
         * it is set back to null.
         */
        private var cartActivity: ShoppingCartActivity? = null
        fun getCartActivity(): ShoppingCartActivity? {
            return cartActivity
        }

        fun setCartActivity(cartActivity: ShoppingCartActivity?) {
            this.cartActivity = cartActivity
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // toolbar color
        supportActionBar?.let { it.setBackgroundDrawable(ColorDrawable(Color.WHITE)) }

        // status bar color
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        binding.apply {
            textViewToolBarTitle.beVisible()
            imageViewToolbar.beGone()
            imageLeftMenu.beVisible()
            imageLeftMenu.setImageResource(R.drawable.ic_back)
            imageLeftMenu.setOnClickListener {
                onBackPressed()
            }
            textViewToolBarTitle.setTextFontSizeColor(this@ShoppingCartActivity, subHeadingFont)
            mLanguage?.cartText?.let {
                textViewToolBarTitle.text = it
            }
            // Set after the typography call, so this fixed colour is the one shown.
            textViewToolBarTitle.setTextColor(Color.parseColor("#333333"))
        }

    }

    private fun setUpCartData() {
        binding.rvCartList.layoutManager = LinearLayoutManager(this)

        cartAdapter = CartAdapter(
            this,
            cartProductList,
            ::onOpenProduct,
            ::onRemoveProduct,
            ::onIncreaseQuantity,
            ::onDecreaseQuantity,
            ::onProductOptionClick
        )
        binding.rvCartList.adapter = cartAdapter
        // Totals are computed as soon as the adapter is bound to the shared cart list.
        setUpTotalPrice()
    }

    fun setUpLimeSpotProductRecommendations(limeSpotDataList: ArrayList<LimeSpotData>) {
        this.limeSpotDataList = limeSpotDataList
        // Does nothing to the display while the adapter has not been created.
        limeSpotAdapter?.notifyDataSetChanged()
    }

    private fun setUpTermsAndConditions(data: AppSectionData) {
        val readMore = mLanguage?.readMore

        data.termConditionText?.let {
            // An empty or null terms text hides the checkbox entirely.
            if (it != ""){
                val builder = SpannableStringBuilder()
                builder.append(getTermsSpan(data, readMore))
                binding.cbTerms.text = builder
                binding.cbTerms.movementMethod = LinkMovementMethod.getInstance()

            } else {
                binding.cbTerms.beGone()
            }

        }?: run {
            binding.cbTerms.beGone()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpTotalPrice() {
        // Totals are reset on every call, so recomputing after a quantity change never adds to the
        // previous sum.
        originalCartQuantity = 0
        var productTotalPrice = 0.0
        originalCartWeight = 0.0
        // Unit price and any properties price are both multiplied by quantity. For example, price
        // "10.5", properties price "1.5" and quantity 2 add 24.0. A null price or weight is
        // skipped rather than counted as zero.
        for (cartItem in cartProductList) {
            if (cartItem.productPrice != null) {
                productTotalPrice += cartItem.productPrice!!.toDouble() * cartItem.productQuantity
            }
            if (cartItem.propertiesPrice != null) {
                productTotalPrice += cartItem.propertiesPrice!!.toDouble() * cartItem.productQuantity
            }
            originalCartQuantity += cartItem.productQuantity
            if (cartItem.productWeight != null) {
                originalCartWeight += (cartItem.productWeight!! * cartItem.productQuantity)
            }
        }

        originalCartPrice = productTotalPrice
        binding.tvPayableTotal.text = BaseApplication.getFormattedPrice(productTotalPrice.toString())
        binding.tvTotal.text = BaseApplication.getFormattedPrice(productTotalPrice.toString())
        totalPrice = BaseApplication.getPrice(productTotalPrice.toString())
        // Runs only after the totals above are stored, so it sees the current cart figures.
        removeBaseOnCartProduct()

    }


    @SuppressLint("SetTextI18n")
    private fun showProductOptionDialog(position: Int) {
        // A new dialog replaces the reference on each call.
        poDialog = Dialog(this@ShoppingCartActivity)
        // With cancel disabled, the close button is the only way out; back and outside touches are
        // ignored.
        poDialog?.setCancelable(false)
        poDialog?.setContentView(R.layout.dialog_product_option)
        poDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        poDialog?.window?.setGravity(Gravity.CENTER)
        poDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val rvProperties: RecyclerView = poDialog!!.findViewById(R.id.rv_properties)
        val optionTitle: TextView = poDialog!!.findViewById(R.id.tv_option_title)
        val closeButton: ImageView = poDialog!!.findViewById(R.id.iv_close_option)

        optionTitle.text = "Product Options"
        optionTitle.setTextFontSizeColor(this, headingFont)

        closeButton.setOnClickListener {
            poDialog?.cancel()
        }

        // The properties JSON is read as a map, and each entry becomes one "key:value" row. For
        // example, {"Size":"M"} shows "Size:M". Gson reads untyped numbers as Double, so {"Qty":2}
        // shows "Qty:2.0".
        val propertiesObject: Map<String?, Any?> = Gson()
            .fromJson(cartProductList[position].properties, object : TypeToken<HashMap<String?, Any?>?>() {}.type)

        val optionList = ArrayList<String>()
        for ((key, value) in propertiesObject) {
            optionList.add("$key:$value")
        }

        val productPropertiesAdapter = PropertiesAdapter(this, optionList)
        rvProperties.adapter = productPropertiesAdapter
        rvProperties.layoutManager = LinearLayoutManager(this)

        poDialog!!.show()
    }


    fun updateProduct(model: CartModel) {
        // The cart write runs off the main thread so the database call does not block the UI.
        Executors.newSingleThreadExecutor().execute {
            getDatabase().updateCart(model)
        }
    }


    private fun viewClickListeners() {

        binding.btnApplyDiscount.setOnClickListener {
            // A discount is requested only with non-empty text, a connection and at least one cart
            // item. Empty text just moves focus to the field.
            if (binding.etDiscount.text.toString() != "") {
                if (Utils.checkConnection(this)) {

                    if (cartProductList.isNotEmpty()) getCartDetails()

                } else {
                    mLanguage?.noInternetConnection?.let {
                        Snackbar.make(binding.mainLayout, it, Snackbar.LENGTH_LONG).show()
                    }
                }
            } else {
                binding.etDiscount.requestFocus()
            }
        }

        binding.btnCheckout.setOnClickListener {
            val intent = Intent(this, CheckoutDetailsActivity::class.java)
            // Passes the total stored by the last setUpTotalPrice run.
            intent.putExtra("grandTotal", totalPrice)
            startActivity(intent)
        }

        binding.ivBanner.setOnClickListener {

            startActivity(intentFor<PublishBannerDetailsActivity>(
                "cardTitle" to binding.tvBannerTitle.text.toString(),
                "cardDescription" to binding.tvBannerDescription.text.toString(),
                "imageUrl" to binding.ivBanner.tag.toString()))
        }

    }
}
