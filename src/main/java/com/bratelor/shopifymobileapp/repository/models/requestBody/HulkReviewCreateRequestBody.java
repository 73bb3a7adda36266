/*
 * Builds the body for creating a product review: author, email, title, body text, a numeric
 * rating, product identifiers, optional image text and a list of CustomField entries. Gson writes
 * each field under its snake_case key and nests the custom fields as an array of id and value
 * objects. Except for rating, every field is a reference that starts null and accepts null.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class HulkReviewCreateRequestBody {
    @SerializedName("author")
    private String author;
    @SerializedName("body")
    private String body;
    /**
     * The getter returns the stored list as is, so entries added after setCustomFields are still
     * sent.
     */
    @SerializedName("custom_fields")
    private ArrayList<CustomField> customFields;
    @SerializedName("email")
    private String email;
    /**
     * image_data and image_name are plain Strings; the class holds whatever text the caller sets
     * and neither reads nor checks it.
     */
    @SerializedName("image_data")
    private String imageData;
    @SerializedName("image_name")
    private String imageName;
    /**
     * product_handle, product_id, product_image and product_title are independent strings, and
     * nothing here makes sure they refer to the same product.
     */
    @SerializedName("product_handle")
    private String productHandle;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_image")
    private String productImage;
    @SerializedName("product_title")
    private String productTitle;
    /**
     * rating is a primitive float, so an unset rating is sent as 0.0, and any float is stored with
     * no range check; a rating of 4.5f is written as 4.5.
     */
    @SerializedName("rating")
    private float rating;
    @SerializedName("title")
    private String title;

    public final String getAuthor() {
        return this.author;
    }

    public final String getBody() {
        return this.body;
    }

    public final ArrayList<CustomField> getCustomFields() {
        return this.customFields;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getImageData() {
        return this.imageData;
    }

    public final String getImageName() {
        return this.imageName;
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

    public final float getRating() {
        return this.rating;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setCustomFields(ArrayList<CustomField> customFields) {
        this.customFields = customFields;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public final void setProductHandle(String productHandle) {
        this.productHandle = productHandle;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public final void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public final void setRating(float rating) {
        this.rating = rating;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
