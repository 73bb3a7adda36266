// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.b.a;

import com.shopify.graphql.support.Input;

/** An input field's value and whether it is set, taken from graphql support's Input. */
public final class d_2<T> {
    public final T n;
    public final boolean o;

    private d_2(Input<T> input) {
        n = input.getValue();
        o = input.isDefined();
    }

    public static <T> d_2<T> a(T value) {
        return new d_2<>(Input.optional(value));
    }

    public static <T> d_2<T> b() {
        return new d_2<>(Input.undefined());
    }
}
