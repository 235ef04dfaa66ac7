/*
 * Handles a Retrofit dictionary response by writing into a CustomDialog's shared fields. It
 * restores the search button, then appends each description to meaningsList and notifies the
 * adapter. It only appends, so the caller must clear the list before the request if results are
 * not to mix with earlier ones. On a network failure it appends a single message row instead.
 */
package com.artifex.mupdf.viewer;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DictionaryCallback implements Callback<DictionaryResponse> {

    private static final String TAG = "CustomDialog";

    final CustomDialog customDialog;

    DictionaryCallback(CustomDialog customDialog) {
           this.customDialog = customDialog;
       }

    @Override
    public void onResponse(Call<DictionaryResponse> call, Response<DictionaryResponse> response) {

        Log.i(TAG, "onResponse: DICTIONARY Response seems to be a success!");
        // The spinner is hidden before the success check, so even an HTTP error returns the dialog
        // to its idle state.
        customDialog.progress.setVisibility(View.GONE);
        customDialog.ivSearch.setVisibility(View.VISIBLE);

        if (!response.isSuccessful()) {
            Log.i(TAG, "onResponse: Response was unsuccessful!");
            Log.i(TAG, "onResponse: response.code(): " + response.code() + "\tresponse.message(): " + response.message());
            return;
        }

        try {
            // A null body or a null description throws inside the try; the exception is logged and
            // the list stays unchanged.
            DictionaryResponse dictionaryResponse = response.body();
            ArrayList<String> stringArrayList = dictionaryResponse.getDescription();
            Log.i(TAG, "onResponse: dictionaryResponse.getDescription(): " + dictionaryResponse.getDescription());
            Log.i(TAG, "onResponse: stringArrayList: " + stringArrayList);

            for (int i = 0; i < stringArrayList.size(); i++) {

                String description = stringArrayList.get(i);

                customDialog.meaningsList.add(description);

            }

            customDialog.dialogAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            Log.i(TAG, "onResponse: Exception caught in the dictionary response, e.getMessage(): " + e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Call<DictionaryResponse> call, Throwable t) {

        Log.i(TAG, "onFailure: DICTIONARY Response seems to have failed!\tt.getMessage(): " + t.getMessage());
        t.printStackTrace();
        customDialog.progress.setVisibility(View.GONE);
        customDialog.ivSearch.setVisibility(View.VISIBLE);
        customDialog.meaningsList.add("NETWORK ISSUE! PLEASE TRY AGAIN!");
        customDialog.dialogAdapter.notifyDataSetChanged();
    }

}
