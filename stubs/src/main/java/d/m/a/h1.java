// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on MediaImage. */
public class h1 extends e_2<h1> {
    public h1(StringBuilder a) {
        super(a); b("id");
    }
}
