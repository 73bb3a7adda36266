package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge;

import d.a.a.z.b_2;
import d.m.a.a2;
import d.m.a.b2;
import d.m.a.c0;
import d.m.a.c2;
import d.m.a.e1;
import d.m.a.e2;
import d.m.a.f1;
import d.m.a.f2;
import d.m.a.g0;
import d.m.a.g1;
import d.m.a.h2;
import d.m.a.i0;
import d.m.a.i1;
import d.m.a.i2;
import d.m.a.j2;
import d.m.a.k2;
import d.m.a.m1;
import d.m.a.m2;
import d.m.a.n0;
import d.m.a.o1;
import d.m.a.p1;
import d.m.a.q0;
import d.m.a.q1;
import d.m.a.r1;
import d.m.a.s1;
import d.m.a.t1;
import d.m.a.u0;
import d.m.a.u1;
import d.m.a.w0;
import d.m.a.x1;
import d.m.a.y0;
import d.m.a.y1;
import d.m.a.z0;
import d.m.b.a.a;
import d.m.b.a.d_2;
import d.m.b.a.e_2;

import java.util.ArrayList;
import java.util.List;

public final class GraphQLQuery {

    private static final void getProductSubscriptionRoot(e2 product) {
        product.b("title");
        product.e(GraphQLQuery::getProductSubscriptionImagesArgs, GraphQLQuery::getProductSubscriptionImages);
        product.g(GraphQLQuery::getProductSubscriptionVariantsArgs, GraphQLQuery::getProductSubscriptionVariants);
    }

