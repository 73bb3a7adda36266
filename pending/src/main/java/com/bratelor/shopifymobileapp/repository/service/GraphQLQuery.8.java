package com.bratelor.shopifymobileapp.repository.service;

import d.m.a.b0;
import d.m.a.b1;
import d.m.a.b2;
import d.m.a.c1;
import d.m.a.d1;
import d.m.a.e1;
import d.m.a.e2;
import d.m.a.h2;
import d.m.a.h_2;
import d.m.a.i2;
import d.m.a.i_2;
import d.m.a.j0;
import d.m.a.j2;
import d.m.a.j_2;
import d.m.a.l1;
import d.m.a.l2;
import d.m.a.l_2;
import d.m.a.m0;
import d.m.a.m1;
import d.m.a.m2;
import d.m.a.m_2;
import d.m.a.n2;
import d.m.a.o2;
import d.m.a.p_2;
import d.m.a.q;
import d.m.a.q0;
import d.m.a.s;
import d.m.a.u;
import d.m.a.u1;
import d.m.a.v;
import d.m.a.v0;
import d.m.a.v1;
import d.m.a.w;
import d.m.a.w1;
import d.m.a.x1;
import d.m.a.y0;
import d.m.a.z0;
import d.m.b.a.c_2;
import d.m.b.a.d_2;

import java.util.List;

// Builds the GraphQL queries and mutations for shipping, account, address and checkout operations.
public final class GraphQLQuery {

    /**
     * Builds a read-only query. Only the checkout id is passed on, as a plain String.
     */
    public final j2 shippingRate(String checkOutIds) {
        // An anonymous GraphQL query can be written as a bare selection set, so queries open with
        // "{" while mutations need the "mutation" keyword.
        StringBuilder builder = new StringBuilder("{");
        j2 root = new j2(builder);
        buildShippingRateRoot(checkOutIds, root);
        // The closing brace must come after the build call, so whatever that call writes into
        // builder lands inside the braces and not after them.
        builder.append('}');
        return root;
    }

    /**
     * Arguments arrive as (sort keys, sort flag, limit, handle) but are passed on as (handle,
     * limit, sort keys, sort flag). Keep the two orders matched when either signature changes.
     */
    public final j2 subscriptionListQuery(x1 productCollectionSortKeys, boolean isSort, int limit, String handle) {
        StringBuilder builder = new StringBuilder("{");
        j2 root = new j2(builder);
        // limit is not range-checked here, so zero or a negative value reaches the query builder
        // as given.
        buildSubscriptionListRoot(handle, limit, productCollectionSortKeys, isSort, root);
        builder.append('}');
        return root;
    }

    /**
     * Every address field is wrapped the same way, and null or empty strings are not filtered out
     * here. The id is passed to the mutation builder unwrapped, next to the input object.
     */
    public final l1 updateAddress(String accessToken, c_2 id, String firstName, String lastName, String address1,
            String address2, String company, String city, String country, String province, String zip, String phone) {
        // A new input object is made on each call, so no field values carry over from one call to
        // the next.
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
        // Mutations need the explicit keyword before the selection set, unlike the bare "{" used
        // by the queries in this class.
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        buildUpdateAddressMutation(accessToken, id, addressInput, mutation);
        // The brace is appended after the mutation body is built, for the same reason as in the
        // query methods.
        builder.append('}');
        return mutation;
    }

