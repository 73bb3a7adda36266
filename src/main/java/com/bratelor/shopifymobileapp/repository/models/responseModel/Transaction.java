/*
 * Models one payment transaction record as Gson reads it from JSON: each annotated field takes the
 * value under its snake_case key, and every field has a plain setter and getter with no checks or
 * derived values. Amounts and timestamps stay as raw strings, identifiers as primitive longs, and
 * several loosely typed keys as Object, so callers must convert or inspect them before use. The
 * nested receipt is parsed into its own Receipt object.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class Transaction {
    @SerializedName("admin_graphql_api_id")
    private String adminGraphqlApiId;
    /**
     * The amount is kept as text, for example "10.00", so it must be parsed before any arithmetic
     * or comparison.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("authorization")
    private String authorization;
    /**
     * This timestamp and processedAt stay as unparsed strings in whatever format the JSON carries.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("currency")
    private String currency;
    /**
     * Typed as Object, so Gson picks a runtime type from the JSON value: a string stays a String,
     * a number becomes a Double (42 turns into 42.0), an object becomes a map and null stays null.
     * The same holds for errorCode, locationId, message and userId.
     */
    @SerializedName("device_id")
    private Object deviceId;
    @SerializedName("error_code")
    private Object errorCode;
    @SerializedName("gateway")
    private String gateway;
    /**
     * Primitive long, so a missing or null id leaves 0, and 0 cannot be told apart from an absent
     * value; orderId and parentId behave the same way.
     */
    @SerializedName("id")
    private long id;
    /**
     * The JSON key is test, while the field and its accessors use the is prefix; a missing key
     * reads as false.
     */
    @SerializedName("test")
    private boolean isTest;
    @SerializedName("kind")
    private String kind;
    @SerializedName("location_id")
    private Object locationId;
    @SerializedName("message")
    private Object message;
    @SerializedName("order_id")
    private long orderId;
    @SerializedName("parent_id")
    private long parentId;
    @SerializedName("processed_at")
    private String processedAt;
    /**
     * Gson parses this nested object into a Receipt; it is null when the key is absent.
     */
    @SerializedName("receipt")
    private Receipt receipt;
    @SerializedName("source_name")
    private String sourceName;
    @SerializedName("status")
    private String status;
    @SerializedName("user_id")
    private Object userId;

    public final void setAdminGraphqlApiId(String adminGraphqlApiId) {
        this.adminGraphqlApiId = adminGraphqlApiId;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setDeviceId(Object deviceId) {
        this.deviceId = deviceId;
    }

    public final void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public final void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTest(boolean isTest) {
        this.isTest = isTest;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setLocationId(Object locationId) {
        this.locationId = locationId;
    }

    public final void setMessage(Object message) {
        this.message = message;
    }

    public final void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public final void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public final void setProcessedAt(String processedAt) {
        this.processedAt = processedAt;
    }

    public final void setReceipt(Receipt receipt) {
        this.receipt = receipt;
    }

    public final void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUserId(Object userId) {
        this.userId = userId;
    }

    public final String getAdminGraphqlApiId() {
        return this.adminGraphqlApiId;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getAuthorization() {
        return this.authorization;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final Object getDeviceId() {
        return this.deviceId;
    }

    public final Object getErrorCode() {
        return this.errorCode;
    }

    public final String getGateway() {
        return this.gateway;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isTest() {
        return this.isTest;
    }

    public final String getKind() {
        return this.kind;
    }

    public final Object getLocationId() {
        return this.locationId;
    }

    public final Object getMessage() {
        return this.message;
    }

    public final long getOrderId() {
        return this.orderId;
    }

    public final long getParentId() {
        return this.parentId;
    }

    public final String getProcessedAt() {
        return this.processedAt;
    }

    public final Receipt getReceipt() {
        return this.receipt;
    }

    public final String getSourceName() {
        return this.sourceName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Object getUserId() {
        return this.userId;
    }
}
