package com.bratelor.shopifymobileapp.repository.service;

import d.a.a.z.b_2;
import d.m.a.a0;
import d.m.a.b0;
import d.m.a.b2;
import d.m.a.c0;
import d.m.a.d1;
import d.m.a.e1;
import d.m.a.e2;
import d.m.a.f2;
import d.m.a.h2;
import d.m.a.h_2;
import d.m.a.i2;
import d.m.a.j2;
import d.m.a.j_2;
import d.m.a.l0;
import d.m.a.l1;
import d.m.a.l2;
import d.m.a.m1;
import d.m.a.m2;
import d.m.a.n_2;
import d.m.a.o2;
import d.m.a.q0;
import d.m.a.u1;
import d.m.a.v;
import d.m.a.w;
import d.m.a.w0;
import d.m.a.w1;
import d.m.a.x;
import d.m.a.y;
import d.m.a.y0;
import d.m.a.y1;
import d.m.a.z0;
import d.m.b.a.c_2;
import d.m.b.a.e_2;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Each method writes part of one GraphQL document into the buffer `a` of the builder it gets.
 * Every nested builder is constructed over that same buffer, so text lands in strict call order
 * and each brace pair must enclose the nested call that fills it.
 */
public final class GraphQLQuery {

    private static final void checkoutGiftCodeApplyCheckout(v checkout) {
        checkout.b("email");
        checkout.b("paymentDue");
        checkout.b("appliedGiftCards");
        // The brace pair frames the nested selection written by the builder that shares
        // checkout.a. Dropping or moving either brace leaves the document unbalanced.
        checkout.a.append('{');
        checkoutGiftCodeApplyItem(new h_2(checkout.a));
        checkout.a.append('}');
    }

    private static final void appliedGiftCardFields(h_2 giftCard) {
        giftCard.b("amountUsed");
    }

    private static final void checkoutGiftCodeApplyErrors(o2 errors) {
        errors.b("field");
        errors.b("message");
    }

    private static final void checkoutShippingAddressUpdateMutation(d1 mailingAddressInput, String checkoutID, l1 mutation) {
        Intrinsics.checkNotNullParameter(mailingAddressInput, "$mailingAddressInput");
        Intrinsics.checkNotNullParameter(checkoutID, "$checkoutID");
        mutation.b("checkoutShippingAddressUpdate");
        // GraphQL arguments are named, so their order inside the parentheses does not matter. The
        // comma between them must stay.
        mutation.a.append('(');
        mutation.a.append("shippingAddress:");
        // The input object writes itself into the same buffer, between "shippingAddress:" and the
        // comma.
        mailingAddressInput.a(mutation.a);
        mutation.a.append(',');
        mutation.a.append("checkoutId:");
        e_2.a(mutation.a, checkoutID);
        mutation.a.append(')');
        mutation.a.append('{');
        checkoutShippingAddressUpdate3(new w(mutation.a));
        mutation.a.append('}');
    }

    private static final void checkoutShippingAddressUpdatePayload(w update) {
        update.b("checkout");
        update.a.append('{');
        checkoutShippingAddressUpdateFields(new v(update.a));
        update.a.append('}');
        // userErrors is a sibling of checkout in the payload, so it is opened only after the
        // checkout selection is closed.
        update.b("userErrors");
        update.a.append('{');
        configureShippingAddressUpdate(new o2(update.a));
        update.a.append('}');
    }

    private static final void checkoutShippingAddressUpdateCheckout(v checkout) {
        checkout.b("taxesIncluded");
        checkout.b("email");
        checkout.b("note");
        checkout.b("currencyCode");
        checkout.b("subtotalPrice");
        // availableShippingRates is an object and needs its own nested selection. The scalar
        // fields after it continue at the checkout level.
        checkout.b("availableShippingRates");
        checkout.a.append('{');
        configureShippingAddressUpdateLine(new j_2(checkout.a));
        checkout.a.append('}');
        checkout.b("taxExempt");
        checkout.b("totalPrice");
        checkout.b("totalTax");
        checkout.b("webUrl");
    }

