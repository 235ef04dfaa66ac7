/*
 * Holds the body of a single-book detail reply: ids, category and title text, pricing figures,
 * ISBN, publisher, view count, rent options, chapter data, and wishlist and hardbook values. Gson
 * binds each field to the JSON key in its @SerializedName. The constructor takes seventeen values,
 * while five further fields are reached only through setters or deserialization.
 */
package com.library.ebel.model.response;

import com.google.gson.annotations.SerializedName;

public class IndiBookDetail_Data {

  @SerializedName("bookId")
  private int bookId;

  @SerializedName("p_id")
  private int p_id;

  /**
   * Kept as raw text, since nothing here splits it into separate ids.
   */
  @SerializedName("cat_ids")
  private String cat_ids;

  @SerializedName("title")
  private String title;

  @SerializedName("book_img")
  private String book_img;

  @SerializedName("author")
  private String author;

  @SerializedName("book_desc")
  private String book_desc;

  /**
   * The four price fields are boxed Float, so each may be null when its key is absent or null, and
   * unboxing a null one throws NullPointerException.
   */
  @SerializedName("mrp_price")
  private Float mrp_price;

  @SerializedName("sale_price")
  private Float sale_price;

  @SerializedName("discount_percent")
  private Float discount_percent;

  @SerializedName("saving")
  private Float saving;

  @SerializedName("isbn")
  private String isbn;

  @SerializedName("publisher_name")
  private String publisher_name;

  /**
   * This is a boxed Integer, so unlike the primitive counters below it can be null.
   */
  @SerializedName("views")
  private Integer views;

  /**
   * Nested objects are null when the reply omits them, so callers must check them before reading
   * rent options or chapter data.
   */
  @SerializedName("rent_data")
  private IndiBookDetail_Data_RentData rent_data;

  @SerializedName("chapters")
  private IndiBookDetail_Data_Chapters chapters;


  @SerializedName("sub_cat")
  private String sub_cat;

  /**
   * wishlist_status and is_hardbook are ints, not booleans, and the code here puts no range on
   * them.
   */
  @SerializedName("wishlist_status")
  private int wishlist_status;

  /**
   * Primitive floats read 0.0 when absent, so a real 0.0 cannot be told apart from a missing key.
   */
  @SerializedName("hardbook_price")
  private float hardbook_price;

  @SerializedName("hardbook_discount")
  private float hardbook_discount;

  @SerializedName("is_hardbook")
  private int is_hardbook;

  /**
   * This is an int, so unlike the float price fields above it holds whole numbers only.
   */
  @SerializedName("sum_of_selling_and_print_book_discount")
  private int sum_of_selling_and_print_book_discount;

  /**
   * sub_cat, wishlist_status, hardbook_price, hardbook_discount and is_hardbook are not
   * parameters, so after this call they hold null or 0 until a setter assigns them.
   */
  public IndiBookDetail_Data(int bookId, int p_id, String cat_ids, String title, String book_img, String author, String book_desc, Float mrp_price, Float sale_price, Float discount_percent, Float saving, String isbn, String publisher_name, Integer views, IndiBookDetail_Data_RentData rent_data, IndiBookDetail_Data_Chapters chapters, int sum_of_selling_and_print_book_discount) {
    this.bookId = bookId;
    this.p_id = p_id;
    this.cat_ids = cat_ids;
    this.title = title;
    this.book_img = book_img;
    this.author = author;
    this.book_desc = book_desc;
    this.mrp_price = mrp_price;
    this.sale_price = sale_price;
    this.discount_percent = discount_percent;
    this.saving = saving;
    this.isbn = isbn;
    this.publisher_name = publisher_name;
    this.views = views;
    this.rent_data = rent_data;
    this.chapters = chapters;
    this.sum_of_selling_and_print_book_discount = sum_of_selling_and_print_book_discount;
  }

  public int getBookId() {
    return bookId;
  }

  public void setBookId(int bookId) {
    this.bookId = bookId;
  }

  public int getP_id() {
    return p_id;
  }

  public void setP_id(int p_id) {
    this.p_id = p_id;
  }

  public String getCat_ids() {
    return cat_ids;
  }

