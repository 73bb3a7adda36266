package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts;

import d.m.a.b0;
import d.m.a.b2;
import d.m.a.c0;
import d.m.a.e1;
import d.m.a.e2;
import d.m.a.f0;
import d.m.a.h2;
import d.m.a.h_2;
import d.m.a.i0;
import d.m.a.i1;
import d.m.a.i2;
import d.m.a.j1;
import d.m.a.j2;
import d.m.a.j_2;
import d.m.a.k2;
import d.m.a.l0;
import d.m.a.l1;
import d.m.a.l2;
import d.m.a.m2;
import d.m.a.m_2;
import d.m.a.o0;
import d.m.a.o2;
import d.m.a.p1;
import d.m.a.p2;
import d.m.a.q;
import d.m.a.q0;
import d.m.a.r;
import d.m.a.s;
import d.m.a.s0;
import d.m.a.s1;
import d.m.a.t;
import d.m.a.t0;
import d.m.a.t1;
import d.m.a.u0;
import d.m.a.u1;
import d.m.a.v;
import d.m.a.x1;
import d.m.a.y0;
import d.m.a.z0;
import d.m.b.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the query builders for one storefront API as private static methods, with one public
 * static forwarder per builder. Each forwarder passes its arguments through unchanged and in the
 * same order, so a renamed or reordered builder parameter must be changed in its forwarder too.
 * Nesting depth shows in the names, so each forwarder is tied to exactly one builder.
 */
public final class GraphQLQuery {
    /**
     * The single instance exists only so static builders can reach the instance method
     * inputForLogin. No other state is kept, so sharing it across threads adds no mutable data.
     */
    public static final GraphQLQuery INSTANCE = new GraphQLQuery();

    // Static entry points that forward to the query-builder lambdas below.

    public static void callLoginQueryLambda3Lambda2Lambda1(u0 selection) {
        loginQuery$lambda_3$lambda_2$lambda_1(selection);
    }

    /**
     * The access token is the only caller value passed to the renew mutation.
     */
    public static void callRenewTokenLambda7(String accessToken, l1 mutation) {
        renewToken$lambda_7(accessToken, mutation);
    }

    public static void callGetProductSubscriptionLambda216Lambda215Lambda214Lambda213Lambda212Lambda207Lambda206(y0 selection) {
        getProductSubscription$lambda_216$lambda_215$lambda_214$lambda_213$lambda_212$lambda_207$lambda_206(selection);
    }

    public static void callProductDetailsQueryFeaturedProductLambda319Lambda318Lambda317Lambda314Lambda313(y0 selection) {
        productDetailsQueryFeaturedProduct$lambda_319$lambda_318$lambda_317$lambda_314$lambda_313(selection);
    }

    public static void callProductDetailsQueryFeaturedProductLambda319Lambda318Lambda317Lambda310Lambda309(h2 selection) {
        productDetailsQueryFeaturedProduct$lambda_319$lambda_318$lambda_317$lambda_310$lambda_309(selection);
    }

    public static void callCheckoutGiftCardRemoveLambda345Lambda344Lambda342(v selection) {
        checkoutGiftCardRemove$lambda_345$lambda_344$lambda_342(selection);
    }

    public static void callGetDefaultAddressLambda111(String accessToken, j2 query) {
        getDefaultAddress$lambda_111(accessToken, query);
    }

    public static void callCheckoutCompleteFreeLambda261Lambda260Lambda258(v selection) {
        checkoutCompleteFree$lambda_261$lambda_260$lambda_258(selection);
    }

    public static void callCrossSellProductQueryLambda228Lambda227Lambda226Lambda221Lambda220(h2 selection) {
        crossSellProductQuery$lambda_228$lambda_227$lambda_226$lambda_221$lambda_220(selection);
    }

    public static void callCheckoutGiftCardApplyLambda333Lambda332(s selection) {
        checkoutGiftCardApply$lambda_333$lambda_332(selection);
    }

