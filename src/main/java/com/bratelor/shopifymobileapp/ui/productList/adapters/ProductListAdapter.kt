/*
 * Renders a list of Shopify product edges as cards. All cards are square or all are portrait,
 * depending on settings.productImageType. Both holders bind a row the same way: they reset the
 * quick-add button, wishlist icon and image, then fill in the title, vendor, first-variant price,
 * compare-at price with sale badge, and sold-out badge. Taps go out through the constructor
 * callbacks. Wishlist state comes in only through wishListedProducts, which replaces the stored
 * ids and rebinds every row. onBindViewHolder also calls onLoadMore when the second-to-last row
 * binds, so the caller can fetch the next page.
 */
package com.bratelor.shopifymobileapp.ui.productList.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.setTextColorSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFont
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.controller.BaseApplication.Companion.getFormattedPrice
import com.bratelor.shopifymobileapp.databinding.ItemProductPortraitBinding
import com.bratelor.shopifymobileapp.databinding.ItemProductSquareBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode

/**
 * The adapter keeps a reference to the list it is given, not a copy, and reads it by position at
 * bind time and again at click time. onLoadMore defaults to a no-op, so paging is optional.
 */
class ProductListAdapter(
    private var context: Context,
    private var mList: ArrayList<ShopifyProductEdge>,
    private var settings: AppSectionData,
    private var showWishList: Boolean,
    private val isShowPrice : Boolean,
    private val isShowVendor : Boolean,
    private var onQuickAdd:(shopifyProductNode:ShopifyProductNode)->Unit,
    private var onItemClicked:(shopifyProductNode:ShopifyProductNode)->Unit,
    private var onItemWishListed:(shopifyProductNode:ShopifyProductNode, isWishListed : Boolean, position : Int)->Unit,
    private val onLoadMore : (pageName : String) -> Unit = { }) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Read once when the adapter is built; binding skips this styling when the value is null.
    private val mAppButton = BaseApplication.getAppButton()
    // May be null; the sale and quick-add texts then keep whatever the layout sets.
    private val mLanguage =  BaseApplication.getLanguage()
    private val bodyFont = BaseApplication.getAppBodyFont()
    private val subHeadingFont = BaseApplication.getAppSubHeadingFont()

    // Holds product ids in their trailing-segment form; a node id that decodes to "a/b/42" matches
    // the entry "42".
    private var wishList = arrayListOf<String>()

    // Binds one product into the portrait layout, setting every view's state on each call because
    // RecyclerView reuses holders between products.
    inner class PortraitHolder(private var binding: ItemProductPortraitBinding)
        : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int){
            // Sets the language's sale text first; a non-empty settings.saleLabel replaces it
            // further down when the product is on sale.
            mLanguage?.apply {
                sale?.let { binding.labelOnSale.text = it }
            }
            // Both branches set visibility so a reused view never keeps the previous row's
            // quick-add state; Color.parseColor throws on a malformed color string.
            if (settings.isQuickView){
                binding.tvQuickAdd.visibility = View.VISIBLE
                mLanguage?.apply {
                    quickViewButton?.let { binding.tvQuickAdd.text = it }
                }
                mAppButton?.apply {
                    textColor?.let {binding.tvQuickAdd.setTextColor(Color.parseColor(it))  }
                    bgColor?.let {binding.tvQuickAdd.setBackgroundColor(Color.parseColor(it))}
                }
            }
            else binding.tvQuickAdd.visibility = View.GONE

            // Cancels any pending or finished load on this view so a late image from the
            // previously bound product cannot appear here.
            Glide.with(context).clear(binding.ivProductImage)
            // The placeholder and center crop apply only for "fill"; in other modes the scale type
            // comes from the layout.
            if (settings.imageViewType == "fill"){
                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }
            if (showWishList)
                binding.fabLike.beVisible() // make wishListic Visible
            else
                binding.fabLike.beGone()

            // Setting product data in views
            mList[position].node?.apply {

                // The node id is decoded and cut to the part after its last "/" before the lookup;
                // a null id never matches, so the border icon is shown.
                if (wishList.contains(id?.decode()?.split("/")?.last())) {
                    binding.fabLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bookmark_filled))
                } else {
                    binding.fabLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bookmark_border))
                }
                // Handle Wish lists isWishListed
                binding.fabLike.setOnClickListener {
                    // Sends the wishlist state as it is at tap time, along with the bound
                    // position; the icon changes only after the caller pushes a new list through
                    // wishListedProducts.
                    onItemWishListed.invoke(this, wishList.contains(id?.decode()?.split("/")?.last()) , position)
                }

                // Only the first image is loaded; with no edges or no originalSrc, nothing is
                // loaded and the view keeps the cleared or placeholder state.
                images?.edges?.apply {
                    if (!isNullOrEmpty()){
                        this[0].node?.originalSrc?.let {
                            Glide.with(context).load(it)
                                .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                                .into(binding.ivProductImage)
                        }
                    }
                }

                title?.let { binding.tvProductTitle.text = it }
                // The vendor is hidden when the feature is off, when the vendor is null, or when
                // it is empty.
                if (isShowVendor){
                    vendor?.let {
                        if (it != ""){
                            binding.tvProductVendor.beVisible()
                            binding.tvProductVendor.text = vendor
                        }else  binding.tvProductVendor.beGone()
                    } ?: binding.tvProductVendor.beGone()
                }
                else  binding.tvProductVendor.beGone()

                // Prices come only from the first variant; when there are no variants, none of the
                // price or sale views are touched.
                if (variants?.edges?.isNotEmpty()!!)
                {
                    // Uses plain let, so the null check happens inside the block; a null price
                    // leaves the current-price text unchanged.
                    variants?.edges?.get(0)?.node?.price.let {
                        if (it != null) {
                            binding.tvCurrentPrice.text = getFormattedPrice(it)
                        }
                    }
                    if (isShowPrice)
                    {
                        // The old price and sale badge are shown only when every check passes, and
                        // each failed check calls disableLabel. For example, price "20.00" with
                        // compare-at "25.00" shows the struck-through "25.00"; compare-at "20.00"
                        // or "0.00" hides both.
                        variants?.edges?.get(0)?.node?.compareAtPrice?.run {
                            if (this != "0.00" && this != "0" && this != "0.0"){
                                variants?.edges?.get(0)?.node?.price?.let {price->
                                    if (price.toDouble() < toDouble()){
                                        binding.tvOldPrice.beVisible()
                                        // OR-ing the flag adds the strike-through and keeps any
                                        // paint flags already set.
                                        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        binding.tvOldPrice.text =  getFormattedPrice(this)
                                        // Tints the badge's existing background shape in place; if
                                        // the background is not a GradientDrawable, the cast
                                        // throws.
                                        val myBgColor = binding.labelOnSale.background as GradientDrawable?
                                        settings.saleColor?.let { myBgColor?.setColor(Color.parseColor(it))}

                                        // A null or empty saleLabel hides the badge even when the
                                        // product is discounted; otherwise the label text is shown
                                        // in white.
                                        if (settings.saleLabel == null || settings.saleLabel == ""){
                                            binding.labelOnSale.beGone()
                                        } else {
                                            settings.saleLabel?.apply {
                                                binding.labelOnSale.text = this
                                            }
                                            binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"))
                                            binding.labelOnSale.beVisible()
                                        }
                                    }else disableLabel(binding)
                                }
                            }else disableLabel(binding)
                        } ?: run { disableLabel(binding) }
                    }
                    else disableLabel(binding)

                }

                // In this layout the sold-out styling runs for every product, even one without
                // variants.
                val myBgColor = binding.labelSoldOut.background as GradientDrawable?
                settings.soldOutColor?.let { myBgColor?.setColor(Color.parseColor(it))}

                settings.soldOutLabel?.let { binding.labelSoldOut.text = it }

                // A null availableForSale fails this check, so the product is shown as sold out.
                if (availableForSale == true){
                    binding.labelSoldOut.beGone()
                } else  binding.labelSoldOut.beVisible()
            }

            // Fonts are applied after the data. The old price takes the body font but the
            // subheading's color and size.
            binding.tvProductTitle.setTextFontSizeColor(context, bodyFont)
            binding.tvProductVendor.setTextFontSizeColor(context, bodyFont)
            binding.tvCurrentPrice.setTextFontSizeColor(context, subHeadingFont)
            binding.tvOldPrice.setTextFont(context, bodyFont)
            binding.tvOldPrice.setTextColorSize(subHeadingFont)

            // Both listeners read mList at click time with the position captured at bind time, so
            // the node they send is whatever sits at that index when tapped.
            binding.tvQuickAdd.setOnClickListener {
                mList[position].node?.apply { onQuickAdd.invoke(this) }
            }

            binding.root.setOnClickListener {
                mList[position].node?.apply {  onItemClicked.invoke(this)
                }
            }
        }
    }

    // Binds one product into the square layout in the same steps as PortraitHolder. The difference
    // is that the sold-out badge is updated only inside the non-empty-variants branch.
    inner class SquareHolder(private var binding: ItemProductSquareBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            mLanguage?.apply {
                sale?.let { binding.labelOnSale.text = it }
            }
            if (settings.isQuickView) {
                binding.tvQuickAdd.visibility = View.VISIBLE
                mLanguage?.apply {
                    quickViewButton?.let { binding.tvQuickAdd.text = it }
                }
                mAppButton?.apply {
                    textColor?.let { binding.tvQuickAdd.setTextColor(Color.parseColor(it)) }
                    bgColor?.let { binding.tvQuickAdd.setBackgroundColor(Color.parseColor(it)) }
                }
            }
            else binding.tvQuickAdd.visibility = View.GONE
            // Clears the previous Glide request first so a recycled view does not show an image
            // loaded for another product.
            Glide.with(context).clear(binding.ivProductImage)
            if (settings.imageViewType == "fill"){
                binding.ivProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.ivProductImage.setImageResource(R.drawable.place_holder)
            }
            if (showWishList) binding.fabLike.beVisible()
            else binding.fabLike.beGone()
            // Setting product data in views
            mList[position].node?.apply {
                if (wishList.contains(id?.decode()?.split("/")?.last())) {
                    binding.fabLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bookmark_filled))
                } else {
                    binding.fabLike.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bookmark_border))
                }
                // Handle Wish lists isWishListed
                binding.fabLike.setOnClickListener {
                    // The icon is not flipped here; the caller must send an updated list through
                    // wishListedProducts.
                    onItemWishListed.invoke(this, wishList.contains(id?.decode()?.split("/")?.last()) , position)
                }
                images?.edges?.apply {
                    if (!isNullOrEmpty()){
                        this[0].node?.originalSrc?.let {
                            Glide.with(context).load(it)
                                .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                                .into(binding.ivProductImage)
                        }
                    }
                }
                title?.let { binding.tvProductTitle.text = it }
                if (isShowVendor){
                    vendor?.let {
                        if (it != ""){
                            binding.tvProductVendor.beVisible()
                            binding.tvProductVendor.text = vendor
                        }
                        else  binding.tvProductVendor.beGone()
                    } ?: binding.tvProductVendor.beGone()
                }
                else  binding.tvProductVendor.beGone()

                // With no variants, this branch is skipped entirely, including the sold-out
                // styling further down.
                if (variants?.edges?.isNotEmpty()!!) {
                    variants?.edges?.get(0)?.node?.price.let {
                        if (it != null) {
                            binding.tvCurrentPrice.text = getFormattedPrice(it)
                        }
                    }
                    if (isShowPrice){
                        // Same rule as the portrait layout: the sale views appear only when
                        // compare-at is non-zero and strictly above the price; every other path
                        // hides them.
                        variants?.edges?.get(0)?.node?.compareAtPrice?.run {
                            if (this != "0.00" && this != "0" && this != "0.0") {
                                variants?.edges?.get(0)?.node?.price?.let { price ->
                                    if (price.toDouble() < toDouble()) {
                                        binding.tvOldPrice.beVisible()
                                        binding.tvOldPrice.paintFlags =
                                            binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                        binding.tvOldPrice.text = getFormattedPrice(this)
                                        val myBgColor =
                                            binding.labelOnSale.background as GradientDrawable?
                                        settings.saleColor?.let {
                                            myBgColor?.setColor(Color.parseColor(it))
                                        }

                                        if (settings.saleLabel == null || settings.saleLabel == "") {
                                            binding.labelOnSale.beGone()
                                        } else {
                                            settings.saleLabel?.apply {
                                                binding.labelOnSale.text = this
                                            }
                                            binding.labelOnSale.setTextColor(
                                                Color.parseColor(
                                                    "#FFFFFF"
                                                )
                                            )
                                            binding.labelOnSale.beVisible()
                                        }
                                    } else disableLabel(binding)
                                }
                            } else disableLabel(binding)
                        } ?: run { disableLabel(binding) }
                    }else disableLabel(binding)

                    // Because this sits inside the variants check, a product without variants
                    // keeps the sold-out badge state left by the previously bound row.
                    val myBgColor = binding.labelSoldOut.background as GradientDrawable?
                    settings.soldOutColor?.let { myBgColor?.setColor(Color.parseColor(it))}

                    settings.soldOutLabel?.let { binding.labelSoldOut.text = it }
                    if (availableForSale) {
                        binding.labelSoldOut.beGone()
                    } else {
                        binding.labelSoldOut.beVisible()
                    }
                }
            }
            binding.tvProductTitle.setTextFontSizeColor(context, bodyFont)
            binding.tvProductVendor.setTextFontSizeColor(context, bodyFont)
            binding.tvCurrentPrice.setTextFontSizeColor(context, subHeadingFont)
            binding.tvOldPrice.setTextFont(context, bodyFont)
            binding.tvOldPrice.setTextColorSize(subHeadingFont)

            binding.tvQuickAdd.setOnClickListener {
                mList[position].node?.apply { onQuickAdd.invoke(this) }
            }

            binding.root.setOnClickListener {
                mList[position].node?.apply { onItemClicked.invoke(this)
                }
            }
        }
    }

    // Reflects the shared list's current size, so the caller's additions show up once it notifies
    // the adapter.
    override fun getItemCount(): Int {
        return mList.size
    }

    // Dispatches by holder class; only one holder type is ever created for a given settings value.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       when(holder){
           is PortraitHolder -> holder.bind(position)
           is SquareHolder -> holder.bind(position)
       }
        // Paging fires when the second-to-last row binds. With 20 items, binding position 18 calls
        // onLoadMore("shopifyProduct"). Lists of one or two items never trigger it. A rebind of
        // that row fires it again, so the handler must tolerate repeated calls.
        if (mList.size > 2){
            if (position == mList.size - 2){
                onLoadMore.invoke("shopifyProduct")
            }
        }
    }

    // viewType is ignored. "square" creates SquareHolder, and any other value, including null,
    // creates PortraitHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (settings.productImageType == "square"){
            SquareHolder(
                DataBindingUtil.inflate(
                inflater,
                R.layout.item_product_square, parent, false
            ))
        } else  PortraitHolder(DataBindingUtil.inflate(
            inflater,
            R.layout.item_product_portrait, parent, false
        ))
    }

    // Replaces the whole stored set instead of merging. The parameter shadows the list field,
    // hence the qualified name. notifyDataSetChanged rebinds every row so all bookmark icons
    // refresh. Entries must be in the trailing-segment id form.
    fun wishListedProducts(mList: ArrayList<String>) {
        this@ProductListAdapter.wishList.clear()
        this@ProductListAdapter.wishList.addAll(mList)
        notifyDataSetChanged()
    }

    // Hides the old price and sale badge; every non-sale path calls this so a recycled view does
    // not show the previous product's discount.
    private fun disableLabel(binding:ItemProductPortraitBinding){
        binding.tvOldPrice.beGone()
        binding.labelOnSale.beGone()
    }

    // Square-layout overload with the same behavior as the portrait version.
    private fun disableLabel(binding:ItemProductSquareBinding){
        binding.tvOldPrice.beGone()
        binding.labelOnSale.beGone()
    }
}
