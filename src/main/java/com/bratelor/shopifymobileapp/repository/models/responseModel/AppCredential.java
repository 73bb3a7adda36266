/*
 * Holds the two access tokens the server sends under "shopify_token" and
 * "storefront_access_token", exposed through getters only, so nothing here changes them after
 * parsing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppCredential {
    @SerializedName("shopify_token")
    private String shopifyToken;

    @SerializedName("storefront_access_token")
    private String storefrontAccessToken;

    public final String getShopifyToken() {
        return this.shopifyToken;
    }

    public final String getStorefrontAccessToken() {
        return this.storefrontAccessToken;
    }
}
