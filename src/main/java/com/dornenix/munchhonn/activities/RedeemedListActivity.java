/*
 * Shows the signed-in user's redeemed gifts, fetched from a remote API and shown in a RecyclerView
 * that the search box filters. onCreate first calls init to bind views and create the shared
 * progress dialog and ShareUtils, then loads the list with empty date bounds, then calls start to
 * make the date header open a range picker. The picker's Get Data button checks the two picked
 * dates and calls getdata again with the picked texts. Each successful response replaces the
 * adapter and links the search box to that adapter's filter.
 */
package com.dornenix.munchhonn.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dornenix.munchhonn.R;
import com.dornenix.munchhonn.adapters.RedeemedListAdapter;
import com.dornenix.munchhonn.apis.Retrofit_Call;
import com.dornenix.munchhonn.datamodels.Data_Model_Array;
import com.dornenix.munchhonn.global.Common;
import com.dornenix.munchhonn.global.GlobalData;
import com.dornenix.munchhonn.global.Global_Methods;
import com.dornenix.munchhonn.global.ShareUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RedeemedListActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ProgressDialog progressDialog;
    private ShareUtils shareUtils;
    private RecyclerView recyclerView;
    /**
     * Package-private and replaced on every successful load; the search watcher reads this field
     * at each keystroke, so it always filters the latest list.
     */
    RedeemedListAdapter adapter;
    private TextView  currentDate;
    private LinearLayout datesheet;
    private TextView fromdate,todate;
    /**
     * Dates parsed from the picker texts on each Get Data tap; used only to check that the range
     * is in order.
     */
    private Date date1, date2;
    private Button getdata;
    private EditText exp_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeemed_list);

        // Must run before getdata and start, because both use the views, progressDialog and
        // shareUtils that init assigns.
        init();

        // First load with no range: both bounds go to the API as empty strings.
        getdata("","");
        start();
    }

    private void init() {
        toolbar=findViewById(R.id.toolbar);
        Global_Methods.setToolbar(RedeemedListActivity.this, "Gift Redeemed", toolbar);
        // One dialog is created here and reused by every request; getdata shows it and both
        // callback paths dismiss it.
        progressDialog=new Global_Methods().Loading_Show(RedeemedListActivity.this);
        shareUtils=new ShareUtils(getApplicationContext());
        datesheet=findViewById(R.id.datesheet);
        currentDate=findViewById(R.id.currentDate);
        recyclerView=findViewById(R.id.recyclerView);

        exp_search = findViewById(R.id.exp_search);

    }


    private void start(){

        datesheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new sheet is built on each tap, and the fromdate, todate and getdata fields
                // are reassigned to its views, so the listeners below always read the sheet now on
                // screen. Outside taps don't close it; only a valid Get Data tap dismisses it in
                // code.
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(RedeemedListActivity.this, R.style.Bottomsheetdialtheme);
                bottomSheetDialog.setContentView(R.layout.bottom_sheet_sortfield);
                bottomSheetDialog.setCanceledOnTouchOutside(false);
                fromdate = bottomSheetDialog.findViewById(R.id.fromdate);
                todate = bottomSheetDialog.findViewById(R.id.todate);
                getdata = bottomSheetDialog.findViewById(R.id.getdata);
                bottomSheetDialog.show();
                fromdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Global_Methods.pickDate1(RedeemedListActivity.this, fromdate);

                    }
                });
                todate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The current from-date text is passed along with the to-date view, so the
                        // to-date picker gets the chosen start date.
                        Global_Methods.pickDate2(RedeemedListActivity.this, todate, fromdate.getText().toString());
                    }
                });

                getdata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Both texts are parsed with the day-month-four-digit-year pattern that
                        // the checks below compare; a ParseException is only printed.
                        try {
                            date1 = new SimpleDateFormat("dd-MM-yyyy").parse(fromdate.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        try {
                            date2 = new SimpleDateFormat("dd-MM-yyyy").parse(todate.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Checks run in order: empty from date, empty to date, then order.
                        // before() is strict, so a range whose two ends are the same day passes.
                        if (fromdate.getText().toString().equals("")) {
                            Toast.makeText(RedeemedListActivity.this, "Please Select- From Date", Toast.LENGTH_SHORT).show();
                        } else if (todate.getText().toString().equals("")) {
                            Toast.makeText(RedeemedListActivity.this, "PLease Select- To Date", Toast.LENGTH_SHORT).show();
                        } else if (date2.before(date1)) {
                            Toast.makeText(RedeemedListActivity.this, "To Date should be after the From Date", Toast.LENGTH_SHORT).show();
                        } else {


                            progressDialog.show();
                            currentDate.setVisibility(View.VISIBLE);
                            // The header shows the chosen range as from-text, "To", to-text.
                            currentDate.setText(fromdate.getText().toString() + "  To  " + todate.getText().toString());
                            // The raw picker texts are sent, not the parsed Date objects.
                            getdata(fromdate.getText().toString(),todate.getText().toString());
                            bottomSheetDialog.dismiss();
                        }
                    }
                });

            }
        });

    }
    private void getdata(String fromdate,String todate){

        progressDialog.show();
        // Arguments are the API key, the user id stored in shared preferences, a fixed "1" (logged
        // below as the status), and the two bounds. Concatenating with "" turns a null into the
        // text "null".
        Call<Data_Model_Array> call= Retrofit_Call.getApi().getredeemedlist(""+Common.API_KEY,""+shareUtils.getStringData(GlobalData.sp_USERID),"1",""+fromdate,""+todate);
        Log.d("TAG", "getreedemed: "+Common.BASE_URL+"mobile_app_api/get_data.php?api_key=****&userid="+shareUtils.getStringData(GlobalData.sp_USERID)+"&status=1&from_data="+fromdate+"&to_data="+todate);
        call.enqueue(new Callback<Data_Model_Array>() {
            @Override
            public void onResponse(Call<Data_Model_Array> call, Response<Data_Model_Array> response) {
                // body() is null for a non-2xx reply or an empty body; sending it to onFailure
                // lets one path show the toast and dismiss the dialog, and the return stops the
                // code below from dereferencing null.
                Data_Model_Array model_array=response.body();
                if(model_array==null){
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Success is a string flag compared with "true", not a boolean.
                if(model_array.getSuccess().equals("true")){

                    // The adapter and layout manager are set again on every successful load, so a
                    // new date range fully replaces the shown list.
                    adapter=new RedeemedListAdapter(RedeemedListActivity.this,model_array.getResult());
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    // A watcher is added on each successful load; each keystroke passes the whole
                    // current text to the adapter's filter.
                    exp_search.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            adapter.getFilter().filter(s);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                }
                else{
                    // The server's message is shown; the empty-string prefix makes a null message
                    // appear as "null".
                    Toast.makeText(RedeemedListActivity.this, ""+model_array.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Reached on both the success and the message branch, so the dialog never stays up
                // after a parsed reply.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<Data_Model_Array> call, Throwable t) {
                // Shows the throwable's toString, which holds its class and message.
                Toast.makeText(RedeemedListActivity.this, ""+t, Toast.LENGTH_SHORT).show();
                Log.d("TAG", "onFailure: "+t);
                progressDialog.dismiss();
            }
        });

    }

}
