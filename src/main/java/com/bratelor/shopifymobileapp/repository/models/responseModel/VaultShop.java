/*
 * Links the shop object to its paymentSettings. Any level of the chain can be null when a key is
 * missing, so callers must check each one before reading cardVaultUrl.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class VaultShop {
    @SerializedName("paymentSettings")
    private VaultPaymentSettings paymentSettings;

    public final void setPaymentSettings(VaultPaymentSettings vaultPaymentSettings) {
        this.paymentSettings = vaultPaymentSettings;
    }

    public final VaultPaymentSettings getPaymentSettings() {
        return this.paymentSettings;
    }
}
