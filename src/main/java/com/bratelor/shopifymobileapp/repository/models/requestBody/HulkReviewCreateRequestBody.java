package com.bratelor.shopifymobileapp.repository.models.requestBody;

import d.h.d.b0.b_2;

import java.util.ArrayList;

/**
 * Body for creating a review. Every field except rating starts null, and no setter checks its
 * argument.
 */
public final class HulkReviewCreateRequestBody {
    @b_2("author")
    private String author;
    @b_2("body")
    private String body;
    /**
     * The customFields list is kept by reference, not copied. Each CustomField carries its own
     * numeric id.
     */
    @b_2("custom_fields")
    private ArrayList<CustomField> customFields;
    @b_2("email")
    private String email;
    /**
     * imageData and imageName are separate Strings. Nothing ties them together, so either can be
     * set without the other.
     */
    @b_2("image_data")
    private String imageData;
    @b_2("image_name")
    private String imageName;
    @b_2("product_handle")
    private String productHandle;
    /**
     * productId is a String here, while CustomField ids are long.
     */
    @b_2("product_id")
    private String productId;
    @b_2("product_image")
    private String productImage;
    @b_2("product_title")
    private String productTitle;
    /**
     * rating is a primitive float, so an unset rating reads as 0.0. No range is enforced on set.
     */
    @b_2("rating")
    private float rating;
    @b_2("title")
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
