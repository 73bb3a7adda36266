package com.bratelor.shopifymobileapp.repository.service;

import com.bratelor.shopifymobileapp.repository.models.responseModel.AddressEdge;
import d.m.a.b0;
import d.m.a.b2;
import d.m.a.c0;
import d.m.a.c2;
import d.m.a.d1;
import d.m.a.e1;
import d.m.a.e2;
import d.m.a.f2;
import d.m.a.h2;
import d.m.a.i2;
import d.m.a.j2;
import d.m.a.j_2;
import d.m.a.l1;
import d.m.a.l2;
import d.m.a.m0;
import d.m.a.m1;
import d.m.a.m2;
import d.m.a.o2;
import d.m.a.p0;
import d.m.a.q0;
import d.m.a.r;
import d.m.a.t0;
import d.m.a.u1;
import d.m.a.v;
import d.m.a.w0;
import d.m.a.x1;
import d.m.a.y;
import d.m.a.y0;
import d.m.a.y1;
import d.m.a.z0;
import d.m.b.a.c_2;
import d.m.b.a.d_2;
import d.m.b.a.e_2;

import java.util.List;

/**
 * Builds GraphQL query and mutation text by appending to one StringBuilder that every nested
 * builder shares. Each helper writes only the inner fields of a selection, and its caller appends
 * the surrounding braces. Every '{' must therefore be matched by a '}' in the same method, and the
 * order of calls is the order of fields in the text.
 */
public final class GraphQLQuery {

