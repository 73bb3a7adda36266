/*
 * Stored condition record read by Gson: a conditions string, a numeric id and relationship_id, a
 * store id kept as text, a uuid, and created and updated timestamps.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class Conditions {
    /**
     * Kept as one String, so the caller must parse any structure inside it.
     */
    @SerializedName("conditions")
    private String conditions;
    /**
     * Timestamps stay as the raw strings the server sends; nothing here parses or compares them.
     */
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Boxed Long, so a missing id is null rather than 0; relationshipId behaves the same way.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("relationship_id")
    private Long relationshipId;
    @SerializedName("store_id")
    private String storeId;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("uuid")
    private String uuid;

    public final String getConditions() {
        return conditions;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final Long getId() {
        return id;
    }

    public final Long getRelationshipId() {
        return relationshipId;
    }

    public final String getStoreId() {
        return storeId;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getUuid() {
        return uuid;
    }

    public final void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setRelationshipId(Long relationshipId) {
        this.relationshipId = relationshipId;
    }

    public final void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
