/*
 * Carries the details of a new address in nine private string fields with no accessors: owner,
 * contact name and mobile, building, locality, landmark, state id, city id and pincode.
 */
package com.library.ebel.model.request;

public class SaveAddressRequest {

    private String user_id;
    private String name;
    private String mobile;
    private String building_no;
    private String locality_area;
    private String landmark;

    private String state_id;
    private String city_id;
    private String pincode;

    /**
     * Arguments are stored in the order given; state and city are passed as id strings rather than
     * names, and the pincode stays text, so leading zeros are kept.
     */
    public SaveAddressRequest(String user_id, String name, String mobile, String building_no, String locality_area, String landmark,
                              String state_id, String city_id, String pincode) {
        this.user_id = user_id;
        this.name = name;
        this.mobile = mobile;
        this.building_no = building_no;
        this.locality_area = locality_area;
        this.landmark = landmark;
        this.state_id = state_id;
        this.city_id = city_id;
        this.pincode = pincode;
    }

}
