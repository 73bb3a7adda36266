/*
 * Middle layer of the vault reply: holds the shop object that Gson finds under the shop key,
 * readable and replaceable.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class VaultPaymentData {
    @SerializedName("shop")
    private VaultShop shop;

    public final void setShop(VaultShop vaultShop) {
        this.shop = vaultShop;
    }

    public final VaultShop getShop() {
        return this.shop;
    }
}
