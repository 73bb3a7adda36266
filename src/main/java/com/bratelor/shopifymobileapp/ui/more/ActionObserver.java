/*
 * Singleton one-argument Kotlin function that maps an integer code to a printed word: 1 prints
 * Yeah, 2 prints Ohh, and every other value prints What, with no line break.
 */
package com.bratelor.shopifymobileapp.ui.more;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionObserver extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final ActionObserver INSTANCE = new ActionObserver();

    public ActionObserver() {
        // The argument 1 is the arity passed to the Kotlin Lambda base class.
        super(1);
    }

    @Override
    public Unit invoke(Integer number) {
        // Unboxes first, so a null argument throws a NullPointerException here.
        invoke(number.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int number) {
        switch (number) {
            case 1:
                System.out.print("Yeah");
                break;
            case 2:
                System.out.print("Ohh");
                break;
            default:
                System.out.print("What");
                break;
        }
    }
}
