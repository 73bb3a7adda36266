/*
 * Shows a capped, horizontally recycled list of recently viewed products, drawing each card in
 * either a square or a portrait layout chosen from the section settings. The adapter holds the
 * product list, the section settings, a display limit and a click callback; onCreateViewHolder
 * picks the holder type once from the settings, and onBindViewHolder hands the position to that
 * holder's bind. Each bind method fills the image, title, vendor, current price, struck-through
 * old price and sold-out label, then applies the shared fonts. Both holders read the adapter's
 * fields directly, so a list change only shows after the adapter is notified.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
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
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlidePortraitBinding
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlideSquareBinding
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData

class RecentViewsSliderAdapter(
    private var context: Context,
    private var mList: ArrayList<RecentlyViewed>,
    private var settings: AppSectionData,
    private var itemToDisplay: Int,
    private var onItemClicked: (RecentlyViewed) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both fonts are read once, when the adapter is built, so a later change to the
     * application-wide fonts does not reach an adapter that already exists.
     */
    private val bodyFont = BaseApplication.appBodyFont
    private val subHeadingFont = BaseApplication.appSubHeadingFont

    /**
     * Binds one product into the portrait card layout, doing the same steps as SquareHolder but on
     * the portrait binding.
     */
    inner class PortraitHolder(private val binding: ItemFeaturedCollectionSlidePortraitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each step sets a view both when data is present and when it is absent, because
         * RecyclerView reuses holders and a card can still show the previous product's values.
         */
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            binding.labelOnSale.beGone() // Hiding the ON SALE label if applicable
            // The placeholder is set before the Glide request, so a fill-mode card shows the
            // cropped placeholder while the real image loads.
            if(settings.getImageViewType() == "fill") {
                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }

            context.let {
                mList[position].image?.let {
                    Glide.with(context).load(it)
                        .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                        .into(binding.ivProductImage)
                } ?: run {
                    Glide.with(context).clear(binding.ivProductImage)
                    binding.ivProductImage.setImageResource(R.drawable.place_holder)
                }
            }


            mList[position].title?.let {
                binding.tvProductTitle.text = it
            }

            // The vendor is shown only when the setting is on and the vendor is non-null and not
            // empty; every other case hides the view.
            if(settings.getShowVendor()){
                mList[position].vendor?.let {
                    if(it != "") {
                        binding.tvProductVendor.beVisible()
                        binding.tvProductVendor.text = mList[position].vendor
                    }else{
                        binding.tvProductVendor.beGone()
                    }
                } ?: binding.tvProductVendor.beGone()
            }else{
                binding.tvProductVendor.beGone()
            }

            mList[position].currentPrice?.let { binding.tvCurrentPrice.text =  BaseApplication.getFormattedPrice(it) }

            val isPriceDropEnabled = settings.getShowComparePrice()


            // The old price is shown struck through only when it is a real markdown. For example,
            // old "25.00" and current "19.99" give 19.99 < 25.0, so "25.00" is shown formatted.
            // Old "0.00", "0" or "0.0", a null price, or current "30" against old "25" all hide
            // it.
            if(isPriceDropEnabled) {
                mList[position].oldPrice?.let {
                    if(it != "0.00" && it != "0" && it != "0.0") {
                        mList[position].currentPrice?.let { currentPrice ->
                            if(currentPrice.toDouble() < it.toDouble()){
                                binding.tvOldPrice.beVisible()
                                binding.tvOldPrice.apply {
                                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    text = BaseApplication.getFormattedPrice(it)
                                }
                            }else{
                                disableLabel(binding)
                            }
                        } ?: run {
                            disableLabel(binding)
                        }
                    }else{
                        disableLabel(binding)
                    }
                } ?: run {
                    disableLabel(binding)
                }
            }else{
                disableLabel(binding)
            }

            // The cast accepts a null background. The sold-out colour is applied only when both
            // the setting and a drawable are present, using Color.parseColor on a colour string
            // such as "#FF0000".
            val background = binding.labelSoldOut.background as GradientDrawable?

            settings.getSoldOutColor()?.let {
                background?.apply {
                    setColor(Color.parseColor(it))
                }
            }

            settings.getSoldOutLabel()?.let { binding.labelSoldOut.text = it }

            binding.tvProductTitle.setTextFontSizeColor(context, bodyFont)
            binding.tvProductVendor.setTextFontSizeColor(context, bodyFont)
            binding.tvCurrentPrice.setTextFontSizeColor(context, subHeadingFont)
            binding.tvOldPrice.setTextFont(context, bodyFont)
            binding.tvOldPrice.setTextColorSize(subHeadingFont)

            // The listener captures the position given at bind time and looks the product up in
            // mList again when the card is clicked.
            binding.root.setOnClickListener {
                onItemClicked(mList[position])
            }
        }
    }

    /**
     * The two overloads differ only in binding type, so each holder's call resolves at compile
     * time to the one that matches its layout.
     */
    private fun disableLabel(binding: ItemFeaturedCollectionSlidePortraitBinding) {
        binding.tvOldPrice.beGone()
    }

    private fun disableLabel(binding: ItemFeaturedCollectionSlideSquareBinding) {
        binding.tvOldPrice.beGone()
    }

    /**
     * Caps the card count at itemToDisplay. For example, 10 products with a limit of 6 give 6
     * cards, and 4 products give 4. An empty list gives 0.
     */
    override fun getItemCount(): Int {
        return if (mList.isNullOrEmpty() || mList.size <= itemToDisplay) mList.size else itemToDisplay
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's runtime type decides which bind runs; it matches whatever
        // onCreateViewHolder built.
        when (holder) {
            is PortraitHolder -> {
                holder.bind(position)
            }
            is SquareHolder -> {
                holder.bind(position)
            }
        }
    }

    /**
     * viewType is not used because getItemViewType is not overridden. The layout depends only on
     * getProductImageType: "square" gives SquareHolder, and any other value gives PortraitHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (settings.getProductImageType() == "square"){
            val v = DataBindingUtil.inflate<ItemFeaturedCollectionSlideSquareBinding>(
                inflater,
                R.layout.item_featured_collection_slide_square,
                parent,
                false
            )
            // The binding returned by DataBindingUtil.inflate is nullable and is asserted non-null
            // here before it is wrapped in the holder.
            SquareHolder(v!!)
        }else{
            val v = DataBindingUtil.inflate<ItemFeaturedCollectionSlidePortraitBinding>(
                inflater,
                R.layout.item_featured_collection_slide_portrait,
                parent,
                false
            )
             PortraitHolder(v!!)
        }
    }


    /**
     * Binds one product into the square card layout using the same steps as PortraitHolder:
     * placeholder and image load, title, vendor, current price, markdown check, sold-out styling,
     * fonts and click callback.
     */
    inner class SquareHolder(private val binding: ItemFeaturedCollectionSlideSquareBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            binding.labelOnSale.beGone() // Hiding the ON SALE label if applicable
            if(settings.getImageViewType() == "fill") {
                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }

            context.let {
                mList[position].image?.let {
                    Glide.with(context).load(it)
                        .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                        .into(binding.ivProductImage)
                } ?: run {
                    Glide.with(context).clear(binding.ivProductImage)
                    binding.ivProductImage.setImageResource(R.drawable.place_holder)
                }
            }


            mList[position].title?.let {
                binding.tvProductTitle.text = it
            }

            if(settings.getShowVendor()){
                mList[position].vendor?.let {
                    if(it != "") {
                        binding.tvProductVendor.beVisible()
                        binding.tvProductVendor.text = mList[position].vendor
                    }else{
                        binding.tvProductVendor.beGone()
                    }
                } ?: binding.tvProductVendor.beGone()
            }else{
                binding.tvProductVendor.beGone()
            }

            mList[position].currentPrice?.let { binding.tvCurrentPrice.text =  BaseApplication.getFormattedPrice(it) }

            val isPriceDropEnabled = settings.getShowComparePrice()


            if(isPriceDropEnabled) {
                mList[position].oldPrice?.let {
                    // The string check only recognises these three literal zero forms; any other
                    // old price goes on to the numeric comparison with the current price.
                    if(it != "0.00" && it != "0" && it != "0.0") {
                        mList[position].currentPrice?.let { currentPrice ->
                            if(currentPrice.toDouble() < it.toDouble()){
                                binding.tvOldPrice.beVisible()
                                binding.tvOldPrice.apply {
                                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    text =  BaseApplication.getFormattedPrice(it)
                                }
                            }else{
                                disableLabel(binding)
                            }
                        } ?: run {
                            disableLabel(binding)
                        }
                    }else{
                        disableLabel(binding)
                    }
                } ?: run {
                    disableLabel(binding)
                }
            }else{
                disableLabel(binding)
            }

            val background = binding.labelSoldOut.background as GradientDrawable?

            settings.getSoldOutColor()?.let {
                background?.apply {
                    setColor(Color.parseColor(it))
                }
            }

            // A null label setting leaves the layout's own sold-out text in place.
            settings.getSoldOutLabel()?.let { binding.labelSoldOut.text = it }

            binding.tvProductTitle.setTextFontSizeColor(context, bodyFont)
            binding.tvProductVendor.setTextFontSizeColor(context, bodyFont)
            binding.tvCurrentPrice.setTextFontSizeColor(context, subHeadingFont)
            binding.tvOldPrice.setTextFont(context, bodyFont)
            // The old price gets the body font's typeface but the sub-heading font's colour and
            // size, so it matches the size of the current price beside it.
            binding.tvOldPrice.setTextColorSize(subHeadingFont)

            binding.root.setOnClickListener {
                onItemClicked(mList[position])
            }
        }
    }
}
