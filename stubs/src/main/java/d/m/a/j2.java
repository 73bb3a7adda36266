// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import com.shopify.graphql.support.ID;

import java.util.List;
import java.util.function.Consumer;

/** The query root; toString() is the request text. */
public class j2 extends d.m.b.a.e_2<j2> {
    public j2(StringBuilder a) {
        super(a);
    }

    /** customer(customerAccessToken:...){...} */
    public j2 d(String customerAccessToken, Consumer<q0> customer) {
        b("customer");
        a.append("(customerAccessToken:");
        a(a, customerAccessToken);
        a.append("){");
        customer.accept(new q0(a));
        a.append('}');
        return this;
    }

    /** nodes(ids:[...]){...} */
    public j2 e(List<? extends ID> ids, Consumer<m1> node) {
        b("nodes");
        a.append("(ids:");
        InputValue.value(a, ids);
        a.append("){");
        node.accept(new m1(a));
        a.append('}');
        return this;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
