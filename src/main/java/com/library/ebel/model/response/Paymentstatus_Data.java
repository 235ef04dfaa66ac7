/*
 * Carries both transaction ids, the amount, state, responseCode and the paymentInstrument object,
 * all read-only.
 */
package com.library.ebel.model.response;

/**
 * Payment state of one transaction; paymentInstrument holds how it was paid.
 */
public class Paymentstatus_Data {

    private String merchantTransactionId;
    private String transactionId;
    /**
     * amount is an int, returned exactly as stored with no unit conversion or rounding here.
     */
    private int amount;
    /**
     * state and responseCode are plain strings; no set of allowed values is enforced in this
     * class.
     */
    private String state;
    private String responseCode;
    private Paymentstatus_Data_Data paymentInstrument;

    public String getMerchantTransactionId() {
        return merchantTransactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getAmount() {
        return amount;
    }

    public String getState() {
        return state;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public Paymentstatus_Data_Data getPaymentInstrument() {
        return paymentInstrument;
    }
}
