/*
 * Groups two IntegrationApp settings, each read from its own JSON key and exposed only through a
 * getter that returns null when that key was absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class MarketingApps {
    @SerializedName("klaviyo")
    private IntegrationApp klaviyo;

    @SerializedName("mailchimp")
    private IntegrationApp mailchimp;

    public final IntegrationApp getKlaviyo() {
        return klaviyo;
    }

    public final IntegrationApp getMailchimp() {
        return mailchimp;
    }

}
