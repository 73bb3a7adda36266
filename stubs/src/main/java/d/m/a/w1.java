// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on PaymentSettings. */
public class w1 extends e_2<w1> {
    public w1(StringBuilder a) {
        super(a);
    }
}
