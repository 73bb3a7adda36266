package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.util.List;

/**
 * Keys here are capitalised and differ from the field names, so renames must leave each annotation
 * value as it is.
 */
public final class LimeSpotRecommendationResponse {
    @b_2("Active")
    private boolean isActive;
    /**
     * Elements are boxed Longs, and unboxing a null element throws NullPointerException.
     */
    @b_2("CollectionIDs")
    private List<Long> collectionIDs;
    @b_2("Collections")
    private List<String> collections;
    @b_2("Description")
    private String description;
    /**
     * The field iD pairs with getID() and setID().
     */
    @b_2("ID")
    private long iD;
    @b_2("Identifier")
    private String identifier;
    @b_2("ImageUrl")
    private String imageUrl;
    /**
     * Prices are floats, so a value such as 19.99 is stored only approximately. Compare and format
     * them with that in mind.
     */
    @b_2("OriginalPrice")
    private float originalPrice;
    @b_2("Prevalence")
    private long prevalence;
    @b_2("Price")
    private float price;
    /**
     * Tags arrive as one String, not a list, so any splitting happens in the caller.
     */
    @b_2("Tags")
    private String tags;
    @b_2("Title")
    private String title;
    @b_2("Vendor")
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
