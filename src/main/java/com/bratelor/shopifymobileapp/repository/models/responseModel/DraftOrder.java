package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * A draft order; its invoice URL opens the web checkout.
 */
public final class DraftOrder {
    @SerializedName("invoice_url")
    private String invoiceUrl;

    public final String getInvoiceUrl() {
        return this.invoiceUrl;
    }
}
