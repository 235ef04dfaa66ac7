/*
 * A category row that is built either by its constructor or filled from outside, and it keeps
 * whatever sub-category list it is given.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * Category with its sub-categories.
 */
public class Categories_Data {

    private int id;
    private String name;
    private List<Categories_Data_SubCategory> sub_category;

    /**
     * Stores the list reference as given, so later changes to that list show through
     * getSub_category.
     */
    public Categories_Data(int id, String name, List<Categories_Data_SubCategory> sub_category) {
        this.id = id;
        this.name = name;
        this.sub_category = sub_category;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Categories_Data_SubCategory> getSub_category() {
        return sub_category;
    }
}
