// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on MailingAddressEdge. */
public class c1 extends e_2<c1> {
    public c1(StringBuilder a) {
        super(a);
    }
}
