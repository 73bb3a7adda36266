// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on Checkout. */
public class v extends e_2<v> {
    public v(StringBuilder a) {
        super(a); b("id");
    }
}
