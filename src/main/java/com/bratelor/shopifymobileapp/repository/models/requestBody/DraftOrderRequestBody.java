/*
 * Wraps a DraftOrderBody under the single top-level key draft_order, so the order content sits one
 * level below the JSON root.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class DraftOrderRequestBody {
    @SerializedName("draft_order")
    private DraftOrderBody draftOrder;

    public final DraftOrderBody getDraftOrder() {
        return this.draftOrder;
    }

    public final void setDraftOrder(DraftOrderBody draftOrder) {
        this.draftOrder = draftOrder;
    }
}
