/*
 * Models a single-book detail reply decoded by Gson. It holds a message, an IndiBookDetail_Data
 * body, an average rating, lists of rating entries and coupons, and an int error code. Each field
 * is bound to its JSON key by @SerializedName, and the constructor fills all six at once for code
 * that builds the object directly.
 */
package com.library.ebel.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndiBookDetail {

  @SerializedName("msg")
  private String msg;

  @SerializedName("data")
  private IndiBookDetail_Data data;

  /**
   * This is a boxed Float, so a missing or null ratingAvg stays null, and unboxing it into a float
   * throws NullPointerException.
   */
  @SerializedName("ratingAvg")
  private Float ratingAvg;

  @SerializedName("ratingData")
  private List<IndiBookDetail_RatingData> ratingData;

  @SerializedName("coupons")
  private List<IndiBookDetail_Coupons> coupons;

  @SerializedName("error")
  private int error;

  /**
   * Lists are kept by reference, so the caller's later edits to them show through the getters.
   */
  public IndiBookDetail(String msg, IndiBookDetail_Data data, Float ratingAvg, List<IndiBookDetail_RatingData> ratingData, List<IndiBookDetail_Coupons> coupons, int error) {
    this.msg = msg;
    this.data = data;
    this.ratingAvg = ratingAvg;
    this.ratingData = ratingData;
    this.coupons = coupons;
    this.error = error;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public IndiBookDetail_Data getData() {
    return data;
  }

  public void setData(IndiBookDetail_Data data) {
    this.data = data;
  }

  public Float getRatingAvg() {
    return ratingAvg;
  }

  public void setRatingAvg(Float ratingAvg) {
    this.ratingAvg = ratingAvg;
  }

  public List<IndiBookDetail_RatingData> getRatingData() {
    return ratingData;
  }

  public void setRatingData(List<IndiBookDetail_RatingData> ratingData) {
    this.ratingData = ratingData;
  }

  public List<IndiBookDetail_Coupons> getCoupons() {
    return coupons;
  }

  public void setCoupons(List<IndiBookDetail_Coupons> coupons) {
    this.coupons = coupons;
  }

  public int getError() {
    return error;
  }

  public void setError(int error) {
    this.error = error;
  }

  @Override
  public String toString() {
    // Only msg is quoted. The nested data and the lists print through their own toString methods.
    return "IndiBookDetail{" +
        "msg='" + msg + '\'' +
        ", data=" + data +
        ", ratingAvg=" + ratingAvg +
        ", ratingData=" + ratingData +
        ", coupons=" + coupons +
        ", error=" + error +
        '}';
  }
}
