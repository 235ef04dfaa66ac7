/*
 * Groups three values, typed Idr, Ia and Ir, with plain getters and setters. The fields are
 * public, so code may also assign them directly.
 */
package com.library.ebel.model.response;

public class AccountData {
    public Idr idr;
    public Ia ia;
    public Ir ir;

    public Idr getIdr() {
        return idr;
    }

    public void setIdr(Idr idr) {
        this.idr = idr;
    }

    public Ia getIa() {
        return ia;
    }

    public void setIa(Ia ia) {
        this.ia = ia;
    }

    public Ir getIr() {
        return ir;
    }

    public void setIr(Ir ir) {
        this.ir = ir;
    }
}
