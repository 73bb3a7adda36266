package com.bratelor.shopifymobileapp.repository.service;

import d.m.a.b2;
import d.m.a.c2;
import d.m.a.e2;
import d.m.a.f2;
import d.m.a.g0;
import d.m.a.h1;
import d.m.a.h2;
import d.m.a.i0;
import d.m.a.i1;
import d.m.a.i2;
import d.m.a.j0;
import d.m.a.j1;
import d.m.a.j2;
import d.m.a.k1;
import d.m.a.k2;
import d.m.a.l1;
import d.m.a.m1;
import d.m.a.m2;
import d.m.a.n0;
import d.m.a.o0;
import d.m.a.o2;
import d.m.a.p2;
import d.m.a.q0;
import d.m.a.q2;
import d.m.a.s0;
import d.m.a.u0;
import d.m.a.u1;
import d.m.a.v0;
import d.m.a.w0;
import d.m.a.x1;
import d.m.a.y0;
import d.m.a.y1;
import d.m.a.z0;
import d.m.b.a.e_2;

import java.util.List;

/**
 * Builds Storefront GraphQL request text by appending to builders that all share one buffer. It
 * covers product details, product lists, registration, token renewal, password recovery and
 * search. Call order decides the order of the text.
 */
public final class GraphQLQuery {
    /**
     * Single shared instance; static builders such as registrationQueryMutation reach its instance
     * methods through it.
     */
    public static final GraphQLQuery INSTANCE = new GraphQLQuery();

    // Media is selected through inline fragments, one per concrete media type.
    private static final void productDetailsQuery2MediaFields(i1 media) {
        // mediaContentType is requested on every item, so each result shows which of the typed
        // blocks below filled it.
        media.b("mediaContentType");
        // This method appends a bare '}' after each type's child and no '{' of its own. Each type
        // call must therefore stay paired with the closing brace that follows it.
        media.c("ExternalVideo");
        productDetailsQuery2Lines(new v0(media.a));
        media.a.append('}');
        media.c("Video");
        configureProductDetailsQuery2Sub(new p2(media.a));
        media.a.append('}');
        media.c("Model3d");
        configureProductDetailsQuery2Entry(new j1(media.a));
        media.a.append('}');
        media.c("MediaImage");
        productDetailsQuery2Inventory(new h1(media.a));
        media.a.append('}');
    }

    private static final void productDetailsQuery2ExternalVideoFields(v0 externalVideo) {
        externalVideo.b("embeddedUrl");
    }

    private static final void productDetailsQuery2VideoFields(p2 video) {
        video.b("sources");
        video.a.append('{');
        productDetailsQuery2Variant(new q2(video.a));
        video.a.append('}');
    }

    private static final void productDetailsQuery2VideoSourceFields(q2 videoSource) {
        videoSource.b("url");
    }

    private static final void productDetailsQuery2Model3dFields(j1 model3d) {
        model3d.b("sources");
        model3d.a.append('{');
        productDetailsQuery2Images(new k1(model3d.a));
        model3d.a.append('}');
    }

    private static final void productDetailsQuery2Model3dSourceFields(k1 mediaSource) {
        mediaSource.b("url");
    }

    private static final void productDetailsQuery2MediaImageFields(h1 mediaImage) {
        mediaImage.b("image");
        mediaImage.a.append('{');
        configureProductDetailsQuery2Item(new z0(mediaImage.a));
        mediaImage.a.append('}');
    }

    private static final void productDetailsQuery2MediaImageSourceFields(z0 image) {
        image.b("originalSrc");
    }

    private static final void productDetailsQuery2ConnectionFields(f2 connection) {
        connection.b("edges");
        // The braces wrap whatever the child writes into the same buffer. Dropping or moving
        // either one leaves the selection unbalanced.
        connection.a.append('{');
        configureProductDetailsQuery2Line(new h2(connection.a));
        connection.a.append('}');
    }

