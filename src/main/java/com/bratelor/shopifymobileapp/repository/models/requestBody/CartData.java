/*
 * Describes the cart page for the cart details request: store and shop identifiers, customer and
 * product values as strings, two feature flags with their service addresses, and a nested
 * CartDetails. It is placed under cart_data in CartDetailsRequestBody.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class CartData {
    @SerializedName("shop_slug")
    private String shopSlug;

    /**
     * Preset to cart, so a new instance already names the page it describes; setPageType overrides
     * it.
     */
    @SerializedName("page_type")
    private String pageType = "cart";

    @SerializedName("product_collections")
    private String productCollections;

    /**
     * This flag is held as a string, not a boolean, so Gson sends whatever text the caller stores.
     * Gson reads fields directly, so the accessor names setProductOption and isProductOption do
     * not affect the key.
     */
    @SerializedName("is_product_option")
    private String isProductOption;

    @SerializedName("product_variants")
    private String productVariants;

    @SerializedName("is_volume_discount")
    private String isVolumeDiscount;

    /**
     * Both service addresses get defaults from the field initializers, so they are sent even when
     * the caller never sets them.
     */
    @SerializedName("po_url")
    private String poUrl = "https://dev-productoption.storeaddons.example";

    @SerializedName("vd_url")
    private String vdUrl = "https://volumediscount.storeaddons.example";

    /**
     * product and customer are plain strings, so a structured value must already be text when it
     * is set. Gson then sends it as one escaped JSON string, not as a nested object.
     */
    @SerializedName("product")
    private String product;

    @SerializedName("customer")
    private String customer;

    @SerializedName("store_id")
    private String storeId;

    @SerializedName("money_format")
    private String moneyFormat;

    @SerializedName("product_id")
    private String productId;

    /**
     * The nested cart is typed as an object, so it becomes a JSON object, unlike the string-typed
     * fields above.
     */
    @SerializedName("cart")
    private CartDetails cart;

    public final CartDetails getCart() {
        return cart;
    }

    public final String getCustomer() {
        return customer;
    }

    public final String getMoneyFormat() {
        return moneyFormat;
    }

    public final String getPageType() {
        return pageType;
    }

    public final String getPoUrl() {
        return poUrl;
    }

    public final String getProduct() {
        return product;
    }

    public final String getProductCollections() {
        return productCollections;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getProductVariants() {
        return productVariants;
    }

    public final String getShopSlug() {
        return shopSlug;
    }

    public final String getStoreId() {
        return storeId;
    }

    public final String getVdUrl() {
        return vdUrl;
    }

    public final void setCart(CartDetails cart) {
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

    public final void setPoUrl(String poUrl) {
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

    public final void setProductOption(String isProductOption) {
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

    public final void setVdUrl(String vdUrl) {
        this.vdUrl = vdUrl;
    }

    public final void setVolumeDiscount(String isVolumeDiscount) {
        this.isVolumeDiscount = isVolumeDiscount;
    }

    /**
     * Returns the string flag, which is null if it was never set. Callers compare its text rather
     * than treat it as a boolean.
     */
    public final String isProductOption() {
        return isProductOption;
    }

    public final String isVolumeDiscount() {
        return isVolumeDiscount;
    }
}
