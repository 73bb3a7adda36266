// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CustomerAccessTokenCreatePayload. */
public class g0 extends e_2<g0> {
    public g0(StringBuilder a) {
        super(a);
    }
}