    private static final void productDetailsQuery2EdgeNodeFields(h2 edgeNode) {
        edgeNode.b("node");
        edgeNode.a.append('{');
        productDetailsQuery2Media(new i2(edgeNode.a));
        edgeNode.a.append('}');
    }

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
        configureProductDetailsQuery2(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void productDetailsQuery2NodeEdgeFields(y0 nodeEdge) {
        nodeEdge.b("node");
        nodeEdge.a.append('{');
        productDetailsQuery2Nodes(new z0(nodeEdge.a));
        nodeEdge.a.append('}');
    }

    private static final void productDetailsQuery2NodeEdgeImageFields(z0 image) {
        image.b("originalSrc");
    }

    private static final void productDetailsQuery2OptionFields(c2 option) {
        option.b("name");
        option.b("values");
    }

    private static final void productDetailsQuery2ProductFields(e2 product) {
        product.b("title");
        product.b("handle");
        product.b("vendor");
        product.b("availableForSale");
        product.b("productType");
        product.g(item -> productDetailsQuery2ProductMediaFields(item),
                connection -> productDetailsQuery2ProductConnectionFields(connection));
        product.e(fields -> productDetailsQuery2ProductOptionFields(fields),
                edges -> productDetailsQuery2ProductEdgesFields(edges));
    }

    private static final void productDetailsQuery2ProductConnectionFields(f2 connection) {
        connection.b("edges");
        connection.a.append('{');
        productDetailsQuery23(new h2(connection.a));
        connection.a.append('}');
    }

    private static final void productDetailsQuery2ProductEdgeNodeFields(h2 edgeNode) {
        edgeNode.b("node");
        edgeNode.a.append('{');
        productDetailsQuery2Item(new i2(edgeNode.a));
        edgeNode.a.append('}');
    }

    private static final void productDetailsQuery2ProductVariantFields(i2 variant) {
        variant.b("price");
        variant.b("compareAtPrice");
    }

    private static final void productDetailsQuery2ProductEdgesFields(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        productDetailsQuery2Tail(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void productDetailsQuery2ProductNodeEdgeFields(y0 nodeEdge) {
        nodeEdge.b("node");
        nodeEdge.a.append('{');
        productDetailsQuery2Options(new z0(nodeEdge.a));
        nodeEdge.a.append('}');
    }

    private static final void productDetailsQuery2ProductNodeEdgeImageFields(z0 image) {
        image.b("originalSrc");
    }

    private static final void productDetailsQueryFeaturedProductShopFields(String productId, j2 shop) {
        shop.b("node");
        // Arguments are written by hand right after the field name and before '{'. Swapping these
        // steps would put the id inside the selection.
        shop.a.append("(id:");
        e_2.a(shop.a, productId);
        shop.a.append(')');
        shop.a.append('{');
        productDetailsQueryFeaturedProductRoot(new m1(shop.a));
        shop.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProductNodeFields(m1 checkoutType) {
        // Only a closing brace follows the child, matching the pattern used for the media types.
        checkoutType.c("Product");
        productDetailsQueryFeaturedProductEntries(new e2(checkoutType.a));
        checkoutType.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProductFields(e2 product) {
        product.b("title");
        product.b("vendor");
        product.b("availableForSale");
        product.g(item -> productDetailsQueryFeaturedProductMediaFields(item),
                connection -> productDetailsQueryFeaturedProductVariantsFields(connection));
        product.e(fields -> productDetailsQueryFeaturedProductOptionFields(fields),
                edges -> productDetailsQueryFeaturedProductImagesFields(edges));
        product.f(metaFields -> productDetailsQueryFeaturedProductMetaFields(metaFields),
                option -> productDetailsQueryFeaturedProductOption(option));
    }

    private static final void productDetailsQueryFeaturedProductVariantsFields(f2 connection) {
        connection.b("edges");
        connection.a.append('{');
        configureProductDetailsFeaturedItem(new h2(connection.a));
        connection.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProductVariantEdgeFields(h2 edgeNode) {
        edgeNode.b("node");
        edgeNode.a.append('{');
        configureProductDetailsFeaturedSubItem(new i2(edgeNode.a));
        edgeNode.a.append('}');
    }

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
        productDetailsQueryFeaturedProduct2(new k2(variant.a));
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
        configureProductDetailsFeatured(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProductNodeEdgeFields(y0 nodeEdge) {
        nodeEdge.b("node");
        nodeEdge.a.append('{');
        productDetailsQueryFeaturedProduct3(new z0(nodeEdge.a));
        nodeEdge.a.append('}');
    }

    private static final void productDetailsQueryFeaturedProductNodeEdgeImageFields(z0 image) {
        image.b("originalSrc");
    }

    private static final void productDetailsQueryFeaturedProductOption(c2 option) {
        option.b("name");
        option.b("values");
    }

    private static final void productListQueryShopFields(String handle, int limit, x1 productCollectionSortKeys, boolean isReverse, List productList, j2 shop) {
        shop.b("shop");
        shop.a.append('{');
        // The child gets the same buffer, so its output lands between the braces that open and
        // close shop.
        fetchProductList(handle, limit, productCollectionSortKeys, isReverse, productList, new m2(shop.a));
        shop.a.append('}');
    }

    private static final void productListQueryConnectionFields(y1 productEdges) {
        // edges and pageInfo are siblings in one connection. hasNextPage, together with the
        // per-edge cursor, is what a caller pages with.
        productEdges.b("edges");
        productEdges.a.append('{');
        productListQueryBuilder(new b2(productEdges.a));
        productEdges.a.append('}');
        productEdges.b("pageInfo");
        productEdges.a.append('{');
        configureProductListItem(new u1(productEdges.a));
        productEdges.a.append('}');
    }

    private static final void productListQueryEdgeFields(b2 edge) {
        edge.b("node");
        edge.a.append('{');
        productListQueryNode(new e2(edge.a));
        edge.a.append('}');
        // cursor is written after the node block closes, so it sits on the edge, not inside the
        // product.
        edge.b("cursor");
    }

    private static final void productListQueryProductFields(e2 product) {
        product.b("title");
        product.b("productType");
        product.d();
        product.b("vendor");
        product.b("descriptionHtml");
        product.b("availableForSale");
        product.e(fields -> productListQueryImageFields(fields),
                edges -> productListQueryImages(edges));
        product.f(metaFields -> productListQueryMetaFields(metaFields),
                option -> productListQueryOptionFields(option));
        product.g(item -> productListQueryVariantArguments(item),
                connection -> productListQueryVariants(connection));
    }

    private static final void productListQueryImages(w0 edges) {
        edges.b("edges");
        edges.a.append('{');
        productListQueryFields(new y0(edges.a));
        edges.a.append('}');
    }

    private static final void productListQueryNodeEdgeFields(y0 nodeEdge) {
        nodeEdge.b("node");
        nodeEdge.a.append('{');
        productListQueryNodes(new z0(nodeEdge.a));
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
        productListQueryEdges(new h2(connection.a));
        connection.a.append('}');
    }

    private static final void productListQueryVariantEdgeFields(h2 edgeNode) {
        edgeNode.b("node");
        edgeNode.a.append('{');
        productListItemQuery(new i2(edgeNode.a));
        edgeNode.a.append('}');
    }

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

    private static final void registrationQueryMutation(String firstName, String lastName, String email, String password,
            l1 mutation) {
        GraphQLQuery graphQLQuery = INSTANCE;
        // input.n and input.o are read with toString() and no null check, so email and password
        // must yield non-null values here.
        n0 customerCreateInput = graphQLQuery.inputForRegistration(firstName, lastName, email, password);
        mutation.b("customerCreate");
        // The input object is written inline rather than passed as a variable, so every value goes
        // through the same buffer as the query.
        mutation.a.append("(input:");
        n0 input = customerCreateInput;
        StringBuilder stringBuilder = mutation.a;
        stringBuilder.append('{');
        stringBuilder.append("");
        stringBuilder.append("email:");
        // Email is always written first and carries no leading comma. Every later field starts
        // with ",", so the first field written must never be an optional one.
        e_2.a(stringBuilder, input.n.toString());
        stringBuilder.append(",");
        stringBuilder.append("password:");
        e_2.a(stringBuilder, input.o.toString());
        // Optional fields are written only when they were set.
        if (input.p.o) {
            stringBuilder.append(",");
            stringBuilder.append("firstName:");
            Object object = input.p.n;
            // A field that was set to null is written as a literal null. That is distinct from
            // leaving the field out when it was never set.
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
                // Unlike the string fields, this value skips e_2.a and is written as its own
                // toString() text.
                stringBuilder.append(object4);
            } else {
                stringBuilder.append("null");
            }
        }
        // '}' closes the input object and ')' closes the argument list opened with "(input:". Both
        // must stay in this order.
        stringBuilder.append('}');
        mutation.a.append(')');
        mutation.a.append('{');
        configureRegistrationItem(new o0(mutation.a));
        mutation.a.append('}');
        // This is appended after the customerCreate block closes, as a second field in the same
        // mutation. Its input is built from the same email and password. Its selection asks for
        // customerAccessToken and customerUserErrors, so one request carries both the account
        // creation and the token request.
        mutation.e(graphQLQuery.inputForLogin(email, password), tokenPayload -> registrationQueryTokenPayload(tokenPayload));
    }

    private static final void registrationQueryCustomer(o0 customerCreatePayload) {
        // Both customer and userErrors are selected, so a caller can read either outcome from one
        // response.
        customerCreatePayload.b("customer");
        customerCreatePayload.a.append('{');
        registrationQuery2(new q0(customerCreatePayload.a));
        customerCreatePayload.a.append('}');
        customerCreatePayload.b("userErrors");
        customerCreatePayload.a.append('{');
        configureRegistrationLine(new o2(customerCreatePayload.a));
        customerCreatePayload.a.append('}');
    }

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

    /**
     * The token and customerUserErrors blocks each take their own brace pair. The order matches
     * the selection the payload expects.
     */
    private static final void registrationQueryTokenPayload(g0 tokenPayload) {
        tokenPayload.b("customerAccessToken");
        tokenPayload.a.append('{');
        configureRegistrationEntry(new i0(tokenPayload.a));
        tokenPayload.a.append('}');
        tokenPayload.b("customerUserErrors");
        tokenPayload.a.append('{');
        configureRegistration(new u0(tokenPayload.a));
        tokenPayload.a.append('}');
    }

    private static final void registrationQueryAccessTokenFields(i0 accessToken) {
        // expiresAt is requested with the token so the caller knows when the token needs renewing.
        accessToken.b("accessToken");
        accessToken.b("expiresAt");
    }

    private static final void registrationQueryCustomerUserErrorFields(u0 customerError) {
        customerError.b("message");
        customerError.b("field");
    }

    private static final void renewTokenMutation(String accessToken, l1 mutation) {
        mutation.b("customerAccessTokenRenew");
        // The current token is the only argument. The response selects a new accessToken with its
        // expiresAt, plus userErrors.
        mutation.a.append("(customerAccessToken:");
        e_2.a(mutation.a, accessToken);
        mutation.a.append(')');
        mutation.a.append('{');
        renewToken4(new j0(mutation.a));
        mutation.a.append('}');
    }

    private static final void renewTokenPayload(j0 tokenRenewal) {
        tokenRenewal.b("customerAccessToken");
        tokenRenewal.a.append('{');
        renewToken2(new i0(tokenRenewal.a));
        tokenRenewal.a.append('}');
        tokenRenewal.b("userErrors");
        tokenRenewal.a.append('{');
        renewTokenFields(new o2(tokenRenewal.a));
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

    private static final void resetPasswordMutation(String email, l1 mutation) {
        mutation.b("customerRecover");
        // The email is the only argument, written through e_2.a like the other string values.
        mutation.a.append("(email:");
        e_2.a(mutation.a, email);
        mutation.a.append(')');
        mutation.a.append('{');
        resetPassword2(new s0(mutation.a));
        mutation.a.append('}');
    }

    private static final void resetPasswordPayload(s0 recoverPayload) {
        // Only userErrors is selected, so the response carries nothing beyond the error list.
        recoverPayload.b("userErrors");
        recoverPayload.a.append('{');
        resetPasswordQuery(new o2(recoverPayload.a));
        recoverPayload.a.append('}');
    }

    private static final void resetPasswordUserErrorFields(o2 userError) {
        userError.b("field");
        userError.b("message");
    }

    private static final void searchQueryShopFields(String query, String cursor, j2 shop) {
        // The search arguments and selection are written inside shop, on the same buffer.
        shop.b("shop");
        shop.a.append('{');
        searchQuery3(query, cursor, new m2(shop.a));
        shop.a.append('}');
    }

    /**
     * m2.c_2 is an inner class of m2, so this$0 is the enclosing m2 instance. Values are appended
     * to that builder's buffer.
     */
    private static final void searchQueryArguments(String query, String cursor, m2.c_2 arguments) {
        arguments.a("query");
        e_2.a(arguments.this$0.a, query);
        // The page size is fixed at 10, so "first" is written on every search.
        Integer num = 10;
        if (num != null) {
            arguments.a("first");
            arguments.this$0.a.append(num);
        }
        // A null cursor omits "after", so the request starts at the beginning of the results. Pass
        // the last cursor received to continue from there.
        if (cursor != null) {
            arguments.a("after");
            e_2.a(arguments.this$0.a, cursor);
        }
    }
}
