// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

/** Selection on Customer. */
public class q0 extends d.m.b.a.e_2<q0> {
    public q0(StringBuilder a) {
        super(a);
    }

    /** The arguments of addresses. */
    public class a extends d.m.b.a.b {
        public a(StringBuilder query) {
            super(query);
        }
    }

    /** The arguments of orders. */
    public class b_2 extends d.m.b.a.b {
        public b_2(StringBuilder query) {
            super(query);
        }
    }
}
