/*
 * Describes the app header: how the logo is shown, a brand title, whether search and cart appear,
 * and four icons of the same image type. All values come from Gson and have getters only.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppHeader {

    @SerializedName("logo_type")
    private String logoType;

    /**
     * A boxed Boolean, like cart below, so a missing key leaves null rather than false, and
     * callers must check before unboxing.
     */
    @SerializedName("search")
    private Boolean search;

    @SerializedName("cart")
    private Boolean cart;

    /**
     * Stays null when "brand_title" is absent.
     */
    @SerializedName("brand_title")
    private String brandTitle;

    @SerializedName("logo")
    private AppSectionSliderImage logo;

    @SerializedName("drawer_icon")
    private AppSectionSliderImage drawerIcon;

    @SerializedName("search_icon")
    private AppSectionSliderImage searchIcon;

    @SerializedName("cart_icon")
    private AppSectionSliderImage cartIcon;

    public final String getBrandTitle() {
        return this.brandTitle;
    }

    public final Boolean getCart() {
        return this.cart;
    }

    public final AppSectionSliderImage getCartIcon() {
        return this.cartIcon;
    }

    public final AppSectionSliderImage getDrawerIcon() {
        return this.drawerIcon;
    }

    public final AppSectionSliderImage getLogo() {
        return this.logo;
    }

    public final String getLogoType() {
        return this.logoType;
    }

    public final Boolean getSearch() {
        return this.search;
    }

    public final AppSectionSliderImage getSearchIcon() {
        return this.searchIcon;
    }
}
