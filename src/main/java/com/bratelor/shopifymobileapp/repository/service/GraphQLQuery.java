/*
 * Builds GraphQL request text for Shopify's Storefront API. It covers collection and product
 * lists, product details, search, customer login and account data, addresses, order history and
 * checkout steps. Every public method that returns j2 or l1 starts a new StringBuilder with "{"
 * for a query or "mutation{" for a mutation, wraps it in that root builder, passes the root to
 * private helpers, appends the final "}" and returns the root, so no text is shared between calls.
 * Nested helpers wrap the same buffer in a new selection object and append a field name, an
 * opening brace, their children and a closing brace, so call order alone fixes the order and
 * nesting of the text. List queries page forward by reading the cursor of the last element of a
 * list the caller has already loaded, and many public static methods forward to single helpers.
 */
package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge;
import com.shopify.buy3.Storefront.ProductCollectionSortKeys;
import com.shopify.graphql.support.ID;
import d.m.a.a0;
import d.m.a.a2;
import d.m.a.b0;
import d.m.a.b1;
import d.m.a.b2;
import d.m.a.c0;
import d.m.a.c1;
import d.m.a.c2;
import d.m.a.d1;
import d.m.a.e1;
import d.m.a.e2;
import d.m.a.f0;
import d.m.a.f1;
import d.m.a.f2;
import d.m.a.g0;
import d.m.a.g1;
import d.m.a.h1;
import d.m.a.h2;
import d.m.a.h_2;
import d.m.a.i0;
import d.m.a.i1;
import d.m.a.i2;
import d.m.a.i_2;
import d.m.a.j0;
import d.m.a.j1;
import d.m.a.j2;
import d.m.a.j_2;
import d.m.a.k0;
import d.m.a.k1;
import d.m.a.k2;
import d.m.a.l0;
import d.m.a.l1;
import d.m.a.l2;
import d.m.a.l_2;
import d.m.a.m0;
import d.m.a.m1;
import d.m.a.m2;
import d.m.a.m_2;
import d.m.a.n0;
import d.m.a.n2;
import d.m.a.n_2;
import d.m.a.o0;
import d.m.a.o1;
import d.m.a.o2;
import d.m.a.p0;
import d.m.a.p1;
import d.m.a.p2;
import d.m.a.p_2;
import d.m.a.q;
import d.m.a.q0;
import d.m.a.q1;
import d.m.a.q2;
import d.m.a.r;
import d.m.a.r1;
import d.m.a.s;
import d.m.a.s0;
import d.m.a.s1;
import d.m.a.t;
import d.m.a.t0;
import d.m.a.t1;
import d.m.a.u;
import d.m.a.u0;
import d.m.a.u1;
import d.m.a.v;
import d.m.a.v0;
import d.m.a.v1;
import d.m.a.w;
import d.m.a.w0;
import d.m.a.w1;
import d.m.a.x;
import d.m.a.y;
import d.m.a.y0;
import d.m.a.y1;
import d.m.a.z0;
import d.m.b.a.a;
import d.m.b.a.d_2;
import d.m.b.a.e_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * The class keeps no field apart from INSTANCE. Each helper works only on the wrapper passed to it
 * and on the StringBuilder that wrapper holds. Two calls that build different root objects
 * therefore never write into each other's text, and building one request has no effect on later
 * ones.
 */
public final class GraphQLQuery {

    /**
     * INSTANCE is the receiver for the two instance methods, inputForRegistration and
     * inputForLogin; registrationQueryMutation and loginQuery$lambda_3 reach them through this
     * field. The private constructor at the end of the class makes this the only instance.
     */
    public static final GraphQLQuery INSTANCE = new GraphQLQuery();

    /**
     * Writes customerAddressCreate(customerAccessToken:<token>,address:<object>){...} into the
     * shared buffer. The token goes through e_2.a, while the d1 input writes its own object text
     * with d1.a directly into the same buffer. The parenthesis must be closed before the selection
     * brace opens, because GraphQL expects arguments between the field name and its selection set.
     */
    private static final void addNewAddressMutation(final String accessToken, final d1 address, final l1 mutationQuery) {
        mutationQuery.b("customerAddressCreate");
        mutationQuery.a.append("(customerAccessToken:");
        e_2.a(mutationQuery.a, accessToken);
        mutationQuery.a.append(",address:");
        address.a(mutationQuery.a);
        mutationQuery.a.append(')');
        mutationQuery.a.append('{');
        // The k0 wrapper is built on mutationQuery.a, the same StringBuilder, so everything
        // addNewAddressPayload writes lands between the two braces appended around this call.
        addNewAddressPayload(new k0(mutationQuery.a));
        mutationQuery.a.append('}');
    }

    /**
     * Selects two branches of the create payload: the created customerAddress and userErrors. Each
     * branch has its own brace pair appended here. A response can carry errors instead of an
     * address, so the caller has to read both branches.
     */
    private static final void addNewAddressPayload(final k0 customerAddressQuery) {
        customerAddressQuery.b("customerAddress");
        customerAddressQuery.a.append('{');
        // The call goes through the public method buildAddNewAddressFields, which runs
        // addNewAddressFields. Renaming or removing that public method breaks this selection as
        // well as any outside caller.
        buildAddNewAddressFields(new e1(customerAddressQuery.a));
        customerAddressQuery.a.append('}');
        customerAddressQuery.b("userErrors");
        customerAddressQuery.a.append('{');
        addNewAddressErrors(new o2(customerAddressQuery.a));
        customerAddressQuery.a.append('}');
    }

    /**
     * Requests ten address fields, the same set as the update-address selection. Unlike the
     * address book and default address selections, it leaves out name and provinceCode, so a model
     * filled from a create response will have those two empty.
     */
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

    /**
     * Field and message are the two userErrors subfields requested here, as in the other error
     * helpers of this class, some of which list message first. The order affects only the text,
     * not how a JSON reader picks the values out.
     */
    private static final void addNewAddressErrors(final o2 userErrors) {
        userErrors.b("field");
        userErrors.b("message");
    }

    /**
     * Writes customer.addresses with its arguments and selection, then customer.defaultAddress, in
     * one pass over the shared buffer. The argument writer is filled by
     * buildAddressBookQueryArguments. The closing parenthesis is appended only when the writer's
     * flag c is false. The selection brace may open only after that, since arguments sit between
     * the field name and its selection set.
     */
    private static final void addressBookQueryBody(final List mailingAddressEdgeList, final q0 items) {
        items.b("addresses");
        // The writer is an inner-class instance bound to items and built on items.a, so its a_4
        // buffer is the same text as the rest of the query.
        q0.a addressesArguments = items.new a(items.a);
        buildAddressBookQueryArguments(mailingAddressEdgeList, addressesArguments);
        // close the argument list
        if (!addressesArguments.c) {
            addressesArguments.a_4.append(')');
        }
        items.a.append('{');
        addressBookQueryEdges(new b1(items.a));
        items.a.append('}');
        // defaultAddress is requested in the same request as the page of addresses, with the same
        // twelve fields, so the caller can mark the default entry in the list without a second
        // round trip.
        items.b("defaultAddress");
        items.a.append('{');
        addressBookQueryDefaultFields(new e1(items.a));
        items.a.append('}');
    }

    /**
     * Writes first:25 and reverse:true, then after:<cursor> once a page has been loaded. The null
     * checks on first and reverse always pass because both are assigned just above; only the after
     * branch varies. Example: with three AddressEdge items already loaded, the cursor of the item
     * at index 2 is sent. With an empty list no after argument is written, and the request asks
     * for the opening page.
     */
    private static final void addressBookQueryArguments(final List mailingAddressEdgeList, final q0.a fieldArguments) {
        Integer first = 25;
        if (first != null) {
            fieldArguments.a("first");
            fieldArguments.a_4.append(first);
        }
        Boolean reverse = Boolean.TRUE;
        if (reverse != null) {
            fieldArguments.a("reverse");
            fieldArguments.a_4.append(reverse);
        }
        // page after the cursor of the last loaded address
        String after;
        // The list must hold AddressEdge items, since any other element type throws
        // ClassCastException at this cast. Only the last element is read, so the list has to be
        // kept in load order. A null cursor from getCursor leaves after out, the same as an empty
        // list.
        if (!mailingAddressEdgeList.isEmpty()) {
            after = ((AddressEdge) mailingAddressEdgeList.get(mailingAddressEdgeList.size() - 1)).getCursor();
        } else {
            after = null;
        }
        if (after != null) {
            fieldArguments.a("after");
            e_2.a(fieldArguments.a_4, after);
        }
    }

    /**
     * The addresses connection selects edges and pageInfo. The caller reads hasNextPage from
     * pageInfo to decide whether another call, with the grown list, is worth making.
     */
    private static final void addressBookQueryEdges(final b1 connection) {
        connection.b("edges");
        connection.a.append('{');
        addressBookQueryNode(new c1(connection.a));
        connection.a.append('}');
        connection.b("pageInfo");
        connection.a.append('{');
        // buildAddressBookQueryPageInfo is the public method that forwards to
        // addressBookQueryPageInfo, so the address book path depends on it.
        buildAddressBookQueryPageInfo(new u1(connection.a));
        connection.a.append('}');
    }

    /**
     * The cursor is requested beside node on each edge. It is the value addressBookQueryArguments
     * later reads from the last AddressEdge to build the after argument for the next page.
     */
    private static final void addressBookQueryNode(final c1 edges) {
        edges.b("node");
        edges.a.append('{');
        addressBookQueryAddressFields(new e1(edges.a));
        edges.a.append('}');
        edges.b("cursor");
    }

    /**
     * Twelve fields per address, identical in set and order to addressBookQueryDefaultFields and
     * getDefaultAddressFields. Keeping the three lists aligned lets one model type parse both the
     * list entries and the default address.
     */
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

    private static final void addressBookQueryPageInfo(final u1 pageInfo) {
        pageInfo.b("hasNextPage");
    }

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
     * Writes checkoutDiscountCodeApply with discountCode before checkoutId, each through e_2.a,
     * then selects userErrors and the checkout's webUrl, totalPrice and applied gift cards. A
     * wrong value in either slot still builds valid text, because both are plain strings.
     */
    private static final void applyCouponMutation(final String couponCode, final String checkoutID, final l1 mutationQuery) {
        mutationQuery.b("checkoutDiscountCodeApply");
        mutationQuery.a.append("(discountCode:");
        e_2.a(mutationQuery.a, couponCode);
        mutationQuery.a.append(",checkoutId:");
        e_2.a(mutationQuery.a, checkoutID);
        mutationQuery.a.append(')');
        mutationQuery.a.append('{');
        applyCouponPayloadFields(new p_2(mutationQuery.a));
        mutationQuery.a.append('}');
    }

    /**
     * userErrors is selected before checkout. The response can carry an error list and a checkout
     * together, so the caller should check the errors before trusting the returned totals.
     */
    private static final void applyCouponPayloadFields(final p_2 payloadQuery) {
        payloadQuery.b("userErrors");
        payloadQuery.a.append('{');
        applyCouponErrors(new o2(payloadQuery.a));
        payloadQuery.a.append('}');
        payloadQuery.b("checkout");
        payloadQuery.a.append('{');
        applyCouponCheckoutFields(new v(payloadQuery.a));
        payloadQuery.a.append('}');
    }

    private static final void applyCouponErrors(final o2 userErrors) {
        userErrors.b("message");
        userErrors.b("field");
    }

    /**
     * appliedGiftCards is a list of objects, so it needs its own brace pair around amountUsed and
     * balance. webUrl and totalPrice are written with b alone and take no braces.
     */
    private static final void applyCouponCheckoutFields(final v checkout) {
        checkout.b("webUrl");
        checkout.b("totalPrice");
        checkout.b("appliedGiftCards");
        checkout.a.append('{');
        applyCouponGiftCardFields(new h_2(checkout.a));
        checkout.a.append('}');
    }

    private static final void applyCouponGiftCardFields(final h_2 appliedGiftCards) {
        appliedGiftCards.b("amountUsed");
        appliedGiftCards.b("balance");
    }

    /**
     * Opens shop{...} and hands a shop wrapper on the same buffer to
     * boostProductListQuery$lambda_63$lambda_62. That method selects the collection by handle and
     * its products. collectionLimit reaches the products' count argument, the sort key and reverse
     * flag become product arguments, and productList supplies the paging cursor.
     */
    private static final void boostProductListQueryRoot(final String handle, final int collectionLimit, final ProductCollectionSortKeys productCollectionSortKeys, final boolean reverse, final List productList, final j2 queryRoot) {
        queryRoot.b("shop");
        queryRoot.a.append('{');
        boostProductListQuery$lambda_63$lambda_62(handle, collectionLimit, productCollectionSortKeys, reverse, productList, new m2(queryRoot.a));
        queryRoot.a.append('}');
    }

    /**
     * Selects edges and then pageInfo of the products connection. hasNextPage tells the caller
     * whether to call again with the grown SearchProducts list.
     */
    private static final void boostProductListEdges(final y1 pageInfo) {
        pageInfo.b("edges");
        pageInfo.a.append('{');
        boostProductListNode(new b2(pageInfo.a));
        pageInfo.a.append('}');
        pageInfo.b("pageInfo");
        pageInfo.a.append('{');
        boostProductListPageInfo(new u1(pageInfo.a));
        pageInfo.a.append('}');
    }

    /**
     * Each product edge requests node and cursor. The cursor is what
     * boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_46 later reads from the last
     * SearchProducts through getCursors.
     */
    private static final void boostProductListNode(final b2 productList) {
        productList.b("node");
        productList.a.append('{');
        boostProductListNodeFields(new e2(productList.a));
        productList.a.append('}');
        productList.b("cursor");
    }

    /**
     * Requests the product's scalar fields and three nested connections. node.d() takes no
     * arguments and sits between productType and vendor. Each of e, f and g takes two callbacks:
     * the first fills that field's argument writer and the second writes its selection. Here e
     * gets 25 and 480 for images, f gets 3 for options and g gets 100 for variants.
     */
    private static final void boostProductListNodeFields(final e2 node) {
        node.b("title");
        node.b("productType");
        node.d();
        node.b("vendor");
        node.b("descriptionHtml");
        node.b("availableForSale");
        node.e(imageArguments -> boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58$lambda_57$lambda_47(imageArguments),
                images -> boostProductListImageEdges(images));
        node.f(optionArguments -> boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58$lambda_57$lambda_51(optionArguments),
                options -> boostProductListOptionValues(options));
        node.g(variantArguments -> boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58$lambda_57$lambda_53(variantArguments),
                variants -> boostProductListVariantEdges(variants));
    }

    /**
     * Only originalSrc is fetched per image, through edges and node. No pageInfo or cursor is
     * requested for images, so the image list cannot be paged from this result.
     */
    private static final void boostProductListImageEdges(final w0 node) {
        node.b("edges");
        node.a.append('{');
        boostProductListImageNode(new y0(node.a));
        node.a.append('}');
    }

    private static final void boostProductListImageNode(final y0 node) {
        node.b("node");
        node.a.append('{');
        boostProductListImageFields(new z0(node.a));
        node.a.append('}');
    }

    private static final void boostProductListImageFields(final z0 node) {
        node.b("originalSrc");
    }

    /**
     * Options are not a connection, so name and values are written straight under the option
     * field, without edges or node.
     */
    private static final void boostProductListOptionValues(final c2 node) {
        node.b("name");
        node.b("values");
    }

    private static final void boostProductListVariantEdges(final f2 node) {
        node.b("edges");
        node.a.append('{');
        boostProductListVariantNode(new h2(node.a));
        node.a.append('}');
    }

    private static final void boostProductListVariantNode(final h2 node) {
        node.b("node");
        node.a.append('{');
        boostProductListVariantNodeFields(new i2(node.a));
        node.a.append('}');
    }

    /**
     * Variant fields for list cards: title, price, compareAtPrice and availableForSale. No variant
     * id or image is requested, so a caller that needs those must use a detail query.
     */
    private static final void boostProductListVariantNodeFields(final i2 node) {
        node.b("title");
        node.b("price");
        node.b("compareAtPrice");
        node.b("availableForSale");
    }

    private static final void boostProductListPageInfo(final u1 node) {
        node.b("hasNextPage");
    }

    /**
     * Looks up a checkout through node(id:...) and selects only its order's totalPrice,
     * processedAt and orderNumber. The id goes through e_2.a unchanged, so it must already be in
     * the form the node field accepts.
     */
    private static final void checkCheckoutCompleteQuery(final String checkoutId, final j2 queryRoot) {
        queryRoot.b("node");
        queryRoot.a.append("(id:");
        e_2.a(queryRoot.a, checkoutId);
        queryRoot.a.append(')');
        queryRoot.a.append('{');
        checkCheckoutCompleteCheckout(new m1(queryRoot.a));
        queryRoot.a.append('}');
    }

    /**
     * node.c("Checkout") opens a type-conditioned block. The '}' appended after
     * checkCheckoutCompleteOrder closes it. Fields written between them apply only when the node
     * is a Checkout.
     */
    private static final void checkCheckoutCompleteCheckout(final m1 node) {
        node.c("Checkout");
        checkCheckoutCompleteOrder(new v(node.a));
        node.a.append('}');
    }

    private static final void checkCheckoutCompleteOrder(final v node) {
        node.b("order");
        node.a.append('{');
        checkCheckoutCompleteOrderFields(new t1(node.a));
        node.a.append('}');
    }

    private static final void checkCheckoutCompleteOrderFields(final t1 node) {
        node.b("totalPrice");
        node.b("processedAt");
        node.b("orderNumber");
    }

    /**
     * Writes checkoutCompleteWithTokenizedPayment with the payment input as an inline object.
     * amount, idempotencyKey, billingAddress, type and paymentData are always written. amount,
     * idempotencyKey, type and paymentData are converted with toString() before e_2.a, so the
     * object's toString output is what gets sent. billingAddress writes itself through its own a
     * method. Example: with identifier unset, the object ends with paymentData:<data>} and carries
     * no identifier key.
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
        // The o flag of the holder decides whether the test key appears at all. When o is set but
        // the value is null, the text gets test:null, which is not the same as leaving the key
        // out.
        if (checkoutInput.s.o) {
            paymentBuilder.append(",");
            paymentBuilder.append("test:");
            Object testValue = checkoutInput.s.n;
            if (testValue != null) {
                // The value is appended as an Object, through String.valueOf, not through e_2.a,
                // so a Boolean comes out as the bare word true or false.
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
                e_2.a(paymentBuilder, (String) identifierValue);
            } else {
                paymentBuilder.append("null");
            }
        }
        paymentBuilder.append('}');
        mutationQuery.a.append(')');
        mutationQuery.a.append('{');
        checkoutByGooglePayPayloadFields(new l_2(mutationQuery.a));
        mutationQuery.a.append('}');
    }

    /**
     * The payload selects payment, checkout and userErrors, in that order. The payment branch
     * carries ready and errorMessage, and the checkout branch carries only ready, so the caller
     * must inspect all three to judge the outcome.
     */
    private static final void checkoutByGooglePayPayloadFields(final l_2 payloadQuery) {
        payloadQuery.b("payment");
        payloadQuery.a.append('{');
        checkoutByGooglePayPaymentFields(new v1(payloadQuery.a));
        payloadQuery.a.append('}');
        payloadQuery.b("checkout");
        payloadQuery.a.append('{');
        checkoutByGooglePayCheckoutFields(new v(payloadQuery.a));
        payloadQuery.a.append('}');
        payloadQuery.b("userErrors");
        payloadQuery.a.append('{');
        checkoutByGooglePayErrors(new o2(payloadQuery.a));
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
     * Writes checkoutCompleteFree(checkoutId:...) and selects the checkout's webUrl plus
     * userErrors. The payload goes through the public method buildCheckoutCompleteFreePayload
     * rather than directly through checkoutCompleteFreePayload.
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
        checkoutCompleteFreeCheckoutFields(new v(node.a));
        node.a.append('}');
        node.b("userErrors");
        node.a.append('{');
        checkoutCompleteFreeErrors(new o2(node.a));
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
     * Builds the same checkoutDiscountCodeRemove text as checkoutDiscountCodeRemoveMutation, with
     * only paymentDue under checkout and no userErrors selected. The two differ only in whether
     * the payload is reached directly or through buildCheckoutDiscountCodeRemovePayload.
     */
    private static final void checkoutCouponCodeRemoveMutation(final String checkoutID, final l1 node) {
        node.b("checkoutDiscountCodeRemove");
        node.a.append("(checkoutId:");
        e_2.a(node.a, checkoutID);
        node.a.append(')');
        node.a.append('{');
        checkoutCouponCodeRemovePayload(new q(node.a));
        node.a.append('}');
    }

    private static final void checkoutCouponCodeRemovePayload(final q node) {
        node.b("checkout");
        node.a.append('{');
        checkoutCouponCodePaymentDueField(new v(node.a));
        node.a.append('}');
    }

    private static final void checkoutCouponCodePaymentDueField(final v node) {
        node.b("paymentDue");
    }

    /**
     * Same output as checkoutCouponCodeRemoveMutation. A change to the selected fields has to be
     * made in both chains, or the two public entry points will return different data.
     */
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
        checkoutDiscountCodeRemovePaymentDue(new v(node.a));
        node.a.append('}');
    }

