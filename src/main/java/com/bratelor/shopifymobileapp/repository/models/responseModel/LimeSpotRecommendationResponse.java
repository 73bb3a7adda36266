/*
 * Holds one recommended product as decoded by Gson from a JSON object whose keys start with
 * capitals, such as Title and Price. Each annotation must match that exact case, since Gson
 * matches serialized names by exact string. The accessors only read and write fields with no
 * checks, and missing keys leave numbers at 0, isActive false and references null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LimeSpotRecommendationResponse {
    /**
     * The key Active maps to isActive, which is read through isActive() and written with
     * setActive.
     */
    @SerializedName("Active")
    private boolean isActive;
    /**
     * CollectionIDs holds numeric ids while Collections holds strings. The two lists are decoded
     * separately, and nothing here keeps them the same length or order.
     */
    @SerializedName("CollectionIDs")
    private List<Long> collectionIDs;
    @SerializedName("Collections")
    private List<String> collections;
    @SerializedName("Description")
    private String description;
    /**
     * The key ID maps to the field iD, which is exposed as getID and setID.
     */
    @SerializedName("ID")
    private long iD;
    @SerializedName("Identifier")
    private String identifier;
    @SerializedName("ImageUrl")
    private String imageUrl;
    /**
     * Prices are floats, so decimal amounts carry float rounding, and sums of several prices can
     * drift in the last digits.
     */
    @SerializedName("OriginalPrice")
    private float originalPrice;
    @SerializedName("Prevalence")
    private long prevalence;
    @SerializedName("Price")
    private float price;
    /**
     * Tags is a single string, not a list, so any splitting is left to callers.
     */
    @SerializedName("Tags")
    private String tags;
    @SerializedName("Title")
    private String title;
    @SerializedName("Vendor")
    private String vendor;

    public final List<Long> getCollectionIDs() {
        return this.collectionIDs;
    }

    public final List<String> getCollections() {
        return this.collections;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getID() {
        return this.iD;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final float getOriginalPrice() {
        return this.originalPrice;
    }

    public final long getPrevalence() {
        return this.prevalence;
    }

    public final float getPrice() {
        return this.price;
    }

    public final String getTags() {
        return this.tags;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVendor() {
        return this.vendor;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final void setActive(final boolean isActive) {
        this.isActive = isActive;
    }

    public final void setCollectionIDs(final List<Long> collectionIDs) {
        this.collectionIDs = collectionIDs;
    }

    public final void setCollections(final List<String> collections) {
        this.collections = collections;
    }

    public final void setDescription(final String description) {
        this.description = description;
    }

    public final void setID(final long iD) {
        this.iD = iD;
    }

    public final void setIdentifier(final String identifier) {
        this.identifier = identifier;
    }

    public final void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setOriginalPrice(final float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final void setPrevalence(final long prevalence) {
        this.prevalence = prevalence;
    }

    public final void setPrice(final float price) {
        this.price = price;
    }

    public final void setTags(final String tags) {
        this.tags = tags;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setVendor(final String vendor) {
        this.vendor = vendor;
    }
}
