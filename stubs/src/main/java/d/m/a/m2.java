// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import java.util.function.Consumer;

/** Selection on Shop. */
public class m2 extends d.m.b.a.e_2<m2> {
    public m2(StringBuilder a) {
        super(a);
    }

    /** collectionByHandle(handle:...){...} */
    public m2 d(String handle, Consumer<c0> collection) {
        b("collectionByHandle");
        a.append("(handle:");
        d.m.b.a.e_2.a(a, handle);
        a.append("){");
        collection.accept(new c0(a));
        a.append('}');
        return this;
    }

    /** collections(...){...} */
    public m2 e(Consumer<m2.a> arguments, Consumer<y> collections) {
        b("collections");
        m2.a args = new m2.a(a);
        arguments.accept(args);
        d.m.b.a.b.end(args);
        a.append('{');
        collections.accept(new y(a));
        a.append('}');
        return this;
    }

    /** products(...){...} */
    public m2 f(Consumer<c_2> arguments, Consumer<y1> products) {
        b("products");
        c_2 args = new c_2(a);
        arguments.accept(args);
        d.m.b.a.b.end(args);
        a.append('{');
        products.accept(new y1(a));
        a.append('}');
        return this;
    }

    /** The arguments of collections. */
    public class a extends d.m.b.a.b {
        public a(StringBuilder query) {
            super(query);
        }

        public void b(Integer first) {
            if (first != null) {
                a("first");
                a_4.append(first);
            }
        }
    }

    /** The arguments of products. */
    public class c_2 extends d.m.b.a.b {
        /**
         * The products argument list takes no arguments in this stub, unlike the Buy SDK, whose
         * products arguments offer first, after, reverse and others.
         */
        public c_2(StringBuilder query) {
            super(query);
        }
    }
}
