/*
 * Retrofit declaration of a POST to the dictionary path, sending the word as query parameter
 * wordsInput.
 */
package com.artifex.mupdf.viewer;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EbelAPI_Interface {

    @POST("dictionary")
    Call<DictionaryResponse> getDictionary(@Query("wordsInput") String word);

}
