// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on Payment. */
public class v1 extends e_2<v1> {
    public v1(StringBuilder a) {
        super(a); b("id");
    }
}
