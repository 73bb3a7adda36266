// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CollectionEdge. */
public class b0 extends e_2<b0> {
    public b0(StringBuilder a) {
        super(a);
    }
}
