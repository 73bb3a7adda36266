/*
 * Replacement server (test scope), not the real hosts: the in-memory store behind every answer of StubServer.
 * Loaded from the data set stubserver/shop.json and the settings document stubserver/app-details.json;
 * every request reads and changes this state (customers, tokens, checkouts, orders, stock, wishlists, reviews).
 */
package com.bratelor.shopifymobileapp.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings("unchecked")
final class Store {
    static final BigDecimal ZERO = BigDecimal.ZERO.setScale(2);
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    final Map<String, Object> shop;
    final List<Map<String, Object>> products, collections, customers, giftCards, discounts, countries, reviews, places;
    final Map<String, Object> zones, productOptions, volumeDiscounts;
    final List<Object> instagram;
    final List<Map<String, Object>> orders = new ArrayList<>();
    final Map<String, Map<String, Object>> tokens = new HashMap<>();
    final Map<String, Map<String, Object>> checkouts = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> draftOrders = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> wishlists = new HashMap<>();
    final List<Map<String, Object>> outbox = new ArrayList<>();
    final List<String> journal = new ArrayList<>();
    final Map<String, Integer> sold = new HashMap<>();
    final JsonObject appDetails;
    long clockOffsetMillis;
    private int nextId = 9001, nextOrderNumber = 1001;

    Store() {
        Map<String, Object> d = data();
        shop = map(d, "shop");
        products = list(d, "products");
        collections = list(d, "collections");
        customers = list(d, "customers");
        giftCards = list(d, "giftCards");
        discounts = list(d, "discounts");
        countries = list(d, "countries");
        reviews = list(d, "reviews");
        places = list(d, "places");
        zones = map(d, "zones");
        productOptions = map(d, "productOptions");
        volumeDiscounts = map(d, "volumeDiscounts");
        instagram = (List<Object>) d.get("instagram");
        for (Map<String, Object> c : customers) {
            setPassword(c, (String) c.remove("password"));
            List<Map<String, Object>> given = list(c, "addresses");
            c.put("addresses", new ArrayList<>());
            for (Map<String, Object> a : given) addAddress(c, a);
        }
        for (Map<String, Object> o : list(d, "orders")) {
            Map<String, Object> c = customerByEmail((String) o.get("email"));
            Map<String, Object> ch = newCheckout();
            for (Map<String, Object> l : list(o, "lines"))
                ch.put("lineItems", add(list(ch, "lineItems"), line(num(l.get("variant")), num(l.get("quantity")), List.of())));
            ch.put("email", o.get("email"));
            ch.put("shippingAddress", list(c, "addresses").get(num(o.get("shippingAddress"))));
            ch.put("shippingHandle", o.get("shippingRate"));
            complete(ch, (String) o.get("processedAt"), false);
            checkouts.remove((String) ch.get("token"));
        }
        appDetails = JsonParser.parseString(read("stubserver/app-details.json")
                .replace("${ORIGIN}", StubServer.ORIGIN)).getAsJsonObject();
    }

    // ---- small helpers ------------------------------------------------------------------------------------------------

    /** The data set, whole numbers as Long. */
    static Map<String, Object> data() {
        return GSON.fromJson(read("stubserver/shop.json"), Map.class);
    }