    /**
     * The order list is a raw ArrayList, so nothing at compile time restricts what element type is
     * added.
     */
    public static void callOrderHistoryQueryLambda130Lambda129Lambda116(ArrayList orderList, q0.b_2 selection) {
        orderHistoryQuery$lambda_130$lambda_129$lambda_116(orderList, selection);
    }

    public static void callBoostProductListQueryLambda63Lambda62Lambda61Lambda60Lambda59(u1 selection) {
        boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_59(selection);
    }

    public static void callCheckoutCouponCodeRemoveLambda336Lambda335(q selection) {
        checkoutCouponCodeRemove$lambda_336$lambda_335(selection);
    }

    public static void callCheckoutShippingAddressUpdateLambda249Lambda248Lambda247(o2 selection) {
        checkoutShippingAddressUpdate$lambda_249$lambda_248$lambda_247(selection);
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
        getAllPopularProduct$lambda_171$lambda_170$lambda_169$lambda_168$lambda_167(selection);
    }

    public static void callCreateCheckoutLambda325Lambda324Lambda323(o2 selection) {
        createCheckout$lambda_325$lambda_324$lambda_323(selection);
    }

    public static void callShippingRateLambda156Lambda155Lambda154Lambda153(j_2 selection) {
        shippingRate$lambda_156$lambda_155$lambda_154$lambda_153(selection);
    }

    /**
     * Parameter order is handle, count, sortKey, reverse, productList. giftListQuery places its
     * list third instead, so arguments cannot be copied positionally between the two.
     */
    public static void callProductListQueryLambda45Lambda44(String handle, int count, x1 sortKey, boolean reverse,
            List productList, m2 query) {
        productListQuery$lambda_45$lambda_44(handle, count, sortKey, reverse, productList, query);
    }

    public static void callRegistrationQueryLambda17Lambda16Lambda15(u0 selection) {
        registrationQuery$lambda_17$lambda_16$lambda_15(selection);
    }

    /**
     * The list comes before sortKey and reverse here, unlike productListQuery and
     * boostProductListQuery.
     */
    public static void callGiftListQueryLambda202(String handle, int count, List productEdgeList, x1 sortKey,
            boolean reverse, j2 query) {
        giftListQuery$lambda_202(handle, count, productEdgeList, sortKey, reverse, query);
    }

    public static void callCheckCheckoutCompleteLambda160Lambda159Lambda158Lambda157(t1 selection) {
        checkCheckoutComplete$lambda_160$lambda_159$lambda_158$lambda_157(selection);
    }

    /**
     * The token is the first argument. The edge list is only handed to the nested lambda and is
     * neither read nor changed at this level.
     */
    private static final void addressBookQuery$lambda_108(String accessToken, List mailingAddressEdgeList, j2 query) {
        query.d(accessToken, customer -> addressBookQuery$lambda_108$lambda_107(mailingAddressEdgeList, customer));
    }

    public static void callBoostProductListQueryLambda63Lambda62Lambda61Lambda60Lambda58(b2 selection) {
        boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58(selection);
    }

    public static void callProductDetailsQueryFeaturedProductLambda319Lambda318Lambda317Lambda310Lambda309Lambda308(i2 selection) {
        productDetailsQueryFeaturedProduct$lambda_319$lambda_318$lambda_317$lambda_310$lambda_309$lambda_308(selection);
    }

    public static void callSubscriptionListQueryLambda186Lambda185Lambda184Lambda183Lambda182(b2 selection) {
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182(selection);
    }

    public static void callGetCategoriesLambda235Lambda234Lambda233Lambda232Lambda231(c0 selection) {
        getCategories$lambda_235$lambda_234$lambda_233$lambda_232$lambda_231(selection);
    }

    public static void callProductDetailsQuery2Lambda304Lambda294Lambda293Lambda290Lambda289(y0 selection) {
        productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_290$lambda_289(selection);
    }

    private static final void boostProductListQuery$lambda_63$lambda_62(String handle, int count,
            x1 productCollectionSortKeys, boolean reverse, List productList, m2 query) {
        // Each nesting level captures only what the inner levels still need. handle is used at
        // this level and is not passed further in.
        query.d(handle,
                collection -> boostProductListQuery$lambda_63$lambda_62$lambda_61(count, productCollectionSortKeys,
                reverse, productList, collection));
    }

