/*
 * A single shared Function1 that accepts a row position and does nothing;
 * DropdownBottomSheetAdapter's mask constructor passes it when no selection callback is supplied,
 * so taps on rows then have no effect.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.dropDown;

import kotlin.jvm.internal.Lambda;

public final class NoOpItemSelected extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpItemSelected INSTANCE;
    static {
        INSTANCE = new NoOpItemSelected();
    }
    public NoOpItemSelected() {
        super(1);
    }
    @Override
    public Object invoke(Object o) {
        invoke((Integer) o);
        return kotlin.Unit.INSTANCE;
    }
    public final void invoke(Integer it) {

    }
}
