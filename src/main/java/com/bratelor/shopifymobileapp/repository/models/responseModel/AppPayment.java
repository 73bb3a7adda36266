/*
 * Holds three payment-method flags as boxed Booleans, so each is null when its key is missing and
 * callers can tell an absent setting from an explicit false; getters return them unchanged.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppPayment {
    @SerializedName("apple_pay")
    private Boolean applePay;

    @SerializedName("google_pay")
    private Boolean googlePay;

    @SerializedName("amazon_pay")
    private Boolean amazonPay;

    public final Boolean getAmazonPay() {
        return this.amazonPay;
    }

    public final Boolean getApplePay() {
        return this.applePay;
    }

    public final Boolean getGooglePay() {
        return this.googlePay;
    }
}
