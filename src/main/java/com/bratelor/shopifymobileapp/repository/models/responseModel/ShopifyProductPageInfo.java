/*
 * Holds the hasNextPage flag of a GraphQL connection. As a primitive boolean it reads false when
 * the key is missing, which looks the same as a last page.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ShopifyProductPageInfo implements Serializable {

    @SerializedName("hasNextPage")
    private boolean hasNextPage;

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    public final void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
