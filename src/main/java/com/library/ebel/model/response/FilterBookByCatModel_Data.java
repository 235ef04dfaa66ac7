package com.library.ebel.model.response;

/**
 * Book card in a price-filtered list (the fields of a best-selling row).
 */
public class FilterBookByCatModel_Data extends HotSelling_Data {
}
