// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on VideoSource. */
public class q2 extends e_2<q2> {
    public q2(StringBuilder a) {
        super(a);
    }
}
