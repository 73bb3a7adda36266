/*
 * Builds a featured-collection block as a horizontally scrolling product row and appends it to a
 * host LinearLayout. As in the grid section, the constructor reads collection-page settings and
 * fonts from BaseApplication once. showFeaturedCollection then inflates the layout, applies fonts
 * and the section's texts, wires a FeaturedCollectionSliderAdapter, and sets click handling.
 * Product taps open ProductDetailActivity, and the view-all text opens ProductListActivity for the
 * section's collection.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.commons.extensions.FontExtensionsKt;
import com.bratelor.shopifymobileapp.commons.extensions.StringExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.SectionFeaturedCollectionBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSection;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Collection;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product;
import com.bratelor.shopifymobileapp.ui.home.adapters.FeaturedCollectionSliderAdapter;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class FeaturedCollectionSliderSection {
    private final AppCompatActivity context;
    private final LayoutInflater inflater;
    private final LinearLayout mainView;
    /**
     * Collection-page sections, read once at construction. Only the first entry's data is used,
     * for the adapter settings and for compare price, vendor and product image type.
     */
    private final ArrayList<AppSection> collectionSetting;
    private final AppTypographyContent headingFont;
    private final AppTypographyContent bodyFont;

    public FeaturedCollectionSliderSection(AppCompatActivity context, LayoutInflater inflater, LinearLayout mainView) {
        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;
        this.collectionSetting = BaseApplication.Companion.getCollectionPage();
        this.headingFont = BaseApplication.Companion.getAppHeadingFont();
        this.bodyFont = BaseApplication.Companion.getAppBodyFont();
    }

    /**
     * Reached through the adapter's click callback. A null id still launches ProductDetailActivity
     * with a null "ProductKey" extra; otherwise the id is passed through encodeProductID.
     */
    private void featuredCollectionItemClick(Product productId) {
        String id = productId.getId();
        context.startActivity(new Intent(this.context, ProductDetailActivity.class)
                .putExtra("ProductKey", id == null ? null : StringExtKt.encodeProductID(id)));
    }

    /**
     * Each call inflates and appends a new block to the end of mainView, so the call order sets
     * the on-screen order.
     */
    public final void showFeaturedCollection(AppSectionData sectionData) {
        SectionFeaturedCollectionBinding mSection = SectionFeaturedCollectionBinding.inflate(inflater);
        mainView.addView(mSection.getRoot());
        TextView collectionTitle = mSection.tvCollection;
        FontExtensionsKt.setTextFontSizeColor(collectionTitle, context, headingFont);
        TextView collectionType = mSection.tvCollectionType;
        FontExtensionsKt.setTextFontSizeColor(collectionType, context, bodyFont);
        // The view-all control is a plain TextView here. It takes the body font, and no button
        // colours are applied to it.
        TextView buttonViewAll = mSection.buttonViewAll;
        FontExtensionsKt.setTextFontSizeColor(buttonViewAll,context,bodyFont);

        // A first pass only. The text checks below hide the control when the button text is null
        // or empty, even if isDisplayAll is true.
        mSection.buttonViewAll.setVisibility(sectionData.isDisplayAll() ? View.VISIBLE : View.GONE);

        String buttonText = sectionData.getButtonText();
        if (buttonText!=null) {
            if (buttonText.equals("")) {
                TextView viewAllBtn = mSection.buttonViewAll;
                ViewExtKt.beGone(viewAllBtn);
            } else {
                mSection.buttonViewAll.setText(buttonText);
            }
        } else {
            TextView viewAllBtn = mSection.buttonViewAll;
            ViewExtKt.beGone(viewAllBtn);
        }

        // A null or empty title hides the heading. For an empty title, the view-all text also gets
        // 12dp left and right and 1dp top and bottom padding. setText still runs, but the heading
        // stays gone.
        String getHeading = sectionData.getTitle();
        if (getHeading!=null) {
            if (getHeading.equals("")) {
               TextView heading = mSection.tvCollection;
            ViewExtKt.beGone(heading);
            mSection.buttonViewAll.setPadding(ViewExtKt.getDp(12),ViewExtKt.getDp(1),ViewExtKt.getDp(12),ViewExtKt.getDp(1)); }
            mSection.tvCollection.setText(getHeading);
        } else {
            TextView heading = mSection.tvCollection;
            ViewExtKt.beGone(heading);
        }

        // An empty subtitle hides the subheading. The text is set anyway, but the view stays gone.
        String getSubHeading = sectionData.getSubTitle();
        if (getSubHeading!=null) {
            if (getSubHeading.equals("")) {
                TextView subHeading = mSection.tvCollectionType;
            ViewExtKt.beGone(subHeading);
        }
            mSection.tvCollectionType.setText(getSubHeading);
        } else {
            TextView subHeading = mSection.tvCollectionType;
            ViewExtKt.beGone(subHeading);
        }

        // Falls back to a default AppSectionData when no collection-page section exists, so the
        // getters below always have an object.
        AppSectionData appSectionSetting;
        if (!collectionSetting.isEmpty()) {
            appSectionSetting = collectionSetting.get(0).getData();
        } else {
            appSectionSetting = new AppSectionData();
        }
        // Unlike the grid adapter, this one receives the collection-page settings as its second
        // argument rather than sectionData. Items per row and image view type still come from the
        // section, and products are null when there is no collection.
        FeaturedCollectionSliderAdapter adapter = new FeaturedCollectionSliderAdapter(
                context,
                appSectionSetting,
                sectionData.getItemsPerRow(),
                sectionData.getCollection() != null ? sectionData.getCollection().getProducts() : null,
                appSectionSetting.getShowComparePrice(),
                appSectionSetting.getShowVendor(),
                sectionData.getImageViewType(),
                appSectionSetting.getProductImageType(),
                product -> {
                    // The adapter expects a Kotlin function returning Unit, hence Unit.INSTANCE.
                    featuredCollectionItemClick(product);
                    return Unit.INSTANCE;
                }
        );

        mSection.listFeaturedCollection.setAdapter(adapter);
        // Horizontal and not reversed, so products scroll in list order from the start edge.
        mSection.listFeaturedCollection.setLayoutManager(new LinearLayoutManager(this.context,
                RecyclerView.HORIZONTAL, false));

        // The collection is read at tap time. Nothing happens when the collection or its handle is
        // null.
        mSection.buttonViewAll.setOnClickListener(v -> {
            final Collection collection = sectionData.getCollection();
            if (collection != null) {
                final String collectionHandle = collection.getHandle();
                if (collectionHandle != null) {
                    // The collection id is reduced to its last '/'-separated segment, so "x/y/42"
                    // gives "42". A null id gives a null "collectionId" extra.
                    context.startActivity(new Intent(this.context, ProductListActivity.class)
                            .putExtra("collectionHandle", collectionHandle)
                            .putExtra("collectionId", sectionData.getCollection().getId()!=null ? (String) CollectionsKt.last(StringsKt.split(sectionData.getCollection().getId(),new String[]{"/",},false,0)) : null)
                            .putExtra("title", sectionData.getCollection().getTitle()));
                }
            }
        });
    }
}
