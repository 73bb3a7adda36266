// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CustomerAddressUpdatePayload. */
public class m0 extends e_2<m0> {
    public m0(StringBuilder a) {
        super(a);
    }
}
