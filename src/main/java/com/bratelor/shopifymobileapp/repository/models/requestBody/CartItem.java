/*
 * Models one cart line for Gson: identifiers, quantity, prices and discounts as strings, item and
 * variant titles, an image, option data and two free-form property maps. Its lists and nested
 * objects reuse the DiscountItem, FeaturedImage, LineLevelDiscountAllocations and
 * OptionsWithValues models, the last from the response model package. Getters hand back the stored
 * references and setters keep the caller's, so a list or map stays shared with whoever supplied
 * it.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionsWithValues;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public final class CartItem {
    /**
     * id and variant_id are separate keys with separate setters, so setting one leaves the other
     * null.
     */
    @SerializedName("id")
    private String id;

    /**
     * Free-form line properties. The values are typed Object, so Gson serializes each one by its
     * runtime type, and when reading JSON, numbers arrive as Double.
     */
    @SerializedName("properties")
    private HashMap<String, Object> properties;
    /**
     * This second property map has no SerializedName annotation, so its JSON key comes from Gson's
     * field naming policy instead of a fixed name. It is independent of properties.
     */
    private HashMap<String, Object> properties2;

    /**
     * Quantity is text, such as "2", so a caller adding to it has to parse it first. Gson writes
     * it as a JSON string, not a number.
     */
    @SerializedName("quantity")
    private String quantity;

    @SerializedName("variant_id")
    private String variantId;

    @SerializedName("key")
    private String key;

    /**
     * Each price and discount field is an independent string. Nothing here recomputes
     * final_line_price from price and quantity, so changing quantity leaves the line totals as
     * they were.
     */
    @SerializedName("discounted_price")
    private String discountedPrice;

    @SerializedName("line_level_total_discount")
    private String lineLevelTotalDiscount;

    @SerializedName("product_has_only_default_variant")
    private String productHasOnlyDefaultVariant;

    @SerializedName("gift_card")
    private String giftCard;

    @SerializedName("final_line_price")
    private String finalLinePrice;

    @SerializedName("taxable")
    private String taxable;

    @SerializedName("total_discount")
    private String totalDiscount;

    @SerializedName("product_title")
    private String productTitle;

    @SerializedName("original_line_price")
    private String originalLinePrice;

    /**
     * Discount lines as a list of DiscountItem. The list stays null unless set, and a null list is
     * left out of the JSON under Gson's default settings rather than sent as an empty array.
     */
    @SerializedName("discounts")
    private ArrayList<DiscountItem> discounts;

    @SerializedName("featured_image")
    private FeaturedImage featuredImage;

    @SerializedName("line_price")
    private String linePrice;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("final_price")
    private String finalPrice;

    @SerializedName("title")
    private String title;

    /**
     * Per-line discount allocations, held apart from discounts and from the single string
     * line_level_total_discount; no code here keeps the three in agreement.
     */
    @SerializedName("line_level_discount_allocations")
    private ArrayList<LineLevelDiscountAllocations> lineLevelDiscountAllocations;

    /**
     * Variant option values as plain strings, separate from the structured optionsWithValues
     * object below.
     */
    @SerializedName("variant_options")
    private ArrayList<String> variantOptions;

    /**
     * Typed with the response-side OptionsWithValues class, so this request field serializes with
     * that class's field layout.
     */
    @SerializedName("options_with_values")
    private OptionsWithValues optionsWithValues;

    @SerializedName("original_price")
    private String originalPrice;

    @SerializedName("price")
    private String price;

    @SerializedName("variant_title")
    private String variantTitle;

    public final String getDiscountedPrice() {
        return discountedPrice;
    }

    public final ArrayList<DiscountItem> getDiscounts() {
        return discounts;
    }

    public final FeaturedImage getFeaturedImage() {
        return featuredImage;
    }

    public final String getFinalLinePrice() {
        return finalLinePrice;
    }

    public final String getFinalPrice() {
        return finalPrice;
    }

    public final String getGiftCard() {
        return giftCard;
    }

    public final String getId() {
        return id;
    }

    public final String getKey() {
        return key;
    }

    public final ArrayList<LineLevelDiscountAllocations> getLineLevelDiscountAllocations() {
        return lineLevelDiscountAllocations;
    }

    public final String getLineLevelTotalDiscount() {
        return lineLevelTotalDiscount;
    }

    public final String getLinePrice() {
        return linePrice;
    }

    public final OptionsWithValues getOptionsWithValues() {
        return optionsWithValues;
    }

    public final String getOriginalLinePrice() {
        return originalLinePrice;
    }

    public final String getOriginalPrice() {
        return originalPrice;
    }

    public final String getPrice() {
        return price;
    }

    public final String getProductHasOnlyDefaultVariant() {
        return productHasOnlyDefaultVariant;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getProductTitle() {
        return productTitle;
    }

    /**
     * Returns the stored map itself, so adding entries through it changes what this item
     * serializes.
     */
    public final HashMap<String, Object> getProperties() {
        return properties;
    }

    public final HashMap<String, Object> getProperties2() {
        return properties2;
    }

    public final String getQuantity() {
        return quantity;
    }

    public final String getTaxable() {
        return taxable;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTotalDiscount() {
        return totalDiscount;
    }

    public final String getVariantId() {
        return variantId;
    }

    public final ArrayList<String> getVariantOptions() {
        return variantOptions;
    }

    public final String getVariantTitle() {
        return variantTitle;
    }


    public final void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public final void setDiscounts(ArrayList<DiscountItem> discounts) {
        this.discounts = discounts;
    }

    public final void setFeaturedImage(FeaturedImage featuredImage) {
        this.featuredImage = featuredImage;
    }

    public final void setFinalLinePrice(String finalLinePrice) {
        this.finalLinePrice = finalLinePrice;
    }

    public final void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public final void setGiftCard(String giftCard) {
        this.giftCard = giftCard;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setLineLevelDiscountAllocations(ArrayList<LineLevelDiscountAllocations> lineLevelDiscountAllocations) {
        this.lineLevelDiscountAllocations = lineLevelDiscountAllocations;
    }

    public final void setLineLevelTotalDiscount(String lineLevelTotalDiscount) {
        this.lineLevelTotalDiscount = lineLevelTotalDiscount;
    }

    public final void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }

    public final void setOptionsWithValues(OptionsWithValues optionsWithValues) {
        this.optionsWithValues = optionsWithValues;
    }

    public final void setOriginalLinePrice(String originalLinePrice) {
        this.originalLinePrice = originalLinePrice;
    }

    public final void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setProductHasOnlyDefaultVariant(String productHasOnlyDefaultVariant) {
        this.productHasOnlyDefaultVariant = productHasOnlyDefaultVariant;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public final void setProperties(HashMap<String, Object> properties) {
        this.properties = properties;
    }

    /**
     * Replaces only properties2. The parameter shares its name with the one in setProperties, but
     * the first map is left as it was.
     */
    public final void setProperties2(HashMap<String, Object> properties) {
        this.properties2 = properties;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public final void setTaxable(String taxable) {
        this.taxable = taxable;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public final void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    /**
     * Keeps the given list by reference, so later changes to it by the caller show up in this
     * item.
     */
    public final void setVariantOptions(ArrayList<String> variantOptions) {
        this.variantOptions = variantOptions;
    }

    public final void setVariantTitle(String variantTitle) {
        this.variantTitle = variantTitle;
    }
}
