// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.d_2;

/** CustomerCreateInput (the query builder writes it itself). */
public class n0 {
    public String n;
    public String o;
    public d_2<String> p = d_2.b(), q = d_2.b(), r = d_2.b();
    public d_2<Boolean> s = d_2.b();

    public n0(String email, String password) {
        n = email;
        o = password;
    }
}
