// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on MailingAddress. */
public class e1 extends e_2<e1> {
    public e1(StringBuilder a) {
        super(a); b("id");
    }
}
