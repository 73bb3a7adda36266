/*
 * Supplies one shared, stateless callback that accepts a cart item and ignores it.
 * FreeGiftCartAdapter uses it when no open-product action is given.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import com.bratelor.shopifymobileapp.db.pojo.CartModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FreeGiftCartAdapter$1 extends Lambda implements Function1 {
    public static final FreeGiftCartAdapter$1 INSTANCE = new FreeGiftCartAdapter$1();

    public FreeGiftCartAdapter$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts its argument to CartModel and returns Unit, as Function1
        // requires.
        invoke((CartModel) o);
        return Unit.INSTANCE;
    }

    public final void invoke(CartModel cartModel) {
        // Default open-product callback: does nothing.
    }
}
