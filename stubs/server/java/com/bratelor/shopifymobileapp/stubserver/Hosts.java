/*
 * Replacement server (test scope), not the real hosts: the REST side of StubServer. The builder backend, the
 * store's admin REST and theme JSON, web checkout/invoice/content pages, placeholder images, the product-options
 * and volume-discount apps and each third party, answered from and into the Store.
 */
package com.bratelor.shopifymobileapp.stubserver;

import com.bratelor.shopifymobileapp.stubserver.StubServer.Req;
import com.bratelor.shopifymobileapp.stubserver.StubServer.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static com.bratelor.shopifymobileapp.stubserver.Store.list;
import static com.bratelor.shopifymobileapp.stubserver.Store.m;
import static com.bratelor.shopifymobileapp.stubserver.Store.map;
import static com.bratelor.shopifymobileapp.stubserver.Store.money;
import static com.bratelor.shopifymobileapp.stubserver.Store.num;
import static com.bratelor.shopifymobileapp.stubserver.StubServer.json;
import static com.bratelor.shopifymobileapp.stubserver.StubServer.text;

@SuppressWarnings("unchecked")
final class Hosts {
    private final Store s;
    private final Req r;
    private final String host, path;

    Hosts(Store store, Req req) {
        s = store;
        r = req;
        host = req.host;
        path = req.path;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Res notFound() {
        return json(404, obj("errors", "Not Found"));
    }

    /** The first parameter present under any of the names (query, form or JSON body). */
    private String p(String... names) {
        for (String n : names) if (r.param(n) != null) return r.param(n);
        return null;
    }

    /** The path segments that are numbers, in order. */
    private List<String> numbers() {
        List<String> l = new ArrayList<>();
        for (String seg : path.split("/")) if (seg.matches("\\d+(\\.json)?")) l.add(seg.replace(".json", ""));
        return l;
    }

    private boolean has(String... words) {
        String lower = path.toLowerCase(Locale.ROOT).replace("-", "").replace("_", "");
        for (String w : words) if (lower.contains(w)) return true;
        return false;
    }

    Res route() {
        if (path.startsWith("/images/")) return png(path.substring("/images/".length()).replace(".png", ""));
        boolean local = host.equals(StubServer.HOST) || host.equals("localhost");
        if (local || host.endsWith(".myshopify.com")) {
            if (path.contains("/admin/")) return admin();
            if (path.startsWith("/collections/")) return themeCollection();
            if (path.startsWith("/checkouts/") || path.startsWith("/invoices/") || path.startsWith("/r/checkout/")) return checkoutPage();
            for (String prefix : List.of("/pages/", "/blogs/", "/products/", "/tools/", "/orders/", "/account/"))
                if (path.startsWith(prefix)) return page();
        }
        if (host.equals("errors.example")) return event("error");
        if (host.startsWith("wishlist.")) return wishlist();
        if (host.startsWith("reviews.hulkapps")) return hulkReviews();
        if (host.contains("restock")) return notifyMe();
        if (host.contains("productoption") || host.contains("volumediscount")) return addOns();
        if (host.equals("personalizer.io")) return limeSpot();
        if (host.equals("judge.me")) return judgeMe();
        if (host.equals("stamped.io")) return stamped();
        if (host.equals("api.yotpo.com")) return yotpo();
        if (host.equals("api.rechargeapps.com")) return recharge();
        if (host.equals("checkout.rechargeapps.com")) return checkoutPage();
        if (host.equals("services.mybcapps.com")) return boost();
        if (host.endsWith("searchanise.com")) return searchanise();
        if (host.equals("maps.googleapis.com")) return google();
        if (host.equals("graph.instagram.com")) return instagram();
        if (host.endsWith(".api.mailchimp.com")) return mailchimp();
        if (host.equals("a.klaviyo.com")) return klaviyo();
        if (host.equals("customr.heliumdev.com")) return event("customerFields");
        if (local) return List.of("/product-options", "/volume-discounts", "/cart", "/draft-order").contains(path) ? addOns() : builder();
        return json(404, obj("errors", "not stubbed: " + host + path));
    }

    // ---- builder backend -------------------------------------------------------------------------------------------

    private String appToken() {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((s.shop.get("appTokenSecret") + ":" + s.shop.get("domain")).getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Res builder() {
        if (has("errorlog", "error")) return event("error");
        if (path.equals("/notify-dialog")) return json(200, Store.data().get("notifyDialog"));
        if (has("token") && !has("customer")) {
            String shop = p("shop", "shop_domain", "store", "domain");
            if (shop == null) shop = path.substring(path.lastIndexOf('/') + 1);
            if (!shop.equals(s.shop.get("domain")) && !shop.equals(s.shop.get("name"))) return json(404, obj("message", "Shop not found"));
            // "app_token" in the settings document (StubServer.set) stands for a backend that hands out that token instead
            JsonElement fixed = s.appDetails.get("app_token");
            return text(200, "text/plain", fixed != null ? fixed.getAsString() : appToken());
        }
        if (has("detail", "setting", "config")) {
            if (!("Bearer " + appToken()).equals(r.header("Authorization"))) return json(401, obj("message", "Unauthenticated."));
            return json(200, s.appDetails.toString());
        }
        return event(path.replaceAll("^/+", ""));
    }

    /** Records a reported event (a JSON object body) in the outbox. */
    private Res event(String kind) {
        JsonObject body = r.json();
        if (body == null) return json(422, obj("status", "error", "message", "a JSON object is expected"));
        s.record(kind, body);
        return json(200, obj("status", "ok", "success", true));
    }

    // ---- admin REST and theme JSON ---------------------------------------------------------------------------------

    private Res admin() {
        if (!String.valueOf(s.shop.get("adminToken")).equals(r.header("X-Shopify-Access-Token")))
            return json(401, obj("errors", "[API] Invalid API key or access token (unrecognized login or wrong password)"));
        String rest = path.replaceFirst("^.*/admin/(api/[^/]+/)?", "");
        List<String> ids = numbers();
        String id = ids.isEmpty() ? "" : ids.get(0);
        if (rest.matches("variants/\\d+\\.json")) {
            Map<String, Object>[] pv = s.variant(num(id));
            return pv == null ? notFound() : json(200, obj("variant", restVariant(pv[0], pv[1])));
        }
        if (rest.matches("products/\\d+\\.json")) {
            Map<String, Object> p = s.product(num(id));
            return p == null ? notFound() : json(200, obj("product", restProduct(p)));
        }
        if (rest.matches("(products|customers)/\\d+/metafields\\.json") || rest.matches("products/\\d+/variants/[^/]+/metafields\\.json")) {
            boolean customer = rest.startsWith("customers");
            Map<String, Object> owner = customer ? s.customer(num(id)) : s.product(num(id));
            if (owner == null) return notFound();
            List<Object> out = new ArrayList<>();
            {
                int i = 0;
                for (Map<String, Object> mf : list(owner, rest.contains("/variants/") ? "variantMetafields" : "metafields")) {
                    Map<String, Object> x = new LinkedHashMap<>(mf);
                    x.put("id", num(id) * 100 + i++);
                    // value_type is always "string" whatever the stored value, unlike Shopify,
                    // which gives each metafield's own type.
                    x.put("value_type", "string");
                    x.put("description", null);
                    x.put("owner_id", num(id));
                    x.put("owner_resource", customer ? "customer" : "product");
                    x.put("admin_graphql_api_id", "gid://shopify/Metafield/" + x.get("id"));
                    out.add(x);
                }
            }
            return json(200, obj("metafields", out));
        }
        if (rest.matches("orders/\\d+\\.json")) {
            Map<String, Object> o = s.orderById(num(id));
            return o == null ? notFound() : json(200, obj("order", restOrder(o)));
        }
        if (rest.matches("orders/\\d+/cancel\\.json")) {
            Map<String, Object> o = s.orderById(num(id));
            if (o == null) return notFound();
            if (o.get("cancelledAt") != null) return json(422, obj("errors", "Cannot cancel an order that has already been cancelled"));
            o.put("cancelledAt", s.now().toString());
            for (Map<String, Object> l : list(o, "lines")) {
                Map<String, Object>[] pv = s.variant(num(l.get("variant")));
                if (pv != null) pv[1].put("inventory", num(pv[1].get("inventory")) + num(l.get("quantity")));
            }
            return json(200, obj("notice", "Order was cancelled", "order", restOrder(o)));
        }
        // Shopify's orders.json lists the shop's open orders when no customer_id is given. Here a
        // missing or unknown customer_id gives an empty list, and a known customer gets all their
        // orders, cancelled ones included, with no paging.
        if (rest.startsWith("orders.json") || rest.matches("customers/\\d+/orders\\.json")) {
            Map<String, Object> c = s.customer(num(rest.startsWith("customers") ? id : p("customer_id")));
            List<Object> out = new ArrayList<>();
            if (c != null) for (Map<String, Object> o : s.ordersOf(c)) out.add(restOrder(o));
            return json(200, obj("orders", out));
        }
        if (rest.startsWith("draft_orders.json") && r.method.equals("POST")) {
            JsonObject d = r.json() == null ? null : r.json().getAsJsonObject("draft_order");
            if (d == null || !d.has("line_items")) return json(422, obj("errors", obj("line_items", List.of("can't be blank"))));
            List<Map<String, Object>> lines = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("line_items")) {
                JsonObject l = e.getAsJsonObject();
                lines.add(Store.line(num(l.get("variant_id").getAsString()), l.has("quantity") ? l.get("quantity").getAsInt() : 1, List.of()));
            }
            Map<String, Object> draft = draft(lines, null, d.has("email") ? d.get("email").getAsString() : null);
            // Only id, invoice_url, status and total_price are returned, a small subset of the
            // draft order that Shopify's Admin API gives back.
            return json(201, obj("draft_order", obj("id", draft.get("id"), "invoice_url", draft.get("invoiceUrl"), "status", "open",
                    "total_price", draft.get("total"))));
        }
        // pages.json without an id answers with the first page as a single "page" object, where
        // Shopify returns a "pages" array.
        if (rest.matches("pages(/\\d+)?\\.json")) {
            for (Map<String, Object> pg : list(dataRoot(), "pages")) if (id.isEmpty() || num(pg.get("id")) == num(id)) return json(200, obj("page", pg));
            return notFound();
        }
        if (rest.matches("blogs/\\d+/articles(/\\d+)?\\.json")) {
            for (Map<String, Object> b : list(dataRoot(), "blogs")) if (num(b.get("id")) == num(id)) {
                List<Object> arts = new ArrayList<>();
                for (Map<String, Object> a : list(b, "articles")) {
                    Map<String, Object> x = new LinkedHashMap<>(a);
                    x.put("blog_id", b.get("id"));
                    x.put("image", obj("src", Store.image((String) a.get("image"))));
                    if (ids.size() > 1 && num(a.get("id")) == num(ids.get(1))) return json(200, obj("article", x));
                    arts.add(x);
                }
                return ids.size() > 1 ? notFound() : json(200, obj("articles", arts));
            }
            return notFound();
        }
        return json(404, obj("errors", "Not Found"));
    }

    private Map<String, Object> dataRoot() {
        return Store.data();
    }

    private Map<String, Object> restVariant(Map<String, Object> p, Map<String, Object> v) {
        // inventory_management is always "shopify", and requires_shipping and taxable are always
        // true, where Shopify reports each variant's own settings.
        Map<String, Object> x = obj("id", num(v.get("id")), "product_id", num(p.get("id")), "title", Store.variantTitle(v), "price", v.get("price"),
                "compare_at_price", v.get("compareAtPrice"), "sku", v.get("sku"), "inventory_quantity", num(v.get("inventory")),
                "inventory_policy", "continue".equals(v.get("policy")) ? "continue" : "deny", "inventory_management", "shopify",
                "weight", v.get("weight"), "weight_unit", s.shop.get("weightUnit"), "grams", (int) (Double.parseDouble(String.valueOf(v.get("weight"))) * 1000),
                "requires_shipping", true, "taxable", true);
        List<Object> o = (List<Object>) v.get("options");
        for (int i = 0; i < 3; i++) x.put("option" + (i + 1), i < o.size() ? o.get(i) : null);
        return x;
    }

    private Map<String, Object> restProduct(Map<String, Object> p) {
        List<Object> images = new ArrayList<>(), variants = new ArrayList<>();
        // Image ids come from the hash of the image name, so the same name gives the same id on
        // different products, unlike Shopify's ids, which are separate for each image.
        for (Object n : (List<Object>) p.get("images")) images.add(obj("id", Math.abs(n.hashCode()), "product_id", num(p.get("id")), "src", Store.image((String) n)));
        for (Map<String, Object> v : list(p, "variants")) variants.add(restVariant(p, v));
        return obj("id", num(p.get("id")), "title", p.get("title"), "body_html", p.get("descriptionHtml"), "vendor", p.get("vendor"),
                "product_type", p.get("productType"), "handle", p.get("handle"), "tags", String.join(", ", (List<String>) p.get("tags")),
                "created_at", p.get("createdAt"), "image", images.get(0), "images", images, "options", p.get("options"), "variants", variants,
                "admin_graphql_api_id", "gid://shopify/Product/" + num(p.get("id")));
    }

    private Map<String, Object> restAddress(Map<String, Object> a) {
        if (a == null) return null;
        return obj("first_name", a.get("firstName"), "last_name", a.get("lastName"), "name", a.get("name"), "company", a.get("company"),
                "address1", a.get("address1"), "address2", a.get("address2"), "city", a.get("city"), "province", a.get("province"),
                "province_code", a.get("provinceCode"), "country", a.get("country"), "country_code", a.get("countryCode"), "zip", a.get("zip"),
                "phone", a.get("phone"));
    }

    private Map<String, Object> restOrder(Map<String, Object> o) {
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> l : list(o, "lines")) {
            Map<String, Object>[] pv = s.variant(num(l.get("variant")));
            lines.add(obj("id", num(l.get("id")), "variant_id", num(l.get("variant")), "product_id", num(l.get("product")), "title", l.get("title"),
                    "variant_title", l.get("variantTitle"), "name", l.get("title") + " - " + l.get("variantTitle"), "sku", l.get("sku"),
                    "quantity", num(l.get("quantity")), "price", l.get("price"),
                    "image", pv == null ? null : Store.image((String) ((List<Object>) pv[0].get("images")).get(0))));
        }
        // financial_status is only ever "paid" or "refunded", fulfillment_status is always null,
        // and cancel_reason is always "customer" once the order is cancelled. Shopify reports the
        // order's actual states and reason.
        return obj("id", num(o.get("id")), "name", "#" + num(o.get("number")), "order_number", num(o.get("number")), "email", o.get("email"),
                "created_at", o.get("processedAt"), "processed_at", o.get("processedAt"), "currency", s.shop.get("currency"),
                "financial_status", o.get("cancelledAt") == null ? "paid" : "refunded", "fulfillment_status", null,
                "cancelled_at", o.get("cancelledAt"), "cancel_reason", o.get("cancelledAt") == null ? null : "customer",
                "order_status_url", StubServer.ORIGIN + "/orders/" + o.get("key"),
                "total_price", o.get("total"), "subtotal_price", o.get("subtotal"), "total_tax", o.get("tax"), "total_discounts", o.get("discount"),
                "total_shipping_price_set", obj("shop_money", obj("amount", o.get("shipping"), "currency_code", s.shop.get("currency"))),
                "line_items", lines, "shipping_address", restAddress(map(o, "shippingAddress")));
    }

    /** Theme JSON of a collection: /collections/{handle}[/{tag+tag}]?sort_by=&page= (12 a page). */
    private Res themeCollection() {
        String[] seg = path.substring("/collections/".length()).split("/");
        Map<String, Object> c = s.collection(seg[0]);
        if (c == null) return notFound();
        List<String> tags = new ArrayList<>();
        if (seg.length > 1 && !seg[1].isEmpty()) for (String t : java.net.URLDecoder.decode(seg[1], StandardCharsets.UTF_8).split("\\+"))
            tags.add(t.trim().toLowerCase(Locale.ROOT));
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : s.productsOf(seg[0])) {
            List<String> pt = new ArrayList<>();
            for (String t : (List<String>) p.get("tags")) pt.add(t.toLowerCase(Locale.ROOT));
            if (pt.containsAll(tags)) l.add(p);
        }
        String sort = p("sort_by") == null ? "manual" : p("sort_by");
        String key = sort.startsWith("title") ? "TITLE" : sort.startsWith("price") ? "PRICE" : sort.startsWith("created") ? "CREATED"
                : sort.startsWith("best") ? "BEST_SELLING" : null;
        l = s.sort(l, key, null);
        if (sort.endsWith("descending")) java.util.Collections.reverse(l);
        int page = Math.max(1, num(p("page"))), from = (page - 1) * 12, to = Math.min(l.size(), from + 12);
        List<Object> out = new ArrayList<>();
        for (int i = from; i < to; i++) out.add(obj("product", filterProduct(l.get(i)), "optionsWithValues", optionsWithValues(l.get(i), false)));
        List<Object> filterTags = new ArrayList<>();
        for (Map<String, Object> p : s.productsOf(seg[0])) for (String t : (List<String>) p.get("tags")) if (!filterTags.contains(t)) filterTags.add(t);
        return json(200, obj("collection", obj("id", num(c.get("id")), "handle", c.get("handle"), "title", c.get("title")),
                "products", out, "page", page, "total", l.size(), "tags", filterTags));
    }

