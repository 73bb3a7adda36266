/*
 * Lists the free-gift items in the cart, one row per CartModel, with image, title, variant and a
 * fixed "Free Gift" label in place of a price. Typography and button settings are read from the
 * application once at construction and reused on every bind. Tapping a row or its delete icon
 * passes the item found at the bound position to the open-product or remove-product callback. The
 * mask constructor can replace either callback with a no-op and then delegates to the main
 * constructor.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemFreeCartBinding;
import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class FreeGiftCartAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemFreeCartBinding>> {

    private final Context context;
    private final ArrayList<CartModel> cartProductList;
    private final Function1<CartModel, Unit> onOpenProduct;
    /**
     * Receives the item together with the position it was bound at.
     */
    private final Function2<CartModel, Integer, Unit> onRemoveProduct;
    private final AppButton mAppButton;
    private final AppTypographyContent bodyFont;
    private final AppTypographyContent subHeadingFont;

    /**
     * Substitutes no-op callbacks for the ones flagged in {@code mask}.
     */
    public FreeGiftCartAdapter(Context context, ArrayList arrayList, Function1 onOpenProduct, Function2 onRemoveProduct, int mask, DefaultConstructorMarker marker) {
        // Bit 4 swaps in the no-op open callback and bit 8 the no-op remove callback. Mask 12
        // replaces both, mask 4 keeps the given remove callback, and other bits have no effect.
        this(context, arrayList, (mask & 4) != 0 ? FreeGiftCartAdapter$1.INSTANCE : onOpenProduct, (mask & 8) != 0 ? FreeGiftCartAdapter$2.INSTANCE : onRemoveProduct);
    }

    public FreeGiftCartAdapter(Context context, ArrayList<CartModel> arrayList, Function1<? super CartModel, Unit> onOpenProduct, Function2<? super CartModel, ? super Integer, Unit> onRemoveProduct) {
        this.context = context;
        this.cartProductList = arrayList;
        // Unchecked casts narrow the wildcard types so both callbacks can be invoked directly.
        this.onOpenProduct = (Function1<CartModel, Unit>) onOpenProduct;
        this.onRemoveProduct = (Function2<CartModel, Integer, Unit>) onRemoveProduct;
        this.mAppButton = BaseApplication.Companion.getAppButton();
        this.bodyFont = BaseApplication.Companion.getAppBodyFont();
        this.subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
    }

    @Override
    public int getItemCount() {
        return this.cartProductList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemFreeCartBinding> bindingHolder, int i) {
        CartModel cartModel = this.cartProductList.get(i);
        String productImage = cartModel.getProductImage();
        // Glide loads the image center-cropped and shows the place_holder drawable as a thumbnail
        // until the full image arrives. With a null URL, no request is made.
        if (productImage != null) {
            ((RequestBuilder) Glide.with(this.context).asDrawable().load(productImage).centerCrop()).thumbnail(Glide.with(this.context).load(R.drawable.place_holder)).into(bindingHolder.getBinding().ivProductImage);
        }
        // Fonts are applied before any text or visibility decision, so each view is styled even if
        // it is hidden afterwards.
        TextView textView = bindingHolder.getBinding().tvProductTitle;
        FontExtensionsKt.setTextFontSizeColor(textView, this.context, this.subHeadingFont);
        TextView textView2 = bindingHolder.getBinding().tvProductVariant;
        FontExtensionsKt.setTextFontSizeColor(textView2, this.context, this.bodyFont);
        TextView textView3 = bindingHolder.getBinding().tvProductPrice;
        FontExtensionsKt.setTextFontSizeColor(textView3, this.context, this.bodyFont);
        String productTitle = cartModel.getProductTitle();
        if (productTitle != null) {
            bindingHolder.getBinding().tvProductTitle.setText(productTitle);
            bindingHolder.getBinding().tvProductTitle.setVisibility(View.VISIBLE);
        }
        TextView textView4 = bindingHolder.getBinding().tvProductTitle;
        String str = "";
        // The title view is hidden only when the title is null and shown otherwise.
        if (productTitle == null) {
            ViewExtKt.beGone(textView4);
        }
        // The variant line is shown only for a non-null, non-empty title other than "Default
        // Title". For example, "Red / L" is shown, while "" and "Default Title" hide it; the null
        // case is handled just after this block.
        String proVariantTitle = cartModel.getProVariantTitle();
        if (proVariantTitle != null) {
            if (!proVariantTitle.equals(str)) {
                if (!proVariantTitle.equals("Default Title")) {
                    bindingHolder.getBinding().tvProductVariant.setText(proVariantTitle);
                    bindingHolder.getBinding().tvProductVariant.setVisibility(View.VISIBLE);
                } else {
                    TextView textView6 = bindingHolder.getBinding().tvProductVariant;
                    ViewExtKt.beGone(textView6);
                }
            } else {
                TextView textView7 = bindingHolder.getBinding().tvProductVariant;
                ViewExtKt.beGone(textView7);
            }
        }
        TextView textView8 = bindingHolder.getBinding().tvProductVariant;
        if (proVariantTitle == null) {
            ViewExtKt.beGone(textView8);
        }
        // The price view always shows this literal, which is what the SetTextI18n suppression
        // covers.
        bindingHolder.getBinding().tvProductPrice.setText("Free Gift");
        // Both handlers capture the bound position and read the list only when tapped, so they act
        // on whatever item sits at that index at tap time.
        bindingHolder.getBinding().getRoot().setOnClickListener(view -> onProductClicked(this, i, view));
        bindingHolder.getBinding().ivDeleteItem.setOnClickListener(view -> onDeleteClicked(this, i, view));
    }

    private static final void onProductClicked(FreeGiftCartAdapter freeGiftCartAdapter, int i, View view) {
        freeGiftCartAdapter.onOpenProduct.invoke(freeGiftCartAdapter.cartProductList.get(i));
    }

    private static final void onDeleteClicked(FreeGiftCartAdapter freeGiftCartAdapter, int i, View view) {
        // The position is boxed to match the Integer parameter of the callback.
        freeGiftCartAdapter.onRemoveProduct.invoke(freeGiftCartAdapter.cartProductList.get(i), Integer.valueOf(i));
    }

    @Override
    public BindingHolder<ItemFreeCartBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemFreeCartBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_free_cart, viewGroup, false);
        return new BindingHolder<>(inflate);
    }
}
