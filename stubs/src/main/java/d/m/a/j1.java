// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on Model3d. */
public class j1 extends e_2<j1> {
    public j1(StringBuilder a) {
        super(a); b("id");
    }
}
