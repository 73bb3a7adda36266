// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on ProductOption. */
public class c2 extends e_2<c2> {
    public c2(StringBuilder a) {
        super(a); b("id");
    }
}
