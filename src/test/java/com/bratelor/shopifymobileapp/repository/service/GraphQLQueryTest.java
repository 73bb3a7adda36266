/*
 * Builds each GraphQLQuery operation with sample arguments and passes its text to valid. valid
 * parses the text with graphql-java and validates it against the schema that loadSchema reads once
 * from storefront.graphqls. Paging arguments come from page, which turns a JSON snippet into one
 * loaded edge whose cursor the builder should emit as after. Where the text itself matters,
 * substring checks pin the exact output, including argument order and how quotes and backslashes
 * are escaped. The last test calls the forwarders with an l1 wrapping a StringBuilder and inspects
 * what was appended.
 */
package com.bratelor.shopifymobileapp.repository.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductEdge;
import com.google.gson.Gson;
import com.shopify.buy3.Storefront;
import com.shopify.graphql.support.ID;
import d.m.a.d1;
import d.m.a.i_2;
import d.m.a.u;
import d.m.b.a.c_2;
import d.m.b.a.d_2;
import graphql.parser.Parser;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.UnExecutableSchemaGenerator;
import graphql.validation.ValidationError;
import graphql.validation.Validator;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The request text that GraphQLQuery builds, for each family of operations, parses and validates
 * against the Storefront schema subset that the replacement server serves.
 */
public class GraphQLQueryTest {
    /**
     * Shared by every test and assigned once in loadSchema, before any test runs.
     */
    private static GraphQLSchema schema;

    @BeforeClass
    public static void loadSchema() throws Exception {
        try (Reader sdl = new InputStreamReader(
                GraphQLQueryTest.class.getResourceAsStream("/storefront.graphqls"), StandardCharsets.UTF_8)) {
            // The schema gets no resolvers; validation does not need them and checks only fields,
            // arguments and types.
            schema = UnExecutableSchemaGenerator.makeUnExecutableSchema(new SchemaParser().parse(sdl));
        }
    }

    /** Parses and validates the built text, and returns it. */
    private static String valid(Object query) {
        // Every builder's result becomes request text through toString, whatever its type.
        String text = query.toString();
        List<ValidationError> errors = new Validator().validateDocument(schema, Parser.parse(text), Locale.ENGLISH);
        // The failure message carries the full text and the errors, so it shows which field or
        // argument broke.
        assertTrue(text + "\n" + errors, errors.isEmpty());
        return text;
    }

    /** A loaded page with one edge, as the app's models read it from a response. */
    private static <T> ArrayList<T> page(Class<T> type, String json) {
        // Tests pass an empty list for a first page, as in the PRICE case below, and then no after
        // argument appears.
        ArrayList<T> list = new ArrayList<>();
        list.add(new Gson().fromJson(json, type));
        return list;
    }

    private static d1 address() {
        // Built as a Storefront.MailingAddressInput and held through its d1 type. Its setters are
        // chained, and one gets null, so an empty optional field must still give valid input.
        d1 address = new Storefront.MailingAddressInput();
        address.b("1 Main St").c(null).d("Springfield").f("United States").g("Ann").h("Lee").j("Oregon").k("97403");
        return address;
    }

    @Test
    public void productListsAndCollections() {
        String next = valid(GraphQLQuery.productListQuery(Storefront.ProductCollectionSortKeys.BEST_SELLING, false, 12,
                "frontpage", page(ShopifyProductEdge.class, "{\"cursor\":\"eyJsYXN0X2lkIjo3fQ==\"}")));
        // The cursor of the one loaded edge becomes after. The arguments come out in the fixed
        // order first, sortKey, reverse, after.
        assertTrue(next, next.contains("collectionByHandle(handle:\"frontpage\"){id,products(first:12,sortKey:BEST_SELLING,reverse:false,after:\"eyJsYXN0X2lkIjo3fQ==\")"));
        String first = valid(GraphQLQuery.productListQuery(Storefront.ProductCollectionSortKeys.PRICE, true, 12,
                "frontpage", new ArrayList<>()));
        assertFalse(first, first.contains("after:"));
        String boost = valid(GraphQLQuery.boostProductListQuery(Storefront.ProductCollectionSortKeys.CREATED, true, 12,
                "sale", page(SearchProducts.class, "{\"cursors\":\"c12\"}")));
        // SearchProducts reads its cursor from the cursors key, unlike ShopifyProductEdge, which
        // uses cursor.
        assertTrue(boost, boost.contains("after:\"c12\""));
        valid(GraphQLQuery.giftListQuery(Storefront.ProductCollectionSortKeys.TITLE, false, 10, "gifts", new ArrayList<>()));
        valid(GraphQLQuery.subscriptionListQuery(Storefront.ProductCollectionSortKeys.MANUAL, false, 10, "subscriptions"));
        valid(GraphQLQuery.collectionListQuery(20, new ArrayList<>()));
        valid(GraphQLQuery.collectionQuery("summer", 20, new ArrayList<>()));
        valid(GraphQLQuery.getCategories());
    }

