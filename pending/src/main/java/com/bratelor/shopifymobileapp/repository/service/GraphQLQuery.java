package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge;
import d.m.a.b1;
import d.m.a.b2;
import d.m.a.c1;
import d.m.a.c2;
import d.m.a.d1;
import d.m.a.e1;
import d.m.a.e2;
import d.m.a.f2;
import d.m.a.h2;
import d.m.a.h_2;
import d.m.a.i2;
import d.m.a.j2;
import d.m.a.k0;
import d.m.a.l1;
import d.m.a.l_2;
import d.m.a.m1;
import d.m.a.m2;
import d.m.a.n2;
import d.m.a.o2;
import d.m.a.p_2;
import d.m.a.q;
import d.m.a.q0;
import d.m.a.s;
import d.m.a.t;
import d.m.a.t1;
import d.m.a.u1;
import d.m.a.v;
import d.m.a.v1;
import d.m.a.w0;
import d.m.a.x1;
import d.m.a.y0;
import d.m.a.y1;
import d.m.a.z0;
import d.m.b.a.e_2;

import java.util.List;

/**
 * Helpers that build GraphQL request text by appending to a StringBuilder held in each builder's a
 * field. Every '{' written here has its matching '}' in the same method, so nesting stays balanced
 * as long as each pair is kept together.
 */
public final class GraphQLQuery {

    /**
     * The only instance; all helpers are static and hold no state, so it can be shared freely.
     */
    public static final GraphQLQuery INSTANCE = new GraphQLQuery();

    /**
     * Arguments go in by hand: the comma before each later argument is part of its literal, so the
     * first argument has none. The closing ')' must come before the '{' of the selection.
     */
    private static final void addNewAddressMutation(final String accessToken, final d1 address, final l1 mutationQuery) {
        mutationQuery.b("customerAddressCreate");
        mutationQuery.a.append("(customerAccessToken:");
        e_2.a(mutationQuery.a, accessToken);
        mutationQuery.a.append(",address:");
        address.a(mutationQuery.a);
        mutationQuery.a.append(')');
        mutationQuery.a.append('{');
        buildAddNewAddressPayload(new k0(mutationQuery.a));
        mutationQuery.a.append('}');
    }

    private static final void addNewAddressPayload(final k0 customerAddressQuery) {
        customerAddressQuery.b("customerAddress");
        customerAddressQuery.a.append('{');
        buildAddNewAddressFields(new e1(customerAddressQuery.a));
        customerAddressQuery.a.append('}');
        customerAddressQuery.b("userErrors");
        customerAddressQuery.a.append('{');
        buildAddNewAddressErrors(new o2(customerAddressQuery.a));
        customerAddressQuery.a.append('}');
    }

    private static final void addNewAddressFields(final e1 address) {
        address.b("firstName");
        address.b("lastName");
        address.b("city");
        address.b("company");
        address.b("country");
        address.b("phone");
        address.b("province");
        address.b("zip");
        address.b("address1");
        address.b("address2");
    }

    private static final void addNewAddressErrors(final o2 userErrors) {
        userErrors.b("field");
        userErrors.b("message");
    }

    /**
     * Writes the addresses connection with its arguments, then defaultAddress as a sibling field
     * after the connection's closing brace.
     */
    private static final void addressBookQueryBody(final List mailingAddressEdgeList, final q0 items) {
        items.b("addresses");
        q0.a addressesArguments = items.new a(items.a);
        buildAddressBookQueryArguments(mailingAddressEdgeList, addressesArguments);
        // close the argument list
        if (!addressesArguments.c) {
            addressesArguments.a_4.append(')');
        }
        // The selection must follow the argument list, so it is written only after the ')' step
        // above.
        items.a.append('{');
        buildAddressBookQueryEdges(new b1(items.a));
        items.a.append('}');
        items.b("defaultAddress");
        items.a.append('{');
        buildAddressBookQueryDefaultFields(new e1(items.a));
        items.a.append('}');
    }

