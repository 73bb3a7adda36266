package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

/**
 * These tags are capitalised, unlike the snake_case ones in the other models, and each field is
 * null until set.
 */
public final class Options {

    @b_2("Color")
    private String color;


    @b_2("Size")
    private String size;

    @b_2("Title")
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
