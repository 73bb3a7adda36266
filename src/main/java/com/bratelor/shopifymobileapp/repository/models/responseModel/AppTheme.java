/*
 * Collects the theme's parts, each parsed by Gson from its own JSON key into its own model, so one
 * AppTheme holds the header, menus, button, typography, categories page and social links together.
 * Any key missing from the JSON leaves its getter returning null, and nothing here supplies
 * defaults.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The look of the app: header, menus, buttons, fonts, category page and social links.
 */
public final class AppTheme {
    /**
     * The key holds an array, so the SocialMediaSetting entries are kept in JSON order.
     */
    @SerializedName("social_media")
    private ArrayList<SocialMediaSetting> socialMedia;

    @SerializedName("header")
    private AppHeader header;

    @SerializedName("categories")
    private Categories categories;

    /**
     * side_menu and bottom_menu are separate keys, but AppSideMenu's items reuse the
     * AppBottomMenuItem type, so both menus share one entry model.
     */
    @SerializedName("side_menu")
    private AppSideMenu sideMenu;

    @SerializedName("bottom_menu")
    private AppBottomMenu bottomMenu;

    @SerializedName("button")
    private AppButton button;

    @SerializedName("typography")
    private AppTypography typography;

    @SerializedName("general_settings")
    private GeneralSettings generalSettings;

    public final ArrayList<SocialMediaSetting> getSocialMedia() {
        return this.socialMedia;
    }

    public final AppHeader getHeader() {
        return this.header;
    }

    public final Categories getCategories() {
        return this.categories;
    }

    public final AppSideMenu getSideMenu() {
        return this.sideMenu;
    }

    public final AppBottomMenu getBottomMenu() {
        return this.bottomMenu;
    }

    public final AppButton getButton() {
        return this.button;
    }

    public final AppTypography getTypography() {
        return this.typography;
    }

    public final GeneralSettings getGeneralSettings() {
        return this.generalSettings;
    }
}
