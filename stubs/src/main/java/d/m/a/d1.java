// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.d_2;

/** MailingAddressInput. */
public class d1 extends InputValue {
    public d_2<String> n = d_2.b(), o = d_2.b(), p = d_2.b(), q = d_2.b(), r = d_2.b();
    public d_2<String> s = d_2.b(), t = d_2.b(), u = d_2.b(), v = d_2.b(), w = d_2.b();

    public d1 b(String address1) { n = d_2.a(address1); return this; }
    public d1 c(String address2) { o = d_2.a(address2); return this; }
    public d1 d(String city) { p = d_2.a(city); return this; }
    public d1 e(String company) { q = d_2.a(company); return this; }
    public d1 f(String country) { r = d_2.a(country); return this; }
    public d1 g(String firstName) { s = d_2.a(firstName); return this; }
    public d1 h(String lastName) { t = d_2.a(lastName); return this; }
    public d1 i(String phone) { u = d_2.a(phone); return this; }
    public d1 j(String province) { v = d_2.a(province); return this; }
    public d1 k(String zip) { w = d_2.a(zip); return this; }

    @Override
    public void a(StringBuilder query) {
        query.append('{');
        String separator = field(query, "", "address1", n);
        separator = field(query, separator, "address2", o);
        separator = field(query, separator, "city", p);
        separator = field(query, separator, "company", q);
        separator = field(query, separator, "country", r);
        separator = field(query, separator, "firstName", s);
        separator = field(query, separator, "lastName", t);
        separator = field(query, separator, "phone", u);
        separator = field(query, separator, "province", v);
        field(query, separator, "zip", w);
        query.append('}');
    }
}
