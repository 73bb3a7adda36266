/*
 * Mutable product model that Gson can read and that code can also fill field by field through its
 * setters. It holds the product's texts, availability, variants, first image, options, and review
 * rating and count. It is Serializable so that a whole product can be passed as one object. Each
 * non-null nested value, such as the Images and the Variants and OptionsWithValues lists, must
 * also be Serializable, or writing it throws NotSerializableException.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One product of a boost product list or search result, filled from the Storefront reply.
 * cursors holds the edge cursor, used to ask for the next page.
 */
public final class SearchProducts implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("cursors")
    private String cursors;

    @SerializedName("title")
    private String title;

    @SerializedName("vendor")
    private String vendor;

    @SerializedName("handle")
    private String handle;

    /**
     * Boxed, so null means the availability was never set or was absent from the JSON, which is
     * distinct from false.
     */
    @SerializedName("available")
    private Boolean available;

    @SerializedName("variants")
    private ArrayList<Variants> variants;

    @SerializedName("images")
    private Images images;

    @SerializedName("optionsWithValues")
    private ArrayList<OptionsWithValues> optionsWithValues;

    /**
     * rating and count stay null until set, so a product with no review data can be told apart
     * from one rated 0.
     */
    @SerializedName("rating")
    private Double rating;

    @SerializedName("count")
    private Integer count;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getCursors() {
        return this.cursors;
    }

    public final void setCursors(String cursors) {
        this.cursors = cursors;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getVendor() {
        return this.vendor;
    }

    public final void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final Boolean getAvailable() {
        return this.available;
    }

    public final void setAvailable(Boolean available) {
        this.available = available;
    }

    /**
     * Returns the list itself, not a copy, so any change a caller makes to it shows in this
     * product.
     */
    public final ArrayList<Variants> getVariants() {
        return this.variants;
    }

    public final void setVariants(ArrayList<Variants> variants) {
        this.variants = variants;
    }

    public final Images getImages() {
        return this.images;
    }

    public final void setImages(Images images) {
        this.images = images;
    }

    public final ArrayList<OptionsWithValues> getOptionsWithValues() {
        return this.optionsWithValues;
    }

    public final void setOptionsWithValues(ArrayList<OptionsWithValues> optionsWithValues) {
        this.optionsWithValues = optionsWithValues;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final void setRating(Double rating) {
        this.rating = rating;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }
}