  public void setCat_ids(String cat_ids) {
    this.cat_ids = cat_ids;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getBook_img() {
    return book_img;
  }

  public void setBook_img(String book_img) {
    this.book_img = book_img;
  }

  public String getAuthor() {
    return author;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public String getBook_desc() {
    return book_desc;
  }

  public void setBook_desc(String book_desc) {
    this.book_desc = book_desc;
  }

  /**
   * Returns the boxed value as stored, so assigning it to a float variable fails with
   * NullPointerException when the price was absent.
   */
  public Float getMrp_price() {
    return mrp_price;
  }

  public void setMrp_price(Float mrp_price) {
    this.mrp_price = mrp_price;
  }

  public Float getSale_price() {
    return sale_price;
  }

  public void setSale_price(Float sale_price) {
    this.sale_price = sale_price;
  }

  public Float getDiscount_percent() {
    return discount_percent;
  }

  public void setDiscount_percent(Float discount_percent) {
    this.discount_percent = discount_percent;
  }

  public Float getSaving() {
    return saving;
  }

  public void setSaving(Float saving) {
    this.saving = saving;
  }

  public String getIsbn() {
    return isbn;
  }

  public void setIsbn(String isbn) {
    this.isbn = isbn;
  }

  public String getPublisher_name() {
    return publisher_name;
  }

  public void setPublisher_name(String publisher_name) {
    this.publisher_name = publisher_name;
  }

  public Integer getViews() {
    return views;
  }

  public void setViews(Integer views) {
    this.views = views;
  }

  /**
   * Returns the shared nested object, so changes made through it alter this instance as well.
   */
  public IndiBookDetail_Data_RentData getRent_data() {
    return rent_data;
  }

  public void setRent_data(IndiBookDetail_Data_RentData rent_data) {
    this.rent_data = rent_data;
  }

  public IndiBookDetail_Data_Chapters getChapters() {
    return chapters;
  }

  public void setChapters(IndiBookDetail_Data_Chapters chapters) {
    this.chapters = chapters;
  }

  public String getSub_cat() {
    return sub_cat;
  }

  public void setSub_cat(String sub_cat) {
    this.sub_cat = sub_cat;
  }

  public int getWishlist_status() {
    return wishlist_status;
  }

  public void setWishlist_status(int wishlist_status) {
    this.wishlist_status = wishlist_status;
  }

  /**
   * Gives 0.0 both for a real zero price and for a reply that lacks the key.
   */
  public float getHardbook_price() {
    return hardbook_price;
  }

  public void setHardbook_price(float hardbook_price) {
    this.hardbook_price = hardbook_price;
  }

  public float getHardbook_discount() {
    return hardbook_discount;
  }

  public void setHardbook_discount(float hardbook_discount) {
    this.hardbook_discount = hardbook_discount;
  }

  public int getIs_hardbook() {
    return is_hardbook;
  }

  public void setIs_hardbook(int is_hardbook) {
    this.is_hardbook = is_hardbook;
  }

  public int getSum_of_selling_and_print_book_discount() {
    return sum_of_selling_and_print_book_discount;
  }

  public void setSum_of_selling_and_print_book_discount(int sum_of_selling_and_print_book_discount) {
    this.sum_of_selling_and_print_book_discount = sum_of_selling_and_print_book_discount;
  }

  @Override
  public String toString() {
    // Strings are single-quoted while numbers and nested objects are not, so with title "X" and
    // views null the text includes title='X' and views=null. sub_cat, wishlist_status, the
    // hardbook fields and the sum field are not printed.
    return "IndiBookDetail_Data{" +
        "bookId=" + bookId +
        ", p_id=" + p_id +
        ", cat_ids='" + cat_ids + '\'' +
        ", title='" + title + '\'' +
        ", book_img='" + book_img + '\'' +
        ", author='" + author + '\'' +
        ", book_desc='" + book_desc + '\'' +
        ", mrp_price=" + mrp_price +
        ", sale_price=" + sale_price +
        ", discount_percent=" + discount_percent +
        ", saving=" + saving +
        ", isbn='" + isbn + '\'' +
        ", publisher_name='" + publisher_name + '\'' +
        ", views=" + views +
        ", rent_data=" + rent_data +
        ", chapters=" + chapters +
        '}';
  }
}
