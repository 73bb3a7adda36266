/*
 * Holds one cart line as Gson maps it to and from JSON: prices, discounts, quantity and weight as
 * raw strings, product and variant identity, option and property maps, a variant option list, and
 * four boolean flags. No field is computed from another. Each getter returns the stored value and
 * each setter replaces it, so totals must already agree with prices and quantity in the data put
 * in. Gson builds the object through the implicit no-argument constructor, and keys missing from
 * the JSON leave their fields at the defaults.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class ItemJsonObject {

    /**
     * Prices are kept as text exactly as received and nothing parses them. Callers must convert
     * them before doing arithmetic and must handle null or non-numeric text themselves.
     */
    @SerializedName("discounted_price")
    @Nullable
    private String discountedPrice;

    /**
     * Nested object read from the featured_image key. It stays null when the key is absent, so
     * readers must check for null before using it.
     */
    @SerializedName("featured_image")
    @Nullable
    private FeaturedImage featuredImage;

    /**
     * final_line_price, final_price, line_price and original_line_price are separate strings. The
     * class never checks, for example, that a line price of "20.00" equals a price of "10.00"
     * times a quantity of "2".
     */
    @SerializedName("final_line_price")
    @Nullable
    private String finalLinePrice;

    @SerializedName("final_price")
    @Nullable
    private String finalPrice;

    /**
     * Primitive flags cannot be null. When the key is missing they stay false, and on
     * serialization they are always written, so an unset flag is sent as false rather than left
     * out.
     */
    @SerializedName("gift_card")
    private boolean giftCard;

    /**
     * Weight is a string like the prices. Gson's String adapter also accepts a JSON number here,
     * so 250 in the JSON reads back as the text "250".
     */
    @SerializedName("grams")
    @Nullable
    private String grams;

    @SerializedName("handle")
    @Nullable
    private String handle;

    /**
     * id and key are independent strings. Nothing here ties them to product_id or variant_id, so a
     * lookup must choose the field it means.
     */
    @SerializedName("id")
    @Nullable
    private String id;

    @SerializedName("image")
    @Nullable
    private String image;

    @SerializedName("key")
    @Nullable
    private String key;

    /**
     * Line-level and total discounts are separate strings. total_discount is not summed from any
     * other field.
     */
    @SerializedName("line_level_total_discount")
    @Nullable
    private String lineLevelTotalDiscount;

    @SerializedName("line_price")
    @Nullable
    private String linePrice;

    /**
     * Values are typed Object, so Gson fills them with its generic types when reading. A JSON
     * number becomes a Double, so 2 reads back as 2.0, and nested objects become maps.
     */
    @SerializedName("options_with_values")
    @Nullable
    private HashMap<String, Object> optionsWithValues;

    @SerializedName("original_line_price")
    @Nullable
    private String originalLinePrice;

    @SerializedName("original_price")
    @Nullable
    private String originalPrice;

    @SerializedName("price")
    @Nullable
    private String price;

    @SerializedName("product_description")
    @Nullable
    private String productDescription;

    /**
     * Another primitive flag. Its false default cannot be told apart from a body that explicitly
     * sent false.
     */
    @SerializedName("product_has_only_default_variant")
    private boolean productHasOnlyDefaultVariant;

    @SerializedName("product_id")
    @Nullable
    private String productId;

    @SerializedName("product_title")
    @Nullable
    private String productTitle;

    @SerializedName("product_type")
    @Nullable
    private String productType;

    /**
     * Same Object-valued map shape as optionsWithValues, so the same number-to-Double rule applies
     * to line properties.
     */
    @SerializedName("properties")
    @Nullable
    private HashMap<String, Object> properties;

    /**
     * Quantity is text, not a number. Code that changes it must parse it first, and null means the
     * key was absent.
     */
    @SerializedName("quantity")
    @Nullable
    private String quantity;

    /**
     * requires_shipping and taxable follow the gift_card rule: they default to false and are
     * always serialized.
     */
    @SerializedName("requires_shipping")
    private boolean requiresShipping;

    @SerializedName("sku")
    @Nullable
    private String sku;

    @SerializedName("taxable")
    private boolean taxable;

    @SerializedName("title")
    @Nullable
    private String title;

    @SerializedName("total_discount")
    @Nullable
    private String totalDiscount;

    @SerializedName("url")
    @Nullable
    private String url;

    @SerializedName("variant_id")
    @Nullable
    private String variantId;

    /**
     * A plain list of strings, kept in the order the JSON gave.
     */
    @SerializedName("variant_options")
    @Nullable
    private ArrayList<String> variantOptions;

    @SerializedName("variant_title")
    @Nullable
    private String variantTitle;

    @SerializedName("vendor")
    @Nullable
    private String vendor;

    @Nullable
    public final String getDiscountedPrice() {
        return this.discountedPrice;
    }

    public final void setDiscountedPrice(@Nullable String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    @Nullable
    public final FeaturedImage getFeaturedImage() {
        return this.featuredImage;
    }

    public final void setFeaturedImage(@Nullable FeaturedImage featuredImage) {
        this.featuredImage = featuredImage;
    }

    @Nullable
    public final String getFinalLinePrice() {
        return this.finalLinePrice;
    }

    public final void setFinalLinePrice(@Nullable String finalLinePrice) {
        this.finalLinePrice = finalLinePrice;
    }

    @Nullable
    public final String getFinalPrice() {
        return this.finalPrice;
    }

    public final void setFinalPrice(@Nullable String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public final boolean getGiftCard() {
        return this.giftCard;
    }

    public final void setGiftCard(boolean giftCard) {
        this.giftCard = giftCard;
    }

    @Nullable
    public final String getGrams() {
        return this.grams;
    }

    public final void setGrams(@Nullable String grams) {
        this.grams = grams;
    }

    @Nullable
    public final String getHandle() {
        return this.handle;
    }

    public final void setHandle(@Nullable String handle) {
        this.handle = handle;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getImage() {
        return this.image;
    }

    public final void setImage(@Nullable String image) {
        this.image = image;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    public final void setKey(@Nullable String key) {
        this.key = key;
    }

    @Nullable
    public final String getLineLevelTotalDiscount() {
        return this.lineLevelTotalDiscount;
    }

    public final void setLineLevelTotalDiscount(@Nullable String lineLevelTotalDiscount) {
        this.lineLevelTotalDiscount = lineLevelTotalDiscount;
    }

    @Nullable
    public final String getLinePrice() {
        return this.linePrice;
    }

    public final void setLinePrice(@Nullable String linePrice) {
        this.linePrice = linePrice;
    }

    /**
     * Returns the stored map itself, not a copy. Changes a caller makes through it show up in
     * later serialization of this object.
     */
    @Nullable
    public final HashMap<String, Object> getOptionsWithValues() {
        return this.optionsWithValues;
    }

    public final void setOptionsWithValues(@Nullable HashMap<String, Object> optionsWithValues) {
        this.optionsWithValues = optionsWithValues;
    }

    @Nullable
    public final String getOriginalLinePrice() {
        return this.originalLinePrice;
    }

    public final void setOriginalLinePrice(@Nullable String originalLinePrice) {
        this.originalLinePrice = originalLinePrice;
    }

    @Nullable
    public final String getOriginalPrice() {
        return this.originalPrice;
    }

    public final void setOriginalPrice(@Nullable String originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Nullable
    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(@Nullable String price) {
        this.price = price;
    }

    @Nullable
    public final String getProductDescription() {
        return this.productDescription;
    }

    public final void setProductDescription(@Nullable String productDescription) {
        this.productDescription = productDescription;
    }

    public final boolean getProductHasOnlyDefaultVariant() {
        return this.productHasOnlyDefaultVariant;
    }

    public final void setProductHasOnlyDefaultVariant(boolean productHasOnlyDefaultVariant) {
        this.productHasOnlyDefaultVariant = productHasOnlyDefaultVariant;
    }

    @Nullable
    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(@Nullable String productId) {
        this.productId = productId;
    }

    @Nullable
    public final String getProductTitle() {
        return this.productTitle;
    }

    public final void setProductTitle(@Nullable String productTitle) {
        this.productTitle = productTitle;
    }

    @Nullable
    public final String getProductType() {
        return this.productType;
    }

    public final void setProductType(@Nullable String productType) {
        this.productType = productType;
    }

    /**
     * Hands back the same map instance that was set or read. Mutating it edits this line's
     * properties directly.
     */
    @Nullable
    public final HashMap<String, Object> getProperties() {
        return this.properties;
    }

    public final void setProperties(@Nullable HashMap<String, Object> properties) {
        this.properties = properties;
    }

    @Nullable
    public final String getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(@Nullable String quantity) {
        this.quantity = quantity;
    }

    public final boolean getRequiresShipping() {
        return this.requiresShipping;
    }

    public final void setRequiresShipping(boolean requiresShipping) {
        this.requiresShipping = requiresShipping;
    }

    @Nullable
    public final String getSku() {
        return this.sku;
    }

    public final void setSku(@Nullable String sku) {
        this.sku = sku;
    }

    public final boolean getTaxable() {
        return this.taxable;
    }

    public final void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getTotalDiscount() {
        return this.totalDiscount;
    }

    public final void setTotalDiscount(@Nullable String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public final String getVariantId() {
        return this.variantId;
    }

    public final void setVariantId(@Nullable String variantId) {
        this.variantId = variantId;
    }

    /**
     * Returns the stored list reference. Adding to it changes this object without a call to the
     * setter.
     */
    @Nullable
    public final ArrayList<String> getVariantOptions() {
        return this.variantOptions;
    }

    /**
     * Stores the given list reference as is. Passing null clears it, and with Gson's default
     * settings the key is then left out of the output.
     */
    public final void setVariantOptions(@Nullable ArrayList<String> variantOptions) {
        this.variantOptions = variantOptions;
    }

    @Nullable
    public final String getVariantTitle() {
        return this.variantTitle;
    }

    public final void setVariantTitle(@Nullable String variantTitle) {
        this.variantTitle = variantTitle;
    }

    @Nullable
    public final String getVendor() {
        return this.vendor;
    }

    public final void setVendor(@Nullable String vendor) {
        this.vendor = vendor;
    }
}
