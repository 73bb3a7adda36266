/*
 * Builds the JSON body for creating a product review: reviewer name and email, title, body,
 * rating, an answers object, an id and a url, plus two string fields that come pre-filled. Gson
 * writes each field under its annotated key. Nothing here validates the values, so the caller must
 * set whatever the receiving service requires before sending.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class JudgeMeCreateReviewRequestBody {

    @SerializedName("body")
    @Nullable
    private String body;

    @SerializedName("cf_answers")
    @Nullable
    private JSONObject cfAnswers;

    @SerializedName("email")
    @Nullable
    private String email;

    @SerializedName("id")
    @Nullable
    private String id;

    /**
     * Pre-set to "email" and marked not-null. The setter accepts any other non-null text, which
     * then replaces what is sent under judgeme_review_source.
     */
    @SerializedName("judgeme_review_source")
    @NotNull
    private String judgeMeReviewSource = "email";

    @SerializedName("name")
    @Nullable
    private String name;

    /**
     * Also pre-filled with a fixed value, so callers can usually leave it alone. The not-null
     * annotation only documents the contract and is not enforced at runtime in plain Java.
     */
    @SerializedName("platform")
    @NotNull
    private String platform = "shopify";

    /**
     * A float primitive, so an unset rating is sent as 0.0 rather than left out. A rating of four
     * and a half is set as 4.5f.
     */
    @SerializedName("rating")
    private float rating;

    @SerializedName("title")
    @Nullable
    private String title;

    @SerializedName("url")
    @Nullable
    private String url;

    @Nullable
    public final String getBody() {
        return this.body;
    }

    public final void setBody(@Nullable String body) {
        this.body = body;
    }

    @Nullable
    public final JSONObject getCfAnswers() {
        return this.cfAnswers;
    }

    public final void setCfAnswers(@Nullable JSONObject cfAnswers) {
        this.cfAnswers = cfAnswers;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @NotNull
    public final String getJudgeMeReviewSource() {
        return this.judgeMeReviewSource;
    }

    public final void setJudgeMeReviewSource(@NotNull String judgeMeReviewSource) {
        this.judgeMeReviewSource = judgeMeReviewSource;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @NotNull
    public final String getPlatform() {
        return this.platform;
    }

    public final void setPlatform(@NotNull String platform) {
        this.platform = platform;
    }

    public final float getRating() {
        return this.rating;
    }

    public final void setRating(float rating) {
        this.rating = rating;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
