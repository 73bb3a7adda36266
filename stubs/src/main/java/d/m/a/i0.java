// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CustomerAccessToken. */
public class i0 extends e_2<i0> {
    public i0(StringBuilder a) {
        super(a);
    }
}
