/*
 * Groups the rent options for an ebook: a rent_ebook string plus six-month and one-year price
 * objects of type IndiBookDetail_Data_RentData_RentPrice, each bound by Gson to its JSON key.
 */
package com.library.ebel.model.response;

import com.google.gson.annotations.SerializedName;

public class IndiBookDetail_Data_RentData {

  /**
   * Kept as a string, since nothing here turns it into a flag or a number.
   */
  @SerializedName("rent_ebook")
  private String rent_ebook;

  /**
   * Either price object is null when its key is absent, so each must be checked before its fields
   * are read.
   */
  @SerializedName("six_month")
  private IndiBookDetail_Data_RentData_RentPrice six_month;

  @SerializedName("one_year")
  private IndiBookDetail_Data_RentData_RentPrice one_year;

  public IndiBookDetail_Data_RentData(String rent_ebook, IndiBookDetail_Data_RentData_RentPrice six_month, IndiBookDetail_Data_RentData_RentPrice one_year) {
    this.rent_ebook = rent_ebook;
    this.six_month = six_month;
    this.one_year = one_year;
  }

  public String getRent_ebook() {
    return rent_ebook;
  }

  public void setRent_ebook(String rent_ebook) {
    this.rent_ebook = rent_ebook;
  }

  public IndiBookDetail_Data_RentData_RentPrice getSix_month() {
    return six_month;
  }

  public void setSix_month(IndiBookDetail_Data_RentData_RentPrice six_month) {
    this.six_month = six_month;
  }

  public IndiBookDetail_Data_RentData_RentPrice getOne_year() {
    return one_year;
  }

  public void setOne_year(IndiBookDetail_Data_RentData_RentPrice one_year) {
    this.one_year = one_year;
  }

  @Override
  public String toString() {
    // Only rent_ebook is quoted. The two price objects print through their own toString, or as
    // null.
    return "IndiBookDetail_Data_RentData{" +
        "rent_ebook='" + rent_ebook + '\'' +
        ", six_month=" + six_month +
        ", one_year=" + one_year +
        '}';
  }
}
