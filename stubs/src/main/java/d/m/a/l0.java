// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CustomerAddressDeletePayload. */
public class l0 extends e_2<l0> {
    public l0(StringBuilder a) {
        super(a);
    }
}
