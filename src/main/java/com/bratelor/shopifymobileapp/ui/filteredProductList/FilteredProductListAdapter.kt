/*
 * Renders a paged list of filtered products in a RecyclerView, using one card layout for the whole
 * list as chosen by the section settings. onCreateViewHolder picks square or portrait holders.
 * Each holder's bind fills the image, title, vendor, prices, sale badge, quick-add button and
 * bookmark icon from the model at that position, styled with fonts and button colors fetched from
 * BaseApplication when the adapter is built. User actions are passed to the constructor callbacks,
 * and onBindViewHolder calls onLoadMore near the end of the list so the caller can append items.
 * Bookmark state comes from the id list given to wishListedProducts, which rebinds every visible
 * row.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemProductPortraitBinding
import com.bratelor.shopifymobileapp.databinding.ItemProductSquareBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.FilteredProductModel

/**
 * The display flags and callbacks are fixed for the adapter's life. mList is kept as the caller's
 * own list reference and is read on each bind and click, so changes to it need a matching notify
 * call. onLoadMore does nothing unless one is supplied.
 */
class FilteredProductListAdapter(
    private var context: Context,
    private var mList: ArrayList<FilteredProductModel>,
    private var settings: AppSectionData,
    private var showWishList: Boolean,
    private val isShowPrice: Boolean,
    private val isShowVendor: Boolean,
    private var onQuickAdd: (FilteredProductModel) -> Unit,
    private var onItemClicked: (FilteredProductModel) -> Unit,
    private var onItemWishListed: (FilteredProductModel, isAdd: Boolean, position: Int) -> Unit,
    private val onLoadMore: () -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Product ids that are currently bookmarked; a row shows the filled icon when its product id
    // is in this list. It is replaced only through wishListedProducts.
    private var wishList: ArrayList<String> = arrayListOf()
    // Button styling, fonts and language are fetched once here rather than on every bind. Any of
    // them may be null, and then the styling that depends on it is skipped.
    private val mAppButton: AppButton? = BaseApplication.getAppButton()
    private val bodyFont: AppTypographyContent? = BaseApplication.getAppBodyFont()
    private val subHeadingFont: AppTypographyContent? = BaseApplication.getAppSubHeadingFont()
    private val mLanguage: AppLanguage? = BaseApplication.getLanguage()

    override fun getItemCount(): Int {
        return mList.size
    }

    // Dispatches to the holder's own bind, then checks the paging trigger.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PortraitHolder -> holder.bind(position)
            is SquareHolder -> holder.bind(position)
        }
        // Ask for the next page once the second-to-last item is bound
        if (mList.size > 2) {
            // Example: with 20 items, binding position 18 calls onLoadMore, and lists of 2 or
            // fewer items never trigger it. The check runs on every bind, so binding that position
            // again (by scrolling back or after notifyDataSetChanged) calls onLoadMore again.
            if (position == (mList.size - 2)) {
                onLoadMore.invoke()
            }
        }
    }

    // viewType is ignored because getItemViewType is not overridden, so settings choose the layout
    // for every row. Any productImageType other than exactly "square", including null, gives the
    // portrait layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (settings.productImageType == "square") {
            val productSquareBinding: ItemProductSquareBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_product_square,
                parent,
                false
            )
            SquareHolder(productSquareBinding)
        } else {
            val productPortraitBinding: ItemProductPortraitBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_product_portrait,
                parent,
                false
            )
            PortraitHolder(productPortraitBinding)
        }
    }

    // Binds one product card in the portrait layout. Holders are recycled, so bind sets the
    // visibility of each view that can differ between products.
    inner class PortraitHolder(private var binding: ItemProductPortraitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {

            // The quick-add text and colors are applied only when the language or button settings
            // supply them; otherwise the layout defaults stay.
            if (settings.isQuickView) {
                binding.tvQuickAdd.visibility = View.VISIBLE

                mLanguage?.let {
                    it.quickViewButton?.let { btnText ->
                        binding.tvQuickAdd.text = btnText
                    }
                }

                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB".
                mAppButton?.let {
                    it.textColor?.let { textColor ->
                        binding.tvQuickAdd.setTextColor(Color.parseColor(textColor))
                    }
                }

                mAppButton?.let {
                    it.bgColor?.let { bgColor ->
                        binding.tvQuickAdd.setBackgroundColor(Color.parseColor(bgColor))
                    }
                }

            } else {
                binding.tvQuickAdd.visibility = View.GONE
            }

            // Cancels any Glide load still pending for this recycled view, so an earlier product's
            // image cannot land on this row.
            Glide.with(context).clear(binding.ivProductImage)
            // With "fill", the image is center-cropped and shows the placeholder until the load
            // finishes; otherwise the scale type from the layout stays.
            if (settings.imageViewType == "fill") {
                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }
            if (showWishList) {
                binding.fabLike.beVisible()
            } else {
                binding.fabLike.beGone()
            }
            val model = mList[position]

            // A null product id never matches a String in wishList, so the row shows the border
            // icon.
            binding.fabLike.setImageDrawable(
                context.getDrawable(
                    if (wishList.contains(model.product?.id)) {
                        R.drawable.ic_bookmark_filled
                    } else {
                        R.drawable.ic_bookmark_border
                    }
                )
            )
            binding.fabLike.setOnClickListener {
                // Passes true when the product id is already in wishList at click time. The model
                // and position are the ones captured by this bind.
                onItemWishListed.invoke(model, wishList.contains(model.product?.id), position)
            }
            // Only the first media entry is loaded.
            model.product?.media?.firstOrNull()?.let { recommendedProductMedia ->
                recommendedProductMedia.media?.let { productImage ->
                    Glide.with(context).load(productImage)
                        .thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(binding.ivProductImage)
                }
            }
            model.product?.title?.let {
                binding.tvProductTitle.text = it
            }

            // The vendor view is hidden first and shown only for a non-empty vendor, so a null
            // vendor leaves it hidden.
            if (isShowVendor) {
                binding.tvProductVendor.beGone()
                model.product?.vendor?.let {
                    if (it != "") {
                        binding.tvProductVendor.beVisible()
                        binding.tvProductVendor.text = model.product.vendor
                    } else {
                        binding.tvProductVendor.beGone()
                    }
                }
            } else {
                binding.tvProductVendor.beGone()
            }

            // The current price always comes from the first variant and is formatted by
            // BaseApplication.getFormattedPriceFilter.
            model.product?.variants?.get(0)?.price?.let {
                binding.tvCurrentPrice.text = BaseApplication.getFormattedPriceFilter(it)
            }

            // The struck-through old price shows only when prices are enabled and the first
            // variant's compareAtPrice is non-null, non-empty and not the exact string "0.00".
            // Every other path calls disableLabel, which also hides the sale badge. Example:
            // "24.99" is shown struck through, and "0.00" hides it.
            if (isShowPrice) {
                if(model.product?.variants?.get(0)?.compareAtPrice != null){
                    model.product?.variants?.get(0)?.compareAtPrice?.let {
                        if(it != ""){
                            if(model.product?.variants!![0].compareAtPrice != "0.00"){
                                binding.tvOldPrice.beVisible()
                                // OR-ing keeps the view's other paint flags. The strike flag is
                                // only ever added, and the view is hidden on every path where it
                                // would not apply.
                                binding.tvOldPrice.paintFlags =
                                    binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                                binding.tvOldPrice.text = BaseApplication.getFormattedPriceFilter(model.product.variants!![0].compareAtPrice!!)
                            }else{
                                disableLabel(binding)
                            }
                        }else{
                            disableLabel(binding)
                        }
                    }
                }else{
                    disableLabel(binding)
                }
            } else {
                disableLabel(binding)
            }

            // Tints the badge background in place; the nullable cast gives null when the view has
            // no background.
            val gradientDrawable = binding.labelOnSale.background as GradientDrawable?
            settings.saleColor?.let { color ->
                gradientDrawable?.setColor(Color.parseColor(color))
            }

            // The sale badge is decided without regard to isShowPrice, so it can reappear after
            // disableLabel hid it. It shows when compareAtPrice is numerically greater than price
            // and saleLabel is non-empty. Example: "30.00" against "20.00" shows it, and "0.00"
            // against "20.00" hides it. If either string is empty, the badge keeps the visibility
            // set by the earlier steps.
            model.product?.variants?.get(0)?.compareAtPrice?.let { compareFirst ->
                model.product.variants?.get(0)?.price?.let { secondVal ->
                    if (compareFirst != "" && secondVal != "") {
                        if (compareFirst.toFloat() > secondVal.toFloat()) {
                            if (settings.saleLabel != null && settings.saleLabel != "") {
                                settings.saleLabel?.let { saleLabel ->
                                    binding.labelOnSale.text = saleLabel
                                }
                                binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"))
                                binding.labelOnSale.beVisible()
                            } else {
                                binding.labelOnSale.beGone()
                            }
                        } else {
                            binding.labelOnSale.beGone()
                        }
                    }
                }
            }

            // Fonts are applied after the text is set. The old price takes its typeface from the
            // body font, but its color and size from the subheading font.
            binding.tvProductTitle.setTextFontSizeColor(context, bodyFont)
            binding.tvProductVendor.setTextFontSizeColor(context, bodyFont)
            binding.tvCurrentPrice.setTextFontSizeColor(context, subHeadingFont)
            binding.tvOldPrice.setTextFont(context, bodyFont)
            binding.tvOldPrice.setTextColorSize(subHeadingFont)

            // Quick-add and row clicks read mList at click time, using the position captured at
            // bind. The bookmark click instead uses the model captured at bind.
            binding.tvQuickAdd.setOnClickListener {
                onQuickAdd.invoke(mList[position])
            }

            binding.root.setOnClickListener {
                onItemClicked.invoke(mList[position])
            }
        }
    }

    // Fills the square layout with the same rules as PortraitHolder, step for step, so both cards
    // show a product the same way apart from layout.
    inner class SquareHolder(private var binding: ItemProductSquareBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if (settings.isQuickView) {
                binding.tvQuickAdd.visibility = View.VISIBLE

                mLanguage?.let {
                    it.quickViewButton?.let { btnText ->
                        binding.tvQuickAdd.text = btnText
                    }
                }

                mAppButton?.let {
                    it.textColor?.let { textColor ->
                        binding.tvQuickAdd.setTextColor(Color.parseColor(textColor))
                    }
                }

                mAppButton?.let {
                    it.bgColor?.let { bgColor ->
                        binding.tvQuickAdd.setBackgroundColor(Color.parseColor(bgColor))
                    }
                }
            } else {
                binding.tvQuickAdd.visibility = View.GONE
            }
            // Clears any pending load before reuse, as in PortraitHolder.
            Glide.with(context).clear(binding.ivProductImage)
            if (settings.imageViewType == "fill") {
                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }
            if (showWishList) {
                binding.fabLike.beVisible()
            } else {
                binding.fabLike.beGone()
            }
            val model = mList[position]

            binding.fabLike.setImageDrawable(
                context.getDrawable(
                    if (wishList.contains(model.product?.id)) {
                        R.drawable.ic_bookmark_filled
                    } else {
                        R.drawable.ic_bookmark_border
                    }
                )
            )
            binding.fabLike.setOnClickListener {
                // The flag is true when the product is already bookmarked at click time, the same
                // as in the portrait card.
                onItemWishListed.invoke(model, wishList.contains(model.product?.id), position)
            }

            model.product?.media?.firstOrNull()?.let { recommendedProductMedia ->
                recommendedProductMedia.media?.let { productImage ->
                    Glide.with(context).load(productImage)
                        .thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(binding.ivProductImage)
                }
            }
            model.product?.title?.let {
                binding.tvProductTitle.text = it
            }
            if (isShowVendor) {
                binding.tvProductVendor.beGone()
                model.product?.vendor?.let {
                    if (it != "") {
                        binding.tvProductVendor.beVisible()
                        binding.tvProductVendor.text = model.product.vendor
                    } else {
                        binding.tvProductVendor.beGone()
                    }
                }
            } else {
                binding.tvProductVendor.beGone()
            }
            model.product?.variants?.get(0)?.price?.let {
                binding.tvCurrentPrice.text = BaseApplication.getFormattedPriceFilter(it)
            }

            // The old-price rules are the same as in the portrait card: hidden unless
            // compareAtPrice is non-null, non-empty and not "0.00".
            if (isShowPrice) {
                if (model.product?.variants?.get(0)?.compareAtPrice != null) {
                    model.product?.variants?.get(0)?.compareAtPrice?.let {
                        if (it != "") {
                            if (model.product?.variants!![0].compareAtPrice != "0.00") {
                                binding.tvOldPrice.beVisible()
                                binding.tvOldPrice.paintFlags =
                                    binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                                binding.tvOldPrice.text = BaseApplication.getFormattedPriceFilter(
                                    model.product.variants!![0].compareAtPrice!!
                                )
                            } else {
                                disableLabel(binding)
                            }
                        } else {
                            disableLabel(binding)
                        }
                    }
                } else {
                    disableLabel(binding)
                }
            } else {
                disableLabel(binding)
            }

            val gradientDrawable = binding.labelOnSale.background as GradientDrawable?
            settings.saleColor?.let { color ->
                gradientDrawable?.setColor(Color.parseColor(color))
            }

            // As in the portrait card, the badge follows the numeric comparison whatever
            // isShowPrice is set to.
            model.product?.variants?.get(0)?.compareAtPrice?.let { compareFirst ->
                model.product.variants?.get(0)?.price?.let { secondVal ->
                    if (compareFirst != "" && secondVal != "") {
                        if (compareFirst.toFloat() > secondVal.toFloat()) {
                            if (settings.saleLabel != null && settings.saleLabel != "") {
                                settings.saleLabel?.let { saleLabel ->
                                    binding.labelOnSale.text = saleLabel
                                }
                                binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"))
                                binding.labelOnSale.beVisible()
                            } else {
                                binding.labelOnSale.beGone()
                            }
                        } else {
                            binding.labelOnSale.beGone()
                        }
                    }
                }
            }

            binding.tvProductTitle.setTextFontSizeColor(context, bodyFont)
            binding.tvProductVendor.setTextFontSizeColor(context, bodyFont)
            binding.tvCurrentPrice.setTextFontSizeColor(context, subHeadingFont)
            binding.tvOldPrice.setTextFont(context, bodyFont)
            binding.tvOldPrice.setTextColorSize(subHeadingFont)

            // Reads the current list entry at click time through the position captured at bind.
            binding.tvQuickAdd.setOnClickListener {
                onQuickAdd.invoke(mList[position])
            }

            binding.root.setOnClickListener {
                onItemClicked.invoke(mList[position])
            }
        }
    }

    // Hides both the old price and the sale badge. The method is overloaded because the two
    // layouts generate distinct binding classes with the same view ids.
    private fun disableLabel(binding: ItemProductPortraitBinding) {
        binding.tvOldPrice.beGone()
        binding.labelOnSale.beGone()
    }

    private fun disableLabel(binding: ItemProductSquareBinding) {
        binding.tvOldPrice.beGone()
        binding.labelOnSale.beGone()
    }

    // The parameter shadows the adapter's mList property, so here mList is the incoming id list,
    // not the products. Its ids are copied into wishList, so later changes to the caller's list do
    // not show until this is called again. notifyDataSetChanged rebinds every visible row, which
    // refreshes the bookmark icons and can call onLoadMore again.
    fun wishListedProducts(mList: ArrayList<String>) {
        wishList.clear()
        wishList.addAll(mList)
        notifyDataSetChanged()
    }
}