    /**
     * Requests pages of 25 with reverse set. first and reverse are constants, so their null checks
     * always pass and both always appear; only after can be left out.
     */
    private static final void addressBookQueryArguments(final List mailingAddressEdgeList, final q0.a fieldArguments) {
        Integer first = 25;
        if (first != null) {
            fieldArguments.a("first");
            fieldArguments.this$0.a.append(first);
        }
        Boolean reverse = Boolean.TRUE;
        if (reverse != null) {
            fieldArguments.a("reverse");
            fieldArguments.this$0.a.append(reverse);
        }
        // page after the cursor of the last loaded address
        String after;
        // An empty list means no after argument, so the first page is fetched. Otherwise the
        // cursor of the last edge is used: with 3 loaded edges it is the cursor at index 2. Every
        // element must be an AddressEdge or the cast throws. A null cursor on that edge also drops
        // after, which fetches the first page again.
        if (!mailingAddressEdgeList.isEmpty()) {
            after = ((AddressEdge) mailingAddressEdgeList.get(mailingAddressEdgeList.size() - 1)).getCursor();
        } else {
            after = null;
        }
        if (after != null) {
            fieldArguments.a("after");
            e_2.a(fieldArguments.this$0.a, after);
        }
    }

    private static final void addressBookQueryEdges(final b1 connection) {
        connection.b("edges");
        connection.a.append('{');
        buildAddressBookQueryNode(new c1(connection.a));
        connection.a.append('}');
        connection.b("pageInfo");
        connection.a.append('{');
        buildAddressBookQueryPageInfo(new u1(connection.a));
        connection.a.append('}');
    }

    /**
     * Each edge selects its cursor next to the node so that the last one can be sent back as after
     * for the next page.
     */
    private static final void addressBookQueryNode(final c1 edges) {
        edges.b("node");
        edges.a.append('{');
        buildAddressBookQueryAddressFields(new e1(edges.a));
        edges.a.append('}');
        edges.b("cursor");
    }

    private static final void addressBookQueryAddressFields(final e1 node) {
        node.b("company");
        node.b("firstName");
        node.b("lastName");
        node.b("phone");
        node.b("provinceCode");
        node.b("name");
        node.b("address1");
        node.b("address2");
        node.b("city");
        node.b("province");
        node.b("zip");
        node.b("country");
    }

    /**
     * hasNextPage tells the caller whether another page of 25 can be requested.
     */
    private static final void addressBookQueryPageInfo(final u1 pageInfo) {
        pageInfo.b("hasNextPage");
    }

    /**
     * Same fields, in the same order, as addressBookQueryAddressFields; change both together so
     * the default address and the list entries carry the same data.
     */
    private static final void addressBookQueryDefaultFields(final e1 items) {
        items.b("company");
        items.b("firstName");
        items.b("lastName");
        items.b("phone");
        items.b("provinceCode");
        items.b("name");
        items.b("address1");
        items.b("address2");
        items.b("city");
        items.b("province");
        items.b("zip");
        items.b("country");
    }

    /**
     * The discount code goes first and the checkout id second, each through e_2.a; swapping the
     * parameters swaps the values sent.
     */
    private static final void applyCouponMutation(final String couponCode, final String checkoutID, final l1 mutationQuery) {
        mutationQuery.b("checkoutDiscountCodeApply");
        mutationQuery.a.append("(discountCode:");
        e_2.a(mutationQuery.a, couponCode);
        mutationQuery.a.append(",checkoutId:");
        e_2.a(mutationQuery.a, checkoutID);
        mutationQuery.a.append(')');
        mutationQuery.a.append('{');
        buildApplyCouponPayloadFields(new p_2(mutationQuery.a));
        mutationQuery.a.append('}');
    }

