/*
 * Carries the hasNextPage flag of a paged reply. A missing key leaves the false start value, but
 * an explicit JSON null sets null, and unboxing that null throws.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PageInfo implements Serializable {
    @SerializedName("hasNextPage")
    private Boolean isHasNextPage = false;

    public final Boolean isHasNextPage() {
        return this.isHasNextPage;
    }

    public final void setHasNextPage(Boolean hasNextPage) {
        this.isHasNextPage = hasNextPage;
    }
}
