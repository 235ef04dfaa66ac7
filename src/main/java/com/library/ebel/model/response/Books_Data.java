/*
 * Holds three lists of Books_Data_Image entries, which Gson maps from the JSON keys featured,
 * just_arrived and best_sellers. The class adds accessors and a toString that prints all three
 * lists.
 */
package com.library.ebel.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Books_Data {

  @SerializedName("featured")
  private List<Books_Data_Image> featured;

  @SerializedName("just_arrived")
  private List<Books_Data_Image> just_arrived;

  @SerializedName("best_sellers")
  private List<Books_Data_Image> best_sellers;

  /**
   * The lists are stored as passed, not copied, so any later change the caller makes to them shows
   * through the getters.
   */
  public Books_Data(List<Books_Data_Image> featured, List<Books_Data_Image> just_arrived, List<Books_Data_Image> best_sellers) {
    this.featured = featured;
    this.just_arrived = just_arrived;
    this.best_sellers = best_sellers;
  }

  public List<Books_Data_Image> getFeatured() {
    return featured;
  }

  public void setFeatured(List<Books_Data_Image> featured) {
    this.featured = featured;
  }

  public List<Books_Data_Image> getJust_arrived() {
    return just_arrived;
  }

  public void setJust_arrived(List<Books_Data_Image> just_arrived) {
    this.just_arrived = just_arrived;
  }

  public List<Books_Data_Image> getBest_sellers() {
    return best_sellers;
  }

  public void setBest_sellers(List<Books_Data_Image> best_sellers) {
    this.best_sellers = best_sellers;
  }

  @Override
  public String toString() {
    // A null list prints as null and an empty ArrayList as [], so featured null with two empty
    // lists gives Books_Data{featured=null, just_arrived=[], best_sellers=[]}.
    return "Books_Data{" +
        "featured=" + featured +
        ", just_arrived=" + just_arrived +
        ", best_sellers=" + best_sellers +
        '}';
  }
}
