package com.bratelor.shopifymobileapp.repository.service;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts;
import d.m.a.a0;
import d.m.a.d1;
import d.m.a.i_2;
import d.m.a.j2;
import d.m.a.l1;
import d.m.a.m_2;
import d.m.a.n2;
import d.m.a.u;
import d.m.a.x1;
import d.m.b.a.c_2;
import d.m.b.a.d_2;

import java.util.List;

/**
 * Builds the Storefront GraphQL queries and mutations. Each builder opens the document,
 * lets a definition method write its body and then closes it.
 */
public final class GraphQLQuery {

    public final l1 applyCouponQuery(String couponCode, String checkoutID) {
        // Mutations must name the operation type, so the text opens with "mutation{". Queries use
        // the GraphQL shorthand and open with a bare "{".
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        applyCouponQueryDefinition(couponCode, checkoutID, mutationQuery);
        // The closing brace is added only after the definition method returns, so anything it
        // writes lands inside the braces. Appending it earlier would leave the body outside the
        // operation.
        builder.append('}');
        return mutationQuery;
    }

    /**
     * The caller's argument order differs from the definition's. Handle, limit, sort keys, isSort
     * and productList are reordered at the call below.
     */
    public final j2 boostProductListQuery$app_release(x1 productCollectionSortKeys, boolean isSort, int limit, String handle,
            List<SearchProducts> productList) {
        // A bare "{" is a GraphQL anonymous query, which only reads data.
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        // Arguments are passed by position and several share a type, so a swapped order here still
        // compiles but builds a different query.
        boostProductListQueryDefinition(handle, limit, productCollectionSortKeys, isSort, productList, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public final j2 checkCheckoutComplete(String checkoutId) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        checkCheckoutCompleteDefinition(checkoutId, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public final l1 checkoutByGooglePay(String checkoutId, n2 checkoutInput) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutByGooglePayDefinition(checkoutId, checkoutInput, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public final l1 checkoutCompleteFree(String checkoutId) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutCompleteFreeDefinition(checkoutId, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public final l1 checkoutCouponCodeRemove(String checkoutID) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutCouponCodeRemoveDefinition(checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public final l1 checkoutDiscountCodeRemove(String checkoutID) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutDiscountCodeRemoveDefinition(checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public final l1 checkoutGiftCardApply(String giftCode, String checkoutID) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutGiftCardApplyDefinition(giftCode, checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public final l1 checkoutGiftCardRemove(String giftCode, String checkoutID) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutGiftCardRemoveDefinition(giftCode, checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public final l1 checkoutGiftCodeApply(String giftCode, String checkoutID) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutGiftCodeApplyDefinition(giftCode, checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public final l1 checkoutShippingAddressUpdate(d1 mailingAddressInput, String checkoutID) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutShippingAddressUpdateDefinition(mailingAddressInput, checkoutID, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public final l1 checkoutShippingLineUpdate(String checkoutId, String shippingRateHandle) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        checkoutShippingLineUpdateDefinition(checkoutId, shippingRateHandle, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    /**
     * The limit and the list are handed on unchanged. Any paging based on entries already loaded
     * happens in the definition method.
     */
    public final j2 collectionListQuery(int limit, List<? extends a0> collectionEdgeList) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        collectionListQueryDefinition(limit, collectionEdgeList, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    /**
     * The influencer parameter comes first here but last in the definition call. Keep both orders
     * in step when changing either signature.
     */
    public final j2 collectionQuery(String influencer, int limit, List<? extends a0> collectionEdgeList) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        collectionQueryDefinition(limit, collectionEdgeList, influencer, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    /**
     * The input is built here rather than in the definition method, which only receives the
     * finished input.
     */
    public final l1 createCheckout(List<? extends u> checkoutLineItemInputList, List<? extends i_2> customAttributes) {
        // Both lists are wrapped through d_2.a before being stored. They are set before the
        // definition call so the input is complete when it is read.
        m_2 input = new m_2();
        input.o = d_2.a(checkoutLineItemInputList);
        input.r = d_2.a(customAttributes);
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        createCheckoutDefinition(input, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public final j2 crossSellProductQuery(List<? extends c_2> id) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        crossSellProductQueryDefinition(id, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    /**
     * The access token is forwarded as given. This builder does no check on it, so empty or null
     * values reach the definition method unchanged.
     */
    public final l1 deleteAddress(c_2 id, String accessToken) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutationQuery = new l1(builder);
        deleteAddressDefinition(id, accessToken, mutationQuery);
        builder.append('}');
        return mutationQuery;
    }

    public final j2 getAllPopularProduct(List<? extends c_2> id) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        getAllPopularProductDefinition(id, rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public final j2 getCardVaultURL() {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        getCardVaultURLDefinition(rootQuery);
        builder.append('}');
        return rootQuery;
    }

    public final j2 getCategories() {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        getCategoriesDefinition(rootQuery);
        builder.append('}');
        return rootQuery;
    }

    /**
     * This is a read, so it uses the query shorthand even though it needs the access token.
     */
    public final j2 getDefaultAddress(String accessToken) {
        StringBuilder builder = new StringBuilder("{");
        j2 rootQuery = new j2(builder);
        getDefaultAddressDefinition(accessToken, rootQuery);
        builder.append('}');
        return rootQuery;
    }
}
