package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Review settings read by Gson from the "data" object of HulkAppsReviewsSettingsResponse, with the
 * custom field definitions as a list of HulkAppsReviewsCustomFields. Switch-like values arrive in
 * two forms, some as booleans and others as ints, so callers must test each one in its own type.
 * Missing primitives fall back to false or 0, and missing object fields to null.
 */
public final class HulkAppsReviewsSettings {
    @SerializedName("custom_fields")
    private ArrayList<HulkAppsReviewsCustomFields> customFields;
    @SerializedName("email_notifications_enabled")
    private int emailNotificationsEnabled;
    /**
     * The id is a long, so values above the int range parse without overflow.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("image_upload_enabled")
    private int imageUploadEnabled;
    /**
     * Typed Object, so its runtime class follows the JSON: null, a String, a list or a map, for
     * instance.
     */
    @SerializedName("recipient_emails")
    private Object recipientEmails;
    /**
     * Primitive int that is 0 when the key is absent, so a caller using it as a page size must
     * handle 0.
     */
    @SerializedName("reviews_per_page")
    private int reviewsPerPage;
    @SerializedName("script_tag_enabled")
    private boolean scriptTagEnabled;
    @SerializedName("shop_id")
    private String shopId;
    /**
     * Primitive boolean, false when the key is missing.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("zero_reviews_text")
    private String zeroReviewsText;

    public final ArrayList<HulkAppsReviewsCustomFields> getCustomFields() {
        return this.customFields;
    }

    public final int getEmailNotificationsEnabled() {
        return this.emailNotificationsEnabled;
    }

    public final long getId() {
        return this.id;
    }

    public final int getImageUploadEnabled() {
        return this.imageUploadEnabled;
    }

    public final Object getRecipientEmails() {
        return this.recipientEmails;
    }

    public final int getReviewsPerPage() {
        return this.reviewsPerPage;
    }

    public final boolean getScriptTagEnabled() {
        return this.scriptTagEnabled;
    }

    public final String getShopId() {
        return this.shopId;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final String getZeroReviewsText() {
        return this.zeroReviewsText;
    }

    public final void setCustomFields(ArrayList<HulkAppsReviewsCustomFields> customFields) {
        this.customFields = customFields;
    }

    public final void setEmailNotificationsEnabled(int emailNotificationsEnabled) {
        this.emailNotificationsEnabled = emailNotificationsEnabled;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImageUploadEnabled(int imageUploadEnabled) {
        this.imageUploadEnabled = imageUploadEnabled;
    }

    public final void setRecipientEmails(Object recipientEmails) {
        this.recipientEmails = recipientEmails;
    }

    public final void setReviewsPerPage(int reviewsPerPage) {
        this.reviewsPerPage = reviewsPerPage;
    }

    public final void setScriptTagEnabled(boolean scriptTagEnabled) {
        this.scriptTagEnabled = scriptTagEnabled;
    }

    public final void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    public final void setZeroReviewsText(String zeroReviewsText) {
        this.zeroReviewsText = zeroReviewsText;
    }
}
