// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import java.util.function.Consumer;

/** The mutation root; toString() is the request text. */
public class l1 extends d.m.b.a.e_2<l1> {
    public l1(StringBuilder a) {
        super(a);
    }

    /** checkoutCreate(input:{...}){...} */
    public l1 d(m_2 input, Consumer<n_2> payload) {
        b("checkoutCreate");
        a.append("(input:");
        input.a(a);
        a.append("){");
        payload.accept(new n_2(a));
        a.append('}');
        return this;
    }

    /** customerAccessTokenCreate(input:{...}){...} */
    public l1 e(f0 input, Consumer<g0> payload) {
        b("customerAccessTokenCreate");
        a.append("(input:");
        input.a(a);
        a.append("){");
        payload.accept(new g0(a));
        a.append('}');
        return this;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