    /**
     * Requests pageInfo before edges for the search results. Each selection is wrapped in its own
     * brace pair here.
     */
    private static final void searchQuery$lambda_85$lambda_84$lambda_83(y1 products) {
        products.b("pageInfo");
        products.a.append('{');
        defineSearchPageInfo(new u1(products.a));
        products.a.append('}');
        products.b("edges");
        products.a.append('{');
        defineSearchProductEdge(new b2(products.a));
        products.a.append('}');
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_65(u1 pageInfo) {
        pageInfo.b("hasNextPage");
    }

    /**
     * cursor is requested after the node selection is closed, so it is a sibling of node and not
     * one of its fields.
     */
    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82(b2 edge) {
        edge.b("node");
        edge.a.append('{');
        defineSearchProductFields(new e2(edge.a));
        edge.a.append('}');
        edge.b("cursor");
    }

    /**
     * Field order is kept as written. collections is followed first by its argument list and then
     * by its own braces. Images, options and variants are each passed a pair of callbacks, one for
     * arguments and one for the selection.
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
        e2.a collectionsArguments = product.new a(product.a);
        searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_66(collectionsArguments);
        // Close the argument list only if an argument was written
        if (!collectionsArguments.c) {
            collectionsArguments.a_4.append(')');
        }
        // The selection brace comes after the argument list has been closed, because GraphQL
        // requires arguments to come before the selection set.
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

    /**
     * first is fixed at 250, so this branch always runs and collections are always requested with
     * first set to 250.
     */
    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_66(e2.a arguments) {
        Integer first = 250;
        if (first != null) {
            arguments.a("first");
            arguments.this$0.a.append(first);
        }
    }

    /**
     * Collections request edges and then pageInfo. Only the collection handle is selected inside
     * each edge.
     */
    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70(y collections) {
        collections.b("edges");
        collections.a.append('{');
        defineSearchCollectionEdge(new b0(collections.a));
        collections.a.append('}');
        collections.b("pageInfo");
        collections.a.append('{');
        defineSearchCollectionPageInfo(new u1(collections.a));
        collections.a.append('}');
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_70$lambda_68(b0 edge) {
        edge.b("cursor");
        edge.b("node");
        edge.a.append('{');
        defineSearchCollectionFields(new c0(edge.a));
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
        defineSearchImageEdge(new y0(images.a));
        images.a.append('}');
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_74$lambda_73(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        defineSearchImageFields(new z0(edge.a));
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
        defineSearchVariantEdge(new h2(variants.a));
        variants.a.append('}');
    }

    private static final void searchQuery$lambda_85$lambda_84$lambda_83$lambda_82$lambda_81$lambda_80$lambda_79(h2 edge) {
        edge.b("node");
        edge.a.append('{');
        defineSearchVariantFields(new i2(edge.a));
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
     * The id is written between the literal "(id:" and ")" before the selection brace. Both halves
     * must stay paired with the value in between.
     */
    private static final void shippingRate$lambda_156(String checkOutIds, j2 root) {
        root.b("node");
        root.a.append("(id:");
        e_2.a(root.a, checkOutIds);
        root.a.append(')');
        root.a.append('{');
        defineShippingRateNode(new m1(root.a));
        root.a.append('}');
    }

    private static final void shippingRate$lambda_156$lambda_155(m1 node) {
        // Inline fragment on Checkout; its closing brace is appended here
        node.c("Checkout");
        shippingRate$lambda_156$lambda_155$lambda_154(new v(node.a));
        node.a.append('}');
    }

    /**
     * Requests the checkout totals together with availableShippingRates. The rate list is nested
     * one level deeper inside shippingRates.
     */
    private static final void shippingRate$lambda_156$lambda_155$lambda_154(v checkout) {
        checkout.b("webUrl");
        checkout.b("totalPrice");
        checkout.b("taxesIncluded");
        checkout.b("totalTax");
        checkout.b("subtotalPrice");
        checkout.b("availableShippingRates");
        checkout.a.append('{');
        defineAvailableShippingRates(new j_2(checkout.a));
        checkout.a.append('}');
    }

    /**
     * ready is requested after the shippingRates selection is closed, so it belongs to
     * availableShippingRates.
     */
    private static final void shippingRate$lambda_156$lambda_155$lambda_154$lambda_153(j_2 availableRates) {
        availableRates.b("shippingRates");
        availableRates.a.append('{');
        defineShippingRateFields(new l2(availableRates.a));
        availableRates.a.append('}');
        availableRates.b("ready");
    }

    private static final void shippingRate$lambda_156$lambda_155$lambda_154$lambda_153$lambda_152(l2 rate) {
        rate.b("price");
        rate.b("title");
        rate.b("handle");
    }

    /**
     * All four list parameters are forwarded unchanged into the shop selection.
     */
    private static final void subscriptionListQuery$lambda_186(String handle, int first, x1 productCollectionSortKeys,
            boolean reverse, j2 root) {
        root.b("shop");
        root.a.append('{');
        defineSubscriptionShop(handle, first, productCollectionSortKeys, reverse, new m2(root.a));
        root.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183(y1 products) {
        products.b("edges");
        products.a.append('{');
        defineSubscriptionProductEdge(new b2(products.a));
        products.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182(b2 edge) {
        edge.b("node");
        edge.a.append('{');
        defineSubscriptionProductFields(new e2(edge.a));
        edge.a.append('}');
        edge.b("cursor");
    }

    /**
     * This product selection is narrower than the search one: no vendor, tags, handle, collections
     * or options. Only images and variants are requested through callbacks.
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
        defineSubscriptionImageEdge(new y0(images.a));
        images.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_176$lambda_175(y0 edge) {
        edge.b("node");
        edge.a.append('{');
        defineSubscriptionImageFields(new z0(edge.a));
        edge.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_176$lambda_175$lambda_174(z0 image) {
        image.b("originalSrc");
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_180(f2 variants) {
        variants.b("edges");
        variants.a.append('{');
        defineSubscriptionVariantEdge(new h2(variants.a));
        variants.a.append('}');
    }

    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_180$lambda_179(h2 edge) {
        edge.b("node");
        edge.a.append('{');
        defineSubscriptionVariantFields(new i2(edge.a));
        edge.a.append('}');
    }

    /**
     * Variant fields here are price, title and compareAtPrice, in that order. Weight and
     * availability are requested only by the search query.
     */
    private static final void subscriptionListQuery$lambda_186$lambda_185$lambda_184$lambda_183$lambda_182$lambda_181$lambda_180$lambda_179$lambda_178(i2 variant) {
        variant.b("price");
        variant.b("title");
        variant.b("compareAtPrice");
    }

    /**
     * Arguments are written in the order customerAccessToken, id, address, with the commas as
     * literal text. The address object is written by d1 directly into the same builder, so nothing
     * may be appended between ",address:" and that call.
     */
    private static final void updateAddress$lambda_138(String accessToken, c_2 id, d1 address, l1 mutation) {
        mutation.b("customerAddressUpdate");
        mutation.a.append("(customerAccessToken:");
        e_2.a(mutation.a, accessToken);
        mutation.a.append(",id:");
        e_2.a(mutation.a, id.n);
        mutation.a.append(",address:");
        address.a(mutation.a);
        mutation.a.append(')');
        mutation.a.append('{');
        defineAddressUpdatePayload(new m0(mutation.a));
        mutation.a.append('}');
    }

    /**
     * customerAddress and userErrors are siblings in the payload, and each gets its own brace
     * pair.
     */
    private static final void updateAddress$lambda_138$lambda_137(m0 payload) {
        payload.b("customerAddress");
        payload.a.append('{');
        defineAddressUpdateAddressFields(new e1(payload.a));
        payload.a.append('}');
        payload.b("userErrors");
        payload.a.append('{');
        defineAddressUpdateUserErrors(new o2(payload.a));
        payload.a.append('}');
    }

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
     * Same layout as the address update: token first, then addressId taken from addressId.n, then
     * the payload selection after the closing parenthesis.
     */
    private static final void updateDefaultAddressQuery$lambda_115(String accessToken, c_2 addressId, l1 mutation) {
        mutation.b("customerDefaultAddressUpdate");
        mutation.a.append("(customerAccessToken:");
        e_2.a(mutation.a, accessToken);
        mutation.a.append(",addressId:");
        e_2.a(mutation.a, addressId.n);
        mutation.a.append(')');
        mutation.a.append('{');
        defineDefaultAddressPayload(new p0(mutation.a));
        mutation.a.append('}');
    }

    /**
     * Only the customer id is requested back, along with field and message for each user error.
     */
    private static final void updateDefaultAddressQuery$lambda_115$lambda_114(p0 payload) {
        payload.b("customer");
        payload.a.append('{');
        defineDefaultAddressCustomerFields(new q0(payload.a));
        payload.a.append('}');
        payload.b("userErrors");
        payload.a.append('{');
        defineDefaultAddressUserErrors(new o2(payload.a));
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
     * The checkout id comes from checkOutIDs.n and is written before the email. The literal
     * ",email:" supplies the only separator.
     */
    private static final void updateUserEmail$lambda_151(c_2 checkOutIDs, String email, l1 mutation) {
        mutation.b("checkoutEmailUpdate");
        mutation.a.append("(checkoutId:");
        e_2.a(mutation.a, checkOutIDs.n);
        mutation.a.append(",email:");
        e_2.a(mutation.a, email);
        mutation.a.append(')');
        mutation.a.append('{');
        defineEmailUpdatePayload(new r(mutation.a));
        mutation.a.append('}');
    }

    /**
     * The returned checkout is asked only for webUrl and ready.
     */
    private static final void updateUserEmail$lambda_151$lambda_150(r payload) {
        payload.b("checkout");
        payload.a.append('{');
        defineEmailUpdateCheckoutFields(new v(payload.a));
        payload.a.append('}');
        payload.b("userErrors");
        payload.a.append('{');
        defineEmailUpdateUserErrors(new o2(payload.a));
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
     * Only firstName and lastName come from the arguments. The other four inputs come from
     * d_2.b(), and each one is written only when its o flag is set. A field whose flag is set but
     * whose value n is null is sent as the literal null, not left out.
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
        // This is the last possible field, so separator is not updated afterwards. The value is
        // appended with append(Object) rather than through e_2.a, because it is not cast to
        // String.
        if (acceptsMarketing.o) {
            builder.append(separator);
            builder.append("acceptsMarketing:");
            Object value = acceptsMarketing.n;
            if (value != null) {
                builder.append(value);
            } else {
                builder.append("null");
            }
        }
        // The customer object is closed before the argument list, and the argument list before the
        // selection set. Changing this order produces unbalanced text.
        builder.append('}');
        mutation.a.append(')');
        mutation.a.append('{');
        defineCustomerUpdatePayload(new t0(mutation.a));
        mutation.a.append('}');
    }

    /**
     * The updated customer is asked for both names and the email, and user errors for field and
     * message.
     */
    private static final void updateUserInformation$lambda_253$lambda_252(t0 payload) {
        payload.b("customer");
        payload.a.append('{');
        defineCustomerUpdateCustomerFields(new q0(payload.a));
        payload.a.append('}');
        payload.b("userErrors");
        payload.a.append('{');
        defineCustomerUpdateUserErrors(new o2(payload.a));
        payload.a.append('}');
    }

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
     * Selects the customer id, both names, displayName and email.
     */
    private static final void userInfoQuery$lambda_19$lambda_18(q0 customer) {
        customer.b("id");
        customer.b("firstName");
        customer.b("lastName");
        customer.b("displayName");
        customer.b("email");
    }

    /**
     * Each string argument is wrapped with d_2.a before it is placed in the address input. The
     * builder starts with "mutation{" and gets its closing brace only after
     * defineAddressCreateMutation returns, so everything that call writes ends up inside the
     * mutation block.
     */
    public final l1 addNewAddress(String accessToken, String firstName, String lastName, String address1,
            String address2, String company, String city, String country, String province, String zip, String phone) {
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
        // The text is only balanced after the append on the next line but one. Callers should read
        // it from the returned object only after this method returns.
        StringBuilder builder = new StringBuilder("mutation{");
        l1 mutation = new l1(builder);
        defineAddressCreateMutation(accessToken, inputAddress, mutation);
        builder.append('}');
        return mutation;
    }

    /**
     * The query text starts with a bare "{" and has no operation keyword. The final '}' is
     * appended after the root fields, so all of them sit inside it.
     */
    public final j2 addressBookQuery(String accessToken, List<AddressEdge> mailingAddressEdgeList) {
        StringBuilder builder = new StringBuilder("{");
        j2 root = new j2(builder);
        defineAddressBookRoot(accessToken, mailingAddressEdgeList, root);
        builder.append('}');
        return root;
    }
}
