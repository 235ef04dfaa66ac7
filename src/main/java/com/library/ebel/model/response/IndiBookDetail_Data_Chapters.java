/*
 * Pairs a single float price with a list of IndiBookDetail_Data_Chapters_Data entries, bound by
 * Gson to the keys price and data.
 */
package com.library.ebel.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndiBookDetail_Data_Chapters {

  /**
   * This is a primitive float, so an absent price reads 0.0 rather than null.
   */
  @SerializedName("price")
  private float price;

  @SerializedName("data")
  private List<IndiBookDetail_Data_Chapters_Data> data;

  public IndiBookDetail_Data_Chapters(float price, List<IndiBookDetail_Data_Chapters_Data> data) {
    this.price = price;
    this.data = data;
  }

  public float getPrice() {
    return price;
  }

  public void setPrice(float price) {
    this.price = price;
  }

  public List<IndiBookDetail_Data_Chapters_Data> getData() {
    return data;
  }

  public void setData(List<IndiBookDetail_Data_Chapters_Data> data) {
    this.data = data;
  }

  @Override
  public String toString() {
    // The list prints through each entry's own toString.
    return "IndiBookDetail_Data_Chapters{" +
        "price=" + price +
        ", data=" + data +
        '}';
  }
}
