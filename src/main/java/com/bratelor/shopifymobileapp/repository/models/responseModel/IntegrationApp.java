/*
 * Holds settings for one connected service as decoded from JSON: keys and tokens as strings, an
 * enabled flag, and four lists of LimeSpotType entries, one per screen key. Every field has a
 * getter, but only status has a setter, so the other values change only by decoding again. Absent
 * keys leave their fields null, or false for status.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class IntegrationApp {
    /**
     * The key fields (apiKey, apiKeyPrivate, apiKeyPublic, privateKey, publicKey, secretKey,
     * apiToken) each map one JSON key. Which ones are filled depends on the payload, and the rest
     * stay null.
     */
    @SerializedName("api_key")
    private String apiKey;
    @SerializedName("api_key_private")
    private String apiKeyPrivate;
    @SerializedName("api_key_public")
    private String apiKeyPublic;
    @SerializedName("api_token")
    private String apiToken;
    @SerializedName("bc")
    private String bc;
    @SerializedName("key")
    private String key;
    /**
     * The four lists map the JSON keys cart, home, product and thank_you. Each entry is a
     * LimeSpotType carrying a checked flag, a label and a type.
     */
    @SerializedName("cart")
    private ArrayList<LimeSpotType> limeSpotCart;
    @SerializedName("home")
    private ArrayList<LimeSpotType> limeSpotHome;
    @SerializedName("product")
    private ArrayList<LimeSpotType> limeSpotProduct;
    @SerializedName("thank_you")
    private ArrayList<LimeSpotType> limeSpotThankYou;
    @SerializedName("list_id")
    private String listId;
    @SerializedName("private_key")
    private String privateKey;
    @SerializedName("public_key")
    private String publicKey;
    @SerializedName("secret_key")
    private String secretKey;
    @SerializedName("segment_id")
    private String segmentId;
    @SerializedName("shop_domain")
    private String shopDomain;
    /**
     * This is a primitive boolean, so a missing or null status reads as false rather than unknown.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("store_hash")
    private String storeHash;

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getApiKeyPrivate() {
        return this.apiKeyPrivate;
    }

    public final String getApiKeyPublic() {
        return this.apiKeyPublic;
    }

    public final String getApiToken() {
        return this.apiToken;
    }

    public final String getBc() {
        return this.bc;
    }

    public final String getKey() {
        return this.key;
    }

    public final ArrayList<LimeSpotType> getLimeSpotCart() {
        return this.limeSpotCart;
    }

    public final ArrayList<LimeSpotType> getLimeSpotHome() {
        return this.limeSpotHome;
    }

    public final ArrayList<LimeSpotType> getLimeSpotProduct() {
        return this.limeSpotProduct;
    }

    public final ArrayList<LimeSpotType> getLimeSpotThankYou() {
        return this.limeSpotThankYou;
    }

    public final String getListId() {
        return this.listId;
    }

    public final String getPrivateKey() {
        return this.privateKey;
    }

    public final String getPublicKey() {
        return this.publicKey;
    }

    public final String getSecretKey() {
        return this.secretKey;
    }

    public final String getSegmentId() {
        return this.segmentId;
    }

    public final String getShopDomain() {
        return this.shopDomain;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final String getStoreHash() {
        return this.storeHash;
    }

    /**
     * This is the only setter in the class, and it lets callers switch the flag without rebuilding
     * the object.
     */
    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
