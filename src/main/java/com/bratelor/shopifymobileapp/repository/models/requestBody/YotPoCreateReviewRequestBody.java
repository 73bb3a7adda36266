/*
 * Holds the body of a new Yotpo review as one JSON-mapped field per value: the Yotpo app key and
 * shop domain, the product's id, title, description, page and image URLs, the reviewer's name and
 * email, and the review's title, text and score. All fields but the score are Strings with plain
 * getters and setters and no checks, so required values, URL formats and the score range are left
 * to the code that fills it.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

/**
 * A new Yotpo review of a product.
 */
public final class YotPoCreateReviewRequestBody {
    /**
     * Sent under the key "appkey" exactly as set, so it must hold the value Yotpo expects for the
     * store.
     */
    @SerializedName("appkey")
    private String appkey;

    @SerializedName("domain")
    private String domain;

    /**
     * The Java name is productId but the JSON key is "sku", so whatever id is set here is what
     * Yotpo receives as the sku.
     */
    @SerializedName("sku")
    private String productId;

    @SerializedName("product_title")
    private String productTitle;

    @SerializedName("product_description")
    private String productDescription;

    /**
     * productUrl and productImageUrl are plain Strings; nothing here checks that they are
     * well-formed URLs.
     */
    @SerializedName("product_url")
    private String productUrl;

    @SerializedName("product_image_url")
    private String productImageUrl;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("email")
    private String email;

    @SerializedName("review_content")
    private String reviewContent;

    @SerializedName("review_title")
    private String reviewTitle;

    /**
     * A boxed Float: left unset it stays null, and with Gson's default settings a null field is
     * left out of the JSON instead of being sent as null.
     */
    @SerializedName("review_score")
    private Float reviewScore;

    public final String getAppkey() {
        return this.appkey;
    }

    public final void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Returns the value that is sent under "sku"; changing this getter's name has no effect on the
     * JSON key.
     */
    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final String getProductTitle() {
        return this.productTitle;
    }

    public final void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public final String getProductDescription() {
        return this.productDescription;
    }

    public final void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public final String getProductUrl() {
        return this.productUrl;
    }

    public final void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public final String getProductImageUrl() {
        return this.productImageUrl;
    }

    public final void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getReviewContent() {
        return this.reviewContent;
    }

    public final void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public final String getReviewTitle() {
        return this.reviewTitle;
    }

    public final void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public final Float getReviewScore() {
        return this.reviewScore;
    }

    public final void setReviewScore(Float reviewScore) {
        this.reviewScore = reviewScore;
    }
}
