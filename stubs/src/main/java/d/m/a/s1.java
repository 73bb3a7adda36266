// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on OrderLineItem. */
public class s1 extends e_2<s1> {
    public s1(StringBuilder a) {
        super(a);
    }
}
