// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package d.m.a;

import d.m.b.a.e_2;

/** Selection on CheckoutGiftCardRemovePayload. */
public class t extends e_2<t> {
    public t(StringBuilder a) {
        super(a);
    }
}
