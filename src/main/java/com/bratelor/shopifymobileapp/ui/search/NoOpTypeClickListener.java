/*
 * A one-argument callback that requires a non-null argument and otherwise does nothing;
 * ProductTypeAdapter uses its shared instance as the default tap listener.
 */
package com.bratelor.shopifymobileapp.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpTypeClickListener extends Lambda implements Function1 {
    public static final NoOpTypeClickListener INSTANCE = new NoOpTypeClickListener();

    public NoOpTypeClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts to String, so any other argument type throws
        // ClassCastException.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
