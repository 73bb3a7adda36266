// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on ProductVariantConnection. */
public class f2 extends e_2<f2> {
    public f2(StringBuilder a) {
        super(a);
    }
}
