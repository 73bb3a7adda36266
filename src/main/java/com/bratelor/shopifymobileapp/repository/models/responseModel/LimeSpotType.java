/*
 * Describes one entry of the lists in IntegrationApp, with a checked flag, a label and a type read
 * from keys of the same names. Unlike the is-style boolean getters elsewhere, its getter is
 * getChecked rather than isChecked.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class LimeSpotType {
    @SerializedName("checked")
    private boolean checked;
    @SerializedName("label")
    private String label;
    @SerializedName("type")
    private String type;

    public final boolean getChecked() {
        return this.checked;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getType() {
        return this.type;
    }

    public final void setChecked(final boolean checked) {
        this.checked = checked;
    }

    public final void setLabel(final String label) {
        this.label = label;
    }

    public final void setType(final String type) {
        this.type = type;
    }
}
