/*
 * Turns a list of Product items into product cards for a RecyclerView, showing at most
 * maxItemVisibilityNumber of them. onCreateViewHolder picks one of two card layouts from
 * productImageType, and onBindViewHolder passes each position to that holder's bind. Bind loads
 * the image with Glide, fills in title, vendor and prices, and decides whether the struck-through
 * compare-at price and the sale label appear. Both holders read the adapter's list, flags,
 * settingsData and the two fonts captured at construction. A null or empty list, or a null entry,
 * shows placeholder text instead, and tapping a card that has a product passes that product to
 * onItemClick.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * The holders are inner (non-static) classes, so each one reads this adapter's fields directly.
 * Every field they read is set in the constructor and never reassigned in this class.
 */
public final class FeaturedCollectionSliderAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  /**
   * Read once from BaseApplication.Companion in the constructor and applied to title, vendor and
   * the old-price typeface on every bind.
   */
  private final AppTypographyContent bodyFont;
  /**
   * May be null. Every reader tests for null or empty before indexing, and while the list has
   * items getItemCount keeps positions below its size.
   */
  private final ArrayList<Product> mList;

  private Context context;
  private AppSectionData settingsData;
  /**
   * Upper bound on the number of cards. It is also the number of placeholder cards shown when the
   * list is null or empty.
   */
  private int maxItemVisibilityNumber;
  /**
   * Gates only the compare-at (old) price; the current price is shown whenever the product has
   * one.
   */
  private final boolean isShowPrice;
  /**
   * When false, the vendor line is hidden for every product regardless of its vendor value.
   */
  private final boolean isShowVendor;
  /**
   * Only the value "fill" has any effect: it switches the product image to CENTER_CROP before
   * loading.
   */
  private String imageType;
  /**
   * Only "square" selects the square layout in onCreateViewHolder; any other value, null included,
   * gives the portrait layout.
   */
  private String productImageType;
  /**
   * Invoked from each card's click listener with the Product bound to it; the listener skips the
   * call when that entry is null.
   */
  private Function1<? super Product, kotlin.Unit> onItemClick;
  /**
   * Styles the current price, and supplies the colour and size of the old price.
   */
  private final AppTypographyContent subHeadingFont;

  public FeaturedCollectionSliderAdapter(Context context, AppSectionData settingsData, int maxItemVisibilityNumber, ArrayList<Product> mList, boolean isShowPrice, boolean isShowVendor, String imageType, String productImageType, Function1<? super Product, kotlin.Unit> onItemClick) {
    // These Kotlin-style checks throw at construction if context, settingsData or onItemClick is
    // null; mList, the strings and the flags are not checked.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(settingsData, "settingsData");
    Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
    this.context = context;
    this.settingsData = settingsData;
    this.maxItemVisibilityNumber = maxItemVisibilityNumber;
    this.mList = mList;
    this.isShowPrice = isShowPrice;
    this.isShowVendor = isShowVendor;
    this.imageType = imageType;
    this.productImageType = productImageType;
    this.onItemClick = onItemClick;

    // Because the fonts are copied here into final fields, the adapter keeps whatever typography
    // the application held when the adapter was created.
    final BaseApplication.Companion companion = BaseApplication.Companion;
    this.bodyFont = companion.getAppBodyFont();
    this.subHeadingFont = companion.getAppSubHeadingFont();
  }

  // Default-argument form: bit 0x100 of the mask means onItemClick was omitted.
  public FeaturedCollectionSliderAdapter(Context context, AppSectionData settingsData, int maxItemVisibilityNumber, ArrayList<Product> mList, boolean isShowPrice, boolean isShowVendor, String imageType, String productImageType, Function1<? super Product, kotlin.Unit> onItemClick, int defaultsMask, DefaultConstructorMarker marker) {
    // Only bit 0x100 is examined. Every other argument is passed through as given even if its mask
    // bit is set, and the marker is not used.
    this(context, settingsData, maxItemVisibilityNumber, mList, isShowPrice, isShowVendor, imageType, productImageType, (defaultsMask & 0x100) != 0 ? DefaultItemClick.INSTANCE : onItemClick);
  }

  @Override
  public int getItemCount()
  {
    // Yields the smaller of size and maxItemVisibilityNumber: with 8 products and a max of 4 the
    // count is 4, with 2 products it is 2.
    if (mList != null && !mList.isEmpty()) {
      return mList.size() <= maxItemVisibilityNumber ? mList.size() : maxItemVisibilityNumber;
    }
    // With no products, maxItemVisibilityNumber placeholder cards are laid out, and a max of 0
    // gives an empty list.
    return maxItemVisibilityNumber;
  }
  /**
   * Square-layout card. Its bind and PortraitTypeHolder's bind run the same steps against
   * different bindings, so a change to one usually belongs in both.
   */
  public final class SquareTypeHolder extends RecyclerView.ViewHolder {
    private ItemFeaturedCollectionSlideSquareBinding binding;

    public SquareTypeHolder(ItemFeaturedCollectionSlideSquareBinding itemFeaturedCollectionSlideSquareBinding) {
      super(itemFeaturedCollectionSlideSquareBinding.getRoot());
      this.binding = itemFeaturedCollectionSlideSquareBinding;
    }

    /**
     * Runs on recycled holders, so most branches set visibility and text explicitly. Views that a
     * branch leaves alone keep whatever the previous bind of this view left in them.
     */
    @SuppressLint("SetTextI18n")
    public final void bind(int position) {

      // For "fill", the placeholder is shown cropped until Glide delivers the real image; for any
      // other imageType the scale type is left as it was.
      if (Intrinsics.areEqual(imageType,"fill")){
        binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.ivProductImage.setImageResource(R.drawable.place_holder);
      }
      TextView textView;
      // position is in range here, because getItemCount never exceeds mList.size() when the list
      // has items.
      if (mList != null && !mList.isEmpty()) {
        Product product = mList.get(position);
        if (product != null) {
          if (product.getImage() != null) {
            // The placeholder drawable is loaded as a thumbnail, so the card is not blank while
            // the product image downloads.
            Glide.with(context)
              .load(product.getImage())
              .thumbnail(Glide.with(context).load(R.drawable.place_holder))
              .into(binding.ivProductImage);
          }
          else {
            // Clearing cancels any request still pending for this recycled ImageView, so an
            // earlier product's image cannot arrive after the placeholder is set.
            Glide.with(context).clear(binding.ivProductImage);
            binding.ivProductImage.setImageResource(R.drawable.place_holder);
          }
          // A null title leaves whatever text the view already holds, possibly from another
          // product.
          if (product.getTitle() != null) {
            binding.tvProductTitle.setText(product.getTitle());
          }
          // The vendor line is visible only when isShowVendor is set and the vendor is non-null
          // and non-empty; every other case hides it.
          if (isShowVendor) {
            String vendor = product.getVendor();
            if (vendor != null) {
              if (!Intrinsics.areEqual(vendor, "")) {
                TextView textView2 = binding.tvProductVendor;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvProductVendor");
                ViewExtKt.beVisible(textView2);
                binding.tvProductVendor.setText(product.getVendor());
              }
              else {
                TextView textView3 = binding.tvProductVendor;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvProductVendor");
                ViewExtKt.beGone(textView3);
              }
            }
            else {
              ViewExtKt.beGone(binding.tvProductVendor);
            }
          }
          else {
            textView = binding.tvProductVendor;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductVendor");
            ViewExtKt.beGone(textView);
          }
          // price is kept as the raw string for the comparisons below. A null price leaves the
          // current-price text unchanged.
          String price = product.getPrice();
          if (price != null) {
            binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(price));
          }
          // The old price needs isShowPrice and a non-empty compare-at price, and even then it is
          // made visible only if it parses greater than price. For example, 24.99 against 19.99
          // shows it, while 19.99 against 19.99 hides it.
          if (isShowPrice && product.getCompareAtPrice() != null && !Intrinsics.areEqual(product.getCompareAtPrice(), "")) {
            textView = binding.tvOldPrice;
            // 0x10 = strike-through
            textView.setPaintFlags(textView.getPaintFlags() | 0x10);
            BaseApplication.Companion companion = BaseApplication.Companion;
            String compareAtPrice = product.getCompareAtPrice();
            Intrinsics.checkNotNull(compareAtPrice);
            textView.setText(companion.getFormattedPrice(compareAtPrice));
            if (product.getPrice() != null) {
              // A non-numeric price string makes parseDouble throw NumberFormatException, which
              // nothing in this bind catches.
              Double priceValue = Double.parseDouble(compareAtPrice);
              Intrinsics.checkNotNull(priceValue);
              double doubleValue = priceValue.doubleValue();
              Double price2 = price != null ? Double.parseDouble(price) : null;
              Intrinsics.checkNotNull(price2);
              if (doubleValue > price2.doubleValue()) {
                textView = binding.tvOldPrice;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
                ViewExtKt.beVisible(textView);
              }
              else {
                textView = binding.tvOldPrice;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
                ViewExtKt.beGone(textView);
              }
            }
            else {
              // With no current price there is nothing to compare against, so the old price is
              // hidden even though its text was just set.
              textView = binding.tvOldPrice;
              Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
              ViewExtKt.beGone(textView);
            }
          }
          else {
            // When the old price is not shown the sale label is hidden here too. The block that
            // follows does not check isShowPrice, so it can make the label visible again.
            textView = binding.tvOldPrice;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
            ViewExtKt.beGone(textView);
            TextView textView4 = binding.labelOnSale;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.labelOnSale");
            ViewExtKt.beGone(textView4);
          }
          // The sale label is decided separately from the old-price branch, by comparing the two
          // prices as floats.
          String compareAtPrice2 = product.getCompareAtPrice();
          if (compareAtPrice2 != null) {
            // If price is null or either string is empty, this block changes nothing, and the
            // label keeps the visibility it had before.
            if (price != null && !Intrinsics.areEqual(compareAtPrice2, "") && !Intrinsics.areEqual(price, "")) {
              if (Float.parseFloat(compareAtPrice2) > Float.parseFloat(price)) {
                // The cast requires the label's background to be a GradientDrawable; any other
                // drawable type throws ClassCastException.
                GradientDrawable gradientDrawable = (GradientDrawable) binding.labelOnSale.getBackground();
                String saleColor = settingsData.getSaleColor();
                if (saleColor != null
                  && gradientDrawable != null) {
                  // parseColor throws IllegalArgumentException for a colour string it cannot read,
                  // and a null saleColor keeps the drawable's existing colour.
                  gradientDrawable.setColor(Color.parseColor(saleColor));
                }
                // The label shows only when settingsData has a non-empty saleLabel, drawn as white
                // text on the sale colour. For example, compare-at 30 against price 25 with a
                // label set shows it, while an empty label hides it.
                if (settingsData.getSaleLabel() != null && !Intrinsics.areEqual(settingsData.getSaleLabel(), "")) {
                  String saleLabel = settingsData.getSaleLabel();
                  if (saleLabel != null) {
                    binding.labelOnSale.setText(saleLabel);
                  }
                  binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
                  textView = binding.labelOnSale;
                  Intrinsics.checkNotNullExpressionValue(textView, "binding.labelOnSale");
                  ViewExtKt.beVisible(textView);
                }
                else {
                  textView = binding.labelOnSale;
                  Intrinsics.checkNotNullExpressionValue(textView, "binding.labelOnSale");
                  ViewExtKt.beGone(textView);
                }
              }
              else {
                textView = binding.labelOnSale;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.labelOnSale");
                ViewExtKt.beGone(textView);
              }
            }
          }
        }
        else {
          // A null entry in the list gets placeholder texts in place of product data and a hidden
          // old price. The image and the sale label are left untouched.
          TextView textView5 = binding.tvProductTitle;
          Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvProductTitle");
          ViewExtKt.beVisible(textView5);
          TextView textView6 = binding.tvProductVendor;
          Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvProductVendor");
          ViewExtKt.beVisible(textView6);
          TextView textView7 = binding.tvCurrentPrice;
          Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvCurrentPrice");
          ViewExtKt.beVisible(textView7);
          textView = binding.tvOldPrice;
          Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
          ViewExtKt.beGone(textView);
          binding.tvProductTitle.setText("Product Title");
          binding.tvProductVendor.setText("Product Vendor");
          binding.tvCurrentPrice.setText("$0.00");
        }
        // The listener captures this bind's product, so a recycled card always reports the product
        // it currently shows; for a null entry the tap does nothing.
        binding.getRoot().setOnClickListener(view -> {
          if (product != null) {
            onItemClick.invoke(product);
          }
        });
      }
      else {
        // With a null or empty list, every card shows the same placeholder texts and this branch
        // sets no click listener.
        textView = binding.tvProductTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductTitle");
        ViewExtKt.beVisible(textView);
        textView = binding.tvProductVendor;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductVendor");
        ViewExtKt.beVisible(textView);
        textView = binding.tvCurrentPrice;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCurrentPrice");
        ViewExtKt.beVisible(textView);
        textView = binding.tvOldPrice;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
        ViewExtKt.beGone(textView);
        binding.tvProductTitle.setText("Product Title");
        binding.tvProductVendor.setText("Product Vendor");
        binding.tvCurrentPrice.setText("$0.00");
      }
      // Fonts are applied after all branches, so real cards and placeholder cards are styled
      // alike.
      TextView textView8 = binding.tvCurrentPrice;
      Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvCurrentPrice");
      FontExtensionsKt.setTextFontSizeColor(textView8, context, subHeadingFont);

      TextView textView9 = binding.tvOldPrice;
      Intrinsics.checkNotNullExpressionValue(textView9, "binding.tvOldPrice");
      // The old price gets setTextFont from bodyFont and then setTextColorSize from
      // subHeadingFont, so it mixes both typography settings.
      FontExtensionsKt.setTextFont(textView9, context, bodyFont);
      FontExtensionsKt.setTextColorSize(textView9, subHeadingFont);



      TextView textView10 = binding.tvProductTitle;
      Intrinsics.checkNotNullExpressionValue(textView10, "binding.tvProductTitle");
      FontExtensionsKt.setTextFontSizeColor(textView10, context, bodyFont);

      TextView textView12 = binding.tvProductVendor;
      Intrinsics.checkNotNullExpressionValue(textView12, "binding.tvProductVendor");
      FontExtensionsKt.setTextFontSizeColor(textView12, context, bodyFont);
    }
  }
  @Override
  @SuppressLint("SetTextI18n")
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
  {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Dispatches by holder class. Any other holder type would be left unbound, but
    // onCreateViewHolder creates only these two.
    if (holder instanceof PortraitTypeHolder) {
      ((PortraitTypeHolder)holder).bind(i);
    }
    else if (holder instanceof SquareTypeHolder) {
      ((SquareTypeHolder)holder).bind(i);
    }
  }


  /**
   * Portrait-layout card. Its bind repeats SquareTypeHolder's steps against the portrait binding,
   * so the rules there apply here unchanged.
   */
  public final class PortraitTypeHolder extends RecyclerView.ViewHolder {

    private ItemFeaturedCollectionSlidePortraitBinding binding;

    public PortraitTypeHolder(ItemFeaturedCollectionSlidePortraitBinding itemFeaturedCollectionSlidePortraitBinding) {
      super(itemFeaturedCollectionSlidePortraitBinding.getRoot());
      binding = itemFeaturedCollectionSlidePortraitBinding;
    }

    @SuppressLint("SetTextI18n")
    public final void bind(int position) {
      if (Intrinsics.areEqual(imageType,"fill")){
        binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.ivProductImage.setImageResource(R.drawable.place_holder);
      }
      TextView textView;
      if (mList != null && !mList.isEmpty()) {
        Product product = mList.get(position);
        if (product != null) {
          if (product.getImage() != null) {
            Glide.with(context)
              .load(product.getImage())
              .thumbnail(Glide.with(context).load(R.drawable.place_holder))
              .into(binding.ivProductImage);
          }
          else {
            Glide.with(context).clear(binding.ivProductImage);
            binding.ivProductImage.setImageResource(R.drawable.place_holder);
          }
          if (product.getTitle() != null) {
            binding.tvProductTitle.setText(product.getTitle());
          }
          if (isShowVendor) {
            String vendor = product.getVendor();
            if (vendor != null) {
              if (!Intrinsics.areEqual(vendor, "")) {
                TextView textView2 = binding.tvProductVendor;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvProductVendor");
                ViewExtKt.beVisible(textView2);
                binding.tvProductVendor.setText(product.getVendor());
              }
              else {
                TextView textView3 = binding.tvProductVendor;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvProductVendor");
                ViewExtKt.beGone(textView3);
              }
            }
            else {
              ViewExtKt.beGone(binding.tvProductVendor);
            }
          }
          else {
            textView = binding.tvProductVendor;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductVendor");
            ViewExtKt.beGone(textView);
          }
          String price = product.getPrice();
          if (price != null) {
            binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(price));
          }
          // Same old-price rule as the square card: isShowPrice and a non-empty compare-at price
          // are required, and the price is shown only if it exceeds the current price.
          if (isShowPrice && product.getCompareAtPrice() != null && !Intrinsics.areEqual(product.getCompareAtPrice(), "")) {
            textView = binding.tvOldPrice;
            // 0x10 = strike-through
            textView.setPaintFlags(textView.getPaintFlags() | 0x10);
            BaseApplication.Companion companion = BaseApplication.Companion;
            String compareAtPrice = product.getCompareAtPrice();
            Intrinsics.checkNotNull(compareAtPrice);
            textView.setText(companion.getFormattedPrice(compareAtPrice));
            if (product.getPrice() != null) {
              Double priceValue = Double.parseDouble(compareAtPrice);
              Intrinsics.checkNotNull(priceValue);
              double doubleValue = priceValue.doubleValue();
              Double price2 = price != null ? Double.parseDouble(price) : null;
              Intrinsics.checkNotNull(price2);
              if (doubleValue > price2.doubleValue()) {
                textView = binding.tvOldPrice;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
                ViewExtKt.beVisible(textView);
              }
              else {
                textView = binding.tvOldPrice;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
                ViewExtKt.beGone(textView);
              }
            }
            else {
              textView = binding.tvOldPrice;
              Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
              ViewExtKt.beGone(textView);
            }
          }
          else {
            textView = binding.tvOldPrice;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
            ViewExtKt.beGone(textView);
            TextView textView4 = binding.labelOnSale;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.labelOnSale");
            ViewExtKt.beGone(textView4);
          }
          // The sale label here also ignores isShowPrice and compares the prices as floats, so it
          // can reappear after the branch above hid it.
          String compareAtPrice2 = product.getCompareAtPrice();
          if (compareAtPrice2 != null) {
            if (price != null && !Intrinsics.areEqual(compareAtPrice2, "") && !Intrinsics.areEqual(price, "")) {
              if (Float.parseFloat(compareAtPrice2) > Float.parseFloat(price)) {
                GradientDrawable gradientDrawable = (GradientDrawable) binding.labelOnSale.getBackground();
                String saleColor = settingsData.getSaleColor();
                if (saleColor != null
                  && gradientDrawable != null) {
                  gradientDrawable.setColor(Color.parseColor(saleColor));
                }
                if (settingsData.getSaleLabel() != null && !Intrinsics.areEqual(settingsData.getSaleLabel(), "")) {
                  String saleLabel = settingsData.getSaleLabel();
                  if (saleLabel != null) {
                    binding.labelOnSale.setText(saleLabel);
                  }
                  binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
                  textView = binding.labelOnSale;
                  Intrinsics.checkNotNullExpressionValue(textView, "binding.labelOnSale");
                  ViewExtKt.beVisible(textView);
                }
                else {
                  textView = binding.labelOnSale;
                  Intrinsics.checkNotNullExpressionValue(textView, "binding.labelOnSale");
                  ViewExtKt.beGone(textView);
                }
              }
              else {
                textView = binding.labelOnSale;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.labelOnSale");
                ViewExtKt.beGone(textView);
              }
            }
          }


        }
        else {
          TextView textView5 = binding.tvProductTitle;
          Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvProductTitle");
          ViewExtKt.beVisible(textView5);
          TextView textView6 = binding.tvProductVendor;
          Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvProductVendor");
          ViewExtKt.beVisible(textView6);
          TextView textView7 = binding.tvCurrentPrice;
          Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvCurrentPrice");
          ViewExtKt.beVisible(textView7);
          textView = binding.tvOldPrice;
          Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
          ViewExtKt.beGone(textView);
          binding.tvProductTitle.setText("Product Title");
          binding.tvProductVendor.setText("Product Vendor");
          binding.tvCurrentPrice.setText("$0.00");
        }
        // A tap reports the product bound in this call; placeholder cards for a null entry ignore
        // taps.
        binding.getRoot().setOnClickListener(view -> {
          if (product != null) {
            onItemClick.invoke(product);
          }
        });
      }
      else {
        textView = binding.tvProductTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductTitle");
        ViewExtKt.beVisible(textView);
        textView = binding.tvProductVendor;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProductVendor");
        ViewExtKt.beVisible(textView);
        textView = binding.tvCurrentPrice;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCurrentPrice");
        ViewExtKt.beVisible(textView);
        textView = binding.tvOldPrice;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOldPrice");
        ViewExtKt.beGone(textView);
        binding.tvProductTitle.setText("Product Title");
        binding.tvProductVendor.setText("Product Vendor");
        binding.tvCurrentPrice.setText("$0.00");
      }
      TextView textView8 = binding.tvCurrentPrice;
      Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvCurrentPrice");
      FontExtensionsKt.setTextFontSizeColor(textView8, context, subHeadingFont);

      TextView textView9 = binding.tvOldPrice;
      Intrinsics.checkNotNullExpressionValue(textView9, "binding.tvOldPrice");
      FontExtensionsKt.setTextFont(textView9, context, bodyFont);
      FontExtensionsKt.setTextColorSize(textView9, subHeadingFont);



      TextView textView10 = binding.tvProductTitle;
      Intrinsics.checkNotNullExpressionValue(textView10, "binding.tvProductTitle");
      FontExtensionsKt.setTextFontSizeColor(textView10, context, bodyFont);

      TextView textView12 = binding.tvProductVendor;
      Intrinsics.checkNotNullExpressionValue(textView12, "binding.tvProductVendor");
      FontExtensionsKt.setTextFontSizeColor(textView12, context, bodyFont);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
  {
    // The view type argument is ignored, and the layout depends only on productImageType, so every
    // holder of one adapter has the same class.
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
    RecyclerView.ViewHolder holder;

    if (Intrinsics.areEqual(productImageType,"square")){
      // Inflated with attachToRoot false because RecyclerView attaches the item view to the parent
      // itself.
      ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_featured_collection_slide_square, viewGroup, false);
      Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layout.item_featured_collection_slide_square, parent, false)");
      ItemFeaturedCollectionSlideSquareBinding itemFeaturedCollectionSlideSquareBinding = (ItemFeaturedCollectionSlideSquareBinding)viewDataBinding;
      holder = new FeaturedCollectionSliderAdapter.SquareTypeHolder(itemFeaturedCollectionSlideSquareBinding);
    }
    else {

      // Portrait is the fallback for any productImageType other than "square", null included.
      ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_featured_collection_slide_portrait, viewGroup, false);
      Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layout.item_featured_collection_slide_portrait, parent, false)");
      ItemFeaturedCollectionSlidePortraitBinding itemFeaturedCollectionSlidePortraitBinding = (ItemFeaturedCollectionSlidePortraitBinding)viewDataBinding;
      holder = new FeaturedCollectionSliderAdapter.PortraitTypeHolder(itemFeaturedCollectionSlidePortraitBinding);
    }
    return holder;
  }
}