    private static final void checkoutShippingAddressUpdateRates(j_2 rates) {
        rates.b("shippingRates");
        rates.a.append('{');
        configureShippingAddressUpdateDeep(new l2(rates.a));
        rates.a.append('}');
        // ready is selected next to shippingRates so the rates list can be interpreted alongside
        // it.
        rates.b("ready");
    }

    private static final void checkoutShippingAddressUpdateRate(l2 rate) {
        rate.b("price");
        rate.b("title");
        rate.b("handle");
    }

    private static final void checkoutShippingAddressUpdateErrors(o2 errors) {
        errors.b("field");
        errors.b("message");
    }

    private static final void checkoutShippingLineUpdateMutation(String checkoutId, String shippingRateHandle, l1 mutation) {
        Intrinsics.checkNotNullParameter(checkoutId, "$checkoutId");
        Intrinsics.checkNotNullParameter(shippingRateHandle, "$shippingRateHandle");
        mutation.b("checkoutShippingLineUpdate");
        // Both arguments are plain strings written through e_2.a. shippingRateHandle is the handle
        // value selected on each shipping rate.
        mutation.a.append('(');
        mutation.a.append("checkoutId:");
        e_2.a(mutation.a, checkoutId);
        mutation.a.append(',');
        mutation.a.append("shippingRateHandle:");
        e_2.a(mutation.a, shippingRateHandle);
        mutation.a.append(')');
        mutation.a.append('{');
        checkoutShippingLineUpdate2(new x(mutation.a));
        mutation.a.append('}');
    }

    private static final void checkoutShippingLineUpdatePayloadFields(x update) {
        update.b("checkout");
        update.a.append('{');
        checkoutShippingLineUpdate3(new v(update.a));
        update.a.append('}');
        update.b("userErrors");
        update.a.append('{');
        checkoutShippingLineUpdatePayload(new o2(update.a));
        update.a.append('}');
    }

    private static final void checkoutShippingLineUpdateCheckout(v checkout) {
        checkout.b("webUrl");
    }

    private static final void checkoutShippingLineUpdateErrors(o2 errors) {
        errors.b("field");
        errors.b("message");
    }

    private static final void collectionListQueryShop(int first, List collectionEdges, j2 shop) {
        Intrinsics.checkNotNullParameter(collectionEdges, "$collectionEdgeList");
        // Collections are reached through shop, so the shop selection must wrap the collection
        // arguments and connection.
        shop.b("shop");
        shop.a.append('{');
        configureCollectionList(first, collectionEdges, new m2(shop.a));
        shop.a.append('}');
    }

    private static final void collectionListQueryArgs(int first, List collectionEdgeList, m2.a args) {
        Intrinsics.checkNotNullParameter(collectionEdgeList, "$collectionEdgeList");
        args.b(first);
        // Continue after the cursor of the last edge already loaded
        String cursor = !collectionEdgeList.isEmpty() ? ((a0) collectionEdgeList.get(collectionEdgeList.size() - 1)).a() : null;
        // An empty list means the first page, so no "after" argument is written and the request
        // starts from the beginning.
        if (cursor != null) {
            args.a("after");
            // The cursor value is written through e_2.a like every other string argument, never
            // appended raw.
            e_2.a(args.this$0.a, cursor);
        }
        args.a("sortKey");
        // The sort key from b_2.l is appended directly, without the e_2.a wrapping used for string
        // values.
        args.this$0.a.append(b_2.l(3));
    }

    private static final void collectionListQueryConnection(y connection) {
        connection.b("edges");
        connection.a.append('{');
        collectionListFields(new b0(connection.a));
        connection.a.append('}');
        connection.b("pageInfo");
        connection.a.append('{');
        collectionListQueryNodes(new u1(connection.a));
        connection.a.append('}');
    }

