/*
 * Holds one review record as decoded by Gson from JSON, where each annotated field takes the value
 * under its JSON key. The getters and setters only read and write those fields, with no checks or
 * conversion. Keys missing from the JSON leave their field at the Java default, so numbers read 0
 * and strings and references read null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HulkReviews {
    @SerializedName("approved")
    private long approved;
    @SerializedName("author")
    private String author;
    @SerializedName("body")
    private String body;
    /**
     * Both timestamps stay as the raw JSON strings, since nothing here parses them.
     */
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Declared with a wildcard so Gson can fill it from any JSON array. Because the element type
     * is Object, entries come back as Gson's generic forms, such as maps for JSON objects and
     * Double for numbers.
     */
    @SerializedName("custom_fields")
    private List<? extends Object> customFields;
    @SerializedName("email")
    private String email;
    @SerializedName("id")
    private long id;
    /**
     * Typed as Object, so Gson stores whatever JSON value appears here in its generic form, and
     * callers must check its type before using it.
     */
    @SerializedName("image")
    private Object image;
    @SerializedName("product_handle")
    private String productHandle;
    /**
     * Kept as a string even though id and shopId are numeric, so comparing it with numeric product
     * ids needs a conversion first.
     */
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_image")
    private String productImage;
    @SerializedName("product_title")
    private String productTitle;
    /**
     * Held in a long, so it carries whole-number ratings only.
     */
    @SerializedName("rating")
    private long rating;
    @SerializedName("shop_id")
    private long shopId;
    @SerializedName("title")
    private String title;
    @SerializedName("updated_at")
    private String updatedAt;

    public final long getApproved() {
        return this.approved;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Casts the wildcard list to List<Object> without copying it, so changes made through the
     * result change this object's list. It returns null when the key was absent.
     */
    public final List<Object> getCustomFields() {
        return (List<Object>)this.customFields;
    }

    public final String getEmail() {
        return this.email;
    }

    public final long getId() {
        return this.id;
    }

    public final Object getImage() {
        return this.image;
    }

    public final String getProductHandle() {
        return this.productHandle;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductImage() {
        return this.productImage;
    }

    public final String getProductTitle() {
        return this.productTitle;
    }

    public final long getRating() {
        return this.rating;
    }

    public final long getShopId() {
        return this.shopId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setApproved(final long approved) {
        this.approved = approved;
    }

    public final void setAuthor(final String author) {
        this.author = author;
    }

    public final void setBody(final String body) {
        this.body = body;
    }

    public final void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCustomFields(final List<? extends Object> customFields) {
        this.customFields = customFields;
    }

    public final void setEmail(final String email) {
        this.email = email;
    }

    public final void setId(final long id) {
        this.id = id;
    }

    public final void setImage(final Object image) {
        this.image = image;
    }

    public final void setProductHandle(final String productHandle) {
        this.productHandle = productHandle;
    }

    public final void setProductId(final String productId) {
        this.productId = productId;
    }

    public final void setProductImage(final String productImage) {
        this.productImage = productImage;
    }

    public final void setProductTitle(final String productTitle) {
        this.productTitle = productTitle;
    }

    public final void setRating(final long rating) {
        this.rating = rating;
    }

    public final void setShopId(final long shopId) {
        this.shopId = shopId;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setUpdatedAt(final String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
