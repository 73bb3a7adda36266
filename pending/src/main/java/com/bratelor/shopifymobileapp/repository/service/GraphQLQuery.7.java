package com.bratelor.shopifymobileapp.repository.service;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge;
import d.m.a.a2;
import d.m.a.j2;
import d.m.a.l1;
import d.m.a.x1;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds GraphQL operation text. Queries open with a bare brace, which GraphQL reads as an
 * anonymous query, and mutations open with "mutation{". Each builder makes a new StringBuilder, so
 * no call shares text with another.
 */
public final class GraphQLQuery {

    // Each builder below opens the query text, lets a define* helper add the fields, then closes it.

    public final j2 getProductSubscription(String tag) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        defineProductSubscription(tag, rootQuery);
        // The closing brace is added only after the helper returns, so the fields it writes sit
        // inside the braces.
        builder.append('}');
        return rootQuery;
    }

    public final j2 giftListQuery(x1 productCollectionSortKeys, boolean isSort, int limit, String handle,
            List<? extends a2> productEdgeList) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        // The helper takes handle first and isSort last, so the argument order differs from this
        // method's.
        defineGiftList(handle, limit, productEdgeList, productCollectionSortKeys, isSort, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public final l1 loginQuery(String email, String pass) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        defineLogin(email, pass, mutation);
        builder.append('}');
        return mutation;
    }

    public final j2 orderHistoryQuery(String accessToken, ArrayList<OrdersEdge> orderEdgeList) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        defineOrderHistory(accessToken, orderEdgeList, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public final j2 productDetailQuery(String productId) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        defineProductDetail(productId, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public final j2 productDetailsQuery2(String productId) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        defineProductDetails2(productId, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public final j2 productDetailsQueryFeaturedProduct(String productId) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        defineFeaturedProductDetails(productId, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public final j2 productListQuery$app_release(x1 productCollectionSortKeys, boolean isSort, int limit,
            String handle, List<ShopifyProductEdge> productList) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        // The helper's argument order differs from this method's: handle and limit come first, and
        // the list comes after isSort.
        defineProductList(handle, limit, productCollectionSortKeys, isSort, productList, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public final l1 registrationQuery(String email, String pass, String fName, String lName) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        // Names come before email and password here, unlike this method's parameters. All four are
        // Strings, so a swap would still compile.
        defineRegistration(fName, lName, email, pass, mutation);
        builder.append('}');
        return mutation;
    }

    public final l1 renewToken(String accessToken) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        defineRenewToken(accessToken, mutation);
        builder.append('}');
        return mutation;
    }

    public final l1 resetPassword(String email) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        defineResetPassword(email, mutation);
        builder.append('}');
        return mutation;
    }

    public final j2 searchQuery(String query, String cursor) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        defineSearch(query, cursor, rootQuery);
        builder.append('}');
        return rootQuery;
    }
}
