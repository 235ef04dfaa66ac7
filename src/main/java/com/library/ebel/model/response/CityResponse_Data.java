/*
 * The id is a boxed Integer, so it can be null rather than 0 when absent; city alone supplies the
 * display text.
 */
package com.library.ebel.model.response;

/**
 * City; toString gives the name shown in the city spinner.
 */
public class CityResponse_Data {

    private Integer id;
    private String city;

    public Integer getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return city;
    }
}
