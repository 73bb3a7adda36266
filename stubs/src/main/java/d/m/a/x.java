// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CheckoutShippingLineUpdatePayload. */
public class x extends e_2<x> {
    public x(StringBuilder a) {
        super(a);
    }
}
