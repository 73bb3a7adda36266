/*
 * Holds three option strings read from the capitalised keys "Color", "Size" and "Title". JSON key
 * matching is case-sensitive, so lowercase keys would leave these null, and any other option name
 * is not captured.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class Options {

    @SerializedName("Color")
    private String color;


    @SerializedName("Size")
    private String size;

    @SerializedName("Title")
    private String title;


    public final String getColor() {
        return color;
    }


    public final String getSize() {
        return size;
    }


    public final String getTitle() {
        return title;
    }


    public final void setColor(String color) {
        this.color = color;
    }


    public final void setSize(String size) {
        this.size = size;
    }


    public final void setTitle(String title) {
        this.title = title;
    }


}
