// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on AvailableShippingRates. */
public class j_2 extends e_2<j_2> {
    public j_2(StringBuilder a) {
        super(a);
    }
}
