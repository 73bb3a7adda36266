// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on AppliedGiftCard. */
public class h_2 extends e_2<h_2> {
    public h_2(StringBuilder a) {
        super(a); b("id");
    }
}