    private static final void collectionListQueryEdge(b0 edge) {
        edge.b("node");
        edge.a.append('{');
        collectionListQueryBuilder(new c0(edge.a));
        edge.a.append('}');
        // The per-edge cursor is what the argument builders read back from the last list element
        // to request the following page.
        edge.b("cursor");
    }

    /**
     * The image selection is nested through node.d with its own builder.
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
        // Only hasNextPage is read from pageInfo. The next page is addressed by the edge cursor,
        // not by an end cursor.
        pageInfo.b("hasNextPage");
    }

    /**
     * Same shape as the collection list, with the influencer text added as a search argument.
     */
    private static final void collectionQueryShop(int first, List collectionEdges, String influencer, j2 shop) {
        Intrinsics.checkNotNullParameter(collectionEdges, "$collectionEdgeList");
        Intrinsics.checkNotNullParameter(influencer, "$influencer");
        shop.b("shop");
        shop.a.append('{');
        fetchCollection(first, collectionEdges, influencer, new m2(shop.a));
        shop.a.append('}');
    }

    private static final void collectionQueryArgs(int first, List collectionEdgeList, String influencer, m2.a args) {
        Intrinsics.checkNotNullParameter(collectionEdgeList, "$collectionEdgeList");
        Intrinsics.checkNotNullParameter(influencer, "$influencer");
        args.b(first);
        // Same paging rule as the collection list: resume after the last loaded edge, or omit
        // "after" when nothing is loaded yet.
        boolean hasEdges = !collectionEdgeList.isEmpty();
        String cursor = null;
        if (hasEdges) {
            a0 lastEdge = (a0) collectionEdgeList.get(collectionEdgeList.size() - 1);
            // A null element at the end of the list leaves cursor null, so no "after" argument is
            // written.
            if (lastEdge != null) {
                cursor = lastEdge.a();
            }
            Intrinsics.checkNotNull(cursor);
        }
        if (cursor != null) {
            args.a("after");
            e_2.a(args.this$0.a, cursor);
        }
        args.a("sortKey");
        // This sort key comes from the same b_2.l source as the collection list but with a
        // different argument.
        args.this$0.a.append(b_2.l(2));
        // The influencer string is sent unchanged as the search text; it is the last argument
        // written.
        args.a("query");
        e_2.a(args.this$0.a, influencer);
    }

    private static final void collectionQueryConnection(y connection) {
        connection.b("edges");
        connection.a.append('{');
        configureCollectionEntry(new b0(connection.a));
        connection.a.append('}');
        connection.b("pageInfo");
        connection.a.append('{');
        configureCollectionItem(new u1(connection.a));
        connection.a.append('}');
    }

    private static final void collectionQueryEdge(b0 edge) {
        edge.b("node");
        edge.a.append('{');
        collectionQueryBuilder(new c0(edge.a));
        edge.a.append('}');
        edge.b("cursor");
    }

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

    private static final void createCheckoutMutation(n_2 payload) {
        payload.b("checkout");
        payload.a.append('{');
        configureCreateCheckoutItem(new v(payload.a));
        payload.a.append('}');
        payload.b("userErrors");
        payload.a.append('{');
        createCheckoutPayload(new o2(payload.a));
        payload.a.append('}');
    }

    private static final void createCheckoutPayloadFields(v checkout) {
        checkout.b("taxesIncluded");
        checkout.b("email");
        checkout.b("note");
        checkout.b("currencyCode");
        checkout.b("subtotalPrice");
        checkout.b("availableShippingRates");
        checkout.a.append('{');
        createCheckoutLines(new j_2(checkout.a));
        checkout.a.append('}');
        checkout.b("taxExempt");
        checkout.b("totalPrice");
        checkout.b("totalTax");
        checkout.b("webUrl");
    }

