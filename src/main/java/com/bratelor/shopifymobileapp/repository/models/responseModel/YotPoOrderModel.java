/*
 * Gson reads an order reply into two parts: the shared YotPoStatus under "status" and an
 * OrderResponse under "response". The setters let callers build or change the same shape by hand,
 * and a key absent from the JSON leaves its field null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class YotPoOrderModel {
    @SerializedName("status")
    private YotPoStatus status;
    @SerializedName("response")
    private OrderResponse response;

    public final YotPoStatus getStatus() {
        return status;
    }

    public final void setStatus(YotPoStatus yotPoStatus) {
        this.status = yotPoStatus;
    }

    public final OrderResponse getResponse() {
        return response;
    }

    public final void setResponse(OrderResponse orderResponse) {
        this.response = orderResponse;
    }
}
