/*
 * Read-only product entry that Gson builds from JSON, nesting one image object and one variant
 * object beside the id and title strings. It has no setters; Gson fills its private fields by
 * reflection.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class UpSellCrossSellProducts {
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private UpSellCrossSellProductImage image;
    @SerializedName("title")
    private String title;
    @SerializedName("variant")
    private UpSellCrossSellProductVariant variant;

    public final String getId() {
        return this.id;
    }

    public final UpSellCrossSellProductImage getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final UpSellCrossSellProductVariant getVariant() {
        return this.variant;
    }
}
