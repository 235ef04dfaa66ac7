/*
 * Shows a top-anchored, full-width dialog where the user types a word and gets its meanings
 * listed. onCreate inflates the layout, binds the views and wires the search button, then attaches
 * a RecyclerView adapter that shares the meaningsList instance. Pressing search checks
 * connectivity first; apiCall then empties the list, swaps the button for a progress bar and posts
 * the word. The JSON handler fills meaningsList and notifies the adapter, and its other paths swap
 * the button back. Fields progress, ivSearch, meaningsList and dialogAdapter are package-visible,
 * so a callback in this package can update the same state.
 */
package com.artifex.mupdf.viewer;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomDialog extends Dialog {

    private static final String TAG = "CustomDialog";

    private Context context;
    private Dialog d;
    private EditText etWord;
    ProgressBar progress;
    Button ivSearch;
    private RecyclerView rvItems;
    DialogAdapter dialogAdapter;
    List<String> meaningsList = new ArrayList<>();

    public CustomDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.TOP);
        // findIds must run first because setupBookRecycler uses rvItems, which is only assigned
        // there.
        findIds();
        setupBookRecycler();

    }

    private void findIds() {
        rvItems = findViewById(R.id.rvItems);
        etWord = findViewById(R.id.etWord);
        ivSearch = findViewById(R.id.ivSearch);
        progress = findViewById(R.id.progress);

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, so an entry of only spaces is sent as an empty word.
                if (isOnline(context)) {
                    apiCall(etWord.getText().toString().trim());
                } else {
                    Toast.makeText(context, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private boolean isOnline(Context context) {
        // This throws NullPointerException if the system returns no connectivity service; a null
        // active network yields false.
        ConnectivityManager connManager = Objects.requireNonNull((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

    private void setupBookRecycler() {
        rvItems.setLayoutManager(new LinearLayoutManager(context));
         // The adapter keeps this same list object, so meaningsList must be changed in place and
         // never reassigned, or the adapter would go on showing the old list.
         dialogAdapter = new DialogAdapter(context, meaningsList);
        rvItems.setAdapter(dialogAdapter);
    }


    /**
     * Builds a new client for every request; responseHandler receives the result. The service URL
     * is the setting ebel.dictionary_url (a JVM system property).
     */
    public static void post(RequestParams params, AsyncHttpResponseHandler responseHandler) {
        AsyncHttpClient client = new AsyncHttpClient();
        String url = System.getProperty("ebel.dictionary_url", "http://127.0.0.1:8080/api/dictionary");
        client.post(url, params, responseHandler);
    }

    /**
     * Restores the idle state by hiding the spinner and showing the search button again.
     */
    private void showSearch() {
        progress.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);
    }

    private void apiCall(String word) {
        // Clearing here is followed by a notification so the adapter drops the old rows at once.
        meaningsList.clear();
        dialogAdapter.notifyDataSetChanged();
        RequestParams params = new RequestParams();
        params.add("wordsInput", word);
       // The button stays hidden until a handler shows it again, so a second search cannot be
       // started while one is pending.
       progress.setVisibility(View.VISIBLE);
       ivSearch.setVisibility(View.GONE);
       post(params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.d(TAG, "---------------- this is response : " + response);
                progress.setVisibility(View.GONE);
                ivSearch.setVisibility(View.VISIBLE);
                try {
                    JSONObject responseJSON = new JSONObject(response.toString());

                    // org.json's get throws for a missing key rather than returning null, so a
                    // response without description goes to the catch block and adds no rows.
                    if (response.get("description") != null) {

                        // The meanings arrive as a JSON array
                        String wordMeanings = String.valueOf(response.get("description"));
                        final JSONArray responseJSONArray = new JSONArray(wordMeanings);
                        for (int j = 0; j < responseJSONArray.length(); j++) {
                            String description = responseJSONArray.getString(j);
                            meaningsList.add(description);
                        }
                       dialogAdapter.notifyDataSetChanged();
                    }

                    Gson gson = new Gson();
                    String jsonInString2 = gson.toJson(responseJSON);
                    Log.e("res", jsonInString2);

                } catch (Exception e) {
                    e.printStackTrace();
                    progress.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.VISIBLE);
                }

            }

            // A top-level array reply, like each failure overload below, adds no rows and only
            // restores the search button.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                showSearch();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                showSearch();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                showSearch();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showSearch();
            }

        });

    }
}
