// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CheckoutShippingAddressUpdatePayload. */
public class w extends e_2<w> {
    public w(StringBuilder a) {
        super(a);
    }
}