    private static final void boostProductListQuery$lambda_63$lambda_62$lambda_61(int count, x1 productCollectionSortKeys,
            boolean reverse, List productList, c0 collection) {
        // The arguments lambda holds a reference to productList, not a copy. The cursor therefore
        // reflects the list contents at the moment that lambda runs, not when this method is
        // called.
        collection.e(args -> boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_46(count,
                productCollectionSortKeys, reverse, productList, args),
                selection -> boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60(selection));
    }

    private static final void boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_46(int count,
            x1 productCollectionSortKeys, boolean reverse, List productList, c0.a args) {
        // count, the sort key and the reverse flag are forwarded without checks. Zero, negative or
        // very large counts reach the builder exactly as given.
        args.c(count);
        args.e(productCollectionSortKeys);
        args.d(reverse);
        // Continue after the cursor of the last loaded product, if any.
        boolean hasProducts = !productList.isEmpty();
        String cursor = null;
        // This guard is required because get(size() - 1) on an empty list throws
        // IndexOutOfBoundsException.
        if (hasProducts) {
            // The list is raw, so this cast fails with ClassCastException if anything other than
            // SearchProducts was added. For example, with three loaded products the cursor comes
            // from index 2.
            SearchProducts lastProduct = (SearchProducts) productList.get(productList.size() - 1);
            // A null last entry leaves cursor null, exactly as an empty list does. Earlier entries
            // are never consulted.
            if (lastProduct != null) {
                cursor = lastProduct.getCursors();
            }
        }
        // Set on every call, even when null, so the argument is always supplied. getCursors() may
        // itself yield null, which is passed on as is.
        args.b(cursor);
    }

    private static final void boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58$lambda_57$lambda_47(e2.b_2 args) {
        // Fixed literals, independent of count or any caller input. Changing them affects every
        // boost product list request.
        args.b(25);
        args.c(480);
    }

    private static final void boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58$lambda_57$lambda_51(e2.e_2 args) {
        // Fixed at 3 for every boost product list request.
        args.b(3);
    }

    private static final void boostProductListQuery$lambda_63$lambda_62$lambda_61$lambda_60$lambda_58$lambda_57$lambda_53(e2.g_2 args) {
        // Fixed at 100 for every boost product list request.
        args.b(100);
    }

    /**
     * checkoutId comes before discountCode. Both are Strings, so a swap compiles silently.
     */
    public static void callApplyCouponQueryLambda266(String checkoutId, String discountCode, l1 mutation) {
        applyCouponQuery$lambda_266(checkoutId, discountCode, mutation);
    }

    public static void callSubscriptionListQueryLambda186Lambda185(String handle, int count, x1 sortKey,
            boolean reverse, m2 query) {
        subscriptionListQuery$lambda_186$lambda_185(handle, count, sortKey, reverse, query);
    }

    public static void callGiftListQueryLambda202Lambda201Lambda200Lambda199Lambda197Lambda196Lambda195Lambda194Lambda193(i2 selection) {
        giftListQuery$lambda_202$lambda_201$lambda_200$lambda_199$lambda_197$lambda_196$lambda_195$lambda_194$lambda_193(selection);
    }

    public static void callProductDetailQueryLambda100Lambda99Lambda98Lambda97Lambda96Lambda95Lambda94(k2 selection) {
        productDetailQuery$lambda_100$lambda_99$lambda_98$lambda_97$lambda_96$lambda_95$lambda_94(selection);
    }

    public static void callCollectionQueryLambda243Lambda242(int count, List collectionEdgeList, String influencer,
            m2 query) {
        collectionQuery$lambda_243$lambda_242(count, collectionEdgeList, influencer, query);
    }

    public static void callCheckoutGiftCardRemoveLambda345Lambda344Lambda343(o2 selection) {
        checkoutGiftCardRemove$lambda_345$lambda_344$lambda_343(selection);
    }

