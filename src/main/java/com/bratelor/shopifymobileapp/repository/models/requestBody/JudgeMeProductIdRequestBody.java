package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Groups an API token, a product handle and a shop domain so Gson can serialize them as the
 * api_token, handle and shop_domain keys of one body.
 */
public final class JudgeMeProductIdRequestBody {

    /**
     * All three fields start null and nothing checks them. With Gson's default settings a null
     * field is left out of the JSON, so an unset token is missing rather than empty.
     */
    @SerializedName("api_token")
    @Nullable
    private String apiToken;

    @SerializedName("handle")
    @Nullable
    private String handle;

    @SerializedName("shop_domain")
    @Nullable
    private String shopDomain;

    @Nullable
    public final String getApiToken() {
        return this.apiToken;
    }

    public final void setApiToken(@Nullable String apiToken) {
        this.apiToken = apiToken;
    }

    @Nullable
    public final String getHandle() {
        return this.handle;
    }

    public final void setHandle(@Nullable String handle) {
        this.handle = handle;
    }

    @Nullable
    public final String getShopDomain() {
        return this.shopDomain;
    }

    public final void setShopDomain(@Nullable String shopDomain) {
        this.shopDomain = shopDomain;
    }
}
