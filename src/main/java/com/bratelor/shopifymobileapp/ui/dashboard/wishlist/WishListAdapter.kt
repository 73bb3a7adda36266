/*
 * Displays wishlist entries in a RecyclerView and uses one card layout for the whole list, chosen
 * from the section settings. onCreateViewHolder inflates either the square or the portrait binding
 * according to settings.productImageType. onBindViewHolder then sends the row to the matching
 * holder's bind, which reads the entry at that position from mList. Both holders fill their views
 * the same way: the image through Glide, the title, a vendor and prices shown or hidden by the two
 * flags, and styling from app-wide fonts and button colours. Their click listeners pass the entry,
 * or its position, back to the three callbacks.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.toColorInt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.beGone;
import com.bratelor.shopifymobileapp.commons.extensions.beVisible;
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize;
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont;
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemProductPortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemProductSquareBinding;
import com.bratelor.shopifymobileapp.db.pojo.WishListModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;

/**
 * mList is read both when a row is bound and when it is clicked, so the caller owns the list and
 * must notify the adapter of any change. onProductRemoved receives only an index into mList, and
 * what removal means is left to the caller.
 */
class WishListAdapter(
    private var context: Context,
    private var mList: ArrayList<WishListModel>,
    private var settings: AppSectionData, private val isShowPrice: Boolean, private val isShowVendor: Boolean,
    private val onItemClick: (WishListModel) -> Unit,
    private val onAddCart: (WishListModel) -> Unit,
    private val onProductRemoved: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These four references are taken from BaseApplication once, when the adapter is built, so
     * later reassigning them in BaseApplication does not affect this adapter.
     */
    val mLanguage = BaseApplication.language
    val mAppButton = BaseApplication.appButton
    val bodyFont = BaseApplication.appBodyFont
    val subHeadingFont = BaseApplication.appSubHeadingFont
    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The when has no else branch, so any holder other than the two created below is left
        // unbound.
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
     * viewType is ignored, so every row uses the same layout. Only the exact value "square" gives
     * SquareHolder; any other value, including a different casing such as "Square", gives
     * PortraitHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
       return if(settings.productImageType == "square") {
           // attachToRoot is false because RecyclerView adds the row view itself; parent is still
           // passed so the root gets proper layout params.
           val binding: ItemProductSquareBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_product_square, parent, false
            )

           SquareHolder(binding)
        } else {
            val binding: ItemProductPortraitBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_product_portrait, parent, false
            )

           PortraitHolder(binding)
        }
    }

    /**
     * Portrait card. Its bind matches SquareHolder.bind step for step, so a change here normally
     * has to be made in both holders.
     */
    inner class PortraitHolder(private var binding: ItemProductPortraitBinding) :RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int) {
            // This position comes from onBindViewHolder, and the remove and row click listeners
            // below also capture it.
            val model: WishListModel = mList[position]

            // Every wishlist row hides the sale label and shows a filled bookmark, whatever the
            // entry's data holds.
            binding.labelOnSale.beGone()
            binding.fabLike.beVisible()


            binding.fabLike.setImageResource(R.drawable.ic_bookmark_filled)



                // Only "fill" sets CENTER_CROP; with any other value the image keeps the scale
                // type it already had from the layout or an earlier bind.
                if (settings.imageViewType == "fill") {
                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
               binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }

            // The placeholder thumbnail is shown until the full image from src arrives. A null src
            // clears the view back to the placeholder.
            model.src?.let {
                Glide.with(context).load(it)
                    .thumbnail(
                        Glide.with(context).load(R.drawable.place_holder)
                    )
                    .into(binding.ivProductImage)
            } ?: run {
                // Clearing cancels any Glide load still pending from the recycled view's previous
                // entry, so a late result cannot replace the placeholder.
                Glide.with(context).clear(binding.ivProductImage)
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }
            model.productTitle?.let {
                binding.tvProductTitle.text = model.productTitle
            }

            // The vendor is shown only when the flag is on and vendor is non-null and not empty;
            // for example, vendor "" hides it just as null does. Each branch sets visibility
            // explicitly because row views are reused.
            if (isShowVendor) {
                model.vendor?.let {

                    if (it != "") {
                        binding.tvProductVendor.beVisible()
                        binding.tvProductVendor.text = model.vendor
                    } else {
                        binding.tvProductVendor.beGone()
                    }
                } ?: binding.tvProductVendor.beGone()
            } else {
                binding.tvProductVendor.beGone()
            }

            if (isShowPrice) {
                // The current price is written only when price is non-null, and it is formatted by
                // BaseApplication.getFormattedPrice.
                model.price?.let {
                    binding.tvCurrentPrice.text =
                        BaseApplication.getFormattedPrice(it)
                }

model.compareAtPrice.let {
    // The old price appears struck through whenever compareAtPrice is non-null, even when it
    // equals price; null hides it.
    model.compareAtPrice?.let {
        binding.tvOldPrice.beVisible()
        // OR adds strike-through while keeping any existing paint flags, so repeating it on a
        // reused view changes nothing.
        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOldPrice.text =BaseApplication.getFormattedPrice(it)
    }?:run{
        binding.tvOldPrice.beGone()

    }
}

            } else {
                binding.tvOldPrice.beGone()
            }


            binding.tvProductTitle.setTextFontSizeColor(context, bodyFont)
            binding.tvProductVendor.setTextFontSizeColor(context, bodyFont)
            binding.tvCurrentPrice.setTextFontSizeColor(context, subHeadingFont)
            // Unlike the other text views, tvOldPrice is styled by two separate calls, one given
            // bodyFont and the other subHeadingFont.
            binding.tvOldPrice.setTextFont(context, bodyFont)
            binding.tvOldPrice.setTextColorSize(subHeadingFont)
            mAppButton?.let { btn ->
                btn.textColor?.let {
                    // toColorInt parses the colour string and throws IllegalArgumentException for
                    // text that is not a valid colour, such as "blue-ish".
                    binding.tvQuickAdd.setTextColor(it.toColorInt())
                }
            }
            mAppButton?.let { btn ->
                btn.bgColor?.let {
                    binding.tvQuickAdd.setBackgroundColor(it.toColorInt())

                }
            }
            // The label falls back to the literal "Add to cart" when the language object is null
            // or its addToCartButton is null; an empty string is used as is.
            mLanguage?.let {
                it.addToCartButton?.let {
                    binding.tvQuickAdd.text = mLanguage?.addToCartButton
                } ?: kotlin.run {
                    binding.tvQuickAdd.text = "Add to cart"
                }
            } ?: kotlin.run {
                binding.tvQuickAdd.text = "Add to cart"
            }
            binding.tvQuickAdd.setOnClickListener {
                // Add to cart passes the model captured when the row was bound.
                onAddCart(model)
            }

            binding.fabLike.setOnClickListener {
                // The remove button reports the bind-time position rather than the entry, so the
                // callback has to look the entry up in mList itself.
                onProductRemoved(position)
            }

            binding.root.setOnClickListener {
                // The row click reads mList again when tapped, using the position captured at bind
                // time.
                onItemClick.invoke(mList[position])
            }
        }

    }

    /**
     * Square card. Apart from the binding type, its bind is the same as PortraitHolder.bind.
     */
    inner class SquareHolder(private var binding: ItemProductSquareBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val model: WishListModel = mList[position]

            binding.labelOnSale.beGone()
            binding.fabLike.beVisible()


            binding.fabLike.setImageResource(R.drawable.ic_bookmark_filled)



            // The "fill" setting sets the scale type and placeholder here too; other values leave
            // both as they were.
            if (settings.imageViewType == "fill") {
                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }

            // The same image load as the portrait card: a non-null src loads the URL over a
            // placeholder thumbnail, and a null src clears the view and shows the placeholder.
            model.src?.let {
                Glide.with(context).load(it)
                    .thumbnail(
                        Glide.with(context).load(R.drawable.place_holder)
                    )
                    .into(binding.ivProductImage)
            } ?: run {
                Glide.with(context).clear(binding.ivProductImage)
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }
            model.productTitle?.let {
                binding.tvProductTitle.text = model.productTitle
            }

            if (isShowVendor) {
                // Null vendor and empty vendor both take the hidden path.
                model.vendor?.let {

                    if (it != "") {
                        binding.tvProductVendor.beVisible()
                        binding.tvProductVendor.text = model.vendor
                    } else {
                        binding.tvProductVendor.beGone()
                    }
                } ?: binding.tvProductVendor.beGone()
            } else {
                binding.tvProductVendor.beGone()
            }

            if (isShowPrice) {
                model.price?.let {
                    binding.tvCurrentPrice.text =
                        BaseApplication.getFormattedPrice(it)
                }

                model.compareAtPrice.let {
                    // The outer let on compareAtPrice does no work by itself; the inner null check
                    // alone decides whether the old price is visible.
                    model.compareAtPrice?.let {
                        binding.tvOldPrice.beVisible()
                        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.tvOldPrice.text =BaseApplication.getFormattedPrice(it)
                    }?:run{
                        binding.tvOldPrice.beGone()

                    }
                }

            } else {
                // With prices switched off only the old price is hidden here; tvCurrentPrice keeps
                // whatever text it already had.
                binding.tvOldPrice.beGone()
            }


            binding.tvProductTitle.setTextFontSizeColor(context, bodyFont)
            binding.tvProductVendor.setTextFontSizeColor(context, bodyFont)
            binding.tvCurrentPrice.setTextFontSizeColor(context, subHeadingFont)
            binding.tvOldPrice.setTextFont(context, bodyFont)
            binding.tvOldPrice.setTextColorSize(subHeadingFont)
            mAppButton?.let { btn ->
                btn.textColor?.let {
                    binding.tvQuickAdd.setTextColor(it.toColorInt())
                }
            }
            mAppButton?.let { btn ->
                btn.bgColor?.let {
                    binding.tvQuickAdd.setBackgroundColor(it.toColorInt())

                }
            }
            mLanguage?.let {
                it.addToCartButton?.let {
                    // The language text, when present, overrides the button text for each bind.
                    binding.tvQuickAdd.text = mLanguage?.addToCartButton
                } ?: kotlin.run {
                    binding.tvQuickAdd.text = "Add to cart"
                }
            } ?: kotlin.run {
                binding.tvQuickAdd.text = "Add to cart"
            }
            binding.tvQuickAdd.setOnClickListener {
                onAddCart(model)
            }

            binding.fabLike.setOnClickListener {
                // Taps on the filled bookmark report removal by index, the same as in the portrait
                // card.
                onProductRemoved(position)
            }

            binding.root.setOnClickListener {
                onItemClick.invoke(mList[position])
            }
        }

    }
}
