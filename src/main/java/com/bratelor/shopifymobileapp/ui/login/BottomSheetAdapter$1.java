/*
 * A singleton one-argument callback that casts its argument to Integer, ignores it and returns
 * Unit, serving as the adapter's default no-op selection handler.
 */
package com.bratelor.shopifymobileapp.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public final class BottomSheetAdapter$1 extends Lambda implements Function1 {
  public static final BottomSheetAdapter$1 INSTANCE = new BottomSheetAdapter$1();

  public BottomSheetAdapter$1() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    invoke((Integer) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(Integer it) {
  }
}