    /**
     * Takes the customer access token and the id of the address that becomes the default. The id
     * has the same type as the one updateAddress passes on.
     */
    public final l1 updateDefaultAddressQuery(String accessToken, c_2 addressId) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        buildUpdateDefaultAddressInto(accessToken, addressId, mutation);
        builder.append('}');
        return mutation;
    }

    /**
     * Unlike the other account mutations, this one takes no access token. It needs only the
     * checkout id and the new email.
     */
    public final l1 updateUserEmail(c_2 checkOutIDs, String email) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        buildUpdateUserEmailMutation(checkOutIDs, email, mutation);
        builder.append('}');
        return mutation;
    }

    /**
     * The names are passed on as given, with no null or empty check in this method.
     */
    public final l1 updateUserInformation(String accessToken, String firstName, String lastName) {
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        buildUpdateUserInformationMutation(accessToken, firstName, lastName, mutation);
        builder.append('}');
        return mutation;
    }

    /**
     * A read-only query keyed only by the customer access token, so it opens with a bare brace.
     */
    public final j2 userInfoQuery(String accessToken) {
        StringBuilder builder = new StringBuilder("{");
        j2 root = new j2(builder);
        buildUserInfoQueryRoot(accessToken, root);
        builder.append('}');
        return root;
    }

    /**
     * The wildcard list types let callers pass lists of any subtype of the element types. Neither
     * list is checked for null or emptiness here, so an empty line-item list is passed on
     * unchanged.
     */
    public final l1 createCheckout(List<? extends u> checkoutLineItemInputList, List<? extends i_2> customAttributes,
            String note, String email, d1 mailingAddressInput) {
        // All five inputs are wrapped the same way before they are placed on the checkout input.
        m_2 input = new m_2();
        input.o = d_2.a(checkoutLineItemInputList);
        input.r = d_2.a(customAttributes);
        input.q = d_2.a(note);
        // The mailing address has the same input type that updateAddress fills, so an address
        // built that way can be passed straight in.
        input.p = d_2.a(mailingAddressInput);
        input.n = d_2.a(email);
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        createCheckoutMutation(input, mutation);
        // The closing brace is appended only after the checkout mutation body has been written.
        builder.append('}');
        return mutation;
    }

    private GraphQLQuery() {}

    // Static entry points that forward to the query-building lambdas.

    public static void buildRenewTokenAccessToken(j0 accessTokenQuery) {
        renewTokenAccessToken(accessTokenQuery);
    }

    public static void buildProductListQueryProduct(e2 productQuery) {
        productListQueryProduct(productQuery);
    }

    public static void buildCheckoutByGooglePayMutation(String checkoutId, n2 paymentInput, l1 mutation) {
        checkoutByGooglePayMutation(checkoutId, paymentInput, mutation);
    }

    public static void buildSearchQueryShop(String term, String searchQuery, m2 shopQuery) {
        searchQueryShop(term, searchQuery, shopQuery);
    }

    public static void buildGetCardVaultURLPaymentSettings(w1 paymentSettingsQuery) {
        getCardVaultURLPaymentSettings(paymentSettingsQuery);
    }

    public static void buildCheckoutGiftCodeApplyPayload(s payloadQuery) {
        checkoutGiftCodeApplyPayload(payloadQuery);
    }

    public static void buildGiftListLines(e2 productQuery) {
        giftListLines(productQuery);
    }

    public static void buildShippingRateRoot(String checkOutIds, j2 root) {
        shippingRateRoot(checkOutIds, root);
    }

    public static void buildCheckoutByGooglePayPayment(v1 paymentQuery) {
        checkoutByGooglePayPayment(paymentQuery);
    }

    public static void buildResetPasswordUserErrors(o2 userErrorQuery) {
        resetPasswordUserErrors(userErrorQuery);
    }

    public static void buildProductListItemQuery(i2 variantQuery) {
        productListItemQuery(variantQuery);
    }

    public static void buildCheckoutGiftCodeApplyGiftCard(h_2 giftCardQuery) {
        checkoutGiftCodeApplyGiftCard(giftCardQuery);
    }

    public static void buildCheckoutGiftCardApplyUserErrors(o2 userErrorQuery) {
        checkoutGiftCardApplyUserErrors(userErrorQuery);
    }

    public static void buildShippingRateNode(m1 nodeQuery) {
        shippingRateNode(nodeQuery);
    }

    public static void buildProductDetailQueryVariant(i2 variantQuery) {
        productDetailQueryVariant(variantQuery);
    }

    public static void buildProductDetailsQuery2VariantEdge(h2 variantEdgeQuery) {
        productDetailsQuery2VariantEdge(variantEdgeQuery);
    }

    public static void buildCheckoutShippingLineUpdateCheckout(v checkoutQuery) {
        checkoutShippingLineUpdateCheckout(checkoutQuery);
    }

    /**
     * The raw List is passed on with no element type check. An element of the wrong type only
     * shows up where the list is read.
     */
    public static void buildAddressBookQueryArguments(List list, q0.a addressesArguments) {
        addressBookQueryArguments(list, addressesArguments);
    }

    public static void buildCreateCheckoutShippingRate(l2 shippingRateQuery) {
        createCheckoutShippingRate(shippingRateQuery);
    }

    public static void buildGiftListItem(b2 productEdgeQuery) {
        giftListItem(productEdgeQuery);
    }

    public static void buildCheckoutByGooglePayPayload(l_2 payloadQuery) {
        checkoutByGooglePayPayload(payloadQuery);
    }

    public static void buildSearchQueryItem(i2 variantQuery) {
        searchQueryItem(variantQuery);
    }

    public static void buildCheckoutCompleteFreeMutation(String checkoutId, l1 mutation) {
        checkoutCompleteFreeMutation(checkoutId, mutation);
    }

    public static void buildProductDetailsQueryFeaturedProductImage(z0 imageQuery) {
        productDetailsQueryFeaturedProductImage(imageQuery);
    }

    public static void buildSubscriptionListProduct(e2 productQuery) {
        subscriptionListProduct(productQuery);
    }

    /**
     * Arguments keep the order they arrive in. maxRecords is not range-checked, and handleList is
     * a raw List passed on unchanged.
     */
    public static void buildBoostProductListQueryRoot(String title, int maxRecords, x1 productCollectionSortKeys,
            boolean isReverse, List handleList, j2 root) {
        boostProductListQueryRoot(title, maxRecords, productCollectionSortKeys, isReverse, handleList, root);
    }

    public static void buildGiftListPageInfo(u1 pageInfoQuery) {
        giftListPageInfo(pageInfoQuery);
    }

    public static void buildCheckoutShippingAddressUpdatePayload(w payloadQuery) {
        checkoutShippingAddressUpdatePayload(payloadQuery);
    }

    public static void buildUpdateUserInformationMutation(String accessToken, String firstName, String lastName,
            l1 mutation) {
        updateUserInformationMutation(accessToken, firstName, lastName, mutation);
    }

    public static void buildAddressBookQueryConnection(b1 addressConnectionQuery) {
        addressBookQueryConnection(addressConnectionQuery);
    }

    public static void buildAddressBookQueryEdge(c1 addressEdgeQuery) {
        addressBookQueryEdge(addressEdgeQuery);
    }

    public static void buildCheckoutCompleteFreePayload(d.m.a.k_2 payloadQuery) {
        checkoutCompleteFreePayload(payloadQuery);
    }

    public static void buildApplyCouponQueryPayload(p_2 payloadQuery) {
        applyCouponQueryPayload(payloadQuery);
    }

    public static void buildSearchQueryProduct(e2 productQuery) {
        searchQueryProduct(productQuery);
    }

    public static void buildSearchQueryVariantEdge(h2 variantEdgeQuery) {
        searchQueryVariantEdge(variantEdgeQuery);
    }

    public static void buildBoostProductListQueryImageEdge(y0 imageEdgeQuery) {
        boostProductListQueryImageEdge(imageEdgeQuery);
    }

    public static void buildCheckoutGiftCodeApplyCheckout(v checkoutQuery) {
        checkoutGiftCodeApplyCheckout(checkoutQuery);
    }

    public static void buildProductDetailQueryRoot(String handle, j2 root) {
        productDetailQueryRoot(handle, root);
    }

    public static void buildGetProductSubscriptionProductEdge(b2 productEdgeQuery) {
        getProductSubscriptionProductEdge(productEdgeQuery);
    }

    public static void buildGetProductSubscriptionVariant(i2 variantQuery) {
        getProductSubscriptionVariant(variantQuery);
    }

    public static void buildCheckoutDiscountCodeRemovePayload(q payloadQuery) {
        checkoutDiscountCodeRemovePayload(payloadQuery);
    }

    public static void buildCrossSellProductQueryImage(z0 imageQuery) {
        crossSellProductQueryImage(imageQuery);
    }

    public static void buildCrossSellProductQueryImageEdge(y0 imageEdgeQuery) {
        crossSellProductQueryImageEdge(imageEdgeQuery);
    }

    public static void buildGiftListImage(z0 imageQuery) {
        giftListImage(imageQuery);
    }

    public static void buildUpdateUserEmailPayload(o2 userErrorQuery) {
        updateUserEmailPayload(userErrorQuery);
    }

    public static void buildResetPasswordMutation(String email, l1 mutation) {
        resetPasswordMutation(email, mutation);
    }

    public static void buildProductDetailQueryImageEdge(y0 imageEdgeQuery) {
        productDetailQueryImageEdge(imageEdgeQuery);
    }

    public static void buildGetCardVaultURLRoot(j2 root) {
        getCardVaultURLRoot(root);
    }

    public static void buildCreateCheckoutPayloadShippingRates(j_2 shippingRatesQuery) {
        createCheckoutPayloadShippingRates(shippingRatesQuery);
    }

    public static void buildGetDefaultAddressFields(e1 addressQuery) {
        getDefaultAddressFields(addressQuery);
    }

    public static void buildProductDetailsQuery2Root(String handle, j2 root) {
        productDetailsQuery2Root(handle, root);
    }

    public static void buildAddressBookQueryPageInfo(u1 pageInfoQuery) {
        addressBookQueryPageInfo(pageInfoQuery);
    }

    public static void buildUpdateUserInformationPayload(o2 userErrorQuery) {
        updateUserInformationPayload(userErrorQuery);
    }

    /**
     * tags is a raw List, and an empty or null list is passed on here without any check.
     */
    public static void buildCrossSellProductQueryRoot(List tags, j2 root) {
        crossSellProductQueryRoot(tags, root);
    }

    /**
     * The access token and the raw list are passed on in that order. Nothing here checks that the
     * list matches the token's account.
     */
    public static void buildAddressBookQueryRoot(String accessToken, List list, j2 root) {
        addressBookQueryRoot(accessToken, list, root);
    }

    public static void buildGetProductSubscriptionShop(String handle, m2 shopQuery) {
        getProductSubscriptionShop(handle, shopQuery);
    }

    public static void buildCreateCheckoutAvailableShippingRates(j_2 shippingRatesQuery) {
        createCheckoutAvailableShippingRates(shippingRatesQuery);
    }

    public static void buildSearchQueryFields(b2 productEdgeQuery) {
        searchQueryFields(productEdgeQuery);
    }

    public static void buildProductDetailsQuery2Collection(v0 collectionQuery) {
        productDetailsQuery2Collection(collectionQuery);
    }

    public static void buildProductDetailsQuery2Variant(i2 variantQuery) {
        productDetailsQuery2Variant(variantQuery);
    }

    public static void buildGetAllPopularProductFields(e2 productQuery) {
        getAllPopularProductFields(productQuery);
    }

    public static void buildCreateCheckoutEntries(v checkoutQuery) {
        createCheckoutEntries(checkoutQuery);
    }

    /**
     * The raw list goes to the query builder without checks on its size or element type.
     */
    public static void buildGetAllPopularProductRoot(List list, j2 root) {
        getAllPopularProductRoot(list, root);
    }

    public static void buildAddNewAddressFields(e1 addressQuery) {
        addNewAddressFields(addressQuery);
    }

    public static void buildRegistrationQueryCustomer(q0 customerQuery) {
        registrationQueryCustomer(customerQuery);
    }

    /**
     * maxRecords is passed on without a bounds check, and tags is a raw List with no element type
     * check.
     */
    public static void buildCollectionListQueryRoot(int maxRecords, List tags, j2 root) {
        collectionListQueryRoot(maxRecords, tags, root);
    }

    public static void buildCheckCheckoutCompleteRoot(String checkoutId, j2 root) {
        checkCheckoutCompleteRoot(checkoutId, root);
    }

    public static void buildCheckCheckoutCompleteNode(m1 nodeQuery) {
        checkCheckoutCompleteNode(nodeQuery);
    }

    public static void buildCreateCheckoutPayloadUserErrors(o2 userErrorQuery) {
        createCheckoutPayloadUserErrors(userErrorQuery);
    }

    public static void buildUpdateAddressPayload(o2 userErrorQuery) {
        updateAddressPayload(userErrorQuery);
    }

    public static void buildAddressBookQueryAddress(e1 addressQuery) {
        addressBookQueryAddress(addressQuery);
    }

    public static void buildShippingRateLines(l2 shippingRateQuery) {
        shippingRateLines(shippingRateQuery);
    }

    /**
     * The checkout id and gift card code are both plain Strings and go on in that order. Swapping
     * them would still compile.
     */
    public static void buildCheckoutGiftCodeApplyMutation(String checkoutId, String giftCardCode, l1 mutation) {
        checkoutGiftCodeApplyMutation(checkoutId, giftCardCode, mutation);
    }

    /**
     * This is the shared step that updateDefaultAddressQuery calls between opening and closing the
     * mutation braces.
     */
    public static void buildUpdateDefaultAddressInto(String accessToken, c_2 addressId, l1 mutation) {
        updateDefaultAddressInto(accessToken, addressId, mutation);
    }

    public static void buildGetCategoriesRoot(j2 root) {
        getCategoriesRoot(root);
    }

    public static void buildBoostProductListQueryVariantEdge(h2 variantEdgeQuery) {
        boostProductListQueryVariantEdge(variantEdgeQuery);
    }

    public static void buildCheckoutShippingLineUpdateUserErrors(o2 userErrorQuery) {
        checkoutShippingLineUpdateUserErrors(userErrorQuery);
    }

    public static void buildProductDetailsQuery2Product(e2 productQuery) {
        productDetailsQuery2Product(productQuery);
    }

    public static void buildProductDetailsQueryFeaturedProductFields(e2 productQuery) {
        productDetailsQueryFeaturedProductFields(productQuery);
    }

    public static void buildCollectionListQueryCollection(b0 collectionQuery) {
        collectionListQueryCollection(collectionQuery);
    }

    public static void buildApplyCouponQueryUserErrors(o2 userErrorQuery) {
        applyCouponQueryUserErrors(userErrorQuery);
    }

    public static void buildGetProductSubscriptionImage(z0 imageQuery) {
        getProductSubscriptionImage(imageQuery);
    }

    public static void buildProductDetailsQuery2Image(z0 imageQuery) {
        productDetailsQuery2Image(imageQuery);
    }

    public static void buildUpdateUserInformationFields(q0 customerQuery) {
        updateUserInformationFields(customerQuery);
    }

    public static void buildUpdateAddressFields(m0 payloadQuery) {
        updateAddressFields(payloadQuery);
    }

    public static void buildCrossSellProductQueryVariant(i2 variantQuery) {
        crossSellProductQueryVariant(variantQuery);
    }

    public static void buildSubscriptionListItem(i2 variantQuery) {
        subscriptionListItem(variantQuery);
    }
}
