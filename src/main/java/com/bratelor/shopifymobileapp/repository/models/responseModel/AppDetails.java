/*
 * Top-level app configuration as parsed by Gson: store details, settings, plan features, and the
 * lists of sections that make up the home, cart, product and collection screens. Each list is read
 * from its own key, and the getters hand back the stored lists themselves, so changes made through
 * them change this object.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AppDetails {
    @SerializedName("app")
    private AppDomain appDomain;

    @SerializedName("cart")
    private ArrayList<AppSection> cart;

    @SerializedName("product")
    private ArrayList<AppSection> productPage;

    /**
     * Read from the "home" key, although the field and getter are named sections.
     */
    @SerializedName("home")
    private ArrayList<AppSection> sections;

    @SerializedName("settings")
    private AppSettings settings;

    @SerializedName("collection")
    private ArrayList<AppSection> collections;

    @SerializedName("planFeatures")
    private AppPlanFeatures planFeatures;

    /**
     * Unlike the other lists, this one starts empty, so a response without "collection_page"
     * leaves an empty list here rather than null.
     */
    @SerializedName("collection_page")
    private final ArrayList<AppSection> collectionPage = new ArrayList<>();

    public final AppDomain getAppDomain() {
        return this.appDomain;
    }

    public final ArrayList<AppSection> getCart() {
        return this.cart;
    }

    public final ArrayList<AppSection> getCollectionPage() {
        return this.collectionPage;
    }

    public final ArrayList<AppSection> getCollections() {
        return this.collections;
    }

    public final AppPlanFeatures getPlanFeatures() {
        return this.planFeatures;
    }

    public final ArrayList<AppSection> getProductPage() {
        return this.productPage;
    }

    public final ArrayList<AppSection> getSections() {
        return this.sections;
    }

    public final AppSettings getSettings() {
        return this.settings;
    }
}
