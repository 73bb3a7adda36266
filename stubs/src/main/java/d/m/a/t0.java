// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CustomerUpdatePayload. */
public class t0 extends e_2<t0> {
    public t0(StringBuilder a) {
        super(a);
    }
}
