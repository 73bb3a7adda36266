// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import java.util.function.Consumer;

/** Selection on ProductVariant. */
public class i2 extends d.m.b.a.e_2<i2> {
    public i2(StringBuilder a) {
        super(a);
        b("id");
    }

    /** image{...} */
    public i2 d(Consumer<z0> image) {
        b("image");
        a.append('{');
        image.accept(new z0(a));
        a.append('}');
        return this;
    }
}
