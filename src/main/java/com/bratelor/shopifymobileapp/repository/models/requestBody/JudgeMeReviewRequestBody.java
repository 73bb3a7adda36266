package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Bundles the parameters for a paged review request: token, shop domain, product id, page and page
 * size, each mapped to a snake_case key by Gson.
 */
public final class JudgeMeReviewRequestBody {

    @SerializedName("api_token")
    @Nullable
    private String apiToken;

    /**
     * Boxed Integer rather than int, so an unset page stays null. With Gson's default settings the
     * key is then dropped instead of being sent as 0. The same holds for per_page.
     */
    @SerializedName("page")
    @Nullable
    private Integer page;

    @SerializedName("per_page")
    @Nullable
    private Integer perPage;

    /**
     * A Long because numeric ids can exceed int's limit of about 2.1 billion. Gson writes it as a
     * JSON number, not a string.
     */
    @SerializedName("product_id")
    @Nullable
    private Long productId;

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
    public final Integer getPage() {
        return this.page;
    }

    public final void setPage(@Nullable Integer page) {
        this.page = page;
    }

    @Nullable
    public final Integer getPerPage() {
        return this.perPage;
    }

    public final void setPerPage(@Nullable Integer perPage) {
        this.perPage = perPage;
    }

    @Nullable
    public final Long getProductId() {
        return this.productId;
    }

    public final void setProductId(@Nullable Long productId) {
        this.productId = productId;
    }

    @Nullable
    public final String getShopDomain() {
        return this.shopDomain;
    }

    public final void setShopDomain(@Nullable String shopDomain) {
        this.shopDomain = shopDomain;
    }
}
