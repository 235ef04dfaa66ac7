package com.library.ebel.model.response;

/**
 * Address in the cart reply; status 1 marks the default.
 */
public class User_Address {

    private int address_id;
    private int status;
    private String building_no;
    private String locality_area;
    private String landmark;
    private String pincode;
    private String city;
    private String state;
    private String mobile;

    public int getAddress_id() {
        return address_id;
    }

    public int getStatus() {
        return status;
    }

    public String getBuilding_no() {
        return building_no;
    }

    public String getLocality_area() {
        return locality_area;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getPincode() {
        return pincode;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getMobile() {
        return mobile;
    }
}
