/*
 * Sends screen and e-commerce analytics through Firebase Analytics and the Google Analytics
 * Tracker, but only when the app's plan features turn Google analytics on. Every method first
 * reads the plan features from BaseApplication. It returns without sending when the plan features
 * or their analytics section are missing, or when the Google analytics flag is false. Cart events
 * build one Bundle per CartModel holding id, name, variant, brand, parsed price and the app
 * domain's currency. Single-item events nest that Bundle under "items", while cart, checkout and
 * purchase events put a parcelable list there. No state is kept between calls.
 */
package com.bratelor.shopifymobileapp.repository.service;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratelor.shopifymobileapp.commons.extensions.StringExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.db.pojo.CartModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppAnalytics;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDomain;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppPlanFeatures;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyProductNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantEdge;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariantNode;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyVariants;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class GoogleAnalyticsManager {
    /**
     * The public methods are all static, so callers never need this instance.
     */
    public static final GoogleAnalyticsManager INSTANCE = new GoogleAnalyticsManager();

    private GoogleAnalyticsManager() {}

    /**
     * Send a screen name.
     *
     * @param screenName Screen name to send.
     */
    public static void sendScreenName(Tracker tracker, String screenName) {
        AppPlanFeatures appPlanFeatures = BaseApplication.Companion.getAppPlanFeatures();
        AppAnalytics analytics = appPlanFeatures == null ? null : appPlanFeatures.getAnalytics();
        if (analytics != null) {
            if (analytics.getGoogleAnalytics()) {
                // A null tracker silently skips the hit. The screen name set on the tracker stays
                // on it and is attached to later hits sent through that tracker as well.
                if (tracker != null) {
                    // Set screen name.
                    tracker.set("&cd", screenName);
                    // Send a screen view.
                    tracker.send(new HitBuilders.ScreenViewBuilder().build());
                }
            }
        }
    }

    /**
     * When enabled, the event name is sent twice. It goes to the Tracker as the category of an
     * event hit, skipped if the tracker is null, and to Firebase as an event with no parameters.
     */
    public static void logGoogleAnalyticsEvent(Tracker tracker, FirebaseAnalytics firebaseAnalytics, String event) {
        AppPlanFeatures appPlanFeatures = BaseApplication.Companion.getAppPlanFeatures();
        AppAnalytics analytics = appPlanFeatures == null ? null : appPlanFeatures.getAnalytics();

        if (analytics != null) {
            if (analytics.getGoogleAnalytics()) {
                if (tracker != null) {
                    // Send an event hit with the event as category.
                    HitBuilders.HitBuilder<HitBuilders.EventBuilder> eventBuilder = new HitBuilders.EventBuilder();
                    eventBuilder.set("&ec", event);
                    tracker.send(eventBuilder.build());
                }
                // Runs even when tracker is null, so Firebase logging never depends on the
                // Tracker; firebaseAnalytics itself is dereferenced and must not be null.
                firebaseAnalytics.logEvent(event, null);
            }
        }

    }

    /**
     * Unlike the cart events, the item fields arrive as separate arguments and the price is a
     * double, so "price" is always put.
     */
    public static void logAnalyticsAddToWishListEvent(
        FirebaseAnalytics firebaseAnalytics,
        String name,
        String id,
        String variantId,
        String brand,
        double price
    ) {
        BaseApplication.Companion companion = BaseApplication.Companion;
        AppPlanFeatures appPlanFeatures = companion.getAppPlanFeatures();
        AppAnalytics analytics = appPlanFeatures == null ? null : appPlanFeatures.getAnalytics();
        if (analytics != null) {
            if (analytics.getGoogleAnalytics()) {
                Bundle selectedItem = new Bundle();
                selectedItem.putString("item_id", id);
                selectedItem.putString("item_name", name);
                selectedItem.putString("item_variant", variantId);
                selectedItem.putString("item_brand", brand);
                selectedItem.putDouble("price", price);
                AppDomain appDomain = companion.getAppDomain();
                // Currency is read from the app domain at call time. When no domain is loaded, the
                // key is stored with a null value rather than omitted.
                selectedItem.putString("currency", appDomain != null ? appDomain.getCurrency() : null);
                Bundle item = new Bundle();
                // The single item is nested as a Bundle under "items", not wrapped in a list.
                item.putBundle("items", selectedItem);
                firebaseAnalytics.logEvent("add_to_wishlist", item);
            }
        }

    }

    /**
     * Builds the same item fields as the list events for one cart row and logs them as
     * add_to_cart.
     */
    public static void logAnalyticsAddToCartEvent(FirebaseAnalytics firebaseAnalytics, CartModel cartModel) {
        BaseApplication.Companion companion = BaseApplication.Companion;
        AppPlanFeatures appPlanFeatures = companion.getAppPlanFeatures();
        AppAnalytics analytics = appPlanFeatures == null ? null : appPlanFeatures.getAnalytics();
        if (analytics != null) {
            if (analytics.getGoogleAnalytics()) {
                Bundle selectedItem = new Bundle();
                selectedItem.putString("item_id", cartModel.getProductId());
                selectedItem.putString("item_name", cartModel.getProductTitle());
                selectedItem.putString("item_variant", cartModel.getProVariantTitle());
                selectedItem.putString("item_brand", cartModel.getProductAuthor());
                // The price string goes through Double.parseDouble. For example, "19.99" becomes
                // 19.99, while a non-numeric string such as "12,50" throws NumberFormatException
                // and nothing is logged. A null price only omits the "price" key.
                String productPrice = cartModel.getProductPrice();
                Double price;
                if (productPrice == null) {
                    price = null;
                } else {
                    price = Double.parseDouble(productPrice);
                }
                if (price != null) {
                    selectedItem.putDouble("price", price);
                }
                AppDomain appDomain = companion.getAppDomain();
                selectedItem.putString("currency", appDomain != null ? appDomain.getCurrency() : null);
                Bundle item = new Bundle();
                item.putBundle("items", selectedItem);
                firebaseAnalytics.logEvent("add_to_cart", item);
            }
        }

    }


    /**
     * Logs view_cart with every cart row as one item Bundle. An empty list still logs the event,
     * with an empty items list.
     */
    public static void logAnalyticsViewCartEvent(FirebaseAnalytics firebaseAnalytics, ArrayList<CartModel> products) {
        AppPlanFeatures appPlanFeatures = BaseApplication.Companion.getAppPlanFeatures();
        AppAnalytics analytics = appPlanFeatures == null ? null : appPlanFeatures.getAnalytics();
        if (analytics == null || !analytics.getGoogleAnalytics()) {
            return;
        }
        ArrayList<Bundle> selectedItems = new ArrayList<>();
        for (CartModel cartModel : products) {
            Bundle selectedItem = new Bundle();
            selectedItem.putString("item_id", cartModel.getProductId());
            selectedItem.putString("item_name", cartModel.getProductTitle());
            selectedItem.putString("item_variant", cartModel.getProVariantTitle());
            selectedItem.putString("item_brand", cartModel.getProductAuthor());
            String productPrice = cartModel.getProductPrice();
            Double price;
            if (productPrice == null) {
                price = null;
            } else {
                price = Double.parseDouble(productPrice);
            }
            if (price != null) {
                selectedItem.putDouble("price", price);
            }
            // The app domain is fetched again for each row, so every item carries the currency
            // current at the moment of the call.
            AppDomain appDomain = BaseApplication.Companion.getAppDomain();
            selectedItem.putString("currency", appDomain != null ? appDomain.getCurrency() : null);
            selectedItems.add(selectedItem);
        }

        Bundle item = new Bundle();
        // A list of Bundles can be stored as a parcelable list because Bundle is Parcelable.
        item.putParcelableArrayList("items", selectedItems);
        firebaseAnalytics.logEvent("view_cart", item);

    }

    /**
     * Builds the same per-row items as view_cart, then adds a fixed "Web" affiliation before
     * logging begin_checkout.
     */
    public static void logAnalyticsBeginCheckoutEvent(FirebaseAnalytics firebaseAnalytics, ArrayList<CartModel> products) {
        AppPlanFeatures appPlanFeatures = BaseApplication.Companion.getAppPlanFeatures();
        AppAnalytics analytics = appPlanFeatures == null ? null : appPlanFeatures.getAnalytics();
        if (analytics == null || !analytics.getGoogleAnalytics()) {
            return;
        }
        ArrayList<Bundle> selectedItems = new ArrayList<>();
        for (CartModel cartModel : products) {
            Bundle selectedItem = new Bundle();
            selectedItem.putString("item_id", cartModel.getProductId());
            selectedItem.putString("item_name", cartModel.getProductTitle());
            selectedItem.putString("item_variant", cartModel.getProVariantTitle());
            selectedItem.putString("item_brand", cartModel.getProductAuthor());
            String productPrice = cartModel.getProductPrice();
            Double price;
            if (productPrice == null) {
                price = null;
            } else {
                price = Double.parseDouble(productPrice);
            }
            if (price != null) {
                selectedItem.putDouble("price", price);
            }
            AppDomain appDomain = BaseApplication.Companion.getAppDomain();
            selectedItem.putString("currency", appDomain != null ? appDomain.getCurrency() : null);
            selectedItems.add(selectedItem);
        }

        Bundle item = new Bundle();
        item.putParcelableArrayList("items", selectedItems);
        item.putString("affiliation", "Web");
        firebaseAnalytics.logEvent("begin_checkout", item);

    }

    /**
     * The argument order is values, shipping, tax, coupon, so callers must pass shipping before
     * tax even though the Bundle puts tax first. The totals are sent as given, without checking
     * them against the item prices.
     */
    public static void logAnalyticsPurchaseEvent(
        FirebaseAnalytics firebaseAnalytics,
        ArrayList<CartModel> products,
        double values,
        double shipping,
        double tax,
        double coupon
    ) {
        AppPlanFeatures appPlanFeatures = BaseApplication.Companion.getAppPlanFeatures();
        AppAnalytics analytics = appPlanFeatures == null ? null : appPlanFeatures.getAnalytics();
        if (analytics == null || !analytics.getGoogleAnalytics()) {
            return;
        }
        ArrayList<Bundle> selectedItems = new ArrayList<>();
        for (CartModel cartModel : products) {
            Bundle selectedItem = new Bundle();
            selectedItem.putString("item_id", cartModel.getProductId());
            selectedItem.putString("item_name", cartModel.getProductTitle());
            selectedItem.putString("item_variant", cartModel.getProVariantTitle());
            selectedItem.putString("item_brand", cartModel.getProductAuthor());
            String productPrice = cartModel.getProductPrice();
            Double price;
            if (productPrice == null) {
                price = null;
            } else {
                price = Double.parseDouble(productPrice);
            }
            if (price != null) {
                selectedItem.putDouble("price", price);
            }
            AppDomain appDomain = BaseApplication.Companion.getAppDomain();
            selectedItem.putString("currency", appDomain != null ? appDomain.getCurrency() : null);
            selectedItems.add(selectedItem);
        }

        Bundle item = new Bundle();
        item.putParcelableArrayList("items", selectedItems);
        item.putString("affiliation", "Web");
        // The values argument is stored under the key "value".
        item.putDouble("value", values);
        item.putDouble("tax", tax);
        item.putDouble("shipping", shipping);
        // Coupon is stored as a double, not as a coupon code string.
        item.putDouble("coupon", coupon);
        firebaseAnalytics.logEvent("purchase", item);

    }


    /**
     * Same fields as add_to_cart plus the row's quantity, logged as remove_from_cart.
     */
    public static void logAnalyticsCartItemRemoveEvent(FirebaseAnalytics firebaseAnalytics, CartModel cartModel) {
        BaseApplication.Companion companion = BaseApplication.Companion;
        AppPlanFeatures appPlanFeatures = companion.getAppPlanFeatures();
        AppAnalytics analytics = appPlanFeatures == null ? null : appPlanFeatures.getAnalytics();
        if (analytics != null) {
            if (analytics.getGoogleAnalytics()) {
                Bundle selectedItem = new Bundle();
                selectedItem.putString("item_id", cartModel.getProductId());
                selectedItem.putString("item_name", cartModel.getProductTitle());
                selectedItem.putString("item_variant", cartModel.getProVariantTitle());
                selectedItem.putString("item_brand", cartModel.getProductAuthor());
                String productPrice = cartModel.getProductPrice();
                Double price;
                if (productPrice == null) {
                    price = null;
                } else {
                    price = Double.parseDouble(productPrice);
                }
                if (price != null) {
                    selectedItem.putDouble("price", price);
                }
                // This is the only event here that reports quantity, taken as an int from the cart
                // row.
                selectedItem.putInt("quantity", cartModel.getProductQuantity());
                AppDomain appDomain = companion.getAppDomain();
                selectedItem.putString("currency", appDomain != null ? appDomain.getCurrency() : null);
                Bundle item = new Bundle();
                item.putBundle("items", selectedItem);
                firebaseAnalytics.logEvent("remove_from_cart", item);
            }
        }
    }

    /**
     * Builds a view_item event from a product node. Id, variant title and price are each derived
     * through null checks, so any missing part is either omitted or stored as null.
     */
    public static void logAnalyticsViewProductEvent(FirebaseAnalytics firebaseAnalytics, ShopifyProductNode data) {
        BaseApplication.Companion companion = BaseApplication.Companion;
        AppPlanFeatures appPlanFeatures = companion.getAppPlanFeatures();
        AppAnalytics analytics = appPlanFeatures == null ? null : appPlanFeatures.getAnalytics();
        if (analytics != null) {
            if (analytics.getGoogleAnalytics()) {
                Bundle selectedItem = new Bundle();
                String id = data.getId();
                String decodedId;
                if (id == null) {
                    decodedId = null;
                } else {
                    // An id is decoded only when present; a null id leaves item_id null.
                    decodedId = StringExtKt.decode(id);
                }
                // the item id is one segment of the decoded, "/"-separated product id
                selectedItem.putString("item_id",
                        decodedId == null ? null
                                : (String) CollectionsKt.last(kotlin.text.StringsKt.split(decodedId, new String[]{"/"}, false, 0)));
                selectedItem.putString("item_name", data.getTitle());
                // The category slot is filled with the product handle.
                selectedItem.putString("item_category", data.getHandle());
                ShopifyVariants variants = data.getVariants();
                ArrayList<ShopifyVariantEdge> edges;
                ShopifyVariantEdge firstEdge;
                if (variants != null && (edges = variants.getEdges()) != null) {
                    // Only the first variant is used. A present but empty edges list makes get(0)
                    // throw IndexOutOfBoundsException, so nothing is logged for that product.
                    firstEdge = edges.get(0);
                } else {
                    firstEdge = null;
                }
                ShopifyVariantNode firstNode;
                String variantTitle;
                if (firstEdge != null && (firstNode = firstEdge.getNode()) != null) {
                    variantTitle = firstNode.getTitle();
                } else {
                    variantTitle = null;
                }
                selectedItem.putString("item_variant", variantTitle);
                selectedItem.putString("item_brand", data.getVendor());
                // Variants are read again for the price, which also comes from the first variant;
                // a null edge or node leads to no "price" key.
                ShopifyVariants priceVariants = data.getVariants();
                ArrayList<ShopifyVariantEdge> priceEdges;
                if (priceVariants == null) {
                    priceEdges = null;
                } else {
                    priceEdges = priceVariants.getEdges();
                }
                ShopifyVariantEdge priceEdge;
                ShopifyVariantNode priceNode;
                if (priceEdges != null && (priceEdge = priceEdges.get(0)) != null) {
                    priceNode = priceEdge.getNode();
                } else {
                    priceNode = null;
                }
                String priceText;
                Double price;
                if (priceNode != null && (priceText = priceNode.getPrice()) != null) {
                    // Parsed like the cart prices: a non-numeric price string throws before the
                    // event is logged.
                    price = Double.parseDouble(priceText);
                } else {
                    price = null;
                }
                if (price != null) {
                    selectedItem.putDouble("price", price);
                }
                AppDomain appDomain = companion.getAppDomain();
                selectedItem.putString("currency", appDomain != null ? appDomain.getCurrency() : null);
                Bundle item = new Bundle();
                item.putBundle("items", selectedItem);

                firebaseAnalytics.logEvent("view_item", item);
            }
        }


    }


    /**
     * Name and handle become top-level event parameters rather than an "items" entry, and no
     * currency is sent.
     */
    public static void logAnalyticsViewItemListEvent(
        FirebaseAnalytics firebaseAnalytics,
        String name,
        String handle
    ) {
        AppPlanFeatures appPlanFeatures = BaseApplication.Companion.getAppPlanFeatures();
        AppAnalytics analytics = appPlanFeatures == null ? null : appPlanFeatures.getAnalytics();
        if (analytics != null) {
            if (analytics.getGoogleAnalytics()) {
                Bundle selectedItem = new Bundle();
                selectedItem.putString("item_list_name", name);
                selectedItem.putString("item_list_id", handle);
                firebaseAnalytics.logEvent("view_item_list", selectedItem);
            }
        }


    }

}
