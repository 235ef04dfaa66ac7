package com.library.ebel.model.response;

/**
 * Book card in the recently viewed list (the fields of a best-selling row).
 */
public class RecentView_Data extends HotSelling_Data {
}
