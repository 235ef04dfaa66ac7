/*
 * Stores three licence counts, used, active and total, each private with a plain getter and
 * setter. No relation among them is enforced, so a figure such as remaining licences must be
 * worked out by the caller.
 */
package com.library.ebel.model.response;

public class UsedLicense_Data {

    private int used_licence;
    private int total_licence;
    private int active_licence;

    public int getTotal_licence() {
        return total_licence;
    }

    public void setTotal_licence(int total_licence) {
        this.total_licence = total_licence;
    }

    public int getUsed_licence() {
        return used_licence;
    }

    public void setUsed_licence(int used_licence) {
        this.used_licence = used_licence;
    }

    public int getActive_licence() {
        return active_licence;
    }

    public void setActive_licence(int active_licence) {
        this.active_licence = active_licence;
    }
}
