/*
 * Builds a home-screen section that lists the recently viewed products for the current store and
 * picks one of three layouts from the section's settings. `showRecentlyViewedProducts` must run
 * first: it inflates the section into `mainView`, sets up the pager animation, styles the headings
 * and view-all buttons, resolves `settingsData`, and then observes the database query. Each time
 * the query emits, `productsList` is refilled and trimmed, and on the UI thread the section is
 * either hidden or handed to `setUpRecentlyViewedProducts`, which builds the matching adapter.
 * Product taps open `ProductDetailActivity` with the product id as "ProductKey", and view-all taps
 * open `RecentViewsActivity` with the section title as "screenName".
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.views.HorizontalMarginItemDecoration;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.SectionRecentlyViewedBinding;
import com.bratelor.shopifymobileapp.db.contracts.RecentlyViewedProductsContract;
import com.bratelor.shopifymobileapp.db.pojo.RecentlyViewed;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.ui.home.adapters.RecentViewsCarouselAdapter;
import com.bratelor.shopifymobileapp.ui.home.adapters.RecentViewsGridAdapter;
import com.bratelor.shopifymobileapp.ui.home.adapters.RecentViewsSliderAdapter;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.recentViews.RecentViewsActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RecentlyViewedSection {

    private final AppCompatActivity context;
    private final LayoutInflater inflater;
    private final LinearLayout mainView;
    /**
     * Stays null until `showRecentlyViewedProducts` inflates it, so `setUpRecentlyViewedProducts`
     * must not run before that call.
     */
    private SectionRecentlyViewedBinding sectionBinding;
    /**
     * "slider" and "gallery_carousel" pick their own layouts; any other value, including null,
     * falls through to the two-column grid.
     */
    private String listPattern;
    /**
     * Taken from the section's items-per-row setting and passed unchanged to whichever adapter is
     * built.
     */
    private Integer itemToDisplay;

    /**
     * Comes from the first collection-page entry when one exists, otherwise it is an empty
     * `AppSectionData`; it is set before the observer is registered, so adapters always receive a
     * non-null value.
     */
    private AppSectionData settingsData;
    private final AppTypographyContent headingFont;
    private final AppTypographyContent bodyFont;

    /**
     * The observer can swap this field for a new list when it trims, so adapters are created from
     * whatever reference the field holds at that moment.
     */
    private ArrayList<RecentlyViewed> productsList = new ArrayList<>();
    private ArrayList<AppSection> collectionSetting;

    public RecentlyViewedSection(@NonNull AppCompatActivity context, @NonNull LayoutInflater inflater,
                                 @NonNull LinearLayout mainView) {

        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;

        headingFont = BaseApplication.Companion.getAppHeadingFont();
        bodyFont = BaseApplication.Companion.getAppBodyFont();
        collectionSetting = BaseApplication.Companion.getCollectionPage();

    }

    /**
     * Runs on every database emission that has products, so a fresh adapter replaces the previous
     * one each time. The slider and grid share `topLayout`, while the carousel uses
     * `carouselLayout` instead.
     */
    private void setUpRecentlyViewedProducts() {

        if (Objects.equals(listPattern, "slider")) {
            ViewExtKt.beVisible(sectionBinding.topLayout);
            ViewExtKt.beGone(sectionBinding.carouselLayout);
            RecentViewsSliderAdapter adapter = new RecentViewsSliderAdapter(context, productsList, settingsData, itemToDisplay, it -> {
                context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("ProductKey", it.getProductId()));
                return Unit.INSTANCE;
            });
            sectionBinding.listRecentlyViewedProducts.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            sectionBinding.listRecentlyViewedProducts.setAdapter(adapter);
        } else if (Objects.equals(listPattern, "gallery_carousel")) {
            ViewExtKt.beGone(sectionBinding.topLayout);
            ViewExtKt.beVisible(sectionBinding.carouselLayout);
            RecentViewsCarouselAdapter adapter = new RecentViewsCarouselAdapter(context, productsList, settingsData, itemToDisplay, it -> {
                context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("ProductKey", it.getProductId()));
                return Unit.INSTANCE;
            });
            sectionBinding.slideList.setAdapter(adapter);
            sectionBinding.slideList.setOffscreenPageLimit(1);

            // Starting the carousel on index 1 leaves a page on each side of the centred one when
            // enough items exist. For example, with three products, item 1 is centred and items 0
            // and 2 peek in. A single product stays at index 0.
            if (!productsList.isEmpty() && productsList.size() > 1) {
                sectionBinding.slideList.setCurrentItem(1);
            }

        } else {
            // Grid fallback with two columns. The negative bottom margin of -8dp pulls the
            // following content up under the grid.
            ViewExtKt.beVisible(sectionBinding.topLayout);
            ViewExtKt.beGone(sectionBinding.carouselLayout);
            RecentViewsGridAdapter adapter = new RecentViewsGridAdapter(context, productsList, settingsData, itemToDisplay, it -> {
                context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("ProductKey", it.getProductId()));
                return Unit.INSTANCE;
            });
            sectionBinding.listRecentlyViewedProducts.setAdapter(adapter);
            sectionBinding.listRecentlyViewedProducts.setLayoutManager(new GridLayoutManager(context, 2));

            ViewExtKt.setMargins(sectionBinding.listRecentlyViewedProducts, ViewExtKt.getDp(0), ViewExtKt.getDp(4),
                    ViewExtKt.getDp(0), ViewExtKt.getDp(-8));
        }

    }

    public final void showRecentlyViewedProducts(AppSectionData sectionData, RecentlyViewedProductsContract database) {

        // Inflated without a parent and then appended, so each call adds another copy of the
        // section to `mainView`.
        sectionBinding = SectionRecentlyViewedBinding.inflate(inflater);
        mainView.addView(sectionBinding.getRoot());

        float itemPeekWidth = context.getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float itemSpace = context.getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        // Distance each neighbouring page is pulled toward the centre: the visible peek of the
        // next item plus the horizontal margin of the current item.
        float pageOffset = itemPeekWidth + itemSpace;


        // Shift neighbouring pages so they peek in and shrink them vertically
        ViewPager2.PageTransformer pageTransformer = (page, position) -> {

            // A page at position 1 moves left by `pageOffset`, and a page at -1 moves right by the
            // same amount, so both edges show inside the pager.
            page.setTranslationX(-pageOffset * position);

            // `r` is 1 for the centred page and 0 one page away. The scale is therefore 1.0 at the
            // centre, 0.875 at ±0.5 and 0.75 at ±1. Beyond ±1, `r` goes negative and pages shrink
            // further, for example to 0.5 at ±2.
            float r = 1 - Math.abs(position);
            page.setScaleY(0.75f + r * 0.25f);
        };
        sectionBinding.slideList.setPageTransformer(pageTransformer);

        RecyclerView.ItemDecoration itemDecoration = new HorizontalMarginItemDecoration(context, R.dimen.viewpager_current_item_horizontal_margin);
        sectionBinding.slideList.addItemDecoration(itemDecoration);

        listPattern = sectionData.getListPattern();
        itemToDisplay = sectionData.getItemsPerRow();

        FontExtensionsKt.setTextFontSizeColor(sectionBinding.tvCollection, context, headingFont);
        FontExtensionsKt.setTextFontSizeColor(sectionBinding.labelBestSeller, context, headingFont);
        FontExtensionsKt.setTextFontSizeColor(sectionBinding.tvCollectionType, context, bodyFont);
        FontExtensionsKt.setTextFontSizeColor(sectionBinding.tvSubtitle, context, bodyFont);

        // The display-all flag is applied first, but the button-text checks below hide both
        // buttons whenever the text is null or empty, whatever the flag says.
        sectionBinding.buttonViewAll.setVisibility((sectionData.isDisplayAll() ? View.VISIBLE : View.GONE));
        sectionBinding.buttonViewAll2.setVisibility((sectionData.isDisplayAll() ? View.VISIBLE : View.GONE));
        String buttonText = sectionData.getButtonText();
        if(buttonText != null){
            if(Intrinsics.areEqual(buttonText, "")){
                ViewExtKt.beGone(sectionBinding.buttonViewAll);
                ViewExtKt.beGone(sectionBinding.buttonViewAll2);
            }else{
                sectionBinding.buttonViewAll.setText(buttonText);
                sectionBinding.buttonViewAll2.setText(buttonText);
            }
        }else{
            ViewExtKt.beGone(sectionBinding.buttonViewAll);
            ViewExtKt.beGone(sectionBinding.buttonViewAll2);
        }

        sectionBinding.buttonViewAll.setOnClickListener(view -> {
            context.startActivity(new Intent(context, RecentViewsActivity.class).putExtra("screenName", sectionData.getTitle()));
        });

        sectionBinding.buttonViewAll2.setOnClickListener(view -> {
            context.startActivity(new Intent(context, RecentViewsActivity.class).putExtra("screenName", sectionData.getTitle()));

        });
        String title = sectionData.getTitle();
        if(title != null){
            // An empty title hides both headings, yet the text is still assigned below. The
            // subtitle block follows the same pattern.
            if(Intrinsics.areEqual(title, "")){
                ViewExtKt.beGone(sectionBinding.tvCollection);
                ViewExtKt.beGone(sectionBinding.labelBestSeller);
            }

            sectionBinding.tvCollection.setText(title);
            sectionBinding.labelBestSeller.setText(title);
        }else{
            ViewExtKt.beGone(sectionBinding.tvCollection);
            ViewExtKt.beGone(sectionBinding.labelBestSeller);
        }

        String subTitle =  sectionData.getSubTitle();

        if(subTitle != null){
            if(Intrinsics.areEqual(subTitle, "")){
                ViewExtKt.beGone(sectionBinding.tvCollectionType);
                ViewExtKt.beGone(sectionBinding.tvSubtitle);
            }

            sectionBinding.tvCollectionType.setText(subTitle);
            sectionBinding.tvSubtitle.setText(subTitle);
        }else{
            ViewExtKt.beGone(sectionBinding.tvCollectionType);
            ViewExtKt.beGone(sectionBinding.tvSubtitle);
        }


        // True only when the collection-page setting list is non-null and has at least one entry.
        boolean hasrecentSetting;
        if (collectionSetting != null) {
            hasrecentSetting = !collectionSetting.isEmpty();
        } else {
            hasrecentSetting = false;
        }

        if (hasrecentSetting) {
            // Throws if that first entry carries no data.
            settingsData = Objects.requireNonNull(collectionSetting.get(0).getData());
        } else {
            settingsData = new AppSectionData();
        }

        // The observation is bound to the activity's lifecycle. `requireNonNull` throws if no
        // store name is set, so this call needs the store to be known first.
        database.getRecentlyViewedViewedProducts(Objects.requireNonNull(BaseApplication.Companion.getSTORE_NAME())).observe(context, list -> {
            productsList.clear();
            productsList.addAll(CollectionsKt.toMutableList(list));

            // Keep only the most recent items, as many as the section displays
            Number itemsPerRow = sectionData.getItemsPerRow();
            if(itemsPerRow != null){
                int itemPerRow = itemsPerRow.intValue();
                if(productsList.size()>itemPerRow){
                    int diffOfList = productsList.size() - itemPerRow;

                    List<RecentlyViewed> rest = CollectionsKt.toMutableList(CollectionsKt.drop(productsList, diffOfList));
                    productsList = new ArrayList<>(rest);
                }
            }
            // The section is hidden when the list is empty. Otherwise it is shown and the adapter
            // is rebuilt from the trimmed list.
            context.runOnUiThread(() -> {
                if (!productsList.isEmpty()) {
                    ViewExtKt.beVisible(sectionBinding.mainLayout);
                    setUpRecentlyViewedProducts();
                } else {
                    ViewExtKt.beGone(sectionBinding.mainLayout);
                }
            });
        });
    }

}
