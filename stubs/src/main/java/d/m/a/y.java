// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CollectionConnection. */
public class y extends e_2<y> {
    public y(StringBuilder a) {
        super(a);
    }
}
