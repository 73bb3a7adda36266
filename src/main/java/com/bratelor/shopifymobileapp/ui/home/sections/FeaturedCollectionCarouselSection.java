/*
 * Builds a featured-collection carousel. showFeaturedCollection inflates a ViewPager2 layout,
 * appends it to the container, styles and fills the title and the view-all button, and fills pages
 * from the collection's products through FeaturedCollectionCarouselAdapter. The compare-price and
 * vendor flags come from the first entry of the collection-page settings read from BaseApplication
 * in the constructor; a default AppSectionData is used when that list is empty. A page transformer
 * pulls the neighbouring pages in and shrinks them. Tapping a product opens ProductDetailActivity,
 * and tapping view-all opens ProductListActivity for the whole collection.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.StringExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.views.HorizontalMarginItemDecoration;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.SectionBestSellerCarouselBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Collection;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;
import com.bratelor.shopifymobileapp.ui.home.adapters.FeaturedCollectionCarouselAdapter;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class FeaturedCollectionCarouselSection {

    @NotNull
    private final AppCompatActivity context;
    @NotNull
    private final LayoutInflater inflater;
    @NotNull
    private final LinearLayout mainView;

    @Nullable
    private final ArrayList<AppSection> collectionSetting;

    @NotNull
    private final AppTypographyContent subHeadingFont;
    @NotNull
    private final AppTypographyContent headingFont;
    @NotNull
    private final AppTypographyContent bodyFont ;

    public FeaturedCollectionCarouselSection(@NotNull AppCompatActivity context,
                                             @NotNull LayoutInflater inflater,
                                             @NotNull LinearLayout mainView) {

        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;

        BaseApplication.Companion companion =  BaseApplication.Companion;

        this.collectionSetting = companion.getCollectionPage();
        this.subHeadingFont = companion.getAppSubHeadingFont();
        this.headingFont = companion.getAppHeadingFont();
        this.bodyFont = companion.getAppBodyFont();


    }

    /**
     * Opens the product detail screen with the product id, passed through encodeProductID, under
     * "ProductKey". A null id is sent as a null extra.
     */
    private final void featuredCollectionItemClick(final Product product) {
        this.context.startActivity(new Intent(this.context, ProductDetailActivity.class)
                .putExtra("ProductKey", product.getId() == null ? null : StringExtKt.encodeProductID(product.getId())));
    }

    // Shifts neighbouring pages toward the centre and shrinks them vertically
    private static void applyPageTransform(float offset, View page, float position) {
        // position is 0 for the centred page and ±1 for its neighbours. With an offset of 40px,
        // position 1 gives translationX -40 and scaleY 0.75, position -1 gives +40 and 0.75, and
        // position 0 leaves the page unmoved at full height.
        page.setTranslationX(-offset * position);
        float v = 1.0f - Math.abs(position) * 0.25f;
        page.setScaleY(v);
    }


    /**
     * Opens ProductListActivity for the section's collection, passing its handle, the last "/"
     * segment of its id (null when the id is null) and its title. Does nothing if the collection
     * or its handle is null.
     */
    private static final void onViewAllClick(AppSectionData sectionData, FeaturedCollectionCarouselSection featuredSection, View it) {

        Collection collectionK = sectionData.getCollection();
        if (collectionK == null) {
            return;
        }

        String id = null;

        String handle = collectionK.getHandle();

        if (handle != null) {
            Activity activity = featuredSection.context;
            Intent intent = (new Intent(featuredSection.context, ProductListActivity.class))
                    .putExtra("collectionHandle", handle);
            List split;
            if (sectionData.getCollection().getId() != null) {
                split = StringsKt.split(sectionData.getCollection().getId(), new String[] { "/" }, false, 0);
                id = (String) CollectionsKt.last(split);
            } else id = null;

            activity.startActivity(intent.putExtra("collectionId", id)
                    .putExtra("title", sectionData.getCollection().getTitle()));
        }

    }


    /**
     * These getters expose the typography captured at construction.
     */
    @NotNull
    public final AppTypographyContent getBodyFont() { return bodyFont; }

    @NotNull
    public final AppTypographyContent getHeadingFont() { return headingFont; }

    @NotNull
    public final AppTypographyContent getSubHeadingFont() { return subHeadingFont; }

    public final void showFeaturedCollection(@NotNull AppSectionData sectionData) {

        // Each call appends a new carousel at the end of mainView.
        SectionBestSellerCarouselBinding binding = SectionBestSellerCarouselBinding.inflate(inflater);

        mainView.addView(binding.getRoot());

        TextView labelBestSeller = binding.labelBestSeller;
        FontExtensionsKt.setTextFontSizeColor(labelBestSeller, this.context, headingFont);

        TextView buttonViewAll = binding.buttonViewAll;
        FontExtensionsKt.setTextFontSizeColor(buttonViewAll, this.context, bodyFont);

        View buttonViewAll1 = binding.buttonViewAll;

        // isDisplayAll must be non-null. Visibility 0 is View.VISIBLE and 8 is View.GONE.
        Boolean displayAll = sectionData.isDisplayAll();
        Intrinsics.checkNotNull(displayAll);
        buttonViewAll1.setVisibility(displayAll.booleanValue() ? 0 : 8);

        // This runs after the display-all check, so a null or empty button text hides the button
        // even when display-all is true. Otherwise the text is set and the visibility from
        // display-all stands.
        String buttonText = sectionData.getButtonText();
        Unit buttonTextDone = null;
        if (buttonText != null) {
            if (Intrinsics.areEqual(buttonText, "")) {

                TextView buttonViewAll2 = binding.buttonViewAll;
                ViewExtKt.beGone(buttonViewAll2);

            }else{
                binding.buttonViewAll.setText(buttonText);
            }

            buttonTextDone = Unit.INSTANCE;
        }

        if (buttonTextDone == null) {
            TextView buttonViewAll2 = binding.buttonViewAll;
            ViewExtKt.beGone(buttonViewAll2);
        }

        // An empty title hides the label without setting any text, and a null title, caught by the
        // marker below, hides it too.
        String title = sectionData.getTitle();
        Unit titleDone = null;

        if (title != null){

            if (Intrinsics.areEqual(title, "")) {
                TextView labelBestSeller1 = binding.labelBestSeller;
                ViewExtKt.beGone(labelBestSeller1);

            }else {
                binding.labelBestSeller.setText(title);
            }

            titleDone = Unit.INSTANCE;
        }

        if (titleDone == null) {
            TextView labelBestSeller1 = binding.labelBestSeller;
            ViewExtKt.beGone(labelBestSeller1);
        }

        // Shift per page step: the visible width of the next item plus the current item's
        // horizontal margin. The transformer pulls neighbours toward the centre by this sum.
        float offsetPx = this.context.getResources().getDimension(R.dimen.viewpager_next_item_visible) +
                this.context.getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);

        ViewPager2.PageTransformer transformer = ((view, position)->{
            applyPageTransform(offsetPx,view,position);
        });

        binding.slideList.setPageTransformer(transformer);

        // Adds the current-item horizontal margin around pages; the same dimension also makes up
        // part of offsetPx.
        HorizontalMarginItemDecoration itemDecoration =
                new HorizontalMarginItemDecoration(this.context, R.dimen.viewpager_current_item_horizontal_margin);

        binding.slideList.addItemDecoration(itemDecoration);

        AppSection appSection;
        // isset is null when the settings list is null, which makes checkNotNull throw. Otherwise
        // it is true for a non-empty list, and an empty list gives false, so a fresh
        // AppSectionData supplies the flags.
        java.util.Collection it = collectionSetting;
        Boolean isset = null;
        if (it == null) {
            isset = null;
        } else {
            isset = it.isEmpty() ^ true;
        }

        Intrinsics.checkNotNull(isset);

        AppSectionData bestSellerSetting;

        if (isset.booleanValue()) {
            // With a non-empty list, the first entry's data is used and must be non-null.
            bestSellerSetting =
                    (collectionSetting != null &&
                            (appSection = (AppSection)collectionSetting.get(0)) != null) ?
                        appSection.getData() :
                        null;

            Intrinsics.checkNotNull(bestSellerSetting);
        } else {
            bestSellerSetting = new AppSectionData();
        }

        AppCompatActivity adapterContext = this.context;
        Integer itemsPerRow = sectionData.getItemsPerRow();
        // itemsPerRow must be non-null. A null collection passes null products to the adapter.
        Intrinsics.checkNotNull(itemsPerRow);

        FeaturedCollectionCarouselAdapter featuredCollectionCarouselAdapter =
                new FeaturedCollectionCarouselAdapter(
                        adapterContext, bestSellerSetting, itemsPerRow,
                        sectionData.getCollection() == null ? null : sectionData.getCollection().getProducts(),
                        bestSellerSetting.getShowComparePrice(),
                        bestSellerSetting.getShowVendor(),
                        sectionData.getImageViewType(),
                        product -> {
                            featuredCollectionItemClick(product);
                            return Unit.INSTANCE;
                        });

        binding.slideList.setAdapter(featuredCollectionCarouselAdapter);
        // Retains one page on each side of the current one, so the neighbours pulled in by the
        // transformer are already laid out.
        binding.slideList.setOffscreenPageLimit(1);

        Collection collection = sectionData.getCollection();
        if (collection != null) {
            ArrayList<Product> products = collection.getProducts();

            if (products != null && !products.isEmpty()) {
                // With two or more products the carousel starts on the second, which gives the
                // current page a neighbour on its left. For example, 3 products open on index 1,
                // with indexes 0 and 2 beside it; a single product stays at index 0.
                if (products.size() > 1) {
                    binding.slideList.setCurrentItem(1);
                }
            }
        }

        FeaturedCollectionCarouselSection section = this;
        // The listener captures sectionData, so view-all opens the collection this carousel was
        // built from.
        binding.buttonViewAll.setOnClickListener(view ->  onViewAllClick(sectionData, section, view));

    }

}
