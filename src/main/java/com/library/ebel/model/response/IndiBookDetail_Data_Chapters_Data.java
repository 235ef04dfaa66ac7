/*
 * Describes one chapter entry with an id, a name and a page count, bound by Gson to the keys
 * ch_id, ch_name and no_of_page.
 */
package com.library.ebel.model.response;

import com.google.gson.annotations.SerializedName;

public class IndiBookDetail_Data_Chapters_Data {

  @SerializedName("ch_id")
  private int ch_id;

  @SerializedName("ch_name")
  private String ch_name;

  /**
   * The page count is text, so the caller must parse it before doing any arithmetic.
   */
  @SerializedName("no_of_page")
  private String no_of_page;

  /**
   * ch_id is not a parameter, so it stays 0 until setCh_id assigns it.
   */
  public IndiBookDetail_Data_Chapters_Data(String ch_name, String no_of_page) {
    this.ch_name = ch_name;
    this.no_of_page = no_of_page;
  }

  public String getCh_name() {
    return ch_name;
  }

  public void setCh_name(String ch_name) {
    this.ch_name = ch_name;
  }

  public String getNo_of_page() {
    return no_of_page;
  }

  public void setNo_of_page(String no_of_page) {
    this.no_of_page = no_of_page;
  }

  public int getCh_id() {
    return ch_id;
  }

  public void setCh_id(int ch_id) {
    this.ch_id = ch_id;
  }

  @Override
  public String toString() {
    // ch_id is left out, so two entries that differ only in id print the same.
    return "IndiBookDetail_Data_Chapters_Data{" +
        "ch_name='" + ch_name + '\'' +
        ", no_of_page='" + no_of_page + '\'' +
        '}';
  }
}
