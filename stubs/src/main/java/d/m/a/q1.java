// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on OrderLineItemConnection. */
public class q1 extends e_2<q1> {
    public q1(StringBuilder a) {
        super(a);
    }
}
