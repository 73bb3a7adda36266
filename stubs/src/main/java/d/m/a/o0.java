// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CustomerCreatePayload. */
public class o0 extends e_2<o0> {
    public o0(StringBuilder a) {
        super(a);
    }
}