    private static final void applyCouponPayloadFields(final p_2 payloadQuery) {
        payloadQuery.b("userErrors");
        payloadQuery.a.append('{');
        buildApplyCouponErrors(new o2(payloadQuery.a));
        payloadQuery.a.append('}');
        payloadQuery.b("checkout");
        payloadQuery.a.append('{');
        buildApplyCouponCheckoutFields(new v(payloadQuery.a));
        payloadQuery.a.append('}');
    }

    private static final void applyCouponErrors(final o2 userErrors) {
        userErrors.b("message");
        userErrors.b("field");
    }

    /**
     * The braces right after appliedGiftCards hold that field's selection, so nothing may be
     * inserted between the name and the '{'.
     */
    private static final void applyCouponCheckoutFields(final v checkout) {
        checkout.b("webUrl");
        checkout.b("totalPrice");
        checkout.b("appliedGiftCards");
        checkout.a.append('{');
        buildApplyCouponGiftCardFields(new h_2(checkout.a));
        checkout.a.append('}');
    }

    private static final void applyCouponGiftCardFields(final h_2 appliedGiftCards) {
        appliedGiftCards.b("amountUsed");
        appliedGiftCards.b("balance");
    }

    /**
     * Every product list argument is passed on unchanged to the shop selection; this method adds
     * only the shop wrapper.
     */
    private static final void boostProductListQueryRoot(final String handle, final int collectionLimit, final x1 productCollectionSortKeys, final boolean reverse, final List productList, final j2 queryRoot) {
        queryRoot.b("shop");
        queryRoot.a.append('{');
        buildBoostProductListShop(handle, collectionLimit, productCollectionSortKeys, reverse, productList, new m2(queryRoot.a));
        queryRoot.a.append('}');
    }

    private static final void boostProductListEdges(final y1 pageInfo) {
        pageInfo.b("edges");
        pageInfo.a.append('{');
        buildBoostProductListNode(new b2(pageInfo.a));
        pageInfo.a.append('}');
        pageInfo.b("pageInfo");
        pageInfo.a.append('{');
        buildBoostProductListPageInfo(new u1(pageInfo.a));
        pageInfo.a.append('}');
    }

    private static final void boostProductListNode(final b2 productList) {
        productList.b("node");
        productList.a.append('{');
        buildBoostProductListNodeFields(new e2(productList.a));
        productList.a.append('}');
        productList.b("cursor");
    }

    private static final void boostProductListNodeFields(final e2 node) {
        node.b("title");
        node.b("productType");
        node.d();
        node.b("vendor");
        node.b("descriptionHtml");
        node.b("availableForSale");
        node.e(imageArguments -> boostProductListImageArguments(imageArguments),
                images -> boostProductListImageEdges(images));
        node.f(optionArguments -> boostProductListOptionArguments(optionArguments),
                options -> boostProductListOptionValues(options));
        node.g(variantArguments -> boostProductListVariantArguments(variantArguments),
                variants -> boostProductListVariantEdges(variants));
    }

    private static final void boostProductListImageEdges(final w0 node) {
        node.b("edges");
        node.a.append('{');
        buildBoostProductListImageNode(new y0(node.a));
        node.a.append('}');
    }

    private static final void boostProductListImageNode(final y0 node) {
        node.b("node");
        node.a.append('{');
        buildBoostProductListImageFields(new z0(node.a));
        node.a.append('}');
    }

    private static final void boostProductListImageFields(final z0 node) {
        node.b("originalSrc");
    }

    private static final void boostProductListOptionValues(final c2 node) {
        node.b("name");
        node.b("values");
    }

    private static final void boostProductListVariantEdges(final f2 node) {
        node.b("edges");
        node.a.append('{');
        buildBoostProductListVariantNode(new h2(node.a));
        node.a.append('}');
    }

    private static final void boostProductListVariantNode(final h2 node) {
        node.b("node");
        node.a.append('{');
        buildBoostProductListVariantNodeFields(new i2(node.a));
        node.a.append('}');
    }

