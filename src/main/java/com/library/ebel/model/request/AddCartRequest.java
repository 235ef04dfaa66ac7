/*
 * Carries the values of one add-to-cart call as seven public strings that the constructor fills
 * and any caller can later read or overwrite.
 */
package com.library.ebel.model.request;

public class AddCartRequest {
    public String user_id;
    public String book_id;
    public String buy_option;
    public String sell_type;
    public String sessionId;
    public String is_hardbook;
    public String is_ebook;

    /**
     * The parameters take is_ebook before is_hardbook, the reverse of the field order, so the
     * ebook flag must be passed sixth and the hardbook flag seventh.
     */
    public AddCartRequest(String user_id, String book_id,String buy_option,String sell_type,String sessionId,String is_ebook,String is_hardbook) {
        this.user_id = user_id;
        this.book_id = book_id;
        this.buy_option = buy_option;
        this.sell_type = sell_type;
        this.sessionId=sessionId;
        this.is_hardbook = is_hardbook;
        this.is_ebook = is_ebook;
    }


}
