// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on ImageConnection. */
public class w0 extends e_2<w0> {
    public w0(StringBuilder a) {
        super(a);
    }
}
