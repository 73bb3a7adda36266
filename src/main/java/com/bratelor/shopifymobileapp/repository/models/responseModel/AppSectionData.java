/*
 * Holds the settings of one page section as Gson fills them from JSON, one field per key named in
 * its @SerializedName annotation, with one plain getter per field and no setters, checks or logic.
 * Any key that is absent from the payload leaves its field at the Java default: null for the
 * strings, the nested objects, the lists and the two Integer counts, and false for the booleans.
 * Nothing is validated, so reading a field that the current section type does not use gives that
 * default, not an error. Links, images, items, custom blocks, product and collection are filled in
 * the same parse.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The settings of one page section. Which fields are set depends on the section type; callers
 * fall back to an empty AppSectionData() when a section is missing.
 */
public final class AppSectionData {
    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("heading")
    private String heading;

    @SerializedName("sub_heading")
    private String subHeading;

    @SerializedName("body")
    private String body;

    @SerializedName("button_text")
    private String buttonText;

    /**
     * Primitive boolean: a missing key and an explicit false give the same value, and a JSON null
     * also leaves false, so a caller cannot tell whether the server sent this flag.
     */
    @SerializedName("show_button")
    private boolean showButton;

    /**
     * Null when the key is absent; each entry of items uses the same link type.
     */
    @SerializedName("link")
    private AppSectionSliderLink link;

    /**
     * Null, not an empty list, when the key is absent, while an empty JSON array gives an empty
     * list, so loops over getItems() must handle both cases. Gson turns the elements into
     * AppSectionDataItem from the declared generic type.
     */
    @SerializedName("items")
    private ArrayList<AppSectionDataItem> items;

    @SerializedName("collection")
    private Collection collection;

    @SerializedName("product")
    private Product product;

    /**
     * A video is held in the same src-only type used for images, so it carries a URL and nothing
     * about the kind of media.
     */
    @SerializedName("video")
    private AppSectionSliderImage video;

    @SerializedName("layout")
    private String layout;

    @SerializedName("list_pattern")
    private String listPattern;

    @SerializedName("view_type")
    private String viewType;

    /**
     * Boxed, so an absent key stays null instead of 0. Assigning the getter's result straight to
     * an int throws NullPointerException on unboxing, for example int n = data.getItemsPerRow() on
     * a section without items_per_row.
     */
    @SerializedName("items_per_row")
    private Integer itemsPerRow;

    @SerializedName("is_display_all")
    private boolean isDisplayAll;

    @SerializedName("shape")
    private String shape;

    @SerializedName("size")
    private String size;

    @SerializedName("text_position")
    private String textPosition;

    @SerializedName("overlay_color")
    private String overlayColor;

    /**
     * Kept as text: Gson reads a JSON string as it is and also turns a JSON number into its text,
     * so 0.5 arrives as "0.5". Any arithmetic on it needs parsing first, and a non-numeric value
     * fails only at that point.
     */
    @SerializedName("overlay_opacity")
    private String overlayOpacity;

    @SerializedName("slider_image_type")
    private String sliderImageType;

    @SerializedName("product_image_type")
    private String productImageType;

    @SerializedName("image_view_type")
    private String imageViewType;

    @SerializedName("is_auto_play")
    private boolean isAutoPlay;

    /**
     * Also text, with no unit or range enforced here, so the same parsing rule applies.
     */
    @SerializedName("delay")
    private String delay;

    @SerializedName("pager")
    private boolean pager;

    @SerializedName("pager_color")
    private String pagerColor;

    @SerializedName("active_pager_color")
    private String activePagerColor;

    @SerializedName("pagination_view")
    private String paginationView;

    @SerializedName("color")
    private String color;

    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("text_size")
    private String textSize;

    @SerializedName("font_weight")
    private String fontWeight;

    @SerializedName("is_flash_text")
    private boolean isFlashText;

    @SerializedName("flash_text")
    private String flashText;

    @SerializedName("is_cart_notes")
    private boolean isCartNotes;

    @SerializedName("is_term_condition")
    private boolean isTermCondition;

    @SerializedName("term_condition_text")
    private String termConditionText;

    /**
     * show_compare_price and is_compare_price are two distinct keys mapped to two independent
     * flags. Neither is derived from the other, and both default to false when absent.
     */
    @SerializedName("show_compare_price")
    private boolean showComparePrice;

    /**
     * Likewise independent of is_vendor below.
     */
    @SerializedName("show_vendor")
    private boolean showVendor;

    @SerializedName("is_compare_price")
    private boolean isComparePrice;

    @SerializedName("is_vendor")
    private boolean isVendor;

    @SerializedName("is_quantity")
    private boolean isQuantity;

    @SerializedName("is_related_product")
    private boolean isRelatedProduct;

    @SerializedName("related_product_heading")
    private String relatedProductHeading;

    @SerializedName("sale_label")
    private String saleLabel;

    @SerializedName("sale_color")
    private String saleColor;

    @SerializedName("sold_out_label")
    private String soldOutLabel;

    @SerializedName("sold_out_color")
    private String soldOutColor;

    @SerializedName("variant_style")
    private String variantStyle;

    @SerializedName("change_image_on_variant_change")
    private boolean changeImageOnVariantChange;

    /**
     * Null when absent, like items; Gson maps each element to AppProductCustomBlock.
     */
    @SerializedName("custom_blocks")
    private ArrayList<AppProductCustomBlock> customBlocks;

