// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on ExternalVideo. */
public class v0 extends e_2<v0> {
    public v0(StringBuilder a) {
        super(a); b("id");
    }
}
