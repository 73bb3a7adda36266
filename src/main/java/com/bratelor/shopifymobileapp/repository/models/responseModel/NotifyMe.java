/*
 * Carries contact fields (dial code, email, phone number) and product, variant and store-domain
 * fields, each under a snake_case JSON key. Every field is a String, ids and the quantity
 * included. Gson therefore writes them as JSON strings and reads JSON numbers into their text.
 * With default Gson settings a null field is left out of the written JSON. Getters and setters are
 * plain and do no checks.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class NotifyMe {

    /**
     * dialCode and phoneNo are separate fields; nothing here joins them or checks their format, so
     * combining them is up to the caller.
     */
    @SerializedName("dial_code")
    private String dialCode;

    @SerializedName("email")
    private String email;


    @SerializedName("phone_no")
    private String phoneNo;


    @SerializedName("product_id")
    private String productId;


    @SerializedName("product_name")
    private String productName;


    @SerializedName("shopify_domain")
    private String shopifyDomain;


    @SerializedName("variant_id")
    private String variantId;


    @SerializedName("variant_name")
    private String variantName;


    /**
     * A count held as text that setVariantQty stores as given. A caller holding an int must
     * convert it first, for example 3 to "3".
     */
    @SerializedName("variant_qty")
    private String variantQty;


    @SerializedName("variant_sku")
    private String variantSku;


    public final String getDialCode() {
        return dialCode;
    }


    public final String getEmail() {
        return email;
    }


    public final String getPhoneNo() {
        return phoneNo;
    }

    public final String getProductId() {
        return productId;
    }


    public final String getProductName() {
        return productName;
    }


    public final String getShopifyDomain() {
        return shopifyDomain;
    }


    public final String getVariantId() {
        return variantId;
    }


    public final String getVariantName() {
        return variantName;
    }


    public final String getVariantQty() {
        return variantQty;
    }


    public final String getVariantSku() {
        return variantSku;
    }


    public final void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }


    public final void setEmail(String email) {
        this.email = email;
    }


    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }


    public final void setProductId(String productId) {
        this.productId = productId;
    }


    public final void setProductName(String productName) {
        this.productName = productName;
    }


    public final void setShopifyDomain(String shopifyDomain) {
        this.shopifyDomain = shopifyDomain;
    }


    public final void setVariantId(String variantId) {
        this.variantId = variantId;
    }


    public final void setVariantName(String variantName) {
        this.variantName = variantName;
    }


    public final void setVariantQty(String variantQty) {
        this.variantQty = variantQty;
    }


    public final void setVariantSku(String variantSku) {
        this.variantSku = variantSku;
    }


}
