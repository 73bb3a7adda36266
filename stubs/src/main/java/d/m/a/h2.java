// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on ProductVariantEdge. */
public class h2 extends e_2<h2> {
    public h2(StringBuilder a) {
        super(a);
    }
}
