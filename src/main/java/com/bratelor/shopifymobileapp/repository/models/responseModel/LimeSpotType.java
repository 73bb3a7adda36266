package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * A labelled option with a checked flag. When never set, checked reads false and label and type
 * read null.
 */
public final class LimeSpotType {
    @b_2("checked")
    private boolean checked;
    @b_2("label")
    private String label;
    @b_2("type")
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
