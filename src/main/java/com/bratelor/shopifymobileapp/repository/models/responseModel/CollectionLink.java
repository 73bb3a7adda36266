/*
 * Link target inside a CollectionFilter, read by Gson into five String fields (handle, id, image,
 * title and type), each null when its key is absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class CollectionLink {
    @SerializedName("handle")
    private String handle;
    /**
     * Gson turns a JSON number here into its text, so an id of 42 reads back as "42".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("title")
    private String title;
    /**
     * Kept as free text; nothing here restricts which values it may hold.
     */
    @SerializedName("type")
    private String type;

    public final String getHandle() {
        return handle;
    }

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
