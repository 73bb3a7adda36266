/*
 * Describes one custom block on the product page: a type, a title, a field, an optional link and a
 * metafield namespace-and-key pair, all read-only once Gson fills them.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class AppProductCustomBlock {
    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("field")
    private String field;

    @SerializedName("link")
    private AppSectionSliderLink link;

    /**
     * The metafield key and namespace are kept as two separate strings; either may be null when
     * its key is missing.
     */
    @SerializedName("metafield_key")
    private String metaFieldKey;

    @SerializedName("metafield_namespace")
    private String metaFieldNameSpace;

    /** The block's place on the product page (the blocks are shown sorted by it). */
    @SerializedName("index_number")
    private int indexNumber;

    /**
     * An int, so a block without "index_number" gets 0.
     */
    public final int getIndexNumber() {
        return this.indexNumber;
    }

    public final String getField() {
        return this.field;
    }

    public final AppSectionSliderLink getLink() {
        return this.link;
    }

    public final String getMetaFieldKey() {
        return this.metaFieldKey;
    }

    public final String getMetaFieldNameSpace() {
        return this.metaFieldNameSpace;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }
}
