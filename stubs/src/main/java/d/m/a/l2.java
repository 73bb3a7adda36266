// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on ShippingRate. */
public class l2 extends e_2<l2> {
    public l2(StringBuilder a) {
        super(a);
    }
}
