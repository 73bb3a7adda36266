/*
 * Describes one bottom-menu entry as Gson reads it from the server's JSON, with its label, images,
 * link targets and flags. Each entry can hold further entries under "navigations", so a menu forms
 * a tree of this same type that callers walk through getNavigation. Most fields are filled only by
 * parsing, while the setters let code change an entry's flags, names and child list afterwards.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AppBottomMenuItem {
    @SerializedName("name")
    private String name;

    @SerializedName("slug")
    private String slug;

    @SerializedName("fbKey")
    private String fbKey;

    /**
     * Two images come from two separate keys, this one and wishListedImage, so either may be null
     * when its key is missing.
     */
    @SerializedName("img")
    private AppSectionSliderImage image;

    @SerializedName("wishlisted_img")
    private AppSectionSliderImage wishListedImage;

    @SerializedName("type")
    private String type;

    @SerializedName("status")
    private boolean status;

    /**
     * Three separate link objects are read from three keys, and any of them can be null; nothing
     * in this class chooses which one applies.
     */
    @SerializedName("product_link")
    private AppSectionSliderLink productLink;

    @SerializedName("collection_link")
    private AppSectionSliderLink collectionLink;

    @SerializedName("link")
    private AppSectionSliderLink link;

    @SerializedName("is_enable")
    private boolean isEnable;

    /**
     * Null rather than empty when the key is absent, so the tree ends at entries without this key.
     */
    @SerializedName("navigations")
    private ArrayList<AppBottomMenuItem> navigation;

    /**
     * A plain string, unlike the three link fields, which are parsed objects.
     */
    @SerializedName("webpage_link")
    private String webPageLink;

    @SerializedName("title")
    private String title;

    private boolean isExpand;

    public final AppSectionSliderLink getCollectionLink() {
        return this.collectionLink;
    }

    public final String getFbKey() {
        return this.fbKey;
    }

    public final AppSectionSliderImage getImage() {
        return this.image;
    }

    public final AppSectionSliderLink getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<AppBottomMenuItem> getNavigation() {
        return this.navigation;
    }

    public final AppSectionSliderLink getProductLink() {
        return this.productLink;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getWebPageLink() {
        return this.webPageLink;
    }

    public final AppSectionSliderImage getWishListedImage() {
        return this.wishListedImage;
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setFbKey(String fbKey) {
        this.fbKey = fbKey;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNavigation(ArrayList<AppBottomMenuItem> navigation) {
        this.navigation = navigation;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setWebPageLink(String webPageLink) {
        this.webPageLink = webPageLink;
    }
}
