package com.library.ebel.model.response;

/**
 * Address in the cart reply (the fields of a saved address); status 1 marks the default.
 */
public class User_Address extends AddressListResponse_Data {
}
