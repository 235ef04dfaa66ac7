/*
 * Lists the addresses of the user stored under "individual_id", and lets a row be made the default
 * or opened for editing. onCreate requests the list before attaching observers, which still works
 * because LiveData hands its current value to a new observer. Each list reply loads the rows into
 * the view model's adapter and attaches it to the RecyclerView. A default-address reply shows its
 * message and raises the ApplicationData flag. onPause and onDestroy null both stored replies, and
 * onResume fetches the list again only while that flag is set.
 */
package com.library.ebel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.ebel.R;
import com.library.ebel.adapter.AddressListAdapter;
import com.library.ebel.model.request.DefaultAddressRequest;
import com.library.ebel.model.response.AddressListResponse;
import com.library.ebel.model.response.GeneralResponse;
import com.library.ebel.utils.ApplicationData;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.viewmodels.AddressListViewModel;

public class AddressListActivity extends AppCompatActivity implements AddressListAdapter.OnAddressClickListener {

    private RecyclerView address_recycler_;

    private AddressListViewModel addressListViewModel;
    private String individual_id;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);

        address_recycler_ =findViewById(R.id.address_recycler);
        addressListViewModel = new ViewModelProvider(this).get(AddressListViewModel.class);
        individual_id =CommonUtils.getPreferences(this,"individual_id");

        addressListViewModel.getAddressLists(individual_id);

        initObserver();
        initListener();
    }

    private void initListener() {
        // The adapter belongs to the view model, so this activity registers itself as the click
        // target every time it is created.
        addressListViewModel.addressListAdapter.setOnAddressClickListener(this);
    }

    private void initObserver() {
        addressListViewModel.getAddressListResponseMutableLiveData().observe(this,addressListObserver);
        addressListViewModel.getGeneralResponseMutableLiveData().observe(this,generalResponseObserverr);
    }

    private final Observer<AddressListResponse> addressListObserver = new Observer<AddressListResponse>() {
        @Override
        public void onChanged(AddressListResponse addressListResponse) {
            if (addressListResponse!=null){
                addressListViewModel.addressListAdapter.setAddressListResponse_data(addressListResponse.getAddress());
                // A new vertical LinearLayoutManager is attached and the adapter is set again on
                // every list reply, not once at setup.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AddressListActivity.this,RecyclerView.VERTICAL,false);
                address_recycler_.setLayoutManager(linearLayoutManager);
                address_recycler_.setAdapter(addressListViewModel.addressListAdapter);
            }
        }
    };

    private final Observer<GeneralResponse> generalResponseObserverr = new Observer<GeneralResponse>() {
        @Override
        public void onChanged(GeneralResponse generalResponse) {
            if (generalResponse!=null){
                // Sets the same flag the address form uses, so the next onResume fetches the list
                // again and shows the new default.
                ApplicationData.setIsAddressAdded(true);
                Toast.makeText(AddressListActivity.this, ""+generalResponse.getMsg(), Toast.LENGTH_SHORT).show();

            }
        }
    };


    @Override
    public void onAddressClick(int position, int address_id) {
        Log.d("address",String.valueOf(address_id)+individual_id);
        // The address id goes in as a string with the stored individual id; the reply reaches
        // generalResponseObserverr.
        DefaultAddressRequest defaultAddressRequest= new DefaultAddressRequest(String.valueOf(address_id),individual_id);
        addressListViewModel.setDefaultAddress(defaultAddressRequest);
    }

    @Override
    public void onEditClick(int address_id, String mobile, String building_no, String locality_area, String landmark,String pincode,String state,String city) {


        Intent intent = new Intent(AddressListActivity.this,AddressActivity.class);
        // The id is sent as a string because AddressActivity reads it with getStringExtra;
        // Isupdate 1 puts the form on its update path.
        intent.putExtra("address_id",String.valueOf(address_id));
        intent.putExtra("mobile",mobile);
        intent.putExtra("building_no",building_no);
        intent.putExtra("locality_area",locality_area);
        intent.putExtra("landmark",landmark);
        intent.putExtra("pincode",pincode);
        intent.putExtra("state",state);
        intent.putExtra("city",city);
        intent.putExtra("Isupdate",1);
       startActivity(intent);
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Nulls the stored values, not the LiveData objects, so a reply already shown is not
        // delivered again when the observers become active; both observers ignore null.
        if (addressListViewModel.getAddressListResponseMutableLiveData()!=null){
            addressListViewModel.setAddressListResponseMutableLiveData(null);
        }
        if (addressListViewModel.getGeneralResponseMutableLiveData()!=null){
            addressListViewModel.setGeneralResponseMutableLiveData(null);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (addressListViewModel.getAddressListResponseMutableLiveData()!=null){
            addressListViewModel.setAddressListResponseMutableLiveData(null);
        }
        if (addressListViewModel.getGeneralResponseMutableLiveData()!=null){
            addressListViewModel.setGeneralResponseMutableLiveData(null);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is not reset here, so once it is set every resume fetches again. The id is read
        // again from preferences before the request.
        if (ApplicationData.isIsAddressAdded()){
            individual_id =CommonUtils.getPreferences(this,"individual_id");
            addressListViewModel.getAddressLists(individual_id);
        }

    }


}
