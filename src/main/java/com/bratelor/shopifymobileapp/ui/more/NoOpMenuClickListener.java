/*
 * Singleton one-argument function used as a menu click callback; invoking it with any item, null
 * included, has no effect and returns Unit.
 */
package com.bratelor.shopifymobileapp.ui.more;

import com.bratelor.shopifymobileapp.repository.models.sealedModels.MoreMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default menu click handler that ignores the selected item.
public final class NoOpMenuClickListener extends Lambda<Unit> implements Function1<MoreMenu, Unit> {
    public static final NoOpMenuClickListener INSTANCE = new NoOpMenuClickListener();

    public NoOpMenuClickListener() {
        super(1);
    }

    @Override
    public Unit invoke(MoreMenu menu) {
        return Unit.INSTANCE;
    }
}
