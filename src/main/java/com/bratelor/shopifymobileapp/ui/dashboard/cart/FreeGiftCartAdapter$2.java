/*
 * Supplies one shared, stateless two-argument callback that ignores a cart item and its position.
 * FreeGiftCartAdapter uses it when no remove-product action is given.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import com.bratelor.shopifymobileapp.db.pojo.CartModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FreeGiftCartAdapter$2 extends Lambda implements Function2 {
    public static final FreeGiftCartAdapter$2 INSTANCE = new FreeGiftCartAdapter$2();

    public FreeGiftCartAdapter$2() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Unboxes the position through Number, so any boxed numeric type is accepted, then returns
        // Unit.
        invoke((CartModel) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(CartModel cartModel, int i) {
        // Default remove-product callback: does nothing.
    }
}
