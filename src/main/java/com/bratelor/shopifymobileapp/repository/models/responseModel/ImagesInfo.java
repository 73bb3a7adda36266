/*
 * Describes one image as decoded from JSON, with its source address, pixel size, id and position.
 * It implements Serializable so instances can pass through Java serialization, which requires
 * every field to be serializable, as int and String are.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ImagesInfo implements Serializable {
    @SerializedName("height")
    private int height;
    @SerializedName("id")
    private String id;
    /**
     * When absent from the JSON, position, height and width stay 0, so a 0 can mean either a real
     * value or a missing key.
     */
    @SerializedName("position")
    private int position;
    @SerializedName("src")
    private String src;
    @SerializedName("width")
    private int width;

    public final int getHeight() {
        return this.height;
    }

    public final String getId() {
        return this.id;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getSrc() {
        return this.src;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setHeight(final int height) {
        this.height = height;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setPosition(final int position) {
        this.position = position;
    }

    public final void setSrc(final String src) {
        this.src = src;
    }

    public final void setWidth(final int width) {
        this.width = width;
    }
}
