/*
 * A one-argument callback that unboxes a number and discards it; its shared instance is
 * BoostFilterValueAdapter's default listener when bit 2 of the mask is set.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpValueSelectListener extends Lambda implements Function1 {
    public static final NoOpValueSelectListener INSTANCE = new NoOpValueSelectListener();

    public NoOpValueSelectListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException, and a null argument throws
        // NullPointerException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
    }
}