    private static final void boostProductListVariantNodeFields(final i2 node) {
        node.b("title");
        node.b("price");
        node.b("compareAtPrice");
        node.b("availableForSale");
    }

    private static final void boostProductListPageInfo(final u1 node) {
        node.b("hasNextPage");
    }

    private static final void checkCheckoutCompleteQuery(final String checkoutId, final j2 queryRoot) {
        queryRoot.b("node");
        queryRoot.a.append("(id:");
        e_2.a(queryRoot.a, checkoutId);
        queryRoot.a.append(')');
        queryRoot.a.append('{');
        buildCheckCheckoutCompleteCheckout(new m1(queryRoot.a));
        queryRoot.a.append('}');
    }

    /**
     * No '{' is appended here before the closing '}', so the brace balance relies on what c writes
     * for the Checkout type.
     */
    private static final void checkCheckoutCompleteCheckout(final m1 node) {
        node.c("Checkout");
        checkCheckoutCompleteOrder(new v(node.a));
        node.a.append('}');
    }

    private static final void checkCheckoutCompleteOrder(final v node) {
        node.b("order");
        node.a.append('{');
        buildCheckCheckoutCompleteOrderFields(new t1(node.a));
        node.a.append('}');
    }

    private static final void checkCheckoutCompleteOrderFields(final t1 node) {
        node.b("totalPrice");
        node.b("processedAt");
        node.b("orderNumber");
    }

    /**
     * Fixed fields come in this order: amount, idempotencyKey, billingAddress, type, paymentData.
     * Each of these after the first is preceded by a comma, so the object never starts or ends
     * with one.
     */
    private static final void checkoutByGooglePayMutation(final String checkoutId, final n2 checkoutInput, final l1 mutationQuery) {
        mutationQuery.b("checkoutCompleteWithTokenizedPayment");
        mutationQuery.a.append("(checkoutId:");
        e_2.a(mutationQuery.a, checkoutId);
        mutationQuery.a.append(",payment:");
        // the payment input is written inline as an object literal
        StringBuilder paymentBuilder = mutationQuery.a;
        paymentBuilder.append('{');
        paymentBuilder.append("");
        paymentBuilder.append("amount:");
        e_2.a(paymentBuilder, checkoutInput.n.toString());
        paymentBuilder.append(",");
        paymentBuilder.append("idempotencyKey:");
        e_2.a(paymentBuilder, checkoutInput.o.toString());
        paymentBuilder.append(",");
        paymentBuilder.append("billingAddress:");
        checkoutInput.p.a(paymentBuilder);
        paymentBuilder.append(",");
        paymentBuilder.append("type:");
        e_2.a(paymentBuilder, checkoutInput.q.toString());
        paymentBuilder.append(",");
        paymentBuilder.append("paymentData:");
        e_2.a(paymentBuilder, checkoutInput.r.toString());
        // test and identifier are written only when their o flag is set. With the flag set and a
        // null value, the literal null is written, for example ",test:null". Without the flag the
        // key is left out entirely.
        if (checkoutInput.s.o) {
            paymentBuilder.append(",");
            paymentBuilder.append("test:");
            Object testValue = checkoutInput.s.n;
            if (testValue != null) {
                // The test value is appended as is, not through e_2.a like the string fields.
                paymentBuilder.append(testValue);
            } else {
                paymentBuilder.append("null");
            }
        }
        if (checkoutInput.t.o) {
            paymentBuilder.append(",");
            paymentBuilder.append("identifier:");
            Object identifierValue = checkoutInput.t.n;
            if (identifierValue != null) {
                // A non-null identifier value must be a String, or the cast throws.
                e_2.a(paymentBuilder, (String) identifierValue);
            } else {
                paymentBuilder.append("null");
            }
        }
        paymentBuilder.append('}');
        // The payment object closes with its own '}' before this ')' ends the argument list.
        mutationQuery.a.append(')');
        mutationQuery.a.append('{');
        buildCheckoutByGooglePayPayloadFields(new l_2(mutationQuery.a));
        mutationQuery.a.append('}');
    }

