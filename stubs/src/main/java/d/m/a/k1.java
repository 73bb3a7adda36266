// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on Model3dSource. */
public class k1 extends e_2<k1> {
    public k1(StringBuilder a) {
        super(a);
    }
}
