package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

/**
 * The Admin API reply to a page look-up.
 */
public final class PageModel {
    @SerializedName("page")
    private Page page;

    public final Page getPage() {
        return this.page;
    }
}
