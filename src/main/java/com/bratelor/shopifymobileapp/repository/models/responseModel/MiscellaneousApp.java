/*
 * Holds one IntegrationApp setting read from its single JSON key. The getter returns null when
 * that key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class MiscellaneousApp {
    @SerializedName("google_auto_complete")
    private IntegrationApp googleAutoComplete;

    public final IntegrationApp getGoogleAutoComplete() {
        return googleAutoComplete;
    }

}
