// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CheckoutGiftCardApplyPayload. */
public class s extends e_2<s> {
    public s(StringBuilder a) {
        super(a);
    }
}
