// Stand-in: a small replacement for the Buy SDK's Storefront query classes (no registry serves them).
package com.shopify.buy3;

import com.shopify.graphql.support.ID;
import d.m.a.d1;
import d.m.a.i_2;
import d.m.a.n2;
import d.m.a.u;

import java.math.BigDecimal;

/** The Storefront names that the app's Kotlin uses, one type with their d.m.a twins. */
public class Storefront {
    public static class AttributeInput extends i_2 {
        public AttributeInput(String key, String value) {
            super(key, value);
        }
    }

    public static class CheckoutLineItemInput extends u {
        public CheckoutLineItemInput(int quantity, ID variantId) {
            super(quantity, variantId);
        }
    }

    public static class MailingAddressInput extends d1 {
        public MailingAddressInput setAddress1(String v) { b(v); return this; }
        public MailingAddressInput setAddress2(String v) { c(v); return this; }
        public MailingAddressInput setCity(String v) { d(v); return this; }
        public MailingAddressInput setCompany(String v) { e(v); return this; }
        public MailingAddressInput setCountry(String v) { f(v); return this; }
        public MailingAddressInput setFirstName(String v) { g(v); return this; }
        public MailingAddressInput setLastName(String v) { h(v); return this; }
        public MailingAddressInput setPhone(String v) { i(v); return this; }
        public MailingAddressInput setProvince(String v) { j(v); return this; }
        public MailingAddressInput setZip(String v) { k(v); return this; }
    }

    public static class TokenizedPaymentInput extends n2 {
        public TokenizedPaymentInput(BigDecimal amount, String idempotencyKey, d1 billingAddress, String type,
                String paymentData) {
            super(amount, idempotencyKey, billingAddress, type, paymentData);
        }
    }

    /**
     * The Buy SDK's enum also has UNKNOWN_VALUE and fromGraphQl; this one has only the sort keys,
     * and each constant's name is what goes into a query.
     */
    public enum ProductCollectionSortKeys {
        BEST_SELLING, COLLECTION_DEFAULT, CREATED, ID, MANUAL, PRICE, RELEVANCE, TITLE
    }
}
