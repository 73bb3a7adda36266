// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import java.util.function.Consumer;

/** Selection on Product. */
public class e2 extends d.m.b.a.e_2<e2> {
    public e2(StringBuilder a) {
        super(a);
        b("id");
    }

    /** description */
    public e2 d() {
        return b("description");
    }

    /** images(...){...} */
    public e2 e(Consumer<b_2> arguments, Consumer<w0> images) {
        b("images");
        b_2 args = new b_2(a);
        arguments.accept(args);
        d.m.b.a.b.end(args);
        a.append('{');
        images.accept(new w0(a));
        a.append('}');
        return this;
    }

    /** options(...){...} */
    public e2 f(Consumer<e_2> arguments, Consumer<c2> options) {
        b("options");
        e_2 args = new e_2(a);
        arguments.accept(args);
        d.m.b.a.b.end(args);
        a.append('{');
        options.accept(new c2(a));
        a.append('}');
        return this;
    }

    /** variants(...){...} */
    public e2 g(Consumer<g_2> arguments, Consumer<f2> variants) {
        b("variants");
        g_2 args = new g_2(a);
        arguments.accept(args);
        d.m.b.a.b.end(args);
        a.append('{');
        variants.accept(new f2(a));
        a.append('}');
        return this;
    }

    /** The arguments of collections. */
    public class a extends d.m.b.a.b {
        public a(StringBuilder query) {
            super(query);
        }
    }

    /** The arguments of images. */
    public class b_2 extends d.m.b.a.b {
        public b_2(StringBuilder query) {
            super(query);
        }

        public void b(Integer first) {
            if (first != null) {
                a("first");
                a_4.append(first);
            }
        }

        public void c(Integer maxWidth) {
            if (maxWidth != null) {
                a("maxWidth");
                a_4.append(maxWidth);
            }
        }
    }

    /** The arguments of media. */
    public class d_2 extends d.m.b.a.b {
        public d_2(StringBuilder query) {
            super(query);
        }
    }

    /** The arguments of options. */
    public class e_2 extends d.m.b.a.b {
        public e_2(StringBuilder query) {
            super(query);
        }

        public void b(Integer first) {
            if (first != null) {
                a("first");
                a_4.append(first);
            }
        }
    }

    /** The arguments of variants. */
    public class g_2 extends d.m.b.a.b {
        public g_2(StringBuilder query) {
            super(query);
        }

        public void b(Integer first) {
            if (first != null) {
                a("first");
                a_4.append(first);
            }
        }
    }
}