    private static final void collectionListQuery$lambda_27$lambda_26(int count, List collectionEdgeList, m2 query) {
        // count and collectionEdgeList are captured only by the arguments lambda. The selection
        // lambda receives nothing from the caller.
        query.e(args -> collectionListQuery$lambda_27$lambda_26$lambda_20(count, collectionEdgeList, args),
                selection -> collectionListQuery$lambda_27$lambda_26$lambda_25(selection));
    }

    private static final void collectionQuery$lambda_243$lambda_242(int count, List collectionEdgeList, String influencer,
            m2 query) {
        // influencer is captured only by the arguments lambda, together with count and the edge
        // list. The selection side is independent of caller input.
        query.e(args -> collectionQuery$lambda_243$lambda_242$lambda_236(count, collectionEdgeList, influencer, args),
                selection -> collectionQuery$lambda_243$lambda_242$lambda_241(selection));
    }

    /**
     * Takes the same input type and calls the same mutation.d as createCheckout$lambda_325. The
     * two differ only in the payload handler, so changing one does not change the other.
     */
    private static final void createCheckout$lambda_147(m_2 input, l1 mutation) {
        mutation.d(input, payload -> createCheckout$lambda_147$lambda_146(payload));
    }

    private static final void createCheckout$lambda_325(m_2 input, l1 mutation) {
        mutation.d(input, payload -> createCheckout$lambda_325$lambda_324(payload));
    }

    /**
     * The ids list is passed through as given. An empty or duplicate-containing list is not
     * filtered here.
     */
    private static final void crossSellProductQuery$lambda_228(List ids, j2 query) {
        query.e(ids, node -> crossSellProductQuery$lambda_228$lambda_227(node));
    }

    private static final void crossSellProductQuery$lambda_228$lambda_227$lambda_226$lambda_217(e2.g_2 args) {
        // Both nested argument blocks of the cross-sell query use the literal 1.
        args.b(1);
    }

    private static final void crossSellProductQuery$lambda_228$lambda_227$lambda_226$lambda_222(e2.b_2 args) {
        args.b(1);
    }

    public static void callCheckoutCompleteFreeLambda261Lambda260Lambda259(o2 selection) {
        checkoutCompleteFree$lambda_261$lambda_260$lambda_259(selection);
    }

    public static void callLoginQueryLambda3Lambda2Lambda0(i0 selection) {
        loginQuery$lambda_3$lambda_2$lambda_0(selection);
    }

    public static void callProductDetailQueryLambda100Lambda99Lambda98(e2 selection) {
        productDetailQuery$lambda_100$lambda_99$lambda_98(selection);
    }

    public static void callOrderHistoryQueryLambda130Lambda129Lambda128Lambda126Lambda125Lambda124Lambda123Lambda122Lambda121(i2 selection) {
        orderHistoryQuery$lambda_130$lambda_129$lambda_128$lambda_126$lambda_125$lambda_124$lambda_123$lambda_122$lambda_121(selection);
    }

    public static void callRegistrationQueryLambda17Lambda13(o0 selection) {
        registrationQuery$lambda_17$lambda_13(selection);
    }

    public static void callCreateCheckoutLambda147Lambda146Lambda144(v selection) {
        createCheckout$lambda_147$lambda_146$lambda_144(selection);
    }

    public static void callGiftListQueryLambda202Lambda201Lambda200Lambda199Lambda197Lambda196Lambda195Lambda194(h2 selection) {
        giftListQuery$lambda_202$lambda_201$lambda_200$lambda_199$lambda_197$lambda_196$lambda_195$lambda_194(selection);
    }

    public static void callGetAllPopularProductLambda171Lambda170Lambda169Lambda164Lambda163Lambda162(i2 selection) {
        getAllPopularProduct$lambda_171$lambda_170$lambda_169$lambda_164$lambda_163$lambda_162(selection);
    }

    public static void callCheckoutShippingAddressUpdateLambda249Lambda248Lambda246Lambda245(j_2 selection) {
        checkoutShippingAddressUpdate$lambda_249$lambda_248$lambda_246$lambda_245(selection);
    }

