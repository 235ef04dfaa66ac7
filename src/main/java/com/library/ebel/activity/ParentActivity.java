/*
 * Shows activity_parent and writes an info log line under the ParentActivity tag for each
 * lifecycle callback from create to destroy, always after calling super, so the callback order can
 * be followed in the log.
 */
package com.library.ebel.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.library.ebel.R;

public class ParentActivity extends AppCompatActivity {


    private static final String TAG = "ParentActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent);

        Log.i(TAG, "onCreate: fired!");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: fired!");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: fired!");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: fired!");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop: fired!");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: fired!");
    }
}
