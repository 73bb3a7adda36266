// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import com.shopify.graphql.support.ID;
import d.m.b.a.d_2;

import java.util.List;

/** CheckoutLineItemInput. */
public class u extends InputValue {
    public int n;
    public ID o;
    public d_2<List<? extends i_2>> p = d_2.b();

    public u(int quantity, ID variantId) {
        n = quantity;
        o = variantId;
    }

    public u setCustomAttributes(List<? extends i_2> customAttributes) {
        p = d_2.a(customAttributes);
        return this;
    }

    @Override
    public void a(StringBuilder query) {
        query.append("{quantity:").append(n).append(",variantId:");
        value(query, o);
        field(query, ",", "customAttributes", p);
        query.append('}');
    }
}
