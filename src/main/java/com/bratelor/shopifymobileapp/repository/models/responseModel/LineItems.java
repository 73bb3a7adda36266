package com.bratelor.shopifymobileapp.repository.models.responseModel;

import d.h.d.b0.b_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * edges is null until set, and getEdges returns the stored list itself, so changes made to it show
 * up here.
 */
public final class LineItems implements Serializable {
    @b_2("edges")
    private ArrayList<ItemEdge> edges;


    public final ArrayList<ItemEdge> getEdges() {
        return edges;
    }


    public final void setEdges(ArrayList<ItemEdge> edges) {
        this.edges = edges;
    }

}
