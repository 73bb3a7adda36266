// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on Video. */
public class p2 extends e_2<p2> {
    public p2(StringBuilder a) {
        super(a); b("id");
    }
}