    private static final void checkoutDiscountCodeRemovePaymentDue(final v node) {
        node.b("paymentDue");
    }

    /**
     * Writes checkoutGiftCardApply(giftCardCode:...,checkoutId:...) and selects email, paymentDue
     * and appliedGiftCards{amountUsed} plus userErrors. checkoutGiftCodeApplyMutation produces
     * identical text.
     */
    private static final void checkoutGiftCardApplyMutation(final String giftCode, final String checkoutID, final l1 node) {
        node.b("checkoutGiftCardApply");
        node.a.append("(giftCardCode:");
        e_2.a(node.a, giftCode);
        node.a.append(",checkoutId:");
        e_2.a(node.a, checkoutID);
        node.a.append(')');
        node.a.append('{');
        checkoutGiftCardApplyPayload(new s(node.a));
        node.a.append('}');
    }

    private static final void checkoutGiftCardApplyPayload(final s node) {
        node.b("checkout");
        node.a.append('{');
        checkoutGiftCardApplyCheckoutFields(new v(node.a));
        node.a.append('}');
        node.b("userErrors");
        node.a.append('{');
        checkoutGiftCardApplyErrors(new o2(node.a));
        node.a.append('}');
    }

    private static final void checkoutGiftCardApplyCheckoutFields(final v node) {
        node.b("email");
        node.b("paymentDue");
        node.b("appliedGiftCards");
        node.a.append('{');
        checkoutGiftCardApplyAppliedFields(new h_2(node.a));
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
     * The first parameter is written as appliedGiftCardId. The caller must therefore pass the id
     * of a gift card already applied to the checkout, not the code the shopper typed, even though
     * the parameter is named giftCode.
     */
    private static final void checkoutGiftCardRemoveMutation(final String giftCode, final String checkoutID, final l1 node) {
        node.b("checkoutGiftCardRemove");
        node.a.append("(appliedGiftCardId:");
        e_2.a(node.a, giftCode);
        node.a.append(",checkoutId:");
        e_2.a(node.a, checkoutID);
        node.a.append(')');
        node.a.append('{');
        checkoutGiftCardRemovePayload(new t(node.a));
        node.a.append('}');
    }

    private static final void checkoutGiftCardRemovePayload(final t node) {
        node.b("checkout");
        node.a.append('{');
        checkoutGiftCardRemoveCheckoutFields(new v(node.a));
        node.a.append('}');
        node.b("userErrors");
        node.a.append('{');
        checkoutGiftCardRemoveErrors(new o2(node.a));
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
     * Identical text to checkoutGiftCardApplyMutation. Only the route to the payload differs,
     * since this one goes through the public method buildCheckoutGiftCodeApplyPayload.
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
        checkoutGiftCodeApplyCheckout(new v(node.a));
        node.a.append('}');
        node.b("userErrors");
        node.a.append('{');
        checkoutGiftCodeApplyErrors(new o2(node.a));
        node.a.append('}');
    }


    /**
     * Gift card subfields stay inside their own brace pair after the scalar checkout fields; only
     * amountUsed is requested per card.
     */
    private static final void checkoutGiftCodeApplyCheckout(v checkout) {
        checkout.b("email");
        checkout.b("paymentDue");
        checkout.b("appliedGiftCards");
        checkout.a.append('{');
        appliedGiftCardFields(new h_2(checkout.a));
        checkout.a.append('}');
    }

    private static final void appliedGiftCardFields(h_2 giftCard) {
        giftCard.b("amountUsed");
    }

    private static final void checkoutGiftCodeApplyErrors(o2 errors) {
        errors.b("field");
        errors.b("message");
    }

    /**
     * The two Intrinsics checks fail fast with an exception naming the parameter when either value
     * is null, before any text is appended. A failed check leaves the buffer untouched, so no
     * half-written field remains.
     */
    private static final void checkoutShippingAddressUpdateMutation(d1 mailingAddressInput, String checkoutID, l1 mutation) {
        Intrinsics.checkNotNullParameter(mailingAddressInput, "$mailingAddressInput");
        Intrinsics.checkNotNullParameter(checkoutID, "$checkoutID");
        mutation.b("checkoutShippingAddressUpdate");
        mutation.a.append('(');
        mutation.a.append("shippingAddress:");
        mailingAddressInput.a(mutation.a);
        mutation.a.append(',');
        mutation.a.append("checkoutId:");
        e_2.a(mutation.a, checkoutID);
        mutation.a.append(')');
        mutation.a.append('{');
        checkoutShippingAddressUpdatePayload(new w(mutation.a));
        mutation.a.append('}');
    }

    private static final void checkoutShippingAddressUpdatePayload(w update) {
        update.b("checkout");
        update.a.append('{');
        checkoutShippingAddressUpdateCheckout(new v(update.a));
        update.a.append('}');
        update.b("userErrors");
        update.a.append('{');
        checkoutShippingAddressUpdateErrors(new o2(update.a));
        update.a.append('}');
    }

    /**
     * Requests the checkout totals together with availableShippingRates. Updating the shipping
     * address is what lets the server compute rates, so the caller gets the rate list from this
     * same response.
     */
    private static final void checkoutShippingAddressUpdateCheckout(v checkout) {
        checkout.b("taxesIncluded");
        checkout.b("email");
        checkout.b("note");
        checkout.b("currencyCode");
        checkout.b("subtotalPrice");
        checkout.b("availableShippingRates");
        checkout.a.append('{');
        // The rate list sits in its own brace pair. taxExempt and the fields after it are appended
        // once that pair closes, so they belong to checkout and not to availableShippingRates.
        checkoutShippingAddressUpdateRates(new j_2(checkout.a));
        checkout.a.append('}');
        checkout.b("taxExempt");
        checkout.b("totalPrice");
        checkout.b("totalTax");
        checkout.b("webUrl");
    }

    private static final void checkoutShippingAddressUpdateRates(j_2 rates) {
        rates.b("shippingRates");
        rates.a.append('{');
        checkoutShippingAddressUpdateRate(new l2(rates.a));
        rates.a.append('}');
        // ready is a sibling of shippingRates inside availableShippingRates, so it is appended
        // after the inner rate braces have closed.
        rates.b("ready");
    }

    /**
     * handle is selected beside price and title. It is the kind of value that
     * checkoutShippingLineUpdate takes as shippingRateHandle.
     */
    private static final void checkoutShippingAddressUpdateRate(l2 rate) {
        rate.b("price");
        rate.b("title");
        rate.b("handle");
    }

    private static final void checkoutShippingAddressUpdateErrors(o2 errors) {
        errors.b("field");
        errors.b("message");
    }

    /**
     * Writes checkoutShippingLineUpdate with checkoutId first and shippingRateHandle second, each
     * through e_2.a. Both are checked for null before any text is written.
     */
    private static final void checkoutShippingLineUpdateMutation(String checkoutId, String shippingRateHandle, l1 mutation) {
        Intrinsics.checkNotNullParameter(checkoutId, "$checkoutId");
        Intrinsics.checkNotNullParameter(shippingRateHandle, "$shippingRateHandle");
        mutation.b("checkoutShippingLineUpdate");
        mutation.a.append('(');
        mutation.a.append("checkoutId:");
        e_2.a(mutation.a, checkoutId);
        mutation.a.append(',');
        mutation.a.append("shippingRateHandle:");
        e_2.a(mutation.a, shippingRateHandle);
        mutation.a.append(')');
        mutation.a.append('{');
        checkoutShippingLineUpdatePayloadFields(new x(mutation.a));
        mutation.a.append('}');
    }

    /**
     * Only webUrl is requested after choosing a rate, together with userErrors. Totals that change
     * with the chosen rate need a separate query such as shippingRate.
     */
    private static final void checkoutShippingLineUpdatePayloadFields(x update) {
        update.b("checkout");
        update.a.append('{');
        checkoutShippingLineUpdateCheckout(new v(update.a));
        update.a.append('}');
        update.b("userErrors");
        update.a.append('{');
        checkoutShippingLineUpdateErrors(new o2(update.a));
        update.a.append('}');
    }

    private static final void checkoutShippingLineUpdateCheckout(v checkout) {
        checkout.b("webUrl");
    }

    private static final void checkoutShippingLineUpdateErrors(o2 errors) {
        errors.b("field");
        errors.b("message");
    }

    /**
     * Opens shop{...} and hands a shop wrapper to collectionListQuery$lambda_27$lambda_26. That
     * method writes the collections field with arguments from collectionListQueryArgs and a
     * selection from collectionListQueryConnection.
     */
    private static final void collectionListQueryShop(int first, List collectionEdges, j2 shop) {
        Intrinsics.checkNotNullParameter(collectionEdges, "$collectionEdgeList");
        shop.b("shop");
        shop.a.append('{');
        collectionListQuery$lambda_27$lambda_26(first, collectionEdges, new m2(shop.a));
        shop.a.append('}');
    }

    /**
     * args.b receives the count, after is added from the last loaded collection edge, and sortKey
     * is set to TITLE. Example: limit 20 with 40 collections already loaded sends the cursor of
     * the element at index 39, asking for the next page.
     */
    private static final void collectionListQueryArgs(int first, List collectionEdgeList, m2.a args) {
        Intrinsics.checkNotNullParameter(collectionEdgeList, "$collectionEdgeList");
        args.b(first);
        // Continue after the cursor of the last edge already loaded
        String cursor = !collectionEdgeList.isEmpty() ? ((a0) collectionEdgeList.get(collectionEdgeList.size() - 1)).a() : null;
        if (cursor != null) {
            args.a("after");
            e_2.a(args.a_4, cursor);
        }
        args.a("sortKey");
        // The sort key is an enum literal, appended directly without the e_2.a wrapping used for
        // string values.
        args.a_4.append("TITLE");
    }

    /**
     * Selects edges and pageInfo of the collections connection. hasNextPage lets the caller decide
     * whether to call again with the grown list.
     */
    private static final void collectionListQueryConnection(y connection) {
        connection.b("edges");
        connection.a.append('{');
        collectionListQueryEdge(new b0(connection.a));
        connection.a.append('}');
        connection.b("pageInfo");
        connection.a.append('{');
        collectionListQueryPageInfo(new u1(connection.a));
        connection.a.append('}');
    }

    private static final void collectionListQueryEdge(b0 edge) {
        edge.b("node");
        edge.a.append('{');
        collectionListQueryNode(new c0(edge.a));
        edge.a.append('}');
        edge.b("cursor");
    }

    /**
     * Each collection node carries title, handle and an image. node.d takes a single callback that
     * fills the image selection with originalSrc and altText.
     */
    private static final void collectionListQueryNode(c0 node) {
        node.b("title");
        node.b("handle");
        node.d(image -> collectionListQueryImages(image));
    }

    private static final void collectionListQueryImages(z0 image) {
        image.b("originalSrc");
        image.b("altText");
    }

    private static final void collectionListQueryPageInfo(u1 pageInfo) {
        pageInfo.b("hasNextPage");
    }

    /**
     * Both non-object parameters are checked for null before the shop field is written, so a
     * missing influencer string fails here instead of producing text with a null query value.
     */
    private static final void collectionQueryShop(int first, List collectionEdges, String influencer, j2 shop) {
        Intrinsics.checkNotNullParameter(collectionEdges, "$collectionEdgeList");
        Intrinsics.checkNotNullParameter(influencer, "$influencer");
        shop.b("shop");
        shop.a.append('{');
        collectionQuery$lambda_243$lambda_242(first, collectionEdges, influencer, new m2(shop.a));
        shop.a.append('}');
    }

    /**
     * Writes the count, an optional after cursor, sortKey:RELEVANCE and query:<influencer>, the
     * last through e_2.a. Example: influencer "summer", limit 10 and an empty list give the count,
     * the sort key and the query text, with no after argument.
     */
    private static final void collectionQueryArgs(int first, List collectionEdgeList, String influencer, m2.a args) {
        Intrinsics.checkNotNullParameter(collectionEdgeList, "$collectionEdgeList");
        Intrinsics.checkNotNullParameter(influencer, "$influencer");
        args.b(first);
        boolean hasEdges = !collectionEdgeList.isEmpty();
        String cursor = null;
        if (hasEdges) {
            a0 lastEdge = (a0) collectionEdgeList.get(collectionEdgeList.size() - 1);
            if (lastEdge != null) {
                cursor = lastEdge.a();
            }
            // checkNotNull throws NullPointerException when cursor is still null. So a non-empty
            // list whose last element is null, or whose cursor is null, stops the build here
            // instead of omitting after.
            Intrinsics.checkNotNull(cursor);
        }
        if (cursor != null) {
            args.a("after");
            e_2.a(args.a_4, cursor);
        }
        args.a("sortKey");
        // This sort key is a different enum literal from the collection list's.
        args.a_4.append("RELEVANCE");
        args.a("query");
        e_2.a(args.a_4, influencer);
    }

    private static final void collectionQueryConnection(y connection) {
        connection.b("edges");
        connection.a.append('{');
        collectionQueryEdge(new b0(connection.a));
        connection.a.append('}');
        connection.b("pageInfo");
        connection.a.append('{');
        collectionQueryPageInfo(new u1(connection.a));
        connection.a.append('}');
    }

    private static final void collectionQueryEdge(b0 edge) {
        edge.b("node");
        edge.a.append('{');
        collectionQueryNode(new c0(edge.a));
        edge.a.append('}');
        edge.b("cursor");
    }

    /**
     * Unlike the collection list selection, this node also requests description. The image
     * callback on node.d selects altText and originalSrc.
     */
    private static final void collectionQueryNode(c0 node) {
        node.b("title");
        node.b("description");
        new HashSet<>();
        node.b("handle");
        node.d(image -> collectionQueryImages(image));
    }

    private static final void collectionQueryImages(z0 image) {
        image.b("altText");
        image.b("originalSrc");
    }

    private static final void collectionQueryPageInfo(u1 pageInfo) {
        pageInfo.b("hasNextPage");
    }

    /**
     * Selects the checkout and userErrors of the create payload. createCheckoutEntriesMutation
     * writes the same text, so both createCheckout overloads receive the same response shape.
     */
    private static final void createCheckoutMutation(n_2 payload) {
        payload.b("checkout");
        payload.a.append('{');
        createCheckoutPayloadFields(new v(payload.a));
        payload.a.append('}');
        payload.b("userErrors");
        payload.a.append('{');
        createCheckoutErrors(new o2(payload.a));
        payload.a.append('}');
    }

    /**
     * Requests the full checkout summary needed right after creation: totals, tax flags, currency,
     * note, email, webUrl and the shipping rate list with its ready flag.
     */
    private static final void createCheckoutPayloadFields(v checkout) {
        checkout.b("taxesIncluded");
        checkout.b("email");
        checkout.b("note");
        checkout.b("currencyCode");
        checkout.b("subtotalPrice");
        checkout.b("availableShippingRates");
        checkout.a.append('{');
        createCheckoutRates(new j_2(checkout.a));
        checkout.a.append('}');
        checkout.b("taxExempt");
        checkout.b("totalPrice");
        checkout.b("totalTax");
        checkout.b("webUrl");
    }

    private static final void createCheckoutRates(j_2 rates) {
        rates.b("shippingRates");
        rates.a.append('{');
        createCheckoutRate(new l2(rates.a));
        rates.a.append('}');
        rates.b("ready");
    }

    private static final void createCheckoutRate(l2 rate) {
        rate.b("price");
        rate.b("title");
        rate.b("handle");
    }

    private static final void createCheckoutErrors(o2 errors) {
        errors.b("field");
        errors.b("message");
    }

    /**
     * Used by the five-argument createCheckout. Its field list matches createCheckoutMutation's
     * exactly, so any field added to one should be added to the other to keep the overloads'
     * responses alike.
     */
    private static final void createCheckoutEntriesMutation(n_2 payload) {
        payload.b("checkout");
        payload.a.append('{');
        createCheckoutEntriesPayload(new v(payload.a));
        payload.a.append('}');
        payload.b("userErrors");
        payload.a.append('{');
        createCheckoutEntriesErrors(new o2(payload.a));
        payload.a.append('}');
    }

    private static final void createCheckoutEntriesPayload(v checkout) {
        checkout.b("taxesIncluded");
        checkout.b("email");
        checkout.b("note");
        checkout.b("currencyCode");
        checkout.b("subtotalPrice");
        checkout.b("availableShippingRates");
        checkout.a.append('{');
        createCheckoutEntriesRates(new j_2(checkout.a));
        checkout.a.append('}');
        checkout.b("taxExempt");
        checkout.b("totalPrice");
        checkout.b("totalTax");
        checkout.b("webUrl");
    }

    private static final void createCheckoutEntriesRates(j_2 rates) {
        rates.b("shippingRates");
        rates.a.append('{');
        createCheckoutEntriesRate(new l2(rates.a));
        rates.a.append('}');
        rates.b("ready");
    }

    private static final void createCheckoutEntriesRate(l2 rate) {
        rate.b("price");
        rate.b("title");
        rate.b("handle");
    }

    private static final void createCheckoutEntriesErrors(o2 errors) {
        errors.b("field");
        errors.b("message");
    }

    /**
     * Cross-sell nodes use a type-conditioned block on Product. The brace appended after the
     * fields closes the block that node.c opened.
     */
    private static final void crossSellProductQueryProduct(m1 node) {
        node.c("Product");
        crossSellProductQueryFields(new e2(node.a));
        node.a.append('}');
    }

    /**
     * The g callback gets an f2 connection whose edges hold i2 variants, and the e callback gets a
     * w0 connection whose edges hold images. Each argument callback passes 1 to b. The helper
     * names do not match these types, so the types decide what each branch writes.
     */
    private static final void crossSellProductQueryFields(e2 product) {
        product.b("title");
        product.g(args -> crossSellProductQuery$lambda_228$lambda_227$lambda_226$lambda_217(args),
                query -> crossSellProductQueryImages(query));
        product.e(args -> crossSellProductQuery$lambda_228$lambda_227$lambda_226$lambda_222(args),
                query -> crossSellProductQueryVariants(query));
        product.b("vendor");
    }

    private static final void crossSellProductQueryImages(f2 connection) {
        connection.b("edges");
        connection.a.append('{');
        crossSellProductQueryImageEdge(new h2(connection.a));
        connection.a.append('}');
    }

    private static final void crossSellProductQueryImageEdge(h2 node) {
        node.b("node");
        node.a.append('{');
        crossSellProductQueryVariant(new i2(node.a));
        node.a.append('}');
    }

    /**
     * Each cross-sell variant supplies title, price, availableForSale and an image through
     * variant.d, so a card can be drawn from its first variant alone.
     */
    private static final void crossSellProductQueryVariant(i2 variant) {
        variant.b("title");
        variant.b("price");
        variant.b("availableForSale");
        variant.d(image -> crossSellProductQueryVariantImage(image));
    }

    private static final void crossSellProductQueryVariantImage(z0 image) {
        image.b("originalSrc");
    }

    private static final void crossSellProductQueryVariants(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        crossSellProductQueryVariantEdge(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void crossSellProductQueryVariantEdge(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        crossSellProductQueryVariantEdgeImage(new z0(edge.a));
        edge.a.append('}');
    }

    private static final void crossSellProductQueryVariantEdgeImage(z0 image) {
        image.b("originalSrc");
    }

    /**
     * Writes customerAddressDelete with id first and then customerAccessToken. Both arguments are
     * null-checked beforehand, so a null id never reaches toString.
     */
    private static final void deleteAddressMutation(ID id, String accessToken, l1 mutation) {
        Intrinsics.checkNotNullParameter(id, "$id");
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        mutation.b("customerAddressDelete");
        mutation.a.append('(');
        mutation.a.append("id:");
        // The address id is written from id.toString(), not from the ID object itself.
        e_2.a(mutation.a, id.toString());
        mutation.a.append(',');
        mutation.a.append("customerAccessToken:");
        e_2.a(mutation.a, accessToken);
        mutation.a.append(')');
        mutation.a.append('{');
        deleteAddressPayloadFields(new l0(mutation.a));
        mutation.a.append('}');
    }

    /**
     * deletedCustomerAddressId is the only data field requested. The caller can compare it with
     * the id it asked to delete, or find the reason in userErrors when it is missing.
     */
    private static final void deleteAddressPayloadFields(l0 fields) {
        fields.b("deletedCustomerAddressId");
        fields.b("userErrors");
        fields.a.append('{');
        deleteAddressErrors(new o2(fields.a));
        fields.a.append('}');
    }

    private static final void deleteAddressErrors(o2 errors) {
        errors.b("message");
        errors.b("field");
    }

    /**
     * Same type-conditioned block on Product as in the cross-sell query, with its own closing
     * brace appended after the fields.
     */
    private static final void getAllPopularProductProduct(m1 node) {
        node.c("Product");
        getAllPopularProductProductFields(new e2(node.a));
        node.a.append('}');
    }

    /**
     * Requests title, vendor and two one-item connections. The g branch, via
     * getAllPopularProductImages, writes only variant price. The e branch, via
     * getAllPopularProductVariants, writes only image originalSrc. Both argument callbacks pass 1
     * to b.
     */
    private static final void getAllPopularProductProductFields(e2 product) {
        product.b("title");
        product.g(args -> getAllPopularProduct$lambda_171$lambda_170$lambda_169$lambda_161(args),
                query -> getAllPopularProductImages(query));
        product.e(args -> getAllPopularProduct$lambda_171$lambda_170$lambda_169$lambda_165(args),
                query -> getAllPopularProductVariants(query));
        product.b("vendor");
    }

    private static final void getAllPopularProductImages(f2 connection) {
        connection.b("edges");
        connection.a.append('{');
        getAllPopularProductImageEdge(new h2(connection.a));
        connection.a.append('}');
    }

    private static final void getAllPopularProductImageEdge(h2 node) {
        node.b("node");
        node.a.append('{');
        getAllPopularProductImagePrice(new i2(node.a));
        node.a.append('}');
    }

    private static final void getAllPopularProductImagePrice(i2 variant) {
        variant.b("price");
    }

    private static final void getAllPopularProductVariants(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        getAllPopularProductVariantEdge(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void getAllPopularProductVariantEdge(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        getAllPopularProductVariantEdgeImage(new z0(edge.a));
        edge.a.append('}');
    }

    private static final void getAllPopularProductVariantEdgeImage(z0 image) {
        image.b("originalSrc");
    }

    /**
     * Builds shop{paymentSettings{cardVaultUrl}}. cardVaultUrl is the only field this query
     * returns.
     */
    private static final void getCardVaultURLShop(j2 shop) {
        shop.b("shop");
        shop.a.append('{');
        getCardVaultURLPaymentSettings(new m2(shop.a));
        shop.a.append('}');
    }

    private static final void getCardVaultURLPaymentSettings(m2 products) {
        products.b("paymentSettings");
        products.a.append('{');
        getCardVaultURLCardVault(new w1(products.a));
        products.a.append('}');
    }

    private static final void getCardVaultURLCardVault(w1 settings) {
        settings.b("cardVaultUrl");
    }

    /**
     * Opens shop{...} for the categories query. getCategories$lambda_235$lambda_234 passes 10 to
     * the collections argument writer and no cursor, so repeated calls send identical text.
     */
    private static final void getCategoriesShop(j2 shop) {
        shop.b("shop");
        shop.a.append('{');
        getCategories$lambda_235$lambda_234(new m2(shop.a));
        shop.a.append('}');
    }

    /**
     * No pageInfo is selected here, unlike the other collection queries, so the result gives no
     * hint whether more categories exist.
     */
    private static final void getCategoriesConnection(y connection) {
        connection.b("edges");
        connection.a.append('{');
        getCategoriesEdge(new b0(connection.a));
        connection.a.append('}');
    }

    private static final void getCategoriesEdge(b0 edge) {
        edge.b("node");
        edge.a.append('{');
        getCategoriesNode(new c0(edge.a));
        edge.a.append('}');
        edge.b("cursor");
    }

    private static final void getCategoriesNode(c0 node) {
        node.b("title");
        node.b("handle");
        node.d(image -> getCategoriesImages(image));
    }

    private static final void getCategoriesImages(z0 image) {
        image.b("originalSrc");
        image.b("altText");
    }

    /**
     * Requests only defaultAddress under the customer, with the same twelve fields as the address
     * book entries.
     */
    private static final void getDefaultAddressOwner(q0 addresses) {
        addresses.b("defaultAddress");
        addresses.a.append('{');
        getDefaultAddressFields(new e1(addresses.a));
        addresses.a.append('}');
    }

    private static final void getDefaultAddressFields(e1 address) {
        address.b("company");
        address.b("firstName");
        address.b("lastName");
        address.b("phone");
        address.b("provinceCode");
        address.b("name");
        address.b("address1");
        address.b("address2");
        address.b("city");
        address.b("province");
        address.b("zip");
        address.b("country");
    }

    private static final void getProductSubscriptionShop(String tag, j2 shop) {
        Intrinsics.checkNotNullParameter(tag, "$tag");
        shop.b("shop");
        shop.a.append('{');
        getProductSubscription$lambda_216$lambda_215(tag, new m2(shop.a));
        shop.a.append('}');
    }

    /**
     * Builds query:"tag:"+tag and first:10. Intrinsics.stringPlus joins the two parts; tag has
     * already been null-checked, so tagQuery is never null and the following null checks always
     * pass. Example: tag "monthly" gives a query value of tag:monthly, written through e_2.a,
     * followed by first:10.
     */
    private static final void getProductSubscriptionArgs(String tag, m2.c_2 args) {
        Intrinsics.checkNotNullParameter(tag, "$tag");
        String tagQuery = Intrinsics.stringPlus("tag:", tag);
        // Objects.requireNonNull throws NullPointerException for a null writer before any argument
        // text is written.
        Objects.requireNonNull(args);
        if (tagQuery != null) {
            args.a("query");
            e_2.a(args.a_4, tagQuery);
        }
        Integer first = Integer.valueOf(10);
        if (first != null) {
            args.a("first");
            args.a_4.append(first);
        }
    }

    private static final void getProductSubscriptionConnection(y1 connection) {
        connection.b("edges");
        connection.a.append('{');
        getProductSubscriptionEdge(new b2(connection.a));
        connection.a.append('}');
    }

    private static final void getProductSubscriptionEdge(b2 edge) {
        edge.b("node");
        edge.a.append('{');
        getProductSubscriptionRoot(new e2(edge.a));
        edge.a.append('}');
    }

    /**
     * The e callback gets e2.b_2 arguments and writes image edges; the g callback gets e2.g_2
     * arguments and writes variant edges. Each argument callback passes 10 to b.
     */
    private static final void getProductSubscriptionRoot(e2 product) {
        product.b("title");
        product.e(GraphQLQuery::getProductSubscription$lambda_216$lambda_215$lambda_214$lambda_213$lambda_212$lambda_204, GraphQLQuery::getProductSubscriptionImages);
        product.g(GraphQLQuery::getProductSubscription$lambda_216$lambda_215$lambda_214$lambda_213$lambda_212$lambda_208, GraphQLQuery::getProductSubscriptionVariants);
    }

    private static final void getProductSubscriptionImages(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        getProductSubscriptionImageEdge(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void getProductSubscriptionImageEdge(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        getProductSubscriptionImageSrc(new z0(edge.a));
        edge.a.append('}');
    }

    private static final void getProductSubscriptionImageSrc(z0 image) {
        image.b("originalSrc");
    }

    private static final void getProductSubscriptionVariants(f2 variants) {
        variants.b("edges");
        variants.a.append('{');
        getProductSubscriptionVariantEdge(new h2(variants.a));
        variants.a.append('}');
    }

    private static final void getProductSubscriptionVariantEdge(h2 edge) {
        edge.b("node");
        edge.a.append('{');
        getProductSubscriptionVariant(new i2(edge.a));
        edge.a.append('}');
    }

    private static final void getProductSubscriptionVariant(i2 variant) {
        variant.b("price");
        variant.b("title");
    }

    private static final void giftListQueryShop(String handle, int first, List productEdges, ProductCollectionSortKeys sortKeys, boolean reverse, j2 shop) {
        shop.b("shop");
        shop.a.append('{');
        giftListQuery$lambda_202$lambda_201(handle, first, productEdges, sortKeys, reverse, new m2(shop.a));
        shop.a.append('}');
    }

    /**
     * Fills the products argument writer: the count through c, the cursor through b, the sort key
     * through e and the reverse flag through d. Unlike the address and order builders, a null
     * cursor is handed to b as is, so the empty-list case relies on how b treats null.
     */
    private static final void giftListEdgesArgs(int first, List productEdges, ProductCollectionSortKeys sortKeys, boolean reverse, c0.a args) {
        args.c(first);
        // Continue after the cursor of the last loaded edge, if any
        String cursor;
        if (!productEdges.isEmpty()) {
            a lastEdge = (a2) productEdges.get(productEdges.size() - 1);
            // The cursor is looked up under the key "cursor" in map o when o contains that key,
            // and otherwise in map n. The value is cast to String, so any other stored type throws
            // ClassCastException here.
            cursor = (String) (lastEdge.o.containsKey("cursor") ? lastEdge.o : lastEdge.n).get("cursor");
        } else {
            cursor = null;
        }
        args.b(cursor);
        args.e(sortKeys);
        args.d(reverse);
    }

    private static final void giftListConnection(y1 connection) {
        connection.b("edges");
        connection.a.append('{');
        giftListEdge(new b2(connection.a));
        connection.a.append('}');
        connection.b("pageInfo");
        connection.a.append('{');
        giftListPageInfo(new u1(connection.a));
        connection.a.append('}');
    }

    private static final void giftListEdge(b2 edge) {
        edge.b("node");
        edge.a.append('{');
        giftListProduct(new e2(edge.a));
        edge.a.append('}');
        edge.b("cursor");
    }

    /**
     * List cards need title, productType, the output of product.d(), one image (e callback, 1) and
     * variants (g callback, 250). Variants are selected with price, title and compareAtPrice only.
     */
    private static final void giftListProduct(e2 product) {
        product.b("title");
        product.b("productType");
        product.d();
        product.e(GraphQLQuery::giftListQuery$lambda_202$lambda_201$lambda_200$lambda_199$lambda_197$lambda_196$lambda_188, GraphQLQuery::giftListImages);
        product.g(GraphQLQuery::giftListQuery$lambda_202$lambda_201$lambda_200$lambda_199$lambda_197$lambda_196$lambda_192, GraphQLQuery::giftListVariants);
    }

    private static final void giftListImages(w0 images) {
        images.b("edges");
        images.a.append('{');
        giftListImageEdge(new y0(images.a));
        images.a.append('}');
    }

    private static final void giftListImageEdge(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        giftListImageSrc(new z0(edge.a));
        edge.a.append('}');
    }

    private static final void giftListImageSrc(z0 image) {
        image.b("originalSrc");
    }

    private static final void giftListVariants(f2 variants) {
        variants.b("edges");
        variants.a.append('{');
        giftListVariantEdge(new h2(variants.a));
        variants.a.append('}');
    }

    private static final void giftListVariantEdge(h2 edge) {
        edge.b("node");
        edge.a.append('{');
        giftListVariant(new i2(edge.a));
        edge.a.append('}');
    }

    private static final void giftListVariant(i2 variant) {
        variant.b("price");
        variant.b("title");
        variant.b("compareAtPrice");
    }

    private static final void giftListPageInfo(u1 pageInfo) {
        pageInfo.b("hasNextPage");
    }

    /**
     * email and password go to the n0 constructor. firstName and lastName are wrapped with d_2.a,
     * which gives them holders whose o flag registrationQueryMutation tests. phone and
     * acceptsMarketing keep whatever the constructor gave them.
     */
    private final n0 inputForRegistration(String firstName, String lastName, String email, String password) {
        n0 input = new n0(email, password);
        input.p = d_2.a(firstName);
        input.q = d_2.a(lastName);
        return input;
    }

    /**
     * Login returns the token with its expiresAt and a customerUserErrors list. The token stays
     * valid only until expiresAt, which is why renewToken exists.
     */
    private static final void loginQueryResult(g0 result) {
        result.b("customerAccessToken");
        result.a.append('{');
        loginAccessToken(new i0(result.a));
        result.a.append('}');
        result.b("customerUserErrors");
        result.a.append('{');
        loginUserErrors(new u0(result.a));
        result.a.append('}');
    }

    private static final void loginAccessToken(i0 token) {
        token.b("accessToken");
        token.b("expiresAt");
    }

    private static final void loginUserErrors(u0 error) {
        error.b("field");
        error.b("message");
    }

    /**
     * Writes orders(...) under customer. The argument writer is created on the same buffer, filled
     * by orderHistoryOrdersArgs and closed with ')' only when its flag c is false, and then the
     * connection selection follows.
     */
    private static final void orderHistoryOrders(ArrayList orderEdges, q0 q) {
        q.b("orders");
        q0.b_2 args = q.new b_2(q.a);
        orderHistoryOrdersArgs(orderEdges, args);
        // Close the argument list only if an argument was written
        if (!args.c) {
            args.a_4.append(')');
        }
        q.a.append('{');
        orderHistoryConnection(new o1(q.a));
        q.a.append('}');
    }

    /**
     * Writes first:10, after when a page is loaded, reverse:true and sortKey:ID. The sort key is
     * appended raw as an enum literal. Example: after one page of 10 OrdersEdge items, the cursor
     * of the element at index 9 is sent. An empty list gives no after argument and asks for the
     * opening page.
     */
    private static final void orderHistoryOrdersArgs(ArrayList orderEdges, q0.b_2 args) {
        Integer integer = 10;
        if (integer != null) {
            args.a("first");
            args.a_4.append(integer);
        }
        // Continue after the cursor of the last loaded order, if any
        String cursor;
        if (!orderEdges.isEmpty()) {
            cursor = ((OrdersEdge) orderEdges.get(orderEdges.size() - 1)).getCursor();
        } else {
            cursor = null;
        }
        if (cursor != null) {
            args.a("after");
            e_2.a(args.a_4, cursor);
        }
        Boolean reverse = Boolean.TRUE;
        if (reverse != null) {
            args.a("reverse");
            args.a_4.append(reverse);
        }
        args.a("sortKey");
        args.a_4.append("ID");
    }

    private static final void orderHistoryConnection(o1 connection) {
        connection.b("edges");
        connection.a.append('{');
        orderHistoryEdge(new p1(connection.a));
        connection.a.append('}');
        connection.b("pageInfo");
        connection.a.append('{');
        orderHistoryPageInfo(new u1(connection.a));
        connection.a.append('}');
    }

    /**
     * This edge writes cursor before node, the reverse of most other edges in this class. The
     * response fields are read by name, so the order has no effect on parsing.
     */
    private static final void orderHistoryEdge(p1 edge) {
        edge.b("cursor");
        edge.b("node");
        edge.a.append('{');
        orderHistoryOrder(new t1(edge.a));
        edge.a.append('}');
    }

    /**
     * Each order carries its shipping address, money fields, contact fields and a nested lineItems
     * connection. That connection gets its own argument writer with first:10 and is closed with
     * ')' under the same flag rule as orders.
     */
    private static final void orderHistoryOrder(t1 order) {
        order.b("orderNumber");
        order.b("shippingAddress");
        order.a.append('{');
        orderHistoryShippingAddress(new e1(order.a));
        order.a.append('}');
        order.b("processedAt");
        order.b("totalPrice");
        order.b("totalRefunded");
        order.b("subtotalPrice");
        order.b("customerUrl");
        order.b("currencyCode");
        order.b("customerLocale");
        order.b("email");
        order.b("phone");
        order.b("lineItems");
        // This t1.a writer is an inner instance bound to the order wrapper and shares its buffer.
        // Its arguments must be complete before the selection brace opens.
        t1.a args = order.new a(order.a);
        orderHistoryOrderArgs(args);
        if (!args.c) {
            args.a_4.append(')');
        }
        order.a.append('{');
        orderHistoryLineItems(new q1(order.a));
        order.a.append('}');
    }

    private static final void orderHistoryShippingAddress(e1 address) {
        address.b("address1");
        address.b("address2");
        address.b("city");
        address.b("country");
        address.b("company");
        address.b("phone");
        address.b("firstName");
        address.b("lastName");
        address.b("province");
        address.b("zip");
        address.b("name");
    }

    /**
     * Line items are requested with first:10 and no pageInfo or cursor, so an order with more
     * items cannot be paged from this query.
     */
    private static final void orderHistoryOrderArgs(t1.a args) {
        Integer integer = 10;
        if (integer != null) {
            args.a("first");
            args.a_4.append(integer);
        }
    }

    private static final void orderHistoryLineItems(q1 items) {
        items.b("edges");
        items.a.append('{');
        orderHistoryLineItemEdge(new r1(items.a));
        items.a.append('}');
    }

    private static final void orderHistoryLineItemEdge(r1 edge) {
        edge.b("node");
        edge.a.append('{');
        orderHistoryLineItem(new s1(edge.a));
        edge.a.append('}');
    }

    private static final void orderHistoryLineItem(s1 item) {
        item.b("quantity");
        item.b("title");
        item.b("variant");
        item.a.append('{');
        orderHistoryVariant(new i2(item.a));
        item.a.append('}');
    }

    /**
     * variant.d writes the variant image (originalSrc) between title and price.
     * product{vendor,title} gives the line's product name without a separate product lookup.
     */
    private static final void orderHistoryVariant(i2 variant) {
        variant.b("sku");
        variant.b("title");
        variant.d(GraphQLQuery::orderHistoryVariantImageSrc);
        variant.b("price");
        variant.b("product");
        variant.a.append('{');
        orderHistoryProduct(new e2(variant.a));
        variant.a.append('}');
    }

    private static final void orderHistoryVariantImageSrc(z0 image) {
        image.b("originalSrc");
    }

    private static final void orderHistoryProduct(e2 product) {
        product.b("vendor");
        product.b("title");
    }

    private static final void orderHistoryPageInfo(u1 pageInfo) {
        pageInfo.b("hasNextPage");
    }

    /**
     * Looks up a product through node(id:productId) and continues into a Product type-conditioned
     * block. The id goes through e_2.a unchanged.
     */
    private static final void productDetailNodeQuery(String productId, j2 shop) {
        shop.b("node");
        shop.a.append("(id:");
        e_2.a(shop.a, productId);
        shop.a.append(')');
        shop.a.append('{');
        productDetailNodeProduct(new m1(shop.a));
        shop.a.append('}');
    }

    private static final void productDetailNodeProduct(m1 type) {
        type.c("Product");
        productDetailFields(new e2(type.a));
        type.a.append('}');
    }

    /**
     * The e callback passes 25 and 480 for images, f passes 3 for options, and g passes 100 for
     * variants. onlineStoreUrl is written twice in this list.
     */
    private static final void productDetailFields(e2 product) {
        product.b("title");
        product.d();
        product.b("descriptionHtml");
        product.b("onlineStoreUrl");
        product.b("vendor");
        product.b("availableForSale");
        product.b("onlineStoreUrl");
        product.e(GraphQLQuery::productDetailQuery$lambda_100$lambda_99$lambda_98$lambda_86, GraphQLQuery::productDetailImages);
        product.f(GraphQLQuery::productDetailQuery$lambda_100$lambda_99$lambda_98$lambda_90, GraphQLQuery::productDetailOption);
        product.g(GraphQLQuery::productDetailQuery$lambda_100$lambda_99$lambda_98$lambda_92, GraphQLQuery::productDetailVariants);
    }

    private static final void productDetailImages(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        productDetailImageEdge(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void productDetailImageEdge(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        productDetailImageSrc(new z0(edge.a));
        edge.a.append('}');
    }

    private static final void productDetailImageSrc(z0 image) {
        image.b("originalSrc");
    }

    private static final void productDetailOption(c2 option) {
        option.b("name");
        option.b("values");
    }

    private static final void productDetailVariants(f2 variants) {
        variants.b("edges");
        variants.a.append('{');
        productDetailVariantEdge(new h2(variants.a));
        variants.a.append('}');
    }

    private static final void productDetailVariantEdge(h2 edge) {
        edge.b("node");
        edge.a.append('{');
        productDetailVariant(new i2(edge.a));
        edge.a.append('}');
    }

    /**
     * Each variant carries price, availability, its image via d and selectedOptions, so the detail
     * screen can map an option choice back to a variant.
     */
    private static final void productDetailVariant(i2 variant) {
        variant.b("price");
        variant.b("title");
        variant.b("compareAtPrice");
        variant.b("availableForSale");
        variant.d(GraphQLQuery::productDetailVariantImageSrc);
        variant.b("selectedOptions");
        variant.a.append('{');
        productDetailSelectedOption(new k2(variant.a));
        variant.a.append('}');
    }

    private static final void productDetailVariantImageSrc(z0 image) {
        image.b("originalSrc");
    }

    private static final void productDetailSelectedOption(k2 option) {
        option.b("value");
        option.b("name");
    }

    /**
     * Writes two root fields into one request: node(id:...) for the product itself, and
     * productRecommendations(productId:...) with the same id. The id is written twice through
     * e_2.a. The recommendations use the shorter field list in productDetailsQuery2ProductFields.
     */
    private static final void productDetailsQuery2Node(String productId, j2 shop) {
        shop.b("node");
        shop.a.append("(id:");
        e_2.a(shop.a, productId);
        shop.a.append(')');
        shop.a.append('{');
        productDetailsQuery2NodeProduct(new m1(shop.a));
        shop.a.append('}');
        shop.b("productRecommendations");
        shop.a.append("(productId:");
        e_2.a(shop.a, productId);
        shop.a.append(')');
        shop.a.append('{');
        productDetailsQuery2ProductFields(new e2(shop.a));
        shop.a.append('}');
    }

    private static final void productDetailsQuery2NodeProduct(m1 type) {
        type.c("Product");
        productDetailsQuery2Fields(new e2(type.a));
        type.a.append('}');
    }

    /**
     * The full product detail selection: scalar fields, tags, media(first:10) with four media
     * kinds, variants (g callback, 100), images (e callback, 250) and options (f callback, 3).
     */
    private static final void productDetailsQuery2Fields(e2 product) {
        product.b("title");
        product.d();
        product.b("handle");
        product.b("descriptionHtml");
        product.b("productType");
        product.b("onlineStoreUrl");
        product.b("vendor");
        product.b("tags");
        product.b("availableForSale");
        product.b("media");
        // media takes its own argument writer of type e2.d_2 on the same buffer. The ')' is
        // appended only when the flag c is false, and the media selection brace opens after that.
        e2.d_2 args = product.new d_2(product.a);
        productDetailsQuery2MediaArgs(args);
        if (!args.c) {
            args.a_4.append(')');
        }
        product.a.append('{');
        productDetailsQuery2Media(new f1(product.a));
        product.a.append('}');
        product.g(GraphQLQuery::productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_281, GraphQLQuery::productDetailsQuery2ConnectionFields);
        product.e(GraphQLQuery::productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_287, GraphQLQuery::productDetailsQuery2EdgesFields);
        product.f(GraphQLQuery::productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_291, GraphQLQuery::productDetailsQuery2OptionFields);
    }

    private static final void productDetailsQuery2MediaArgs(e2.d_2 args) {
        Integer integer = 10;
        if (integer != null) {
            args.a("first");
            args.a_4.append(integer);
        }
    }

    /**
     * Media edges carry both cursor and node, though no media pageInfo is selected.
     */
    private static final void productDetailsQuery2Media(f1 media) {
        media.b("edges");
        media.a.append('{');
        productDetailsQuery2MediaEdge(new g1(media.a));
        media.a.append('}');
    }

    private static final void productDetailsQuery2MediaEdge(g1 edge) {
        edge.b("cursor");
        edge.b("node");
        edge.a.append('{');
        productDetailsQuery2MediaFields(new i1(edge.a));
        edge.a.append('}');
    }

    /*
     * Builds Storefront GraphQL request text by appending to builders that all share one buffer. It
     * covers product details, product lists, registration, token renewal, password recovery and
     * search. Call order decides the order of the text.
     */
    // Media is selected through inline fragments, one per concrete media type.
    private static final void productDetailsQuery2MediaFields(i1 media) {
        // mediaContentType is requested before the four type blocks, so the caller can tell which
        // block applies to each media node. Each c(...) is followed by its body and a '}' appended
        // here to close it.
        media.b("mediaContentType");
        media.c("ExternalVideo");
        productDetailsQuery2ExternalVideoFields(new v0(media.a));
        media.a.append('}');
        media.c("Video");
        productDetailsQuery2VideoFields(new p2(media.a));
        media.a.append('}');
        media.c("Model3d");
        productDetailsQuery2Model3dFields(new j1(media.a));
        media.a.append('}');
        media.c("MediaImage");
        productDetailsQuery2MediaImageFields(new h1(media.a));
        media.a.append('}');
    }

    private static final void productDetailsQuery2ExternalVideoFields(v0 externalVideo) {
        externalVideo.b("embeddedUrl");
    }

    /**
     * Video sources are a list of objects, so url sits inside their own brace pair; the
     * ExternalVideo block needs only embeddedUrl.
     */
    private static final void productDetailsQuery2VideoFields(p2 video) {
        video.b("sources");
        video.a.append('{');
        productDetailsQuery2VideoSourceFields(new q2(video.a));
        video.a.append('}');
    }

    private static final void productDetailsQuery2VideoSourceFields(q2 videoSource) {
        videoSource.b("url");
    }

    private static final void productDetailsQuery2Model3dFields(j1 model3d) {
        model3d.b("sources");
        model3d.a.append('{');
        productDetailsQuery2Model3dSourceFields(new k1(model3d.a));
        model3d.a.append('}');
    }

    private static final void productDetailsQuery2Model3dSourceFields(k1 mediaSource) {
        mediaSource.b("url");
    }

    /**
     * MediaImage nests an image object whose only requested field is originalSrc.
     */
    private static final void productDetailsQuery2MediaImageFields(h1 mediaImage) {
        mediaImage.b("image");
        mediaImage.a.append('{');
        productDetailsQuery2MediaImageSourceFields(new z0(mediaImage.a));
        mediaImage.a.append('}');
    }

    private static final void productDetailsQuery2MediaImageSourceFields(z0 image) {
        image.b("originalSrc");
    }

    private static final void productDetailsQuery2ConnectionFields(f2 connection) {
        connection.b("edges");
        connection.a.append('{');
        productDetailsQuery2EdgeNodeFields(new h2(connection.a));
        connection.a.append('}');
    }

    private static final void productDetailsQuery2EdgeNodeFields(h2 edgeNode) {
        edgeNode.b("node");
        edgeNode.a.append('{');
        productDetailsQuery2VariantFields(new i2(edgeNode.a));
        edgeNode.a.append('}');
    }

    /**
     * Detail variants add weight, weightUnit and sku to the list-card fields, plus the image
     * through variant.d and selectedOptions{value,name}.
     */
    private static final void productDetailsQuery2VariantFields(i2 variant) {
        variant.b("price");
        variant.b("title");
        variant.b("weight");
        variant.b("weightUnit");
        variant.b("compareAtPrice");
        variant.b("sku");
        variant.b("availableForSale");
        variant.d(image -> productDetailsQuery2VariantImageFields(image));
        variant.b("selectedOptions");
        variant.a.append('{');
        productDetailsQuery2SelectedOptionFields(new k2(variant.a));
        variant.a.append('}');
    }

    private static final void productDetailsQuery2VariantImageFields(z0 image) {
        image.b("originalSrc");
    }

    private static final void productDetailsQuery2SelectedOptionFields(k2 selectedOption) {
        selectedOption.b("value");
        selectedOption.b("name");
    }

    private static final void productDetailsQuery2EdgesFields(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        productDetailsQuery2NodeEdgeFields(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void productDetailsQuery2NodeEdgeFields(y0 nodeEdge) {
        nodeEdge.b("node");
        nodeEdge.a.append('{');
        productDetailsQuery2NodeEdgeImageFields(new z0(nodeEdge.a));
        nodeEdge.a.append('}');
    }

    private static final void productDetailsQuery2NodeEdgeImageFields(z0 image) {
        image.b("originalSrc");
    }

    private static final void productDetailsQuery2OptionFields(c2 option) {
        option.b("name");
        option.b("values");
    }

    /**
     * Recommended products request only card data: title, handle, vendor, availability,
     * productType, one variant via the g callback (1) and one image via the e callback (1 and
     * 480).
     */
    private static final void productDetailsQuery2ProductFields(e2 product) {
        product.b("title");
        product.b("handle");
        product.b("vendor");
        product.b("availableForSale");
        product.b("productType");
        product.g(item -> productDetailsQuery2$lambda_304$lambda_303$lambda_295(item),
                connection -> productDetailsQuery2ProductConnectionFields(connection));
        product.e(fields -> productDetailsQuery2$lambda_304$lambda_303$lambda_299(fields),
                edges -> productDetailsQuery2ProductEdgesFields(edges));
    }

    private static final void productDetailsQuery2ProductConnectionFields(f2 connection) {
        connection.b("edges");
        connection.a.append('{');
        productDetailsQuery2ProductEdgeNodeFields(new h2(connection.a));
        connection.a.append('}');
    }

    private static final void productDetailsQuery2ProductEdgeNodeFields(h2 edgeNode) {
        edgeNode.b("node");
        edgeNode.a.append('{');
        productDetailsQuery2ProductVariantFields(new i2(edgeNode.a));
        edgeNode.a.append('}');
    }

    /**
     * Only price and compareAtPrice are selected for a recommended product's variant, enough for a
     * price label with a strike-through.
     */
    private static final void productDetailsQuery2ProductVariantFields(i2 variant) {
        variant.b("price");
        variant.b("compareAtPrice");
    }

    private static final void productDetailsQuery2ProductEdgesFields(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        productDetailsQuery2ProductNodeEdgeFields(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void productDetailsQuery2ProductNodeEdgeFields(y0 nodeEdge) {
        nodeEdge.b("node");
        nodeEdge.a.append('{');
        productDetailsQuery2ProductNodeEdgeImageFields(new z0(nodeEdge.a));
        nodeEdge.a.append('}');
    }

    private static final void productDetailsQuery2ProductNodeEdgeImageFields(z0 image) {
        image.b("originalSrc");
    }

    /**
     * Same node(id:...) and Product block structure as productDetailNodeQuery. The selection comes
     * from productDetailsQueryFeaturedProductFields.
     */
    private static final void productDetailsQueryFeaturedProductShopFields(String productId, j2 shop) {
        shop.b("node");
        shop.a.append("(id:");
        e_2.a(shop.a, productId);
        shop.a.append(')');
        shop.a.append('{');
        productDetailsQueryFeaturedProductNodeFields(new m1(shop.a));
        shop.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProductNodeFields(m1 checkoutType) {
        checkoutType.c("Product");
        productDetailsQueryFeaturedProductFields(new e2(checkoutType.a));
        checkoutType.a.append('}');
    }

    /**
     * The g callback passes 100 for variants, e passes 250 for images and f passes 3 for options.
     * No description fields are requested.
     */
    private static final void productDetailsQueryFeaturedProductFields(e2 product) {
        product.b("title");
        product.b("vendor");
        product.b("availableForSale");
        product.g(item -> productDetailsQueryFeaturedProduct$lambda_319$lambda_318$lambda_317$lambda_305(item),
                connection -> productDetailsQueryFeaturedProductVariantsFields(connection));
        product.e(fields -> productDetailsQueryFeaturedProduct$lambda_319$lambda_318$lambda_317$lambda_311(fields),
                edges -> productDetailsQueryFeaturedProductImagesFields(edges));
        product.f(metaFields -> productDetailsQueryFeaturedProduct$lambda_319$lambda_318$lambda_317$lambda_315(metaFields),
                option -> productDetailsQueryFeaturedProductOption(option));
    }

    private static final void productDetailsQueryFeaturedProductVariantsFields(f2 connection) {
        connection.b("edges");
        connection.a.append('{');
        productDetailsQueryFeaturedProductVariantEdgeFields(new h2(connection.a));
        connection.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProductVariantEdgeFields(h2 edgeNode) {
        edgeNode.b("node");
        edgeNode.a.append('{');
        productDetailsQueryFeaturedProductVariantFields(new i2(edgeNode.a));
        edgeNode.a.append('}');
    }

    /**
     * Same as the productDetailsQuery2 variant fields minus sku.
     */
    private static final void productDetailsQueryFeaturedProductVariantFields(i2 variant) {
        variant.b("price");
        variant.b("title");
        variant.b("weight");
        variant.b("weightUnit");
        variant.b("compareAtPrice");
        variant.b("availableForSale");
        variant.d(image -> productDetailsQueryFeaturedProductVariantImageFields(image));
        variant.b("selectedOptions");
        variant.a.append('{');
        productDetailsQueryFeaturedProductSelectedOptionFields(new k2(variant.a));
        variant.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProductVariantImageFields(z0 image) {
        image.b("originalSrc");
    }

    private static final void productDetailsQueryFeaturedProductSelectedOptionFields(k2 selectedOption) {
        selectedOption.b("value");
        selectedOption.b("name");
    }

    private static final void productDetailsQueryFeaturedProductImagesFields(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        productDetailsQueryFeaturedProductNodeEdgeFields(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProductNodeEdgeFields(y0 nodeEdge) {
        nodeEdge.b("node");
        nodeEdge.a.append('{');
        productDetailsQueryFeaturedProductNodeEdgeImageFields(new z0(nodeEdge.a));
        nodeEdge.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProductNodeEdgeImageFields(z0 image) {
        image.b("originalSrc");
    }

    private static final void productDetailsQueryFeaturedProductOption(c2 option) {
        option.b("name");
        option.b("values");
    }

    /**
     * Opens shop{...} and delegates to productListQuery$lambda_45$lambda_44. That method selects
     * the collection by handle and pages its products with the given limit, sort key, reverse flag
     * and cursor list.
     */
    private static final void productListQueryShopFields(String handle, int limit, ProductCollectionSortKeys productCollectionSortKeys, boolean isReverse, List productList, j2 shop) {
        shop.b("shop");
        shop.a.append('{');
        productListQuery$lambda_45$lambda_44(handle, limit, productCollectionSortKeys, isReverse, productList, new m2(shop.a));
        shop.a.append('}');
    }

    private static final void productListQueryConnectionFields(y1 productEdges) {
        productEdges.b("edges");
        productEdges.a.append('{');
        productListQueryEdgeFields(new b2(productEdges.a));
        productEdges.a.append('}');
        productEdges.b("pageInfo");
        productEdges.a.append('{');
        productListQueryPageInfo(new u1(productEdges.a));
        productEdges.a.append('}');
    }

    private static final void productListQueryEdgeFields(b2 edge) {
        edge.b("node");
        edge.a.append('{');
        productListQueryProductFields(new e2(edge.a));
        edge.a.append('}');
        edge.b("cursor");
    }

    /**
     * The e callback passes 25 and 480 for images, f passes 3 for options, and g passes 100 for
     * variants. This matches the boost list apart from the variant field list.
     */
    private static final void productListQueryProductFields(e2 product) {
        product.b("title");
        product.b("productType");
        product.d();
        product.b("vendor");
        product.b("descriptionHtml");
        product.b("availableForSale");
        product.e(fields -> productListQuery$lambda_45$lambda_44$lambda_43$lambda_42$lambda_40$lambda_39$lambda_29(fields),
                edges -> productListQueryImages(edges));
        product.f(metaFields -> productListQuery$lambda_45$lambda_44$lambda_43$lambda_42$lambda_40$lambda_39$lambda_33(metaFields),
                option -> productListQueryOptionFields(option));
        product.g(item -> productListQuery$lambda_45$lambda_44$lambda_43$lambda_42$lambda_40$lambda_39$lambda_35(item),
                connection -> productListQueryVariants(connection));
    }

    private static final void productListQueryImages(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        productListQueryNodeEdgeFields(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void productListQueryNodeEdgeFields(y0 nodeEdge) {
        nodeEdge.b("node");
        nodeEdge.a.append('{');
        productListQueryNodeEdgeImageFields(new z0(nodeEdge.a));
        nodeEdge.a.append('}');
    }

    private static final void productListQueryNodeEdgeImageFields(z0 image) {
        image.b("originalSrc");
    }

    private static final void productListQueryOptionFields(c2 option) {
        option.b("name");
        option.b("values");
    }

    private static final void productListQueryVariants(f2 connection) {
        connection.b("edges");
        connection.a.append('{');
        productListQueryVariantEdgeFields(new h2(connection.a));
        connection.a.append('}');
    }

    private static final void productListQueryVariantEdgeFields(h2 edgeNode) {
        edgeNode.b("node");
        edgeNode.a.append('{');
        productListQueryVariantFields(new i2(edgeNode.a));
        edgeNode.a.append('}');
    }

    /**
     * List variants include weight and weightUnit, which the boost list variant selection leaves
     * out.
     */
    private static final void productListQueryVariantFields(i2 variant) {
        variant.b("title");
        variant.b("price");
        variant.b("weight");
        variant.b("weightUnit");
        variant.b("compareAtPrice");
        variant.b("availableForSale");
    }

    private static final void productListQueryPageInfo(u1 pageInfo) {
        pageInfo.b("hasNextPage");
    }

    /**
     * Writes customerCreate with an inline input object and its payload. mutation.e then appends a
     * second top-level field for the login with the same email and password. GraphQL runs
     * top-level mutation fields in order, so the token is requested only after the account has
     * been created.
     */
    private static final void registrationQueryMutation(String firstName, String lastName, String email, String password,
            l1 mutation) {
        GraphQLQuery graphQLQuery = INSTANCE;
        n0 customerCreateInput = graphQLQuery.inputForRegistration(firstName, lastName, email, password);
        mutation.b("customerCreate");
        mutation.a.append("(input:");
        n0 input = customerCreateInput;
        StringBuilder stringBuilder = mutation.a;
        stringBuilder.append('{');
        stringBuilder.append("");
        stringBuilder.append("email:");
        // email and password are always written, so the optional keys below can each begin with a
        // plain ",". updateUserInformation needs a separator variable because none of its keys is
        // guaranteed.
        e_2.a(stringBuilder, input.n.toString());
        stringBuilder.append(",");
        stringBuilder.append("password:");
        e_2.a(stringBuilder, input.o.toString());
        // Optional fields are written only when they were set.
        if (input.p.o) {
            stringBuilder.append(",");
            stringBuilder.append("firstName:");
            Object object = input.p.n;
            if (object != null) {
                e_2.a(stringBuilder, (String) object);
            } else {
                stringBuilder.append("null");
            }
        }
        if (input.q.o) {
            stringBuilder.append(",");
            stringBuilder.append("lastName:");
            Object object2 = input.q.n;
            if (object2 != null) {
                e_2.a(stringBuilder, (String) object2);
            } else {
                stringBuilder.append("null");
            }
        }
        // inputForRegistration never assigns phone or acceptsMarketing, so whether these two keys
        // appear depends only on the o flags the n0 constructor leaves on them.
        if (input.r.o) {
            stringBuilder.append(",");
            stringBuilder.append("phone:");
            Object object3 = input.r.n;
            if (object3 != null) {
                e_2.a(stringBuilder, (String) object3);
            } else {
                stringBuilder.append("null");
            }
        }
        if (input.s.o) {
            stringBuilder.append(",");
            stringBuilder.append("acceptsMarketing:");
            Object object4 = input.s.n;
            if (object4 != null) {
                // acceptsMarketing is appended as an Object, not through e_2.a, so a Boolean
                // appears as the bare word true or false.
                stringBuilder.append(object4);
            } else {
                stringBuilder.append("null");
            }
        }
        stringBuilder.append('}');
        mutation.a.append(')');
        mutation.a.append('{');
        registrationQueryCustomer(new o0(mutation.a));
        mutation.a.append('}');
        // Uses the same login input and token payload as loginQuery$lambda_3. The registration
        // response therefore holds both the new customer and an access token, or the errors of
        // either step.
        mutation.e(graphQLQuery.inputForLogin(email, password), tokenPayload -> registrationQueryTokenPayload(tokenPayload));
    }

    private static final void registrationQueryCustomer(o0 customerCreatePayload) {
        customerCreatePayload.b("customer");
        customerCreatePayload.a.append('{');
        registrationQueryCustomerFields(new q0(customerCreatePayload.a));
        customerCreatePayload.a.append('}');
        customerCreatePayload.b("userErrors");
        customerCreatePayload.a.append('{');
        registrationQueryUserErrorFields(new o2(customerCreatePayload.a));
        customerCreatePayload.a.append('}');
    }

    /**
     * customer id and email come back with the names, so the caller can store the identity without
     * a separate userInfoQuery.
     */
    private static final void registrationQueryCustomerFields(q0 customer) {
        customer.b("id");
        customer.b("email");
        customer.b("firstName");
        customer.b("lastName");
    }

    private static final void registrationQueryUserErrorFields(o2 userError) {
        userError.b("field");
        userError.b("message");
    }

    private static final void registrationQueryTokenPayload(g0 tokenPayload) {
        tokenPayload.b("customerAccessToken");
        tokenPayload.a.append('{');
        registrationQueryAccessTokenFields(new i0(tokenPayload.a));
        tokenPayload.a.append('}');
        tokenPayload.b("customerUserErrors");
        tokenPayload.a.append('{');
        registrationQueryCustomerUserErrorFields(new u0(tokenPayload.a));
        tokenPayload.a.append('}');
    }

    private static final void registrationQueryAccessTokenFields(i0 accessToken) {
        accessToken.b("accessToken");
        accessToken.b("expiresAt");
    }

    private static final void registrationQueryCustomerUserErrorFields(u0 customerError) {
        customerError.b("message");
        customerError.b("field");
    }

    /**
     * Writes customerAccessTokenRenew(customerAccessToken:...) and selects the renewed token with
     * expiresAt plus userErrors. The old token must still be valid for the renewal to succeed.
     */
    private static final void renewTokenMutation(String accessToken, l1 mutation) {
        mutation.b("customerAccessTokenRenew");
        mutation.a.append("(customerAccessToken:");
        e_2.a(mutation.a, accessToken);
        mutation.a.append(')');
        mutation.a.append('{');
        renewTokenPayload(new j0(mutation.a));
        mutation.a.append('}');
    }

    private static final void renewTokenPayload(j0 tokenRenewal) {
        tokenRenewal.b("customerAccessToken");
        tokenRenewal.a.append('{');
        renewTokenAccessTokenFields(new i0(tokenRenewal.a));
        tokenRenewal.a.append('}');
        tokenRenewal.b("userErrors");
        tokenRenewal.a.append('{');
        renewTokenUserErrorFields(new o2(tokenRenewal.a));
        tokenRenewal.a.append('}');
    }

    private static final void renewTokenAccessTokenFields(i0 accessToken) {
        accessToken.b("accessToken");
        accessToken.b("expiresAt");
    }

    private static final void renewTokenUserErrorFields(o2 userError) {
        userError.b("field");
        userError.b("message");
    }

    /**
     * Writes customerRecover(email:...) and selects only userErrors. Apart from errors the
     * response carries no data, so an empty error list is the only signal of success.
     */
    private static final void resetPasswordMutation(String email, l1 mutation) {
        mutation.b("customerRecover");
        mutation.a.append("(email:");
        e_2.a(mutation.a, email);
        mutation.a.append(')');
        mutation.a.append('{');
        resetPasswordPayload(new s0(mutation.a));
        mutation.a.append('}');
    }

    private static final void resetPasswordPayload(s0 recoverPayload) {
        recoverPayload.b("userErrors");
        recoverPayload.a.append('{');
        resetPasswordUserErrorFields(new o2(recoverPayload.a));
        recoverPayload.a.append('}');
    }

    private static final void resetPasswordUserErrorFields(o2 userError) {
        userError.b("field");
        userError.b("message");
    }

    /**
     * Opens shop{...} and delegates to searchQuery$lambda_85$lambda_84, which writes the products
     * field with arguments from searchQueryArguments.
     */
    private static final void searchQueryShopFields(String query, String cursor, j2 shop) {
        shop.b("shop");
        shop.a.append('{');
        searchQuery$lambda_85$lambda_84(query, cursor, new m2(shop.a));
        shop.a.append('}');
    }

    /**
     * m2.c_2 is an inner class of m2, and a_4 is the enclosing m2 instance's buffer. Values are
     * appended to that builder's buffer.
     */
    private static final void searchQueryArguments(String query, String cursor, m2.c_2 arguments) {
        // Writes query, first:10 and, when the caller supplies one, after:<cursor>. The cursor
        // here comes straight from the caller and not from a loaded list. Example: query "shirt"
        // with a null cursor asks for the opening ten matches.
        arguments.a("query");
        e_2.a(arguments.a_4, query);
        Integer num = 10;
        if (num != null) {
            arguments.a("first");
            arguments.a_4.append(num);
        }
        if (cursor != null) {
            arguments.a("after");
            e_2.a(arguments.a_4, cursor);
        }
    }

    /**
     * pageInfo is selected before edges here; the response is read by field name, so this order
     * differs from other connections without effect.
     */
    private static final void searchQuery$lambda_85$lambda_84$lambda_83(y1 products) {
        products.b("pageInfo");
        products.a.append('{');
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_65(new u1(products.a));
        products.a.append('}');
        products.b("edges");
        products.a.append('{');
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82(new b2(products.a));
        products.a.append('}');
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_65(u1 pageInfo) {
        pageInfo.b("hasNextPage");
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82(b2 edge) {
        edge.b("node");
        edge.a.append('{');
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81(new e2(edge.a));
        edge.a.append('}');
        edge.b("cursor");
    }

    /**
     * Search results carry card data plus tags, handle, collections(first:250){handle}, one image
     * (e callback, 1 and 480), options (f callback, 3) and variants (g callback, 100). The
     * collection handles let the caller filter results by collection on the device.
     */
    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81(e2 product) {
        product.b("title");
        product.b("productType");
        product.d();
        product.b("vendor");
        product.b("availableForSale");
        product.b("tags");
        product.b("handle");
        product.b("collections");
        // collections takes an e2.a argument writer on the same buffer, closed with ')' only when
        // its flag c is false. The selection brace opens only after that.
        e2.a collectionsArguments = product.new a(product.a);
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_66(collectionsArguments);
        // Close the argument list only if an argument was written
        if (!collectionsArguments.c) {
            collectionsArguments.a_4.append(')');
        }
        product.a.append('{');
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70(new y(product.a));
        product.a.append('}');
        product.e(arguments -> searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_71(arguments),
                images -> searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_74(images));
        product.f(arguments -> searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_75(arguments),
                option -> searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_76(option));
        product.g(arguments -> searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_77(arguments),
                variants -> searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_80(variants));
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_66(e2.a arguments) {
        // 250 is appended as the first value for the product's collections; first and 250 are
        // always written, since the null check cannot fail.
        Integer first = 250;
        if (first != null) {
            arguments.a("first");
            arguments.a_4.append(first);
        }
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70(y collections) {
        collections.b("edges");
        collections.a.append('{');
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_68(new b0(collections.a));
        collections.a.append('}');
        collections.b("pageInfo");
        collections.a.append('{');
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_69(new u1(collections.a));
        collections.a.append('}');
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_68(b0 edge) {
        edge.b("cursor");
        edge.b("node");
        edge.a.append('{');
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_68$lambda_67(new c0(edge.a));
        edge.a.append('}');
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_68$lambda_67(c0 collection) {
        collection.b("handle");
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_69(u1 pageInfo) {
        pageInfo.b("hasNextPage");
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_74(w0 images) {
        images.b("edges");
        images.a.append('{');
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_74$lambda_73(new y0(images.a));
        images.a.append('}');
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_74$lambda_73(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_74$lambda_73$lambda_72(new z0(edge.a));
        edge.a.append('}');
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_74$lambda_73$lambda_72(z0 image) {
        image.b("originalSrc");
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_76(c2 option) {
        option.b("name");
        option.b("values");
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_80(f2 variants) {
        variants.b("edges");
        variants.a.append('{');
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_80$lambda_79(new h2(variants.a));
        variants.a.append('}');
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_80$lambda_79(h2 edge) {
        edge.b("node");
        edge.a.append('{');
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_80$lambda_79$lambda_78(new i2(edge.a));
        edge.a.append('}');
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_80$lambda_79$lambda_78(i2 variant) {
        variant.b("price");
        variant.b("compareAtPrice");
        variant.b("title");
        variant.b("availableForSale");
        variant.b("weight");
        variant.b("weightUnit");
    }

    /**
     * Looks up a checkout through node(id:...). The id is a String written through e_2.a, unlike
     * updateUserEmail, which takes an ID and writes its toString.
     */
    private static final void shippingRate$lambda_156(String checkOutIds, j2 root) {
        root.b("node");
        root.a.append("(id:");
        e_2.a(root.a, checkOutIds);
        root.a.append(')');
        root.a.append('{');
        shippingRate$lambda_156$lambda_155(new m1(root.a));
        root.a.append('}');
    }

    private static final void shippingRate$lambda_156$lambda_155(m1 node) {
        // Inline fragment on Checkout; its closing brace is appended here
        node.c("Checkout");
        shippingRate$lambda_156$lambda_155$lambda_154(new v(node.a));
        node.a.append('}');
    }

    /**
     * Requests the totals and tax fields with availableShippingRates, so one call refreshes both
     * the rate list and the amounts shown beside it.
     */
    private static final void shippingRate$lambda_156$lambda_155$lambda_154(v checkout) {
        checkout.b("webUrl");
        checkout.b("totalPrice");
        checkout.b("taxesIncluded");
        checkout.b("totalTax");
        checkout.b("subtotalPrice");
        checkout.b("availableShippingRates");
        checkout.a.append('{');
        shippingRate$lambda_156$lambda_155$lambda_154$lambda_153(new j_2(checkout.a));
        checkout.a.append('}');
    }

    private static final void shippingRate$lambda_156$lambda_155$lambda_154$lambda_153(j_2 availableRates) {
        availableRates.b("shippingRates");
        availableRates.a.append('{');
        shippingRate$lambda_156$lambda_155$lambda_154$lambda_153$lambda_152(new l2(availableRates.a));
        availableRates.a.append('}');
        availableRates.b("ready");
    }

    private static final void shippingRate$lambda_156$lambda_155$lambda_154$lambda_153$lambda_152(l2 rate) {
        rate.b("price");
        rate.b("title");
        rate.b("handle");
    }

    /**
     * Opens shop{...} and delegates to subscriptionListQuery$lambda_186$lambda_185. No loaded list
     * reaches this chain, so the products field is never given an after cursor.
     */
    private static final void subscriptionListQuery$lambda_186(String handle, int first, ProductCollectionSortKeys productCollectionSortKeys,
            boolean reverse, j2 root) {
        root.b("shop");
        root.a.append('{');
        subscriptionListQuery$lambda_186$lambda_185(handle, first, productCollectionSortKeys, reverse, new m2(root.a));
        root.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183(y1 products) {
        products.b("edges");
        products.a.append('{');
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182(new b2(products.a));
        products.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182(b2 edge) {
        edge.b("node");
        edge.a.append('{');
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181(new e2(edge.a));
        edge.a.append('}');
        edge.b("cursor");
    }

    /**
     * Subscription cards need title, productType, the output of product.d(), one image (e
     * callback, 1) and variants (g callback, 250).
     */
    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181(e2 product) {
        product.b("title");
        product.b("productType");
        product.d();
        product.e(arguments -> subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_173(arguments),
                images -> subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_176(images));
        product.g(arguments -> subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_177(arguments),
                variants -> subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_180(variants));
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_176(w0 images) {
        images.b("edges");
        images.a.append('{');
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_176$lambda_175(new y0(images.a));
        images.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_176$lambda_175(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_176$lambda_175$lambda_174(new z0(edge.a));
        edge.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_176$lambda_175$lambda_174(z0 image) {
        image.b("originalSrc");
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_180(f2 variants) {
        variants.b("edges");
        variants.a.append('{');
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_180$lambda_179(new h2(variants.a));
        variants.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_180$lambda_179(h2 edge) {
        edge.b("node");
        edge.a.append('{');
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_180$lambda_179$lambda_178(new i2(edge.a));
        edge.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_180$lambda_179$lambda_178(i2 variant) {
        variant.b("price");
        variant.b("title");
        variant.b("compareAtPrice");
    }

    /**
     * Writes customerAddressUpdate with the token, the address id taken from id.toString() and the
     * d1 input, which writes its own object text. The payload selects the updated address and
     * userErrors.
     */
    private static final void updateAddress$lambda_138(String accessToken, ID id, d1 address, l1 mutation) {
        mutation.b("customerAddressUpdate");
        mutation.a.append("(customerAccessToken:");
        e_2.a(mutation.a, accessToken);
        mutation.a.append(",id:");
        e_2.a(mutation.a, id.toString());
        mutation.a.append(",address:");
        address.a(mutation.a);
        mutation.a.append(')');
        mutation.a.append('{');
        updateAddress$lambda_138$lambda_137(new m0(mutation.a));
        mutation.a.append('}');
    }

    private static final void updateAddress$lambda_138$lambda_137(m0 payload) {
        payload.b("customerAddress");
        payload.a.append('{');
        updateAddress$lambda_138$lambda_137$lambda_135(new e1(payload.a));
        payload.a.append('}');
        payload.b("userErrors");
        payload.a.append('{');
        updateAddress$lambda_138$lambda_137$lambda_136(new o2(payload.a));
        payload.a.append('}');
    }

    /**
     * Same ten fields as the create-address payload, so one parser can serve both responses.
     */
    private static final void updateAddress$lambda_138$lambda_137$lambda_135(e1 customerAddress) {
        customerAddress.b("firstName");
        customerAddress.b("lastName");
        customerAddress.b("city");
        customerAddress.b("company");
        customerAddress.b("country");
        customerAddress.b("phone");
        customerAddress.b("province");
        customerAddress.b("zip");
        customerAddress.b("address1");
        customerAddress.b("address2");
    }

    private static final void updateAddress$lambda_138$lambda_137$lambda_136(o2 userError) {
        userError.b("field");
        userError.b("message");
    }

    /**
     * Same layout as the address update: token first, then addressId taken from addressId.toString(), then
     * the payload selection after the closing parenthesis.
     */
    private static final void updateDefaultAddressQuery$lambda_115(String accessToken, ID addressId, l1 mutation) {
        mutation.b("customerDefaultAddressUpdate");
        mutation.a.append("(customerAccessToken:");
        e_2.a(mutation.a, accessToken);
        mutation.a.append(",addressId:");
        e_2.a(mutation.a, addressId.toString());
        mutation.a.append(')');
        mutation.a.append('{');
        updateDefaultAddressQuery$lambda_115$lambda_114(new p0(mutation.a));
        mutation.a.append('}');
    }

    /**
     * Selects only the customer id and userErrors. The new default address itself is not returned,
     * so the caller must refetch or update its local copy.
     */
    private static final void updateDefaultAddressQuery$lambda_115$lambda_114(p0 payload) {
        payload.b("customer");
        payload.a.append('{');
        updateDefaultAddressQuery$lambda_115$lambda_114$lambda_112(new q0(payload.a));
        payload.a.append('}');
        payload.b("userErrors");
        payload.a.append('{');
        updateDefaultAddressQuery$lambda_115$lambda_114$lambda_113(new o2(payload.a));
        payload.a.append('}');
    }

    private static final void updateDefaultAddressQuery$lambda_115$lambda_114$lambda_112(q0 customer) {
        customer.b("id");
    }

    private static final void updateDefaultAddressQuery$lambda_115$lambda_114$lambda_113(o2 userError) {
        userError.b("field");
        userError.b("message");
    }

    /**
     * The checkout id comes from checkOutIDs.toString() and is written before the email. The literal
     * ",email:" supplies the only separator.
     */
    private static final void updateUserEmail$lambda_151(ID checkOutIDs, String email, l1 mutation) {
        mutation.b("checkoutEmailUpdate");
        mutation.a.append("(checkoutId:");
        e_2.a(mutation.a, checkOutIDs.toString());
        mutation.a.append(",email:");
        e_2.a(mutation.a, email);
        mutation.a.append(')');
        mutation.a.append('{');
        updateUserEmail$lambda_151$lambda_150(new r(mutation.a));
        mutation.a.append('}');
    }

    private static final void updateUserEmail$lambda_151$lambda_150(r payload) {
        payload.b("checkout");
        payload.a.append('{');
        updateUserEmail$lambda_151$lambda_150$lambda_148(new v(payload.a));
        payload.a.append('}');
        payload.b("userErrors");
        payload.a.append('{');
        updateUserEmail$lambda_151$lambda_150$lambda_149(new o2(payload.a));
        payload.a.append('}');
    }

    private static final void updateUserEmail$lambda_151$lambda_150$lambda_148(v checkout) {
        checkout.b("webUrl");
        checkout.b("ready");
    }

    private static final void updateUserEmail$lambda_151$lambda_150$lambda_149(o2 userError) {
        userError.b("field");
        userError.b("message");
    }

    /**
     * Builds the customerUpdate input. firstName and lastName are wrapped with d_2.a, and the
     * other four holders come from d_2.b(). Each key is written only when its holder's o flag is
     * set. Example: if only the two names are flagged, the object text is
     * {firstName:<first>,lastName:<last>}.
     */
    private static final void updateUserInformation$lambda_253(String accessToken, String firstName, String lastName,
            l1 mutation) {
        d_2 email = d_2.b();
        d_2 phone = d_2.b();
        d_2 password = d_2.b();
        d_2 acceptsMarketing = d_2.b();
        d_2 firstNameInput = d_2.a(firstName);
        d_2 lastNameInput = d_2.a(lastName);
        mutation.b("customerUpdate");
        mutation.a.append("(customerAccessToken:");
        e_2.a(mutation.a, accessToken);
        mutation.a.append(",customer:");
        StringBuilder builder = mutation.a;
        builder.append('{');
        // Only inputs marked as defined are written into the customer object
        String separator = "";
        if (firstNameInput.o) {
            builder.append(separator);
            builder.append("firstName:");
            Object value = firstNameInput.n;
            if (value != null) {
                e_2.a(builder, (String) value);
            } else {
                builder.append("null");
            }
            // After the first written key the separator becomes ",", so every later key is
            // preceded by a comma and the object never starts with one, whichever subset of flags
            // is set.
            separator = ",";
        }
        if (lastNameInput.o) {
            builder.append(separator);
            builder.append("lastName:");
            Object value = lastNameInput.n;
            if (value != null) {
                e_2.a(builder, (String) value);
            } else {
                builder.append("null");
            }
            separator = ",";
        }
        if (email.o) {
            builder.append(separator);
            builder.append("email:");
            Object value = email.n;
            if (value != null) {
                e_2.a(builder, (String) value);
            } else {
                builder.append("null");
            }
            separator = ",";
        }
        if (phone.o) {
            builder.append(separator);
            builder.append("phone:");
            Object value = phone.n;
            if (value != null) {
                e_2.a(builder, (String) value);
            } else {
                builder.append("null");
            }
            separator = ",";
        }
        if (password.o) {
            builder.append(separator);
            builder.append("password:");
            Object value = password.n;
            if (value != null) {
                e_2.a(builder, (String) value);
            } else {
                builder.append("null");
            }
            separator = ",";
        }
        if (acceptsMarketing.o) {
            builder.append(separator);
            builder.append("acceptsMarketing:");
            Object value = acceptsMarketing.n;
            if (value != null) {
                // acceptsMarketing is appended as an Object, not through e_2.a, just as in
                // registration.
                builder.append(value);
            } else {
                builder.append("null");
            }
        }
        builder.append('}');
        mutation.a.append(')');
        mutation.a.append('{');
        updateUserInformation$lambda_253$lambda_252(new t0(mutation.a));
        mutation.a.append('}');
    }

    private static final void updateUserInformation$lambda_253$lambda_252(t0 payload) {
        payload.b("customer");
        payload.a.append('{');
        updateUserInformation$lambda_253$lambda_252$lambda_250(new q0(payload.a));
        payload.a.append('}');
        payload.b("userErrors");
        payload.a.append('{');
        updateUserInformation$lambda_253$lambda_252$lambda_251(new o2(payload.a));
        payload.a.append('}');
    }

    /**
     * firstName, lastName and email come back so the caller can refresh its stored profile from
     * the same response.
     */
    private static final void updateUserInformation$lambda_253$lambda_252$lambda_250(q0 customer) {
        customer.b("firstName");
        customer.b("lastName");
        customer.b("email");
    }

    private static final void updateUserInformation$lambda_253$lambda_252$lambda_251(o2 userError) {
        userError.b("field");
        userError.b("message");
    }

    /**
     * The customer fields for the profile: id, names, displayName and email.
     * userInfoQuery$lambda_19 supplies the token to j2.d.
     */
    private static final void userInfoQuery$lambda_19$lambda_18(q0 customer) {
        customer.b("id");
        customer.b("firstName");
        customer.b("lastName");
        customer.b("displayName");
        customer.b("email");
    }

    public static final l1 addNewAddress(String accessToken, String firstName, String lastName, String address1,
            String address2, String company, String city, String country, String province, String zip, String phone) {
        // The d1 holders map as n address1, o address2, p city, q company, r country, s firstName,
        // t lastName, u phone, v province, w zip. updateAddress uses the same mapping. Every
        // value, null included, is wrapped with d_2.a.
        d1 inputAddress = new d1();
        inputAddress.n = d_2.a(address1);
        inputAddress.o = d_2.a(address2);
        inputAddress.p = d_2.a(city);
        inputAddress.r = d_2.a(country);
        inputAddress.s = d_2.a(firstName);
        inputAddress.t = d_2.a(lastName);
        inputAddress.u = d_2.a(phone);
        inputAddress.v = d_2.a(province);
        inputAddress.q = d_2.a(company);
        inputAddress.w = d_2.a(zip);
        // "mutation{" opens the operation. The '}' appended after addNewAddressMutation closes it,
        // so the helper must leave its own braces balanced.
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        addNewAddressMutation(accessToken, inputAddress, mutation);
        builder.append('}');
        return mutation;
    }

    /**
     * The caller's list of already loaded AddressEdge items decides the page. An empty list asks
     * for the opening page, and a list ending in a cursor asks for the one after it.
     */
    public static final j2 addressBookQuery(String accessToken, List<AddressEdge> mailingAddressEdgeList) {
        StringBuilder builder = new StringBuilder("{");
        j2 root = new j2(builder);
        addressBookQuery$lambda_108(accessToken, mailingAddressEdgeList, root);
        builder.append('}');
        return root;
    }

    /*
     * Builds the Storefront GraphQL queries and mutations. Each builder opens the document,
     * lets a definition method write its body and then closes it.
     */

    public static final l1 applyCouponQuery(String couponCode, String checkoutID) {
        // Builds the discount-code mutation through the builder classes.
        // checkoutApplyCouponCodeQuery builds a different checkoutDiscountCodeApply text as a
        // finished String with a larger selection.
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        applyCouponMutation(couponCode, checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public static final j2 boostProductListQuery(ProductCollectionSortKeys productCollectionSortKeys, boolean isSort, int limit, String handle,
            List<SearchProducts> productList) {
        // The public parameter order differs from the helper's: isSort is passed on as the reverse
        // flag, and handle moves to the front. productList must hold SearchProducts, whose
        // getCursors supplies the cursor.
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        boostProductListQueryRoot(handle, limit, productCollectionSortKeys, isSort, productList, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final j2 checkCheckoutComplete(String checkoutId) {
        // Useful for polling after payment. The order fields in the response are what the caller
        // checks to learn whether the checkout has been turned into an order.
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        checkCheckoutCompleteQuery(checkoutId, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final l1 checkoutByGooglePay(String checkoutId, n2 checkoutInput) {
        // The n2 input is read field by field with its holders' o flags tested, so unset optional
        // fields leave no key in the text.
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutByGooglePayMutation(checkoutId, checkoutInput, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public static final l1 checkoutCompleteFree(String checkoutId) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutCompleteFreeMutation(checkoutId, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public static final l1 checkoutCouponCodeRemove(String checkoutID) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutCouponCodeRemoveMutation(checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public static final l1 checkoutDiscountCodeRemove(String checkoutID) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutDiscountCodeRemoveMutation(checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public static final l1 checkoutGiftCardApply(String giftCode, String checkoutID) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutGiftCardApplyMutation(giftCode, checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public static final l1 checkoutGiftCardRemove(String giftCode, String checkoutID) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutGiftCardRemoveMutation(giftCode, checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public static final l1 checkoutGiftCodeApply(String giftCode, String checkoutID) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutGiftCodeApplyMutation(giftCode, checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public static final l1 checkoutShippingAddressUpdate(d1 mailingAddressInput, String checkoutID) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutShippingAddressUpdateMutation(mailingAddressInput, checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public static final l1 checkoutShippingLineUpdate(String checkoutId, String shippingRateHandle) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutShippingLineUpdateMutation(checkoutId, shippingRateHandle, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public static final j2 collectionListQuery(int limit, List<? extends a0> collectionEdgeList) {
        // The list elements must be a0 so their a() cursor can be read. Passing an empty list asks
        // for the opening page sorted by TITLE.
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        collectionListQueryShop(limit, collectionEdgeList, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final j2 collectionQuery(String influencer, int limit, List<? extends a0> collectionEdgeList) {
        // influencer is written as the collections query argument with sortKey RELEVANCE. It must
        // be non-null, or collectionQueryShop throws before writing.
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        collectionQueryShop(limit, collectionEdgeList, influencer, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final l1 createCheckout(List<? extends u> checkoutLineItemInputList, List<? extends i_2> customAttributes) {
        // Only the line items (o) and custom attributes (r) are set on the m_2 input. Note, email
        // and shipping address are left as the constructor gave them; the five-argument overload
        // sets those too.
        m_2 input = new m_2();
        input.o = d_2.a(checkoutLineItemInputList);
        input.r = d_2.a(customAttributes);
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        createCheckout$lambda_147(input, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public static final j2 crossSellProductQuery(List<? extends ID> id) {
        // The ID list is handed to j2.e, which writes one Product block selection per node via
        // crossSellProductQueryProduct.
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        crossSellProductQuery$lambda_228(id, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final l1 deleteAddress(ID id, String accessToken) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        deleteAddressMutation(id, accessToken, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public static final j2 getAllPopularProduct(List<? extends ID> id) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        getAllPopularProduct$lambda_171(id, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    /**
     * Takes no arguments, so every call produces the same text.
     */
    public static final j2 getCardVaultURL() {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        getCardVaultURLShop(rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final j2 getCategories() {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        getCategoriesShop(rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final j2 getDefaultAddress(String accessToken) {
        // The access token is handed to j2.d together with a callback that selects only the
        // default address.
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        getDefaultAddress$lambda_111(accessToken, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    /*
     * Builds GraphQL operation text. Queries open with a bare brace, which GraphQL reads as an
     * anonymous query, and mutations open with "mutation{". Each builder makes a new StringBuilder, so
     * no call shares text with another.
     */
    // Each builder below opens the query text, lets a define* helper add the fields, then closes it.

    public static final j2 getProductSubscription(String tag) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        getProductSubscriptionShop(tag, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final j2 giftListQuery(ProductCollectionSortKeys productCollectionSortKeys, boolean isSort, int limit, String handle,
            List<? extends a2> productEdgeList) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        giftListQueryShop(handle, limit, productEdgeList, productCollectionSortKeys, isSort, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final l1 loginQuery(String email, String pass) {
        // Produces a one-field mutation; registrationQuery appends the same login field after
        // customerCreate.
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        loginQuery$lambda_3(email, pass, mutation);
        builder.append('}');
        return mutation;
    }

    public static final j2 orderHistoryQuery(String accessToken, ArrayList<OrdersEdge> orderEdgeList) {
        // The parameter is an ArrayList, not a List, because the helper chain down to
        // orderHistoryOrdersArgs is typed on ArrayList.
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        orderHistoryQuery$lambda_130(accessToken, orderEdgeList, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final j2 productDetailQuery(String productId) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        productDetailNodeQuery(productId, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final j2 productDetailsQuery2(String productId) {
        // One request returns the product, its media and, as a second root field, its
        // recommendations for the same id.
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        productDetailsQuery2Node(productId, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final j2 productDetailsQueryFeaturedProduct(String productId) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        productDetailsQueryFeaturedProductShopFields(productId, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final j2 productListQuery(ProductCollectionSortKeys productCollectionSortKeys, boolean isSort, int limit,
            String handle, List<ShopifyProductEdge> productList) {
        // isSort becomes reverse, and productList must hold ShopifyProductEdge items for the
        // cursor lookup.
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        productListQueryShopFields(handle, limit, productCollectionSortKeys, isSort, productList, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public static final l1 registrationQuery(String email, String pass, String fName, String lName) {
        // The public order is email, pass, fName, lName. The helper takes fName, lName, email,
        // pass, and this call reorders them; all four are Strings, so a mistake here would still
        // compile.
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        registrationQueryMutation(fName, lName, email, pass, mutation);
        builder.append('}');
        return mutation;
    }

    public static final l1 renewToken(String accessToken) {
        // Call before the current token's expiresAt passes; the response's new token and expiresAt
        // replace the stored ones.
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        renewTokenMutation(accessToken, mutation);
        builder.append('}');
        return mutation;
    }

    public static final l1 resetPassword(String email) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        resetPasswordMutation(email, mutation);
        builder.append('}');
        return mutation;
    }

    public static final j2 searchQuery(String query, String cursor) {
        // A null cursor asks for the opening page; passing the endCursor-style value from a
        // previous result's last edge asks for the next one.
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        searchQueryShopFields(query, cursor, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    // Builds the GraphQL queries and mutations for shipping, account, address and checkout operations.
    public static final j2 shippingRate(String checkOutIds) {
        // Goes through the public method buildShippingRateRoot, which forwards to
        // shippingRate$lambda_156.
        StringBuilder builder = new StringBuilder("{");
        j2 root = new j2(builder);
        buildShippingRateRoot(checkOutIds, root);
        builder.append('}');
        return root;
    }

    public static final j2 subscriptionListQuery(ProductCollectionSortKeys productCollectionSortKeys, boolean isSort, int limit, String handle) {
        // There is no list or cursor parameter, so this query can fetch only the opening page of
        // the collection's products.
        StringBuilder builder = new StringBuilder("{");
        j2 root = new j2(builder);
        subscriptionListQuery$lambda_186(handle, limit, productCollectionSortKeys, isSort, root);
        builder.append('}');
        return root;
    }

    public static final l1 updateAddress(String accessToken, ID id, String firstName, String lastName, String address1,
            String address2, String company, String city, String country, String province, String zip, String phone) {
        // Same holder mapping as addNewAddress. The only differences are the id argument and the
        // update payload type.
        d1 addressInput = new d1();
        addressInput.n = d_2.a(address1);
        addressInput.o = d_2.a(address2);
        addressInput.p = d_2.a(city);
        addressInput.r = d_2.a(country);
        addressInput.s = d_2.a(firstName);
        addressInput.t = d_2.a(lastName);
        addressInput.u = d_2.a(phone);
        addressInput.v = d_2.a(province);
        addressInput.q = d_2.a(company);
        addressInput.w = d_2.a(zip);
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        updateAddress$lambda_138(accessToken, id, addressInput, mutation);
        builder.append('}');
        return mutation;
    }

    public static final l1 updateDefaultAddressQuery(String accessToken, ID addressId) {
        // Goes through buildUpdateDefaultAddressInto, which forwards unchanged to
        // updateDefaultAddressQuery$lambda_115.
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        buildUpdateDefaultAddressInto(accessToken, addressId, mutation);
        builder.append('}');
        return mutation;
    }

    public static final l1 updateUserEmail(ID checkOutIDs, String email) {
        // The checkout id is an ID and is written through its toString, unlike shippingRate, which
        // takes a String id.
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        updateUserEmail$lambda_151(checkOutIDs, email, mutation);
        builder.append('}');
        return mutation;
    }

    public static final l1 updateUserInformation(String accessToken, String firstName, String lastName) {
        // Only first and last name can be changed through this entry point; the other four
        // customer keys are written only if their d_2.b() holders have o set.
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        buildUpdateUserInformationMutation(accessToken, firstName, lastName, mutation);
        builder.append('}');
        return mutation;
    }

    public static final j2 userInfoQuery(String accessToken) {
        // The access token is handed to j2.d together with a callback that selects the five
        // profile fields.
        StringBuilder builder = new StringBuilder("{");
        j2 root = new j2(builder);
        userInfoQuery$lambda_19(accessToken, root);
        builder.append('}');
        return root;
    }

    public static final l1 createCheckout(List<? extends u> checkoutLineItemInputList, List<? extends i_2> customAttributes,
            String note, String email, d1 mailingAddressInput) {
        // The holders map as o line items, r custom attributes, q note, p shipping address and n
        // email. Every value, null included, is wrapped with d_2.a, so the five-argument overload
        // marks all five as set.
        m_2 input = new m_2();
        input.o = d_2.a(checkoutLineItemInputList);
        input.r = d_2.a(customAttributes);
        input.q = d_2.a(note);
        input.p = d_2.a(mailingAddressInput);
        input.n = d_2.a(email);
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        createCheckout$lambda_325(input, mutation);
        builder.append('}');
        return mutation;
    }

    private GraphQLQuery() {}

    // Static entry points that forward to the query-building lambdas.

    public static void buildRenewTokenAccessToken(j0 accessTokenQuery) {
        // Despite its name, this writes the whole renewal payload, customerAccessToken and
        // userErrors, into the given j0 wrapper, not only the token.
        renewTokenPayload(accessTokenQuery);
    }

    public static void buildProductListQueryProduct(e2 productQuery) {
        productListQueryProductFields(productQuery);
    }

    public static void buildCheckoutByGooglePayMutation(String checkoutId, n2 paymentInput, l1 mutation) {
        checkoutByGooglePayMutation(checkoutId, paymentInput, mutation);
    }

    /**
     * The second parameter, named searchQuery, is passed on as the after cursor, and term is the
     * search text.
     */
    public static void buildSearchQueryShop(String term, String searchQuery, m2 shopQuery) {
        searchQuery$lambda_85$lambda_84(term, searchQuery, shopQuery);
    }

    public static void buildGetCardVaultURLPaymentSettings(w1 paymentSettingsQuery) {
        getCardVaultURLCardVault(paymentSettingsQuery);
    }

    /**
     * checkoutGiftCodeApplyMutation calls this method, so it is part of the gift code path and not
     * only an outside entry point.
     */
    public static void buildCheckoutGiftCodeApplyPayload(s payloadQuery) {
        checkoutGiftCodeApplyPayload(payloadQuery);
    }

    public static void buildGiftListLines(e2 productQuery) {
        giftListProduct(productQuery);
    }

    /**
     * shippingRate calls this method; changing its signature breaks that public builder.
     */
    public static void buildShippingRateRoot(String checkOutIds, j2 root) {
        shippingRate$lambda_156(checkOutIds, root);
    }

    public static void buildCheckoutByGooglePayPayment(v1 paymentQuery) {
        checkoutByGooglePayPaymentFields(paymentQuery);
    }

    public static void buildResetPasswordUserErrors(o2 userErrorQuery) {
        resetPasswordUserErrorFields(userErrorQuery);
    }

    public static void buildProductListItemQuery(i2 variantQuery) {
        productListQueryVariantFields(variantQuery);
    }

    public static void buildCheckoutGiftCodeApplyGiftCard(h_2 giftCardQuery) {
        appliedGiftCardFields(giftCardQuery);
    }

    public static void buildCheckoutGiftCardApplyUserErrors(o2 userErrorQuery) {
        checkoutGiftCardApplyErrors(userErrorQuery);
    }

    public static void buildShippingRateNode(m1 nodeQuery) {
        shippingRate$lambda_156$lambda_155(nodeQuery);
    }

    public static void buildProductDetailQueryVariant(i2 variantQuery) {
        productDetailVariant(variantQuery);
    }

    public static void buildProductDetailsQuery2VariantEdge(h2 variantEdgeQuery) {
        productDetailsQuery2EdgeNodeFields(variantEdgeQuery);
    }

    public static void buildCheckoutShippingLineUpdateCheckout(v checkoutQuery) {
        checkoutShippingLineUpdateCheckout(checkoutQuery);
    }

    /**
     * addressBookQueryBody calls this method to fill the addresses arguments, so it sits on the
     * main address book path.
     */
    public static void buildAddressBookQueryArguments(List list, q0.a addressesArguments) {
        addressBookQueryArguments(list, addressesArguments);
    }

    public static void buildCreateCheckoutShippingRate(l2 shippingRateQuery) {
        createCheckoutRate(shippingRateQuery);
    }

    public static void buildGiftListItem(b2 productEdgeQuery) {
        giftListEdge(productEdgeQuery);
    }

    public static void buildCheckoutByGooglePayPayload(l_2 payloadQuery) {
        checkoutByGooglePayPayloadFields(payloadQuery);
    }

    public static void buildSearchQueryItem(i2 variantQuery) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_80$lambda_79$lambda_78(variantQuery);
    }

    public static void buildCheckoutCompleteFreeMutation(String checkoutId, l1 mutation) {
        checkoutCompleteFreeMutation(checkoutId, mutation);
    }

    public static void buildProductDetailsQueryFeaturedProductImage(z0 imageQuery) {
        productDetailsQueryFeaturedProductVariantImageFields(imageQuery);
    }

    public static void buildSubscriptionListProduct(e2 productQuery) {
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181(productQuery);
    }

    /**
     * title reaches the collection handle argument, maxRecords the product count and handleList
     * the SearchProducts list that supplies the cursor.
     */
    public static void buildBoostProductListQueryRoot(String title, int maxRecords, ProductCollectionSortKeys productCollectionSortKeys,
            boolean isReverse, List handleList, j2 root) {
        boostProductListQueryRoot(title, maxRecords, productCollectionSortKeys, isReverse, handleList, root);
    }

    public static void buildGiftListPageInfo(u1 pageInfoQuery) {
        giftListPageInfo(pageInfoQuery);
    }

    public static void buildCheckoutShippingAddressUpdatePayload(w payloadQuery) {
        checkoutShippingAddressUpdatePayload(payloadQuery);
    }

    /**
     * updateUserInformation calls this method.
     */
    public static void buildUpdateUserInformationMutation(String accessToken, String firstName, String lastName,
            l1 mutation) {
        updateUserInformation$lambda_253(accessToken, firstName, lastName, mutation);
    }

    public static void buildAddressBookQueryConnection(b1 addressConnectionQuery) {
        addressBookQueryEdges(addressConnectionQuery);
    }

    public static void buildAddressBookQueryEdge(c1 addressEdgeQuery) {
        addressBookQueryNode(addressEdgeQuery);
    }

    /**
     * checkoutCompleteFreeMutation calls this method to write its payload.
     */
    public static void buildCheckoutCompleteFreePayload(d.m.a.k_2 payloadQuery) {
        checkoutCompleteFreePayload(payloadQuery);
    }

    public static void buildApplyCouponQueryPayload(p_2 payloadQuery) {
        applyCouponPayloadFields(payloadQuery);
    }

    public static void buildSearchQueryProduct(e2 productQuery) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81(productQuery);
    }

    public static void buildSearchQueryVariantEdge(h2 variantEdgeQuery) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_80$lambda_79(variantEdgeQuery);
    }

    public static void buildBoostProductListQueryImageEdge(y0 imageEdgeQuery) {
        boostProductListImageNode(imageEdgeQuery);
    }

    public static void buildCheckoutGiftCodeApplyCheckout(v checkoutQuery) {
        checkoutGiftCodeApplyCheckout(checkoutQuery);
    }

    /**
     * The parameter named handle is written as the node id, so it must hold a product id.
     */
    public static void buildProductDetailQueryRoot(String handle, j2 root) {
        productDetailNodeQuery(handle, root);
    }

    public static void buildGetProductSubscriptionProductEdge(b2 productEdgeQuery) {
        getProductSubscriptionEdge(productEdgeQuery);
    }

    public static void buildGetProductSubscriptionVariant(i2 variantQuery) {
        getProductSubscriptionVariant(variantQuery);
    }

    public static void buildCheckoutDiscountCodeRemovePayload(q payloadQuery) {
        checkoutDiscountCodeRemovePayload(payloadQuery);
    }

    public static void buildCrossSellProductQueryImage(z0 imageQuery) {
        crossSellProductQueryVariantImage(imageQuery);
    }

    public static void buildCrossSellProductQueryImageEdge(y0 imageEdgeQuery) {
        crossSellProductQueryVariantEdge(imageEdgeQuery);
    }

    public static void buildGiftListImage(z0 imageQuery) {
        giftListImageSrc(imageQuery);
    }

    public static void buildUpdateUserEmailPayload(o2 userErrorQuery) {
        updateUserEmail$lambda_151$lambda_150$lambda_149(userErrorQuery);
    }

    public static void buildResetPasswordMutation(String email, l1 mutation) {
        resetPasswordMutation(email, mutation);
    }

    public static void buildProductDetailQueryImageEdge(y0 imageEdgeQuery) {
        productDetailImageEdge(imageEdgeQuery);
    }

    public static void buildGetCardVaultURLRoot(j2 root) {
        getCardVaultURLShop(root);
    }

    /**
     * Writes the same shippingRates and ready selection as
     * buildCreateCheckoutAvailableShippingRates; both call createCheckoutRates.
     */
    public static void buildCreateCheckoutPayloadShippingRates(j_2 shippingRatesQuery) {
        createCheckoutRates(shippingRatesQuery);
    }

    public static void buildGetDefaultAddressFields(e1 addressQuery) {
        getDefaultAddressFields(addressQuery);
    }

    /**
     * As with buildProductDetailQueryRoot, handle is written as the node id and as the
     * recommendations productId.
     */
    public static void buildProductDetailsQuery2Root(String handle, j2 root) {
        productDetailsQuery2Node(handle, root);
    }

    public static void buildAddressBookQueryPageInfo(u1 pageInfoQuery) {
        addressBookQueryPageInfo(pageInfoQuery);
    }

    public static void buildUpdateUserInformationPayload(o2 userErrorQuery) {
        updateUserInformation$lambda_253$lambda_252$lambda_251(userErrorQuery);
    }

    /**
     * The list named tags is handed to j2.e as the node id list, so it must hold product IDs.
     */
    public static void buildCrossSellProductQueryRoot(List tags, j2 root) {
        crossSellProductQuery$lambda_228(tags, root);
    }

    public static void buildAddressBookQueryRoot(String accessToken, List list, j2 root) {
        addressBookQuery$lambda_108(accessToken, list, root);
    }

    public static void buildGetProductSubscriptionShop(String handle, m2 shopQuery) {
        getProductSubscription$lambda_216$lambda_215(handle, shopQuery);
    }

    public static void buildCreateCheckoutAvailableShippingRates(j_2 shippingRatesQuery) {
        createCheckoutRates(shippingRatesQuery);
    }

    public static void buildSearchQueryFields(b2 productEdgeQuery) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82(productEdgeQuery);
    }

    /**
     * Writes embeddedUrl, the field of the ExternalVideo media block, into the given v0 wrapper.
     */
    public static void buildProductDetailsQuery2Collection(v0 collectionQuery) {
        productDetailsQuery2ExternalVideoFields(collectionQuery);
    }

    public static void buildProductDetailsQuery2Variant(i2 variantQuery) {
        productDetailsQuery2VariantFields(variantQuery);
    }

    public static void buildGetAllPopularProductFields(e2 productQuery) {
        getAllPopularProductProductFields(productQuery);
    }

    /**
     * Calls createCheckoutPayloadFields, not createCheckoutEntriesPayload; the two write the same
     * field list, so the text is the same.
     */
    public static void buildCreateCheckoutEntries(v checkoutQuery) {
        createCheckoutPayloadFields(checkoutQuery);
    }

    public static void buildGetAllPopularProductRoot(List list, j2 root) {
        getAllPopularProduct$lambda_171(list, root);
    }

    public static void buildAddNewAddressFields(e1 addressQuery) {
        addNewAddressFields(addressQuery);
    }

    public static void buildRegistrationQueryCustomer(q0 customerQuery) {
        registrationQueryCustomerFields(customerQuery);
    }

    /**
     * tags is read as the loaded collection list, so it must hold a0 elements for the cursor
     * lookup.
     */
    public static void buildCollectionListQueryRoot(int maxRecords, List tags, j2 root) {
        collectionListQueryShop(maxRecords, tags, root);
    }

    public static void buildCheckCheckoutCompleteRoot(String checkoutId, j2 root) {
        checkCheckoutCompleteQuery(checkoutId, root);
    }

    public static void buildCheckCheckoutCompleteNode(m1 nodeQuery) {
        checkCheckoutCompleteCheckout(nodeQuery);
    }

    public static void buildCreateCheckoutPayloadUserErrors(o2 userErrorQuery) {
        createCheckoutErrors(userErrorQuery);
    }

    public static void buildUpdateAddressPayload(o2 userErrorQuery) {
        updateAddress$lambda_138$lambda_137$lambda_136(userErrorQuery);
    }

    public static void buildAddressBookQueryAddress(e1 addressQuery) {
        addressBookQueryAddressFields(addressQuery);
    }

    public static void buildShippingRateLines(l2 shippingRateQuery) {
        shippingRate$lambda_156$lambda_155$lambda_154$lambda_153$lambda_152(shippingRateQuery);
    }

    /**
     * The checkout id comes first here and the gift card code first in
     * checkoutGiftCodeApplyMutation. Both are plain Strings, so swapping them would still compile.
     */
    public static void buildCheckoutGiftCodeApplyMutation(String checkoutId, String giftCardCode, l1 mutation) {
        checkoutGiftCodeApplyMutation(giftCardCode, checkoutId, mutation);
    }

    /**
     * updateDefaultAddressQuery calls this method.
     */
    public static void buildUpdateDefaultAddressInto(String accessToken, ID addressId, l1 mutation) {
        updateDefaultAddressQuery$lambda_115(accessToken, addressId, mutation);
    }

    public static void buildGetCategoriesRoot(j2 root) {
        getCategoriesShop(root);
    }

    public static void buildBoostProductListQueryVariantEdge(h2 variantEdgeQuery) {
        boostProductListVariantNode(variantEdgeQuery);
    }

    public static void buildCheckoutShippingLineUpdateUserErrors(o2 userErrorQuery) {
        checkoutShippingLineUpdateErrors(userErrorQuery);
    }

    public static void buildProductDetailsQuery2Product(e2 productQuery) {
        productDetailsQuery2Fields(productQuery);
    }

    public static void buildProductDetailsQueryFeaturedProductFields(e2 productQuery) {
        productDetailsQueryFeaturedProductFields(productQuery);
    }

    public static void buildCollectionListQueryCollection(b0 collectionQuery) {
        collectionListQueryEdge(collectionQuery);
    }

    public static void buildApplyCouponQueryUserErrors(o2 userErrorQuery) {
        applyCouponErrors(userErrorQuery);
    }

    public static void buildGetProductSubscriptionImage(z0 imageQuery) {
        getProductSubscriptionImageSrc(imageQuery);
    }

    public static void buildProductDetailsQuery2Image(z0 imageQuery) {
        productDetailsQuery2MediaImageSourceFields(imageQuery);
    }

    public static void buildUpdateUserInformationFields(q0 customerQuery) {
        updateUserInformation$lambda_253$lambda_252$lambda_250(customerQuery);
    }

    public static void buildUpdateAddressFields(m0 payloadQuery) {
        updateAddress$lambda_138$lambda_137(payloadQuery);
    }

    public static void buildCrossSellProductQueryVariant(i2 variantQuery) {
        crossSellProductQueryVariant(variantQuery);
    }

    public static void buildSubscriptionListItem(i2 variantQuery) {
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_180$lambda_179$lambda_178(variantQuery);
    }

    /*
     * Holds the query builders for one storefront API as private static methods, with one public
     * static forwarder per builder. Each forwarder passes its arguments through unchanged and in the
     * same order, so a renamed or reordered builder parameter must be changed in its forwarder too.
     * Nesting depth shows in the names, so each forwarder is tied to exactly one builder.
     */
    // Static entry points that forward to the query-builder lambdas below.

    public static void callLoginQueryLambda3Lambda2Lambda1(u0 selection) {
        loginUserErrors(selection);
    }

    public static void callRenewTokenLambda7(String accessToken, l1 mutation) {
        renewTokenMutation(accessToken, mutation);
    }

    public static void callGetProductSubscriptionLambda216Lambda215Lambda214Lambda213Lambda212Lambda207Lambda206(y0 selection) {
        getProductSubscriptionImageEdge(selection);
    }

    public static void callProductDetailsQueryFeaturedProductLambda319Lambda318Lambda317Lambda314Lambda313(y0 selection) {
        productDetailsQueryFeaturedProductNodeEdgeFields(selection);
    }

    public static void callProductDetailsQueryFeaturedProductLambda319Lambda318Lambda317Lambda310Lambda309(h2 selection) {
        productDetailsQueryFeaturedProductVariantEdgeFields(selection);
    }

    public static void callCheckoutGiftCardRemoveLambda345Lambda344Lambda342(v selection) {
        checkoutGiftCardRemoveCheckoutFields(selection);
    }

    public static void callGetDefaultAddressLambda111(String accessToken, j2 query) {
        getDefaultAddress$lambda_111(accessToken, query);
    }

    public static void callCheckoutCompleteFreeLambda261Lambda260Lambda258(v selection) {
        checkoutCompleteFreeCheckoutFields(selection);
    }

    public static void callCrossSellProductQueryLambda228Lambda227Lambda226Lambda221Lambda220(h2 selection) {
        crossSellProductQueryImageEdge(selection);
    }

    public static void callCheckoutGiftCardApplyLambda333Lambda332(s selection) {
        checkoutGiftCardApplyPayload(selection);
    }

    /**
     * Fills the orders argument writer with first, after, reverse and sortKey. orderList must hold
     * OrdersEdge elements.
     */
    public static void callOrderHistoryQueryLambda130Lambda129Lambda116(ArrayList orderList, q0.b_2 selection) {
        orderHistoryOrdersArgs(orderList, selection);
    }

    public static void callBoostProductListQueryLambda63Lambda62Lambda61Lambda60Lambda59(u1 selection) {
        boostProductListPageInfo(selection);
    }

    public static void callCheckoutCouponCodeRemoveLambda336Lambda335(q selection) {
        checkoutCouponCodeRemovePayload(selection);
    }

    public static void callCheckoutShippingAddressUpdateLambda249Lambda248Lambda247(o2 selection) {
        checkoutShippingAddressUpdateErrors(selection);
    }

    public static void callSearchQueryLambda85Lambda84Lambda83Lambda65(u1 selection) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_65(selection);
    }

    public static void callOrderHistoryQueryLambda130(String accessToken, ArrayList orderList, j2 query) {
        orderHistoryQuery$lambda_130(accessToken, orderList, query);
    }

    public static void callUserInfoQueryLambda19(String accessToken, j2 query) {
        userInfoQuery$lambda_19(accessToken, query);
    }

    public static void callSearchQueryLambda85Lambda84Lambda83Lambda82Lambda81Lambda74Lambda73(y0 selection) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_74$lambda_73(selection);
    }

    public static void callGetAllPopularProductLambda171Lambda170Lambda169Lambda168Lambda167(y0 selection) {
        getAllPopularProductVariantEdge(selection);
    }

    public static void callCreateCheckoutLambda325Lambda324Lambda323(o2 selection) {
        createCheckoutEntriesErrors(selection);
    }

    public static void callShippingRateLambda156Lambda155Lambda154Lambda153(j_2 selection) {
        shippingRate$lambda_156$lambda_155$lambda_154$lambda_153(selection);
    }

    public static void callProductListQueryLambda45Lambda44(String handle, int count, ProductCollectionSortKeys sortKey, boolean reverse,
            List productList, m2 query) {
        productListQuery$lambda_45$lambda_44(handle, count, sortKey, reverse, productList, query);
    }

    public static void callRegistrationQueryLambda17Lambda16Lambda15(u0 selection) {
        registrationQueryCustomerUserErrorFields(selection);
    }

    public static void callGiftListQueryLambda202(String handle, int count, List productEdgeList, ProductCollectionSortKeys sortKey,
            boolean reverse, j2 query) {
        giftListQueryShop(handle, count, productEdgeList, sortKey, reverse, query);
    }

    public static void callCheckCheckoutCompleteLambda160Lambda159Lambda158Lambda157(t1 selection) {
        checkCheckoutCompleteOrderFields(selection);
    }

    /**
     * j2.d receives the token and a callback that writes the customer's addresses and default
     * address into the selection it opens.
     */
    private static final void addressBookQuery$lambda_108(String accessToken, List mailingAddressEdgeList, j2 query) {
        query.d(accessToken, customer -> addressBookQueryBody(mailingAddressEdgeList, customer));
    }

    public static void callBoostProductListQueryLambda63Lambda62Lambda61Lambda60Lambda58(b2 selection) {
        boostProductListNode(selection);
    }

    public static void callProductDetailsQueryFeaturedProductLambda319Lambda318Lambda317Lambda310Lambda309Lambda308(i2 selection) {
        productDetailsQueryFeaturedProductVariantFields(selection);
    }

    public static void callSubscriptionListQueryLambda186Lambda185Lambda184Lambda183Lambda182(b2 selection) {
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182(selection);
    }

    public static void callGetCategoriesLambda235Lambda234Lambda233Lambda232Lambda231(c0 selection) {
        getCategoriesNode(selection);
    }

    public static void callProductDetailsQuery2Lambda304Lambda294Lambda293Lambda290Lambda289(y0 selection) {
        productDetailsQuery2NodeEdgeFields(selection);
    }

    /**
     * Passes the handle to m2.d, which selects the collection, and hands the remaining paging
     * values on to the next method in the chain.
     */
    private static final void boostProductListQuery$lambda_63$lambda_62(String handle, int count,
            ProductCollectionSortKeys productCollectionSortKeys, boolean reverse, List productList, m2 query) {
        query.d(handle,
                collection -> boostProductListQuery$lambda_63$lambda_62$lambda_61(count, productCollectionSortKeys,
                reverse, productList, collection));
    }

    /**
     * c0.e takes an argument callback for the products field and a selection callback that writes
     * its edges and pageInfo.
     */
    private static final void boostProductListQuery$lambda_63$lambda_62$lambda_61(int count, ProductCollectionSortKeys productCollectionSortKeys,
            boolean reverse, List productList, c0 collection) {
        collection.e(args -> boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_46(count,
                productCollectionSortKeys, reverse, productList, args),
                selection -> boostProductListEdges(selection));
    }

    /**
     * Unlike giftListEdgesArgs, the count, sort key and reverse flag are written before the
     * cursor. When the list is empty or its last element is null, b receives null.
     */
    private static final void boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_46(int count,
            ProductCollectionSortKeys productCollectionSortKeys, boolean reverse, List productList, c0.a args) {
        args.c(count);
        args.e(productCollectionSortKeys);
        args.d(reverse);
        // Continue after the cursor of the last loaded product, if any.
        boolean hasProducts = !productList.isEmpty();
        String cursor = null;
        if (hasProducts) {
            SearchProducts lastProduct = (SearchProducts) productList.get(productList.size() - 1);
            if (lastProduct != null) {
                cursor = lastProduct.getCursors();
            }
        }
        args.b(cursor);
    }

    /**
     * Boost list image arguments: 25 goes to b and 480 to c.
     */
    private static final void boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58$lambda_57$lambda_47(e2.b_2 args) {
        args.b(25);
        args.c(480);
    }

    private static final void boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58$lambda_57$lambda_51(e2.e_2 args) {
        args.b(3);
    }

    private static final void boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58$lambda_57$lambda_53(e2.g_2 args) {
        args.b(100);
    }

    /**
     * checkoutId comes before discountCode here, and after it in applyCouponMutation. Both are
     * Strings, so a swap compiles silently.
     */
    public static void callApplyCouponQueryLambda266(String checkoutId, String discountCode, l1 mutation) {
        applyCouponMutation(discountCode, checkoutId, mutation);
    }

    public static void callSubscriptionListQueryLambda186Lambda185(String handle, int count, ProductCollectionSortKeys sortKey,
            boolean reverse, m2 query) {
        subscriptionListQuery$lambda_186$lambda_185(handle, count, sortKey, reverse, query);
    }

    public static void callGiftListQueryLambda202Lambda201Lambda200Lambda199Lambda197Lambda196Lambda195Lambda194Lambda193(i2 selection) {
        giftListVariant(selection);
    }

    public static void callProductDetailQueryLambda100Lambda99Lambda98Lambda97Lambda96Lambda95Lambda94(k2 selection) {
        productDetailSelectedOption(selection);
    }

    public static void callCollectionQueryLambda243Lambda242(int count, List collectionEdgeList, String influencer,
            m2 query) {
        collectionQuery$lambda_243$lambda_242(count, collectionEdgeList, influencer, query);
    }

    public static void callCheckoutGiftCardRemoveLambda345Lambda344Lambda343(o2 selection) {
        checkoutGiftCardRemoveErrors(selection);
    }

    /**
     * m2.e takes the collections argument callback and the connection selection callback, both
     * built on the same shop buffer.
     */
    private static final void collectionListQuery$lambda_27$lambda_26(int count, List collectionEdgeList, m2 query) {
        query.e(args -> collectionListQueryArgs(count, collectionEdgeList, args),
                selection -> collectionListQueryConnection(selection));
    }

    private static final void collectionQuery$lambda_243$lambda_242(int count, List collectionEdgeList, String influencer,
            m2 query) {
        query.e(args -> collectionQueryArgs(count, collectionEdgeList, influencer, args),
                selection -> collectionQueryConnection(selection));
    }

    /**
     * l1.d receives the m_2 input and a callback for the payload selection. The five-argument
     * overload uses createCheckout$lambda_325 with the same shape.
     */
    private static final void createCheckout$lambda_147(m_2 input, l1 mutation) {
        mutation.d(input, payload -> createCheckoutMutation(payload));
    }

    private static final void createCheckout$lambda_325(m_2 input, l1 mutation) {
        mutation.d(input, payload -> createCheckoutEntriesMutation(payload));
    }

    /**
     * j2.e receives the ID list and a per-node callback that opens the Product block.
     */
    private static final void crossSellProductQuery$lambda_228(List ids, j2 query) {
        query.e(ids, node -> crossSellProductQueryProduct(node));
    }

    private static final void crossSellProductQuery$lambda_228$lambda_227$lambda_226$lambda_217(e2.g_2 args) {
        args.b(1);
    }

    private static final void crossSellProductQuery$lambda_228$lambda_227$lambda_226$lambda_222(e2.b_2 args) {
        args.b(1);
    }

    public static void callCheckoutCompleteFreeLambda261Lambda260Lambda259(o2 selection) {
        checkoutCompleteFreeErrors(selection);
    }

    public static void callLoginQueryLambda3Lambda2Lambda0(i0 selection) {
        loginAccessToken(selection);
    }

    public static void callProductDetailQueryLambda100Lambda99Lambda98(e2 selection) {
        productDetailFields(selection);
    }

    public static void callOrderHistoryQueryLambda130Lambda129Lambda128Lambda126Lambda125Lambda124Lambda123Lambda122Lambda121(i2 selection) {
        orderHistoryVariant(selection);
    }

    public static void callRegistrationQueryLambda17Lambda13(o0 selection) {
        registrationQueryCustomer(selection);
    }

    public static void callCreateCheckoutLambda147Lambda146Lambda144(v selection) {
        createCheckoutPayloadFields(selection);
    }

    public static void callGiftListQueryLambda202Lambda201Lambda200Lambda199Lambda197Lambda196Lambda195Lambda194(h2 selection) {
        giftListVariantEdge(selection);
    }

    public static void callGetAllPopularProductLambda171Lambda170Lambda169Lambda164Lambda163Lambda162(i2 selection) {
        getAllPopularProductImagePrice(selection);
    }

    public static void callCheckoutShippingAddressUpdateLambda249Lambda248Lambda246Lambda245(j_2 selection) {
        checkoutShippingAddressUpdateRates(selection);
    }

    public static void callProductDetailsQuery2Lambda304Lambda294Lambda293Lambda280Lambda279Lambda278Lambda277Lambda276(z0 selection) {
        productDetailsQuery2MediaImageSourceFields(selection);
    }

    public static void callDeleteAddressLambda141Lambda140(l0 selection) {
        deleteAddressPayloadFields(selection);
    }

    public static void callGetCategoriesLambda235Lambda234(m2 query) {
        getCategories$lambda_235$lambda_234(query);
    }

    public static void callCheckoutGiftCardRemoveLambda345Lambda344(t selection) {
        checkoutGiftCardRemovePayload(selection);
    }

    public static void callRegistrationQueryLambda17Lambda16Lambda14(i0 selection) {
        registrationQueryAccessTokenFields(selection);
    }

    public static void callProductDetailsQueryFeaturedProductLambda319(String productId, j2 query) {
        productDetailsQueryFeaturedProductShopFields(productId, query);
    }

    public static void callCollectionListQueryLambda27Lambda26(int count, List collectionEdgeList, m2 query) {
        collectionListQuery$lambda_27$lambda_26(count, collectionEdgeList, query);
    }

    public static void callAddNewAddressLambda134Lambda133Lambda132(o2 selection) {
        addNewAddressErrors(selection);
    }

    public static void callCheckoutGiftCodeApplyLambda341Lambda340Lambda339(o2 selection) {
        checkoutGiftCodeApplyErrors(selection);
    }

    public static void callProductDetailsQuery2Lambda304Lambda294Lambda293Lambda280Lambda279Lambda278Lambda275(j1 selection) {
        productDetailsQuery2Model3dFields(selection);
    }

    public static void callUpdateUserInformationLambda253Lambda252(t0 selection) {
        updateUserInformation$lambda_253$lambda_252(selection);
    }

    public static void callApplyCouponQueryLambda266Lambda265Lambda264Lambda263(h_2 selection) {
        applyCouponGiftCardFields(selection);
    }

    public static void callCollectionQueryLambda243Lambda242Lambda241Lambda240(u1 selection) {
        collectionQueryPageInfo(selection);
    }

    public static void callProductListQueryLambda45Lambda44Lambda43Lambda42Lambda41(u1 selection) {
        productListQueryPageInfo(selection);
    }

    private static final void getAllPopularProduct$lambda_171(List ids, j2 query) {
        query.e(ids, node -> getAllPopularProductProduct(node));
    }

    private static final void getAllPopularProduct$lambda_171$lambda_170$lambda_169$lambda_161(e2.g_2 args) {
        args.b(1);
    }

    private static final void getAllPopularProduct$lambda_171$lambda_170$lambda_169$lambda_165(e2.b_2 args) {
        args.b(1);
    }

    /**
     * Categories take 10 through m2.a.b and no cursor, so the categories query always asks for the
     * same page.
     */
    private static final void getCategories$lambda_235$lambda_234(m2 query) {
        query.e(args -> getCategories$lambda_235$lambda_234$lambda_229(args),
                selection -> getCategoriesConnection(selection));
    }

    private static final void getCategories$lambda_235$lambda_234$lambda_229(m2.a args) {
        args.b(10);
    }

    /**
     * Only the default address is selected under the customer that j2.d opens with the token.
     */
    private static final void getDefaultAddress$lambda_111(String accessToken, j2 query) {
        query.d(accessToken, customer -> getDefaultAddressOwner(customer));
    }

    /**
     * m2.f takes the products argument callback, which writes query and first, and the connection
     * selection callback.
     */
    private static final void getProductSubscription$lambda_216$lambda_215(String tag, m2 query) {
        query.f(args -> getProductSubscriptionArgs(tag, args),
                selection -> getProductSubscriptionConnection(selection));
    }

    private static final void getProductSubscription$lambda_216$lambda_215$lambda_214$lambda_213$lambda_212$lambda_204(e2.b_2 args) {
        args.b(10);
    }

    private static final void getProductSubscription$lambda_216$lambda_215$lambda_214$lambda_213$lambda_212$lambda_208(e2.g_2 args) {
        args.b(10);
    }

    /**
     * Passes the handle to m2.d and hands the paging values and the a2 list on to
     * giftListQuery$lambda_202$lambda_201$lambda_200.
     */
    private static final void giftListQuery$lambda_202$lambda_201(String handle, int count, List productEdgeList,
            ProductCollectionSortKeys productCollectionSortKeys, boolean reverse, m2 query) {
        query.d(handle,
                collection -> giftListQuery$lambda_202$lambda_201$lambda_200(count, productEdgeList,
                productCollectionSortKeys, reverse, collection));
    }

    private static final void giftListQuery$lambda_202$lambda_201$lambda_200(int count, List productEdgeList,
            ProductCollectionSortKeys productCollectionSortKeys, boolean reverse, c0 collection) {
        collection.e(args -> giftListEdgesArgs(count, productEdgeList,
                productCollectionSortKeys, reverse, args),
                selection -> giftListConnection(selection));
    }

    private static final void giftListQuery$lambda_202$lambda_201$lambda_200$lambda_199$lambda_197$lambda_196$lambda_188(e2.b_2 args) {
        args.b(1);
    }

    private static final void giftListQuery$lambda_202$lambda_201$lambda_200$lambda_199$lambda_197$lambda_196$lambda_192(e2.g_2 args) {
        args.b(250);
    }

    public static void callUpdateUserEmailLambda151Lambda150(r selection) {
        updateUserEmail$lambda_151$lambda_150(selection);
    }

    public static void callOrderHistoryQueryLambda130Lambda129Lambda128Lambda126(p1 selection) {
        orderHistoryEdge(selection);
    }

    public static void callSubscriptionListQueryLambda186Lambda185Lambda184Lambda183Lambda182Lambda181Lambda176Lambda175Lambda174(z0 selection) {
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_176$lambda_175$lambda_174(selection);
    }

    public static void callGetProductSubscriptionLambda216(String tag, j2 query) {
        getProductSubscriptionShop(tag, query);
    }

    public static void callOrderHistoryQueryLambda130Lambda129Lambda128Lambda126Lambda125Lambda124Lambda123Lambda122(s1 selection) {
        orderHistoryLineItem(selection);
    }

    public static void callUpdateAddressLambda138Lambda137Lambda135(e1 selection) {
        updateAddress$lambda_138$lambda_137$lambda_135(selection);
    }

    public static void callCollectionQueryLambda243Lambda242Lambda241Lambda239(b0 selection) {
        collectionQueryEdge(selection);
    }

    public static void callRegistrationQueryLambda17(String firstName, String lastName, String email, String password,
            l1 mutation) {
        registrationQueryMutation(firstName, lastName, email, password, mutation);
    }

    /**
     * Both login and registration build this f0 from the same email and password, so the token
     * field is written the same way in both mutations.
     */
    private final f0 inputForLogin(String email, String password) {
        return new f0(email, password);
    }

    public static void callBoostProductListQueryLambda63Lambda62(String handle, int count, ProductCollectionSortKeys sortKey, boolean reverse,
            List productList, m2 query) {
        boostProductListQuery$lambda_63$lambda_62(handle, count, sortKey, reverse, productList, query);
    }

    public static void callProductDetailsQuery2Lambda304Lambda294Lambda293Lambda286Lambda285(h2 selection) {
        productDetailsQuery2EdgeNodeFields(selection);
    }

    public static void callGetCategoriesLambda235Lambda234Lambda233Lambda232(b0 selection) {
        getCategoriesEdge(selection);
    }

    public static void callCheckoutDiscountCodeRemoveLambda328Lambda327Lambda326(v selection) {
        checkoutDiscountCodeRemovePaymentDue(selection);
    }

    public static void callProductDetailsQuery2Lambda304Lambda294Lambda293Lambda280Lambda279Lambda278Lambda273(p2 selection) {
        productDetailsQuery2VideoFields(selection);
    }

    /**
     * The second argument is written after ",email:" as the email value, whatever name the caller
     * gives it.
     */
    public static void callUpdateUserEmailLambda151(ID input, String accessToken, l1 mutation) {
        updateUserEmail$lambda_151(input, accessToken, mutation);
    }

    public static void callProductDetailsQuery2Lambda304Lambda303Lambda302Lambda301(y0 selection) {
        productDetailsQuery2ProductNodeEdgeFields(selection);
    }

    public static void callProductDetailsQuery2Lambda304Lambda294Lambda293Lambda280Lambda279Lambda278(i1 selection) {
        productDetailsQuery2MediaFields(selection);
    }

    public static void callCheckoutGiftCardApplyLambda333Lambda332Lambda330(v selection) {
        checkoutGiftCardApplyCheckoutFields(selection);
    }

    public static void callLoginQueryLambda3(String email, String password, l1 mutation) {
        loginQuery$lambda_3(email, password, mutation);
    }

    public static void callRegistrationQueryLambda17Lambda13Lambda12(o2 selection) {
        registrationQueryUserErrorFields(selection);
    }

    public static void callCheckoutShippingLineUpdateLambda257(String checkoutId, String shippingRateHandle,
            l1 mutation) {
        checkoutShippingLineUpdateMutation(checkoutId, shippingRateHandle, mutation);
    }

    public static void callCheckoutShippingAddressUpdateLambda249Lambda248Lambda246Lambda245Lambda244(l2 selection) {
        checkoutShippingAddressUpdateRate(selection);
    }

    /**
     * l1.e receives the login input and a callback that selects customerAccessToken and
     * customerUserErrors.
     */
    private static final void loginQuery$lambda_3(String email, String pass, l1 mutation) {
        mutation.e(INSTANCE.inputForLogin(email, pass), payload -> loginQueryResult(payload));
    }

    public static void callResetPasswordLambda10Lambda9(s0 selection) {
        resetPasswordPayload(selection);
    }

    /**
     * The argument named gridSize is passed on as the after cursor of the search.
     */
    public static void callSearchQueryLambda85(String searchKey, String gridSize, j2 query) {
        searchQueryShopFields(searchKey, gridSize, query);
    }

    public static void callSearchQueryLambda85Lambda84Lambda83Lambda82Lambda81Lambda70Lambda68Lambda67(c0 selection) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_68$lambda_67(selection);
    }

    /*
     * Holds the GraphQL query and mutation builders. Every member is static. Each public forwarder passes its
     * arguments unchanged, in the same order, to the private builder whose name starts with the same
     * query name.
     */
    // Static entry points that forward to the query-building lambda bodies.

    public static void updateUserEmailLambda148(v query) {
        updateUserEmail$lambda_151$lambda_150$lambda_148(query);
    }

    public static void checkoutCouponCodeRemoveLambda334(v query) {
        checkoutCouponCodePaymentDueField(query);
    }

    public static void getCardVaultURLLambda268(m2 query) {
        getCardVaultURLPaymentSettings(query);
    }

    public static void collectionQueryLambda238(c0 query) {
        collectionQueryNode(query);
    }

    public static void collectionQueryLambda243(int count, List list, String handle, j2 query) {
        collectionQueryShop(count, list, handle, query);
    }

    public static void addNewAddressLambda133(k0 query) {
        addNewAddressPayload(query);
    }

    public static void checkoutByGooglePayLambda348(o2 query) {
        checkoutByGooglePayErrors(query);
    }

    public static void subscriptionListQueryLambda175(y0 query) {
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_176$lambda_175(query);
    }

    public static void collectionListQueryLambda22(c0 query) {
        collectionListQueryNode(query);
    }

    public static void productDetailsQuery2Lambda288(z0 query) {
        productDetailsQuery2NodeEdgeImageFields(query);
    }

    /**
     * Forwards the four arguments in order; the ID is written through its toString inside the
     * helper.
     */
    public static void updateAddressLambda138(String accessToken, ID addressId, d1 address, l1 mutation) {
        updateAddress$lambda_138(accessToken, addressId, address, mutation);
    }

    public static void updateDefaultAddressQueryLambda112(q0 query) {
        updateDefaultAddressQuery$lambda_115$lambda_114$lambda_112(query);
    }

    public static void checkoutShippingAddressUpdateLambda249(d1 shippingAddress, String checkoutId, l1 mutation) {
        checkoutShippingAddressUpdateMutation(shippingAddress, checkoutId, mutation);
    }

    /**
     * j2.d receives the token and a callback that writes the orders connection, with its arguments
     * taken from the loaded OrdersEdge list.
     */
    private static final void orderHistoryQuery$lambda_130(String $accessToken, ArrayList $orderEdgeList, j2 query) {
        query.d($accessToken, customer -> orderHistoryOrders($orderEdgeList, customer));
    }

    public static void productDetailsQuery2Lambda272(q2 query) {
        productDetailsQuery2VideoSourceFields(query);
    }

    public static void renewTokenLambda4(i0 query) {
        renewTokenAccessTokenFields(query);
    }

    public static void addNewAddressLambda134(String accessToken, d1 address, l1 mutation) {
        addNewAddressMutation(accessToken, address, mutation);
    }

    /**
     * Product detail images: 25 goes to b and 1080 to c, a higher second value than the 480 used
     * by the list queries.
     */
    private static final void productDetailQuery$lambda_100$lambda_99$lambda_98$lambda_86(e2.b_2 args) {
        args.b(25);
        args.c(1080);
    }

    private static final void productDetailQuery$lambda_100$lambda_99$lambda_98$lambda_90(e2.e_2 args) {
        args.b(3);
    }

    private static final void productDetailQuery$lambda_100$lambda_99$lambda_98$lambda_92(e2.g_2 args) {
        args.b(100);
    }

    /**
     * Detail variants take 100, images 250 and options 3. The recommendation branch below uses 1
     * for variants and 1 and 480 for images.
     */
    private static final void productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_281(e2.g_2 args) {
        args.b(100);
    }

    private static final void productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_287(e2.b_2 args) {
        args.b(250);
    }

    private static final void productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_291(e2.e_2 args) {
        args.b(3);
    }

    private static final void productDetailsQuery2$lambda_304$lambda_303$lambda_295(e2.g_2 args) {
        args.b(1);
    }

    private static final void productDetailsQuery2$lambda_304$lambda_303$lambda_299(e2.b_2 args) {
        args.b(1);
        args.c(480);
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_319$lambda_318$lambda_317$lambda_305(e2.g_2 args) {
        args.b(100);
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_319$lambda_318$lambda_317$lambda_311(e2.b_2 args) {
        args.b(250);
    }

    private static final void productDetailsQueryFeaturedProduct$lambda_319$lambda_318$lambda_317$lambda_315(e2.e_2 args) {
        args.b(3);
    }

    /**
     * Passes the handle to m2.d and hands the count, sort key, reverse flag and ShopifyProductEdge
     * list on to the collection callback.
     */
    private static final void productListQuery$lambda_45$lambda_44(String $handle, int first, ProductCollectionSortKeys $productCollectionSortKeys,
            boolean reverse, List $productList, m2 root) {
        root.d($handle,
                collection -> productListQuery$lambda_45$lambda_44$lambda_43(first, $productCollectionSortKeys, reverse, $productList, collection));
    }

    private static final void productListQuery$lambda_45$lambda_44$lambda_43(int first, ProductCollectionSortKeys $productCollectionSortKeys,
            boolean reverse, List $productList, c0 collection) {
        collection.e(args -> productListQuery$lambda_45$lambda_44$lambda_43$lambda_28(first, $productCollectionSortKeys, reverse,
                $productList, args), connection -> productListQueryConnectionFields(connection));
    }

    /**
     * Writes count, sort key and reverse flag, then the cursor of the last ShopifyProductEdge. An
     * empty list, or a null last element, hands null to b.
     */
    private static final void productListQuery$lambda_45$lambda_44$lambda_43$lambda_28(int first,
            ProductCollectionSortKeys $productCollectionSortKeys, boolean reverse, List $productList, c0.a args) {
        args.c(first);
        args.e($productCollectionSortKeys);
        args.d(reverse);
        boolean hasProducts = !$productList.isEmpty();
        String cursor = null;
        if (hasProducts) {
            ShopifyProductEdge edge = (ShopifyProductEdge) $productList.get($productList.size() - 1);
            if (edge != null) {
                cursor = edge.getCursor();
            }
        }
        args.b(cursor);
    }

    private static final void productListQuery$lambda_45$lambda_44$lambda_43$lambda_42$lambda_40$lambda_39$lambda_29(e2.b_2 args) {
        args.b(25);
        args.c(480);
    }

    private static final void productListQuery$lambda_45$lambda_44$lambda_43$lambda_42$lambda_40$lambda_39$lambda_33(e2.e_2 args) {
        args.b(3);
    }

    private static final void productListQuery$lambda_45$lambda_44$lambda_43$lambda_42$lambda_40$lambda_39$lambda_35(e2.g_2 args) {
        args.b(100);
    }

    public static void productListQueryLambda31(y0 query) {
        productListQueryNodeEdgeFields(query);
    }

    public static void productListQueryLambda40(b2 query) {
        productListQueryEdgeFields(query);
    }

    public static void productDetailsQuery2Lambda293(e2 query) {
        productDetailsQuery2Fields(query);
    }

    public static void checkoutShippingAddressUpdateLambda246(v query) {
        checkoutShippingAddressUpdateCheckout(query);
    }

    public static void productDetailsQuery2Lambda294(m1 query) {
        productDetailsQuery2NodeProduct(query);
    }

    public static void productListQueryLambda45(String handle, int first, ProductCollectionSortKeys sortKey, boolean reverse, List productList, j2 query) {
        productListQueryShopFields(handle, first, sortKey, reverse, productList, query);
    }

    public static void createCheckoutLambda142(l2 query) {
        createCheckoutRate(query);
    }

    public static void productDetailQueryLambda87(z0 query) {
        productDetailImageSrc(query);
    }

    public static void addressBookQueryLambda102(e1 query) {
        addressBookQueryAddressFields(query);
    }

    public static void applyCouponQueryLambda264(v query) {
        applyCouponCheckoutFields(query);
    }

    public static void checkoutDiscountCodeRemoveLambda328(String checkoutId, l1 mutation) {
        checkoutDiscountCodeRemoveMutation(checkoutId, mutation);
    }

    public static void subscriptionListQueryLambda186(String handle, int first, ProductCollectionSortKeys sortKey, boolean reverse, j2 query) {
        subscriptionListQuery$lambda_186(handle, first, sortKey, reverse, query);
    }

    public static void updateDefaultAddressQueryLambda113(o2 query) {
        updateDefaultAddressQuery$lambda_115$lambda_114$lambda_113(query);
    }

    public static void orderHistoryQueryLambda125(t1 query) {
        orderHistoryOrder(query);
    }

    public static void searchQueryLambda72(z0 query) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_74$lambda_73$lambda_72(query);
    }

    public static void productListQueryLambda30(z0 query) {
        productListQueryNodeEdgeImageFields(query);
    }

    public static void boostProductListQueryLambda54(i2 query) {
        boostProductListVariantNodeFields(query);
    }

    /**
     * m2.f receives the search argument callback and the products connection callback; after may
     * be null, which leaves the after argument out.
     */
    private static final void searchQuery$lambda_85$lambda_84(String $query, String after, m2 root) {
        root.f(args -> searchQueryArguments($query, after, args),
                connection -> searchQuery$lambda_85$lambda_84$lambda_83(connection));
    }

    /**
     * Search images: 1 goes to b and 480 to c, so each result shows a single image.
     */
    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_71(e2.b_2 args) {
        args.b(1);
        args.c(480);
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_75(e2.e_2 args) {
        args.b(3);
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_77(e2.g_2 args) {
        args.b(100);
    }

    /**
     * Passes the handle to m2.d; only the count, sort key and reverse flag go further, since this
     * chain has no cursor source.
     */
    private static final void subscriptionListQuery$lambda_186$lambda_185(String $handle, int first,
            ProductCollectionSortKeys $productCollectionSortKeys, boolean reverse, m2 root) {
        root.d($handle, collection -> subscriptionListQuery$lambda_186$lambda_185$lambda_184(first, $productCollectionSortKeys, reverse, collection));
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184(int first,
            ProductCollectionSortKeys $productCollectionSortKeys, boolean reverse, c0 collection) {
        collection.e(args -> subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_172(first, $productCollectionSortKeys, reverse,
                args), connection -> subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183(connection));
    }

    /**
     * No cursor is passed to b here, unlike the product list and gift list argument writers.
     */
    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_172(int first,
            ProductCollectionSortKeys $productCollectionSortKeys, boolean reverse, c0.a args) {
        args.c(first);
        args.e($productCollectionSortKeys);
        args.d(reverse);
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_173(e2.b_2 args) {
        args.b(1);
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_177(e2.g_2 args) {
        args.b(250);
    }

    public static void productDetailsQuery2Lambda274(k1 query) {
        productDetailsQuery2Model3dSourceFields(query);
    }

    public static void deleteAddressLambda141(ID addressId, String accessToken, l1 mutation) {
        deleteAddressMutation(addressId, accessToken, mutation);
    }

    public static void getAllPopularProductLambda163(h2 query) {
        getAllPopularProductImageEdge(query);
    }

    public static void getProductSubscriptionLambda212(e2 query) {
        getProductSubscriptionRoot(query);
    }

    public static void checkoutByGooglePayLambda347(v query) {
        checkoutByGooglePayCheckoutFields(query);
    }

    public static void updateDefaultAddressQueryLambda114(p0 query) {
        updateDefaultAddressQuery$lambda_115$lambda_114(query);
    }

    public static void subscriptionListQueryLambda179(h2 query) {
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_180$lambda_179(query);
    }

    public static void productDetailsQuery2Lambda284(i2 query) {
        productDetailsQuery2VariantFields(query);
    }

    /**
     * j2.d receives the token and a callback that selects the customer profile fields.
     */
    private static final void userInfoQuery$lambda_19(String $accessToken, j2 query) {
        query.d($accessToken, customer -> userInfoQuery$lambda_19$lambda_18(customer));
    }

    public static void searchQueryLambda68(b0 query) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_68(query);
    }

    public static void productListQueryLambda37(h2 query) {
        productListQueryVariantEdgeFields(query);
    }

    public static void deleteAddressLambda139(o2 query) {
        deleteAddressErrors(query);
    }

    public static void checkoutGiftCardApplyLambda329(h_2 query) {
        checkoutGiftCardApplyAppliedFields(query);
    }

    public static void boostProductListQueryLambda57(e2 query) {
        boostProductListNodeFields(query);
    }

    public static void orderHistoryQueryLambda128(o1 query) {
        orderHistoryConnection(query);
    }

    public static void renewTokenLambda5(o2 query) {
        renewTokenUserErrorFields(query);
    }

    public static void productDetailQueryLambda99(m1 query) {
        productDetailNodeProduct(query);
    }

    public static void searchQueryLambda69(u1 query) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_69(query);
    }

    public static void crossSellProductQueryLambda226(e2 query) {
        crossSellProductQueryFields(query);
    }

    public static void productDetailsQueryFeaturedProductLambda307(k2 query) {
        productDetailsQueryFeaturedProductSelectedOptionFields(query);
    }

    public static void boostProductListQueryLambda48(z0 query) {
        boostProductListImageFields(query);
    }

    public static void orderHistoryQueryLambda127(u1 query) {
        orderHistoryPageInfo(query);
    }

    public static void productDetailsQuery2Lambda277(h1 query) {
        productDetailsQuery2MediaImageFields(query);
    }

    public static void giftListQueryLambda201(String handle, int first, List productList, ProductCollectionSortKeys sortKey, boolean reverse, m2 root) {
        giftListQuery$lambda_202$lambda_201(handle, first, productList, sortKey, reverse, root);
    }

    public static void productDetailsQueryFeaturedProductLambda318(m1 query) {
        productDetailsQueryFeaturedProductNodeFields(query);
    }

    public static void giftListQueryLambda190(y0 query) {
        giftListImageEdge(query);
    }

    /**
     * The checkout id comes first in this method's parameters but is passed second to
     * checkoutGiftCardApplyMutation, whose first parameter is the gift card code.
     */
    public static void checkoutGiftCardApplyLambda333(String checkoutId, String giftCardCode, l1 mutation) {
        checkoutGiftCardApplyMutation(giftCardCode, checkoutId, mutation);
    }

    public static void getProductSubscriptionLambda210(h2 query) {
        getProductSubscriptionVariantEdge(query);
    }

    public static void checkoutCouponCodeRemoveLambda336(String checkoutId, l1 mutation) {
        checkoutCouponCodeRemoveMutation(checkoutId, mutation);
    }

    public static void productDetailsQuery2Lambda279(g1 query) {
        productDetailsQuery2MediaEdge(query);
    }

    public static void orderHistoryQueryLambda123(r1 query) {
        orderHistoryLineItemEdge(query);
    }

    public static void collectionListQueryLambda24(u1 query) {
        collectionListQueryPageInfo(query);
    }

    public static void getAllPopularProductLambda166(z0 query) {
        getAllPopularProductVariantEdgeImage(query);
    }

    public static void productDetailQueryLambda96(h2 query) {
        productDetailVariantEdge(query);
    }

    public static void checkoutShippingLineUpdateLambda256(x query) {
        checkoutShippingLineUpdatePayloadFields(query);
    }

    /**
     * The first argument is written as appliedGiftCardId, so it must be the id of an applied gift
     * card.
     */
    public static void checkoutGiftCardRemoveLambda345(String appliedGiftCardId, String checkoutId, l1 mutation) {
        checkoutGiftCardRemoveMutation(appliedGiftCardId, checkoutId, mutation);
    }

    /**
     * Returns a finished mutation string instead of a builder. Both values are escaped and placed
     * inside double quotes. The selection asks for discountApplications(first:10) with type blocks
     * on DiscountCodeApplication and its two value kinds, plus id, paymentDue and paymentDueV2. A
     * null argument comes back from escapeGraphQLString as null, and string concatenation then
     * writes the word null inside the quotes.
     */
    public static final String checkoutApplyCouponCodeQuery(String couponCode, String checkoutID) {
        return "mutation {\n  checkoutDiscountCodeApply(checkoutId: \"" + escapeGraphQLString(checkoutID) + "\", discountCode: \"" + escapeGraphQLString(couponCode) + "\") {\n    checkout {\n      discountApplications(first: 10) {\n        edges {\n          cursor\n          node {\n            ... on DiscountCodeApplication {\n              __typename\n              allocationMethod\n              applicable\n              code\n              targetSelection\n              targetType\n              value {\n                ... on PricingPercentageValue {\n                  __typename\n                  percentage\n                }\n                ... on MoneyV2 {\n                  __typename\n                  amount\n                  currencyCode\n                }\n              }\n            }\n          }\n        }\n      }\n      id\n      paymentDue\n      paymentDueV2 {\n        amount\n        currencyCode\n      }\n    }\n  }\n}";
    }

    // Escapes a value for use inside a quoted GraphQL string literal.
    private static String escapeGraphQLString(String value) {
        // A null input is returned as null, not as an empty string; the caller's concatenation
        // turns it into the text null.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added for quotes and line breaks are
        // not doubled again. Example: a"b becomes a\"b and a\b becomes a\\b. Tabs and other
        // control characters pass through unchanged.
        return value.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }
}
