package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.util.ArrayList;

/**
 * One record covering several keyed services. Each String field reads null when never assigned,
 * and status reads false until set.
 */
public final class IntegrationApp {
    @b_2("api_key")
    private String apiKey;
    @b_2("api_key_private")
    private String apiKeyPrivate;
    @b_2("api_key_public")
    private String apiKeyPublic;
    @b_2("api_token")
    private String apiToken;
    @b_2("bc")
    private String bc;
    @b_2("key")
    private String key;
    /**
     * The four list fields are named differently from their keys "cart", "home", "product" and
     * "thank_you". Renaming a field must leave its annotation value unchanged.
     */
    @b_2("cart")
    private ArrayList<LimeSpotType> limeSpotCart;
    @b_2("home")
    private ArrayList<LimeSpotType> limeSpotHome;
    @b_2("product")
    private ArrayList<LimeSpotType> limeSpotProduct;
    @b_2("thank_you")
    private ArrayList<LimeSpotType> limeSpotThankYou;
    @b_2("list_id")
    private String listId;
    @b_2("private_key")
    private String privateKey;
    @b_2("public_key")
    private String publicKey;
    @b_2("secret_key")
    private String secretKey;
    @b_2("segment_id")
    private String segmentId;
    @b_2("shop_domain")
    private String shopDomain;
    @b_2("status")
    private boolean status;
    @b_2("store_hash")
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
     * Status is the only field with a setter; no other value can be changed through this class.
     */
    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