    static String read(String resource) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) return null;
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(resource, e);
        }
    }

    static Map<String, Object> map(Map<String, Object> m, String k) {
        return m == null ? null : (Map<String, Object>) m.get(k);
    }

    static List<Map<String, Object>> list(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    static <T> List<T> add(List<T> l, T v) {
        l.add(v);
        return l;
    }

    static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        return o == null || o.toString().isEmpty() ? 0 : (int) Double.parseDouble(o.toString());
    }

    static BigDecimal money(Object o) {
        return o == null || o.toString().isEmpty() ? ZERO
                : new BigDecimal(o.toString().replace(",", "")).setScale(2, RoundingMode.HALF_UP);
    }

    static String m(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String gid(String type, Object id) {
        Object n = id instanceof Number ? (Object) ((Number) id).longValue() : id;
        return Base64.getEncoder().encodeToString(("gid://shopify/" + type + "/" + n).getBytes(StandardCharsets.UTF_8));
    }

    /** "gid://shopify/Product/101" (plain or base64, with or without "?key=") -> {"Product", "101"}; a bare number -> {null, n}. */
    static String[] ungid(String id) {
        if (id == null) return new String[]{null, ""};
        String s = id.trim();
        if (!s.startsWith("gid://") && !s.matches("\\d+")) {
            try {
                s = new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return new String[]{null, s};
            }
        }
        int q = s.indexOf('?');
        if (q >= 0) s = s.substring(0, q);
        if (!s.startsWith("gid://")) return new String[]{null, s};
        String[] p = s.substring("gid://shopify/".length()).split("/");
        return new String[]{p[0], p.length > 1 ? p[1] : ""};
    }

    static String image(String name) {
        return StubServer.ORIGIN + "/images/" + name + ".png";
    }

    Instant now() {
        return Instant.now().plusMillis(clockOffsetMillis).truncatedTo(ChronoUnit.SECONDS);
    }

    int nextId() {
        return nextId++;
    }

    void record(String kind, Object body) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("kind", kind);
        e.put("at", now().toString());
        e.put("body", body instanceof JsonElement ? GSON.fromJson((JsonElement) body, Object.class) : body);
        outbox.add(e);
    }

    // ---- catalogue ----------------------------------------------------------------------------------------------------

    Map<String, Object> product(int id) {
        for (Map<String, Object> p : products) if (num(p.get("id")) == id) return p;
        return null;
    }

    Map<String, Object> productByHandle(String handle) {
        for (Map<String, Object> p : products) if (p.get("handle").equals(handle)) return p;
        return null;
    }

    /** {product, variant} of a variant id, or null. */
    Map<String, Object>[] variant(int id) {
        for (Map<String, Object> p : products)
            for (Map<String, Object> v : list(p, "variants"))
                if (num(v.get("id")) == id) return new Map[]{p, v};
        return null;
    }

    Map<String, Object> collection(String handle) {
        for (Map<String, Object> c : collections) if (c.get("handle").equals(handle)) return c;
        return null;
    }

    static boolean available(Map<String, Object> v) {
        return num(v.get("inventory")) > 0 || "continue".equals(v.get("policy"));
    }

    static boolean anyAvailable(Map<String, Object> p) {
        for (Map<String, Object> v : list(p, "variants")) if (available(v)) return true;
        return false;
    }

    static String variantTitle(Map<String, Object> v) {
        return String.join(" / ", (List<String>) v.get("options"));
    }

    static BigDecimal minPrice(Map<String, Object> p) {
        BigDecimal min = null;
        for (Map<String, Object> v : list(p, "variants")) {
            BigDecimal b = money(v.get("price"));
            if (min == null || b.compareTo(min) < 0) min = b;
        }
        return min == null ? ZERO : min;
    }

    static String plain(String html) {
        return html == null ? "" : html.replaceAll("<(br|/p|/li|/div|/h\\d)[^>]*>", " ").replaceAll("<[^>]*>", "")
                .replaceAll("\\s+", " ").trim();
    }

    List<Map<String, Object>> productsOf(String collectionHandle) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : products)
            if (((List<String>) p.get("collections")).contains(collectionHandle)) out.add(p);
        return out;
    }

    /** Sorts by a Storefront sort key (ProductCollectionSortKeys / ProductSortKeys); MANUAL and unknown keep data order. */
    List<Map<String, Object>> sort(List<Map<String, Object>> in, String key, String query) {
        List<Map<String, Object>> l = new ArrayList<>(in);
        if (key == null) return l;
        switch (key) {
            case "TITLE": l.sort((a, b) -> ((String) a.get("title")).compareToIgnoreCase((String) b.get("title"))); break;
            case "PRICE": l.sort((a, b) -> minPrice(a).compareTo(minPrice(b))); break;
            case "CREATED": case "CREATED_AT": case "UPDATED_AT":
                l.sort((a, b) -> ((String) a.get("createdAt")).compareTo((String) b.get("createdAt"))); break;
            case "ID": l.sort((a, b) -> num(a.get("id")) - num(b.get("id"))); break;
            // Best-selling order counts only units sold by live completions in this store; the
            // seeded orders add nothing, because the constructor completes them with live false.
            case "BEST_SELLING": l.sort((a, b) -> sold.getOrDefault(b.get("handle"), 0) - sold.getOrDefault(a.get("handle"), 0)); break;
            case "VENDOR": l.sort((a, b) -> ((String) a.get("vendor")).compareToIgnoreCase((String) b.get("vendor"))); break;
            case "PRODUCT_TYPE": l.sort((a, b) -> ((String) a.get("productType")).compareToIgnoreCase((String) b.get("productType"))); break;
            case "RELEVANCE":
                // Relevance here is only the number of query words found in the product title, a
                // much simpler ranking than Shopify's search, and because List.sort is stable,
                // products with equal counts keep data order.
                if (query != null) l.sort((a, b) -> score(b, query) - score(a, query));
                break;
            default:
        }
        return l;
    }

    private static int score(Map<String, Object> p, String query) {
        int s = 0;
        for (String w : query.toLowerCase(Locale.ROOT).split("\\s+"))
            if (((String) p.get("title")).toLowerCase(Locale.ROOT).contains(w)) s++;
        return s;
    }

    /** The search language of shop.products(query:): AND of terms; tag:, title:, product_type:, vendor:, handle:; bare words anywhere. */
    boolean matches(Map<String, Object> p, String query) {
        if (query == null || query.isBlank()) return true;
        for (String raw : query.split("\\s+(?i:AND\\s+)?")) {
            String t = raw.replace("\"", "").replace("'", "").toLowerCase(Locale.ROOT).trim();
            if (!t.matches(".*[\\p{L}\\p{N}].*") || t.equals("and")) continue;  // "&" and other bare marks match anything
            int c = t.indexOf(':');
            String f = c > 0 ? t.substring(0, c) : "", w = c > 0 ? t.substring(c + 1) : t;
            if (w.endsWith("*")) w = w.substring(0, w.length() - 1);
            List<String> tags = new ArrayList<>();
            for (String tag : (List<String>) p.get("tags")) tags.add(tag.toLowerCase(Locale.ROOT));
            String title = ((String) p.get("title")).toLowerCase(Locale.ROOT), type = ((String) p.get("productType")).toLowerCase(Locale.ROOT),
                    vendor = ((String) p.get("vendor")).toLowerCase(Locale.ROOT);
            boolean ok;
            switch (f) {
                case "tag": ok = tags.contains(w); break;
                case "title": ok = title.contains(w); break;
                case "product_type": ok = type.equals(w); break;
                case "vendor": ok = vendor.equals(w); break;
                case "handle": ok = p.get("handle").equals(w); break;
                default: ok = title.contains(w) || type.contains(w) || vendor.contains(w) || tags.contains(w)
                        || plain((String) p.get("descriptionHtml")).toLowerCase(Locale.ROOT).contains(w);
            }
            if (!ok) return false;
        }
        return true;
    }

    /** Other products sharing a collection (frontpage aside), available first, at most 10. */
    List<Map<String, Object>> recommendations(Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : products) {
            if (o == p) continue;
            for (String c : (List<String>) o.get("collections"))
                if (!c.equals("frontpage") && ((List<String>) p.get("collections")).contains(c)) { out.add(o); break; }
        }
        out.sort((a, b) -> Boolean.compare(anyAvailable(b), anyAvailable(a)));
        return out.size() > 10 ? out.subList(0, 10) : out;
    }

    // ---- customers ----------------------------------------------------------------------------------------------------

    Map<String, Object> customer(int id) {
        for (Map<String, Object> c : customers) if (num(c.get("id")) == id) return c;
        return null;
    }

    Map<String, Object> customerByEmail(String email) {
        for (Map<String, Object> c : customers) if (((String) c.get("email")).equalsIgnoreCase(email)) return c;
        return null;
    }

    private static String hash(String salt, String password) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void setPassword(Map<String, Object> c, String password) {
        String salt = UUID.randomUUID().toString();
        c.put("salt", salt);
        c.put("passwordHash", hash(salt, password));
    }

    static boolean passwordOk(Map<String, Object> c, String password) {
        return password != null && hash((String) c.get("salt"), password).equals(c.get("passwordHash"));
    }

    Map<String, Object> newToken(Map<String, Object> c) {
        Map<String, Object> t = new LinkedHashMap<>();
        String token = UUID.randomUUID().toString().replace("-", "");
        t.put("accessToken", token);
        t.put("expiresAt", now().plus(30, ChronoUnit.DAYS).toString());
        t.put("customer", c.get("id"));
        tokens.put(token, t);
        return t;
    }

    /** The customer of an unexpired access token, or null. */
    Map<String, Object> customerOfToken(String token) {
        Map<String, Object> t = token == null ? null : tokens.get(token);
        if (t == null || Instant.parse((String) t.get("expiresAt")).isBefore(now())) return null;
        return customer(num(t.get("customer")));
    }

    Map<String, Object> country(String nameOrCode) {
        if (nameOrCode == null) return null;
        for (Map<String, Object> c : countries)
            if (((String) c.get("name")).equalsIgnoreCase(nameOrCode.trim()) || ((String) c.get("code")).equalsIgnoreCase(nameOrCode.trim()))
                return c;
        return null;
    }

    /** A mailing address from an input map: name, province code and country code filled in. */
    Map<String, Object> address(Map<String, Object> in, Map<String, Object> old) {
        Map<String, Object> a = old != null ? old : new LinkedHashMap<>();
        if (old == null) a.put("id", nextId());
        for (String k : List.of("firstName", "lastName", "company", "address1", "address2", "city", "province", "country", "zip", "phone"))
            if (in.containsKey(k)) a.put(k, in.get(k));
        a.put("name", ((a.get("firstName") == null ? "" : a.get("firstName")) + " " + (a.get("lastName") == null ? "" : a.get("lastName"))).trim());
        Map<String, Object> c = country((String) a.get("country"));
        a.put("countryCode", c == null ? null : c.get("code"));
        a.put("countryCodeV2", a.get("countryCode"));
        a.put("provinceCode", null);
        if (c != null) for (Map<String, Object> p : list(c, "provinces"))
            if (((String) p.get("name")).equalsIgnoreCase(String.valueOf(a.get("province"))) || p.get("code").equals(a.get("province")))
                a.put("provinceCode", p.get("code"));
        return a;
    }

    Map<String, Object> addAddress(Map<String, Object> c, Map<String, Object> in) {
        Map<String, Object> a = address(in, null);
        list(c, "addresses").add(a);
        if (c.get("defaultAddress") == null) c.put("defaultAddress", a.get("id"));
        return a;
    }

    static Map<String, Object> addressOf(Map<String, Object> c, int id) {
        for (Map<String, Object> a : list(c, "addresses")) if (num(a.get("id")) == id) return a;
        return null;
    }

    // ---- checkouts and orders -----------------------------------------------------------------------------------------

    Map<String, Object> newCheckout() {
        Map<String, Object> ch = new LinkedHashMap<>();
        String token = UUID.randomUUID().toString().replace("-", "");
        ch.put("token", token);
        ch.put("id", nextId());
        ch.put("lineItems", new ArrayList<>());
        ch.put("giftCards", new ArrayList<>());
        ch.put("createdAt", now().toString());
        checkouts.put(token, ch);
        return ch;
    }

    Map<String, Object> checkout(String idOrToken) {
        String[] g = ungid(idOrToken);
        for (Map<String, Object> ch : checkouts.values())
            if (ch.get("token").equals(g[1]) || String.valueOf(ch.get("id")).equals(g[1]) || ch.get("token").equals(idOrToken)) return ch;
        return null;
    }

    static Map<String, Object> line(int variantId, int qty, Object attributes) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("variant", variantId);
        l.put("quantity", qty);
        l.put("customAttributes", attributes == null ? List.of() : attributes);
        return l;
    }

    /** Shipping rates of the checkout's address zone, or null without an address. */
    List<Map<String, Object>> rates(Map<String, Object> ch, BigDecimal subtotal) {
        Map<String, Object> a = map(ch, "shippingAddress");
        Map<String, Object> c = a == null ? null : country((String) a.get("country"));
        if (c == null) return null;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list(map(zones, (String) c.get("zone")), "rates")) {
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("handle", r.get("handle"));
            x.put("title", r.get("title"));
            boolean free = r.get("freeOver") != null && subtotal.compareTo(money(r.get("freeOver"))) >= 0;
            x.put("price", m(free ? ZERO : money(r.get("price"))));
            x.put("priceV2", moneyV2(free ? ZERO : money(r.get("price"))));
            out.add(x);
        }
        return out;
    }

    Map<String, Object> moneyV2(BigDecimal b) {
        Map<String, Object> x = new LinkedHashMap<>();
        x.put("amount", m(b));
        x.put("currencyCode", shop.get("currency"));
        return x;
    }

    Map<String, Object> discount(String code) {
        for (Map<String, Object> d : discounts) if (((String) d.get("code")).equalsIgnoreCase(code)) return d;
        return null;
    }

    Map<String, Object> giftCard(String code) {
        for (Map<String, Object> g : giftCards)
            if (((String) g.get("code")).equalsIgnoreCase(code.trim()) || String.valueOf(num(g.get("id"))).equals(ungid(code)[1])) return g;
        return null;
    }

    /** Every total of a checkout, computed from its lines, code, address, shipping line and gift cards. */
    Map<String, Object> totals(Map<String, Object> ch) {
        Map<String, Object> t = new LinkedHashMap<>();
        BigDecimal sub = ZERO;
        for (Map<String, Object> l : list(ch, "lineItems")) {
            Map<String, Object>[] pv = variant(num(l.get("variant")));
            sub = sub.add(money(pv[1].get("price")).multiply(BigDecimal.valueOf(num(l.get("quantity")))));
        }
        BigDecimal disc = ZERO;
        Map<String, Object> d = ch.get("discountCode") == null ? null : discount((String) ch.get("discountCode"));
        // Only a percentage of the whole subtotal is applied, so Shopify's other discount kinds,
        // such as fixed amounts or free shipping, have no form in this stub.
        if (d != null) disc = sub.multiply(BigDecimal.valueOf(num(d.get("percentage")))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        List<Map<String, Object>> rates = rates(ch, sub);
        BigDecimal ship = ZERO;
        Map<String, Object> shippingLine = null;
        if (rates != null) for (Map<String, Object> r : rates)
            if (r.get("handle").equals(ch.get("shippingHandle"))) { shippingLine = r; ship = money(r.get("price")); }
        Map<String, Object> a = map(ch, "shippingAddress");
        Map<String, Object> c = a == null ? null : country((String) a.get("country"));
        BigDecimal taxRate = c == null ? BigDecimal.ZERO : new BigDecimal((String) map(zones, (String) c.get("zone")).get("tax"));
        BigDecimal tax = sub.subtract(disc).multiply(taxRate).setScale(2, RoundingMode.HALF_UP);
        BigDecimal total = sub.subtract(disc).add(ship).add(tax);
        BigDecimal due = total;
        List<Map<String, Object>> used = new ArrayList<>();
        for (Map<String, Object> g : list(ch, "giftCards")) {
            Map<String, Object> card = giftCard((String) g.get("code"));
            BigDecimal u = money(card.get("balance")).min(due);
            due = due.subtract(u);
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("id", gid("AppliedGiftCard", card.get("id")));
            x.put("amountUsed", m(u));
            x.put("amountUsedV2", moneyV2(u));
            x.put("balance", m(money(card.get("balance")).subtract(u)));
            x.put("balanceV2", moneyV2(money(card.get("balance")).subtract(u)));
            x.put("lastCharacters", ((String) card.get("code")).substring(((String) card.get("code")).length() - 4));
            x.put("code", card.get("code"));
            used.add(x);
        }
        t.put("subtotal", sub);
        t.put("discount", disc);
        t.put("rates", rates);
        t.put("shippingLine", shippingLine);
        t.put("shipping", ship);
        t.put("tax", tax);
        t.put("total", total);
        t.put("due", due);
        t.put("giftCards", used);
        return t;
    }

    /** Completes a checkout: an order with its totals and lines; stock, gift-card balances and sales counts change. */
    Map<String, Object> complete(Map<String, Object> ch, String processedAt, boolean live) {
        if (ch.get("order") != null) return orderById(num(ch.get("order")));
        Map<String, Object> t = totals(ch);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", nextId());
        o.put("number", nextOrderNumber++);
        o.put("key", UUID.randomUUID().toString().replace("-", ""));
        o.put("email", ch.get("email"));
        o.put("processedAt", processedAt != null ? processedAt : now().toString());
        o.put("subtotal", m((BigDecimal) t.get("subtotal")));
        o.put("discount", m((BigDecimal) t.get("discount")));
        o.put("shipping", m((BigDecimal) t.get("shipping")));
        o.put("tax", m((BigDecimal) t.get("tax")));
        o.put("total", m((BigDecimal) t.get("total")));
        o.put("shippingAddress", ch.get("shippingAddress") == null ? null : new LinkedHashMap<>(map(ch, "shippingAddress")));
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> l : list(ch, "lineItems")) {
            Map<String, Object>[] pv = variant(num(l.get("variant")));
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("id", nextId());
            x.put("product", pv[0].get("id"));
            x.put("variant", pv[1].get("id"));
            x.put("title", pv[0].get("title"));
            x.put("variantTitle", variantTitle(pv[1]));
            x.put("sku", pv[1].get("sku"));
            x.put("price", pv[1].get("price"));
            x.put("quantity", num(l.get("quantity")));
            lines.add(x);
            if (live) {
                pv[1].put("inventory", num(pv[1].get("inventory")) - num(l.get("quantity")));
                sold.merge((String) pv[0].get("handle"), num(l.get("quantity")), Integer::sum);
            }
        }
        o.put("lines", lines);
        if (live) for (Map<String, Object> g : (List<Map<String, Object>>) t.get("giftCards")) {
            Map<String, Object> card = giftCard((String) g.get("code"));
            card.put("balance", g.get("balance"));
        }
        orders.add(o);
        ch.put("order", o.get("id"));
        ch.put("completedAt", o.get("processedAt"));
        return o;
    }

    Map<String, Object> orderById(int id) {
        for (Map<String, Object> o : orders) if (num(o.get("id")) == id) return o;
        return null;
    }

    List<Map<String, Object>> ordersOf(Map<String, Object> c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders) if (String.valueOf(o.get("email")).equalsIgnoreCase((String) c.get("email"))) out.add(o);
        return out;
    }
}
