// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CheckoutCompleteWithTokenizedPaymentPayload. */
public class l_2 extends e_2<l_2> {
    public l_2(StringBuilder a) {
        super(a);
    }
}
