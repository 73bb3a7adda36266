package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * Either getter may return null, so check each integration before use.
 */
public final class MarketingApps {
    @b_2("klaviyo")
    private IntegrationApp klaviyo;

    @b_2("mailchimp")
    private IntegrationApp mailchimp;

    public final IntegrationApp getKlaviyo() {
        return klaviyo;
    }

    public final IntegrationApp getMailchimp() {
        return mailchimp;
    }

}