    /** Options with their values, each value as itself or as {title}. */
    private static List<Object> optionsWithValues(Map<String, Object> p, boolean titled) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : list(p, "options")) {
            List<Object> values = new ArrayList<>();
            for (Object v : (List<Object>) o.get("values")) values.add(titled ? obj("title", v) : v);
            out.add(obj("name", o.get("name"), "values", values));
        }
        return out;
    }

    /** A product as the filtered collection view (theme JSON) gives it, prices in cents. */
    private Map<String, Object> filterProduct(Map<String, Object> p) {
        List<Object> media = new ArrayList<>(), variants = new ArrayList<>();
        for (Object n : (List<Object>) p.get("images")) media.add(obj("media", Store.image((String) n)));
        for (Map<String, Object> v : list(p, "variants"))
            variants.add(obj("id", String.valueOf(num(v.get("id"))), "title", Store.variantTitle(v), "price", cents(v.get("price")),
                    "compare_at_price", cents(v.get("compareAtPrice")), "weight", v.get("weight"), "weight_unit", s.shop.get("weightUnit"),
                    "available", Store.available(v)));
        return obj("id", String.valueOf(num(p.get("id"))), "title", p.get("title"), "handle", p.get("handle"), "vendor", p.get("vendor"),
                "tags", p.get("tags"), "available", Store.anyAvailable(p), "media", media, "variants", variants);
    }

    /** A price as the theme's JSON views give it: whole cents, null where there is none. */
    private static Long cents(Object price) {
        return price == null || price.toString().isEmpty() ? null : money(price).movePointRight(2).longValueExact();
    }

    private Map<String, Object> themeProduct(Map<String, Object> p) {
        List<Object> images = new ArrayList<>(), variants = new ArrayList<>();
        for (Object n : (List<Object>) p.get("images")) images.add(Store.image((String) n));
        for (Map<String, Object> v : list(p, "variants"))
            variants.add(obj("id", num(v.get("id")), "title", Store.variantTitle(v), "price", v.get("price"), "compare_at_price", v.get("compareAtPrice"),
                    "available", Store.available(v), "options", v.get("options"), "sku", v.get("sku")));
        return obj("id", num(p.get("id")), "title", p.get("title"), "handle", p.get("handle"), "vendor", p.get("vendor"), "type", p.get("productType"),
                "tags", p.get("tags"), "price", m(Store.minPrice(p)), "compare_at_price", list(p, "variants").get(0).get("compareAtPrice"),
                "available", Store.anyAvailable(p), "featured_image", images.get(0), "images", images, "options", p.get("options"),
                "variants", variants, "url", "/products/" + p.get("handle"), "description", Store.plain((String) p.get("descriptionHtml")));
    }

    // ---- web pages and images --------------------------------------------------------------------------------------

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** Web checkout (Storefront checkouts, draft-order invoices, subscription checkouts): a summary and a Pay now form. */
    private Res checkoutPage() {
        String[] seg = path.replaceFirst("^/(r/checkout|checkouts|invoices)/", "").split("/");
        Map<String, Object> ch = s.checkouts.get(seg[0]);
        Map<String, Object> draft = s.draftOrders.get(seg[0]);
        if (draft != null) ch = s.checkouts.get((String) draft.get("checkout"));
        if (ch == null) return text(404, "text/html", html("Not found", "<p>This checkout does not exist.</p>"));
        if (seg.length > 1 && seg[1].equals("complete") && r.method.equals("POST")) {
            Map<String, Object> o = s.complete(ch, null, true);
            if (draft != null) draft.put("status", "completed");
            return text(200, "text/html", html("Thank you", "<p id=\"thank-you\">Thank you for your purchase! Order #" + num(o.get("number")) + "</p>"));
        }
        Map<String, Object> t = s.totals(ch);
        StringBuilder b = new StringBuilder("<table>");
        for (Map<String, Object> l : list(ch, "lineItems")) {
            Map<String, Object>[] pv = s.variant(num(l.get("variant")));
            b.append("<tr><td>").append(pv[0].get("title")).append(" - ").append(Store.variantTitle(pv[1])).append("</td><td>× ")
                    .append(num(l.get("quantity"))).append("</td><td>").append(pv[1].get("price")).append("</td></tr>");
        }
        b.append("</table><p>Subtotal ").append(m((BigDecimal) t.get("subtotal"))).append("</p><p>Total ").append(m((BigDecimal) t.get("total")))
                .append("</p>");
        if (ch.get("order") != null) b.append("<p id=\"thank-you\">This order is complete.</p>");
        else b.append("<form method=\"post\" action=\"").append(path.replaceAll("/$", "")).append("/complete\"><button type=\"submit\">Pay now</button></form>");
        return text(200, "text/html", html("Checkout", b.toString()));
    }

    private Res page() {
        String[] seg = path.substring(1).split("/");
        String handle = seg.length > 1 ? seg[1] : "";
        if (seg[0].equals("pages")) for (Map<String, Object> pg : list(dataRoot(), "pages"))
            if (pg.get("handle").equals(handle)) return text(200, "text/html", html((String) pg.get("title"), (String) pg.get("body_html")));
        if (seg[0].equals("blogs")) for (Map<String, Object> bl : list(dataRoot(), "blogs")) if (bl.get("handle").equals(handle)) {
            StringBuilder sb = new StringBuilder();
            for (Map<String, Object> a : list(bl, "articles")) sb.append("<h2>").append(a.get("title")).append("</h2>").append(a.get("body_html"));
            return text(200, "text/html", html((String) bl.get("title"), sb.toString()));
        }
        if (seg[0].equals("products")) {
            Map<String, Object> p = s.productByHandle(handle);
            if (p != null) return text(200, "text/html", html((String) p.get("title"), (String) p.get("descriptionHtml")));
        }
        if (seg[0].equals("orders") || seg[0].equals("account")) for (Map<String, Object> o : s.orders)
            if (o.get("key").equals(seg[seg.length - 1]))
                return text(200, "text/html", html("Order #" + num(o.get("number")), "<p>Status: " + (o.get("cancelledAt") == null ? "confirmed" : "cancelled") + "</p>"));
        if (seg[0].equals("tools") && path.contains("/customer/"))
            return text(200, "text/html", html("Subscriptions", "<p>Your subscriptions</p>"));
        return text(404, "text/html", html("Not found", "<p>Page not found.</p>"));
    }

    /** A small solid placeholder, its colour from the name, so that different images look different. */
    private static Res png(String name) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int h = name.replaceAll("-\\d+$", "").hashCode();
        Color c = Color.getHSBColor((h & 0xff) / 255f, 0.45f, 0.8f);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new Res(200, "image/png", out.toByteArray());
    }

    // ---- product options and volume discounts -----------------------------------------------------------------------

    private Res addOns() {
        if (path.equals("/draft-order")) return draftOrder();
        if (r.method.equals("POST") && r.json() != null) return cartDetails();
        String product = p("product_id", "productId", "id");
        if (product == null && !numbers().isEmpty()) product = numbers().get(numbers().size() - 1);
        if (path.equals("/product-options")) {
            List<Object> options = (List<Object>) s.productOptions.get(String.valueOf(num(product)));
            return json(200, obj("options", options == null ? List.of() : options, "condition", List.of(),
                    "display_settings", obj("display_type", "list"), "charges_applied", options != null, "error", null));
        }
        List<Object> tiers = (List<Object>) s.volumeDiscounts.get(String.valueOf(num(product)));
        return json(200, obj("charges_applied", tiers != null, "offer_level", tiers == null ? List.of() : tiers));
    }

    /** Items of a posted cart ({"cart":{"items":{...} or [...]}}) as {variant, quantity}. */
    private List<Map<String, Object>> cartItems(JsonObject cartHolder) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (cartHolder == null || !cartHolder.has("cart") || !cartHolder.get("cart").isJsonObject()) return out;
        JsonElement items = cartHolder.getAsJsonObject("cart").get("items");
        List<JsonElement> l = new ArrayList<>();
        if (items != null && items.isJsonArray()) for (JsonElement e : items.getAsJsonArray()) l.add(e);
        if (items != null && items.isJsonObject()) for (String k : items.getAsJsonObject().keySet()) l.add(items.getAsJsonObject().get(k));
        for (JsonElement e : l) {
            JsonObject i = e.getAsJsonObject();
            String v = i.has("variant_id") ? i.get("variant_id").getAsString() : i.has("id") ? i.get("id").getAsString() : null;
            if (v == null || s.variant(num(Store.ungid(v)[1])) == null) continue;
            out.add(Store.line(num(Store.ungid(v)[1]), i.has("quantity") ? num(i.get("quantity").getAsString()) : 1, List.of()));
        }
        return out;
    }

    /** Tier discounts per line, the code discount on the rest, and the totals the cart screens show. */
    private Map<String, Object> price(List<Map<String, Object>> lines, String code) {
        BigDecimal original = Store.ZERO, tierOff = Store.ZERO;
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object>[] pv = s.variant(num(l.get("variant")));
            int qty = num(l.get("quantity"));
            BigDecimal line = money(pv[1].get("price")).multiply(BigDecimal.valueOf(qty));
            original = original.add(line);
            int pct = 0;
            List<Map<String, Object>> tiers = (List<Map<String, Object>>) s.volumeDiscounts.get(String.valueOf(num(pv[0].get("id"))));
            if (tiers != null) for (Map<String, Object> t : tiers) if (qty >= num(t.get("Quantity"))) pct = Math.max(pct, num(t.get("Price")));
            BigDecimal off = line.multiply(BigDecimal.valueOf(pct)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            tierOff = tierOff.add(off);
            items.add(obj("variant_id", num(pv[1].get("id")), "quantity", qty, "original_line_price", m(line), "discounted_line_price", m(line.subtract(off)),
                    "discount_message", pct > 0 ? pct + "% off for buying " + qty : ""));
        }
        Map<String, Object> d = code == null || code.isBlank() ? null : s.discount(code.trim());
        BigDecimal codeOff = d == null ? Store.ZERO : original.subtract(tierOff).multiply(BigDecimal.valueOf(num(d.get("percentage"))))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return obj("cart", obj("items", items), "discount_code", d == null ? null : d.get("code"),
                "discount_error", code != null && !code.isBlank() && d == null ? "Discount code is not valid" : null,
                "discount_show", true, "is_draft_order", tierOff.signum() > 0 || codeOff.signum() > 0, "is_free_shipping", false,
                "original_price_total", m(original), "discounted_price_total", m(original.subtract(tierOff)), "with_discount", m(codeOff),
                "final_with_discounted_price", m(original.subtract(tierOff).subtract(codeOff)), "plan", "basic",
                "cart_discount_msg", tierOff.signum() > 0 ? "Volume discount applied" : "", "cart_discount_msg_html", "",
                "cart_discount_away_msg", "", "cart_discount_away_msg_html", "", "cart_discount_reminder_msg", "", "cart_discount_reminder_msg_html", "",
                "_off", tierOff.add(codeOff));
    }

    private Res cartDetails() {
        JsonObject b = r.json();
        JsonObject data = b.has("cart_data") && b.get("cart_data").isJsonObject() ? b.getAsJsonObject("cart_data")
                : b.has("cart_json") && b.get("cart_json").isJsonObject() ? b.getAsJsonObject("cart_json") : b;
        Map<String, Object> priced = price(cartItems(data), p("discount_code"));
        priced.remove("_off");
        return json(200, obj("discounts", priced));
    }

    /** A draft order from posted lines: a checkout on this server whose invoice page completes it. */
    private Map<String, Object> draft(List<Map<String, Object>> lines, String code, String email) {
        Map<String, Object> priced = price(lines, code);
        Map<String, Object> ch = s.newCheckout();
        ch.put("lineItems", lines);
        ch.put("email", email);
        Map<String, Object> d = obj("id", s.nextId(), "checkout", ch.get("token"), "status", "open", "discount", m((BigDecimal) priced.get("_off")),
                "total", priced.get("final_with_discounted_price"), "invoiceUrl", StubServer.ORIGIN + "/invoices/" + ch.get("token"));
        s.draftOrders.put((String) ch.get("token"), d);
        return d;
    }

    private Res draftOrder() {
        JsonObject b = r.json();
        if (b == null) return json(422, obj("error", "a JSON object is expected"));
        JsonObject data = b.has("cart_json") && b.get("cart_json").isJsonObject() ? b.getAsJsonObject("cart_json") : b;
        List<Map<String, Object>> lines = cartItems(data);
        if (lines.isEmpty()) return json(422, obj("error", "The cart is empty"));
        return text(200, "text/plain", (String) draft(lines, p("discount_code"), null).get("invoiceUrl"));
    }

    // ---- third parties ----------------------------------------------------------------------------------------------

    private String shopId() {
        return String.valueOf(s.shop.get("shopId"));
    }

    /** Wishlist: per shop and customer, each entry with a product snapshot from the catalogue. */
    private Res wishlist() {
        List<String> ids = numbers();
        String customer = p("customer_id", "customerId", "user_id", "userId");
        String shop = p("shop_id", "shopId");
        if (customer == null && !ids.isEmpty()) customer = ids.get(0);
        if (shop == null && ids.size() > 1) shop = ids.get(1);
        if (!shopId().equals(shop)) return json(404, obj("message", "Shop not found"));
        List<Map<String, Object>> l = s.wishlists.computeIfAbsent(customer, k -> new ArrayList<>());
        String product = p("shopify_product_id", "product_id", "productId", "products_id", "id");
        String variant = p("shopify_variant_id", "variant_id", "variantId", "variants_id");
        if (product != null) product = String.valueOf(num(Store.ungid(product)[1]));
        if (variant != null) variant = String.valueOf(num(Store.ungid(variant)[1]));
        if (r.method.equals("DELETE") || has("remove", "delete")) {
            String pr = product, va = variant;
            boolean removed = l.removeIf(w -> w.get("shopify_product_id").equals(pr) && (va == null || va.equals("0") || w.get("shopify_variant_id").equals(va)));
            return json(removed ? 200 : 404, obj("status", removed, "message", removed ? "Removed from wishlist" : "Not in wishlist"));
        }
        if (r.method.equals("POST")) {
            Map<String, Object> p = product == null ? null : s.product(num(product));
            if (p == null) return json(422, obj("status", false, "message", "Product not found"));
            String va = variant == null || variant.equals("0") ? String.valueOf(num(list(p, "variants").get(0).get("id"))) : variant;
            for (Map<String, Object> w : l) if (w.get("shopify_variant_id").equals(va)) return json(200, obj("status", true, "message", "Already in wishlist"));
            Map<String, Object>[] pv = s.variant(num(va));
            l.add(obj("uuid", UUID.randomUUID().toString(), "shopify_product_id", product, "shopify_variant_id", va,
                    "shopify_product_title", p.get("title"), "shopify_variant_title", Store.variantTitle(pv[1]), "shopify_price", pv[1].get("price"),
                    "shopify_vendor", p.get("vendor")));
            return json(200, obj("status", true, "message", "Added to wishlist"));
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> w : l) {
            Map<String, Object> x = new LinkedHashMap<>(w);
            Map<String, Object> rp = restProduct(s.product(num(w.get("shopify_product_id"))));
            x.put("shopify_product", rp);
            out.add(x);
        }
        return json(200, obj("data", out));
    }

    private List<Map<String, Object>> reviewsOf(int product) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rv : s.reviews) if (num(rv.get("product")) == product) out.add(rv);
        return out;
    }

    /** The product a review call names: base64 GID, numeric id or handle, from the parameters or the path. */
    private Map<String, Object> reviewProduct() {
        String id = p("product_id", "productId", "userId", "sku", "id", "external_id");
        Map<String, Object> p = id == null ? null : s.product(num(Store.ungid(id)[1].replaceAll("\\D", "").isEmpty() ? "0" : Store.ungid(id)[1].replaceAll("\\D", "")));
        if (p == null && p("handle", "product_handle") != null) p = s.productByHandle(p("handle", "product_handle"));
        if (p == null) for (String seg : path.split("/")) {
            String[] g = Store.ungid(seg);
            if (g[0] != null && g[0].equals("Product")) p = s.product(num(g[1]));
            else if (seg.matches("\\d{3,}") && s.product(num(seg)) != null) p = s.product(num(seg));
            else if (p == null && s.productByHandle(seg) != null) p = s.productByHandle(seg);
        }
        return p;
    }

    /** Adds a review after checking it; null when added, else the error message. */
    private String addReview(Map<String, Object> p, String author, String email, String rating, String title, String body) {
        if (p == null) return "Product not found";
        if (email == null || !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) return "The email must be a valid email address.";
        int stars = rating == null ? 0 : (int) Double.parseDouble(rating);
        if (stars < 1 || stars > 5) return "The rating must be between 1 and 5.";
        if (author == null || author.isBlank() || body == null || body.isBlank()) return "The name and the review are required.";
        s.reviews.add(obj("product", num(p.get("id")), "author", author, "email", email, "rating", stars, "title", title, "body", body,
                "createdAt", s.now().toString()));
        return null;
    }

    private static double average(List<Map<String, Object>> l) {
        double sum = 0;
        for (Map<String, Object> x : l) sum += num(x.get("rating"));
        return l.isEmpty() ? 0 : Math.round(sum / l.size() * 10) / 10.0;
    }

    private Res hulkReviews() {
        if (!path.contains("/" + shopId() + "/")) return json(404, obj("message", "Shop not found"));
        if (has("setting", "customfield")) return json(200, obj("data", obj("id", 1, "shop_id", num(shopId()), "status", true, "reviews_per_page", 5,
                "zero_reviews_text", "No reviews yet", "image_upload_enabled", 0, "email_notifications_enabled", 0, "script_tag_enabled", false,
                "custom_fields", List.of())));
        Map<String, Object> p = reviewProduct();
        if (r.method.equals("POST")) {
            String err = addReview(p, p("author"), p("email"), p("rating"), p("title"), p("body"));
            return err == null ? text(200, "text/plain", "Review submitted successfully") : json(422, obj("message", err, "errors", obj("email", List.of(err))));
        }
        if (p == null) return notFound();
        List<Map<String, Object>> l = reviewsOf(num(p.get("id")));
        int page = Math.max(1, num(p("page"))), per = 5, from = (page - 1) * per, to = Math.min(l.size(), from + per);
        List<Object> data = new ArrayList<>();
        for (int i = from; i < to; i++) {
            Map<String, Object> x = l.get(i);
            data.add(obj("id", num(p.get("id")) * 100 + i, "shop_id", num(shopId()), "product_id", num(p.get("id")), "product_handle", p.get("handle"),
                    "product_title", p.get("title"), "author", x.get("author"), "email", x.get("email"), "title", x.get("title"), "body", x.get("body"),
                    "rating", num(x.get("rating")), "approved", 1, "created_at", x.get("createdAt"), "updated_at", x.get("createdAt")));
        }
        int last = Math.max(1, (l.size() + per - 1) / per);
        return json(200, obj("avg_rating", String.valueOf(average(l)), "current_page", page, "data", data, "from", from + 1, "to", to, "per_page", per,
                "last_page", last, "total", l.size(), "next_page_url", page < last ? path + "?page=" + (page + 1) : null, "prev_page_url", null));
    }

    private Res notifyMe() {
        JsonObject b = r.json();
        if (b == null) return json(422, obj("status_message", "Invalid request"));
        String email = p("email"), phone = p("phone_no");
        if ((email == null || email.isBlank()) && (phone == null || phone.isBlank())) return json(422, obj("status_message", "Email or phone is required"));
        s.record("notifyMe", b);
        return json(200, obj("status_message", "success"));
    }

    private Map<String, Object> limeSpotItem(Map<String, Object> p) {
        List<Object> cols = new ArrayList<>(), colIds = new ArrayList<>();
        for (Object h : (List<Object>) p.get("collections")) {
            Map<String, Object> c = s.collection((String) h);
            cols.add(c.get("title"));
            colIds.add(num(c.get("id")));
        }
        return obj("ID", num(p.get("id")), "Identifier", p.get("handle"), "Title", p.get("title"), "Description", Store.plain((String) p.get("descriptionHtml")),
                "Vendor", p.get("vendor"), "Price", Double.parseDouble(m(Store.minPrice(p))), "OriginalPrice",
                Double.parseDouble(m(money(list(p, "variants").get(0).getOrDefault("compareAtPrice", list(p, "variants").get(0).get("price"))))),
                "ImageUrl", Store.image((String) ((List<Object>) p.get("images")).get(0)), "Tags", String.join(",", (List<String>) p.get("tags")), "Active", Store.anyAvailable(p),
                "Prevalence", s.sold.getOrDefault(p.get("handle"), 0), "Collections", cols, "CollectionIDs", colIds);
    }

    private Res limeSpot() {
        if (has("auth", "user", "session") && r.method.equals("POST"))
            return json(200, obj("AccessToken", UUID.randomUUID().toString(), "ContextID", "ctx-" + Integer.toHexString(String.valueOf(r.body).hashCode()),
                    "UserID", p("UserIdentifier"), "Message", null, "MessageDetail", null, "contextExpirationTimeStamp", s.now().plusSeconds(3600).toString()));
        int max = p("max", "count", "numberOfRecommendations") == null ? 6 : num(p("max", "count", "numberOfRecommendations"));
        Map<String, Object> p = reviewProduct();
        List<Map<String, Object>> l = new ArrayList<>();
        if (has("newarrival", "new")) {
            l.addAll(s.sort(s.products, "CREATED", null));
            java.util.Collections.reverse(l);
        } else if (has("together", "bought")) {
            for (Map<String, Object> o : s.orders) {
                boolean with = false;
                for (Map<String, Object> ln : list(o, "lines")) with |= p != null && num(ln.get("product")) == num(p.get("id"));
                if (with) for (Map<String, Object> ln : list(o, "lines")) {
                    Map<String, Object> q = s.product(num(ln.get("product")));
                    if (q != p && !l.contains(q)) l.add(q);
                }
            }
        } else if (has("cross")) {
            for (Map<String, Object> q : s.products)
                if (p == null || (q != p && !s.recommendations(p).contains(q))) l.add(q);
        } else l.addAll(p == null ? s.products : s.recommendations(p));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> q : l) if (out.size() < max) out.add(limeSpotItem(q));
        return json(200, out);
    }

    private Res judgeMe() {
        if (r.method.equals("GET") && !String.valueOf(s.shop.get("judgeMeToken")).equals(p("api_token"))) return json(401, obj("error", "Invalid API token"));
        Map<String, Object> p = reviewProduct();
        if (r.method.equals("POST")) {
            String err = addReview(p, p("name"), p("email"), p("rating"), p("title"), p("body"));
            return err == null ? json(201, obj("message", "Review created")) : json(422, obj("error", err));
        }
        if (p == null) return json(404, obj("error", "Product not found"));
        if (path.contains("/products")) return json(200, obj("product", obj("id", num(p.get("id")), "handle", p.get("handle"), "title", p.get("title"),
                "external_id", num(p.get("id")))));
        List<Map<String, Object>> l = reviewsOf(num(p.get("id")));
        if (path.contains("count")) return json(200, obj("count", l.size()));
        int page = Math.max(1, num(p("page"))), per = Math.max(1, p("per_page") == null ? 10 : num(p("per_page")));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * per; i < Math.min(l.size(), page * per); i++) {
            Map<String, Object> x = l.get(i);
            out.add(obj("id", num(p.get("id")) * 100 + i, "title", x.get("title"), "body", x.get("body"), "rating", (double) num(x.get("rating")),
                    "reviewer", obj("name", x.get("author"), "email", x.get("email")), "product_external_id", num(p.get("id")), "product_handle", p.get("handle"),
                    "product_title", p.get("title"), "source", "app", "curated", "ok", "hidden", false, "verified", "buyer", "pictures", List.of(),
                    "created_at", x.get("createdAt"), "updated_at", x.get("createdAt")));
        }
        return json(200, obj("current_page", page, "per_page", per, "reviews", out));
    }

    private Res stamped() {
        if (r.method.equals("POST") && (has("badge", "rate") || r.json() == null && r.body.trim().startsWith("["))) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : s.products) {
                List<Map<String, Object>> l = reviewsOf(num(p.get("id")));
                if (!l.isEmpty()) out.add(obj("productId", num(p.get("id")), "rating", average(l), "count", l.size()));
            }
            return json(200, out);
        }
        String auth = r.header("Authorization"), key = p("apiKey", "api_key");
        String basic = "Basic " + Base64.getEncoder().encodeToString((s.shop.get("stampedPublic") + ":" + s.shop.get("stampedPrivate")).getBytes(StandardCharsets.UTF_8));
        if (!basic.equals(auth) && !String.valueOf(s.shop.get("stampedPublic")).equals(key)) return json(401, obj("message", "Unauthorized"));
        Map<String, Object> p = reviewProduct();
        if (r.method.equals("POST")) {
            String err = addReview(p, p("author"), p("email"), p("reviewRating", "rating"), p("reviewTitle", "title"), p("reviewMessage", "message", "body"));
            return err == null ? json(200, obj("id", s.nextId(), "message", "Review created")) : json(400, obj("message", err));
        }
        if (p == null) return json(404, obj("message", "Product not found"));
        List<Map<String, Object>> l = reviewsOf(num(p.get("id")));
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (Map<String, Object> x : l)
            out.add(obj("review", obj("id", num(p.get("id")) * 100 + i++, "author", x.get("author"), "email", x.get("email"), "title", x.get("title"),
                    "body", x.get("body"), "rating", (double) num(x.get("rating")), "reviewState", 1, "productId", num(p.get("id")),
                    "dateCreated", x.get("createdAt"))));
        return json(200, obj("results", out, "summary", obj("published", l.size()), "total", l.size(), "rating", average(l)));
    }

    private Res yotpo() {
        Map<String, Object> p = reviewProduct();
        if (r.method.equals("POST")) {
            if (!String.valueOf(s.shop.get("yotpoKey")).equals(p("appkey"))) return json(401, obj("status", obj("code", 401, "message", "Unauthorized")));
            String err = addReview(p, p("display_name", "name"), p("email"), p("review_score", "score"), p("review_title", "title"), p("review_content", "content"));
            return err == null ? json(200, obj("code", 200, "message", "ok")) : json(422, obj("status", obj("code", 422, "message", err)));
        }
        if (!path.contains(String.valueOf(s.shop.get("yotpoKey")))) return json(401, obj("status", obj("code", 401, "message", "Unauthorized")));
        if (p == null) return json(404, obj("status", obj("code", 404, "message", "Product not found")));
        List<Map<String, Object>> l = reviewsOf(num(p.get("id")));
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (Map<String, Object> x : l)
            out.add(obj("id", num(p.get("id")) * 100 + i++, "score", num(x.get("rating")), "title", x.get("title"), "content", x.get("body"),
                    "votes_up", 0, "votes_down", 0, "product_id", num(p.get("id")), "created_at", x.get("createdAt"), "verified_buyer", false,
                    "user", obj("user_id", i, "display_name", x.get("author"), "user_type", "User", "is_social_connected", 0)));
        return json(200, obj("status", obj("code", 200, "message", "OK"), "response", obj("reviews", out,
                "bottomline", obj("total_review", l.size(), "average_score", average(l)), "pagination", obj("page", 1, "per_page", 10, "total", l.size()))));
    }

    private Res recharge() {
        if (!String.valueOf(s.shop.get("rechargeKey")).equals(r.header("X-Recharge-Access-Token"))) return json(401, obj("errors", "Invalid API key"));
        if (r.method.equals("POST")) {
            JsonObject b = r.json();
            JsonObject c = b != null && b.has("checkout") ? b.getAsJsonObject("checkout") : b;
            List<Map<String, Object>> lines = new ArrayList<>();
            if (c != null && c.has("line_items")) for (JsonElement e : c.getAsJsonArray("line_items")) {
                JsonObject l = e.getAsJsonObject();
                if (l.has("variant_id") && s.variant(num(l.get("variant_id").getAsString())) != null)
                    lines.add(Store.line(num(l.get("variant_id").getAsString()), l.has("quantity") ? num(l.get("quantity").getAsString()) : 1, List.of()));
            }
            if (lines.isEmpty()) return json(422, obj("errors", obj("line_items", "must not be empty")));
            Map<String, Object> ch = s.newCheckout();
            ch.put("lineItems", lines);
            ch.put("recharge", true);
            return json(201, obj("checkout", obj("token", ch.get("token"), "completed_at", null)));
        }
        Map<String, Object> ch = null;
        for (String seg : path.split("/")) if (s.checkouts.containsKey(seg)) ch = s.checkouts.get(seg);
        if (ch == null) for (Map<String, Object> c : s.checkouts.values()) if (Boolean.TRUE.equals(c.get("recharge"))) ch = c;
        if (ch == null) return json(404, obj("errors", "Not Found"));
        Map<String, Object> o = ch.get("order") == null ? null : s.orderById(num(ch.get("order")));
        return json(200, obj("checkout", obj("token", ch.get("token"), "completed_at", ch.get("completedAt"), "completedAt", ch.get("completedAt"),
                "external_checkout_id", o == null ? null : String.valueOf(num(o.get("id"))), "externalCheckoutId", o == null ? null : String.valueOf(num(o.get("id"))))));
    }

    private Res boost() {
        List<Map<String, Object>> l = new ArrayList<>();
        String q = p("q"), scope = p("collection_scope");
        Map<String, Object> col = null;
        if (scope != null) for (Map<String, Object> c : s.collections) if (String.valueOf(num(c.get("id"))).equals(scope) || c.get("handle").equals(scope)) col = c;
        for (Map<String, Object> p : col == null ? s.products : s.productsOf((String) col.get("handle")))
            if (s.matches(p, q)) {
                boolean ok = true;
                for (Map.Entry<String, String> e : r.query.entrySet()) {
                    if (e.getKey().startsWith("pf_v_vendor")) ok &= p.get("vendor").equals(e.getValue());
                    if (e.getKey().startsWith("pf_t_tag")) ok &= ((List<String>) p.get("tags")).contains(e.getValue());
                    if (e.getKey().startsWith("pf_pt_product_type")) ok &= p.get("productType").equals(e.getValue());
                }
                if (ok) l.add(p);
            }
        String sort = p("sort") == null ? "" : p("sort");
        l = s.sort(l, sort.startsWith("title") ? "TITLE" : sort.startsWith("price") ? "PRICE" : sort.startsWith("created") ? "CREATED" : sort.startsWith("best") ? "BEST_SELLING" : null, null);
        if (sort.endsWith("descending")) java.util.Collections.reverse(l);
        int limit = p("limit") == null ? 24 : Math.max(1, num(p("limit"))), page = Math.max(1, num(p("page")));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(l.size(), page * limit); i++) {
            Map<String, Object> t = themeProduct(l.get(i));
            t.put("id", String.valueOf(num(l.get(i).get("id"))));
            t.put("images", obj("1", t.get("featured_image")));
            t.put("optionsWithValues", optionsWithValues(l.get(i), true));
            List<Map<String, Object>> rv = reviewsOf(num(l.get(i).get("id")));
            t.put("rating", average(rv));
            t.put("count", rv.size());
            out.add(t);
        }
        Map<String, Integer> vendors = new LinkedHashMap<>(), tags = new LinkedHashMap<>();
        for (Map<String, Object> p : l) {
            vendors.merge((String) p.get("vendor"), 1, Integer::sum);
            for (String t : (List<String>) p.get("tags")) tags.merge(t, 1, Integer::sum);
        }
        List<Object> options = new ArrayList<>();
        for (Object[] f : new Object[][]{{"Vendor", "pf_v_vendor", vendors}, {"Tag", "pf_t_tag", tags}}) {
            List<Object> values = new ArrayList<>();
            for (Map.Entry<String, Integer> e : ((Map<String, Integer>) f[2]).entrySet())
                values.add(obj("key", e.getKey(), "label", e.getKey(), "doc_count", e.getValue(), "selected", r.query.containsValue(e.getKey())));
            options.add(obj("label", f[0], "filterOptionId", f[1], "status", "active", "displayType", "list", "values", values, "data", values));
        }
        return json(200, obj("total_product", l.size(), "products", out, "filter", obj("options", options)));
    }

    private Res searchanise() {
        if (!String.valueOf(s.shop.get("searchaniseKey")).equals(p("api_key", "apiKey"))) return json(403, obj("error", "NAVAILABLE"));
        String q = p("q", "query");
        List<Object> items = new ArrayList<>(), cats = new ArrayList<>();
        for (Map<String, Object> p : s.sort(s.products, "RELEVANCE", q))
            if (q != null && s.matches(p, q))
                items.add(obj("product_id", String.valueOf(num(p.get("id"))), "title", p.get("title"), "link", "/products/" + p.get("handle"),
                        "price", m(Store.minPrice(p)), "list_price", list(p, "variants").get(0).get("compareAtPrice"), "vendor", p.get("vendor"),
                        "image_link", Store.image((String) ((List<Object>) p.get("images")).get(0)), "description", Store.plain((String) p.get("descriptionHtml")),
                        "quantity", Store.anyAvailable(p) ? "1" : "0", "handle", p.get("handle")));
        for (Map<String, Object> c : s.collections)
            if (q != null && ((String) c.get("title")).toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT)))
                cats.add(obj("category_id", String.valueOf(num(c.get("id"))), "title", c.get("title"), "link", "/collections/" + c.get("handle")));
        int per = p("maxResults") == null ? 20 : Math.max(1, num(p("maxResults")));
        // Every matching item comes back in one response and startIndex is always 0. itemsPerPage
        // and totalPages follow maxResults but do not limit the items, whereas Searchanise returns
        // one page at a time.
        return json(200, obj("totalItems", items.size(), "startIndex", 0, "itemsPerPage", per, "currentItemCount", items.size(),
                "totalPages", Math.max(1, (items.size() + per - 1) / per), "items", items, "categories", cats));
    }

    private Res google() {
        if (!String.valueOf(s.shop.get("googleKey")).equals(p("key")))
            return json(200, obj("status", "REQUEST_DENIED", "error_message", "The provided API key is invalid.", "results", List.of()));
        if (path.contains("autocomplete")) {
            List<Object> out = new ArrayList<>();
            String input = p("input") == null ? "" : p("input").toLowerCase(Locale.ROOT);
            for (Map<String, Object> pl : s.places) if (describe(pl).toLowerCase(Locale.ROOT).contains(input))
                out.add(obj("description", describe(pl), "place_id", pl.get("place_id")));
            return json(200, obj("status", out.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", out));
        }
        if (path.contains("details")) {
            for (Map<String, Object> pl : s.places) if (pl.get("place_id").equals(p("place_id", "placeid")))
                return json(200, obj("status", "OK", "result", placeResult(pl)));
            return json(200, obj("status", "NOT_FOUND"));
        }
        String latlng = p("latlng");
        List<Object> out = new ArrayList<>();
        if (latlng != null && latlng.contains(",")) {
            double lat = Double.parseDouble(latlng.split(",")[0].trim()), lng = Double.parseDouble(latlng.split(",")[1].trim());
            for (Map<String, Object> pl : s.places)
                if (Math.abs(((Number) pl.get("lat")).doubleValue() - lat) < 0.5 && Math.abs(((Number) pl.get("lng")).doubleValue() - lng) < 0.5) out.add(placeResult(pl));
        }
        return json(200, obj("status", out.isEmpty() ? "ZERO_RESULTS" : "OK", "results", out));
    }

    private static String describe(Map<String, Object> pl) {
        List<String> parts = new ArrayList<>();
        for (Map<String, Object> c : list(pl, "components")) if (!((List<Object>) c.get("types")).contains("postal_code")) parts.add((String) c.get("long_name"));
        return String.join(", ", parts);
    }

    private static Map<String, Object> placeResult(Map<String, Object> pl) {
        return obj("place_id", pl.get("place_id"), "address_components", pl.get("components"), "formatted_address", describe(pl),
                "vicinity", describe(pl), "geometry", obj("location", obj("lat", pl.get("lat"), "lng", pl.get("lng"))));
    }

    private Res instagram() {
        if (!String.valueOf(s.shop.get("instagramToken")).equals(p("access_token")))
            return json(400, obj("error", obj("message", "Invalid OAuth access token", "type", "OAuthException", "code", 190)));
        int limit = p("limit") == null || p("limit").isEmpty() ? 25 : num(p("limit"));
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (Object name : s.instagram)
            if (out.size() < limit) out.add(obj("id", String.valueOf(17800 + i), "media_type", "IMAGE", "media_url", Store.image((String) name),
                    "timestamp", "2021-10-0" + (++i) + "T10:00:00+0000"));
        // paging.next is always null even when the limit cut the list short, while the Graph API
        // gives a next link whenever more media remain.
        return json(200, obj("data", out, "paging", obj("cursors", obj("before", "b0", "after", "a" + out.size()), "next", null)));
    }

    private Res mailchimp() {
        String auth = r.header("Authorization");
        if (auth == null || !auth.endsWith(String.valueOf(s.shop.get("mailchimpKey"))))
            return json(401, obj("title", "API Key Invalid", "status", 401, "detail", "Your API key may be invalid, or you've attempted to access the wrong datacenter."));
        Matcher m = Pattern.compile("lists/([^/]+)/members").matcher(path);
        if (!m.find() || !m.group(1).equals(s.shop.get("mailchimpList"))) return json(404, obj("title", "Resource Not Found", "status", 404, "detail", "The requested resource could not be found."));
        String email = p("email_address");
        if (email == null || !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) return json(400, obj("title", "Invalid Resource", "status", 400, "detail", "Please provide a valid email address."));
        for (Map<String, Object> e : s.outbox)
            if (e.get("kind").equals("mailchimp") && email.equalsIgnoreCase(String.valueOf(((Map<String, Object>) e.get("body")).get("email_address"))))
                return json(400, obj("title", "Member Exists", "status", 400, "detail", email + " is already a list member. Use PUT to insert or update list members."));
        s.record("mailchimp", r.json());
        // Mailchimp's member id is the MD5 hash of the lowercased email. This one is the hex of
        // Java's String.hashCode, so its value and length differ from Mailchimp's.
        String id = Integer.toHexString(email.toLowerCase(Locale.ROOT).hashCode());
        return json(200, obj("id", id, "email_address", email, "unique_email_id", id, "email_type", "html", "status", p("status") == null ? "subscribed" : p("status")));
    }

    private Res klaviyo() {
        if (!String.valueOf(s.shop.get("klaviyoKey")).equals(p("api_key"))) return json(403, obj("message", "The API key specified is invalid."));
        if (!path.contains(String.valueOf(s.shop.get("klaviyoList")))) return json(404, obj("message", "List not found."));
        JsonArray profiles = r.json() == null || !r.json().has("profiles") ? null : r.json().getAsJsonArray("profiles");
        if (profiles == null || profiles.size() == 0) return json(400, obj("message", "At least one profile is required."));
        s.record("klaviyo", r.json());
        List<Object> out = new ArrayList<>();
        for (JsonElement e : profiles) out.add(obj("id", Integer.toHexString(e.toString().hashCode()), "email", e.getAsJsonObject().get("email").getAsString()));
        return json(200, out);
    }
}
