// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CheckoutDiscountCodeRemovePayload. */
public class q extends e_2<q> {
    public q(StringBuilder a) {
        super(a);
    }
}
