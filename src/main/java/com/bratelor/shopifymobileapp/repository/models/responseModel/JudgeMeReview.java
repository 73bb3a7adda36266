/*
 * Holds one review as decoded by Gson from JSON, with its text, rating, reviewer, product fields
 * and visibility flags. The getters and setters only read and write fields, so nothing here acts
 * on the hidden or featured flags. Missing keys leave numbers at 0, booleans at false and
 * references at null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class JudgeMeReview {
    @SerializedName("body")
    private String body;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * The curated and verified fields are strings, not booleans, so callers compare them with the
     * exact text found in the JSON.
     */
    @SerializedName("curated")
    private String curated;
    /**
     * The JSON key featured maps to isFeatured, and hidden maps to isHidden. The getters are named
     * isFeatured() and isHidden(), while the setters drop the prefix.
     */
    @SerializedName("featured")
    private boolean isFeatured;
    @SerializedName("hidden")
    private boolean isHidden;
    @SerializedName("id")
    private long id;
    @SerializedName("ip_address")
    private String ipAddress;
    /**
     * A wildcard list lets Gson fill this from any JSON array. Its elements arrive as Gson's
     * generic forms, such as maps for JSON objects.
     */
    @SerializedName("pictures")
    private List<? extends Object> pictures;
    /**
     * This is a long, so the external product id must be numeric in the JSON.
     */
    @SerializedName("product_external_id")
    private long productExternalId;
    @SerializedName("product_handle")
    private String productHandle;
    @SerializedName("product_title")
    private String productTitle;
    /**
     * This is a float, so fractional ratings such as 4.5 are kept, unlike the long rating in
     * HulkReviews.
     */
    @SerializedName("rating")
    private float rating;
    /**
     * Holds the nested Reviewer object decoded from the reviewer key. It is null when absent, so
     * callers must check it before reading from it.
     */
    @SerializedName("reviewer")
    private Reviewer reviewer;
    @SerializedName("source")
    private String source;
    @SerializedName("title")
    private String title;
    /**
     * Both timestamps stay as raw strings, since nothing here parses them.
     */
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("verified")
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
     * Returns the same list cast to List<Object>, without making a copy. It returns null when
     * pictures was absent.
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
