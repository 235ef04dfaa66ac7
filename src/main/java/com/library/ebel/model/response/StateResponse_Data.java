/*
 * Pairs a state's int id with its name string.
 */
package com.library.ebel.model.response;

/**
 * State; toString gives the name shown in the state spinner.
 */
public class StateResponse_Data {

    private int id;
    private String state;

    public int getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    /**
     * Returns the state field unchanged, so a null state yields null instead of a placeholder.
     */
    @Override
    public String toString() {
        return state;
    }
}
