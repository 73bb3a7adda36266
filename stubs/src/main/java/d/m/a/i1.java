// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on Media (interface). */
public class i1 extends e_2<i1> {
    public i1(StringBuilder a) {
        super(a); b("__typename");
    }
}
