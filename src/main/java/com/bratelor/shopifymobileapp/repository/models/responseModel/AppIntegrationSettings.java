/*
 * Holds four plan-level feature switches, for a free-gift motivator, hidden search results, order
 * limits and up-sell/cross-sell, read from camelCase keys by Gson. They are primitive booleans, so
 * any missing key means off, and setters let code override each switch after parsing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppIntegrationSettings {
    @SerializedName("freeGiftMotivator")
    private boolean freeGiftMotivator;

    /**
     * The "hideSearchResult" switch here and the AppHideSearchResult list are parsed separately;
     * nothing in this class links them.
     */
    @SerializedName("hideSearchResult")
    private boolean hideSearchResult;

    @SerializedName("orderLimits")
    private boolean orderLimits;

    @SerializedName("upSellCrossSell")
    private boolean upSellCrossSell;

    public final boolean getFreeGiftMotivator() {
        return this.freeGiftMotivator;
    }

    public final boolean getHideSearchResult() {
        return this.hideSearchResult;
    }

    public final boolean getOrderLimits() {
        return this.orderLimits;
    }

    public final boolean getUpSellCrossSell() {
        return this.upSellCrossSell;
    }

    public final void setFreeGiftMotivator(boolean freeGiftMotivator) {
        this.freeGiftMotivator = freeGiftMotivator;
    }

    public final void setHideSearchResult(boolean hideSearchResult) {
        this.hideSearchResult = hideSearchResult;
    }

    public final void setOrderLimits(boolean orderLimits) {
        this.orderLimits = orderLimits;
    }

    public final void setUpSellCrossSell(boolean upSellCrossSell) {
        this.upSellCrossSell = upSellCrossSell;
    }
}