    @Test
    public void productDetails() {
        String id = "Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzEyMw==";
        String detail = valid(GraphQLQuery.productDetailsQuery2(id));
        // the app reads __typename on media and the id that every Node selection carries
        assertTrue(detail, detail.startsWith("{node(id:\"" + id + "\"){__typename,... on Product{id,"));
        assertTrue(detail, detail.contains("productRecommendations(productId:\"" + id + "\"){id,"));
        valid(GraphQLQuery.productDetailQuery(id));
        valid(GraphQLQuery.productDetailsQueryFeaturedProduct(id));
        List<ID> ids = new ArrayList<>();
        ids.add(new ID(id));
        // The list mixes a plain ID with a c_2 built from a string, and both must render into a
        // query that validates.
        ids.add(new c_2("Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0LzQ1Ng=="));
        valid(GraphQLQuery.crossSellProductQuery(ids));
        valid(GraphQLQuery.getAllPopularProduct(ids));
    }

    @Test
    public void search() {
        String text = valid(GraphQLQuery.searchQuery("men's \"summer\" tee\\", "c10"));
        // The apostrophe is kept as it is, while the quotes and the trailing backslash are
        // escaped: the text ending tee\ is emitted as tee\\ inside the string. Pages hold 10
        // results.
        assertTrue(text, text.contains("products(query:\"men's \\\"summer\\\" tee\\\\\",first:10,after:\"c10\")"));
        // A null cursor drops the after argument entirely.
        assertFalse(valid(GraphQLQuery.searchQuery("tee", null)).contains("after:"));
        valid(GraphQLQuery.getProductSubscription("monthly"));
    }

    @Test
    public void customerLoginCreateRecoverRenew() {
        // A quote inside the password must be escaped for the text to parse at all.
        valid(GraphQLQuery.loginQuery("ann@example.com", "s3cret\""));
        String created = valid(GraphQLQuery.registrationQuery("ann@example.com", "s3cret", "Ann", "Lee"));
        // Registration sends customerCreate and customerAccessTokenCreate in one request; the
        // second operation takes only the email and the password.
        assertTrue(created, created.contains("customerCreate(input:{email:\"ann@example.com\",password:\"s3cret\",firstName:\"Ann\",lastName:\"Lee\"})"));
        assertTrue(created, created.contains("},customerAccessTokenCreate(input:{email:\"ann@example.com\",password:\"s3cret\"})"));
        valid(GraphQLQuery.resetPassword("ann@example.com"));
        valid(GraphQLQuery.renewToken("f0e1d2c3"));
        valid(GraphQLQuery.userInfoQuery("f0e1d2c3"));
        valid(GraphQLQuery.updateUserInformation("f0e1d2c3", "Ann", "Lee"));
    }

    @Test
    public void addressBook() {
        String token = "f0e1d2c3";
        String book = valid(GraphQLQuery.addressBookQuery(token, page(AddressEdge.class, "{\"cursor\":\"a25\"}")));
        // The address page has size 25 with reverse set, and the loaded edge's cursor becomes
        // after.
        assertTrue(book, book.contains("addresses(first:25,reverse:true,after:\"a25\")"));
        valid(GraphQLQuery.getDefaultAddress(token));
        // Two arguments here are empty strings, and updateAddress below gets a null, so the text
        // must validate either way.
        valid(GraphQLQuery.addNewAddress(token, "Ann", "Lee", "1 Main St", "", "", "Springfield", "United States",
                "Oregon", "97403", "+15415550100"));
        ID addressId = new ID("Z2lkOi8vc2hvcGlmeS9NYWlsaW5nQWRkcmVzcy85");
        valid(GraphQLQuery.updateAddress(token, addressId, "Ann", "Lee", "2 Side St", null, "Acme", "Eugene",
                "United States", "Oregon", "97401", "+15415550100"));
        valid(GraphQLQuery.deleteAddress(addressId, token));
        valid(GraphQLQuery.updateDefaultAddressQuery(token, addressId));
    }

