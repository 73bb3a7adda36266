package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * googleAutoComplete may be null, so check it before reading its settings.
 */
public final class MiscellaneousApp {
    @b_2("google_auto_complete")
    private IntegrationApp googleAutoComplete;

    public final IntegrationApp getGoogleAutoComplete() {
        return googleAutoComplete;
    }

}
