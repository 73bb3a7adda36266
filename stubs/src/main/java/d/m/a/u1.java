// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on PageInfo. */
public class u1 extends e_2<u1> {
    public u1(StringBuilder a) {
        super(a);
    }
}
