package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding, removing or retyping a field changes
 * the computed one, and instances stored earlier no longer read back. Width, height and position
 * read 0 when never set.
 */
public final class ImagesInfo implements Serializable {
    @b_2("height")
    private int height;
    @b_2("id")
    private String id;
    @b_2("position")
    private int position;
    @b_2("src")
    private String src;
    @b_2("width")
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
