package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import java.util.concurrent.Executors

// This file shows part 9 of the CartFragment class: the product options dialog,
// the product update call, and the click listeners for the cart screen.
// Members used here but declared in other parts of the class:
//   private fun getCartDetails()
//   internal val database: CartContract
//   internal val loader: ProgressUtil
//   private fun onCheckoutClick(view: View)
//   private fun onBannerClick(view: View)
class CartFragment : Fragment() {

    companion object {

        private var instance: CartFragment? = null

        /**
         * Returns one cached fragment, so repeated calls reuse the same instance and its state
         * until killInstance() clears it.
         */
        fun newInstance(): CartFragment {
            if (instance == null) {
                instance = CartFragment()
            }
            return instance!!
        }

        fun killInstance() {
            if (instance != null) {
                instance = null
            }
        }

    }

    internal lateinit var activity: DashboardActivity
    internal lateinit var binding: FragmentCartBinding
    private var headingFont: AppTypographyContent? = null
    internal var mLanguage: AppLanguage? = null
    internal var cartProductList: ArrayList<CartModel> = ArrayList()


    private var poDialog: Dialog? = null

    private fun showProductOptionDialog(position: Int) {

        poDialog = Dialog(requireActivity())
        // The dialog is not cancelable, so back and outside taps do nothing and only the close
        // icon dismisses it.
        poDialog?.setCancelable(false)
        poDialog?.setContentView(R.layout.dialog_product_option)
        // A transparent window background lets the layout's own background and shape show through.
        poDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        poDialog?.window?.setGravity(Gravity.CENTER)
        poDialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The !! calls require these ids to exist in dialog_product_option.
        val rv_properties = poDialog?.findViewById<RecyclerView>(R.id.rv_properties)!!
        val tv_option_title = poDialog?.findViewById<TextView>(R.id.tv_option_title)!!
        val iv_close_option = poDialog?.findViewById<ImageView>(R.id.iv_close_option)!!

        tv_option_title.text = "Product Options"
        tv_option_title.setTextFontSizeColor(
            requireActivity(),
            headingFont
        )

        iv_close_option.setOnClickListener {
            poDialog?.cancel()
        }

        // The properties string must be a JSON object. Gson reads untyped numbers as Double, so
        // {"Size":"M","Qty":2} gives Size=M and Qty=2.0.
        val propertiesMap: Map<String?, Any?> =
            Gson().fromJson(
                cartProductList[position].properties,
                object : TypeToken<HashMap<String?, Any?>?>() {}.type
            )

        val propertiesList = arrayListOf<String>()
        for ((key, value) in propertiesMap) {
            // Each entry becomes one row as "key:value" with no space, for example "Qty:2.0".
            propertiesList.add("${key}:$value")
        }

        rv_properties.adapter = PropertiesAdapter(
            requireActivity(),
            propertiesList
        )
        rv_properties.layoutManager = LinearLayoutManager(context)
        poDialog!!.show()
    }

    fun updateProduct(model: CartModel) {

        // The write runs off the main thread, and each call creates its own single-thread
        // executor.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            database.updateCart(model)
        }
    }

    private fun viewClickListeners() {
        binding.btnApplyDiscount.setOnClickListener {

            // An empty code moves focus to the discount field and makes no request.
            if (binding.etDiscount.text.toString() != "") {

                if (Utils.checkConnection(requireActivity())) {

                    // Cart details are fetched only when the cart has items.
                    if (cartProductList.isNotEmpty()) {
                        getCartDetails()
                    }
                } else {
                    mLanguage?.noInternetConnection?.let { message ->
                        Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                    }
                }
            } else {
                binding.etDiscount.requestFocus()
            }
        }
        binding.btnCheckout.setOnClickListener(::onCheckoutClick)
        binding.ivBanner.setOnClickListener(::onBannerClick)

    }

}
