/*
 * Lists the line items of one order, with one item_order_items row for each ItemEdge in the
 * caller's list. Each bind applies the sub-heading typography to the title and the body typography
 * to the variant and total. It then resets the image to a placeholder and starts a Glide load when
 * an image URL exists, and fills the title, the variant title, the unit price times quantity, and
 * the line total. Values are reached through optional node, variant and image links that are
 * checked for null first. Views are cleared before filling because holders are recycled.
 */
package com.bratelor.shopifymobileapp.ui.orders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemOrderItemsBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ItemEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ItemImage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ItemNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ItemVariant;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public final class OrderItemAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemOrderItemsBinding>> {
private final Context context;
private final AppTypographyContent subHeadingFont;
private final AppTypographyContent bodyFont;
/**
 * Held by reference, so bind positions index straight into the caller's list.
 */
private final ArrayList<ItemEdge> mList ;


    public OrderItemAdapter(
            Context context,
            ArrayList<ItemEdge> mList) {
        this.context = context;
        this.mList = mList;


        BaseApplication.Companion companion = BaseApplication.Companion;
        bodyFont = companion.getAppBodyFont();
        subHeadingFont = companion.getAppSubHeadingFont();
    }


    @Override
    public BindingHolder<ItemOrderItemsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderItemsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_order_items, parent, false);

        return new BindingHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final BindingHolder<? extends ItemOrderItemsBinding> holder, final int position) {

        ItemEdge data = mList.get(position);

        // Fonts are applied again on every bind, so recycled holders always get the current
        // typography.
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvProductTitle,context,subHeadingFont);
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvProductVariant,context,bodyFont);
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvProductTotalPrice,context,bodyFont);

        ItemNode node = data.getNode();
        ItemVariant variant = node == null? null: node.getVariant();
        ItemImage itemImage = variant==null? null: variant.getImage();
        // The image is requested only when node, variant, image and originalSrc are all present;
        // otherwise ivProductImage shows R.drawable.place_holder, which is also passed
        // along with the request.
        Glide.with(context).clear(holder.getBinding().ivProductImage);
        holder.getBinding().ivProductImage.setImageResource(R.drawable.place_holder);
        if (itemImage!= null){

            String originalSrc = itemImage.getOriginalSrc();

            if (originalSrc!=null){
                ((RequestBuilder) Glide.with(context)
                        .asDrawable()
                        .load(originalSrc)
                        .centerCrop())
                        .thumbnail(Glide.with(context)
                                .load(R.drawable.place_holder))
                        .into(holder.getBinding().ivProductImage);
            }

        }

        ItemNode titleNode = data.getNode();
        // Reset because of recycling; the title stays empty when the node or its title is null.
        holder.getBinding().tvProductTitle.setText("");
        if (titleNode!=null){
            String  productTitle = titleNode.getTitle();
            if (productTitle!=null){
                holder.getBinding().tvProductTitle.setText(productTitle);
            }
        }

        ItemNode variantNode = data.getNode();
        ItemVariant productVariant = variantNode==null? null : variantNode.getVariant();
        // Same reset for the variant title, which stays empty without a variant or a variant
        // title.
        holder.getBinding().tvProductVariant.setText("");
        if (productVariant!=null){
            String pV = productVariant.getTitle();
            if (pV!=null){
                holder.getBinding().tvProductVariant.setText(pV);
            }
        }

        ItemNode priceNode = data.getNode();
        ItemVariant price = priceNode ==null? null: priceNode.getVariant();
        String productPrice = price == null? null : price.getPrice();

        // A non-null price proves that both the node and the variant exist, so the chained getters
        // below do not return null for them. An empty string skips both price views.
        if (productPrice != null && !productPrice.equals("")){
            // For a price "12.50" and quantity 3, this shows "$" followed by
            // getFormattedPrice("12.50"), then " X 3".
            holder.getBinding().tvProductPrice.setText('$' + BaseApplication.Companion.getFormattedPrice(data.getNode().getVariant().getPrice()) + " X " + data.getNode().getQuantity());
        // For the same item, 12.5 × 3 = 37.5, which is passed on as "37.5". A price that is not
        // numeric makes Double.parseDouble throw NumberFormatException.
        double totalPrice = Double.parseDouble(data.getNode().getVariant().getPrice()) * data.getNode().getQuantity();
            holder.getBinding().tvProductTotalPrice.setText(BaseApplication.Companion.getFormattedPrice(String.valueOf(totalPrice)));
        }


    }
}
