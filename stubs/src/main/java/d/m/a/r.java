// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CheckoutEmailUpdatePayload. */
public class r extends e_2<r> {
    public r(StringBuilder a) {
        super(a);
    }
}
