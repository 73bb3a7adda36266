/*
 * Holds cursor paging data, a Cursors object and a next string, each null when its key is missing;
 * the class checks neither.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class Paging {
    @SerializedName("cursors")
    private Cursors cursors;
    @SerializedName("next")
    private String next;

    public final Cursors getCursors() {
        return this.cursors;
    }

    public final String getNext() {
        return this.next;
    }

    public final void setCursors(Cursors cursors) {
        this.cursors = cursors;
    }

    public final void setNext(String next) {
        this.next = next;
    }
}
