/*
 * Read-only holder of a publisher's numeric id, name and logo string; id reads 0 when never set.
 */
package com.library.ebel.model.response;

/**
 * Publisher in demand.
 */
public class HomeOther_Publishers {

    private int id;
    private String name;
    private String logo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
