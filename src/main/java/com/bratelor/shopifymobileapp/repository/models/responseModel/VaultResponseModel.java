/*
 * Top of the vault reply: data leads to VaultPaymentData, whose shop leads to VaultShop, whose
 * paymentSettings hold the card vault URL.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class VaultResponseModel {
    @SerializedName("data")
    private VaultPaymentData data;

    public final void setData(VaultPaymentData vaultPaymentData) {
        this.data = vaultPaymentData;
    }

    public final VaultPaymentData getData() {
        return this.data;
    }
}
