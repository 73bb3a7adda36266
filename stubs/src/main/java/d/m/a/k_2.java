// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CheckoutCompleteFreePayload. */
public class k_2 extends e_2<k_2> {
    public k_2(StringBuilder a) {
        super(a);
    }
}
