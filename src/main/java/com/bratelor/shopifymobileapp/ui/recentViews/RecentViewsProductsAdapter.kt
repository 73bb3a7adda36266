/*
 * Shows a list of recently viewed products as grid cards in a RecyclerView, using either a square
 * or a portrait card layout. onCreateViewHolder picks the card type from the adapter's settings.
 * onBindViewHolder hands each position to that holder's bind, which fills in the image, title,
 * vendor, current price and an optional struck-through old price with a sale label. Both holders
 * read the same shared state: the product list, the section settings, the two show flags and the
 * fonts captured from BaseApplication. Tapping a card passes its product to onItemClicked.
 */
package com.bratelor.shopifymobileapp.ui.recentViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.beGone;
import com.bratelor.shopifymobileapp.commons.extensions.beVisible;
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize;
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont;
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionGridPortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionGridSquareBinding;
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Holds the products, the section settings that control layout, image fill and sale styling, two
 * flags that turn vendor and old-price display on or off, and the callback that receives a tapped
 * product.
 */
class RecentViewsProductsAdapter(
    private var context: Context,
    private var mList: ArrayList<RecentlyViewed>,
    private var settings: AppSectionData,
    private val isShowPrice: Boolean,
    private val isShowVendor: Boolean,
    private var onItemClicked: (RecentlyViewed) -> Unit
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * These three values are read once, when the adapter is built, and are reused on every bind.
     */
    private val mLanguage: AppLanguage? = BaseApplication.language
    private val bodyFont = BaseApplication.appBodyFont
    private val subHeadingFont = BaseApplication.appSubHeadingFont

    /**
     * Binds one product into the square card layout; PortraitHolder repeats this logic for the
     * portrait binding.
     */
    inner class SquareHolder(private var binding: ItemFeaturedCollectionGridSquareBinding) :
        ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // This sets the localized sale text first; when a sale label is shown further down,
            // settings.saleLabel replaces it.
            mLanguage?.sale?.let {
                binding.labelOnSale.text = it
            }

            // Only the value "fill" changes the image scale type and shows the placeholder; for
            // any other value the layout's own scale type stays.
            if(settings.imageViewType == "fill") {

                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }
            mList[position].let {

                // A null image URL loads only the placeholder; otherwise Glide shows the
                // placeholder as a thumbnail while the URL loads.
                it.image?.let { url ->
                    Glide.with(context).load(url).thumbnail(
                        Glide.with(context)
                            .load(R.drawable.place_holder)
                    ).into(binding.ivProductImage)
                } ?: Glide.with(context).load(R.drawable.place_holder).into(binding.ivProductImage)

                // A null title leaves the text view unchanged.
                it.title?.let { name ->
                    binding.tvProductTitle.text = name
                }

                // When vendor is null or empty, the vendor view is hidden.
                if (isShowVendor) {

                    it.vendor?.let { vendor ->

                        if (vendor != "") {
                            binding.tvProductVendor.beVisible()
                            binding.tvProductVendor.text = it.vendor
                        } else
                            binding.tvProductVendor.beGone()
                    } ?: binding.tvProductVendor.beGone()
                } else
                    binding.tvProductVendor.beGone()

                // A null current price leaves the price text unchanged; a non-null one is
                // formatted by BaseApplication.getFormattedPrice.
                it.currentPrice?.let { price ->
                    binding.tvCurrentPrice.text =
                        BaseApplication.getFormattedPrice(price)
                }

                // The old price and sale label appear only when isShowPrice is true, oldPrice is
                // non-null and not a zero string, currentPrice is non-null, and the current price
                // is numerically lower. For example, current "15.00" and old "20.00" gives 15.0 <
                // 20.0, so both are shown. Every other path calls disableLabel, which hides both
                // views.
                if (isShowPrice) {
                    it.oldPrice?.let { oldPrice ->

                        if (oldPrice != "0.00" && oldPrice != "0" && oldPrice != "0.0") {

                            it.currentPrice?.let { price ->

                                if (price.toDouble() < oldPrice.toDouble()) {
                                    binding.tvOldPrice.beVisible()
                                    // OR-ing the flag adds the strike-through and keeps the view's
                                    // other paint flags.
                                    binding.tvOldPrice.paintFlags =
                                        binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    binding.tvOldPrice.text =
                                        BaseApplication.getFormattedPrice(oldPrice)
                                    // The label background is cast to GradientDrawable so that
                                    // only its fill is recoloured. Color.parseColor needs a color
                                    // string such as "#RRGGBB".
                                    val shape = binding.labelOnSale.background as GradientDrawable?
                                    settings.saleColor?.let { saleColor ->
                                        shape?.setColor(Color.parseColor(saleColor))
                                    }
                                    // An empty or null saleLabel hides the sale badge, even though
                                    // the struck-through old price stays visible.
                                    if (settings.saleLabel != null && settings.saleLabel != "") {
                                        settings.saleLabel?.let { it1 ->
                                            binding.labelOnSale.text = it1
                                        }
                                        binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"))
                                        binding.labelOnSale.beVisible()
                                    } else {
                                        binding.labelOnSale.beGone()
                                    }
                                } else {
                                    disableLabel(binding)
                                }
                            } ?: disableLabel(binding)
                        } else {
                            disableLabel(binding)
                        }
                    } ?: disableLabel(binding)
                } else {
                    disableLabel(binding)
                }

                // Fonts are applied on every bind. The old price uses the body typeface but takes
                // its color and size from the subheading font.
                binding.tvProductTitle.setTextFontSizeColor(context, bodyFont)
                binding.tvProductVendor.setTextFontSizeColor(context, bodyFont)
                binding.tvCurrentPrice.setTextFontSizeColor(context, subHeadingFont)
                binding.tvOldPrice.setTextFont(context, bodyFont)
                binding.tvOldPrice.setTextColorSize(subHeadingFont)

                // The click handler reads mList at the position captured during this bind.
                binding.root.setOnClickListener {
                    onItemClicked.invoke(mList[position])
                }
            }
        }
    }

    /**
     * Hides both the old price and the sale badge in a square card. It is overloaded because the
     * two binding classes share no common type.
     */
    private fun disableLabel(binding: ItemFeaturedCollectionGridSquareBinding) {
        binding.tvOldPrice.beGone()
        binding.labelOnSale.beGone()
    }

    /**
     * Applies the same binding logic as SquareHolder to the portrait card binding.
     */
    inner class PortraitHolder(private var binding: ItemFeaturedCollectionGridPortraitBinding) :
        ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            mLanguage?.sale?.let {
                binding.labelOnSale.text = it
            }

            // Only "fill" switches the image to CENTER_CROP with a placeholder.
            if(settings.imageViewType == "fill") {

                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }

            mList[position].let {

                it.image?.let { url ->
                    Glide.with(context).load(url).thumbnail(
                        Glide.with(context)
                            .load(R.drawable.place_holder)
                    ).into(binding.ivProductImage)
                } ?: Glide.with(context).load(R.drawable.place_holder).into(binding.ivProductImage)

                it.title?.let { name ->
                    binding.tvProductTitle.text = name
                }

                // The vendor is shown only when isShowVendor is true and the vendor is non-null
                // and non-empty; otherwise its view is hidden.
                if (isShowVendor) {

                    it.vendor?.let { vendor ->

                        if (vendor != "") {
                            binding.tvProductVendor.beVisible()
                            binding.tvProductVendor.text = it.vendor
                        } else
                            binding.tvProductVendor.beGone()
                    } ?: binding.tvProductVendor.beGone()
                } else
                    binding.tvProductVendor.beGone()

                it.currentPrice?.let { price ->
                    binding.tvCurrentPrice.text =
                        BaseApplication.getFormattedPrice(price)
                }

                // The old price shows only for a non-zero oldPrice that is higher than a non-null
                // currentPrice, while isShowPrice is true; all other cases hide it with the badge.
                if (isShowPrice) {
                    it.oldPrice?.let { oldPrice ->

                        if (oldPrice != "0.00" && oldPrice != "0" && oldPrice != "0.0") {

                            it.currentPrice?.let { price ->

                                if (price.toDouble() < oldPrice.toDouble()) {
                                    binding.tvOldPrice.beVisible()
                                    binding.tvOldPrice.paintFlags =
                                        binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    binding.tvOldPrice.text =
                                        BaseApplication.getFormattedPrice(oldPrice)
                                    val shape = binding.labelOnSale.background as GradientDrawable?
                                    settings.saleColor?.let { saleColor ->
                                        shape?.setColor(Color.parseColor(saleColor))
                                    }
                                    // A blank or missing saleLabel hides the badge; when present,
                                    // its text is white on the sale color.
                                    if (settings.saleLabel != null && settings.saleLabel != "") {
                                        settings.saleLabel?.let { it1 ->
                                            binding.labelOnSale.text = it1
                                        }
                                        binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"))
                                        binding.labelOnSale.beVisible()
                                    } else {
                                        binding.labelOnSale.beGone()
                                    }
                                } else {
                                    disableLabel(binding)
                                }
                            } ?: disableLabel(binding)
                        } else {
                            disableLabel(binding)
                        }
                    } ?: disableLabel(binding)
                } else {
                    disableLabel(binding)
                }

                binding.tvProductTitle.setTextFontSizeColor(context, bodyFont)
                binding.tvProductVendor.setTextFontSizeColor(context, bodyFont)
                binding.tvCurrentPrice.setTextFontSizeColor(context, subHeadingFont)
                binding.tvOldPrice.setTextFont(context, bodyFont)
                binding.tvOldPrice.setTextColorSize(subHeadingFont)

                // The tapped product is looked up again in mList by the position bound here.
                binding.root.setOnClickListener {
                    onItemClicked.invoke(mList[position])
                }
            }
        }
    }

    /**
     * Portrait counterpart of the square disableLabel, hiding the old price and the sale badge.
     */
    private fun disableLabel(binding: ItemFeaturedCollectionGridPortraitBinding) {
        binding.tvOldPrice.beGone()
        binding.labelOnSale.beGone()
    }

    /**
     * The layout depends only on settings.productImageType, and viewType is ignored. "square"
     * gives SquareHolder; any other value, null included, gives PortraitHolder. Every card in one
     * adapter therefore has the same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (settings.productImageType == "square") {
            val binding =
                DataBindingUtil.inflate<ItemFeaturedCollectionGridSquareBinding>(
                    inflater,
                    R.layout.item_featured_collection_grid_square,
                    parent,
                    false
                )
            SquareHolder(binding)
        } else {
            val binding =
                DataBindingUtil.inflate<ItemFeaturedCollectionGridPortraitBinding>(
                    inflater,
                    R.layout.item_featured_collection_grid_portrait,
                    parent,
                    false
                )
            PortraitHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // One card is shown for each entry in mList.
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The when has no else branch because onCreateViewHolder only ever creates these two
        // holder types.
        when (holder) {
            is PortraitHolder -> holder.bind(position)
            is SquareHolder -> holder.bind(position)
        }
    }
}
