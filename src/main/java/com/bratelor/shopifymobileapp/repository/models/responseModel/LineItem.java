/*
 * Holds one order line as Gson reads it, with each annotated field bound to a snake_case JSON key,
 * plus a productImage string. Scalars map to Java primitives, so a key missing from the JSON
 * leaves a number at 0 and a flag at false rather than null. Money amounts stay as the String text
 * the JSON carries. Arrays without a fixed shape are stored as wildcard lists and handed out as
 * List<Object> through unchecked casts. Every field has a plain getter and setter with no checks,
 * and the class implements Serializable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class LineItem implements Serializable {

    @SerializedName("admin_graphql_api_id")
    private String adminGraphqlApiId;


    /**
     * Declared with a wildcard so the setter accepts a list of any element type. With default Gson
     * settings the elements come through its Object adapter, so a JSON object becomes a map, a
     * number a Double and a string a String.
     */
    @SerializedName("discount_allocations")
    private List<? extends Object> discountAllocations;


    @SerializedName("fulfillment_service")
    private String fulfillmentService;

    /**
     * Gson binds this through the "gift_card" key, so the field's own name plays no part in the
     * JSON. A missing key leaves it false.
     */
    @SerializedName("gift_card")
    private boolean isGiftCard;


    /**
     * A primitive long, so a line whose JSON lacks "grams" reads as 0, which cannot be told apart
     * from a real zero weight.
     */
    @SerializedName("grams")
    private long grams;

    @SerializedName("id")
    private long id;


    @SerializedName("name")
    private String name;

    /**
     * Kept as the decimal text from the JSON, for example "19.99", so no rounding happens here;
     * any arithmetic needs the caller to parse it first.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("price_set")
    private PriceSet priceSet;


    @SerializedName("product_exists")
    private boolean isProductExists;


    @SerializedName("product_id")
    private long productId;


    /**
     * This is the only field without a SerializedName annotation; in this code it is assigned only through
     * setProductImage.
     */
    private String productImage;


    @SerializedName("properties")
    private List<? extends Object> properties;



    /**
     * A separate count from fulfillableQuantity below, read from its own key, and nothing in this
     * class keeps the two consistent.
     */
    @SerializedName("quantity")
    private long quantity;


    @SerializedName("sku")
    private String sku;


    @SerializedName("tax_lines")
    private List<? extends Object> taxLines;


    @SerializedName("title")
    private String title;


    @SerializedName("total_discount")
    private String totalDiscount;


    @SerializedName("total_discount_set")
    private TotalDiscountSet totalDiscountSet;


    @SerializedName("variant_id")
    private long variantId;


    @SerializedName("variant_inventory_management")
    private String variantInventoryManagement;


    @SerializedName("variant_title")
    private String variantTitle;


    @SerializedName("vendor")
    private String vendor;


    /**
     * Typed as Object, so the value under this key is kept as Gson's Object adapter builds it:
     * null stays null, a string becomes a String and an object becomes a map.
     */
    @SerializedName("fulfillment_status")
    private Object fulfillmentStatus;

    @SerializedName("taxable")
    private boolean isTaxable;

    @SerializedName("fulfillable_quantity")
    private long fulfillableQuantity;

    @SerializedName("duties")
    private List<? extends Object> duties;

    /**
     * Like the other boolean flags, this reads false both when the JSON says false and when the
     * key is missing.
     */
    @SerializedName("requires_shipping")
    private boolean isRequiresShipping;


    public final String getAdminGraphqlApiId() {
        return adminGraphqlApiId;
    }


    /**
     * The cast changes only the static type: the same list instance is returned, so the caller
     * sees and can change the stored list directly. It returns null when neither the JSON nor
     * setDiscountAllocations supplied a list.
     */
    public final List<Object> getDiscountAllocations() {
        return (List<Object>) discountAllocations;
    }


    public final String getFulfillmentService() {
        return fulfillmentService;
    }


    public final long getGrams() {
        return grams;
    }


    public final long getId() {
        return id;
    }


    public final String getName() {
        return name;
    }


    public final String getPrice() {
        return price;
    }


    public final PriceSet getPriceSet() {
        return priceSet;
    }


    public final long getProductId() {
        return productId;
    }


    public final String getProductImage() {
        return productImage;
    }


    public final List<Object> getProperties() {
        return (List<Object>) properties;
    }


    public final long getQuantity() {
        return quantity;
    }


    public final String getSku() {
        return sku;
    }


    public final List<Object> getTaxLines() {
        return (List<Object>) taxLines;
    }


    public final String getTitle() {
        return title;
    }


    public final String getTotalDiscount() {
        return totalDiscount;
    }

    public final TotalDiscountSet getTotalDiscountSet() {
        return totalDiscountSet;
    }


    public final long getVariantId() {
        return variantId;
    }


    public final String getVariantInventoryManagement() {
        return variantInventoryManagement;
    }


    public final String getVariantTitle() {
        return variantTitle;
    }


    public final String getVendor() {
        return vendor;
    }


    /**
     * Callers must test the runtime type before use, since the value is whatever the JSON or
     * setFulfillmentStatus put there.
     */
    public final Object getFulfillmentStatus() {
        return fulfillmentStatus;
    }


    public final boolean isGiftCard() {
        return isGiftCard;
    }


    public final boolean isProductExists() {
        return isProductExists;
    }


    public final boolean isTaxable() {
        return isTaxable;
    }

    public final boolean isRequiresShipping() {
        return isRequiresShipping;
    }


    public final long getFulfillableQuantity() {
        return fulfillableQuantity;
    }


    public final List<Object> getDuties() {
        return (List<Object>) duties;
    }


    public final void setAdminGraphqlApiId(String adminGraphqlApiId) {
        this.adminGraphqlApiId = adminGraphqlApiId;
    }


    /**
     * The wildcard lets a List<String> or any other typed list be stored as is.
     * getDiscountAllocations later returns that same instance as List<Object>.
     */
    public final void setDiscountAllocations(List<? extends Object> discountAllocations) {
        this.discountAllocations = discountAllocations;
    }


    public final void setFulfillmentService(String fulfillmentService) {
        this.fulfillmentService = fulfillmentService;
    }


    public final void setGiftCard(boolean isGiftCard) {
        this.isGiftCard = isGiftCard;
    }


    public final void setGrams(long grams) {
        this.grams = grams;
    }


    public final void setId(long id) {
        this.id = id;
    }


    public final void setName(String name) {
        this.name = name;
    }


    public final void setPrice(String price) {
        this.price = price;
    }


    public final void setPriceSet(PriceSet priceSet) {
        this.priceSet = priceSet;
    }


    public final void setProductExists(boolean isProductExists) {
        this.isProductExists = isProductExists;
    }


    public final void setProductId(long productId) {
        this.productId = productId;
    }


    public final void setProductImage(String productImage) {
        this.productImage = productImage;
    }


    public final void setProperties(List<? extends Object> properties) {
        this.properties = properties;
    }


    public final void setQuantity(long quantity) {
        this.quantity = quantity;
    }


    public final void setSku(String sku) {
        this.sku = sku;
    }


    public final void setTaxLines(List<? extends Object> taxLines) {
        this.taxLines = taxLines;
    }


    public final void setTaxable(boolean isTaxable) {
        this.isTaxable = isTaxable;
    }


    public final void setTitle(String title) {
        this.title = title;
    }


    public final void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }


    public final void setTotalDiscountSet(TotalDiscountSet totalDiscountSet) {
        this.totalDiscountSet = totalDiscountSet;
    }


    public final void setVariantId(long variantId) {
        this.variantId = variantId;
    }


    public final void setVariantInventoryManagement(String variantInventoryManagement) {
        this.variantInventoryManagement = variantInventoryManagement;
    }


    public final void setVariantTitle(String variantTitle) {
        this.variantTitle = variantTitle;
    }


    public final void setVendor(String vendor) {
        this.vendor = vendor;
    }


    public final void setFulfillmentStatus(Object fulfillmentStatus) {
        this.fulfillmentStatus = fulfillmentStatus;
    }


    public final void setRequiresShipping(boolean isRequiresShipping) {
        this.isRequiresShipping = isRequiresShipping;
    }


    public final void setFulfillableQuantity(long fulfillableQuantity) {
        this.fulfillableQuantity = fulfillableQuantity;
    }


    public final void setDuties(List<? extends Object> duties) {
        this.duties = duties;
    }


}
