/*
 * Binds each cart entry to an item_cart row. Each row is styled with the app-wide fonts and button
 * colours, and shows or hides its title, variant, price, options price, discount message and
 * options button depending on which fields of the entry are set. It also computes a line total.
 * Taps are not handled here: each listener passes the bound position or the entry to a callback
 * from the caller, which owns the list. Entries with a JSON freeGift string get a nested
 * FreeGiftCartAdapter, whose open and remove events go to the same callbacks as top-level rows.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setButtonFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemCartBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel

class CartAdapter(
    private val context: Context,
    private val cartProductList: ArrayList<CartModel>,
    private val onOpenProduct: (CartModel) -> Unit,
    private val onRemoveProduct: (CartModel, Int) -> Unit = { _, _ -> },
    private val onIncreaseQuantity: (Int) -> Unit,
    private val onDecreaseQuantity: (Int) -> Unit,
    private val onProductOptionClick: (Int) -> Unit
) : RecyclerView.Adapter<BindingHolder<out ItemCartBinding>>() {

    // Read once when the adapter is built, so later changes to these BaseApplication values only
    // show in a new adapter.
    private val mAppButton = BaseApplication.appButton
    private val bodyFont = BaseApplication.appBodyFont
    private val subHeadingFont = BaseApplication.appSubHeadingFont

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingHolder<out ItemCartBinding>, position: Int) {
        // Holders are recycled, so most views below are set to visible or gone on both branches; a
        // view hidden for an earlier entry would otherwise stay hidden.
        val item = cartProductList[position]
        item.productImage?.let {
            Glide.with(context).asDrawable().load(it).centerCrop()
                .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                .into(holder.binding.ivProductImage)
        }

        holder.binding.tvProductTitle.setTextFontSizeColor(context, subHeadingFont)
        holder.binding.tvProductVariant.setTextFontSizeColor(context, bodyFont)
        holder.binding.tvProductPrice.setTextFontSizeColor(context, bodyFont)
        holder.binding.tvProductOptionsPrice.setTextFontSizeColor(context, bodyFont)
        holder.binding.tvProductTotalPrice.setTextFontSizeColor(context, subHeadingFont)
        holder.binding.tvQuantity.setTextFontSizeColor(context, bodyFont)
        holder.binding.tvProductDiscountMessage.setTextFontSize(context, bodyFont)
        holder.binding.btnProductOption.setButtonFontSize(context, subHeadingFont)

        // Color.parseColor throws IllegalArgumentException if the configured colour string cannot
        // be parsed.
        mAppButton?.bgColor?.let { holder.binding.btnProductOption.setBackgroundColor(Color.parseColor(it)) }
        mAppButton?.textColor?.let { holder.binding.btnProductOption.setTextColor(Color.parseColor(it)) }
        holder.binding.btnProductOption.text = "Product Options"

        item.productTitle.let {
            if (it == null) holder.binding.tvProductTitle.beGone() else {
                holder.binding.tvProductTitle.beVisible()
                holder.binding.tvProductTitle.text = it
            }
        }
        item.proVariantTitle.let {
            if (it != null) {
                // Both an empty variant title and "Default Title" count as no variant; a title
                // such as "Red / M" is shown.
                if (it != "" && it != "Default Title") {
                    holder.binding.tvProductVariant.beVisible()
                    holder.binding.tvProductVariant.text = it
                } else {
                    holder.binding.tvProductVariant.beGone()
                }
            } else {
                holder.binding.tvProductVariant.beGone()
            }
        }
        // The stepper and delete icon are made visible first because the free-gift branch below
        // may hide them, and a recycled row keeps that state.
        holder.binding.linearNumberStepper.beVisible()
        holder.binding.ivDeleteItem.beVisible()

        if (!item.isFreeGift) {
            item.productPrice.let {
                if (it == null) holder.binding.tvProductPrice.beGone() else {
                    holder.binding.tvProductPrice.beVisible()
                    holder.binding.tvProductPrice.text =
                        BaseApplication.getFormattedPrice(it)
                }
            }
        } else {
            // A free gift shows this label in place of a price and has no quantity stepper or
            // delete icon.
            holder.binding.tvProductPrice.text = "Free Gift"
            holder.binding.linearNumberStepper.beGone()
            holder.binding.ivDeleteItem.beGone()
        }
        holder.binding.tvQuantity.text = item.productQuantity.toString()

        // The options button appears only when properties holds something other than an empty
        // string or an empty JSON object.
        if (item.properties == null || item.properties == "" || item.properties == "{}") {
            holder.binding.btnProductOption.beGone()
        } else {
            holder.binding.btnProductOption.beVisible()
        }

        if (item.discountMessage == null || item.discountMessage == "") {
            holder.binding.tvProductDiscountMessage.beGone()
        } else {
            holder.binding.tvProductDiscountMessage.beVisible()
            holder.binding.tvProductDiscountMessage.text = item.discountMessage
        }

        item.propertiesPrice.let {
            if (it == null) holder.binding.tvProductOptionsPrice.beGone() else {
                // The options price is hidden when it is "", "0", "0.0" or "0.00".
                if (it != "" && it != "0" && it != "0.0" && it != "0.00") {
                    holder.binding.tvProductOptionsPrice.beVisible()
                    holder.binding.tvProductOptionsPrice.text =
                        BaseApplication.getFormattedPrice(it)
                } else {
                    holder.binding.tvProductOptionsPrice.beGone()
                }
            }
        }
        item.productPrice.let {
            if (it != null) {
                item.propertiesPrice.let { property ->
                    if (property.isNullOrEmpty()) {
                        val price = it.toDouble() * item.productQuantity
                        holder.binding.tvProductTotalPrice.text =
                            BaseApplication.getFormattedPrice(price.toString())
                    } else {
                        // Both the base price and the options price are multiplied by quantity.
                        // For example, "10.50" plus "2" at quantity 3 gives 31.5 + 6 = 37.5.
                        val price = it.toDouble() * item.productQuantity + (
                                property.toDouble() * item.productQuantity)
                        holder.binding.tvProductTotalPrice.text =
                            BaseApplication.getFormattedPrice(price.toString())
                    }
                }
            }
        }

        // Listeners capture the position at bind time, so the caller must notify the adapter when
        // the list changes so that rows are rebound.
        holder.binding.btnAdd.setOnClickListener {
            onIncreaseQuantity.invoke(position)
        }
        holder.binding.btnMinus.setOnClickListener {
            onDecreaseQuantity.invoke(position)
        }
        holder.binding.root.setOnClickListener {
            // The entry is read from the list when the click happens, using the position captured
            // at bind time.
            onOpenProduct.invoke(cartProductList[position])
        }

        holder.binding.ivDeleteItem.setOnClickListener {
            onRemoveProduct.invoke(cartProductList[position], position)
        }
        holder.binding.btnProductOption.setOnClickListener {
            onProductOptionClick.invoke(position)
        }
        // Free gifts are stored on the cart item as a JSON list of cart items
        if (!item.freeGift.isNullOrEmpty()) {
            // The TypeToken keeps the CartModel element type that a plain ArrayList class would
            // lose. Gson throws on malformed JSON.
            val gson = Gson()
            val type = object : TypeToken<ArrayList<CartModel>>() {}.type
            val freeGiftCartProductList = gson.fromJson<ArrayList<CartModel>>(
                item.freeGift, type
            )
            holder.binding.rvFreeGift.layoutManager =
                LinearLayoutManager(holder.binding.root.context)
            // The pos passed back from a nested row is its index within the gift list, not within
            // cartProductList.
            val adapter = FreeGiftCartAdapter(holder.binding.root.context, freeGiftCartProductList,
                { onOpenSubProduct(it) },
                { model, pos ->
                    onRemoveSubProduct(model, pos)
                })
            holder.binding.rvFreeGift.adapter = adapter
        } else {
            // Clearing the adapter stops a recycled row from showing the previous entry's gifts.
            holder.binding.rvFreeGift.adapter = null
        }
    }

    // Forwards a gift row tap to the same callback used for top-level rows.
    private fun onOpenSubProduct(item: CartModel) {
        onOpenProduct.invoke(item)
    }

    // Forwards a gift removal unchanged, with the index from the nested list.
    private fun onRemoveSubProduct(item: CartModel, pos: Int) {
        onRemoveProduct.invoke(item, pos)
    }

    override fun getItemCount(): Int {
        return cartProductList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemCartBinding> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: ItemCartBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_cart, parent, false)
        return BindingHolder(binding)
    }

}
