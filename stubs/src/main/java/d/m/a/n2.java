// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.d_2;

import java.math.BigDecimal;

/** TokenizedPaymentInput (the query builder writes it itself). */
public class n2 {
    public BigDecimal n;
    public String o;
    public d1 p;
    public String q;
    public String r;
    public d_2<Boolean> s = d_2.b();
    public d_2<String> t = d_2.b();

    public n2(BigDecimal amount, String idempotencyKey, d1 billingAddress, String type, String paymentData) {
        n = amount;
        o = idempotencyKey;
        p = billingAddress;
        q = type;
        r = paymentData;
    }
}
