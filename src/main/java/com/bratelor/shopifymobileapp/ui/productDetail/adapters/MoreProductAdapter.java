/*
 * Feeds a RecyclerView of product cards from a shared list of ShopifyProductNode objects,
 * inflating one of two data-binding layouts for every row according to productImageType.
 * onCreateViewHolder builds a SquareTypeHolder or PortraitTypeHolder, and onBindViewHolder hands
 * the position to that holder's bind. The bind loads the first product image with Glide, fills
 * title, vendor and price, and decides whether the struck-through old price, the sale label and
 * the sold-out label show. Both holders read the adapter's fields: the list, the section settings,
 * the display flags, and the language and fonts captured once at construction. A tap on a bound
 * card passes its product to onItemClick.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlidePortraitBinding;
import com.bratelor.shopifymobileapp.databinding.ItemFeaturedCollectionSlideSquareBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyImageEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyImageNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyImages;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantNode;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Every row is styled again on each bind, but a setter skipped for a null title, vendor or price
 * leaves the text that a recycled view showed for an earlier product.
 */
public final class MoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for every Glide request and for the font extension calls in both holders.
     */
    private Context context;
    /**
     * Stored by reference, not copied, so changes made by the caller show up on the next bind;
     * getItemCount and bind both read it, so the caller must notify the adapter after changing it
     * or bind can call get with a position past the end.
     */
    private final ArrayList<ShopifyProductNode> mList;
    /**
     * Supplies the sale and sold-out colors and labels; it is dereferenced without a null check
     * for the sold-out label of every bound portrait card and of square cards with variants, so it
     * must not be null there.
     */
    private AppSectionData settings;
    /**
     * When false, the compare-at price is never checked and both the old price and the sale label
     * are hidden; the current price still shows.
     */
    private final boolean isShowPrice;
    /**
     * When false the vendor line is hidden on every card; when true it shows only for a non-empty
     * vendor.
     */
    private final boolean isShowVendor;
    /**
     * Only the value "fill" has an effect: center-crop scaling plus the placeholder drawable
     * before the load; any other value leaves the image view's scale type as it was.
     */
    private String imageType;
    /**
     * Fixed for the adapter's lifetime: "square" gives every row the square layout and any other
     * value, null included, the portrait one, which is why viewType goes unused.
     */
    private String productImageType;
    /**
     * Called with the product captured at bind time when its card is tapped.
     */
    private Function1<? super ShopifyProductNode, kotlin.Unit> onItemClick;
    /**
     * Read from BaseApplication once in the constructor, together with the two fonts; the adapter
     * keeps the values it got then and does not read them again.
     */
    private final AppLanguage mLanguage;
    private final AppTypographyContent bodyFont;
    private final AppTypographyContent subHeadingFont;

    public MoreProductAdapter(
            Context context,
            ArrayList<ShopifyProductNode> mList,
            AppSectionData settings,
            boolean isShowPrice,
            boolean isShowVendor,
            String imageType,
            String productImageType,
            Function1<? super ShopifyProductNode, kotlin.Unit> onItemClick
    ) {
        this.context = context;
        this.mList = mList;
        this.settings = settings;
        this.isShowPrice = isShowPrice;
        this.isShowVendor = isShowVendor;
        this.imageType = imageType;
        this.productImageType = productImageType;
        this.onItemClick = onItemClick;
        mLanguage = BaseApplication.Companion.getLanguage();
        bodyFont = BaseApplication.Companion.getAppBodyFont();
        subHeadingFont = BaseApplication.Companion.getAppSubHeadingFont();
    }

    // Default-argument variant: bit 0x80 of the mask selects a click handler that does nothing.
    public MoreProductAdapter(
            Context context,
            ArrayList<ShopifyProductNode> mList,
            AppSectionData settings,
            boolean isShowPrice,
            boolean isShowVendor,
            String imageType,
            String productImageType,
            Function1<? super ShopifyProductNode, kotlin.Unit> onItemClick,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // Only bit 0x80 is tested; other mask bits and the marker have no effect, so every other
        // argument is passed through as given.
        this(context, mList, settings, isShowPrice, isShowVendor, imageType, productImageType,
                (defaultsMask & 0x80) != 0 ? product -> kotlin.Unit.INSTANCE : onItemClick);
    }

    /**
     * Hides the struck-through old price and the on-sale label of a square card; called on each
     * path that shows no discount, so a recycled card does not carry a previous product's discount
     * display into one without a discount.
     */
    private void disableLabel(ItemFeaturedCollectionSlideSquareBinding binding) {
        TextView tvOldPrice = binding.tvOldPrice;
        ViewExtKt.beGone(tvOldPrice);

        TextView labelOnSale = binding.labelOnSale;
        ViewExtKt.beGone(labelOnSale);
    }

    /**
     * Same as the square overload for the portrait binding; two overloads exist because the two
     * binding classes are separate types.
     */
    private void disableLabel(ItemFeaturedCollectionSlidePortraitBinding binding) {
        TextView tvOldPrice = binding.tvOldPrice;
        ViewExtKt.beGone(tvOldPrice);
        TextView labelOnSale = binding.labelOnSale;
        ViewExtKt.beGone(labelOnSale);
    }

    @Override
    public int getItemCount() {
        // The row count follows mList directly; there is no header or footer row.
        return mList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than viewType, matching onCreateViewHolder,
        // which creates only these two types; any other holder would be left unbound.
        if (holder instanceof PortraitTypeHolder) {
            ((PortraitTypeHolder) holder).bind(position);
        } else if (holder instanceof SquareTypeHolder) {
            ((SquareTypeHolder) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToParent false because RecyclerView attaches them itself;
        // the parent is still passed so the item root's layout params are resolved against it.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // Intrinsics.areEqual is null-safe, so a null productImageType falls to the portrait
        // branch.
        if (Intrinsics.areEqual(productImageType, "square")) {
            ItemFeaturedCollectionSlideSquareBinding binding = DataBindingUtil
                    .inflate(
                            inflater,
                            R.layout.item_featured_collection_slide_square,
                            parent,
                            false
                    );
            holder = new SquareTypeHolder(binding);
        } else {
            ItemFeaturedCollectionSlidePortraitBinding binding = DataBindingUtil
                    .inflate(
                            inflater,
                            R.layout.item_featured_collection_slide_portrait,
                            parent,
                            false
                    );
            holder = new PortraitTypeHolder(binding);
        }
        return holder;
    }

    /**
     * Binds one square card. Its bind mirrors PortraitTypeHolder.bind except for a product with no
     * variants: here the sold-out label is hidden and its color and text are not applied.
     */
    public final class SquareTypeHolder extends RecyclerView.ViewHolder {
        private ItemFeaturedCollectionSlideSquareBinding binding;

        public SquareTypeHolder(ItemFeaturedCollectionSlideSquareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds the product at position. Order matters: the language sale text is set first so the
         * settings sale label can override it later, the old Glide request is cleared before a new
         * one starts, and fonts are applied last to every text view whatever branch ran.
         */
        @SuppressLint("SetTextI18n")
        public final void bind(int position) {
            ShopifyProductNode node;
            // A missing language or sale string leaves the label's current text, which may come
            // from the layout or an earlier bind.
            if (mLanguage != null) {
                String sale = mLanguage.getSale();
                if (sale != null) {
                    binding.labelOnSale.setText(sale);
                }
            }
            // Cancels any load still pending for this recycled view and clears its image, so an
            // earlier product's image cannot arrive after the new one; it runs even when the new
            // product has no image.
            Glide.with(context).clear(binding.ivProductImage);
            // Scale type and placeholder are set on each bind because the holder may be recycled;
            // for other imageType values the scale type from the layout or an earlier bind
            // remains.
            if ("fill".equals(imageType)) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            // A non-empty list binds the real product at position; an empty list shows sample
            // texts in the else branch.
            if (!mList.isEmpty()) {
                // Throws IndexOutOfBoundsException if the list shrank without the adapter being
                // notified.
                node = mList.get(position);

                // Only the first image edge is used. A missing image list, node or URL leaves the
                // image view empty, or on the placeholder for "fill".
                ShopifyImages images = node.getImages();
                if (images != null) {
                    ArrayList<ShopifyImageEdge> imagesData = images.getEdges();
                    if (imagesData != null && !imagesData.isEmpty()) {
                        ShopifyImageNode originalSrc = imagesData.get(0).getNode();
                        if (originalSrc != null) {
                            String originalSrc1 = originalSrc.getOriginalSrc();
                            if (originalSrc1 != null) {
                                // The placeholder drawable is loaded as a thumbnail request and
                                // shows until the full image at originalSrc arrives.
                                Glide
                                        .with(context)
                                        .asDrawable()
                                        .load(originalSrc1)
                                        .thumbnail(Glide.with(context).load(R.drawable.place_holder))
                                        .into(binding.ivProductImage);
                            }
                        }
                    }
                }

                // A null title skips the setter, so the title text stays as the view last showed
                // it.
                String title = node.getTitle();
                if (title != null) {
                    binding.tvProductTitle.setText(title);
                }

                // Vendor shows only when the flag is on and the vendor is non-empty; a null vendor
                // with the flag on leaves the view's visibility and text unchanged.
                if (isShowVendor) {
                    String vendor = node.getVendor();
                    if (vendor != null) {
                        if (!vendor.equals("")) {
                            TextView tvProductVendor = binding.tvProductVendor;
                            ViewExtKt.beVisible(tvProductVendor);
                            binding.tvProductVendor.setText(node.getVendor());
                        } else {
                            TextView tvProductVendor = binding.tvProductVendor;
                            ViewExtKt.beGone(tvProductVendor);
                        }
                    }
                } else {
                    TextView tvProductVendor = binding.tvProductVendor;
                    ViewExtKt.beGone(tvProductVendor);
                }
                // Null variants or edges leave this null, and unboxing it in the condition below
                // throws, so a product bound here needs a non-null edge list. An empty edge list
                // clears the price and hides the sale and sold-out labels in this layout.
                Boolean shopifyProductVariant;
                if (node.getVariants() == null || node.getVariants().getEdges() == null) {
                    shopifyProductVariant = null;
                } else {
                    shopifyProductVariant = !node.getVariants().getEdges().isEmpty();
                }
                // This check fails first for the null case, before the condition below unboxes the
                // value.
                Intrinsics.checkNotNull(shopifyProductVariant);
                if (shopifyProductVariant) {
                    String price = null;
                    ArrayList<ShopifyVariantEdge> edges = node.getVariants().getEdges();
                    // Only the first variant edge is read for the price; the edge list is known
                    // non-empty here, so get(0) does not throw.
                    ShopifyVariantEdge shopifyVariantEdge = edges != null ?
                            edges.get(0)
                            : null;
                    ShopifyVariantNode shopifyVariantNode = shopifyVariantEdge != null ?
                            shopifyVariantEdge.getNode()
                            : null;
                    // A null variant node or price skips the setter, leaving the price text from
                    // an earlier bind.
                    if (shopifyVariantNode != null) {
                        price = shopifyVariantNode.getPrice();
                        if (price != null) {
                            binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(price));
                        }
                    }

                    // The sale decision reads the same first variant again; a discount shows only
                    // when compareAtPrice is present, not a zero literal, and greater than price.
                    if (isShowPrice) {
                        ArrayList<ShopifyVariantEdge> edges1 = node.getVariants().getEdges();
                        ShopifyVariantEdge shopifyVariantEdge1 = edges1 != null ?
                                edges1.get(0) :
                                null;
                        ShopifyVariantNode shopifyVariantNode1 = shopifyVariantEdge1 != null ?
                                shopifyVariantEdge1.getNode()
                                : null;
                        String compareAtPrice = null;
                        if (shopifyVariantNode1 != null) {
                            compareAtPrice = shopifyVariantNode1.getCompareAtPrice();
                            if (compareAtPrice != null) {
                                // The zero checks are exact string matches: "0.00", "0" and "0.0"
                                // count as no compare price, while a value like "0.000" passes
                                // here and then fails the numeric test below, since a non-negative
                                // price is not below zero; either way disableLabel runs.
                                if (!compareAtPrice.equals("0.00")
                                        && !compareAtPrice.equals("0")
                                        && !compareAtPrice.equals("0.0")) {
                                    ArrayList<ShopifyVariantEdge> edges2 = node.getVariants().getEdges();
                                    ShopifyVariantEdge shopifyVariantEdge2 = edges2 != null ?
                                            edges2.get(0)
                                            : null;
                                    ShopifyVariantNode shopifyVariantNode2 = shopifyVariantEdge2 != null ?
                                            shopifyVariantEdge2.getNode()
                                            : null;
                                    if (shopifyVariantNode2 != null) {
                                        price = shopifyVariantNode2.getPrice();
                                        if (price != null) {
                                            // Example: price "19.99" and compareAtPrice "29.99"
                                            // give 19.99 < 29.99, so the old price shows 29.99
                                            // formatted and struck through; equal values such as
                                            // "19.99" and "19.99" take the else branch. Both
                                            // strings must parse as doubles, or
                                            // NumberFormatException is thrown.
                                            if (Double.parseDouble(price) < Double.parseDouble(compareAtPrice)) {
                                                TextView tvOldPrice = binding.tvOldPrice;
                                                ViewExtKt.beVisible(tvOldPrice);
                                                // The strike-through flag is OR'd in and never
                                                // removed; when the card is later rebound without a
                                                // discount the view is hidden instead.
                                                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                                binding.tvOldPrice.setText(BaseApplication.Companion.getFormattedPrice(compareAtPrice));
                                                // The cast requires the label's background to be a
                                                // GradientDrawable; its fill is set from settings on
                                                // each discount bind, and Color.parseColor throws
                                                // IllegalArgumentException on a string it cannot
                                                // parse.
                                                GradientDrawable drawable = (GradientDrawable) binding.labelOnSale.getBackground();
                                                String saleColor = settings.getSaleColor();
                                                if (saleColor != null) {
                                                    if (drawable != null) {
                                                        drawable.setColor(Color.parseColor(saleColor));
                                                    }
                                                }
                                                // A non-empty sale label from settings replaces the
                                                // language text set at the start of bind and shows
                                                // in white; a null or empty one hides the label even
                                                // though the old price stays visible.
                                                if (settings.getSaleLabel() != null
                                                        && !Intrinsics.areEqual(settings.getSaleLabel(), "")) {
                                                    String saleLabel = settings.getSaleLabel();
                                                    if (saleLabel != null) {
                                                        binding.labelOnSale.setText(saleLabel);
                                                    }

                                                    binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
                                                    TextView labelOnSale1 = binding.labelOnSale;
                                                    ViewExtKt.beVisible(labelOnSale1);
                                                } else {
                                                    TextView labelOnSale1 = binding.labelOnSale;
                                                    ViewExtKt.beGone(labelOnSale1);
                                                }
                                            } else {
                                                disableLabel(binding);
                                            }
                                        }
                                    }

                                    // Covers a first variant whose price is null: no comparison
                                    // ran, so both discount views are hidden.
                                    if (price == null) {
                                        disableLabel(binding);
                                    }
                                } else {
                                    disableLabel(binding);
                                }
                            }
                        }

                        // compareAtPrice stays null when the variant node or its compare-at price
                        // is null, so this hides the discount views in those cases.
                        if (compareAtPrice == null) {
                            disableLabel(binding);
                        }
                    } else {
                        // With prices turned off by the flag, no discount is shown for any
                        // product.
                        disableLabel(binding);
                    }

                    // Sold-out styling follows the same GradientDrawable cast and parseColor rule
                    // as the sale label; in this layout it is applied only to products with
                    // variants.
                    GradientDrawable drawable1 = (GradientDrawable) binding.labelSoldOut.getBackground();
                    String soldOutColor = settings.getSoldOutColor();
                    if (soldOutColor != null) {
                        if (drawable1 != null) {
                            drawable1.setColor(Color.parseColor(soldOutColor));
                        }
                    }

                    String soldOutLabel = settings.getSoldOutLabel();
                    if (soldOutLabel != null) {
                        binding.labelSoldOut.setText(soldOutLabel);
                    }

                    // The label depends only on the product's availableForSale value, not on any
                    // variant.
                    if (node.getAvailableForSale()) {
                        TextView labelSoldOut = binding.labelSoldOut;
                        ViewExtKt.beGone(labelSoldOut);
                    } else {
                        TextView labelSoldOut = binding.labelSoldOut;
                        ViewExtKt.beVisible(labelSoldOut);
                    }
                } else {
                    // Square cards for products with no variants show no price and no sold-out
                    // label, whatever availableForSale says.
                    disableLabel(binding);
                    binding.tvCurrentPrice.setText("");
                    ViewExtKt.beGone(binding.labelSoldOut);
                }
                // The listener captures node, so a tap reports the product bound here even if
                // positions change later; empty-list cards get no listener of their own and keep
                // any listener from an earlier bind.
                binding.getRoot().setOnClickListener(v -> onItemClick.invoke(node));
            } else {
                // Sample content shown when the list is empty: all three text views are made
                // visible and the old price hidden, while the sale and sold-out labels are left as
                // they were.
                TextView tvProductTitle = binding.tvProductTitle;
                ViewExtKt.beVisible(tvProductTitle);

                TextView tvProductVendor = binding.tvProductVendor;
                ViewExtKt.beVisible(tvProductVendor);

                TextView tvCurrentPrice = binding.tvCurrentPrice;
                ViewExtKt.beVisible(tvCurrentPrice);

                TextView tvOldPrice = binding.tvOldPrice;
                ViewExtKt.beGone(tvOldPrice);

                binding.tvProductTitle.setText("Product Title");
                binding.tvProductVendor.setText("Product Vendor");
                binding.tvCurrentPrice.setText("$0.00");
            }

            // Fonts run last on every bind, whatever branch ran, so the text set above receives
            // the configured typeface, size and color.
            TextView tvCurrentPrice1 = binding.tvCurrentPrice;
            FontExtensionsKt.setTextFontSizeColor(tvCurrentPrice1, context, subHeadingFont);

            // The old price mixes two styles: setTextFont with bodyFont, then setTextColorSize
            // with subHeadingFont.
            TextView tvOldPrice = binding.tvOldPrice;
            FontExtensionsKt.setTextFont(tvOldPrice, context, bodyFont);
            TextView tvOldPrice1 = binding.tvOldPrice;
            FontExtensionsKt.setTextColorSize(tvOldPrice1, subHeadingFont);

            TextView tvProductTitle = binding.tvProductTitle;
            FontExtensionsKt.setTextFontSizeColor(tvProductTitle, context, bodyFont);

            TextView tvProductVendor = binding.tvProductVendor;
            FontExtensionsKt.setTextFontSizeColor(tvProductVendor, context, bodyFont);
        }
    }

    /**
     * Binds one portrait card with the same steps as SquareTypeHolder, but the sold-out label is
     * styled and shown after the variant check, so a product with no variants can still show as
     * sold out.
     */
    public final class PortraitTypeHolder extends RecyclerView.ViewHolder {
        private ItemFeaturedCollectionSlidePortraitBinding binding;

        public PortraitTypeHolder(ItemFeaturedCollectionSlidePortraitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Same order as the square bind: language sale text, Glide clear, fill placeholder,
         * product fields, discount and sold-out labels, click listener, then fonts.
         */
        @SuppressLint("SetTextI18n")
        public final void bind(int position) {
            ShopifyProductNode node;
            if (mLanguage != null) {
                String sale = mLanguage.getSale();
                if (sale != null) {
                    binding.labelOnSale.setText(sale);
                }
            }
            // Clears this recycled view's earlier Glide request before any new load, as in the
            // square holder.
            Glide.with(context).clear(binding.ivProductImage);
            if ("fill".equals(imageType)) {
                binding.ivProductImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivProductImage.setImageResource(R.drawable.place_holder);
            }

            if (!mList.isEmpty()) {
                node = mList.get(position);

                // Only the first image edge's originalSrc is loaded; any null along the way leaves
                // the image as set above.
                ShopifyImages images = node.getImages();
                if (images != null) {
                    ArrayList<ShopifyImageEdge> imagesData = images.getEdges();
                    if (imagesData != null && !imagesData.isEmpty()) {
                        ShopifyImageNode originalSrc = imagesData.get(0).getNode();
                        if (originalSrc != null) {
                            String originalSrc1 = originalSrc.getOriginalSrc();
                            if (originalSrc1 != null) {
                                Glide
                                        .with(context)
                                        .asDrawable()
                                        .load(originalSrc1)
                                        .thumbnail(Glide
                                                .with(context)
                                                .load(R.drawable.place_holder)
                                        )
                                        .into(binding.ivProductImage);
                            }
                        }
                    }
                }

                // A null title keeps the text from an earlier bind, as in the square holder.
                String title = node.getTitle();
                if (title != null) {
                    binding.tvProductTitle.setText(title);
                }

                if (isShowVendor) {
                    String vendor = node.getVendor();
                    if (vendor != null) {
                        if (!vendor.equals("")) {
                            TextView tvProductVendor = binding.tvProductVendor;
                            ViewExtKt.beVisible(tvProductVendor);
                            binding.tvProductVendor.setText(node.getVendor());
                        } else {
                            TextView tvProductVendor = binding.tvProductVendor;
                            ViewExtKt.beGone(tvProductVendor);
                        }
                    }
                } else {
                    TextView tvProductVendor = binding.tvProductVendor;
                    ViewExtKt.beGone(tvProductVendor);
                }

                // As in the square layout, null variants or edges throw on unboxing below. An
                // empty edge list clears the price and hides the sale labels, but the sold-out
                // label is still bound.
                Boolean shopifyProductVarian;
                if (node.getVariants() == null || node.getVariants().getEdges() == null) {
                    shopifyProductVarian = null;
                } else {
                    shopifyProductVarian = !node.getVariants().getEdges().isEmpty();
                }
                Intrinsics.checkNotNull(shopifyProductVarian);
                if (shopifyProductVarian) {
                    String price = null;

                    ArrayList<ShopifyVariantEdge> edges = node.getVariants().getEdges();
                    ShopifyVariantEdge shopifyVariantEdge = edges != null ?
                            edges.get(0)
                            : null;
                    ShopifyVariantNode shopifyVariantNode = shopifyVariantEdge != null ?
                            shopifyVariantEdge.getNode()
                            : null;
                    if (shopifyVariantNode != null) {
                        price = shopifyVariantNode.getPrice();
                        if (price != null) {
                            binding.tvCurrentPrice.setText(BaseApplication.Companion.getFormattedPrice(price));
                        }
                    }

                    // Same discount rule as the square card: first variant, compareAtPrice not a
                    // zero literal, and price strictly below it.
                    if (isShowPrice) {
                        ArrayList<ShopifyVariantEdge> edges1 = node.getVariants().getEdges();
                        ShopifyVariantEdge shopifyVariantEdge1 = edges1 != null ?
                                edges1.get(0)
                                : null;
                        ShopifyVariantNode shopifyVariantNode1 = shopifyVariantEdge1 != null ?
                                shopifyVariantEdge1.getNode()
                                : null;
                        String compareAtPrice = null;
                        if (shopifyVariantNode1 != null) {
                            compareAtPrice = shopifyVariantNode1.getCompareAtPrice();
                            if (compareAtPrice != null) {
                                if (!compareAtPrice.equals("0.00")
                                        && !compareAtPrice.equals("0")
                                        && !compareAtPrice.equals("0.0")) {
                                    ArrayList<ShopifyVariantEdge> edges2 = node.getVariants().getEdges();
                                    ShopifyVariantEdge shopifyVariantEdge2 = edges2 != null ?
                                            edges2.get(0)
                                            : null;
                                    ShopifyVariantNode shopifyVariantNode2 = shopifyVariantEdge2 != null ?
                                            shopifyVariantEdge2.getNode()
                                            : null;
                                    if (shopifyVariantNode2 != null) {
                                        price = shopifyVariantNode2.getPrice();
                                        if (price != null) {
                                            // Example: price "45.00" against compareAtPrice
                                            // "60.00" shows the struck-through old price; "60.00"
                                            // against "45.00" hides both discount views.
                                            // Non-numeric strings throw NumberFormatException.
                                            if (Double.parseDouble(price) < Double.parseDouble(compareAtPrice)) {
                                                TextView tvOldPrice = binding.tvOldPrice;
                                                ViewExtKt.beVisible(tvOldPrice);
                                                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                                binding.tvOldPrice.setText(BaseApplication.Companion.getFormattedPrice(compareAtPrice));

                                                // Requires a GradientDrawable background; settings
                                                // must be non-null here, and an unparsable sale
                                                // color throws.
                                                GradientDrawable drawable = (GradientDrawable) binding.labelOnSale.getBackground();
                                                String saleColor = settings.getSaleColor();
                                                if (saleColor != null) {
                                                    if (drawable != null) {
                                                        drawable.setColor(Color.parseColor(saleColor));
                                                    }
                                                }

                                                if (settings.getSaleLabel() != null
                                                        && !Intrinsics.areEqual(settings.getSaleLabel(), "")) {
                                                    String saleLabel = settings.getSaleLabel();
                                                    if (saleLabel != null) {
                                                        binding.labelOnSale.setText(saleLabel);
                                                    }

                                                    binding.labelOnSale.setTextColor(Color.parseColor("#FFFFFF"));
                                                    TextView labelOnSale = binding.labelOnSale;
                                                    ViewExtKt.beVisible(labelOnSale);
                                                } else {
                                                    TextView labelOnSale = binding.labelOnSale;
                                                    ViewExtKt.beGone(labelOnSale);
                                                }
                                            } else {
                                                disableLabel(binding);
                                            }
                                        }
                                    }
                                    // Hides the discount views when the first variant has no
                                    // price.
                                    if (price == null) {
                                        disableLabel(binding);
                                    }
                                } else {
                                    disableLabel(binding);
                                }

                            }
                        }

                        if (compareAtPrice == null) {
                            disableLabel(binding);
                        }
                    } else {
                        disableLabel(binding);
                    }

                } else {
                    // No variants: the price is cleared and the discount views hidden, but unlike
                    // the square layout control falls through to the sold-out styling below.
                    disableLabel(binding);
                    binding.tvCurrentPrice.setText("");
                }

                // Runs for every bound product, so settings must be non-null for any non-empty
                // list in this layout.
                GradientDrawable drawable1 = (GradientDrawable) binding.labelSoldOut.getBackground();
                String soldOutColor = settings.getSoldOutColor();
                if (soldOutColor != null) {
                    if (drawable1 != null) {
                        drawable1.setColor(Color.parseColor(soldOutColor));
                    }
                }

                String soldOutLabel = settings.getSoldOutLabel();
                if (soldOutLabel != null) {
                    binding.labelSoldOut.setText(soldOutLabel);
                }

                // Sold-out visibility depends only on the product's availableForSale value.
                if (node.getAvailableForSale()) {
                    TextView labelSoldOut = binding.labelSoldOut;
                    ViewExtKt.beGone(labelSoldOut);
                } else {
                    TextView labelSoldOut = binding.labelSoldOut;
                    ViewExtKt.beVisible(labelSoldOut);
                }

                // Captures node so the tap reports the product bound here.
                binding.getRoot().setOnClickListener(v -> onItemClick.invoke(node));
            } else {
                // Placeholder content for an empty list, identical to the square card's.
                TextView tvProductTitle = binding.tvProductTitle;
                ViewExtKt.beVisible(tvProductTitle);
                TextView tvProductVendor = binding.tvProductVendor;
                ViewExtKt.beVisible(tvProductVendor);
                TextView tvCurrentPrice = binding.tvCurrentPrice;
                ViewExtKt.beVisible(tvCurrentPrice);
                TextView tvOldPrice = binding.tvOldPrice;
                ViewExtKt.beGone(tvOldPrice);

                binding.tvProductTitle.setText("Product Title");
                binding.tvProductVendor.setText("Product Vendor");
                binding.tvCurrentPrice.setText("$0.00");
            }

            // Fonts are applied on every bind after all text is set, as in the square holder.
            TextView tvCurrentPrice1 = binding.tvCurrentPrice;
            FontExtensionsKt.setTextFontSizeColor(tvCurrentPrice1, context, subHeadingFont);

            TextView tvOldPrice = binding.tvOldPrice;
            FontExtensionsKt.setTextFont(tvOldPrice, context, bodyFont);
            TextView tvOldPrice1 = binding.tvOldPrice;
            FontExtensionsKt.setTextColorSize(tvOldPrice1, subHeadingFont);

            TextView tvProductTitle = binding.tvProductTitle;
            FontExtensionsKt.setTextFontSizeColor(tvProductTitle, context, bodyFont);

            TextView tvProductVendor = binding.tvProductVendor;
            FontExtensionsKt.setTextFontSizeColor(tvProductVendor, context, bodyFont);
        }
    }
}
