// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on UserError. */
public class o2 extends e_2<o2> {
    public o2(StringBuilder a) {
        super(a);
    }
}
