/*
 * Binds product cards for a featured-collection section, with the row count capped at
 * maxItemVisibilityNumber. When the product list is null or empty, the adapter still reports that
 * many rows and fills each with fixed sample text, so the section keeps its size. For a real
 * product, onBindViewHolder loads the image, sets the title, vendor and formatted price, and
 * chooses whether to show the struck-through old price and the sale label by comparing
 * compareAtPrice with price. It also sends taps to onItemClick. Every path ends by applying the
 * body and subheading fonts taken from BaseApplication.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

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

import com.bumptech.glide.Glide;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.beGone;
import com.bratelor.shopifymobileapp.commons.extensions.beVisible;
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize;
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont;
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionCarouselBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;

class FeaturedCollectionCarouselAdapter(

    private var context: Context,
    private var settingsData: AppSectionData,
    private var maxItemVisibilityNumber: Int,
    private val mList: ArrayList<Product>?,
    private val isShowPrice: Boolean,
    private val isShowVendor: Boolean,
    private var imageType: String?,
    private var onItemClick: (Product) -> Unit = {},
) : RecyclerView.Adapter<BindingHolder<ItemFeaturedCollectionCarouselBinding>>() {

    // Taken from BaseApplication when the adapter is built, and applied to the text views at the
    // end of every bind.
    private val bodyFont= BaseApplication.appBodyFont
    private val subHeadingFont= BaseApplication.appSubHeadingFont


    // Gives the smaller of the list size and the cap, or the cap itself when there is no data: 10
    // products with a cap of 4 gives 4, 2 products gives 2, and an empty or null list gives 4
    // placeholder rows.
    override fun getItemCount(): Int {
        return if (mList == null || mList.isEmpty()) {
            maxItemVisibilityNumber
        } else {
            if (mList.size > maxItemVisibilityNumber) maxItemVisibilityNumber else mList.size
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BindingHolder<ItemFeaturedCollectionCarouselBinding>,
        position: Int
    ) {

        // Only "fill" switches to CENTER_CROP and preloads the placeholder; any other imageType,
        // including null, leaves the scale type as the view has it.
        if (imageType == "fill") {
            holder.binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.binding.ivProductImage.setImageResource(R.drawable.place_holder)
        }

        mList?.let {
            if (it.isNotEmpty()) {

                // position is always below mList.size here, because getItemCount never goes past
                // the list size when the list is non-empty.
                val product = it[position]
                // The sale label's background is cast to GradientDrawable so that saleColor can
                // tint it; a saleColor that Color.parseColor cannot read makes binding throw.
                val background = holder.binding.labelOnSale.background as GradientDrawable?
                settingsData.saleColor?.let { it1 -> background?.setColor(Color.parseColor(it1)) }

                holder.binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"))
                product?.let { productData ->
                    productData.image?.let { productImage->
                        Glide.with(context)
                            .load(productImage)
                            .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                            .into(holder.binding.ivProductImage)

                    } ?: kotlin.run {
                        // Clearing first cancels any Glide load still pending for this view, so an
                        // earlier product's image cannot replace the placeholder.
                        Glide.with(context).clear(holder.binding.ivProductImage)
                        holder.binding.ivProductImage.setImageResource(R.drawable.place_holder)
                    }

                    productData.title?.let { productTitle->
                        holder.binding.tvProductTitle.text = productTitle

                    }

                    // A null vendor or an empty string hides the vendor view.
                    if (isShowVendor) {
                        if (productData.vendor != null) {
                            if (productData.vendor != "") {
                                holder.binding.tvProductVendor.beVisible()
                                holder.binding.tvProductVendor.text = productData.vendor

                            } else {
                                holder.binding.tvProductVendor.beGone()

                            }
                        } else {
                            holder.binding.tvProductVendor.beGone()
                        }
                    } else {
                        holder.binding.tvProductVendor.beGone()
                    }

                    // If price is null, tvCurrentPrice keeps whatever text it had before.
                    productData.price?.let { price ->
                        holder.binding.tvCurrentPrice.text =
                            BaseApplication.getFormattedPrice(price)

                    }

                    // The old price is shown only when isShowPrice is set, compareAtPrice is
                    // non-empty, price is non-null and compareAtPrice is greater than price:
                    // "25.00" against "19.99" shows it, while "19.99" against "19.99" hides it.
                    if (isShowPrice) {
                        if (productData.compareAtPrice != null && (productData.compareAtPrice != "")) {
                            holder.binding.tvOldPrice.paintFlags =
                                holder.binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            holder.binding.tvOldPrice.text =
                                BaseApplication.getFormattedPrice(productData.compareAtPrice!!)

                            if (productData.price != null) {
                                val compareAtPrice =
                                    productData.compareAtPrice?.toDouble()!!
                                val price = productData.price?.toDouble()!!
                                if (compareAtPrice > price) {
                                    holder.binding.tvOldPrice.beVisible()
                                } else {
                                    holder.binding.tvOldPrice.beGone()
                                }
                            } else {
                                holder.binding.tvOldPrice.beGone()
                            }

                        } else {
                            holder.binding.tvOldPrice.beGone()
                            holder.binding.labelOnSale.beGone()
                        }
                    } else {
                        holder.binding.tvOldPrice.beGone()
                        holder.binding.labelOnSale.beGone()
                    }


                    // This runs after the isShowPrice branch and decides the sale label on its
                    // own. With both prices present, "30" against "20" shows saleLabel if it is
                    // set, and "20" against "20" hides it. If either price is missing, the label
                    // keeps the visibility set above.
                    if (productData.compareAtPrice != null && productData.price != null && productData.compareAtPrice != "" && productData.price != "") {
                        if (productData.compareAtPrice!!.toFloat() > productData.price!!.toFloat()) {
                            settingsData.saleLabel?.let {
                                holder.binding.labelOnSale.text = it
                                holder.binding.labelOnSale.beVisible()

                            } ?: kotlin.run {
                                holder.binding.labelOnSale.beGone()

                            }

                        } else {
                            holder.binding.labelOnSale.beGone()
                        }
                    }
                } ?: kotlin.run {
                    holder.binding.tvProductTitle.beVisible()
                    holder.binding.tvProductVendor.beVisible()
                    holder.binding.tvCurrentPrice.beVisible()
                    holder.binding.labelOnSale.beVisible()

                    settingsData.saleLabel?.let {
                        holder.binding.labelOnSale.text = it
                    } ?: kotlin.run {
                        holder.binding.labelOnSale.text = "Sale"
                    }

                    holder.binding.tvOldPrice.beGone()
                    holder.binding.tvProductTitle.text = "Product Title"
                    holder.binding.tvProductVendor.text = "Product Vendor"
                    holder.binding.tvCurrentPrice.text = "$0.00"
                }


                // Only real products get a click listener in this method; the placeholder rows are
                // bound without one.
                holder.binding.root.setOnClickListener {
                    product?.let {
                        onItemClick.invoke(it)
                    }
                }
            }else{
                // Empty list: getItemCount reported maxItemVisibilityNumber rows, and each one
                // shows sample title, vendor and price, plus saleLabel or "Sale" as a fallback.
                holder.binding.tvProductTitle.beVisible()
                holder.binding.tvProductVendor.beVisible()
                holder.binding.tvCurrentPrice.beVisible()
                holder.binding.labelOnSale.beVisible()

                settingsData.saleLabel?.let {
                    holder.binding.labelOnSale.text = it
                } ?: kotlin.run {
                    holder.binding.labelOnSale.text = "Sale"
                }

                holder.binding.tvOldPrice.beGone()
                holder.binding.tvProductTitle.text = "Product Title"
                holder.binding.tvProductVendor.text = "Product Vendor"
                holder.binding.tvCurrentPrice.text = "$0.00"

            }
        } ?: kotlin.run {
            // Null list: this fills the same sample row as the empty-list case.
            holder.binding.tvProductTitle.beVisible()
            holder.binding.tvProductVendor.beVisible()
            holder.binding.tvCurrentPrice.beVisible()
            holder.binding.labelOnSale.beVisible()

            settingsData.saleLabel?.let {
                holder.binding.labelOnSale.text = it
            } ?: kotlin.run {
                holder.binding.labelOnSale.text = "Sale"
            }

            holder.binding.tvOldPrice.beGone()
            holder.binding.tvProductTitle.text = "Product Title"
            holder.binding.tvProductVendor.text = "Product Vendor"
            holder.binding.tvCurrentPrice.text = "$0.00"

        }

        // Runs for every row, real or placeholder, so fonts and sizes are set on every bind.
        holder.binding.tvCurrentPrice.setTextFontSizeColor(context, subHeadingFont)
        holder.binding.tvOldPrice.setTextFont(context, bodyFont)
        holder.binding.tvOldPrice.setTextColorSize(subHeadingFont)
        holder.binding.tvProductTitle.setTextFontSizeColor(context, bodyFont)
        holder.binding.tvProductVendor.setTextFontSizeColor(context, bodyFont)

    }

    // Every row uses the same layout; viewType is not consulted.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemFeaturedCollectionCarouselBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemFeaturedCollectionCarouselBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_featured_collection_carousel,
                parent, false
            )
        return BindingHolder(binding)
    }
}
