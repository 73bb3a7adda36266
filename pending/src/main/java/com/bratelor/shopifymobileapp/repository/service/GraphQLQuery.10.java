package com.bratelor.shopifymobileapp.repository.service;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge;

import d.m.a.b0;
import d.m.a.b2;
import d.m.a.c0;
import d.m.a.d1;
import d.m.a.e1;
import d.m.a.e2;
import d.m.a.g1;
import d.m.a.h1;
import d.m.a.h2;
import d.m.a.h_2;
import d.m.a.i0;
import d.m.a.i2;
import d.m.a.j2;
import d.m.a.k0;
import d.m.a.k1;
import d.m.a.k2;
import d.m.a.l1;
import d.m.a.l2;
import d.m.a.m1;
import d.m.a.m2;
import d.m.a.o1;
import d.m.a.o2;
import d.m.a.p0;
import d.m.a.q0;
import d.m.a.q2;
import d.m.a.r1;
import d.m.a.t1;
import d.m.a.u1;
import d.m.a.v;
import d.m.a.x;
import d.m.a.x1;
import d.m.a.y0;
import d.m.a.z0;
import d.m.b.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the GraphQL query and mutation builders. Every member is static except
 * checkoutApplyCouponCodeQuery, which needs an instance. Each public forwarder passes its
 * arguments unchanged, in the same order, to the private builder whose name starts with the same
 * query name.
 */
public final class GraphQLQuery {

    // Static entry points that forward to the query-building lambda bodies.

    public static void updateUserEmailLambda148(v query) {
        updateUserEmail$lambda_151$lambda_150$lambda_148(query);
    }

    public static void checkoutCouponCodeRemoveLambda334(v query) {
        checkoutCouponCodeRemove$lambda_336$lambda_335$lambda_334(query);
    }

    public static void getCardVaultURLLambda268(m2 query) {
        getCardVaultURL$lambda_269$lambda_268(query);
    }

    public static void collectionQueryLambda238(c0 query) {
        collectionQuery$lambda_243$lambda_242$lambda_241$lambda_239$lambda_238(query);
    }

    /**
     * Argument order here is count, list, handle. The similar forwarders for product lists and
     * gift lists put the handle first and the list elsewhere, so check each signature rather than
     * copying a call from a sibling.
     */
    public static void collectionQueryLambda243(int count, List list, String handle, j2 query) {
        collectionQuery$lambda_243(count, list, handle, query);
    }

    public static void addNewAddressLambda133(k0 query) {
        addNewAddress$lambda_134$lambda_133(query);
    }

    public static void checkoutByGooglePayLambda348(o2 query) {
        checkoutByGooglePay$lambda_350$lambda_349$lambda_348(query);
    }

    public static void subscriptionListQueryLambda175(y0 query) {
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_176$lambda_175(query);
    }

    public static void collectionListQueryLambda22(c0 query) {
        collectionListQuery$lambda_27$lambda_26$lambda_25$lambda_23$lambda_22(query);
    }

    public static void productDetailsQuery2Lambda288(z0 query) {
        productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_290$lambda_289$lambda_288(query);
    }

    public static void updateAddressLambda138(String accessToken, c_2 addressId, d1 address, l1 mutation) {
        updateAddress$lambda_138(accessToken, addressId, address, mutation);
    }

    public static void updateDefaultAddressQueryLambda112(q0 query) {
        updateDefaultAddressQuery$lambda_115$lambda_114$lambda_112(query);
    }

    public static void checkoutShippingAddressUpdateLambda249(d1 shippingAddress, String checkoutId, l1 mutation) {
        checkoutShippingAddressUpdate$lambda_249(shippingAddress, checkoutId, mutation);
    }

    /**
     * The caller's edge list is handed on by reference, not copied, to the nested customer
     * builder.
     */
    private static final void orderHistoryQuery$lambda_130(String $accessToken, ArrayList $orderEdgeList, j2 query) {
        query.d($accessToken, customer -> orderHistoryQuery$lambda_130$lambda_129($orderEdgeList, customer));
    }

    public static void productDetailsQuery2Lambda272(q2 query) {
        productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_280$lambda_279$lambda_278$lambda_273$lambda_272(query);
    }

    public static void renewTokenLambda4(i0 query) {
        renewToken$lambda_7$lambda_6$lambda_4(query);
    }

    public static void addNewAddressLambda134(String accessToken, d1 address, l1 mutation) {
        addNewAddress$lambda_134(accessToken, address, mutation);
    }

