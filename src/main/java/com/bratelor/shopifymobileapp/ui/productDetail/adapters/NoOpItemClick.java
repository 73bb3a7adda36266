/*
 * Click handler that takes an identifier string, checks it is non-null and does nothing else. A
 * single shared INSTANCE serves as the adapter's default click handler.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemClick extends Lambda implements kotlin.jvm.functions.Function1 {
   public static final NoOpItemClick INSTANCE = new NoOpItemClick();

   public NoOpItemClick() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((String)o);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }
}
