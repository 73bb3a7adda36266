/*
 * Replacement server (test scope), not the real Storefront API: graphql-java over the in-memory Store, with the
 * schema subset (SDL) under stubs/server/resources. A generic wiring resolves every field from the view maps built
 * here (a Function value is called with the field's arguments; a list under a *Connection type is paged), so the
 * answers are computed from the store and the mutations change it.
 */
package com.bratelor.shopifymobileapp.stubserver;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.TypeResolver;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.ScalarInfo;
import graphql.schema.idl.ScalarWiringEnvironment;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static com.bratelor.shopifymobileapp.stubserver.Store.gid;
import static com.bratelor.shopifymobileapp.stubserver.Store.list;
import static com.bratelor.shopifymobileapp.stubserver.Store.m;
import static com.bratelor.shopifymobileapp.stubserver.Store.map;
import static com.bratelor.shopifymobileapp.stubserver.Store.money;
import static com.bratelor.shopifymobileapp.stubserver.Store.num;
import static com.bratelor.shopifymobileapp.stubserver.Store.ungid;

@SuppressWarnings("unchecked")
final class Storefront {
    /** Where the schema may stand under stubs/server/resources; the first one found is served. */
    static final String[] SCHEMAS = {"storefront.graphqls", "storefront.graphql", "graphql/storefront.graphqls", "schema.graphqls"};
    private static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";
    private final GraphQL graphQL;
    private final Store s;

    interface F extends Function<DataFetchingEnvironment, Object> {}

