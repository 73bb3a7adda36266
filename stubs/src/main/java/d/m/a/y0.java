// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on ImageEdge. */
public class y0 extends e_2<y0> {
    public y0(StringBuilder a) {
        super(a);
    }
}
