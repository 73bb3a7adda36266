/*
 * A two-argument callback that unboxes both numbers and then does nothing; its shared instance is
 * BoostFilterAdapter's default listener when bit 2 of the mask is set.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpFilterSelectListener extends Lambda implements Function2 {
    public static final NoOpFilterSelectListener INSTANCE = new NoOpFilterSelectListener();

    public NoOpFilterSelectListener() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // An argument that is not a Number throws ClassCastException, and a null argument throws
        // NullPointerException during unboxing.
        invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int first, int second) {
    }
}