    private static final void createCheckoutRates(j_2 rates) {
        rates.b("shippingRates");
        rates.a.append('{');
        createCheckout2(new l2(rates.a));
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

    private static final void createCheckoutEntriesMutation(n_2 payload) {
        payload.b("checkout");
        payload.a.append('{');
        createCheckoutEntries(new v(payload.a));
        payload.a.append('}');
        payload.b("userErrors");
        payload.a.append('{');
        configureCreateCheckout(new o2(payload.a));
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
        createCheckoutItems(new j_2(checkout.a));
        checkout.a.append('}');
        checkout.b("taxExempt");
        checkout.b("totalPrice");
        checkout.b("totalTax");
        checkout.b("webUrl");
    }

    private static final void createCheckoutEntriesRates(j_2 rates) {
        rates.b("shippingRates");
        rates.a.append('{');
        createCheckoutInput(new l2(rates.a));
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

    private static final void crossSellProductQueryProduct(m1 node) {
        // No opening brace is appended in this method, yet one closing brace is. That brace must
        // stay paired with whatever node.c writes, so keep the two together.
        node.c("Product");
        crossSellProductQuery2(new e2(node.a));
        node.a.append('}');
    }

    private static final void crossSellProductQueryFields(e2 product) {
        product.b("title");
        product.g(args -> crossSellProductQueryVariantsArgs(args),
                query -> crossSellProductQueryImages(query));
        product.e(args -> crossSellProductQueryImagesArgs(args),
                query -> crossSellProductQueryVariants(query));
        product.b("vendor");
    }

    private static final void crossSellProductQueryImages(f2 connection) {
        connection.b("edges");
        connection.a.append('{');
        configureCrossSellProduct(new h2(connection.a));
        connection.a.append('}');
    }

    private static final void crossSellProductQueryImageEdge(h2 node) {
        node.b("node");
        node.a.append('{');
        crossSellProductItems(new i2(node.a));
        node.a.append('}');
    }

    private static final void crossSellProductQueryVariant(i2 variant) {
        variant.b("title");
        // Price and availability are selected per variant alongside the variant image.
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
        crossSellProductItem(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void crossSellProductQueryVariantEdge(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        crossSellProductQuery3(new z0(edge.a));
        edge.a.append('}');
    }

    private static final void crossSellProductQueryVariantEdgeImage(z0 image) {
        image.b("originalSrc");
    }

    private static final void deleteAddressMutation(c_2 id, String accessToken, l1 mutation) {
        Intrinsics.checkNotNullParameter(id, "$id");
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        mutation.b("customerAddressDelete");
        mutation.a.append('(');
        mutation.a.append("id:");
        // The address id is written from id.n, not from the c_2 object itself.
        e_2.a(mutation.a, id.n);
        mutation.a.append(',');
        mutation.a.append("customerAccessToken:");
        e_2.a(mutation.a, accessToken);
        mutation.a.append(')');
        mutation.a.append('{');
        configureDeleteAddress(new l0(mutation.a));
        mutation.a.append('}');
    }

    private static final void deleteAddressPayloadFields(l0 fields) {
        // Only the deleted id and the errors are selected. The payload returns no address fields.
        fields.b("deletedCustomerAddressId");
        fields.b("userErrors");
        fields.a.append('{');
        deleteAddressFields(new o2(fields.a));
        fields.a.append('}');
    }

    private static final void deleteAddressErrors(o2 errors) {
        errors.b("message");
        errors.b("field");
    }

    private static final void getAllPopularProductProduct(m1 node) {
        // The trailing '}' below has no '{' in this method and pairs with the text written by
        // node.c, as in the cross-sell builder.
        node.c("Product");
        getAllPopularProduct3(new e2(node.a));
        node.a.append('}');
    }

    private static final void getAllPopularProductProductFields(e2 product) {
        product.b("title");
        product.g(args -> getAllPopularProductVariantsArgs(args),
                query -> getAllPopularProductImages(query));
        product.e(args -> getAllPopularProductImagesArgs(args),
                query -> getAllPopularProductVariants(query));
        product.b("vendor");
    }

    private static final void getAllPopularProductImages(f2 connection) {
        connection.b("edges");
        connection.a.append('{');
        getAllPopularProduct2(new h2(connection.a));
        connection.a.append('}');
    }

    private static final void getAllPopularProductImageEdge(h2 node) {
        node.b("node");
        node.a.append('{');
        configureAllPopularProductItem(new i2(node.a));
        node.a.append('}');
    }

    /**
     * Only price is selected per variant in this query.
     */
    private static final void getAllPopularProductImagePrice(i2 variant) {
        variant.b("price");
    }

    private static final void getAllPopularProductVariants(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        configureAllPopularProduct(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void getAllPopularProductVariantEdge(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        getAllPopularProductFields(new z0(edge.a));
        edge.a.append('}');
    }

    private static final void getAllPopularProductVariantEdgeImage(z0 image) {
        image.b("originalSrc");
    }

    private static final void getCardVaultURLShop(j2 shop) {
        shop.b("shop");
        shop.a.append('{');
        getCardVaultURL2(new m2(shop.a));
        shop.a.append('}');
    }

    private static final void getCardVaultURLPaymentSettings(m2 products) {
        products.b("paymentSettings");
        products.a.append('{');
        getCardVaultURL3(new w1(products.a));
        products.a.append('}');
    }

    private static final void getCardVaultURLCardVault(w1 settings) {
        // Only cardVaultUrl is requested under shop.paymentSettings. Each nesting level adds its
        // own brace pair.
        settings.b("cardVaultUrl");
    }

    private static final void getCategoriesShop(j2 shop) {
        shop.b("shop");
        shop.a.append('{');
        configureCategoriesQuery(new m2(shop.a));
        shop.a.append('}');
    }

    private static final void getCategoriesConnection(y connection) {
        connection.b("edges");
        connection.a.append('{');
        configureCategoriesItem(new b0(connection.a));
        connection.a.append('}');
    }

    private static final void getCategoriesEdge(b0 edge) {
        edge.b("node");
        edge.a.append('{');
        configureCategories(new c0(edge.a));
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
     * Only defaultAddress is selected; no other address list is requested here.
     */
    private static final void getDefaultAddressOwner(q0 addresses) {
        addresses.b("defaultAddress");
        addresses.a.append('{');
        getDefaultAddress2(new e1(addresses.a));
        addresses.a.append('}');
    }

    /**
     * Every address field is a scalar, so no nested braces are needed.
     */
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
        getProductSubscriptionFields(tag, new m2(shop.a));
        shop.a.append('}');
    }

    /**
     * Argument order here is query, then first. As named GraphQL arguments, their order does not
     * change the request.
     */
    private static final void getProductSubscriptionArgs(String tag, m2.c_2 args) {
        Intrinsics.checkNotNullParameter(tag, "$tag");
        // The search text is built from the "tag:" prefix followed by the given tag.
        String tagQuery = Intrinsics.stringPlus("tag:", tag);
        Objects.requireNonNull(args);
        if (tagQuery != null) {
            args.a("query");
            e_2.a(args.this$0.a, tagQuery);
        }
        // The page size is fixed at 10 products per request. It is written as a bare number,
        // unlike the quoted query string.
        Integer first = Integer.valueOf(10);
        if (first != null) {
            args.a("first");
            args.this$0.a.append(first);
        }
    }

    private static final void getProductSubscriptionConnection(y1 connection) {
        connection.b("edges");
        connection.a.append('{');
        getProductSubscription3(new b2(connection.a));
        connection.a.append('}');
    }

    private static final void getProductSubscriptionEdge(b2 edge) {
        edge.b("node");
        edge.a.append('{');
        getProductSubscription2(new e2(edge.a));
        edge.a.append('}');
    }

}
