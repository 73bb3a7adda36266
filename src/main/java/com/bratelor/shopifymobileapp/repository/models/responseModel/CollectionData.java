/*
 * Display settings for a collection screen, read by Gson from the object CollectionPage holds
 * under "data": labels and colours for sale and sold-out items, flags choosing what to show, image
 * layout strings and a nested list of filter groups. Primitive boolean flags fall back to false
 * when their key is missing, while each String field falls back to null. Only filters starts
 * non-null, and its setter refuses null, so code reading filters can iterate without a null check
 * unless the JSON supplies an explicit null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CollectionData {
    @SerializedName("banner_image")
    private String bannerImage;
    /**
     * An array of arrays: each inner list is one group of CollectionFilter entries, so [[a,b],[c]]
     * gives two groups of sizes 2 and 1.
     */
    @SerializedName("filters")
    private ArrayList<ArrayList<CollectionFilter>> filters = new ArrayList<>();
    @SerializedName("image_view_type")
    private String imageViewType;
    /**
     * Gson binds by field and key, not by accessor, so the getter isQuickView() and the setter
     * setQuickView() only mirror this field.
     */
    @SerializedName("is_quick_view")
    private boolean isQuickView;
    @SerializedName("product_image_type")
    private String productImageType;
    @SerializedName("sale_color")
    private String saleColor;
    @SerializedName("sale_label")
    private String saleLabel;
    @SerializedName("show_collection_image")
    private boolean showCollectionImage;
    @SerializedName("show_compare_price")
    private boolean showComparePrice;
    @SerializedName("show_vendor")
    private boolean showVendor;
    @SerializedName("sold_out_color")
    private String soldOutColor;
    @SerializedName("sold_out_label")
    private String soldOutLabel;

    public final String getBannerImage() {
        return bannerImage;
    }

    public final ArrayList<ArrayList<CollectionFilter>> getFilters() {
        return filters;
    }

    public final String getImageViewType() {
        return imageViewType;
    }

    public final String getProductImageType() {
        return productImageType;
    }

    public final String getSaleColor() {
        return saleColor;
    }

    public final String getSaleLabel() {
        return saleLabel;
    }

    public final boolean getShowCollectionImage() {
        return showCollectionImage;
    }

    public final boolean getShowComparePrice() {
        return showComparePrice;
    }

    public final boolean getShowVendor() {
        return showVendor;
    }

    public final String getSoldOutColor() {
        return soldOutColor;
    }

    public final String getSoldOutLabel() {
        return soldOutLabel;
    }

    public final boolean isQuickView() {
        return isQuickView;
    }

    public final void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public final void setFilters(ArrayList<ArrayList<CollectionFilter>> filters) {
        // Throws at once on null, which keeps getFilters() from returning null after a setter
        // call.
        Intrinsics.checkNotNullParameter(filters, "<set-?>");
        this.filters = filters;
    }

    public final void setImageViewType(String imageViewType) {
        this.imageViewType = imageViewType;
    }

    public final void setProductImageType(String productImageType) {
        this.productImageType = productImageType;
    }

    public final void setQuickView(boolean isQuickView) {
        this.isQuickView = isQuickView;
    }

    public final void setSaleColor(String saleColor) {
        this.saleColor = saleColor;
    }

    public final void setSaleLabel(String saleLabel) {
        this.saleLabel = saleLabel;
    }

    public final void setShowCollectionImage(boolean showCollectionImage) {
        this.showCollectionImage = showCollectionImage;
    }

    public final void setShowComparePrice(boolean showComparePrice) {
        this.showComparePrice = showComparePrice;
    }

    public final void setShowVendor(boolean showVendor) {
        this.showVendor = showVendor;
    }

    public final void setSoldOutColor(String soldOutColor) {
        this.soldOutColor = soldOutColor;
    }

    public final void setSoldOutLabel(String soldOutLabel) {
        this.soldOutLabel = soldOutLabel;
    }
}
