/*
 * Read-only holder that maps the wishlist_by_hulkapps key to one IntegrationApp object; it is null
 * when the key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class WishListApps {
    @SerializedName("wishlist_by_hulkapps")
    private IntegrationApp wishListByHulkApps;

    public final IntegrationApp getWishListByHulkApps() {
        return this.wishListByHulkApps;
    }
}