    @Test
    public void checkout() {
        String checkoutId = "Z2lkOi8vc2hvcGlmeS9DaGVja291dC9hYmM=";
        List<u> lines = new ArrayList<>();
        // A u line is built from a quantity and a c_2 variant id, and its p field is set from
        // d_2.a over an i_2 list. A CheckoutLineItemInput goes into the same list, so both kinds
        // of line must render.
        u line = new u(2, new c_2("Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0VmFyaWFudC8x"));
        List<i_2> properties = new ArrayList<>();
        // The ampersand in the value must come through as ordinary string content.
        properties.add(new i_2("Engraving", "A & L"));
        line.p = d_2.a(properties);
        lines.add(line);
        lines.add(new Storefront.CheckoutLineItemInput(1, new ID("Z2lkOi8vc2hvcGlmeS9Qcm9kdWN0VmFyaWFudC8y")));
        List<Storefront.AttributeInput> attributes = new ArrayList<>();
        attributes.add(new Storefront.AttributeInput("device_id", "android-1"));
        String created = valid(GraphQLQuery.createCheckout(lines, attributes));
        // the app reads checkout.id from this payload
        assertTrue(created, created.contains("{checkout{id,"));
        // The longer overload, with three more arguments including the address from address(),
        // must validate as well.
        valid(GraphQLQuery.createCheckout(lines, attributes, "Leave at the door", "ann@example.com", address()));
        valid(GraphQLQuery.updateUserEmail(new ID(checkoutId), "ann@example.com"));
        valid(GraphQLQuery.checkoutShippingAddressUpdate(address(), checkoutId));
        valid(GraphQLQuery.checkoutShippingLineUpdate(checkoutId, "shopify-Standard-5.00"));
        valid(GraphQLQuery.checkoutApplyCouponCodeQuery("SAVE10", checkoutId));
        valid(GraphQLQuery.applyCouponQuery("SAVE10", checkoutId));
        valid(GraphQLQuery.checkoutCouponCodeRemove(checkoutId));
        valid(GraphQLQuery.checkoutDiscountCodeRemove(checkoutId));
        valid(GraphQLQuery.checkoutGiftCodeApply("GIFT-1234", checkoutId));
        valid(GraphQLQuery.checkoutGiftCardApply("GIFT-1234", checkoutId));
        valid(GraphQLQuery.checkoutGiftCardRemove("GIFT-1234", checkoutId));
        valid(GraphQLQuery.shippingRate(checkoutId));
        valid(GraphQLQuery.getCardVaultURL());
        valid(GraphQLQuery.checkoutCompleteFree(checkoutId));
        // TokenizedPaymentInput takes the amount as a BigDecimal, the address from address() and a
        // payment-data JSON string whose quotes must be escaped for the text to validate.
        valid(GraphQLQuery.checkoutByGooglePay(checkoutId, new Storefront.TokenizedPaymentInput(new BigDecimal("24.90"),
                "6f1c2e3a", address(), "google_pay", "{\"signature\":\"x\"}")));
        valid(GraphQLQuery.checkCheckoutComplete(checkoutId));
    }

    @Test
    public void theForwardersSendTheCheckoutIdAndTheCodeUnderTheirOwnNames() {
        String checkoutId = "Z2lkOi8vc2hvcGlmeS9DaGVja291dC9hYmM=";
        StringBuilder coupon = new StringBuilder(), giftCode = new StringBuilder(), giftCard = new StringBuilder();
        // Each forwarder appends its mutation text to the StringBuilder wrapped in l1, and the
        // test reads what was appended.
        GraphQLQuery.callApplyCouponQueryLambda266(checkoutId, "SAVE10", new d.m.a.l1(coupon));
        GraphQLQuery.buildCheckoutGiftCodeApplyMutation(checkoutId, "GIFT-1234", new d.m.a.l1(giftCode));
        GraphQLQuery.checkoutGiftCardApplyLambda333(checkoutId, "GIFT-1234", new d.m.a.l1(giftCard));
        // The forwarder takes the checkout id first, but the text must put the code under
        // discountCode before checkoutId.
        assertTrue(coupon.toString(), coupon.toString().contains("(discountCode:\"SAVE10\",checkoutId:\"" + checkoutId + "\")"));
        // Both gift forwarders must send the code as giftCardCode, followed by the checkout id.
        for (StringBuilder gift : List.of(giftCode, giftCard))
            assertTrue(gift.toString(), gift.toString().contains("(giftCardCode:\"GIFT-1234\",checkoutId:\"" + checkoutId + "\")"));
    }

    @Test
    public void orderHistory() {
        String text = valid(GraphQLQuery.orderHistoryQuery("f0e1d2c3", page(OrdersEdge.class, "{\"cursor\":\"o10\"}")));
        // Orders come in pages of 10, with reverse set over sortKey ID, and continue after the
        // loaded cursor.
        assertTrue(text, text.contains("orders(first:10,after:\"o10\",reverse:true,sortKey:ID)"));
    }
}