    private static final void getProductSubscriptionImages(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        configureProductSubscription(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void getProductSubscriptionImageEdge(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        getProductSubscriptionLines(new z0(edge.a));
        edge.a.append('}');
    }

    private static final void getProductSubscriptionImageSrc(z0 image) {
        image.b("originalSrc");
    }

    private static final void getProductSubscriptionVariants(f2 variants) {
        variants.b("edges");
        variants.a.append('{');
        getProductSubscriptionFields(new h2(variants.a));
        variants.a.append('}');
    }

    private static final void getProductSubscriptionVariantEdge(h2 edge) {
        edge.b("node");
        edge.a.append('{');
        getProductSubscriptionItem(new i2(edge.a));
        edge.a.append('}');
    }

    private static final void getProductSubscriptionVariant(i2 variant) {
        variant.b("price");
        variant.b("title");
    }

    private static final void giftListQueryShop(String handle, int first, List productEdges, x1 sortKeys, boolean reverse, j2 shop) {
        shop.b("shop");
        shop.a.append('{');
        giftListQuery2(handle, first, productEdges, sortKeys, reverse, new m2(shop.a));
        shop.a.append('}');
    }

    /**
     * Arguments are written in this order: page size, the cursor to continue after, sort keys,
     * then the reverse flag.
     */
    private static final void giftListEdgesArgs(int first, List productEdges, x1 sortKeys, boolean reverse, c0.a args) {
        args.c(first);
        // Continue after the cursor of the last loaded edge, if any
        String cursor;
        // An empty list means nothing has been loaded yet, so a null cursor is passed and the
        // first page is requested.
        if (!productEdges.isEmpty()) {
            a lastEdge = (a2) productEdges.get(productEdges.size() - 1);
            // The cursor is read from lastEdge.o when that map holds the key, otherwise from
            // lastEdge.n.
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
        giftListItem(new b2(connection.a));
        connection.a.append('}');
        // Only hasNextPage is requested from pageInfo; paging forward relies on the per-edge
        // cursor instead of an end cursor.
        connection.b("pageInfo");
        connection.a.append('{');
        giftListFields(new u1(connection.a));
        connection.a.append('}');
    }

    /**
     * Each edge asks for its cursor; giftListEdgesArgs reads it back from the last stored edge to
     * request the next page.
     */
    private static final void giftListEdge(b2 edge) {
        edge.b("node");
        edge.a.append('{');
        giftListQuery3(new e2(edge.a));
        edge.a.append('}');
        edge.b("cursor");
    }

    private static final void giftListProduct(e2 product) {
        product.b("title");
        product.b("productType");
        product.d();
        product.e(GraphQLQuery::giftListImagesArgs, GraphQLQuery::giftListImages);
        product.g(GraphQLQuery::giftListVariantsArgs, GraphQLQuery::giftListVariants);
    }

    private static final void giftListImages(w0 images) {
        images.b("edges");
        images.a.append('{');
        giftListQueryFields(new y0(images.a));
        images.a.append('}');
    }

    private static final void giftListImageEdge(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        giftListLines(new z0(edge.a));
        edge.a.append('}');
    }

    private static final void giftListImageSrc(z0 image) {
        image.b("originalSrc");
    }

    private static final void giftListVariants(f2 variants) {
        variants.b("edges");
        variants.a.append('{');
        configureGiftListItem(new h2(variants.a));
        variants.a.append('}');
    }

    private static final void giftListVariantEdge(h2 edge) {
        edge.b("node");
        edge.a.append('{');
        configureGiftList(new i2(edge.a));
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
     * Email and password go to the constructor; first and last name are set separately through
     * d_2.a.
     */
    private final n0 inputForRegistration(String firstName, String lastName, String email, String password) {
        n0 input = new n0(email, password);
        input.p = d_2.a(firstName);
        input.q = d_2.a(lastName);
        return input;
    }

    /**
     * The token and customerUserErrors are both selected in the same result, so the caller sees
     * either the token or the field and message of each error.
     */
    private static final void loginQueryResult(g0 result) {
        result.b("customerAccessToken");
        result.a.append('{');
        configureLoginItem(new i0(result.a));
        result.a.append('}');
        result.b("customerUserErrors");
        result.a.append('{');
        configureLogin(new u0(result.a));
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
     * This builds the text of the orders field: its arguments, then an edges and pageInfo
     * selection inside braces.
     */
    private static final void orderHistoryOrders(ArrayList orderEdges, q0 q) {
        q.b("orders");
        q0.b_2 args = q.new b_2(q.a);
        configureOrderHistory(orderEdges, args);
        // Close the argument list only if an argument was written
        if (!args.c) {
            args.a_4.append(')');
        }
        q.a.append('{');
        orderHistoryQueryBuilder(new o1(q.a));
        q.a.append('}');
    }

    private static final void orderHistoryOrdersArgs(ArrayList orderEdges, q0.b_2 args) {
        // The page size is fixed at 10 orders per request, so the null check always passes.
        Integer integer = 10;
        if (integer != null) {
            args.a("first");
            args.this$0.a.append(integer);
        }
        // Continue after the cursor of the last loaded order, if any
        String cursor;
        // With no loaded orders, or a last order with a null cursor, no after argument is written
        // and the query starts at the first page.
        if (!orderEdges.isEmpty()) {
            cursor = ((OrdersEdge) orderEdges.get(orderEdges.size() - 1)).getCursor();
        } else {
            cursor = null;
        }
        if (cursor != null) {
            args.a("after");
            e_2.a(args.this$0.a, cursor);
        }
        // Reverse is always true, so orders come back in the opposite order of the sort key.
        Boolean reverse = Boolean.TRUE;
        if (reverse != null) {
            args.a("reverse");
            args.this$0.a.append(reverse);
        }
        // The sort key is always written, even when no other argument was, so the argument list is
        // never empty here.
        args.a("sortKey");
        args.this$0.a.append(b_2.m(1));
    }

    private static final void orderHistoryConnection(o1 connection) {
        connection.b("edges");
        connection.a.append('{');
        configureOrderHistoryEntry(new p1(connection.a));
        connection.a.append('}');
        connection.b("pageInfo");
        connection.a.append('{');
        orderHistoryQueryItems(new u1(connection.a));
        connection.a.append('}');
    }

    /**
     * The cursor requested here is what orderHistoryOrdersArgs reads back through
     * OrdersEdge.getCursor for the next page.
     */
    private static final void orderHistoryEdge(p1 edge) {
        edge.b("cursor");
        edge.b("node");
        edge.a.append('{');
        orderHistoryQueryEdges(new t1(edge.a));
        edge.a.append('}');
    }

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
        // The lineItems arguments are built the same way as the orders arguments, and the
        // parenthesis is closed under the same condition.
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
     * Only the first 10 line items of each order are requested, and there is no cursor to page
     * through more.
     */
    private static final void orderHistoryOrderArgs(t1.a args) {
        Integer integer = 10;
        if (integer != null) {
            args.a("first");
            args.this$0.a.append(integer);
        }
    }

    private static final void orderHistoryLineItems(q1 items) {
        items.b("edges");
        items.a.append('{');
        orderHistoryQueryLineItemEdge(new r1(items.a));
        items.a.append('}');
    }

    private static final void orderHistoryLineItemEdge(r1 edge) {
        edge.b("node");
        edge.a.append('{');
        configureOrderHistoryDeep(new s1(edge.a));
        edge.a.append('}');
    }

    private static final void orderHistoryLineItem(s1 item) {
        item.b("quantity");
        item.b("title");
        item.b("variant");
        item.a.append('{');
        configureOrderHistoryItem(new i2(item.a));
        item.a.append('}');
    }

    private static final void orderHistoryVariant(i2 variant) {
        variant.b("sku");
        variant.b("title");
        // The variant image is selected through a callback instead of inline braces, and only its
        // originalSrc is requested.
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
     * The product id is written through e_2.a rather than appended as raw text.
     */
    private static final void productDetailNodeQuery(String productId, j2 shop) {
        shop.b("node");
        shop.a.append("(id:");
        e_2.a(shop.a, productId);
        shop.a.append(')');
        shop.a.append('{');
        productDetailQuery2(new m1(shop.a));
        shop.a.append('}');
    }

    /**
     * No opening brace is appended in this method; the closing brace below pairs with the one
     * written by type.c, so the two must change together.
     */
    private static final void productDetailNodeProduct(m1 type) {
        type.c("Product");
        configureProductDetailItem(new e2(type.a));
        type.a.append('}');
    }

    private static final void productDetailFields(e2 product) {
        product.b("title");
        product.d();
        product.b("descriptionHtml");
        product.b("onlineStoreUrl");
        product.b("vendor");
        product.b("availableForSale");
        product.b("onlineStoreUrl");
        // Each of these calls takes two method references, one for the field's arguments and one
        // for its selection.
        product.e(GraphQLQuery::productDetailImagesArgs, GraphQLQuery::productDetailImages);
        product.f(GraphQLQuery::productDetailOptionsArgs, GraphQLQuery::productDetailOption);
        product.g(GraphQLQuery::productDetailVariantsArgs, GraphQLQuery::productDetailVariants);
    }

    private static final void productDetailImages(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        productDetailQueryItem(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void productDetailImageEdge(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        productDetailQueryFields(new z0(edge.a));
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
        productDetailQueryImages(new h2(variants.a));
        variants.a.append('}');
    }

    private static final void productDetailVariantEdge(h2 edge) {
        edge.b("node");
        edge.a.append('{');
        productDetailQuery4(new i2(edge.a));
        edge.a.append('}');
    }

    private static final void productDetailVariant(i2 variant) {
        variant.b("price");
        variant.b("title");
        variant.b("compareAtPrice");
        variant.b("availableForSale");
        variant.d(GraphQLQuery::productDetailVariantImageSrc);
        variant.b("selectedOptions");
        variant.a.append('{');
        configureProductDetail(new k2(variant.a));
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
     * One request fetches two root fields: the node for the product and its
     * productRecommendations, both keyed by the same productId.
     */
    private static final void productDetailsQuery2Node(String productId, j2 shop) {
        shop.b("node");
        shop.a.append("(id:");
        e_2.a(shop.a, productId);
        shop.a.append(')');
        shop.a.append('{');
        productDetailsQuery2Root(new m1(shop.a));
        shop.a.append('}');
        // Recommendations use the same product selection type as the node but a different
        // selection method.
        shop.b("productRecommendations");
        shop.a.append("(productId:");
        e_2.a(shop.a, productId);
        shop.a.append(')');
        shop.a.append('{');
        productDetailsQuery2Entries(new e2(shop.a));
        shop.a.append('}');
    }

    private static final void productDetailsQuery2NodeProduct(m1 type) {
        type.c("Product");
        productDetailsQuery22(new e2(type.a));
        type.a.append('}');
    }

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
        // The media field has its own argument builder, and the parenthesis is only closed when
        // args.c is false, as for orders.
        e2.d_2 args = product.new d_2(product.a);
        productDetailsQuery2MediaArgs(args);
        if (!args.c) {
            args.a_4.append(')');
        }
        product.a.append('{');
        productDetailsQuery2Media(new f1(product.a));
        product.a.append('}');
        // Variants, images and options are written after media, so the selection text follows that
        // order.
        product.g(GraphQLQuery::productDetailsQuery2VariantsArgs, GraphQLQuery::productDetailsQuery2Variants);
        product.e(GraphQLQuery::productDetailsQuery2ImagesArgs, GraphQLQuery::productDetailsQuery2Images);
        product.f(GraphQLQuery::productDetailsQuery2OptionsArgs, GraphQLQuery::productDetailsQuery2Option);
    }

    private static final void productDetailsQuery2MediaArgs(e2.d_2 args) {
        // Only the first 10 media entries are requested. Each media edge asks for a cursor, but no
        // after argument is written here.
        Integer integer = 10;
        if (integer != null) {
            args.a("first");
            args.this$0.a.append(integer);
        }
    }

    private static final void productDetailsQuery2Media(f1 media) {
        media.b("edges");
        media.a.append('{');
        productDetailsQuery2Details(new g1(media.a));
        media.a.append('}');
    }

    private static final void productDetailsQuery2MediaEdge(g1 edge) {
        edge.b("cursor");
        edge.b("node");
        edge.a.append('{');
        configureProductDetailsQuery2Nested(new i1(edge.a));
        edge.a.append('}');
    }

}
