package com.bratelor.shopifymobileapp.ui.productDetail.adapters;

import j.q.c.k_2;
import j.q.c.l_2;

/**
 * Default click handler for the adapter; one shared instance serves every adapter because it holds
 * no state.
 */
public final class NoOpItemClick extends l_2 implements j.q.b.l_2 {
   public static final NoOpItemClick INSTANCE = new NoOpItemClick();

   public NoOpItemClick() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((String)o);
      return j.l_2.a;
   }

   /**
    * Ignores every identifier it receives.
    */
   public final void invoke(String it) {
      k_2.e(it, "it");
   }
}
