/*
 * Builds a featured-collection block as a two-column product grid and appends it to a host
 * LinearLayout. The constructor reads the collection-page settings and the heading and body fonts
 * from BaseApplication once. showFeaturedCollection then inflates the layout, applies fonts and
 * the section's texts, and wires a FeaturedCollectionGridAdapter with product and display
 * settings. It also styles the view-more button. Tapping a product opens ProductDetailActivity
 * with an encoded product key, and tapping view-more opens ProductListActivity for the section's
 * collection.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.StringExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.views.ButtonsView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionGridBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppButton;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Collection;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;
import com.bratelor.shopifymobileapp.ui.home.adapters.FeaturedCollectionGridAdapter;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class FeaturedCollectionGridSection {
    private final AppCompatActivity context;
    private final LayoutInflater inflater;
    private final LinearLayout mainView;
    /**
     * Collection-page sections, read once at construction. Only the first entry's data is used,
     * for compare price, vendor and product image type.
     */
    private final ArrayList<AppSection> collectionSetting;
    private final AppTypographyContent headingFont;
    private final AppTypographyContent bodyFont;
    /**
     * Optional button colours. When null, the view-more button keeps the colours from its layout.
     */
    private final AppButton mButtonSettings;

    public FeaturedCollectionGridSection(AppCompatActivity context, LayoutInflater inflater, LinearLayout mainView, AppButton mButtonSettings) {
        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;
        this.mButtonSettings=mButtonSettings;
        this.collectionSetting = BaseApplication.Companion.getCollectionPage();
        this.headingFont = BaseApplication.Companion.getAppHeadingFont();
        this.bodyFont = BaseApplication.Companion.getAppBodyFont();
    }

    /**
     * Reached through the adapter's click callback. A null id still launches
     * ProductDetailActivity, with a null "ProductKey" extra. Otherwise the id passes through
     * encodeProductID first.
     */
    private void featuredCollectionItemClick(Product productId){
        String id = productId.getId();
        context.startActivity(new Intent(this.context, ProductDetailActivity.class)
                .putExtra("ProductKey", id == null ? null : StringExtKt.encodeProductID(id)));
    }

    /**
     * Each call inflates a fresh layout and appends it to the end of mainView, so the order of
     * calls sets the order on screen, and calling twice for one section shows it twice.
     */
    public final void showFeaturedCollection(AppSectionData sectionData) {
        SectionFeaturedCollectionGridBinding featuredCollectionLayout = SectionFeaturedCollectionGridBinding.inflate(inflater);
        mainView.addView(featuredCollectionLayout.getRoot());

        TextView heroBannerHeading = featuredCollectionLayout.tvCollection;
        FontExtensionsKt.setTextFontSizeColor(heroBannerHeading, context, headingFont);
        TextView sliderSubHeading = featuredCollectionLayout.tvCollectionType;
        FontExtensionsKt.setTextFontSizeColor(sliderSubHeading, context, bodyFont);
        // This is only a first pass, because the button-text checks below can still hide the
        // button. It stays visible only when isDisplayAll is true and the text is neither null nor
        // empty.
        featuredCollectionLayout.buttonViewMore.setVisibility(sectionData.isDisplayAll() ? View.VISIBLE : View.GONE);
        // Shadows the field with the same activity. The view-more click listener starts the
        // product list through this local.
        AppCompatActivity context = this.context;
        String buttonText = sectionData.getButtonText();
        if (buttonText!=null) {
            if (buttonText.equals("")) {
                ButtonsView viewAllBtn = featuredCollectionLayout.buttonViewMore;
                ViewExtKt.beGone(viewAllBtn);
            } else {
                featuredCollectionLayout.buttonViewMore.setText(buttonText);
            }
        } else {
            ButtonsView viewAllBtn = featuredCollectionLayout.buttonViewMore;
            ViewExtKt.beGone(viewAllBtn);
        }
        // A null or empty title hides the heading instead of leaving a blank line.
        String getHeading = sectionData.getTitle();
        if (getHeading!=null) {
            if (getHeading.equals("")) {
                TextView tvCollection = featuredCollectionLayout.tvCollection;
                ViewExtKt.beGone(tvCollection);
            } else {
                featuredCollectionLayout.tvCollection.setText(getHeading);
            }
        } else {
            TextView tvCollection = featuredCollectionLayout.tvCollection;
            ViewExtKt.beGone(tvCollection);
        }
        // An empty subtitle hides the subheading. The text is still set afterwards, but the view
        // stays gone.
        String getSubHeading = sectionData.getSubTitle();
        if (getSubHeading!=null) {
            if (getSubHeading.equals("")) {
                TextView tvCollectionType = featuredCollectionLayout.tvCollectionType;
                ViewExtKt.beGone(tvCollectionType);
            }
            featuredCollectionLayout.tvCollectionType.setText(getSubHeading);
        } else {
            TextView tvCollectionType = featuredCollectionLayout.tvCollectionType;
            ViewExtKt.beGone(tvCollectionType);
        }

        // Falls back to a default AppSectionData when no collection-page section exists, so the
        // getters below always have an object to read.
        AppSectionData appSectionSetting;
        if (!collectionSetting.isEmpty()) {
            appSectionSetting = collectionSetting.get(0).getData();
        } else {
            appSectionSetting = new AppSectionData();
        }
        // Display data comes from two sources. Item count and image view type come from this
        // section, while compare price, vendor and product image type come from the
        // collection-page settings. Products are null when the section has no collection.
        FeaturedCollectionGridAdapter adapter = new FeaturedCollectionGridAdapter(
                context,
                sectionData,
                sectionData.getItemsPerRow(),
                sectionData.getCollection() != null ? sectionData.getCollection().getProducts() : null,
                appSectionSetting.getShowComparePrice(),
                appSectionSetting.getShowVendor(),
                sectionData.getImageViewType(),
                appSectionSetting.getProductImageType(),
                product -> {
                    // The adapter takes a Kotlin function returning Unit, hence the explicit
                    // Unit.INSTANCE.
                    featuredCollectionItemClick(product);
                    return Unit.INSTANCE;
                }
        );

        featuredCollectionLayout.listFeaturedCollection.setAdapter(adapter);
        // The span count is fixed at 2 whatever itemsPerRow holds; itemsPerRow is handed only to
        // the adapter.
        featuredCollectionLayout.listFeaturedCollection.setLayoutManager(new GridLayoutManager(this.context, 2));
        // The margins are converted through getDp, and one of them is negative, -8dp.
        ViewExtKt.setMargins(featuredCollectionLayout.listFeaturedCollection, ViewExtKt.getDp(0), ViewExtKt.getDp(4), ViewExtKt.getDp(0), ViewExtKt.getDp(-8));

        FontExtensionsKt.setButtonFontSize(featuredCollectionLayout.buttonViewMore, this.context, bodyFont);
        if (mButtonSettings != null) {
            featuredCollectionLayout.buttonViewMore.setBackgroundColor(
                    Color.parseColor(mButtonSettings.getBgColor()));
            featuredCollectionLayout.buttonViewMore.setTextColor(Color.parseColor(mButtonSettings.getTextColor()));
        }
        // The collection is read when the button is tapped, not when the section is built. Nothing
        // happens if the collection or its handle is null.
        featuredCollectionLayout.buttonViewMore.setOnClickListener(v -> {
            final Collection collection = sectionData.getCollection();
            if (collection != null) {
                final String collectionHandle = collection.getHandle();
                if (collectionHandle != null) {
                    // The collection id is cut to its last '/'-separated segment, so "x/y/42"
                    // gives "42". A null id yields a null "collectionId" extra.
                    context.startActivity(new Intent(this.context, ProductListActivity.class)
                            .putExtra("collectionHandle", collectionHandle)
                            .putExtra("collectionId", sectionData.getCollection().getId()!=null ? (String) CollectionsKt.last(StringsKt.split(sectionData.getCollection().getId(),new String[]{"/",},false,0)) : null)
                            .putExtra("title", sectionData.getCollection().getTitle()));
                }
            }
        });
    }
}
