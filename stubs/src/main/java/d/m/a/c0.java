// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import java.util.function.Consumer;

/** Selection on Collection. */
public class c0 extends d.m.b.a.e_2<c0> {
    public c0(StringBuilder a) {
        super(a);
        b("id");
    }

    /** image{...} */
    public c0 d(Consumer<z0> image) {
        b("image");
        a.append('{');
        image.accept(new z0(a));
        a.append('}');
        return this;
    }

    /** products(...){...} */
    public c0 e(Consumer<c0.a> arguments, Consumer<y1> products) {
        b("products");
        c0.a args = new c0.a(a);
        arguments.accept(args);
        d.m.b.a.b.end(args);
        a.append('{');
        products.accept(new y1(a));
        a.append('}');
        return this;
    }

    /** The arguments of products. */
    public class a extends d.m.b.a.b {
        public a(StringBuilder query) {
            super(query);
        }

        /**
         * Each setter here returns nothing, whereas the Buy SDK's argument setters return the
         * arguments object for chaining; a null value writes no argument, as there.
         */
        public void b(String after) {
            if (after != null) {
                a("after");
                d.m.b.a.e_2.a(a_4, after);
            }
        }

        public void c(Integer first) {
            if (first != null) {
                a("first");
                a_4.append(first);
            }
        }

        public void d(Boolean reverse) {
            if (reverse != null) {
                a("reverse");
                a_4.append(reverse);
            }
        }

        public void e(com.shopify.buy3.Storefront.ProductCollectionSortKeys sortKey) {
            if (sortKey != null) {
                a("sortKey");
                a_4.append(sortKey);
            }
        }
    }
}
