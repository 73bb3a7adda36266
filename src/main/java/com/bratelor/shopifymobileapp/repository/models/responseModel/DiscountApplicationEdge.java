/*
 * A GraphQL connection edge whose node holds one DiscountApplication; it is reached through the
 * edges of DiscountApplications.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * One discount application edge.
 */
public final class DiscountApplicationEdge {
    @SerializedName("node")
    private DiscountApplication node;

    public final DiscountApplication getNode() {
        return this.node;
    }
}
