// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on ProductEdge. */
public class b2 extends e_2<b2> {
    public b2(StringBuilder a) {
        super(a);
    }
}