    @SerializedName("term_condition_url")
    private String termConditionUrl;

    @SerializedName("is_quick_view")
    private boolean isQuickView;

    @SerializedName("image_type")
    private String imageType;

    /**
     * A type key inside the section settings, separate from the type on the AppSection that wraps
     * this object. Both are plain strings, and nothing here checks that they agree.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("img")
    private AppSectionSliderImage img;

    @SerializedName("is_border")
    private boolean isBorder;

    @SerializedName("border_color")
    private String borderColor;

    @SerializedName("digit_color")
    private String digitColor;

    /**
     * Raw text. No date parsing or format check happens here, so a malformed value only shows up
     * where it is read.
     */
    @SerializedName("end_date")
    private String endDate;

    @SerializedName("auto_hide")
    private boolean autoHide;

    @SerializedName("page_name")
    private String pageName;

    @SerializedName("token")
    private String token;

    /**
     * Boxed like itemsPerRow but bound to a different key, so the two counts are set
     * independently.
     */
    @SerializedName("images_per_row")
    private Integer imagesPerRow;

    public final String getTitle() {
        return this.title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final String getSubHeading() {
        return this.subHeading;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final boolean getShowButton() {
        return this.showButton;
    }

    public final AppSectionSliderLink getLink() {
        return this.link;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this section's items for every other reader of the same object.
     */
    public final ArrayList<AppSectionDataItem> getItems() {
        return this.items;
    }

    public final Collection getCollection() {
        return this.collection;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final AppSectionSliderImage getVideo() {
        return this.video;
    }

    public final String getLayout() {
        return this.layout;
    }

    public final String getListPattern() {
        return this.listPattern;
    }

    public final String getViewType() {
        return this.viewType;
    }

    /**
     * May return null; see the field.
     */
    public final Integer getItemsPerRow() {
        return this.itemsPerRow;
    }

    public final boolean isDisplayAll() {
        return this.isDisplayAll;
    }

    public final String getShape() {
        return this.shape;
    }

    public final String getSize() {
        return this.size;
    }

    public final String getTextPosition() {
        return this.textPosition;
    }

    public final String getOverlayColor() {
        return this.overlayColor;
    }

    public final String getOverlayOpacity() {
        return this.overlayOpacity;
    }

    public final String getSliderImageType() {
        return this.sliderImageType;
    }

    public final String getProductImageType() {
        return this.productImageType;
    }

    public final String getImageViewType() {
        return this.imageViewType;
    }

    public final boolean isAutoPlay() {
        return this.isAutoPlay;
    }

    public final String getDelay() {
        return this.delay;
    }

    public final boolean getPager() {
        return this.pager;
    }

    public final String getPagerColor() {
        return this.pagerColor;
    }

    public final String getActivePagerColor() {
        return this.activePagerColor;
    }

    public final String getPaginationView() {
        return this.paginationView;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getBgColor() {
        return this.bgColor;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public final String getTextSize() {
        return this.textSize;
    }

    public final String getFontWeight() {
        return this.fontWeight;
    }

    public final boolean isFlashText() {
        return this.isFlashText;
    }

    public final String getFlashText() {
        return this.flashText;
    }

    public final boolean isCartNotes() {
        return this.isCartNotes;
    }

    public final boolean isTermCondition() {
        return this.isTermCondition;
    }

    public final String getTermConditionText() {
        return this.termConditionText;
    }

    public final boolean getShowComparePrice() {
        return this.showComparePrice;
    }

    public final boolean getShowVendor() {
        return this.showVendor;
    }

    public final boolean isComparePrice() {
        return this.isComparePrice;
    }

    public final boolean isVendor() {
        return this.isVendor;
    }

    public final boolean isQuantity() {
        return this.isQuantity;
    }

    public final boolean isRelatedProduct() {
        return this.isRelatedProduct;
    }

    public final String getRelatedProductHeading() {
        return this.relatedProductHeading;
    }

    public final String getSaleLabel() {
        return this.saleLabel;
    }

    public final String getSaleColor() {
        return this.saleColor;
    }

    public final String getSoldOutLabel() {
        return this.soldOutLabel;
    }

    public final String getSoldOutColor() {
        return this.soldOutColor;
    }

    public final String getVariantStyle() {
        return this.variantStyle;
    }

    public final boolean getChangeImageOnVariantChange() {
        return this.changeImageOnVariantChange;
    }

    /**
     * Works like getItems: it returns the live list, or null.
     */
    public final ArrayList<AppProductCustomBlock> getCustomBlocks() {
        return this.customBlocks;
    }

    public final String getTermConditionUrl() {
        return this.termConditionUrl;
    }

    public final boolean isQuickView() {
        return this.isQuickView;
    }

    public final String getImageType() {
        return this.imageType;
    }

    public final String getType() {
        return this.type;
    }

    public final AppSectionSliderImage getImg() {
        return this.img;
    }

    public final boolean isBorder() {
        return this.isBorder;
    }

    public final String getBorderColor() {
        return this.borderColor;
    }

    public final String getDigitColor() {
        return this.digitColor;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final boolean getAutoHide() {
        return this.autoHide;
    }

    public final String getPageName() {
        return this.pageName;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * May return null when images_per_row is absent.
     */
    public final Integer getImagesPerRow() {
        return this.imagesPerRow;
    }
}
