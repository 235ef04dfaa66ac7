/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.library.ebel.model.request;

public class PaymentInstrument {
}
