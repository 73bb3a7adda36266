// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CustomerUserError. */
public class u0 extends e_2<u0> {
    public u0(StringBuilder a) {
        super(a);
    }
}
