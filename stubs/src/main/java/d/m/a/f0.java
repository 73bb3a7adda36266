// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

/** CustomerAccessTokenCreateInput. */
public class f0 extends InputValue {
    public String n;
    public String o;

    public f0(String email, String password) {
        n = email;
        o = password;
    }

    @Override
    public void a(StringBuilder query) {
        query.append("{email:");
        value(query, n);
        query.append(",password:");
        value(query, o);
        query.append('}');
    }
}
