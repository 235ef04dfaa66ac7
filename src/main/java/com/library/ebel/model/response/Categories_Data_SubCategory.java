/*
 * A read-only id and name pair, with no constructor or setters.
 */
package com.library.ebel.model.response;

/**
 * Sub-category of a category.
 */
public class Categories_Data_SubCategory {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
