// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on Node (interface). */
public class m1 extends e_2<m1> {
    public m1(StringBuilder a) {
        super(a); b("__typename");
    }
}