    private static final void checkoutByGooglePayPayloadFields(final l_2 payloadQuery) {
        payloadQuery.b("payment");
        payloadQuery.a.append('{');
        buildCheckoutByGooglePayPaymentFields(new v1(payloadQuery.a));
        payloadQuery.a.append('}');
        payloadQuery.b("checkout");
        payloadQuery.a.append('{');
        buildCheckoutByGooglePayCheckoutFields(new v(payloadQuery.a));
        payloadQuery.a.append('}');
        payloadQuery.b("userErrors");
        payloadQuery.a.append('{');
        buildCheckoutByGooglePayErrors(new o2(payloadQuery.a));
        payloadQuery.a.append('}');
    }

    private static final void checkoutByGooglePayPaymentFields(final v1 paymentQuery) {
        paymentQuery.b("ready");
        paymentQuery.b("errorMessage");
    }

    private static final void checkoutByGooglePayCheckoutFields(final v checkoutQuery) {
        checkoutQuery.b("ready");
    }

    private static final void checkoutByGooglePayErrors(final o2 userErrorQuery) {
        userErrorQuery.b("field");
        userErrorQuery.b("message");
    }

    /**
     * Only the checkout id is sent. The selection asks for webUrl and userErrors.
     */
    private static final void checkoutCompleteFreeMutation(final String checkoutId, final l1 node) {
        node.b("checkoutCompleteFree");
        node.a.append("(checkoutId:");
        e_2.a(node.a, checkoutId);
        node.a.append(')');
        node.a.append('{');
        buildCheckoutCompleteFreePayload(new d.m.a.k_2(node.a));
        node.a.append('}');
    }

    private static final void checkoutCompleteFreePayload(final d.m.a.k_2 node) {
        node.b("checkout");
        node.a.append('{');
        buildCheckoutCompleteFreeCheckoutFields(new v(node.a));
        node.a.append('}');
        node.b("userErrors");
        node.a.append('{');
        buildCheckoutCompleteFreeErrors(new o2(node.a));
        node.a.append('}');
    }

    private static final void checkoutCompleteFreeCheckoutFields(final v node) {
        node.b("webUrl");
    }

    private static final void checkoutCompleteFreeErrors(final o2 node) {
        node.b("field");
        node.b("message");
    }

    /**
     * Writes the same checkoutDiscountCodeRemove mutation as checkoutDiscountCodeRemoveMutation,
     * with paymentDue as the only field selected; change both together.
     */
    private static final void checkoutCouponCodeRemoveMutation(final String checkoutID, final l1 node) {
        node.b("checkoutDiscountCodeRemove");
        node.a.append("(checkoutId:");
        e_2.a(node.a, checkoutID);
        node.a.append(')');
        node.a.append('{');
        buildCheckoutCouponCodeRemovePayload(new q(node.a));
        node.a.append('}');
    }

    private static final void checkoutCouponCodeRemovePayload(final q node) {
        node.b("checkout");
        node.a.append('{');
        buildCheckoutCouponCodePaymentDueField(new v(node.a));
        node.a.append('}');
    }

    private static final void checkoutCouponCodePaymentDueField(final v node) {
        node.b("paymentDue");
    }

    private static final void checkoutDiscountCodeRemoveMutation(final String checkoutID, final l1 node) {
        node.b("checkoutDiscountCodeRemove");
        node.a.append("(checkoutId:");
        e_2.a(node.a, checkoutID);
        node.a.append(')');
        node.a.append('{');
        buildCheckoutDiscountCodeRemovePayload(new q(node.a));
        node.a.append('}');
    }

    private static final void checkoutDiscountCodeRemovePayload(final q node) {
        node.b("checkout");
        node.a.append('{');
        buildCheckoutDiscountCodeRemovePaymentDue(new v(node.a));
        node.a.append('}');
    }

