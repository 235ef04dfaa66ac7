/*
 * Lists the user's notifications. The screen binds an initially empty list to a
 * NotificationAdapter, then, when online, posts the stored notification user id through Retrofit.
 * It appends the returned items to that list and tells the adapter to redraw. A progress dialog
 * covers the request and is dismissed in both callbacks. Tapping any notification opens the same
 * web page in a browser, whatever the position.
 */
package com.library.ebel.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.library.ebel.R;
import com.library.ebel.adapter.NotificationAdapter;
import com.library.ebel.model.request.Noti;
import com.library.ebel.model.response.Notifications;
import com.library.ebel.model.response.StartReadingResponse;
import com.library.ebel.retrofits.RetrofitExecuter;
import com.library.ebel.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity implements NotificationAdapter.OnButtonClickListener {

    private ImageView ivToolbarLeft,ivToolbarSearch,ivToolbarSort;
    private RecyclerView rvCity;
    /**
     * Filled in place by callNotificationApi. It starts empty so the adapter has a list before the
     * response arrives.
     */
    private ArrayList<Notifications> notificationList = new ArrayList<>();
    private NotificationAdapter notificationAdapter;
    /**
     * Set to this activity in onCreate before any helper that uses it runs.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        context = this;
        findIds();
        setupBookRecycler();
        if(CommonUtils.isOnline(context))
            callNotificationApi();
        else
            Toast.makeText(context, getString(R.string.please_check_your_internet_connection), Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the search and sort icons and turns the left icon into a back button that only
     * finishes the activity.
     */
    private void findIds() {
        ivToolbarLeft = (ImageView) findViewById(R.id.ivToolbarLeft);
        ivToolbarSort = (ImageView) findViewById(R.id.ivToolbarSort);
        ivToolbarSearch = (ImageView) findViewById(R.id.ivToolbarSearch);
        ivToolbarSearch.setVisibility(View.GONE);
        ivToolbarSort.setVisibility(View.GONE);
        rvCity = (RecyclerView) findViewById(R.id.rvCity);
        TextView tvToolbarTitle = (TextView) findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(getString(R.string.notifications));
        ivToolbarLeft.setImageResource(R.drawable.back);
        ivToolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /*setup notification recyclerview*/
    private void setupBookRecycler(){
        rvCity.setLayoutManager(new LinearLayoutManager(context));
        notificationAdapter = new NotificationAdapter(context,this, notificationList);
        rvCity.setAdapter(notificationAdapter);
    }

    @Override
    public void onItemClickListener(int position) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.readersplace.example/")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.no_browser_app_found), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    /*Calling notification api*/
    private void callNotificationApi() {
        // An empty stored id leaves user_id at its default in Noti; any other value is parsed as
        // an integer.
        String refId = CommonUtils.getPreferences(context, "notification_u_id");
        Noti noti = new Noti();

        if(!refId.equals(""))
        noti.user_id = Integer.parseInt(refId);
        new GsonBuilder().disableHtmlEscaping().create();
        // Shown here and dismissed in both onResponse and onFailure, so both paths must keep their
        // dismiss call.
        CommonUtils.showProgressDialog(context);

        Call<StartReadingResponse> onlineBookCall = RetrofitExecuter.getApiInterface(context).callNotificationApi(noti);
        Log.e("url", "" + onlineBookCall.request().url());
        onlineBookCall.enqueue(new Callback<StartReadingResponse>() {
            @Override
            public void onResponse(Call<StartReadingResponse> call, Response<StartReadingResponse> response) {
                try {
                    CommonUtils.disMissProgressDialog(context);
                    // Items are appended only when the body exists, the HTTP code is 200, success
                    // is the string 1 and the list is non-empty; otherwise the server message is
                    // shown. Because addAll appends, a repeated call would add rows rather than
                    // replace them.
                    if (response.body() != null) {
                        Log.e("MyLib response----->", "" + new Gson().toJson(response.body()));
                        if (response.code() == 200) {
                            if (response.body().getSuccess().equals("1")) {
                                if (response.body().getNotifications() != null && response.body().getNotifications().size() > 0) {
                                    notificationList.addAll(response.body().getNotifications());
                                    notificationAdapter.notifyDataSetChanged();
                                } else
                                    Toast.makeText(NotificationActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // With no body, the error body is read as JSON and its message field is
                        // shown; a parse failure is only logged.
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            Toast.makeText(context, jObjError.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StartReadingResponse> call, Throwable t) {
                try {
                    // A network or conversion failure shows a generic message and still closes the
                    // progress dialog opened before the call.
                    Toast.makeText(context, context.getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show();
                    CommonUtils.disMissProgressDialog(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
