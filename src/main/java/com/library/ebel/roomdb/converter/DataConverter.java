/*
 * Room type converters that store a list of ChapterDetailsModel as one JSON string column and read
 * it back with Gson, using a TypeToken so the element type survives the generic list.
 */
package com.library.ebel.roomdb.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.ebel.model.response.ChapterDetailsModel;

import java.lang.reflect.Type;
import java.util.List;

public class DataConverter {

    @TypeConverter
    public String fromCountryLangList(List<ChapterDetailsModel> countryLang) {
        // Null maps to null in both directions; an empty list becomes "[]" and reads back as an
        // empty list.
        if (countryLang == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<ChapterDetailsModel>>() {
        }.getType();
        String json = gson.toJson(countryLang, type);
        return json;
    }

    @TypeConverter
    public List<ChapterDetailsModel> toCountryLangList(String countryLangString) {
        if (countryLangString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<ChapterDetailsModel>>() {
        }.getType();
        List<ChapterDetailsModel> countryLangList = gson.fromJson(countryLangString, type);
        return countryLangList;
    }
}
