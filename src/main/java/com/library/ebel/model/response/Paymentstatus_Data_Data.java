/*
 * Stores the payment details of one transaction as private fields behind getters and setters: a
 * masked account number, a type, a UTR, an IFSC and two values typed Object.
 */
package com.library.ebel.model.response;

public class Paymentstatus_Data_Data {
    private String maskedAccountNumber;
    /**
     * This is typed Object rather than String, as is vpa, so a caller must check for null and the
     * runtime type before casting either one.
     */
    private Object upiTransactionId;
    private Object vpa;
    private String type;
    private String utr;
    private String ifsc;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getVpa() {
        return vpa;
    }

    public void setVpa(Object vpa) {
        this.vpa = vpa;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getUtr() {
        return utr;
    }

    public void setUtr(String utr) {
        this.utr = utr;
    }

    public Object getUpiTransactionId() {
        return upiTransactionId;
    }

    public void setUpiTransactionId(Object upiTransactionId) {
        this.upiTransactionId = upiTransactionId;
    }
}
