/*
 * Form for creating or editing an address made of mobile, building, locality, landmark, pincode,
 * state and city. onCreate requests the state list, then wires adapters, observers and listeners,
 * and when Isupdate is 1 fills the fields from intent extras. Server ids are resolved from visible
 * names: a state list reply or state pick sets stateId and requests that state's cities, and a
 * city list reply or city pick sets cityId. Submit checks the text fields and both ids, then sends
 * an update or a save. Both replies clear the form and raise the ApplicationData flag that the
 * list screen checks.
 */
package com.library.ebel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.library.ebel.R;
import com.library.ebel.model.request.SaveAddressRequest;
import com.library.ebel.model.request.UpdateAddressRequest;
import com.library.ebel.model.response.CityResponse;
import com.library.ebel.model.response.CityResponse_Data;
import com.library.ebel.model.response.GeneralResponse;
import com.library.ebel.model.response.StateResponse;
import com.library.ebel.model.response.StateResponse_Data;
import com.library.ebel.model.response.UpdateAddressResponse;
import com.library.ebel.utils.ApplicationData;
import com.library.ebel.utils.CommonUtils;
import com.library.ebel.viewmodels.SaveAddressViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends AppCompatActivity implements View.OnClickListener {

    private AutoCompleteTextView
            stateMaterialAutoCompleteTextView_,
            cityMaterialAutoCompleteTextView_;

    private MaterialButton submit_;
    private TextInputEditText
            mobile_,
            building_,
            locality_,
            landmark_,
            pincode_;

    /**
     * cityId and stateId are server ids found by matching a shown name against a loaded list. They
     * stay null until a match happens, and submit refuses while either one is null.
     */
    private String
            cityId,
            stateId,
            individual_id;

    private SaveAddressViewModel saveAddressViewModel;

    /**
     * Both lists start empty, so the lookup loops do nothing until the first reply has arrived.
     */
    private List<StateResponse_Data> stateResponse_data = new ArrayList<>();
    private List<CityResponse_Data> cityResponse_data = new ArrayList<>();


    /**
     * Set from the intent in onCreate; a value of 1 sends UpdateAddressRequest at submit, and any
     * other value sends SaveAddressRequest.
     */
    private int Isupdate;

    /**
     * Filled from intent extras only on the update path; state_string and city_string are later
     * compared with the loaded lists to recover the ids.
     */
    private String  mobile_string,
            building_no_string,
            locality_area_string,
            landmark_string,
            pincode_string,
            city_string,
            state_string,
            address_id_string;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);

        saveAddressViewModel = new ViewModelProvider(this).get(SaveAddressViewModel.class);
        individual_id =CommonUtils.getPreferences(this,"individual_id");
        initComponentViews();
        // Asking for states before observers attach is fine, because LiveData hands its current
        // value to an observer when it becomes active.
        saveAddressViewModel.getState();


        // The view model's adapters are attached first; the state and city observers replace them
        // with new ArrayAdapters once their lists arrive.
        initAdapters();
        initObserver();
        initListener();

        Intent intent =getIntent();

        // getIntExtra returns the given default of 1 when the intent carries no Isupdate extra.
        Isupdate = intent.getIntExtra("Isupdate",1);

        if (Isupdate==1){

            address_id_string = intent.getStringExtra("address_id");
            mobile_string = intent.getStringExtra("mobile");
            building_no_string = intent.getStringExtra("building_no");
            locality_area_string = intent.getStringExtra("locality_area");
            landmark_string = intent.getStringExtra("landmark");
            pincode_string = intent.getStringExtra("pincode");
            state_string = intent.getStringExtra("state");
            city_string = intent.getStringExtra("city");

            mobile_.setText(mobile_string);
            locality_.setText(locality_area_string);
            building_.setText(building_no_string);
            landmark_.setText(landmark_string);
            pincode_.setText(pincode_string);
            // Only the names are shown here. stateId and cityId are filled later, when the loaded
            // lists contain these exact names.
            stateMaterialAutoCompleteTextView_.setText(state_string);
            cityMaterialAutoCompleteTextView_.setText(city_string);


        }

    }


    private void initObserver() {
        saveAddressViewModel.getStateResponseMutableLiveData().observe(this, stateObserver);
        saveAddressViewModel.getCityResponseMutableLiveData().observe(this, cityObserver);
        saveAddressViewModel.getSaveAddressResponseMutableLiveData().observe(this,saveAddressObserver);
        saveAddressViewModel.getUpdateAddressResponseMutableLiveData().observe(this,updateAddressObserver);
    }

    private void initComponentViews() {
        stateMaterialAutoCompleteTextView_ =findViewById(R.id.stateMaterialAutoCompleteTextView);
        cityMaterialAutoCompleteTextView_ =findViewById(R.id.cityMaterialAutoCompleteTextView);

        submit_=findViewById(R.id.submit);

        mobile_=findViewById(R.id.mobile);
        locality_=findViewById(R.id.locality);
        building_=findViewById(R.id.building);
        landmark_=findViewById(R.id.landmark);
        pincode_=findViewById(R.id.pincode);
    }

    private void initAdapters() {
        stateMaterialAutoCompleteTextView_.setAdapter(saveAddressViewModel.stateNamesAdapter);
        cityMaterialAutoCompleteTextView_.setAdapter(saveAddressViewModel.cityNamesAdapter);
    }

    private void initListener() {
        stateMaterialAutoCompleteTextView_.setOnItemClickListener(stateOnItemClickListener);
        cityMaterialAutoCompleteTextView_.setOnItemClickListener(cityOnItemClickListener);
        submit_.setOnClickListener(this);
    }


    private final Observer<StateResponse> stateObserver= new Observer<StateResponse>() {
        @Override
        public void onChanged(StateResponse stateResponse) {
            if (stateResponse!=null){
                stateResponse_data = stateResponse.getData();
                saveAddressViewModel.initStateNameAndIdArrayList();
                // The adapter shows each item's toString(), and the click listener compares that
                // text with getState(), so a pick resolves an id only when the two strings are
                // equal.
                ArrayAdapter<StateResponse_Data> stateResponse_dataArrayAdapter = new ArrayAdapter<>(AddressActivity.this, android.R.layout.simple_dropdown_item_1line, stateResponse.getData());
                stateMaterialAutoCompleteTextView_.setAdapter(stateResponse_dataArrayAdapter);

                // Example: if state_string is "A" and the entry with id 12 has state "A", stateId
                // becomes "12" and getCity("12") is requested. When state_string is null, equals
                // returns false for every entry and nothing is requested. The loop does not stop
                // at the first match, so with duplicate names the last match sets stateId and each
                // match requests cities.
                for (int i=0;i<=stateResponse_data.size()-1;i++){
                    if (stateResponse_data.get(i).getState().equals(state_string)){
                        stateId= String.valueOf(stateResponse_data.get(i).getId());
                        saveAddressViewModel.getCity(String.valueOf(stateResponse_data.get(i).getId()));
                    }
                }

            }
        }
    };

    private final Observer<CityResponse> cityObserver= new Observer<CityResponse>() {
        @Override
        public void onChanged(CityResponse cityResponse) {
            if (cityResponse!=null){
                cityResponse_data = cityResponse.getData();
                ArrayAdapter<CityResponse_Data> cityResponse_dataArrayAdapter = new ArrayAdapter<>(AddressActivity.this, android.R.layout.simple_dropdown_item_1line, cityResponse.getData());
                cityMaterialAutoCompleteTextView_.setAdapter(cityResponse_dataArrayAdapter);

                // Same name-to-id lookup for the prefilled city. It ends the chain: it requests
                // nothing and only sets cityId.
                for (int i=0;i<=cityResponse_data.size()-1;i++){
                    if (cityResponse_data.get(i).getCity().equals(city_string)){
                        cityId= String.valueOf(cityResponse_data.get(i).getId());

                    }
                }

            }

        }
    };

    private final Observer<GeneralResponse> saveAddressObserver = new Observer<GeneralResponse>() {
        @Override
        public void onChanged(GeneralResponse generalResponse) {
            if (generalResponse!=null){
                // This flag makes AddressListActivity fetch its list again in onResume.
                ApplicationData.setIsAddressAdded(true);
                // The repository is shared: take the answer so a later address screen does not get it again.
                saveAddressViewModel.setSaveAddressResponseMutableLiveData(null);
                mobile_.setText("");
                building_.setText("");
                locality_.setText("");
                landmark_.setText("");
                pincode_.setText("");

                Intent intent = new Intent(AddressActivity.this,AddressListActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP reuses an AddressListActivity instance only if it is
                // already at the top of the task; finish() then removes this form from the back
                // stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();

                // The empty-string prefix turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(AddressActivity.this, ""+generalResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    private final Observer<UpdateAddressResponse> updateAddressObserver =new Observer<UpdateAddressResponse>() {
        @Override
        public void onChanged(UpdateAddressResponse updateAddressResponse) {
            // Unlike the save reply, this one stays on the form and shows no message. It only
            // raises the shared flag, clears the stored reply and empties the text fields.
            if (updateAddressResponse!=null){
                ApplicationData.setIsAddressAdded(true);
                saveAddressViewModel.setUpdateAddressResponseMutableLiveData(null);

                mobile_.setText("");
                building_.setText("");
                locality_.setText("");
                landmark_.setText("");
                pincode_.setText("");
            }

        }
    };

    private final AdapterView.OnItemClickListener stateOnItemClickListener= new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            final String state_str = parent.getItemAtPosition(position).toString();
            final String selectedItem = state_str;
            // Picking a state clears cityId and the city text, so a city resolved under the
            // previous state cannot be sent with the new one.
            cityId = null;
            cityMaterialAutoCompleteTextView_.setText("");
            for (int i=0;i<=stateResponse_data.size()-1;i++){
                if (stateResponse_data.get(i).getState().equals(selectedItem)){
                    stateId = String.valueOf(stateResponse_data.get(i).getId());
                    saveAddressViewModel.getCity(String.valueOf(stateResponse_data.get(i).getId()));
                }
            }
        }
    };

    private final AdapterView.OnItemClickListener cityOnItemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            final String city_str = parent.getItemAtPosition(position).toString();
            final String selectedItem = city_str;

            // The city name typed or picked must equal getCity() exactly. City text typed without
            // a matching pick leaves cityId null, and submit then stops at the cityId check.
            for (int i=0;i<=cityResponse_data.size()-1;i++){
                if (cityResponse_data.get(i).getCity().equals(selectedItem)){
                    cityId = String.valueOf(cityResponse_data.get(i).getId());

                }
            }
        }
    };

    @Override
    public void onClick(View v) {

        String mobile= mobile_.getText().toString();
        String building = building_.getText().toString();
        String locality = locality_.getText().toString();
        String landmark = landmark_.getText().toString();
        String pincode = pincode_.getText().toString();

        String state = stateMaterialAutoCompleteTextView_.getText().toString();
        String city = cityMaterialAutoCompleteTextView_.getText().toString();

        // Checks run in a fixed order (mobile, building, locality, state, city, pincode, then the
        // two ids), and only the first failure is shown. Landmark is never checked and may be
        // empty.
        if(mobile.isEmpty()){
            Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
       else if(building.isEmpty()){
            Toast.makeText(this, "Please enter building number", Toast.LENGTH_SHORT).show();
            return;
        }
        else if(locality.isEmpty()){
            Toast.makeText(this, "Please enter locality", Toast.LENGTH_SHORT).show();
            return;
        }

        else if(state.isEmpty()){
            Toast.makeText(this, "Please enter state", Toast.LENGTH_SHORT).show();
            return;
        }
        else if(city.isEmpty()){
            Toast.makeText(this, "Please enter city", Toast.LENGTH_SHORT).show();
            return;
        }

        else if(pincode.isEmpty()){
            Toast.makeText(this, "Please enter pincode", Toast.LENGTH_SHORT).show();
            return;
        }


        else if(stateId==null){
            Toast.makeText(this, "Please enter stateid", Toast.LENGTH_SHORT).show();
            return;
        }
        else if(cityId==null){
            Toast.makeText(this, "Please enter cityId", Toast.LENGTH_SHORT).show();
            return;
        }


        // Both requests carry the same fields; the update one also carries address_id_string from
        // the edit intent.
        if (Isupdate==1){

            UpdateAddressRequest updateAddressRequest = new UpdateAddressRequest(address_id_string,
                    individual_id,
                    "vk",
                    mobile,
                    building,
                    locality,
                    landmark,
                    stateId,
                    cityId,
                    pincode);

            saveAddressViewModel.UpdateAddress(updateAddressRequest);

        }else {
            SaveAddressRequest saveAddressRequest= new SaveAddressRequest(individual_id,"vk",mobile,building,locality,landmark,stateId,cityId,pincode);
            saveAddressViewModel.SaveAddress(saveAddressRequest);
        }





    }

}
