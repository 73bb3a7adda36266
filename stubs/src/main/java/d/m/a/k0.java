// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CustomerAddressCreatePayload. */
public class k0 extends e_2<k0> {
    public k0(StringBuilder a) {
        super(a);
    }
}
