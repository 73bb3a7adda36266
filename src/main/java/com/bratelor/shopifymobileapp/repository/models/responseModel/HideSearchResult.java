package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * Has no setters. result and value are typed Object, so check the runtime type before any cast.
 */
public final class HideSearchResult {
    @b_2("search_result")
    private Object result;
    @b_2("type")
    private String type;
    @b_2("value")
    private Object value;

    public final Object getResult() {
        return this.result;
    }

    public final String getType() {
        return this.type;
    }

    public final Object getValue() {
        return this.value;
    }
}
