/*
 * Shows one row per free-gift offer in the gift dialog's list, and each row holds a nested list of
 * that offer's gifts. The dialog passes in the offer list and its click callback. Each bound row
 * builds a new GiftsVariantsAdapter for its gifts and passes gift taps back to the dialog's
 * callback as the row position plus the gift position. Fonts are read once from application-wide
 * settings at construction and applied again on every bind.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftCart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.AdapterGiftCartBinding;
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import app.ui.support.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GiftCartAdapter extends RecyclerView.Adapter<BindingHolder<? extends AdapterGiftCartBinding>> {

    /**
     * The adapter keeps the list reference it was given, so it reads whatever that same list
     * object holds when rows are bound.
     */
    private ArrayList<FreeGiftMotivator> motivators;
    private GiftCartDialog.ClickCallBack clickCallBack;

    private final AppTypographyContent subHeadingFont;
    private final AppTypographyContent bodyFont;



    public GiftCartAdapter(final ArrayList<FreeGiftMotivator> giftCartModels,
                           final GiftCartDialog.ClickCallBack clickCallBack) {

        this.motivators = giftCartModels;
        this.clickCallBack = clickCallBack;
        final BaseApplication.Companion companion = BaseApplication.Companion;
        this.bodyFont = companion.getAppBodyFont();
        this.subHeadingFont = companion.getAppSubHeadingFont();

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so the dialog shows an empty list instead of
        // failing in onBindViewHolder.
        if (motivators == null || motivators.isEmpty()) return 0;
        return motivators.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(BindingHolder<? extends AdapterGiftCartBinding> holder, int position) {
        // The position is always in the range 0 to getItemCount() - 1, so motivators is non-null
        // and non-empty here.
        final FreeGiftMotivator motivator = motivators.get(position);

        AppCompatTextView tvTitle = holder.getBinding().tvTitle;
        Context context = holder.getBinding().getRoot().getContext();
        // Styling runs on every bind because recycled rows are reused across offers. The title
        // uses the sub-heading typography and the description uses the body typography.
        FontExtensionsKt.setTextFontSizeColor(tvTitle, context, this.subHeadingFont);
        AppCompatTextView tvDescription = holder.getBinding().tvDescription;
        Context context2 = holder.getBinding().getRoot().getContext();
        FontExtensionsKt.setTextFontSizeColor(tvDescription, context2, this.bodyFont);
        AppCompatTextView tvTitle2 = holder.getBinding().tvTitle;
        Context context3 = holder.getBinding().getRoot().getContext();
        FontExtensionsKt.setTextFontSizeColor(tvTitle2, context3, this.subHeadingFont);


        TextView textView = holder.getBinding().tvTitle;
        String stringPlus;
        // Cart-total offers read "Free it along with cart". Other offers name the product and a
        // non-empty variant, so product "Shirt" with variant "Red" gives "Free it along with Shirt
        // Red". A null or empty variant gives "Free it along with Shirt".
        if (Intrinsics.areEqual(motivator.getOfferType(), "base_on_cart_total")) {
            stringPlus = "cart";
        } else {
            String productTitle = motivator.getProductTitle();
            String str = "";
            String stringPlus2 = motivator.getVariantTitle() == null ? str : ((motivator.getVariantTitle()).length() > 0 ? Intrinsics.stringPlus(" ", motivator.getVariantTitle()) : str);
            stringPlus = Intrinsics.stringPlus(productTitle, stringPlus2);
        }
        textView.setText(Intrinsics.stringPlus("Free it along with ", stringPlus));


        AppCompatTextView tvDescription2 = holder.getBinding().tvDescription;
        // The description is hidden first and shown again only when freeProductsAddToCart is not
        // "all". For example, minimum 1 and maximum 2 gives "You can choose minimum 1 maximum 2".
        // Resetting on each bind stops a recycled row from keeping the previous offer's
        // visibility.
        ViewExtKt.beGone(tvDescription2);
        if (!Intrinsics.areEqual(motivator.getFreeProductsAddToCart(), "all")) {
            holder.getBinding().tvDescription.setText(UiHelper.newBuilderFromString("You can choose minimum ").append(motivator.getMinimumChoice()).append(" maximum ").append(motivator.getMaximumChoice()).toString());
            AppCompatTextView tvDescription3 = holder.getBinding().tvDescription;
            ViewExtKt.beVisible(tvDescription3);
        }

        // Animations are cleared so that swapping the nested list's content during a rebind does
        // not animate.
        holder.getBinding().rvGifts.setAnimation(null);
        holder.getBinding().rvGifts.setLayoutAnimation(null);
        holder.getBinding().rvGifts.setItemAnimator(null);
        // A fresh layout manager and inner adapter are made per bind. The inner adapter also gets
        // the offer so it can check the offer's auto-add flag.
        holder.getBinding().rvGifts.setLayoutManager(new LinearLayoutManager(holder.getBinding().getRoot().getContext()));
        holder.getBinding().rvGifts.setAdapter(new GiftsVariantsAdapter(motivator, motivator.getFreeGifts(), new GiftCartDialog.ClickCallBack() {
            // Add-to-cart coming from the nested list is dropped, so only the dialog's own button
            // starts it.
            @Override
            public void clickAddToCart() {
                /*do nothing*/
            }

            // The inner adapter's first argument is ignored and replaced with this row's bound
            // position, so the dialog receives (offer index, gift index).
            @Override
            public void clickProduct(int id, int giftPosition) {
                clickCallBack.clickProduct(position,giftPosition);
            }
        }));


    }


    /**
     * The row is inflated without attaching it to the parent; the RecyclerView attaches it itself.
     */
    @Override
    public BindingHolder<AdapterGiftCartBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        final AdapterGiftCartBinding binding = (AdapterGiftCartBinding) UiHelper.inflateBinding(
                parent, "parent", R.layout.adapter_gift_cart, parent, false,
                "inflate(inflater, R.layout.adapter_gift_cart, parent, false)");
        return new BindingHolder<>(binding);
    }

}
