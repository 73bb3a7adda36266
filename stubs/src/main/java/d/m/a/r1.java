// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on OrderLineItemEdge. */
public class r1 extends e_2<r1> {
    public r1(StringBuilder a) {
        super(a);
    }
}
