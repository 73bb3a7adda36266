/*
 * Holds one metafield record read from snake_case JSON keys, with every field a String and a plain
 * getter and setter. Gson's String adapter reads a JSON number as its text, so a numeric "id" such
 * as 123 arrives as "123" with no digits lost, however large. The value is stored as text, with
 * value_type beside it.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class MetaField {

    @SerializedName("admin_graphql_api_id")
    private String adminGraphQlApiId;


    @SerializedName("description")
    private String description;


    /**
     * A String rather than a long, unlike the numeric ids in LineItem, so it can hold either a
     * number's text or a non-numeric id.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("key")
    private String key;


    @SerializedName("namespace")
    private String namespace;

    @SerializedName("owner_id")
    private String ownerId;

    @SerializedName("owner_resource")
    private String ownerResource;

    /**
     * Kept as text whatever valueType says, so the caller does any conversion that type calls for.
     */
    @SerializedName("value")
    private String value;

    @SerializedName("value_type")
    private String valueType;


    public final String getAdminGraphQlApiId() {
        return adminGraphQlApiId;
    }


    public final String getDescription() {
        return description;
    }


    public final String getId() {
        return id;
    }

    public final String getKey() {
        return key;
    }


    public final String getNamespace() {
        return namespace;
    }

    public final String getOwnerId() {
        return ownerId;
    }

    public final String getOwnerResource() {
        return ownerResource;
    }


    public final String getValue() {
        return value;
    }


    public final String getValueType() {
        return valueType;
    }


    public final void setAdminGraphQlApiId(String adminGraphQlApiId) {
        this.adminGraphQlApiId = adminGraphQlApiId;
    }


    public final void setDescription(String description) {
        this.description = description;
    }


    public final void setId(String id) {
        this.id = id;
    }

    public final void setKey(String key) {
        this.key = key;
    }


    public final void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public final void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public final void setOwnerResource(String ownerResource) {
        this.ownerResource = ownerResource;
    }


    public final void setValue(String value) {
        this.value = value;
    }
    public final void setValueType(String valueType) {
        this.valueType = valueType;
    }


}
