/*
 * Innermost vault reply object, holding the cardVaultUrl string; it is reached through
 * VaultResponseModel, VaultPaymentData and VaultShop in that order.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class VaultPaymentSettings {
    @SerializedName("cardVaultUrl")
    private String cardVaultUrl;

    public final void setCardVaultUrl(String cardVaultUrl) {
        this.cardVaultUrl = cardVaultUrl;
    }

    public final String getCardVaultUrl() {
        return this.cardVaultUrl;
    }
}
