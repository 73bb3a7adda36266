/*
 * Maps card payment details from JSON as read. avsResultCode, creditCardBin and cvvResultCode are
 * typed Object, so Gson fills them with whatever JSON type arrives: a string as String, a number
 * as Double, an object as a map, and null stays null. Callers must check the runtime type before
 * casting. creditCardCompany and creditCardNumber are plain strings passed through with no
 * formatting here.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class PaymentDetails {
    @SerializedName("avs_result_code")
    private Object avsResultCode;
    /**
     * A numeric JSON value here becomes a Double, such as 123456.0, so printing it as text needs
     * care.
     */
    @SerializedName("credit_card_bin")
    private Object creditCardBin;
    @SerializedName("credit_card_company")
    private String creditCardCompany;
    @SerializedName("credit_card_number")
    private String creditCardNumber;
    @SerializedName("cvv_result_code")
    private Object cvvResultCode;

    public final Object getAvsResultCode() {
        return this.avsResultCode;
    }

    public final Object getCreditCardBin() {
        return this.creditCardBin;
    }

    public final String getCreditCardCompany() {
        return this.creditCardCompany;
    }

    public final String getCreditCardNumber() {
        return this.creditCardNumber;
    }

    public final Object getCvvResultCode() {
        return this.cvvResultCode;
    }

    public final void setAvsResultCode(Object avsResultCode) {
        this.avsResultCode = avsResultCode;
    }

    public final void setCreditCardBin(Object creditCardBin) {
        this.creditCardBin = creditCardBin;
    }

    public final void setCreditCardCompany(String creditCardCompany) {
        this.creditCardCompany = creditCardCompany;
    }

    public final void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public final void setCvvResultCode(Object cvvResultCode) {
        this.cvvResultCode = cvvResultCode;
    }
}
