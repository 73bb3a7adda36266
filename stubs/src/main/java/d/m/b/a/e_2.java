// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.b.a;

import com.shopify.graphql.support.Query;

/** A selection set: hands on to graphql support's Query and opens its builder to the app's code. */
public abstract class e_2<T extends e_2<T>> extends Query<T> {
    /** The request text, shared by every selection of one document. */
    public final StringBuilder a;

    protected e_2(StringBuilder a) {
        super(a);
        this.a = a;
    }

    /** Appends s as a quoted, escaped GraphQL string. */
    public static void a(StringBuilder a, String s) {
        appendQuotedString(a, s);
    }

    /** Starts a field, with the comma before every one but the first. */
    @SuppressWarnings("unchecked")
    public T b(String field) {
        startField(field);
        return (T) this;
    }

    /** Starts "...on type{"; the caller closes it. */
    @SuppressWarnings("unchecked")
    public T c(String type) {
        startInlineFragment(type);
        return (T) this;
    }
}
