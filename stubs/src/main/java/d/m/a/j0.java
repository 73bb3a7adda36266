// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CustomerAccessTokenRenewPayload. */
public class j0 extends e_2<j0> {
    public j0(StringBuilder a) {
        super(a);
    }
}
