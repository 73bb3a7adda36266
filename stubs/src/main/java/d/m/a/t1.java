// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

/** Selection on Order. */
public class t1 extends d.m.b.a.e_2<t1> {
    public t1(StringBuilder a) {
        super(a);
        b("id");
    }

    /** The arguments of lineItems. */
    public class a extends d.m.b.a.b {
        public a(StringBuilder query) {
            super(query);
        }
    }
}
