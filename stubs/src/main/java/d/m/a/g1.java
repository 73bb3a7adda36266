// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on MediaEdge. */
public class g1 extends e_2<g1> {
    public g1(StringBuilder a) {
        super(a);
    }
}
