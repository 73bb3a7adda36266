// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CheckoutDiscountCodeApplyPayload. */
public class p_2 extends e_2<p_2> {
    public p_2(StringBuilder a) {
        super(a);
    }
}
