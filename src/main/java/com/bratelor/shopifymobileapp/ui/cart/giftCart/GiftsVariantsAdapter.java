/*
 * Shows the gift choices of one free-gift offer as rows with a title, variant, image and checkbox.
 * GiftCartAdapter creates one of these for each bound offer row, passing the offer, its gift list
 * and a callback. Tapping a row or its checkbox calls clickProduct with 0 and the gift position,
 * unless the offer adds gifts automatically. The checkbox is set from each gift's checked flag but
 * never writes back to it, so a new state appears only after the row is rebound.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftCart;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.AdapterGiftsVariantsBinding;
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator;
import com.bratelor.shopifymobileapp.repository.models.local.FreeGifts;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import app.ui.support.UiHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Objects;

public final class GiftsVariantsAdapter extends RecyclerView.Adapter<BindingHolder<? extends AdapterGiftsVariantsBinding>> {


    private final AppTypographyContent subHeadingFont;
    private final AppTypographyContent bodyFont;
    private FreeGiftMotivator freeProductMotivator;
    /**
     * Held as given. A null list gives zero rows.
     */
    private ArrayList<FreeGifts> FreeGifts;
    private GiftCartDialog.ClickCallBack clickCallBack;

    public GiftsVariantsAdapter(FreeGiftMotivator freeProductMotivator,final ArrayList<FreeGifts> FreeGifts,
                                final GiftCartDialog.ClickCallBack clickCallBack) {

        this.freeProductMotivator=freeProductMotivator;
        this.FreeGifts = FreeGifts;
        this.clickCallBack = clickCallBack;
        final BaseApplication.Companion companion = BaseApplication.Companion;
        this.bodyFont = companion.getAppBodyFont();
        this.subHeadingFont = companion.getAppSubHeadingFont();

    }

    @Override
    public int getItemCount() {
        if (FreeGifts == null || FreeGifts.isEmpty()) return 0;
        return FreeGifts.size();
    }

    @Override
    public void onBindViewHolder(BindingHolder<? extends AdapterGiftsVariantsBinding> holder, int position) {

        AppCompatTextView tvProductVariant = holder.getBinding().tvProductVariant;
        Context context = holder.getBinding().getRoot().getContext();
        // The variant uses the body typography, while the title and price use the sub-heading
        // typography; all are reapplied on every bind.
        FontExtensionsKt.setTextFontSizeColor(tvProductVariant, context, this.bodyFont);
        AppCompatTextView tvProductTitle = holder.getBinding().tvProductTitle;
        Context context2 = holder.getBinding().getRoot().getContext();
        FontExtensionsKt.setTextFontSizeColor(tvProductTitle, context2, this.subHeadingFont);

        AppCompatTextView tvProductPrice = holder.getBinding().tvProductPrice;
        Context context3 = holder.getBinding().getRoot().getContext();
        FontExtensionsKt.setTextFontSizeColor(tvProductPrice, context3, this.subHeadingFont);

        // The list is non-null here because rows exist only when it is non-empty.
        holder.getBinding().tvProductTitle.setText(Objects.requireNonNull(FreeGifts).get(position).getProductTitle());

        // Dummy gifts show an empty variant line instead of their variant title.
        holder.getBinding().tvProductVariant.setText(Objects.requireNonNull(FreeGifts).get(position).isDummy()?"": FreeGifts.get(position).getVariantTitle());

        /*set gift image*/
        Glide.with(holder.getBinding().getRoot().getContext())
                .load(FreeGifts.get(position).getOriginalSrc())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(Glide.with(holder.getBinding().getRoot().getContext())
                        .load(R.drawable.place_holder))
                .centerCrop()
                .into(holder.getBinding().ivProductImage);

        // The checkbox is set from the data on each bind so a recycled row does not keep the
        // previous gift's state. It is shown by default.
        holder.getBinding().cbSelect.setChecked(FreeGifts.get(position).isChecked());
        ViewExtKt.beVisible(holder.getBinding().cbSelect);

        // Auto-add offers hide the checkbox because the user has no choice to make.
        if(freeProductMotivator!=null && freeProductMotivator.getAutoAdd()){
            ViewExtKt.beGone(holder.getBinding().cbSelect);
        }


        // Taps are ignored when the offer is missing or auto-added. The 0 is replaced by the offer
        // row position in GiftCartAdapter.
        holder.getBinding().getRoot().setOnClickListener(v->{
            if(freeProductMotivator!=null && !freeProductMotivator.getAutoAdd()){
                clickCallBack.clickProduct(0,position);
            }
        });

        // Checkbox taps are sent through the row's click, so both paths follow the same auto-add
        // rule.
        holder.getBinding().cbSelect.setOnClickListener(v->{
            holder.getBinding().getRoot().performClick();
        });


    }


    @Override
    public BindingHolder<AdapterGiftsVariantsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent; the RecyclerView attaches it
        // itself.
        final AdapterGiftsVariantsBinding binding = (AdapterGiftsVariantsBinding) UiHelper.inflateBinding(
                parent, "parent", R.layout.adapter_gifts_variants, parent, false,
                "inflate(inflater, R.layout.adapter_gifts_variants, parent, false)");
        return new BindingHolder<>(binding);
    }

}
