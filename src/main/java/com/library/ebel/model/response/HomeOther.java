/*
 * Models a home-screen reply read by Gson, with @SerializedName tying each field to its JSON key.
 * It holds a message, lists of banners, coupons and publishers, and an int error code. The
 * constructor and setters keep the given references without copying, and toString prints every
 * field.
 */
package com.library.ebel.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeOther {

  @SerializedName("msg")
  private String msg;


  @SerializedName("banners")
  private List<HomeOther_Banners> banners;

  /**
   * The JSON key is spelled cuopons, matching the field and its accessors, so changing the key
   * string alone would stop this list from being filled.
   */
  @SerializedName("cuopons")
  private List<HomeOther_Coupons> cuopons;

  @SerializedName("publisher_in_demand")
  private List<HomeOther_Publishers> publisher_in_demand;

  /**
   * This is a primitive, so a reply without an error key leaves it at 0.
   */
  @SerializedName("error")
  private int error;

  public HomeOther(String msg, List<HomeOther_Banners> banners, List<HomeOther_Coupons> cuopons, List<HomeOther_Publishers> publisher_in_demand, int error) {
    this.msg = msg;
    this.banners = banners;
    this.cuopons = cuopons;
    this.publisher_in_demand = publisher_in_demand;
    this.error = error;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public List<HomeOther_Banners> getBanners() {
    return banners;
  }

  public void setBanners(List<HomeOther_Banners> banners) {
    this.banners = banners;
  }

  public List<HomeOther_Coupons> getCuopons() {
    return cuopons;
  }

  public void setCuopons(List<HomeOther_Coupons> cuopons) {
    this.cuopons = cuopons;
  }

  public List<HomeOther_Publishers> getPublisher_in_demand() {
    return publisher_in_demand;
  }

  public void setPublisher_in_demand(List<HomeOther_Publishers> publisher_in_demand) {
    this.publisher_in_demand = publisher_in_demand;
  }

  public int getError() {
    return error;
  }

  public void setError(int error) {
    this.error = error;
  }

  @Override
  public String toString() {
    // msg is wrapped in single quotes, so a null msg prints as msg='null' and "ok" prints as
    // msg='ok'.
    return "HomeOther{" +
        "msg='" + msg + '\'' +
        ", banners=" + banners +
        ", cuopons=" + cuopons +
        ", publisher_in_demand=" + publisher_in_demand +
        ", error=" + error +
        '}';
  }
}
