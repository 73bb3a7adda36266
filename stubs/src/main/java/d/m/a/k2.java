// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on SelectedOption. */
public class k2 extends e_2<k2> {
    public k2(StringBuilder a) {
        super(a);
    }
}
