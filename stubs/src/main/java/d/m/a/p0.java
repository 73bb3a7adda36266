// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CustomerDefaultAddressUpdatePayload. */
public class p0 extends e_2<p0> {
    public p0(StringBuilder a) {
        super(a);
    }
}
