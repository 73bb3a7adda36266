package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.dropDown;

import j.q.c.l_2;

/**
 * Shared callback that ignores the tapped position; the default when mask bit 4 is set.
 */
public final class NoOpItemSelected extends l_2 implements j.q.b.l_2 {
    public static final NoOpItemSelected INSTANCE;
    static {
        INSTANCE = new NoOpItemSelected();
    }
    public NoOpItemSelected() {
        super(1);
    }
    @Override
    public Object invoke(Object o) {
        // An argument that is not an Integer throws ClassCastException.
        invoke((Integer) o);
        return j.l_2.a;
    }
    public final void invoke(Integer it) {

    }
}
