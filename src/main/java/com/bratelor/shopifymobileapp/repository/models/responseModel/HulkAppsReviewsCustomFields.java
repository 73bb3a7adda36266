/*
 * One custom field definition inside the review settings, filled by Gson and listed in
 * HulkAppsReviewsSettings.customFields. Ids, timestamps and the slug are kept as Strings; only the
 * order position is numeric.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class HulkAppsReviewsCustomFields {
    /**
     * Timestamps stay as received; nothing here parses them or compares created against updated.
     */
    @SerializedName("created_at")
    private String createdAt;
    /**
     * "id", "field_id" and "settings_id" each fill their own String, and this class does not tie
     * them together.
     */
    @SerializedName("field_id")
    private String fieldId;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Primitive int, so a missing "order" becomes 0. This class only keeps the number; any sorting
     * of fields by it is up to callers.
     */
    @SerializedName("order")
    private int order;
    @SerializedName("settings_id")
    private String settingsId;
    @SerializedName("shop_id")
    private String shopId;
    @SerializedName("slug")
    private String slug;
    @SerializedName("updated_at")
    private String updatedAt;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getFieldId() {
        return this.fieldId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getSettingsId() {
        return this.settingsId;
    }

    public final String getShopId() {
        return this.shopId;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setSettingsId(String settingsId) {
        this.settingsId = settingsId;
    }

    public final void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
