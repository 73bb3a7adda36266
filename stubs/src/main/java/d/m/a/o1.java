// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on OrderConnection. */
public class o1 extends e_2<o1> {
    public o1(StringBuilder a) {
        super(a);
    }
}
