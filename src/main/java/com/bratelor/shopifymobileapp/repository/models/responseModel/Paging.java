package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.JsonField;

/**
 * Cursor-style paging. The next value and the cursors may each be null when the response has no
 * further page.
 */
public final class Paging {
    @JsonField("cursors")
    private Cursors cursors;
    @JsonField("next")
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
