/*
 * One wishlist entry: Gson fills the product and variant ids, titles, vendor and price as Strings
 * from snake_case keys, and the nested product under "shopify_product" as a ShopifyHulkAppProduct.
 * Setters allow the entry to be built or edited in code as well.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkAppWishList {
    /**
     * Price stays the raw string from the reply, so sorting or summing needs parsing first.
     */
    @SerializedName("shopify_price")
    private String shopifyPrice;
    /**
     * Nested product object, null when the reply omits it. The flat id and title fields below are
     * separate keys and are not filled from it.
     */
    @SerializedName("shopify_product")
    private ShopifyHulkAppProduct shopifyProduct;
    /**
     * Ids are Strings, not numbers, so they compare with equals() and keep any non-digit text or
     * large values intact.
     */
    @SerializedName("shopify_product_id")
    private String shopifyProductId;
    @SerializedName("shopify_product_title")
    private String shopifyProductTitle;
    @SerializedName("shopify_variant_id")
    private String shopifyVariantId;
    @SerializedName("shopify_variant_title")
    private String shopifyVariantTitle;
    @SerializedName("shopify_vendor")
    private String shopifyVendor;
    /**
     * Entry identifier from "uuid"; this class neither generates nor checks its format.
     */
    @SerializedName("uuid")
    private String uuid;

    public final String getShopifyPrice() {
        return this.shopifyPrice;
    }

    public final ShopifyHulkAppProduct getShopifyProduct() {
        return this.shopifyProduct;
    }

    public final String getShopifyProductId() {
        return this.shopifyProductId;
    }

    public final String getShopifyProductTitle() {
        return this.shopifyProductTitle;
    }

    public final String getShopifyVariantId() {
        return this.shopifyVariantId;
    }

    public final String getShopifyVariantTitle() {
        return this.shopifyVariantTitle;
    }

    public final String getShopifyVendor() {
        return this.shopifyVendor;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setShopifyPrice(String shopifyPrice) {
        this.shopifyPrice = shopifyPrice;
    }

    public final void setShopifyProduct(ShopifyHulkAppProduct shopifyHulkAppProduct) {
        this.shopifyProduct = shopifyHulkAppProduct;
    }

    public final void setShopifyProductId(String shopifyProductId) {
        this.shopifyProductId = shopifyProductId;
    }

    public final void setShopifyProductTitle(String shopifyProductTitle) {
        this.shopifyProductTitle = shopifyProductTitle;
    }

    public final void setShopifyVariantId(String shopifyVariantId) {
        this.shopifyVariantId = shopifyVariantId;
    }

    public final void setShopifyVariantTitle(String shopifyVariantTitle) {
        this.shopifyVariantTitle = shopifyVariantTitle;
    }

    public final void setShopifyVendor(String shopifyVendor) {
        this.shopifyVendor = shopifyVendor;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
