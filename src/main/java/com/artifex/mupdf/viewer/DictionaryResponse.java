/*
 * Carries a reply's description strings; the getter hands back the stored list itself, not a copy.
 */
package com.artifex.mupdf.viewer;

import java.util.ArrayList;

/**
 * Dictionary reply: the meanings of the looked-up word.
 */
public class DictionaryResponse {

    private ArrayList<String> description;

    public ArrayList<String> getDescription() {
        return description;
    }
}
