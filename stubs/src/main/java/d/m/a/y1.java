// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on ProductConnection. */
public class y1 extends e_2<y1> {
    public y1(StringBuilder a) {
        super(a);
    }
}