    public static void callProductDetailsQuery2Lambda304Lambda294Lambda293Lambda280Lambda279Lambda278Lambda277Lambda276(z0 selection) {
        productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_280$lambda_279$lambda_278$lambda_277$lambda_276(selection);
    }

    public static void callDeleteAddressLambda141Lambda140(l0 selection) {
        deleteAddress$lambda_141$lambda_140(selection);
    }

    public static void callGetCategoriesLambda235Lambda234(m2 query) {
        getCategories$lambda_235$lambda_234(query);
    }

    public static void callCheckoutGiftCardRemoveLambda345Lambda344(t selection) {
        checkoutGiftCardRemove$lambda_345$lambda_344(selection);
    }

    public static void callRegistrationQueryLambda17Lambda16Lambda14(i0 selection) {
        registrationQuery$lambda_17$lambda_16$lambda_14(selection);
    }

    public static void callProductDetailsQueryFeaturedProductLambda319(String productId, j2 query) {
        productDetailsQueryFeaturedProduct$lambda_319(productId, query);
    }

    public static void callCollectionListQueryLambda27Lambda26(int count, List collectionEdgeList, m2 query) {
        collectionListQuery$lambda_27$lambda_26(count, collectionEdgeList, query);
    }

    public static void callAddNewAddressLambda134Lambda133Lambda132(o2 selection) {
        addNewAddress$lambda_134$lambda_133$lambda_132(selection);
    }

    public static void callCheckoutGiftCodeApplyLambda341Lambda340Lambda339(o2 selection) {
        checkoutGiftCodeApply$lambda_341$lambda_340$lambda_339(selection);
    }

    public static void callProductDetailsQuery2Lambda304Lambda294Lambda293Lambda280Lambda279Lambda278Lambda275(j1 selection) {
        productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_280$lambda_279$lambda_278$lambda_275(selection);
    }

    public static void callUpdateUserInformationLambda253Lambda252(t0 selection) {
        updateUserInformation$lambda_253$lambda_252(selection);
    }

    public static void callApplyCouponQueryLambda266Lambda265Lambda264Lambda263(h_2 selection) {
        applyCouponQuery$lambda_266$lambda_265$lambda_264$lambda_263(selection);
    }

    public static void callCollectionQueryLambda243Lambda242Lambda241Lambda240(u1 selection) {
        collectionQuery$lambda_243$lambda_242$lambda_241$lambda_240(selection);
    }

    public static void callProductListQueryLambda45Lambda44Lambda43Lambda42Lambda41(u1 selection) {
        productListQuery$lambda_45$lambda_44$lambda_43$lambda_42$lambda_41(selection);
    }

    /**
     * As with the cross-sell query, ids go through unfiltered, and each node uses the literal 1 in
     * both nested argument blocks.
     */
    private static final void getAllPopularProduct$lambda_171(List ids, j2 query) {
        query.e(ids, node -> getAllPopularProduct$lambda_171$lambda_170(node));
    }

    private static final void getAllPopularProduct$lambda_171$lambda_170$lambda_169$lambda_161(e2.g_2 args) {
        args.b(1);
    }

    private static final void getAllPopularProduct$lambda_171$lambda_170$lambda_169$lambda_165(e2.b_2 args) {
        args.b(1);
    }

    private static final void getCategories$lambda_235$lambda_234(m2 query) {
        query.e(args -> getCategories$lambda_235$lambda_234$lambda_229(args),
                selection -> getCategories$lambda_235$lambda_234$lambda_233(selection));
    }

    private static final void getCategories$lambda_235$lambda_234$lambda_229(m2.a args) {
        // getCategories has no count parameter, so this 10 applies to every call.
        args.b(10);
    }

    /**
     * Only the access token is sent. No argument other than the token is built at this level.
     */
    private static final void getDefaultAddress$lambda_111(String accessToken, j2 query) {
        query.d(accessToken, customer -> getDefaultAddress$lambda_111$lambda_110(customer));
    }

