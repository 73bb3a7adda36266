/*
 * Shows a styled dialog in which a shopper leaves a phone number and/or email to be told about a
 * product variant, then hands the request to the caller as a NotifyMe. onCreate inflates the
 * layout, initComponents fills it from popupJson and the product data, and the close and notify
 * buttons dismiss it. Both initComponents and notifyClicked rebuild the selected variant name from
 * the option adapters and match it against the product's variant titles. Callers show it with
 * openDialog and receive the result only through onNotifyClick.
 */
package com.bratelor.shopifymobileapp.ui.productDetail;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.beVisible;
import com.bratelor.shopifymobileapp.commons.extensions.decode;
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.DialogEmailNotifyBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe;
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMeDialogDesign;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode;
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductVariantsAdapter;
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewOptionsAdapter;

/**
 * variantType chooses the adapter to read: "radio" reads variantsDDAdapter and "dropdown" reads
 * variantsAdapter. Any other value means no selection. qty defaults to "1" and is shown and sent
 * unchanged.
 */
class DialogEmailNotify constructor(
    private val activity: Activity,
    private val productData: ShopifyProductNode,
    private val variantsAdapter: ProductVariantsAdapter?,
    private val variantsDDAdapter: QuickViewOptionsAdapter?,
    private val notifyMeDialogDesign: NotifyMeDialogDesign,
    private val qty: String = "1",
    private val variantType: String?,
    private var onNotifyClick: ((NotifyMe) -> Unit)
) : AppCompatDialog(activity, R.style.CustomDialog) {
    /**
     * Null until onCreate inflates the layout, so initComponents and the click handlers may only
     * run after that.
     */
    private var binding: DialogEmailNotifyBinding? = null
    private val subHeadingFont = BaseApplication.getAppSubHeadingFont()

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.dialog_email_notify, null, false
        )
        // The binding is assigned before initComponents because every view update there goes
        // through it.
        setContentView(binding!!.root)
        initComponents()
        binding?.ivClose!!.setOnClickListener {
            closeClicked(this)
        }
        binding?.btnNotify?.setOnClickListener {
            notifyClicked(this)
        }
    }

    private fun initComponents() {
        // With no popupJson the colours, texts and optional views keep their layout defaults.
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
        notifyMeDialogDesign.popupJson?.let { popupJson ->
            binding?.constraintLayout?.setBackgroundColor(Color.parseColor(popupJson.popupColor))
            binding?.txtTitle?.text = popupJson.popupTitle
            binding?.tvDescription?.text = popupJson.popupDescription
            // The phoneNo and isEmail flags that reveal these fields also decide which fields
            // notifyClicked requires.
            if (popupJson.phoneNo) {
                binding?.txtPhone?.beVisible()
                binding?.etCode?.beVisible()
                binding?.etNumber?.beVisible()
            }
            if (popupJson.isEmail) {
                binding?.txtEmail?.beVisible()
                binding?.etEmail?.beVisible()
            }
            binding?.btnNotify?.text = popupJson.popupBtnText
            binding?.btnNotify?.setBackgroundColor(Color.parseColor(popupJson.btnBgColor))
            // The popup colour is reused as the button text colour.
            binding?.btnNotify?.setTextColor(Color.parseColor(popupJson.popupColor))
            if (popupJson.productInfoPopup) {
                binding?.ivProductImage?.beVisible()
                binding?.tvProductTitle?.beVisible()
                binding?.tvProductPrice?.beVisible()
                binding?.txtSelectVariants?.beVisible()
                binding?.txtVariants?.beVisible()
                binding?.txtReqQty?.beVisible()
                binding?.txtQty?.beVisible()
            }
        }
        binding?.tvProductTitle?.setTextFontSizeColor(activity, subHeadingFont)
        productData.title?.let {
            binding?.tvProductTitle?.text = it
        }
        // Selections are joined with " / ", so "Red" and "M" give "Red / M". This must equal a
        // variant title exactly to match.
        val variantName = when {
            variantType.equals("radio") -> {
                variantsDDAdapter?.list?.joinToString(" / ") { it.selectedValue }
            }

            variantType.equals("dropdown") -> {
                variantsAdapter?.list?.joinToString(" / ") { it.selectedValue }
            }

            else -> {
                null
            }
        }

        // The price is set only from the first variant whose title matches. Otherwise the price
        // view keeps its layout text.
        productData.variants?.edges?.filter { it.node?.title == variantName }
            ?.let { filteredList ->
                if (filteredList.isNotEmpty()) {
                    filteredList[0].node?.price?.let { price ->
                        binding?.tvProductPrice?.text = BaseApplication.getFormattedPrice(price)
                    }
                }
            }
        binding?.tvProductPrice?.setTextFontSizeColor(activity, subHeadingFont)

        // Only the first image is loaded, with the placeholder drawable as its thumbnail.
        productData.images?.edges?.let {
            if (it.isNotEmpty()) {
                it[0].node?.originalSrc?.let { src ->
                    Glide.with(activity).load(src).thumbnail(Glide.with(activity).load(
                        R.drawable.place_holder)).into(binding?.ivProductImage!!)
                }
            }
        }
        binding?.txtQty?.text = qty
        // For an unknown variantType this sets null, which leaves the view empty.
        binding?.txtVariants?.text = variantName
    }

    /**
     * Dismisses without calling onNotifyClick, so nothing is sent.
     */
    private fun closeClicked(dialog: DialogEmailNotify) {
        dialog.finishDialog()
    }

    private fun notifyClicked(dialog: DialogEmailNotify) {
        // Each check only tests for empty text. On failure it shows a toast and returns, leaving
        // the dialog open for correction. Without popupJson nothing is checked.
        notifyMeDialogDesign.popupJson?.let {
            if (it.phoneNo) {
                if (binding?.etNumber?.text.toString().isEmpty()) {
                    Toast.makeText(activity, "Please Enter Phone Number", Toast.LENGTH_LONG).show()
                    return
                }
            }

            if (it.isEmail) {
                if (binding?.etEmail?.text.toString().isEmpty()) {
                    Toast.makeText(activity, "Please Enter Email", Toast.LENGTH_LONG).show()
                    return
                }
            }
        }

        // Same selection rule as in initComponents, recomputed at click time so it reflects the
        // options chosen when the button is pressed.
        val variantName = when {
            variantType.equals("radio") -> {
                variantsDDAdapter?.list?.joinToString(" / ") { it.selectedValue }
            }

            variantType.equals("dropdown") -> {
                variantsAdapter?.list?.joinToString(" / ") { it.selectedValue }
            }

            else -> {
                null
            }
        }

        var variantTitle: String
        var variantSku: String
        var variantId: String
        // With no selection the first variant is used. The !! operators throw NullPointerException
        // if variants or a needed field are missing, and get(0) throws if the list is empty.
        if (variantName == null) {
            variantTitle = productData.variants?.edges?.get(0)?.node?.title!!
            variantSku = productData.variants?.edges?.get(0)?.node?.sku!!
            variantId = productData.variants?.edges?.get(0)?.node?.id!!
        } else {
            val variant =
                productData.variants?.edges?.filter { it.node?.title == variantName }
            if (variant != null && variant.isNotEmpty()) {
                variantTitle = variant[0].node?.title!!
                variantSku = variant[0].node?.sku!!
                variantId = variant[0].node?.id!!
            } else {
                // No variant matches the selection, so the first one is used
                variantTitle = productData.variants?.edges?.get(0)?.node?.title!!
                variantSku = productData.variants?.edges?.get(0)?.node?.sku!!
                variantId = productData.variants?.edges?.get(0)?.node?.id!!
            }
        }

        var notifyMe = NotifyMe()
        // The decoded id is split on "/" and only the last segment is kept, so a value ending in
        // "/Product/123" yields "123". The same is done to variantId.
        notifyMe.productId = productData.id?.decode()?.split("/")?.last()!!
        notifyMe.productName = productData.title
        // The domain is derived from the configured store name.
        notifyMe.shopifyDomain = BaseApplication.STORE_NAME + ".myshopify.com"
        notifyMe.variantName = variantTitle
        notifyMe.variantSku = variantSku
        notifyMe.variantId = variantId.decode().split("/").last()
        notifyMe.variantQty = qty
        // Email and phone are read even when their fields are hidden, so they carry whatever text
        // those views hold.
        notifyMe.email = binding?.etEmail?.text.toString()
        notifyMe.dialCode = binding?.etCode?.selectedCountryCode
        notifyMe.phoneNo = binding?.etNumber?.text.toString()

        // The callback runs before the dialog is dismissed.
        onNotifyClick.invoke(notifyMe)
        dialog.finishDialog()
    }

    /**
     * The isShowing check keeps repeated close paths from dismissing twice.
     */
    private fun finishDialog() {
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Shows only when not already showing and a window exists, so repeated calls do nothing.
     */
    fun openDialog() {
        if (!isShowing) {
            if (window != null) show()
        }
    }
}
