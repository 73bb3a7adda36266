// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

/** AttributeInput. */
public class i_2 extends InputValue {
    public String n;
    public String o;

    public i_2(String key, String value) {
        n = key;
        o = value;
    }

    @Override
    public void a(StringBuilder query) {
        query.append("{key:");
        value(query, n);
        query.append(",value:");
        value(query, o);
        query.append('}');
    }
}
