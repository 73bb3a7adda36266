// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.d_2;

import java.util.List;

/** CheckoutCreateInput. */
public class m_2 extends InputValue {
    public d_2<String> n = d_2.b();
    public d_2<List<? extends u>> o = d_2.b();
    public d_2<d1> p = d_2.b();
    public d_2<String> q = d_2.b();
    public d_2<List<? extends i_2>> r = d_2.b();

    @Override
    public void a(StringBuilder query) {
        query.append('{');
        String separator = field(query, "", "email", n);
        separator = field(query, separator, "lineItems", o);
        separator = field(query, separator, "shippingAddress", p);
        separator = field(query, separator, "note", q);
        field(query, separator, "customAttributes", r);
        query.append('}');
    }
}
