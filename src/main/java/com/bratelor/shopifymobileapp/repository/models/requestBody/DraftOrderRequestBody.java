package com.bratelor.shopifymobileapp.repository.models.requestBody;

import d.h.d.b0.b_2;

/**
 * Wraps DraftOrderBody under "draft_order". Until set, that field is null.
 */
public final class DraftOrderRequestBody {
    @b_2("draft_order")
    private DraftOrderBody draftOrder;

    public final DraftOrderBody getDraftOrder() {
        return this.draftOrder;
    }

    public final void setDraftOrder(DraftOrderBody draftOrder) {
        this.draftOrder = draftOrder;
    }
}
