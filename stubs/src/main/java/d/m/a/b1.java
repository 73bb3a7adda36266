// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on MailingAddressConnection. */
public class b1 extends e_2<b1> {
    public b1(StringBuilder a) {
        super(a);
    }
}