    /**
     * Unlike the other m2 builders shown, this one calls query.f. tag is captured only by the
     * arguments lambda.
     */
    private static final void getProductSubscription$lambda_216$lambda_215(String tag, m2 query) {
        query.f(args -> getProductSubscription$lambda_216$lambda_215$lambda_203(tag, args),
                selection -> getProductSubscription$lambda_216$lambda_215$lambda_214(selection));
    }

    private static final void getProductSubscription$lambda_216$lambda_215$lambda_214$lambda_213$lambda_212$lambda_204(e2.b_2 args) {
        // The two nested argument blocks of the subscription query both use 10, independently of
        // each other.
        args.b(10);
    }

    private static final void getProductSubscription$lambda_216$lambda_215$lambda_214$lambda_213$lambda_212$lambda_208(e2.g_2 args) {
        args.b(10);
    }

    /**
     * The list is captured before the sort key, matching the giftListQuery forwarder order rather
     * than the boost builder order.
     */
    private static final void giftListQuery$lambda_202$lambda_201(String handle, int count, List productEdgeList,
            x1 productCollectionSortKeys, boolean reverse, m2 query) {
        query.d(handle,
                collection -> giftListQuery$lambda_202$lambda_201$lambda_200(count, productEdgeList,
                productCollectionSortKeys, reverse, collection));
    }

    private static final void giftListQuery$lambda_202$lambda_201$lambda_200(int count, List productEdgeList,
            x1 productCollectionSortKeys, boolean reverse, c0 collection) {
        collection.e(args -> giftListQuery$lambda_202$lambda_201$lambda_200$lambda_187(count, productEdgeList,
                productCollectionSortKeys, reverse, args),
                selection -> giftListQuery$lambda_202$lambda_201$lambda_200$lambda_199(selection));
    }

    private static final void giftListQuery$lambda_202$lambda_201$lambda_200$lambda_199$lambda_197$lambda_196$lambda_188(e2.b_2 args) {
        // The two gift list argument blocks differ: 1 here and 250 below. Keep them distinct when
        // editing.
        args.b(1);
    }

    private static final void giftListQuery$lambda_202$lambda_201$lambda_200$lambda_199$lambda_197$lambda_196$lambda_192(e2.g_2 args) {
        // This 250 is fixed and ignores the count passed to giftListQuery.
        args.b(250);
    }

    public static void callUpdateUserEmailLambda151Lambda150(r selection) {
        updateUserEmail$lambda_151$lambda_150(selection);
    }

    public static void callOrderHistoryQueryLambda130Lambda129Lambda128Lambda126(p1 selection) {
        orderHistoryQuery$lambda_130$lambda_129$lambda_128$lambda_126(selection);
    }

    public static void callSubscriptionListQueryLambda186Lambda185Lambda184Lambda183Lambda182Lambda181Lambda176Lambda175Lambda174(z0 selection) {
        subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_176$lambda_175$lambda_174(selection);
    }

    public static void callGetProductSubscriptionLambda216(String tag, j2 query) {
        getProductSubscription$lambda_216(tag, query);
    }

    public static void callOrderHistoryQueryLambda130Lambda129Lambda128Lambda126Lambda125Lambda124Lambda123Lambda122(s1 selection) {
        orderHistoryQuery$lambda_130$lambda_129$lambda_128$lambda_126$lambda_125$lambda_124$lambda_123$lambda_122(selection);
    }

    public static void callUpdateAddressLambda138Lambda137Lambda135(e1 selection) {
        updateAddress$lambda_138$lambda_137$lambda_135(selection);
    }

    public static void callCollectionQueryLambda243Lambda242Lambda241Lambda239(b0 selection) {
        collectionQuery$lambda_243$lambda_242$lambda_241$lambda_239(selection);
    }

    /**
     * Argument order is firstName, lastName, email, password. All four are Strings, so swapping
     * any two still compiles.
     */
    public static void callRegistrationQueryLambda17(String firstName, String lastName, String email, String password,
            l1 mutation) {
        registrationQuery$lambda_17(firstName, lastName, email, password, mutation);
    }

