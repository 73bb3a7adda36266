// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on OrderEdge. */
public class p1 extends e_2<p1> {
    public p1(StringBuilder a) {
        super(a);
    }
}
