// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CustomerRecoverPayload. */
public class s0 extends e_2<s0> {
    public s0(StringBuilder a) {
        super(a);
    }
}
