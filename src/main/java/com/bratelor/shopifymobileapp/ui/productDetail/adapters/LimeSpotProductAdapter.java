/*
 * Shows a horizontal list of recommended items as tappable cards, each with an image, title,
 * optional vendor and formatted price. The whole adapter uses a single card layout, picked in
 * onCreateViewHolder from productImageType. onBindViewHolder hands each position to the matching
 * holder's bind. bind reads mList, loads the image with Glide, fills or resets every text field,
 * and applies the app fonts. Tapping a card sends the item's identifier to onItemClick. Fonts,
 * image settings and the list are held by the adapter and shared by all holders.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlidePortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlideSquareBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.LimeSpotRecommendationResponse;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Every view holder is an inner class, so each bind reads the adapter's current mList, imageType,
 * fonts and callback, not copies of them.
 */
public final class LimeSpotProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Both fonts are read once from BaseApplication in the constructor and reused for every card
    * the adapter binds.
    */
   private final AppTypographyContent bodyFont;
   private Context context;
   /**
    * Only the value "fill" has an effect: it switches the image to CENTER_CROP and shows the
    * placeholder before loading. Null or any other value keeps the layout's own scale type.
    */
   private String imageType;
   private final boolean isShowVendor;
   /**
    * The list is stored as given, not copied. After changing it, the caller must notify the
    * adapter, because getItemCount and bind read it directly.
    */
   private final ArrayList<LimeSpotRecommendationResponse> mList;
   /**
    * Called with a non-null item identifier when a card is tapped.
    */
   private Function1<? super String, kotlin.Unit> onItemClick;
   /**
    * "square" selects the square card layout for every row. Null or any other string selects the
    * portrait layout.
    */
   private String productImageType;
   private final AppTypographyContent subHeadingFont;

   /**
    * context, mList and onItemClick must be non-null, or the checks below throw. imageType and
    * productImageType may be null and then fall back to the default behaviour.
    */
   public LimeSpotProductAdapter(Context context, ArrayList<LimeSpotRecommendationResponse> mList, boolean isShowVendor, String imageType,
                                 String productImageType, Function1<? super String, kotlin.Unit> onItemClick) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(mList, "mList");
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");

      this.context = context;
      this.mList = mList;
      this.isShowVendor = isShowVendor;
      this.imageType = imageType;
      this.productImageType = productImageType;
      this.onItemClick = onItemClick;
      this.bodyFont = BaseApplication.Companion.getAppBodyFont();
      this.subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
   }

   // Default-argument constructor: bit 0x20 of the mask selects the no-op click handler.
   public LimeSpotProductAdapter(Context context, ArrayList mList, boolean isShowVendor, String imageType,
                                 String productImageType, Function1 onItemClick, int defaultMask, DefaultConstructorMarker marker) {
      // Only bit 0x20 is tested. A mask of 0x21 still gets the no-op handler, and a mask of 0x01
      // keeps the given handler. Every other argument is passed through unchanged.
      this(context, mList, isShowVendor, imageType, productImageType,
              (defaultMask & 0x20) != 0 ? NoOpItemClick.INSTANCE : onItemClick);
   }

   /**
    * An empty list yields zero rows.
    */
   public int getItemCount() {
      return this.mList.size();
   }

   @SuppressLint("SetTextI18n")
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Holders of any other class are left unbound.
      if (holder instanceof LimeSpotProductAdapter.PortraitTypeHolder) {
         ((LimeSpotProductAdapter.PortraitTypeHolder)holder).bind(position);
      } else if (holder instanceof LimeSpotProductAdapter.SquareTypeHolder) {
         ((LimeSpotProductAdapter.SquareTypeHolder)holder).bind(position);
      }
   }

   /**
    * viewType is not consulted. The layout depends only on productImageType, so every holder this
    * adapter creates has the same class.
    */
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      RecyclerView.ViewHolder holder;
      // areEqual also accepts null, so a null productImageType takes the portrait branch without
      // throwing.
      if (Intrinsics.areEqual(this.productImageType, "square")) {
         // attachToParent is false because RecyclerView attaches the row itself. Attaching it here
         // as well would add the view twice.
         ViewDataBinding squareInflated = DataBindingUtil.inflate(inflater, R.layout.item_featured_collection_slide_square, parent, false);
         Intrinsics.checkNotNullExpressionValue(squareInflated, "inflate(inflater, R.layout.item_featured_collection_slide_square, parent, false)");
         ItemFeaturedCollectionSlideSquareBinding squareBinding = (ItemFeaturedCollectionSlideSquareBinding)squareInflated;
         holder = new LimeSpotProductAdapter.SquareTypeHolder(squareBinding);
      } else {
         ViewDataBinding portraitInflated = DataBindingUtil.inflate(inflater, R.layout.item_featured_collection_slide_portrait, parent, false);
         Intrinsics.checkNotNullExpressionValue(portraitInflated, "inflate(inflater, R.layout.item_featured_collection_slide_portrait, parent, false)");
         ItemFeaturedCollectionSlidePortraitBinding portraitBinding = (ItemFeaturedCollectionSlidePortraitBinding)portraitInflated;
         holder = new LimeSpotProductAdapter.PortraitTypeHolder(portraitBinding);
      }

      return holder;
   }

   /**
    * Shared by both holders' click listeners. The clicked view is not used. An item with a null
    * identifier makes the tap do nothing, so the callback never sees null.
    */
   private static final void onProductClick(LimeSpotRecommendationResponse product,
                                            LimeSpotProductAdapter adapter, View it) {
      Intrinsics.checkNotNullParameter(product, "$product");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      String identifier = product.getIdentifier();
      if (identifier != null) {
         adapter.onItemClick.invoke(identifier);
      }

   }

   /**
    * Binds one portrait card. Holders are reused across positions, so bind must set or reset every
    * view it touches on each call.
    */
   public final class PortraitTypeHolder extends RecyclerView.ViewHolder {
      private ItemFeaturedCollectionSlidePortraitBinding binding;

      @SuppressLint("SetTextI18n")
      public final void bind(int position) {
         // Both labels are hidden on every bind. This stops a recycled card from showing labels
         // set elsewhere.
         TextView label = this.binding.labelSoldOut;
         Intrinsics.checkNotNullExpressionValue(label, "binding.labelSoldOut");
         ViewExtKt.beGone(label);
         label = this.binding.labelOnSale;
         Intrinsics.checkNotNullExpressionValue(label, "binding.labelOnSale");
         ViewExtKt.beGone(label);
         // The placeholder is set before any load, so the cropped image area is never blank while
         // loading.
         if (Intrinsics.areEqual(LimeSpotProductAdapter.this.imageType, "fill")) {
            this.binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
         }

         // This branch runs only with a non-empty list. The else branch shows fixed sample text
         // instead of item data.
         if (!LimeSpotProductAdapter.this.mList.isEmpty()) {
            // position must be below mList.size(), or get throws. RecyclerView supplies positions
            // within getItemCount.
            Object item = LimeSpotProductAdapter.this.mList.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "mList[position]");
            LimeSpotRecommendationResponse product = (LimeSpotRecommendationResponse)item;
            String value = product.getImageUrl();
            // A null image URL clears any pending load and shows the placeholder.
            if (value != null) {
               // The placeholder drawable acts as the thumbnail while the URL loads. Loading into
               // the same ImageView replaces any earlier request made for that view.
               Glide.with(LimeSpotProductAdapter.this.context).asDrawable().load(value)
                       .thumbnail(Glide.with(LimeSpotProductAdapter.this.context).load(R.drawable.place_holder))
                       .into(this.binding.ivProductImage);
            } else {
               Glide.with(LimeSpotProductAdapter.this.context).clear(this.binding.ivProductImage);
               this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            // A null title becomes an empty string, so a recycled card cannot keep the previous
            // item's title.
            value = product.getTitle();
            if (value != null) {
               this.binding.tvProductTitle.setText(value);
            } else {
               this.binding.tvProductTitle.setText("");
            }

            TextView textView;
            // The vendor is shown only when isShowVendor is true and the vendor is neither null
            // nor empty. For example, vendor "" hides the view. A null vendor changes neither the
            // view's visibility nor its text.
            if (LimeSpotProductAdapter.this.isShowVendor) {
               value = product.getVendor();
               if (value != null) {
                  if (!Intrinsics.areEqual(value, "")) {
                     textView = this.binding.tvProductVendor;
                     Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductVendor");
                     ViewExtKt.beVisible(textView);
                     this.binding.tvProductVendor.setText(product.getVendor());
                  } else {
                     textView = this.binding.tvProductVendor;
                     Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductVendor");
                     ViewExtKt.beGone(textView);
                  }
               }
            } else {
               textView = this.binding.tvProductVendor;
               Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductVendor");
               ViewExtKt.beGone(textView);
            }

            // The price is turned into text with String.valueOf and then formatted by
            // BaseApplication. The old-price view is not changed in this branch.
            this.binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(String.valueOf(product.getPrice())));
            // A new listener is set on each bind. It captures this item, so a recycled card
            // forwards the identifier of the item it now shows.
            this.binding.getRoot().setOnClickListener(view -> onProductClick(product, LimeSpotProductAdapter.this, view));
         } else {
            // Sample content: title, vendor and current price are made visible with fixed text,
            // and the old price is hidden.
            TextView textView = this.binding.tvProductTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductTitle");
            ViewExtKt.beVisible(textView);
            textView = this.binding.tvProductVendor;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductVendor");
            ViewExtKt.beVisible(textView);
            textView = this.binding.tvCurrentPrice;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCurrentPrice");
            ViewExtKt.beVisible(textView);
            textView = this.binding.tvOldPrice;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
            ViewExtKt.beGone(textView);
            this.binding.tvProductTitle.setText("Product Title");
            this.binding.tvProductVendor.setText("Product Vendor");
            this.binding.tvCurrentPrice.setText("$0.00");
         }

         // Styling runs after the content on every bind, in both branches. The current price uses
         // the subheading font. Title and vendor use the body font.
         TextView styledView = this.binding.tvCurrentPrice;
         Intrinsics.checkNotNullExpressionValue(styledView, "binding.tvCurrentPrice");
         FontExtensionsKt.setTextFontSizeColor(styledView, LimeSpotProductAdapter.this.context, LimeSpotProductAdapter.this.subHeadingFont);
         styledView = this.binding.tvOldPrice;
         Intrinsics.checkNotNullExpressionValue(styledView, "binding.tvOldPrice");
         // The old price gets its typeface from the body font. The next call then sets its colour
         // and size from the subheading font.
         FontExtensionsKt.setTextFont(styledView, LimeSpotProductAdapter.this.context, LimeSpotProductAdapter.this.bodyFont);
         styledView = this.binding.tvOldPrice;
         Intrinsics.checkNotNullExpressionValue(styledView, "binding.tvOldPrice");
         FontExtensionsKt.setTextColorSize(styledView, LimeSpotProductAdapter.this.subHeadingFont);
         styledView = this.binding.tvProductTitle;
         Intrinsics.checkNotNullExpressionValue(styledView, "binding.tvProductTitle");
         FontExtensionsKt.setTextFontSizeColor(styledView, LimeSpotProductAdapter.this.context, LimeSpotProductAdapter.this.bodyFont);
         styledView = this.binding.tvProductVendor;
         Intrinsics.checkNotNullExpressionValue(styledView, "binding.tvProductVendor");
         FontExtensionsKt.setTextFontSizeColor(styledView, LimeSpotProductAdapter.this.context, LimeSpotProductAdapter.this.bodyFont);
      }

      /**
       * The binding's root becomes the holder's itemView, which is the view that later receives
       * the click listener.
       */
      public PortraitTypeHolder(ItemFeaturedCollectionSlidePortraitBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }
   }

   /**
    * Binds one square card with the same steps as PortraitTypeHolder, on the square layout's
    * binding. A change to one holder's bind normally needs the same change in the other.
    */
   public final class SquareTypeHolder extends RecyclerView.ViewHolder {
      private ItemFeaturedCollectionSlideSquareBinding binding;

      @SuppressLint("SetTextI18n")
      public final void bind(int position) {
         // Labels are reset on every bind, as in the portrait holder.
         TextView label = this.binding.labelSoldOut;
         Intrinsics.checkNotNullExpressionValue(label, "binding.labelSoldOut");
         ViewExtKt.beGone(label);
         label = this.binding.labelOnSale;
         Intrinsics.checkNotNullExpressionValue(label, "binding.labelOnSale");
         ViewExtKt.beGone(label);
         // "fill" crops the image and shows the placeholder before the load starts.
         if (Intrinsics.areEqual(LimeSpotProductAdapter.this.imageType, "fill")) {
            this.binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
         }

         // An empty list falls through to the fixed sample text further down.
         if (!LimeSpotProductAdapter.this.mList.isEmpty()) {
            Object item = LimeSpotProductAdapter.this.mList.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "mList[position]");
            LimeSpotRecommendationResponse product = (LimeSpotRecommendationResponse)item;
            String value = product.getImageUrl();
            // A null URL cancels any pending Glide load for this view and shows the placeholder,
            // so an old image cannot appear.
            if (value != null) {
               Glide.with(LimeSpotProductAdapter.this.context).asDrawable().load(value)
                       .thumbnail(Glide.with(LimeSpotProductAdapter.this.context).load(R.drawable.place_holder))
                       .into(this.binding.ivProductImage);
            } else {
               Glide.with(LimeSpotProductAdapter.this.context).clear(this.binding.ivProductImage);
               this.binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            value = product.getTitle();
            if (value != null) {
               this.binding.tvProductTitle.setText(value);
            } else {
               this.binding.tvProductTitle.setText("");
            }

            TextView textView;
            // As in the portrait holder, a null vendor leaves the vendor view's visibility and
            // text unchanged.
            if (LimeSpotProductAdapter.this.isShowVendor) {
               value = product.getVendor();
               if (value != null) {
                  if (!Intrinsics.areEqual(value, "")) {
                     textView = this.binding.tvProductVendor;
                     Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductVendor");
                     ViewExtKt.beVisible(textView);
                     this.binding.tvProductVendor.setText(product.getVendor());
                  } else {
                     textView = this.binding.tvProductVendor;
                     Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductVendor");
                     ViewExtKt.beGone(textView);
                  }
               }
            } else {
               textView = this.binding.tvProductVendor;
               Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductVendor");
               ViewExtKt.beGone(textView);
            }

            // Formatted the same way as the portrait price.
            this.binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(String.valueOf(product.getPrice())));
            // The listener is replaced on each bind and captures the item now shown.
            this.binding.getRoot().setOnClickListener(view -> onProductClick(product, LimeSpotProductAdapter.this, view));
         } else {
            // Sample text for an empty list, matching the portrait holder.
            TextView textView = this.binding.tvProductTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductTitle");
            ViewExtKt.beVisible(textView);
            textView = this.binding.tvProductVendor;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductVendor");
            ViewExtKt.beVisible(textView);
            textView = this.binding.tvCurrentPrice;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCurrentPrice");
            ViewExtKt.beVisible(textView);
            textView = this.binding.tvOldPrice;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
            ViewExtKt.beGone(textView);
            this.binding.tvProductTitle.setText("Product Title");
            this.binding.tvProductVendor.setText("Product Vendor");
            this.binding.tvCurrentPrice.setText("$0.00");
         }

         // Fonts are applied after the content. The old price mixes the body typeface with the
         // subheading colour and size.
         TextView styledView = this.binding.tvCurrentPrice;
         Intrinsics.checkNotNullExpressionValue(styledView, "binding.tvCurrentPrice");
         FontExtensionsKt.setTextFontSizeColor(styledView, LimeSpotProductAdapter.this.context, LimeSpotProductAdapter.this.subHeadingFont);
         styledView = this.binding.tvOldPrice;
         Intrinsics.checkNotNullExpressionValue(styledView, "binding.tvOldPrice");
         FontExtensionsKt.setTextFont(styledView, LimeSpotProductAdapter.this.context, LimeSpotProductAdapter.this.bodyFont);
         styledView = this.binding.tvOldPrice;
         Intrinsics.checkNotNullExpressionValue(styledView, "binding.tvOldPrice");
         FontExtensionsKt.setTextColorSize(styledView, LimeSpotProductAdapter.this.subHeadingFont);
         styledView = this.binding.tvProductTitle;
         Intrinsics.checkNotNullExpressionValue(styledView, "binding.tvProductTitle");
         FontExtensionsKt.setTextFontSizeColor(styledView, LimeSpotProductAdapter.this.context, LimeSpotProductAdapter.this.bodyFont);
         styledView = this.binding.tvProductVendor;
         Intrinsics.checkNotNullExpressionValue(styledView, "binding.tvProductVendor");
         FontExtensionsKt.setTextFontSizeColor(styledView, LimeSpotProductAdapter.this.context, LimeSpotProductAdapter.this.bodyFont);
      }

      /**
       * The root view is passed to super before the binding is stored.
       */
      public SquareTypeHolder(ItemFeaturedCollectionSlideSquareBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }
   }
}
