/*
 * Holds one library book's metadata, file references and chapter lists as plain fields, each with
 * a getter and a setter. No setter validates or copies anything, so a list passed in or returned
 * is the very object held, and changes made through it alter this book.
 */
package com.library.ebel.model.response;

import java.util.List;

/**
 * Book in the user's library. Room stores it flattened into the Book table (BookDao_Impl), so it keeps a no-arg constructor and a setter per column.
 */
public class BookData {

    /**
     * A String here, unlike the int book_id of catalogue models such as BookByCategoryModel_Data,
     * so ids from those models must be converted before comparing.
     */
    private String book_id;
    private String title;
    private String author;
    private String title_image;
    private String category;
    private String publisher;
    private String buy_type;
    /**
     * Kept as text; nothing here parses the dates or checks that from_date comes before to_date.
     */
    private String from_date;
    private String to_date;
    private String imageName;
    /**
     * pdf and iv_key are separate strings with no link enforced between them, and each setter
     * changes only its own field.
     */
    private String pdf;
    private String iv_key;
    /**
     * An int rather than a boolean, like is_audio in BookByCategoryModel_Data; this class gives
     * its values no meaning.
     */
    private int is_audio;
    private String audio_file;
    private String audio_iv;
    private String audio_url;
    /**
     * The same element type that CustomDialogClass lists and passes back, together with a
     * BookData, through OnChapterClickListener.
     */
    private List<ChapterDetailsModel> chapter_details;
    private List<TableOfContent> tableOfContent;

    public BookData() {
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTitle_image() {
        return title_image;
    }

    public void setTitle_image(String title_image) {
        this.title_image = title_image;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public String getIv_key() {
        return iv_key;
    }

    public void setIv_key(String iv_key) {
        this.iv_key = iv_key;
    }

    public int getIs_audio() {
        return is_audio;
    }

    public void setIs_audio(int is_audio) {
        this.is_audio = is_audio;
    }

    public String getAudio_file() {
        return audio_file;
    }

    public void setAudio_file(String audio_file) {
        this.audio_file = audio_file;
    }

    public String getAudio_iv() {
        return audio_iv;
    }

    public void setAudio_iv(String audio_iv) {
        this.audio_iv = audio_iv;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    /**
     * Null until set, since the constructor initialises nothing.
     */
    public List<ChapterDetailsModel> getChapter_details() {
        return chapter_details;
    }

    /**
     * Stores the reference without copying, unlike FIlterBookByCatAdapter's list setter, so later
     * edits to the caller's list show up here.
     */
    public void setChapter_details(List<ChapterDetailsModel> chapter_details) {
        this.chapter_details = chapter_details;
    }

    public List<TableOfContent> getTableOfContent() {
        return tableOfContent;
    }

    public void setTableOfContent(List<TableOfContent> tableOfContent) {
        this.tableOfContent = tableOfContent;
    }
}
