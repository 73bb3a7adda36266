// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on Image. */
public class z0 extends e_2<z0> {
    public z0(StringBuilder a) {
        super(a);
    }
}