    private static final void checkoutDiscountCodeRemovePaymentDue(final v node) {
        node.b("paymentDue");
    }

    /**
     * Sends the card code as giftCardCode, then the checkout id.
     */
    private static final void checkoutGiftCardApplyMutation(final String giftCode, final String checkoutID, final l1 node) {
        node.b("checkoutGiftCardApply");
        node.a.append("(giftCardCode:");
        e_2.a(node.a, giftCode);
        node.a.append(",checkoutId:");
        e_2.a(node.a, checkoutID);
        node.a.append(')');
        node.a.append('{');
        buildCheckoutGiftCardApplyPayload(new s(node.a));
        node.a.append('}');
    }

    private static final void checkoutGiftCardApplyPayload(final s node) {
        node.b("checkout");
        node.a.append('{');
        buildCheckoutGiftCardApplyCheckoutFields(new v(node.a));
        node.a.append('}');
        node.b("userErrors");
        node.a.append('{');
        buildCheckoutGiftCardApplyErrors(new o2(node.a));
        node.a.append('}');
    }

    private static final void checkoutGiftCardApplyCheckoutFields(final v node) {
        node.b("email");
        node.b("paymentDue");
        node.b("appliedGiftCards");
        node.a.append('{');
        buildCheckoutGiftCardApplyAppliedFields(new h_2(node.a));
        node.a.append('}');
    }

    private static final void checkoutGiftCardApplyAppliedFields(final h_2 node) {
        node.b("amountUsed");
    }

    private static final void checkoutGiftCardApplyErrors(final o2 node) {
        node.b("field");
        node.b("message");
    }

    /**
     * giftCode is sent as appliedGiftCardId, so callers must pass the id of a gift card already
     * applied to the checkout.
     */
    private static final void checkoutGiftCardRemoveMutation(final String giftCode, final String checkoutID, final l1 node) {
        node.b("checkoutGiftCardRemove");
        node.a.append("(appliedGiftCardId:");
        e_2.a(node.a, giftCode);
        node.a.append(",checkoutId:");
        e_2.a(node.a, checkoutID);
        node.a.append(')');
        node.a.append('{');
        buildCheckoutGiftCardRemovePayload(new t(node.a));
        node.a.append('}');
    }

    private static final void checkoutGiftCardRemovePayload(final t node) {
        node.b("checkout");
        node.a.append('{');
        buildCheckoutGiftCardRemoveCheckoutFields(new v(node.a));
        node.a.append('}');
        node.b("userErrors");
        node.a.append('{');
        buildCheckoutGiftCardRemoveErrors(new o2(node.a));
        node.a.append('}');
    }

    private static final void checkoutGiftCardRemoveCheckoutFields(final v node) {
        node.b("paymentDue");
    }

    private static final void checkoutGiftCardRemoveErrors(final o2 node) {
        node.b("field");
        node.b("message");
    }

    /**
     * Sends the same checkoutGiftCardApply mutation and arguments as
     * checkoutGiftCardApplyMutation; only the selection builders differ.
     */
    private static final void checkoutGiftCodeApplyMutation(final String giftCode, final String checkoutID, final l1 node) {
        node.b("checkoutGiftCardApply");
        node.a.append("(giftCardCode:");
        e_2.a(node.a, giftCode);
        node.a.append(",checkoutId:");
        e_2.a(node.a, checkoutID);
        node.a.append(')');
        node.a.append('{');
        buildCheckoutGiftCodeApplyPayload(new s(node.a));
        node.a.append('}');
    }

    private static final void checkoutGiftCodeApplyPayload(final s node) {
        node.b("checkout");
        node.a.append('{');
        buildCheckoutGiftCodeApplyCheckoutFields(new v(node.a));
        node.a.append('}');
        node.b("userErrors");
        node.a.append('{');
        buildCheckoutGiftCodeApplyErrors(new o2(node.a));
        node.a.append('}');
    }

}
