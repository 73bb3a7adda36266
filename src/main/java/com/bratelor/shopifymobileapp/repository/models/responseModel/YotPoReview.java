/*
 * Holds one review as Gson decodes it from JSON. Each field is bound by its @SerializedName
 * string, so the JSON key comes from the annotation and not from the field name, and changing an
 * annotation changes which key is read. Primitive fields (id, score, sentiment, both vote counts,
 * productId and the verified flag) become 0, 0.0 or false when their key is missing, while the
 * string and Object fields become null. The class only stores values and does no checking or
 * conversion.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class YotPoReview {
    @SerializedName("id")
    private long id;
    @SerializedName("score")
    private long score;
    @SerializedName("user")
    private User user;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * Kept as a float, so a fractional value such as 0.75 keeps its fraction when decoded.
     */
    @SerializedName("sentiment")
    private float sentiment;
    @SerializedName("votes_up")
    private long votesUp;
    @SerializedName("votes_down")
    private long votesDown;
    @SerializedName("product_id")
    private long productId;
    /**
     * Kept as the raw JSON string; no date parsing happens here, so any formatting or comparison
     * is left to the caller.
     */
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Declared as Object, so Gson keeps whatever JSON shape arrives: by default an object becomes
     * a Map, an array a List, a number a Double, and a JSON null stays null.
     */
    @SerializedName("custom_fields")
    private Object customFields;
    /**
     * Read from the verified_buyer key; the field carries the "is" prefix to match the boolean
     * getter isVerifiedBuyer.
     */
    @SerializedName("verified_buyer")
    private boolean isVerifiedBuyer;
    /**
     * Also untyped, so the value is held in whatever form Gson produces, for example a JSON number
     * arrives as a Double under Gson's default handling.
     */
    @SerializedName("source_review_id")
    private Object sourceReviewId;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getScore() {
        return this.score;
    }

    public final void setScore(long score) {
        this.score = score;
    }

    public final User getUser() {
        return this.user;
    }

    public final void setUser(User user) {
        this.user = user;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final float getSentiment() {
        return this.sentiment;
    }

    public final void setSentiment(float sentiment) {
        this.sentiment = sentiment;
    }

    public final long getVotesUp() {
        return this.votesUp;
    }

    public final void setVotesUp(long votesUp) {
        this.votesUp = votesUp;
    }

    public final long getVotesDown() {
        return this.votesDown;
    }

    public final void setVotesDown(long votesDown) {
        this.votesDown = votesDown;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final void setProductId(long productId) {
        this.productId = productId;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final Object getCustomFields() {
        return this.customFields;
    }

    public final void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }

    public final boolean isVerifiedBuyer() {
        return this.isVerifiedBuyer;
    }

    public final void setVerifiedBuyer(boolean isVerifiedBuyer) {
        this.isVerifiedBuyer = isVerifiedBuyer;
    }

    public final Object getSourceReviewId() {
        return this.sourceReviewId;
    }

    public final void setSourceReviewId(Object sourceReviewId) {
        this.sourceReviewId = sourceReviewId;
    }
}
