package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.util.List;

/**
 * Review record. Primitives read 0, 0.0f or false when never set, so an unset rating reads as
 * 0.0f.
 */
public final class JudgeMeReview {
    @b_2("body")
    private String body;
    @b_2("created_at")
    private String createdAt;
    /**
     * Curated and verified are Strings rather than booleans, so any check is a string comparison
     * in the caller.
     */
    @b_2("curated")
    private String curated;
    /**
     * The field is named isFeatured but its key is "featured", and its accessors are isFeatured()
     * and setFeatured(). The same holds for isHidden with "hidden".
     */
    @b_2("featured")
    private boolean isFeatured;
    @b_2("hidden")
    private boolean isHidden;
    @b_2("id")
    private long id;
    @b_2("ip_address")
    private String ipAddress;
    @b_2("pictures")
    private List<? extends Object> pictures;
    /**
     * productExternalId is a long while productHandle is a String.
     */
    @b_2("product_external_id")
    private long productExternalId;
    @b_2("product_handle")
    private String productHandle;
    @b_2("product_title")
    private String productTitle;
    /**
     * Rating is a float here, whereas HulkReviews holds it as a long, so code shared between the
     * two needs a conversion.
     */
    @b_2("rating")
    private float rating;
    @b_2("reviewer")
    private Reviewer reviewer;
    @b_2("source")
    private String source;
    @b_2("title")
    private String title;
    @b_2("updated_at")
    private String updatedAt;
    @b_2("verified")
    private String verified;

    public final String getBody() {
        return this.body;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCurated() {
        return this.curated;
    }

    public final long getId() {
        return this.id;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    /**
     * The cast changes only the static type. The stored list itself is returned, not a copy.
     */
    public final List<Object> getPictures() {
        return (List<Object>)this.pictures;
    }

    public final long getProductExternalId() {
        return this.productExternalId;
    }

    public final String getProductHandle() {
        return this.productHandle;
    }

    public final String getProductTitle() {
        return this.productTitle;
    }

    public final float getRating() {
        return this.rating;
    }

    public final Reviewer getReviewer() {
        return this.reviewer;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getVerified() {
        return this.verified;
    }

    public final boolean isFeatured() {
        return this.isFeatured;
    }

    public final boolean isHidden() {
        return this.isHidden;
    }

    public final void setBody(final String body) {
        this.body = body;
    }

    public final void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCurated(final String curated) {
        this.curated = curated;
    }

    public final void setFeatured(final boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public final void setHidden(final boolean isHidden) {
        this.isHidden = isHidden;
    }

    public final void setId(final long id) {
        this.id = id;
    }

    public final void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public final void setPictures(final List<? extends Object> pictures) {
        this.pictures = pictures;
    }

    public final void setProductExternalId(final long productExternalId) {
        this.productExternalId = productExternalId;
    }

    public final void setProductHandle(final String productHandle) {
        this.productHandle = productHandle;
    }

    public final void setProductTitle(final String productTitle) {
        this.productTitle = productTitle;
    }

    public final void setRating(final float rating) {
        this.rating = rating;
    }

    public final void setReviewer(final Reviewer reviewer) {
        this.reviewer = reviewer;
    }

    public final void setSource(final String source) {
        this.source = source;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setUpdatedAt(final String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setVerified(final String verified) {
        this.verified = verified;
    }
}