    /**
     * Wraps the email and password, in that order, with no trimming or validation. Empty or null
     * values are passed through as given.
     */
    private final f0 inputForLogin(String email, String password) {
        return new f0(email, password);
    }

    public static void callBoostProductListQueryLambda63Lambda62(String handle, int count, x1 sortKey, boolean reverse,
            List productList, m2 query) {
        boostProductListQuery$lambda_63$lambda_62(handle, count, sortKey, reverse, productList, query);
    }

    public static void callProductDetailsQuery2Lambda304Lambda294Lambda293Lambda286Lambda285(h2 selection) {
        productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_286$lambda_285(selection);
    }

    public static void callGetCategoriesLambda235Lambda234Lambda233Lambda232(b0 selection) {
        getCategories$lambda_235$lambda_234$lambda_233$lambda_232(selection);
    }

    public static void callCheckoutDiscountCodeRemoveLambda328Lambda327Lambda326(v selection) {
        checkoutDiscountCodeRemove$lambda_328$lambda_327$lambda_326(selection);
    }

    public static void callProductDetailsQuery2Lambda304Lambda294Lambda293Lambda280Lambda279Lambda278Lambda273(p2 selection) {
        productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_280$lambda_279$lambda_278$lambda_273(selection);
    }

    public static void callUpdateUserEmailLambda151(c_2 input, String accessToken, l1 mutation) {
        updateUserEmail$lambda_151(input, accessToken, mutation);
    }

    public static void callProductDetailsQuery2Lambda304Lambda303Lambda302Lambda301(y0 selection) {
        productDetailsQuery2$lambda_304$lambda_303$lambda_302$lambda_301(selection);
    }

    public static void callProductDetailsQuery2Lambda304Lambda294Lambda293Lambda280Lambda279Lambda278(i1 selection) {
        productDetailsQuery2$lambda_304$lambda_294$lambda_293$lambda_280$lambda_279$lambda_278(selection);
    }

    public static void callCheckoutGiftCardApplyLambda333Lambda332Lambda330(v selection) {
        checkoutGiftCardApply$lambda_333$lambda_332$lambda_330(selection);
    }

    public static void callLoginQueryLambda3(String email, String password, l1 mutation) {
        loginQuery$lambda_3(email, password, mutation);
    }

    public static void callRegistrationQueryLambda17Lambda13Lambda12(o2 selection) {
        registrationQuery$lambda_17$lambda_13$lambda_12(selection);
    }

    /**
     * checkoutId comes before the shipping rate handle. Both are Strings, so a swap compiles
     * silently.
     */
    public static void callCheckoutShippingLineUpdateLambda257(String checkoutId, String shippingRateHandle,
            l1 mutation) {
        checkoutShippingLineUpdate$lambda_257(checkoutId, shippingRateHandle, mutation);
    }

    public static void callCheckoutShippingAddressUpdateLambda249Lambda248Lambda246Lambda245Lambda244(l2 selection) {
        checkoutShippingAddressUpdate$lambda_249$lambda_248$lambda_246$lambda_245$lambda_244(selection);
    }

    /**
     * Goes through INSTANCE because inputForLogin is an instance method and this builder is
     * static.
     */
    private static final void loginQuery$lambda_3(String email, String pass, l1 mutation) {
        mutation.e(INSTANCE.inputForLogin(email, pass), payload -> loginQuery$lambda_3$lambda_2(payload));
    }

    public static void callResetPasswordLambda10Lambda9(s0 selection) {
        resetPassword$lambda_10$lambda_9(selection);
    }

    /**
     * gridSize is taken as a String and forwarded without parsing.
     */
    public static void callSearchQueryLambda85(String searchKey, String gridSize, j2 query) {
        searchQuery$lambda_85(searchKey, gridSize, query);
    }

    public static void callSearchQueryLambda85Lambda84Lambda83Lambda82Lambda81Lambda70Lambda68Lambda67(c0 selection) {
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_68$lambda_67(selection);
    }
}