    /**
     * Each builder holds its own literals. productDetailQuery passes 25 and 1080 to e2.b_2, while
     * productListQuery passes 25 and 480 and productDetailsQuery2 passes 250. Changing one query
     * leaves the others as they are.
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
     * The list is captured here, not read. Its last element is looked at only when the innermost
     * argument lambda runs, so entries added before then affect the cursor.
     */
    private static final void productListQuery$lambda_45$lambda_44(String $handle, int first, x1 $productCollectionSortKeys,
            boolean reverse, List $productList, m2 root) {
        root.d($handle,
                collection -> productListQuery$lambda_45$lambda_44$lambda_43(first, $productCollectionSortKeys, reverse, $productList, collection));
    }

    private static final void productListQuery$lambda_45$lambda_44$lambda_43(int first, x1 $productCollectionSortKeys,
            boolean reverse, List $productList, c0 collection) {
        collection.e(args -> productListQuery$lambda_45$lambda_44$lambda_43$lambda_28(first, $productCollectionSortKeys, reverse,
                $productList, args), connection -> productListQuery$lambda_45$lambda_44$lambda_43$lambda_42(connection));
    }

    private static final void productListQuery$lambda_45$lambda_44$lambda_43$lambda_28(int first,
            x1 $productCollectionSortKeys, boolean reverse, List $productList, c0.a args) {
        args.c(first);
        args.e($productCollectionSortKeys);
        args.d(reverse);
        // An empty list yields a null cursor, which builds the same arguments as a first request.
        boolean hasProducts = !$productList.isEmpty();
        String cursor = null;
        if (hasProducts) {
            // The list is raw. A non-ShopifyProductEdge element fails here with ClassCastException
            // when the arguments are built, not when the list is filled.
            ShopifyProductEdge edge = (ShopifyProductEdge) $productList.get($productList.size() - 1);
            // A null last edge also gives a null cursor, so the request is built as if no products
            // were held. For example, a list of e1, e2, null gives null, not e2's cursor.
            if (edge != null) {
                cursor = edge.getCursor();
            }
        }
        // b is called on both paths, with null when no cursor was found.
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
        productListQuery$lambda_45$lambda_44$lambda_43$lambda_42$lambda_40$lambda_39$lambda_32$lambda_31(query);
    }

    public static void productListQueryLambda40(b2 query) {
        productListQuery$lambda_45$lambda_44$lambda_43$lambda_42$lambda_40(query);
    }

    public static void productDetailsQuery2Lambda293(e2 query) {
        productDetailsQuery2$lambda_304$lambda_294$lambda_293(query);
    }

    public static void checkoutShippingAddressUpdateLambda246(v query) {
        checkoutShippingAddressUpdate$lambda_249$lambda_248$lambda_246(query);
    }

    public static void productDetailsQuery2Lambda294(m1 query) {
        productDetailsQuery2$lambda_304$lambda_294(query);
    }

    public static void productListQueryLambda45(String handle, int first, x1 sortKey, boolean reverse, List productList, j2 query) {
        productListQuery$lambda_45(handle, first, sortKey, reverse, productList, query);
    }

    public static void createCheckoutLambda142(l2 query) {
        createCheckout$lambda_147$lambda_146$lambda_144$lambda_143$lambda_142(query);
    }

    public static void productDetailQueryLambda87(z0 query) {
        productDetailQuery$lambda_100$lambda_99$lambda_98$lambda_89$lambda_88$lambda_87(query);
    }

    public static void addressBookQueryLambda102(e1 query) {
        addressBookQuery$lambda_108$lambda_107$lambda_105$lambda_103$lambda_102(query);
    }

    public static void applyCouponQueryLambda264(v query) {
        applyCouponQuery$lambda_266$lambda_265$lambda_264(query);
    }

    public static void checkoutDiscountCodeRemoveLambda328(String checkoutId, l1 mutation) {
        checkoutDiscountCodeRemove$lambda_328(checkoutId, mutation);
    }

    public static void subscriptionListQueryLambda186(String handle, int first, x1 sortKey, boolean reverse, j2 query) {
        subscriptionListQuery$lambda_186(handle, first, sortKey, reverse, query);
    }

    public static void updateDefaultAddressQueryLambda113(o2 query) {
        updateDefaultAddressQuery$lambda_115$lambda_114$lambda_113(query);
    }

    public static void orderHistoryQueryLambda125(t1 query) {
        orderHistoryQuery$lambda_130$lambda_129$lambda_128$lambda_126$lambda_125(query);
    }

