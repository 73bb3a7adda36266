// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on MediaConnection. */
public class f1 extends e_2<f1> {
    public f1(StringBuilder a) {
        super(a);
    }
}
