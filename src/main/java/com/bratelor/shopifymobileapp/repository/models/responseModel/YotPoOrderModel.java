package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * Holds a status and an order payload. Neither is filled by a constructor, so both can be null
 * when read.
 */
public final class YotPoOrderModel {
    @b_2("status")
    private YotPoStatus status;
    @b_2("response")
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