    Storefront(Store store) {
        s = store;
        String sdl = null;
        for (String n : SCHEMAS) if (sdl == null) sdl = Store.read(n);
        if (sdl == null) throw new IllegalStateException("no Storefront schema among " + String.join(", ", SCHEMAS));
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new Generic()).build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring)).build();
    }

    /** Runs one document (query or mutation) against the store; the result as the GraphQL response map. */
    Map<String, Object> execute(String query, Map<String, Object> variables, String operation) {
        ExecutionInput in = ExecutionInput.newExecutionInput().query(query)
                .variables(variables == null ? Map.of() : variables).operationName(operation).root(root()).build();
        return graphQL.execute(in).toSpecification();
    }

    // ---- generic wiring ------------------------------------------------------------------------------------------------

    private static final DataFetcher<Object> FETCHER = env -> {
        Object src = env.getSource();
        if (!(src instanceof Map)) return null;
        Object v = ((Map<String, Object>) src).get(env.getField().getName());
        if (v instanceof F) v = ((F) v).apply(env);
        GraphQLType t = GraphQLTypeUtil.unwrapNonNull(env.getFieldType());
        if (v instanceof List && t instanceof GraphQLObjectType && ((GraphQLObjectType) t).getName().endsWith("Connection"))
            return connection((List<Object>) v, env);
        if (v instanceof List && t instanceof GraphQLList && env.getArgument("first") instanceof Integer) {
            int first = env.getArgument("first");
            List<Object> l = (List<Object>) v;
            return l.size() > first ? l.subList(0, first) : l;
        }
        return v;
    };

    private static final TypeResolver TYPES = env -> {
        Object o = env.getObject();
        return env.getSchema().getObjectType(o instanceof Map ? (String) ((Map<String, Object>) o).get("__typename") : null);
    };

    private static final class Generic implements WiringFactory {
        @Override public boolean providesScalar(ScalarWiringEnvironment env) {
            return !ScalarInfo.isGraphqlSpecifiedScalar(env.getScalarTypeDefinition().getName());
        }
        @Override public GraphQLScalarType getScalar(ScalarWiringEnvironment env) {
            return GraphQLScalarType.newScalar().name(env.getScalarTypeDefinition().getName()).coercing(new Text()).build();
        }
        @Override public boolean providesTypeResolver(InterfaceWiringEnvironment env) { return true; }
        @Override public TypeResolver getTypeResolver(InterfaceWiringEnvironment env) { return TYPES; }
        @Override public boolean providesTypeResolver(UnionWiringEnvironment env) { return true; }
        @Override public TypeResolver getTypeResolver(UnionWiringEnvironment env) { return TYPES; }
        @Override public DataFetcher<?> getDefaultDataFetcher(graphql.schema.idl.FieldWiringEnvironment env) { return FETCHER; }
    }

    /** Money, Decimal, DateTime, URL, HTML and the other custom scalars: strings both ways (money as "19.00"). */
    private static final class Text implements Coercing<Object, Object> {
        @Override public Object serialize(Object r, GraphQLContext c, Locale l) {
            return r instanceof BigDecimal ? m((BigDecimal) r) : r instanceof Map || r instanceof List ? r : r.toString();
        }
        @Override public Object parseValue(Object input, GraphQLContext c, Locale l) { return input; }
        @Override public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
            if (v instanceof StringValue) return ((StringValue) v).getValue();
            if (v instanceof IntValue) return ((IntValue) v).getValue().toString();
            if (v instanceof FloatValue) return ((FloatValue) v).getValue().toPlainString();
            if (v instanceof BooleanValue) return ((BooleanValue) v).isValue();
            throw new CoercingParseLiteralException("not a scalar literal: " + v);
        }
    }

    /** first/after/last/before/reverse over a whole list; cursors are base64 of the position. */
    static Map<String, Object> connection(List<Object> all, DataFetchingEnvironment env) {
        List<Object> l = new ArrayList<>(all);
        if (Boolean.TRUE.equals(env.getArgument("reverse"))) Collections.reverse(l);
        int from = 0, to = l.size();
        if (env.getArgument("after") != null) from = Math.min(to, cursor(env.getArgument("after")) + 1);
        if (env.getArgument("before") != null) to = Math.max(from, Math.min(to, cursor(env.getArgument("before"))));
        if (env.getArgument("first") instanceof Integer) to = Math.min(to, from + (Integer) env.getArgument("first"));
        if (env.getArgument("last") instanceof Integer) from = Math.max(from, to - (Integer) env.getArgument("last"));
        List<Object> edges = new ArrayList<>(), nodes = new ArrayList<>();
        for (int i = from; i < to; i++) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("cursor", Base64.getEncoder().encodeToString(("cursor:" + i).getBytes(StandardCharsets.UTF_8)));
            e.put("node", l.get(i));
            edges.add(e);
            nodes.add(l.get(i));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("hasNextPage", to < l.size());
        page.put("hasPreviousPage", from > 0);
        page.put("startCursor", edges.isEmpty() ? null : ((Map<String, Object>) edges.get(0)).get("cursor"));
        page.put("endCursor", edges.isEmpty() ? null : ((Map<String, Object>) edges.get(edges.size() - 1)).get("cursor"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("edges", edges);
        c.put("nodes", nodes);
        c.put("pageInfo", page);
        return c;
    }

    private static int cursor(String c) {
        try {
            return Integer.parseInt(new String(Base64.getDecoder().decode(c), StandardCharsets.UTF_8).substring("cursor:".length()));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static <T> T arg(DataFetchingEnvironment env, String name) {
        return env.getArgument(name);
    }

    // ---- views ---------------------------------------------------------------------------------------------------------

    static Map<String, Object> image(String name) {
        Map<String, Object> i = new LinkedHashMap<>();
        // Width and height are always 480, and src, originalSrc, transformedSrc and url all hold
        // the same address, so the transform arguments that Shopify applies to these fields are
        // ignored here.
        i.put("id", gid("ProductImage", Math.abs(name.hashCode())));
        i.put("originalSrc", Store.image(name));
        i.put("src", Store.image(name));
        i.put("transformedSrc", Store.image(name));
        i.put("url", Store.image(name));
        i.put("altText", name);
        i.put("width", 480);
        i.put("height", 480);
        return i;
    }

    Map<String, Object> product(Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        int id = num(p.get("id"));
        v.put("__typename", "Product");
        v.put("id", gid("Product", id));
        v.put("description", (F) env -> {
            String d = Store.plain((String) p.get("descriptionHtml"));
            Integer n = arg(env, "truncateAt");
            return n != null && d.length() > n ? d.substring(0, n) : d;
        });
        v.put("onlineStoreUrl", StubServer.ORIGIN + "/products/" + p.get("handle"));
        v.put("availableForSale", Store.anyAvailable(p));
        v.put("updatedAt", p.get("createdAt"));
        v.put("publishedAt", p.get("createdAt"));
        List<Object> images = new ArrayList<>();
        for (Object n : (List<Object>) p.get("images")) images.add(image((String) n));
        v.put("images", images);
        List<Object> options = new ArrayList<>();
        int i = 0;
        for (Map<String, Object> o : list(p, "options")) {
            Map<String, Object> x = new LinkedHashMap<>(o);
            x.put("id", gid("ProductOption", id * 10 + i++));
            options.add(x);
        }
        v.put("options", options);
        v.put("variants", (F) env -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : list(p, "variants")) l.add(variant(p, x));
            return l;
        });
        int totalInventory = 0;
        for (Map<String, Object> x : list(p, "variants")) totalInventory += num(x.get("inventory"));
        v.put("totalInventory", totalInventory);
        Map<String, Object> range = new LinkedHashMap<>();
        range.put("minVariantPrice", s.moneyV2(Store.minPrice(p)));
        range.put("maxVariantPrice", s.moneyV2(Store.minPrice(p)));
        v.put("priceRange", range);
        List<Object> media = new ArrayList<>();
        int k = 0;
        // As in Shopify, a product's images are its media when it lists no other media.
        List<Map<String, Object>> mediaList = new ArrayList<>(list(p, "media"));
        if (mediaList.isEmpty() && p.get("images") != null)
            for (Object img : (List<Object>) p.get("images")) mediaList.add(Map.of("type", "IMAGE", "image", img));
        for (Map<String, Object> md : mediaList) {
            Map<String, Object> x = new LinkedHashMap<>();
            String type = (String) md.get("type");
            x.put("mediaContentType", type);
            x.put("alt", p.get("title"));
            int mid = id * 10 + k++;
            if (type.equals("IMAGE")) {
                x.put("__typename", "MediaImage");
                x.put("id", gid("MediaImage", mid));
                x.put("image", image((String) md.get("image")));
                x.put("previewImage", x.get("image"));
            } else if (type.equals("EXTERNAL_VIDEO")) {
                x.put("__typename", "ExternalVideo");
                x.put("id", gid("ExternalVideo", mid));
                x.put("embeddedUrl", md.get("url"));
                x.put("embedUrl", md.get("url"));
            } else {
                x.put("__typename", type.equals("VIDEO") ? "Video" : "Model3d");
                x.put("id", gid(type.equals("VIDEO") ? "Video" : "Model3d", mid));
                Map<String, Object> src = new LinkedHashMap<>();
                src.put("url", StubServer.ORIGIN + md.get("url"));
                src.put("format", "glb");
                src.put("mimeType", type.equals("VIDEO") ? "video/mp4" : "model/gltf-binary");
                src.put("filesize", 0);
                x.put("sources", List.of(src));
            }
            media.add(x);
        }
        v.put("media", media);
        v.put("collections", (F) env -> {
            List<Object> l = new ArrayList<>();
            for (Object h : (List<Object>) p.get("collections")) l.add(collection(s.collection((String) h)));
            return l;
        });
        return v;
    }

    Map<String, Object> variant(Map<String, Object> p, Map<String, Object> x) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("__typename", "ProductVariant");
        v.put("id", gid("ProductVariant", num(x.get("id"))));
        v.put("title", Store.variantTitle(x));
        v.put("price", x.get("price"));
        v.put("priceV2", s.moneyV2(money(x.get("price"))));
        v.put("compareAtPrice", x.get("compareAtPrice"));
        v.put("compareAtPriceV2", x.get("compareAtPrice") == null ? null : s.moneyV2(money(x.get("compareAtPrice"))));
        v.put("availableForSale", Store.available(x));
        v.put("currentlyNotInStock", num(x.get("inventory")) <= 0 && Store.available(x));
        v.put("quantityAvailable", Math.max(0, num(x.get("inventory"))));
        v.put("sku", x.get("sku"));
        v.put("weight", x.get("weight"));
        // Every variant reports kilograms and requiresShipping true, whatever its data holds,
        // unlike Shopify, which gives each variant's own settings.
        v.put("weightUnit", "KILOGRAMS");
        v.put("requiresShipping", true);
        v.put("image", image((String) ((List<Object>) p.get("images")).get(0)));
        List<Object> selected = new ArrayList<>();
        List<Map<String, Object>> opts = list(p, "options");
        for (int i = 0; i < opts.size(); i++) {
            Map<String, Object> so = new LinkedHashMap<>();
            so.put("name", opts.get(i).get("name"));
            so.put("value", ((List<Object>) x.get("options")).get(i));
            selected.add(so);
        }
        v.put("selectedOptions", selected);
        v.put("product", (F) env -> product(p));
        return v;
    }

    Map<String, Object> collection(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        v.put("__typename", "Collection");
        v.put("id", gid("Collection", num(c.get("id"))));
        v.put("descriptionHtml", "<p>" + c.get("description") + "</p>");
        v.put("image", image((String) c.get("image")));
        // Every collection reports the same fixed updatedAt, unlike Shopify, which gives each
        // collection's last change.
        v.put("updatedAt", "2021-01-01T00:00:00Z");
        v.put("products", (F) env -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : s.sort(s.productsOf((String) c.get("handle")), arg(env, "sortKey"), null)) l.add(product(p));
            return l;
        });
        return v;
    }

    Map<String, Object> address(Map<String, Object> a) {
        if (a == null) return null;
        Map<String, Object> v = new LinkedHashMap<>(a);
        v.put("__typename", "MailingAddress");
        v.put("id", gid("MailingAddress", num(a.get("id")) + "?model_name=CustomerAddress"));
        // The formatted lines are always address1, then city, province and zip, then country, and
        // the withName and withCompany arguments are ignored; Shopify formats by country and can
        // include name, company and address2.
        v.put("formatted", List.of(String.valueOf(a.get("address1")), a.get("city") + ", " + a.get("province") + " " + a.get("zip"), String.valueOf(a.get("country"))));
        return v;
    }

    Map<String, Object> customer(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", gid("Customer", num(c.get("id"))));
        for (String k : List.of("email", "firstName", "lastName", "phone", "tags", "acceptsMarketing")) v.put(k, c.get(k));
        v.put("displayName", (c.get("firstName") + " " + c.get("lastName")).trim());
        // Every customer reports the same fixed createdAt, unlike Shopify, which gives each
        // account's creation time.
        v.put("createdAt", "2021-01-01T00:00:00Z");
        v.put("defaultAddress", address(Store.addressOf(c, num(c.get("defaultAddress")))));
        v.put("addresses", (F) env -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : list(c, "addresses")) l.add(address(a));
            return l;
        });
        v.put("orders", (F) env -> {
            List<Map<String, Object>> os = s.ordersOf(c);
            String key = arg(env, "sortKey");
            if ("TOTAL_PRICE".equals(key)) os.sort((a, b) -> money(a.get("total")).compareTo(money(b.get("total"))));
            else if ("ID".equals(key)) os.sort((a, b) -> num(a.get("id")) - num(b.get("id")));
            else os.sort((a, b) -> ((String) a.get("processedAt")).compareTo((String) b.get("processedAt")));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : os) l.add(order(o));
            return l;
        });
        return v;
    }

    Map<String, Object> order(Map<String, Object> o) {
        if (o == null) return null;
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("__typename", "Order");
        v.put("id", gid("Order", num(o.get("id")) + "?key=" + o.get("key")));
        v.put("name", "#" + num(o.get("number")));
        v.put("orderNumber", num(o.get("number")));
        v.put("processedAt", o.get("processedAt"));
        v.put("email", o.get("email"));
        v.put("phone", null);
        v.put("currencyCode", s.shop.get("currency"));
        v.put("customerLocale", "en");
        v.put("customerUrl", StubServer.ORIGIN + "/account/orders/" + o.get("key"));
        v.put("statusUrl", StubServer.ORIGIN + "/orders/" + o.get("key"));
        for (String[] k : new String[][]{{"totalPrice", "total"}, {"subtotalPrice", "subtotal"}, {"totalTax", "tax"}, {"totalShippingPrice", "shipping"}}) {
            v.put(k[0], o.get(k[1]));
            v.put(k[0] + "V2", s.moneyV2(money(o.get(k[1]))));
        }
        v.put("totalRefunded", o.get("cancelledAt") == null ? "0.00" : o.get("total"));
        v.put("canceledAt", o.get("cancelledAt"));
        v.put("financialStatus", o.get("cancelledAt") == null ? "PAID" : "REFUNDED");
        // Fulfillment status is always UNFULFILLED, and financial status is only PAID or REFUNDED,
        // because this stub never fulfils or partly refunds an order.
        v.put("fulfillmentStatus", "UNFULFILLED");
        v.put("shippingAddress", address(map(o, "shippingAddress")));
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> l : list(o, "lines")) {
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("title", l.get("title"));
            x.put("quantity", num(l.get("quantity")));
            Map<String, Object>[] pv = s.variant(num(l.get("variant")));
            x.put("variant", pv == null ? null : variant(pv[0], pv[1]));
            x.put("originalTotalPrice", s.moneyV2(money(l.get("price")).multiply(BigDecimal.valueOf(num(l.get("quantity"))))));
            lines.add(x);
        }
        v.put("lineItems", lines);
        return v;
    }

    Map<String, Object> checkout(Map<String, Object> ch) {
        if (ch == null) return null;
        Map<String, Object> t = s.totals(ch);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("__typename", "Checkout");
        v.put("id", gid("Checkout", ch.get("token") + "?key=" + ch.get("token")));
        v.put("webUrl", StubServer.ORIGIN + "/checkouts/" + ch.get("token"));
        // The checkout is always ready here; Shopify can report false while shipping rates or
        // taxes are still being worked out, and clients then poll until it turns true.
        v.put("ready", true);
        v.put("email", ch.get("email"));
        v.put("note", ch.get("note"));
        v.put("currencyCode", s.shop.get("currency"));
        v.put("taxesIncluded", false);
        v.put("taxExempt", false);
        v.put("requiresShipping", true);
        for (String[] k : new String[][]{{"subtotalPrice", "subtotal"}, {"lineItemsSubtotalPrice", "subtotal"}, {"totalPrice", "total"},
                {"totalTax", "tax"}, {"paymentDue", "due"}}) {
            v.put(k[0], m((BigDecimal) t.get(k[1])));
            v.put(k[0] + "V2", s.moneyV2((BigDecimal) t.get(k[1])));
        }
        v.put("lineItemsSubtotalPrice", s.moneyV2((BigDecimal) t.get("subtotal")));
        List<Map<String, Object>> rates = (List<Map<String, Object>>) t.get("rates");
        Map<String, Object> available = null;
        if (rates != null) {
            available = new LinkedHashMap<>();
            available.put("ready", true);
            available.put("shippingRates", rates);
        }
        v.put("availableShippingRates", available);
        v.put("shippingLine", t.get("shippingLine"));
        v.put("shippingAddress", address(map(ch, "shippingAddress")));
        v.put("appliedGiftCards", t.get("giftCards"));
        List<Object> apps = new ArrayList<>();
        if (ch.get("discountCode") != null) {
            Map<String, Object> d = s.discount((String) ch.get("discountCode")), pv = new LinkedHashMap<>(), a = new LinkedHashMap<>();
            pv.put("__typename", "PricingPercentageValue");
            pv.put("percentage", (double) num(d.get("percentage")));
            a.put("__typename", "DiscountCodeApplication");
            a.put("code", d.get("code"));
            a.put("applicable", true);
            a.put("allocationMethod", "ACROSS");
            a.put("targetSelection", "ALL");
            a.put("targetType", "LINE_ITEM");
            a.put("value", pv);
            apps.add(a);
        }
        v.put("discountApplications", apps);
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> l : list(ch, "lineItems")) {
            Map<String, Object>[] pv = s.variant(num(l.get("variant")));
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("id", gid("CheckoutLineItem", num(l.get("variant")) + "?checkout=" + ch.get("token")));
            x.put("title", pv[0].get("title"));
            x.put("quantity", num(l.get("quantity")));
            x.put("variant", variant(pv[0], pv[1]));
            x.put("customAttributes", l.get("customAttributes"));
            lines.add(x);
        }
        v.put("lineItems", lines);
        v.put("customAttributes", ch.get("customAttributes") == null ? List.of() : ch.get("customAttributes"));
        v.put("completedAt", ch.get("completedAt"));
        v.put("createdAt", ch.get("createdAt"));
        v.put("updatedAt", ch.get("createdAt"));
        v.put("order", (F) env -> ch.get("order") == null ? null : order(s.orderById(num(ch.get("order")))));
        return v;
    }

    Object node(String id) {
        String[] g = ungid(id);
        if (g[0] == null) return null;
        switch (g[0]) {
            case "Product": { Map<String, Object> p = s.product(num(g[1])); return p == null ? null : product(p); }
            case "ProductVariant": { Map<String, Object>[] pv = s.variant(num(g[1])); return pv == null ? null : variant(pv[0], pv[1]); }
            case "Collection":
                for (Map<String, Object> c : s.collections) if (num(c.get("id")) == num(g[1])) return collection(c);
                return null;
            case "Checkout": return checkout(s.checkout(g[1]));
            case "Order": return order(s.orderById(num(g[1])));
            // Only products, variants, collections, checkouts and orders resolve by id; any other
            // Node type, such as a mailing address or a payment, gives null here, while Shopify
            // resolves every type that implements Node.
            default: return null;
        }
    }

    // ---- root: queries and mutations -----------------------------------------------------------------------------------

    private Map<String, Object> root() {
        Map<String, Object> r = new LinkedHashMap<>();
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("name", s.shop.get("name"));
        // The description and money format are fixed strings, not taken from the data set, unlike
        // Shopify, where both come from the shop's settings.
        shop.put("description", "Sample shop");
        shop.put("currencyCode", s.shop.get("currency"));
        shop.put("moneyFormat", "${{amount}}");
        Map<String, Object> domain = new LinkedHashMap<>();
        domain.put("host", s.shop.get("domain"));
        domain.put("url", StubServer.ORIGIN);
        shop.put("primaryDomain", domain);
        F byHandle = env -> { Map<String, Object> c = s.collection(arg(env, "handle")); return c == null ? null : collection(c); };
        F productByHandle = env -> { Map<String, Object> p = s.productByHandle(arg(env, "handle")); return p == null ? null : product(p); };
        F products = env -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : s.products) if (s.matches(p, arg(env, "query"))) l.add(p);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : s.sort(l, arg(env, "sortKey"), arg(env, "query"))) out.add(product(p));
            return out;
        };
        F collections = env -> {
            List<Map<String, Object>> l = new ArrayList<>();
            String q = arg(env, "query");
            for (Map<String, Object> c : s.collections)
                if (q == null || q.isBlank() || ((String) c.get("title") + " " + c.get("handle")).toLowerCase(Locale.ROOT).contains(q.replaceAll("^\\w+:", "").toLowerCase(Locale.ROOT)))
                    l.add(c);
            if ("TITLE".equals(arg(env, "sortKey"))) l.sort((a, b) -> ((String) a.get("title")).compareTo((String) b.get("title")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : l) out.add(collection(c));
            return out;
        };
        shop.put("collectionByHandle", byHandle);
        shop.put("productByHandle", productByHandle);
        shop.put("products", products);
        shop.put("collections", collections);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("cardVaultUrl", StubServer.ORIGIN + "/sessions");
        // The payment country, card brands and wallets are fixed here, whereas Shopify reports the
        // shop's own payment configuration.
        pay.put("countryCode", "US");
        pay.put("currencyCode", s.shop.get("currency"));
        pay.put("acceptedCardBrands", List.of("VISA", "MASTERCARD"));
        pay.put("supportedDigitalWallets", List.of("GOOGLE_PAY"));
        pay.put("enabledPresentmentCurrencies", List.of(s.shop.get("currency")));
        pay.put("shopifyPaymentsAccountId", null);
        shop.put("paymentSettings", pay);
        r.put("shop", shop);
        r.put("collectionByHandle", byHandle);
        r.put("productByHandle", productByHandle);
        r.put("products", products);
        r.put("collections", collections);
        r.put("node", (F) env -> node(arg(env, "id")));
        r.put("nodes", (F) env -> {
            List<Object> l = new ArrayList<>();
            for (Object id : (List<Object>) arg(env, "ids")) l.add(node((String) id));
            return l;
        });
        r.put("customer", (F) env -> { Map<String, Object> c = s.customerOfToken(arg(env, "customerAccessToken")); return c == null ? null : customer(c); });
        r.put("productRecommendations", (F) env -> {
            String[] g = ungid(arg(env, "productId"));
            Map<String, Object> p = s.product(num(g[1]));
            if (p == null) return null;
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : s.recommendations(p)) l.add(product(o));
            return l;
        });
        mutations(r);
        return r;
    }

    static Map<String, Object> error(String message, String code, Object... field) {
        Map<String, Object> e = new LinkedHashMap<>();
        List<String> f = new ArrayList<>();
        for (Object o : field) f.add(String.valueOf(o));
        e.put("field", field.length == 0 ? null : f);
        e.put("message", message);
        e.put("code", code);
        return e;
    }

    /** A mutation payload: its fields, and the same errors under every error list name. */
    static Map<String, Object> payload(List<Map<String, Object>> errors, Object... kv) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put((String) kv[i], kv[i + 1]);
        p.put("userErrors", errors);
        p.put("customerUserErrors", errors);
        p.put("checkoutUserErrors", errors);
        return p;
    }

    private Map<String, Object> tokenPayload(Map<String, Object> t, List<Map<String, Object>> errors) {
        Map<String, Object> at = null;
        if (t != null) {
            at = new LinkedHashMap<>();
            at.put("accessToken", t.get("accessToken"));
            at.put("expiresAt", t.get("expiresAt"));
        }
        return payload(errors, "customerAccessToken", at);
    }

    private Map<String, Object> checkoutPayload(Map<String, Object> ch, List<Map<String, Object>> errors) {
        return payload(errors, "checkout", checkout(ch));
    }

    private void mutations(Map<String, Object> r) {
        r.put("customerCreate", (F) env -> {
            Map<String, Object> in = arg(env, "input");
            String email = (String) in.get("email"), pw = (String) in.get("password");
            List<Map<String, Object>> e = new ArrayList<>();
            if (email == null || !email.matches(EMAIL)) e.add(error("Email is invalid", "INVALID", "input", "email"));
            else if (s.customerByEmail(email) != null) e.add(error("Email has already been taken", "TAKEN", "input", "email"));
            if (pw == null || pw.length() < 5) e.add(error("Password is too short (minimum is 5 characters)", "TOO_SHORT", "input", "password"));
            if (!e.isEmpty()) return payload(e, "customer", null);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", s.nextId());
            c.put("email", email);
            c.put("firstName", in.get("firstName"));
            c.put("lastName", in.get("lastName"));
            c.put("phone", in.get("phone"));
            c.put("acceptsMarketing", Boolean.TRUE.equals(in.get("acceptsMarketing")));
            c.put("tags", new ArrayList<>());
            c.put("addresses", new ArrayList<>());
            Store.setPassword(c, pw);
            s.customers.add(c);
            return payload(e, "customer", customer(c));
        });
        r.put("customerAccessTokenCreate", (F) env -> {
            Map<String, Object> in = arg(env, "input");
            Map<String, Object> c = s.customerByEmail(String.valueOf(in.get("email")));
            if (c == null || !Store.passwordOk(c, (String) in.get("password")))
                return tokenPayload(null, List.of(error("Unidentified customer", "UNIDENTIFIED_CUSTOMER")));
            return tokenPayload(s.newToken(c), List.of());
        });
        r.put("customerAccessTokenRenew", (F) env -> {
            String token = arg(env, "customerAccessToken");
            Map<String, Object> c = s.customerOfToken(token);
            if (c == null) return tokenPayload(null, List.of(error("Access token does not exist", "TOKEN_INVALID", "customerAccessToken")));
            s.tokens.remove(token);
            return tokenPayload(s.newToken(c), List.of());
        });
        r.put("customerAccessTokenDelete", (F) env -> {
            Map<String, Object> t = s.tokens.remove((String) arg(env, "customerAccessToken"));
            return payload(t == null ? List.of(error("Access token does not exist", null, "customerAccessToken")) : List.of(),
                    "deletedAccessToken", t == null ? null : t.get("accessToken"));
        });
        r.put("customerRecover", (F) env -> {
            String email = arg(env, "email");
            if (email != null && s.customerByEmail(email) != null) s.record("customerRecover", Map.of("email", email));
            return payload(List.of());
        });
        r.put("customerUpdate", (F) env -> {
            Map<String, Object> c = s.customerOfToken(arg(env, "customerAccessToken"));
            if (c == null) return payload(List.of(error("Customer access token is invalid", "TOKEN_INVALID", "customerAccessToken")), "customer", null);
            Map<String, Object> in = arg(env, "customer");
            for (String k : List.of("firstName", "lastName", "email", "phone", "acceptsMarketing")) if (in.containsKey(k)) c.put(k, in.get(k));
            if (in.get("password") != null) Store.setPassword(c, (String) in.get("password"));
            // A new password here leaves every existing access token valid and returns no new
            // token; Shopify revokes the old tokens on a password change and returns a new one in
            // customerAccessToken.
            return payload(List.of(), "customer", customer(c), "customerAccessToken", null);
        });
        r.put("customerAddressCreate", (F) env -> {
            Map<String, Object> c = s.customerOfToken(arg(env, "customerAccessToken"));
            if (c == null) return payload(List.of(error("Customer access token is invalid", "TOKEN_INVALID", "customerAccessToken")), "customerAddress", null);
            List<Map<String, Object>> e = addressErrors(arg(env, "address"));
            return payload(e, "customerAddress", e.isEmpty() ? address(s.addAddress(c, arg(env, "address"))) : null);
        });
        r.put("customerAddressUpdate", (F) env -> {
            Map<String, Object> c = s.customerOfToken(arg(env, "customerAccessToken"));
            if (c == null) return payload(List.of(error("Customer access token is invalid", "TOKEN_INVALID", "customerAccessToken")), "customerAddress", null);
            Map<String, Object> a = Store.addressOf(c, num(ungid(arg(env, "id"))[1]));
            if (a == null) return payload(List.of(error("Address does not exist", "NOT_FOUND", "id")), "customerAddress", null);
            List<Map<String, Object>> e = addressErrors(arg(env, "address"));
            return payload(e, "customerAddress", e.isEmpty() ? address(s.address(arg(env, "address"), a)) : null);
        });
        r.put("customerAddressDelete", (F) env -> {
            Map<String, Object> c = s.customerOfToken(arg(env, "customerAccessToken"));
            if (c == null) return payload(List.of(error("Customer access token is invalid", "TOKEN_INVALID", "customerAccessToken")), "deletedCustomerAddressId", null);
            Map<String, Object> a = Store.addressOf(c, num(ungid(arg(env, "id"))[1]));
            if (a == null) return payload(List.of(error("Address does not exist", "NOT_FOUND", "id")), "deletedCustomerAddressId", null);
            list(c, "addresses").remove(a);
            if (num(c.get("defaultAddress")) == num(a.get("id")))
                c.put("defaultAddress", list(c, "addresses").isEmpty() ? null : list(c, "addresses").get(0).get("id"));
            return payload(List.of(), "deletedCustomerAddressId", address(a).get("id"));
        });
        r.put("customerDefaultAddressUpdate", (F) env -> {
            Map<String, Object> c = s.customerOfToken(arg(env, "customerAccessToken"));
            if (c == null) return payload(List.of(error("Customer access token is invalid", "TOKEN_INVALID", "customerAccessToken")), "customer", null);
            Map<String, Object> a = Store.addressOf(c, num(ungid(arg(env, "addressId"))[1]));
            if (a == null) return payload(List.of(error("Address does not exist", "NOT_FOUND", "addressId")), "customer", null);
            c.put("defaultAddress", a.get("id"));
            return payload(List.of(), "customer", customer(c));
        });
        r.put("checkoutCreate", (F) env -> {
            Map<String, Object> in = arg(env, "input");
            List<Map<String, Object>> e = new ArrayList<>(), lines = new ArrayList<>();
            List<Map<String, Object>> given = list(in, "lineItems");
            for (int i = 0; i < given.size(); i++) {
                Map<String, Object> l = given.get(i);
                Map<String, Object>[] pv = s.variant(num(ungid(String.valueOf(l.get("variantId")))[1]));
                int qty = num(l.get("quantity"));
                if (pv == null) e.add(error("Variant is invalid", "INVALID", "input", "lineItems", i, "variantId"));
                else if (qty < 1) e.add(error("Quantity must be greater than or equal to 1", "GREATER_THAN_OR_EQUAL_TO", "input", "lineItems", i, "quantity"));
                else if (!"continue".equals(pv[1].get("policy")) && qty > num(pv[1].get("inventory")))
                    e.add(error(num(pv[1].get("inventory")) <= 0 ? "Variant is sold out" : "Only " + num(pv[1].get("inventory")) + " items left in stock",
                            "NOT_ENOUGH_IN_STOCK", "input", "lineItems", i, "quantity"));
                else lines.add(Store.line(num(pv[1].get("id")), qty, l.get("customAttributes")));
            }
            if (in.get("email") != null && !String.valueOf(in.get("email")).matches(EMAIL)) e.add(error("Email is invalid", "INVALID", "input", "email"));
            if (!e.isEmpty()) return checkoutPayload(null, e);
            Map<String, Object> ch = s.newCheckout();
            ch.put("lineItems", lines);
            ch.put("email", in.get("email"));
            ch.put("note", in.get("note"));
            ch.put("customAttributes", in.get("customAttributes"));
            if (in.get("shippingAddress") != null) ch.put("shippingAddress", s.address((Map<String, Object>) in.get("shippingAddress"), null));
            return checkoutPayload(ch, e);
        });
        F email = env -> {
            Map<String, Object> ch = s.checkout(arg(env, "checkoutId"));
            if (ch == null) return checkoutPayload(null, List.of(error("Checkout does not exist", "INVALID", "checkoutId")));
            String mail = arg(env, "email");
            if (mail == null || !mail.matches(EMAIL)) return checkoutPayload(ch, List.of(error("Email is invalid", "INVALID", "email")));
            ch.put("email", mail);
            return checkoutPayload(ch, List.of());
        };
        r.put("checkoutEmailUpdate", email);
        r.put("checkoutEmailUpdateV2", email);
        F shipping = env -> {
            Map<String, Object> ch = s.checkout(arg(env, "checkoutId"));
            if (ch == null) return checkoutPayload(null, List.of(error("Checkout does not exist", "INVALID", "checkoutId")));
            Map<String, Object> in = arg(env, "shippingAddress");
            if (s.country((String) in.get("country")) == null)
                return checkoutPayload(ch, List.of(error("Country is not supported", "NOT_SUPPORTED", "shippingAddress", "country")));
            ch.put("shippingAddress", s.address(in, null));
            List<Map<String, Object>> rates = (List<Map<String, Object>>) s.totals(ch).get("rates");
            boolean kept = false;
            for (Map<String, Object> rate : rates) kept |= rate.get("handle").equals(ch.get("shippingHandle"));
            if (!kept) ch.remove("shippingHandle");
            return checkoutPayload(ch, List.of());
        };
        r.put("checkoutShippingAddressUpdate", shipping);
        r.put("checkoutShippingAddressUpdateV2", shipping);
        r.put("checkoutShippingLineUpdate", (F) env -> {
            Map<String, Object> ch = s.checkout(arg(env, "checkoutId"));
            if (ch == null) return checkoutPayload(null, List.of(error("Checkout does not exist", "INVALID", "checkoutId")));
            String handle = arg(env, "shippingRateHandle");
            List<Map<String, Object>> rates = (List<Map<String, Object>>) s.totals(ch).get("rates");
            if (rates != null) for (Map<String, Object> rate : rates)
                if (rate.get("handle").equals(handle)) {
                    ch.put("shippingHandle", handle);
                    return checkoutPayload(ch, List.of());
                }
            return checkoutPayload(ch, List.of(error("Shipping rate is invalid", "INVALID", "shippingRateHandle")));
        });
        F discount = env -> {
            Map<String, Object> ch = s.checkout(arg(env, "checkoutId"));
            if (ch == null) return checkoutPayload(null, List.of(error("Checkout does not exist", "INVALID", "checkoutId")));
            String code = arg(env, "discountCode");
            Map<String, Object> d = code == null ? null : s.discount(code.trim());
            if (d == null) return checkoutPayload(ch, List.of(error("Discount code Unable to find a valid discount matching the code entered", "DISCOUNT_NOT_FOUND", "discountCode")));
            if (d.get("minimum") != null && ((BigDecimal) s.totals(ch).get("subtotal")).compareTo(money(d.get("minimum"))) < 0)
                return checkoutPayload(ch, List.of(error("Discount code requires a subtotal of at least " + d.get("minimum"), "DISCOUNT_CODE_APPLICATION_FAILED", "discountCode")));
            ch.put("discountCode", d.get("code"));
            return checkoutPayload(ch, List.of());
        };
        r.put("checkoutDiscountCodeApply", discount);
        r.put("checkoutDiscountCodeApplyV2", discount);
        r.put("checkoutDiscountCodeRemove", (F) env -> {
            Map<String, Object> ch = s.checkout(arg(env, "checkoutId"));
            if (ch == null) return checkoutPayload(null, List.of(error("Checkout does not exist", "INVALID", "checkoutId")));
            ch.remove("discountCode");
            return checkoutPayload(ch, List.of());
        });
        r.put("checkoutGiftCardApply", (F) env -> {
            Map<String, Object> ch = s.checkout(arg(env, "checkoutId"));
            if (ch == null) return checkoutPayload(null, List.of(error("Checkout does not exist", "INVALID", "checkoutId")));
            String code = arg(env, "giftCardCode");
            Map<String, Object> card = code == null || code.isBlank() ? null : s.giftCard(code);
            if (card == null || money(card.get("balance")).signum() <= 0)
                return checkoutPayload(ch, List.of(error("Gift card code is invalid", "GIFT_CARD_UNUSABLE", "giftCardCode")));
            for (Map<String, Object> g : list(ch, "giftCards"))
                if (((String) g.get("code")).equalsIgnoreCase((String) card.get("code")))
                    return checkoutPayload(ch, List.of(error("Gift card code has already been applied", "GIFT_CARD_ALREADY_APPLIED", "giftCardCode")));
            list(ch, "giftCards").add(new LinkedHashMap<>(Map.of("code", card.get("code"))));
            return checkoutPayload(ch, List.of());
        });
        F giftRemove = env -> {
            Map<String, Object> ch = s.checkout(arg(env, "checkoutId"));
            if (ch == null) return checkoutPayload(null, List.of(error("Checkout does not exist", "INVALID", "checkoutId")));
            String id = arg(env, "appliedGiftCardId");
            Map<String, Object> card = id == null ? null : s.giftCard(id);
            if (card != null && list(ch, "giftCards").removeIf(g -> ((String) g.get("code")).equalsIgnoreCase((String) card.get("code"))))
                return checkoutPayload(ch, List.of());
            return checkoutPayload(ch, List.of(error("Applied gift card does not exist", "GIFT_CARD_NOT_FOUND", "appliedGiftCardId")));
        };
        r.put("checkoutGiftCardRemove", giftRemove);
        r.put("checkoutGiftCardRemoveV2", giftRemove);
        r.put("checkoutCompleteFree", (F) env -> {
            Map<String, Object> ch = s.checkout(arg(env, "checkoutId"));
            if (ch == null) return checkoutPayload(null, List.of(error("Checkout does not exist", "INVALID", "checkoutId")));
            if (((BigDecimal) s.totals(ch).get("due")).signum() > 0)
                return checkoutPayload(ch, List.of(error("Checkout is not free", "INVALID", "checkoutId")));
            s.complete(ch, null, true);
            return checkoutPayload(ch, List.of());
        });
        F tokenized = env -> {
            Map<String, Object> ch = s.checkout(arg(env, "checkoutId"));
            if (ch == null) return payload(List.of(error("Checkout does not exist", "INVALID", "checkoutId")), "checkout", null, "payment", null);
            Map<String, Object> in = arg(env, "payment");
            Object amount = in.get("amount") != null ? in.get("amount") : map(in, "paymentAmount") == null ? null : map(in, "paymentAmount").get("amount");
            // The order is completed at once and the payment is ready in the same response;
            // Shopify may return a payment that is not yet ready, for the client to poll, which
            // this stub could not answer because node gives null for payments.
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("id", gid("Payment", String.valueOf(in.get("idempotencyKey")).hashCode() & 0x7fffffff));
            pay.put("idempotencyKey", in.get("idempotencyKey"));
            BigDecimal due = (BigDecimal) s.totals(ch).get("due");
            if (ch.get("order") != null && String.valueOf(in.get("idempotencyKey")).equals(ch.get("idempotencyKey"))) {
                pay.put("ready", true);
                pay.put("errorMessage", null);
            } else if (ch.get("order") != null || money(amount).compareTo(due) != 0) {
                pay.put("ready", true);
                pay.put("errorMessage", ch.get("order") != null ? "Checkout is already completed" : "Payment amount " + amount + " does not match the amount due " + m(due));
            } else {
                ch.put("idempotencyKey", in.get("idempotencyKey"));
                s.complete(ch, null, true);
                pay.put("ready", true);
                pay.put("errorMessage", null);
            }
            pay.put("checkout", checkout(ch));
            return payload(List.of(), "checkout", checkout(ch), "payment", pay);
        };
        r.put("checkoutCompleteWithTokenizedPayment", tokenized);
        r.put("checkoutCompleteWithTokenizedPaymentV2", tokenized);
        r.put("checkoutCompleteWithTokenizedPaymentV3", tokenized);
    }

    private List<Map<String, Object>> addressErrors(Map<String, Object> in) {
        List<Map<String, Object>> e = new ArrayList<>();
        if (in == null) return List.of(error("Address is missing", "BLANK", "address"));
        if (s.country((String) in.get("country")) == null) e.add(error("Country is not supported", "INVALID", "address", "country"));
        for (String k : List.of("address1", "city"))
            if (in.get(k) == null || String.valueOf(in.get(k)).isBlank()) e.add(error(k + " can't be blank", "BLANK", "address", k));
        return e;
    }
}
