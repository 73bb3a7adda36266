/*
 * Renders recently viewed products as carousel cards, showing at most a set number of entries and
 * filling one data-bound card layout from each RecentlyViewed entry. Section settings decide the
 * image scaling and whether the vendor and compare-at price appear. Body and subheading typography
 * are read from the application once, at construction, and applied on every bind. Tapping a card
 * passes its entry to the supplied callback.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionCarouselBinding;
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class RecentViewsCarouselAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemFeaturedCollectionCarouselBinding>> {
    private Context context;
    private ArrayList<RecentlyViewed> mList;
    private AppSectionData settings;
    private final AppTypographyContent bodyFont;
    private final AppTypographyContent subHeadingFont;
    /**
     * Upper limit on how many cards the carousel shows, whatever the list size.
     */
    private int itemToDisplay;
    private Function1<? super RecentlyViewed, kotlin.Unit> onItemClicked;

    public RecentViewsCarouselAdapter(Context context, ArrayList<RecentlyViewed> mList, AppSectionData settings, int itemToDisplay, Function1<? super RecentlyViewed, kotlin.Unit> onItemClicked) {
        this.context = context;
        this.mList = mList;
        this.settings = settings;
        this.itemToDisplay = itemToDisplay;
        this.onItemClicked = onItemClicked;
        this.bodyFont = BaseApplication.Companion.getAppBodyFont();
        this.subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
    }

    /**
     * With 8 entries and itemToDisplay 5 this returns 5, with 3 entries it returns 3, and with an
     * empty list it returns 0.
     */
    @Override
    public int getItemCount() {
        // Show at most itemToDisplay entries
        return !mList.isEmpty() && mList.size() > itemToDisplay ? itemToDisplay : mList.size();
    }

    @Override
    public BindingHolder<ItemFeaturedCollectionCarouselBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached to the parent here, because RecyclerView adds the item view itself.
        ItemFeaturedCollectionCarouselBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_featured_collection_carousel, parent, false);
        return new BindingHolder<>(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemFeaturedCollectionCarouselBinding> holder, int i) {
        // The sale label is hidden on every bind, so no card shows it.
        ViewExtKt.beGone(holder.getBinding().labelOnSale);
        // Only the "fill" setting switches to centre cropping and a placeholder; any other value
        // leaves the scale type as the view already has it.
        if ("fill".equals(settings.getImageViewType())) {
            holder.getBinding().ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.getBinding().ivProductImage.setImageResource(R.drawable.place_holder);
        }
        int position = i;
        RecentlyViewed recentlyViewed = mList.get(i);
        String image = recentlyViewed.getImage();
        // With an image URL, the placeholder loads as a thumbnail and shows until the full image
        // arrives.
        if (image != null) {
            Glide.with(context).asDrawable().load(image)
                    .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                    .into(holder.getBinding().ivProductImage);
        } else {
            // Clearing first cancels any load still pending for this recycled view, so an earlier
            // product's image cannot replace the placeholder later.
            Glide.with(context).clear(holder.getBinding().ivProductImage);
            holder.getBinding().ivProductImage.setImageResource(R.drawable.place_holder);
        }
        String title = recentlyViewed.getTitle();
        if (title != null) {
            holder.getBinding().tvProductTitle.setText(title);
        }
        // The vendor is shown only when the setting is on and the vendor is non-null and
        // non-empty; every other path hides the view, which resets holders that showed a vendor
        // before.
        if (settings.getShowVendor()) {
            String vendor = recentlyViewed.getVendor();
            if (vendor != null) {
                if (!vendor.equals("")) {
                    TextView tvProductVendor = holder.getBinding().tvProductVendor;
                    ViewExtKt.beVisible(tvProductVendor);
                    tvProductVendor.setText(recentlyViewed.getVendor());
                } else {
                    ViewExtKt.beGone(holder.getBinding().tvProductVendor);
                }
            } else {
                ViewExtKt.beGone(holder.getBinding().tvProductVendor);
            }
        } else {
            ViewExtKt.beGone(holder.getBinding().tvProductVendor);
        }
        String currentPrice = recentlyViewed.getCurrentPrice();
        if (currentPrice != null) {
            holder.getBinding().tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(currentPrice));
        }
        if (settings.getShowComparePrice()) {
            String oldPrice = recentlyViewed.getOldPrice();
            String price = null;
            // Old prices of "0", "0.0" or "0.00" count as no compare price: price stays null and
            // the old price is hidden. It also stays hidden when the current price is null.
            if (oldPrice != null && !oldPrice.equals("0.00") && !oldPrice.equals("0") && !oldPrice.equals("0.0")) {
                price = recentlyViewed.getCurrentPrice();
            }
            if (price != null) {
                // For example, old "20.00" and current "15.00" give 15 < 20, so 20.00 appears
                // struck through; a current price of "20.00" or higher hides it.
                if (Double.parseDouble(price) < Double.parseDouble(oldPrice)) {
                    TextView tvOldPrice = holder.getBinding().tvOldPrice;
                    ViewExtKt.beVisible(tvOldPrice);
                    // OR adds the strikethrough and keeps whatever paint flags the view already
                    // had.
                    tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvOldPrice.setText(BaseApplication.Companion.getFormattedPrice(oldPrice));
                } else {
                    ViewExtKt.beGone(holder.getBinding().tvOldPrice);
                }
            } else {
                ViewExtKt.beGone(holder.getBinding().tvOldPrice);
            }
        } else {
            ViewExtKt.beGone(holder.getBinding().tvOldPrice);
        }
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvProductTitle, context, bodyFont);
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvProductVendor, context, bodyFont);
        FontExtensionsKt.setTextFontSizeColor(holder.getBinding().tvCurrentPrice, context, subHeadingFont);
        // The old price takes the body font face, and the next line gives it the subheading colour
        // and size.
        FontExtensionsKt.setTextFont(holder.getBinding().tvOldPrice, context, bodyFont);
        FontExtensionsKt.setTextColorSize(holder.getBinding().tvOldPrice, subHeadingFont);
        // The position is captured at bind time, and the entry at that index is read from mList
        // when the click happens.
        holder.getBinding().getRoot().setOnClickListener(view -> onItemClicked.invoke(mList.get(position)));
    }
}
