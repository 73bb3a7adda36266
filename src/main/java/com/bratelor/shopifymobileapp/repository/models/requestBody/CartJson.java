/*
 * Holds a request payload that Gson turns into one JSON object, with each field written under the
 * key in its @SerializedName annotation and the cart nested as a DraftOrderCartData object.
 * Callers fill it through the setters before serializing, and nothing here checks that a field is
 * set or agrees with another. The two URL fields start with fixed defaults and their setters
 * reject null, while every other reference field starts null and accepts null. The two flags are
 * primitives, so Gson always writes them, and they read false until set.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CartJson {
    /**
     * Nested object: Gson writes the DraftOrderCartData fields under this key, and treats the key
     * as null while the field is unset.
     */
    @SerializedName("cart")
    private DraftOrderCartData cart;
    @SerializedName("customer")
    private String customer;
    /**
     * Primitive flag: an instance that never calls setProductOption still sends false for this
     * key.
     */
    @SerializedName("is_product_option")
    private boolean isProductOption;
    @SerializedName("is_volume_discount")
    private boolean isVolumeDiscount;
    @SerializedName("money_format")
    private String moneyFormat;
    @SerializedName("page_type")
    private String pageType;
    /**
     * product, product_collections and product_variants are plain Strings, so Gson writes them as
     * quoted JSON strings; a JSON text stored in one of them goes out escaped inside the string,
     * not as a nested object or array.
     */
    @SerializedName("product")
    private String product;
    @SerializedName("product_collections")
    private String productCollections;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_variants")
    private String productVariants;
    @SerializedName("shop_slug")
    private String shopSlug;
    @SerializedName("store_id")
    private String storeId;
    /**
     * Every new instance starts with this default. setPoUrl can replace it, but first passes the
     * new value to Intrinsics.checkNotNullParameter.
     */
    @SerializedName("po_url")
    private String poUrl = "https://productoption.hulkapps.com";
    /**
     * Works like poUrl: it starts with a fixed default and setVdUrl rejects null, so through the
     * setters getVdUrl never returns null.
     */
    @SerializedName("vd_url")
    private String vdUrl = "https://volumediscount.hulkapps.com";

    public final DraftOrderCartData getCart() {
        return this.cart;
    }

    public final String getCustomer() {
        return this.customer;
    }

    public final String getMoneyFormat() {
        return this.moneyFormat;
    }

    public final String getPageType() {
        return this.pageType;
    }

    public final String getPoUrl() {
        return this.poUrl;
    }

    public final String getProduct() {
        return this.product;
    }

    public final String getProductCollections() {
        return this.productCollections;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductVariants() {
        return this.productVariants;
    }

    public final String getShopSlug() {
        return this.shopSlug;
    }

    public final String getStoreId() {
        return this.storeId;
    }

    public final String getVdUrl() {
        return this.vdUrl;
    }

    /**
     * The boolean getters keep the is prefix while their setters drop it, as in setProductOption
     * and setVolumeDiscount.
     */
    public final boolean isProductOption() {
        return this.isProductOption;
    }

    public final boolean isVolumeDiscount() {
        return this.isVolumeDiscount;
    }

    public final void setCart(DraftOrderCartData cart) {
        this.cart = cart;
    }

    public final void setCustomer(String customer) {
        this.customer = customer;
    }

    public final void setMoneyFormat(String moneyFormat) {
        this.moneyFormat = moneyFormat;
    }

    public final void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Only poUrl and vdUrl pass their argument to Intrinsics.checkNotNullParameter before storing it. The other setters store
     * whatever they get, null included.
     */
    public final void setPoUrl(String poUrl) {
        Intrinsics.checkNotNullParameter(poUrl, "<set-?>");
        this.poUrl = poUrl;
    }

    public final void setProduct(String product) {
        this.product = product;
    }

    public final void setProductCollections(String productCollections) {
        this.productCollections = productCollections;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductOption(boolean isProductOption) {
        this.isProductOption = isProductOption;
    }

    public final void setProductVariants(String productVariants) {
        this.productVariants = productVariants;
    }

    public final void setShopSlug(String shopSlug) {
        this.shopSlug = shopSlug;
    }

    public final void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * The null check runs before the assignment, so a null argument throws and the previous URL
     * stays in place.
     */
    public final void setVdUrl(String vdUrl) {
        Intrinsics.checkNotNullParameter(vdUrl, "<set-?>");
        this.vdUrl = vdUrl;
    }

    public final void setVolumeDiscount(boolean isVolumeDiscount) {
        this.isVolumeDiscount = isVolumeDiscount;
    }
}