    public static void searchQueryLambda72(z0 query) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_74$lambda_73$lambda_72(query);
    }

    public static void productListQueryLambda30(z0 query) {
        productListQuery$lambda_45$lambda_44$lambda_43$lambda_42$lambda_40$lambda_39$lambda_32$lambda_31$lambda_30(query);
    }

    public static void boostProductListQueryLambda54(i2 query) {
        boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58$lambda_57$lambda_56$lambda_55$lambda_54(query);
    }

    /**
     * The search text and after are both Strings and reach the argument lambda in that order.
     * Swapping them at a call site still compiles.
     */
    private static final void searchQuery$lambda_85$lambda_84(String $query, String after, m2 root) {
        root.f(args -> searchQuery$lambda_85$lambda_84$lambda_64($query, after, args),
                connection -> searchQuery$lambda_85$lambda_84$lambda_83(connection));
    }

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

    private static final void subscriptionListQuery$lambda_186$lambda_185(String $handle, int first,
            x1 $productCollectionSortKeys, boolean reverse, m2 root) {
        root.d($handle, collection -> subscriptionListQuery$lambda_186$lambda_185$lambda_184(first, $productCollectionSortKeys, reverse, collection));
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184(int first,
            x1 $productCollectionSortKeys, boolean reverse, c0 collection) {
        collection.e(args -> subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_172(first, $productCollectionSortKeys, reverse,
                args), connection -> subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183(connection));
    }

    /**
     * Unlike the product list builder, no cursor is taken. The same handle, count, sort key and
     * flag always build the same arguments.
     */
    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_172(int first,
            x1 $productCollectionSortKeys, boolean reverse, c0.a args) {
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
        productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_280$lambda_279$lambda_278$lambda_275$lambda_274(query);
    }

    public static void deleteAddressLambda141(c_2 addressId, String accessToken, l1 mutation) {
        deleteAddress$lambda_141(addressId, accessToken, mutation);
    }

    public static void getAllPopularProductLambda163(h2 query) {
        getAllPopularProduct$lambda_171$lambda_170$lambda_169$lambda_164$lambda_163(query);
    }

    public static void getProductSubscriptionLambda212(e2 query) {
        getProductSubscription$lambda_216$lambda_215$lambda_214$lambda_213$lambda_212(query);
    }

    public static void checkoutByGooglePayLambda347(v query) {
        checkoutByGooglePay$lambda_350$lambda_349$lambda_347(query);
    }

    public static void updateDefaultAddressQueryLambda114(p0 query) {
        updateDefaultAddressQuery$lambda_115$lambda_114(query);
    }

    public static void subscriptionListQueryLambda179(h2 query) {
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_180$lambda_179(query);
    }

    public static void productDetailsQuery2Lambda284(i2 query) {
        productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_286$lambda_285$lambda_284(query);
    }

    private static final void userInfoQuery$lambda_19(String $accessToken, j2 query) {
        query.d($accessToken, customer -> userInfoQuery$lambda_19$lambda_18(customer));
    }

    public static void searchQueryLambda68(b0 query) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_68(query);
    }

    public static void productListQueryLambda37(h2 query) {
        productListQuery$lambda_45$lambda_44$lambda_43$lambda_42$lambda_40$lambda_39$lambda_38$lambda_37(query);
    }

    public static void deleteAddressLambda139(o2 query) {
        deleteAddress$lambda_141$lambda_140$lambda_139(query);
    }

    public static void checkoutGiftCardApplyLambda329(h_2 query) {
        checkoutGiftCardApply$lambda_333$lambda_332$lambda_330$lambda_329(query);
    }

    public static void boostProductListQueryLambda57(e2 query) {
        boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58$lambda_57(query);
    }

    public static void orderHistoryQueryLambda128(o1 query) {
        orderHistoryQuery$lambda_130$lambda_129$lambda_128(query);
    }

    public static void renewTokenLambda5(o2 query) {
        renewToken$lambda_7$lambda_6$lambda_5(query);
    }

    public static void productDetailQueryLambda99(m1 query) {
        productDetailQuery$lambda_100$lambda_99(query);
    }

    public static void searchQueryLambda69(u1 query) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_69(query);
    }

    public static void crossSellProductQueryLambda226(e2 query) {
        crossSellProductQuery$lambda_228$lambda_227$lambda_226(query);
    }

    public static void productDetailsQueryFeaturedProductLambda307(k2 query) {
        productDetailsQueryFeaturedProduct$lambda_319$lambda_318$lambda_317$lambda_310$lambda_309$lambda_308$lambda_307(query);
    }

    public static void boostProductListQueryLambda48(z0 query) {
        boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58$lambda_57$lambda_50$lambda_49$lambda_48(query);
    }

    public static void orderHistoryQueryLambda127(u1 query) {
        orderHistoryQuery$lambda_130$lambda_129$lambda_128$lambda_127(query);
    }

    public static void productDetailsQuery2Lambda277(h1 query) {
        productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_280$lambda_279$lambda_278$lambda_277(query);
    }

    /**
     * Here the list comes before the sort key and reverse flag, while productListQueryLambda45
     * takes it last.
     */
    public static void giftListQueryLambda201(String handle, int first, List productList, x1 sortKey, boolean reverse, m2 root) {
        giftListQuery$lambda_202$lambda_201(handle, first, productList, sortKey, reverse, root);
    }

    public static void productDetailsQueryFeaturedProductLambda318(m1 query) {
        productDetailsQueryFeaturedProduct$lambda_319$lambda_318(query);
    }

    public static void giftListQueryLambda190(y0 query) {
        giftListQuery$lambda_202$lambda_201$lambda_200$lambda_199$lambda_197$lambda_196$lambda_191$lambda_190(query);
    }

    public static void checkoutGiftCardApplyLambda333(String checkoutId, String giftCardCode, l1 mutation) {
        checkoutGiftCardApply$lambda_333(checkoutId, giftCardCode, mutation);
    }

    public static void getProductSubscriptionLambda210(h2 query) {
        getProductSubscription$lambda_216$lambda_215$lambda_214$lambda_213$lambda_212$lambda_211$lambda_210(query);
    }

    public static void checkoutCouponCodeRemoveLambda336(String checkoutId, l1 mutation) {
        checkoutCouponCodeRemove$lambda_336(checkoutId, mutation);
    }

    public static void productDetailsQuery2Lambda279(g1 query) {
        productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_280$lambda_279(query);
    }

    public static void orderHistoryQueryLambda123(r1 query) {
        orderHistoryQuery$lambda_130$lambda_129$lambda_128$lambda_126$lambda_125$lambda_124$lambda_123(query);
    }

    public static void collectionListQueryLambda24(u1 query) {
        collectionListQuery$lambda_27$lambda_26$lambda_25$lambda_24(query);
    }

    public static void getAllPopularProductLambda166(z0 query) {
        getAllPopularProduct$lambda_171$lambda_170$lambda_169$lambda_168$lambda_167$lambda_166(query);
    }

    public static void productDetailQueryLambda96(h2 query) {
        productDetailQuery$lambda_100$lambda_99$lambda_98$lambda_97$lambda_96(query);
    }

    public static void checkoutShippingLineUpdateLambda256(x query) {
        checkoutShippingLineUpdate$lambda_257$lambda_256(query);
    }

    public static void checkoutGiftCardRemoveLambda345(String appliedGiftCardId, String checkoutId, l1 mutation) {
        checkoutGiftCardRemove$lambda_345(appliedGiftCardId, checkoutId, mutation);
    }

    public final String checkoutApplyCouponCodeQuery(String couponCode, String checkoutID) {
        // Both values are escaped before going between the quotes, so a quote or backslash in a
        // coupon code cannot end the string literal early. A null argument comes back null from
        // escapeGraphQLString, and Java concatenation writes it as the text null inside the
        // quotes. Only the first 10 discount applications are requested, so a checkout holding
        // more returns only part of them in this response.
        return "mutation {\n  checkoutDiscountCodeApply(checkoutId: \"" + escapeGraphQLString(checkoutID) + "\", discountCode: \"" + escapeGraphQLString(couponCode) + "\") {\n    checkout {\n      discountApplications(first: 10) {\n        edges {\n          cursor\n          node {\n            ... on DiscountCodeApplication {\n              __typename\n              allocationMethod\n              applicable\n              code\n              targetSelection\n              targetType\n              value {\n                ... on PricingPercentageValue {\n                  __typename\n                  percentage\n                }\n                ... on MoneyV2 {\n                  __typename\n                  amount\n                  currencyCode\n                }\n              }\n            }\n          }\n        }\n      }\n      id\n      paymentDue\n      paymentDueV2 {\n        amount\n        currencyCode\n      }\n    }\n  }\n}";
    }

    // Escapes a value for use inside a quoted GraphQL string literal.
    private static String escapeGraphQLString(String value) {
        // Null passes through unchanged rather than raising, so it shows up only in the built
        // text.
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled first, or the backslash added before each quote would itself
        // be doubled. For example, a"b correctly becomes a\"b, but with the order reversed it
        // would become a\\"b, whose quote then closes the literal. Newline and carriage return
        // become the two-character escapes \n and \r, since a raw line break may not appear inside
        // a GraphQL quoted string.
        return value.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }
}
