// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.b.a;

import com.shopify.graphql.support.Arguments;

/** A field's argument list: hands on to graphql support's Arguments. */
public abstract class b extends Arguments {
    /** The request text. */
    public final StringBuilder a_4;
    /** True until an argument is written (then the caller closes the list with ')'). */
    public boolean c = true;

    protected b(StringBuilder a) {
        super(a, true);
        a_4 = a;
    }

    /** Writes '(' or ',' and then "name:". */
    public void a(String name) {
        startArgument(name);
        c = false;
    }
}
