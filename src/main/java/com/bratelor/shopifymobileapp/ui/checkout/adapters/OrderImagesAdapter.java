/*
 * Shows cart items as image tiles, each with a title and a quantity. One layout is chosen for
 * every row from settings: "square" gives SquareImageHolder, and any other value, including null,
 * gives PortraitImageHolder. onBindViewHolder hands the position to the holder's bind, which reads
 * the CartModel from mList and sets the title and the quantity (blank for free gifts). bind also
 * loads the product image URL through Glide with the placeholder as thumbnail, then applies the
 * body and subheading fonts. Both holders are inner classes that share the adapter's context,
 * list, settings and fonts, and their bind steps are identical apart from the binding type.
 */
package com.bratelor.shopifymobileapp.ui.checkout.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemPortraitImageBinding;
import com.bratelor.shopifymobileapp.databinding.ItemSquareImageBinding;
import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class OrderImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<CartModel> mList;
    /**
     * Read in two places: onCreateViewHolder uses it to pick the layout, and each bind uses it to
     * pick the image scale type.
     */
    private AppSectionData settings;

    public OrderImagesAdapter(Context context, ArrayList<CartModel> mList, AppSectionData settings) {
        super();
        this.context = context;
        this.mList = mList;
        this.settings = settings;
        // Both fonts are taken once here; every bind reads them through the getters below.
        this.bodyFont = BaseApplication.Companion.getAppBodyFont();
        this.subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
    }

    private final AppTypographyContent bodyFont;
    private final AppTypographyContent subHeadingFont;

    public final AppTypographyContent getBodyFont() {
        return bodyFont;
    }

    public final AppTypographyContent getSubHeadingFont() {
        return subHeadingFont;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tells RecyclerView not to reuse this holder for another position once it leaves the
        // screen.
        holder.setIsRecyclable(false);
        // onCreateViewHolder only ever creates these two holder types, so one of the branches
        // always matches.
        if (holder instanceof SquareImageHolder) {
            ((SquareImageHolder) holder).bind(position);
        } else if (holder instanceof PortraitImageHolder) {
            ((PortraitImageHolder) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemViewType is not overridden, so viewType is the same for every row and this single
        // check fixes the layout for the whole list. For example, "square" gives square tiles,
        // while "portrait" or a null value gives portrait tiles.
        if ("square".equals(settings.getProductImageType())) {
            ItemSquareImageBinding squareBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_square_image, parent, false
            );
            return new SquareImageHolder(squareBinding);
        } else {
            ItemPortraitImageBinding portraitBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_portrait_image, parent, false
            );
            return new PortraitImageHolder(portraitBinding);
        }
    }


    /**
     * Holder for the square tile layout; it reads the adapter's list, settings, context and fonts
     * directly.
     */
    @SuppressLint("SetTextI18n")
    public final class SquareImageHolder extends RecyclerView.ViewHolder {
        private final ItemSquareImageBinding binding;

        public SquareImageHolder(ItemSquareImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(int position) {
            // "fill" switches the image to CENTER_CROP and shows the placeholder until Glide
            // delivers the image; any other value keeps the layout's own scale type.
            if ("fill".equals(settings.getImageViewType())) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            CartModel titleItem = mList.get(position);
            // When the item or its title is null, the title text is left as it is.
            if (titleItem != null && titleItem.getProductTitle() != null) {
                binding.tvProductTitle.setText(titleItem.getProductTitle());
            }

            CartModel quantityItem = mList.get(position);
            if (quantityItem != null) {
                int productQuantity = quantityItem.getProductQuantity();
                CartModel giftItem = mList.get(position);
                // Free gifts hide the count: an item with quantity 3 shows "3", while the same
                // item marked as a free gift shows an empty label.
                Boolean isFreeGift = giftItem == null ? null : giftItem.isFreeGift();
                String stringQuantity = "" + productQuantity;
                binding.tvProductQuantity.setText(!isFreeGift ? stringQuantity : "");
            }

            CartModel imageItem = mList.get(position);
            if (imageItem != null) {
                String imageUrl = imageItem.getProductImage();
                // Without a URL no load starts, so the image stays as the layout or the "fill"
                // branch left it.
                if (imageUrl != null) {
                    // The thumbnail request shows the placeholder drawable while the full image at
                    // the URL is loading.
                    Glide.with(context)
                            .asDrawable()
                            .load(imageUrl)
                            .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                            .into(binding.ivProductImage);
                }
            }

            //typeface
            FontExtensionsKt.setTextFontSizeColor(binding.tvProductTitle, context, getBodyFont());
            // Titles take the body font and quantities take the subheading font, both fixed when
            // the adapter was built.
            FontExtensionsKt.setTextFontSizeColor(binding.tvProductQuantity, context, getSubHeadingFont());
        }
    }

    /**
     * Holder for the portrait tile layout, used for every settings value other than "square".
     */
    @SuppressLint("SetTextI18n")
    public final class PortraitImageHolder extends RecyclerView.ViewHolder {
        private final ItemPortraitImageBinding binding;

        public PortraitImageHolder(ItemPortraitImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs the same steps in the same order as SquareImageHolder.bind: scale type, title,
         * quantity, image, then fonts.
         */
        public final void bind(int position) {
            if ("fill".equals(settings.getImageViewType())) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            CartModel titleItem = mList.get(position);
            if (titleItem != null && titleItem.getProductTitle() != null) {
                binding.tvProductTitle.setText(titleItem.getProductTitle());
            }

            CartModel quantityItem = mList.get(position);
            if (quantityItem != null) {
                int productQuantity = quantityItem.getProductQuantity();
                CartModel giftItem = mList.get(position);
                Boolean isFreeGift = giftItem == null ? null : giftItem.isFreeGift();
                String stringQuantity = "" + productQuantity;
                // An item with quantity 2 shows "2", or an empty label when it is marked as a free
                // gift.
                binding.tvProductQuantity.setText(!isFreeGift ? stringQuantity : "");
            }

            CartModel imageItem = mList.get(position);
            if (imageItem != null) {
                String imageUrl = imageItem.getProductImage();
                if (imageUrl != null) {
                    Glide.with(context)
                            .asDrawable()
                            .load(imageUrl)
                            .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                            .into(binding.ivProductImage);
                }
            }


            //typeface
            FontExtensionsKt.setTextFontSizeColor(binding.tvProductTitle, context, getBodyFont());
            FontExtensionsKt.setTextFontSizeColor(binding.tvProductQuantity, context, getSubHeadingFont());
        }
    }
}
