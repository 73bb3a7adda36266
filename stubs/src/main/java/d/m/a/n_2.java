// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CheckoutCreatePayload. */
public class n_2 extends e_2<n_2> {
    public n_2(StringBuilder a) {
        super(a);
    }
}
