/*
 * The dashboard after login shows the stored stockist name and mobile and offers buttons for the
 * lucky draw, redeemed and redeem lists, plus a scan. Each time it resumes, it refetches
 * gethomedata, fills the five counters from the first total row, and feeds drawresult to the
 * auto-cycling slider. A scan runs through ScannerViewActivity with GlobalData.scan_from set to
 * "filldetails". When the scanner returns, the participant form opens only if GlobalData.scanned
 * is set.
 */
package com.dornenix.munchhonn.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dornenix.munchhonn.adapters.SliderAdapter;
import com.dornenix.munchhonn.apis.Retrofit_Call;
import com.dornenix.munchhonn.databinding.ActivityMainBinding;
import com.dornenix.munchhonn.datamodels.Data_Model_Array;
import com.dornenix.munchhonn.datamodels.Datamodel;
import com.dornenix.munchhonn.global.Common;
import com.dornenix.munchhonn.global.GlobalData;
import com.dornenix.munchhonn.global.Global_Methods;
import com.dornenix.munchhonn.global.ShareUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    /**
     * Matched in onActivityResult; its value only needs to differ from this activity's other
     * request codes.
     */
    private static final int REQUEST_SCAN = 1;
    private ActivityMainBinding binding;
    private ShareUtils shareUtils;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        shareUtils = new ShareUtils(getApplicationContext());
        progressDialog = new Global_Methods().Loading_Show(MainActivity.this);

        // sp_center holds the username saved at login, shown here as the stockist's name.
        binding.tvStockiest.setText(shareUtils.getStringData(GlobalData.sp_center));
        binding.tvStockiestMob.setText(shareUtils.getStringData(GlobalData.sp_mobile));

        binding.btnLuckdrawList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, LuckyDrawListActivity.class));
            }
        });
        // btnRedeemedList opens RedeemedListActivity, while btnredeemlist below opens
        // RedeemListActivity; the two ids are easy to confuse.
        binding.btnRedeemedList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, RedeemedListActivity.class));
            }
        });
        binding.btnredeemlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, RedeemListActivity.class));
            }
        });
        binding.btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both globals are set before launch; clearing scanned means a flag left by an
                // earlier scan cannot open the form after this scan is abandoned.
                GlobalData.scan_from = "filldetails";
                GlobalData.scanned = false;
                startActivityForResult(new Intent(MainActivity.this, ScannerViewActivity.class), REQUEST_SCAN);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate reloads the counters and slider after every return,
        // for example after a participant has been saved in the form.
        gethomedata();
    }

    /** The scanner sets GlobalData.scanned once the server has accepted the card. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so only the flag decides: a scanner that sets scanned and
        // then returns through Back still opens the form.
        if (requestCode == REQUEST_SCAN && GlobalData.scanned) {
            startActivity(new Intent(MainActivity.this, FillDetailsActivity.class));
        }
    }

    private void gethomedata() {
        // Because onResume calls this method on every return, the blocking dialog appears each
        // time the dashboard comes back into view.
        progressDialog.show();
        Call<Data_Model_Array> call = Retrofit_Call.getApi().gethomedata(Common.API_KEY, shareUtils.getStringData(GlobalData.sp_USERID));
        call.enqueue(new Callback<Data_Model_Array>() {
            @Override
            public void onResponse(Call<Data_Model_Array> call, Response<Data_Model_Array> response) {
                progressDialog.dismiss();
                Data_Model_Array model_array = response.body();
                if (model_array == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (model_array.getSuccess().equals("true")) {
                    // The counters come from the first row of total; each value is a string set
                    // directly on its TextView with no parsing.
                    Datamodel counts = model_array.getTotal().get(0);
                    binding.totalEnrollCard.setText(counts.getTotal_enroll_card());
                    binding.tvNoOfParticipant.setText(counts.getNo_of_participant());
                    binding.tvGiftReedemed.setText(counts.getGift_reedemed());
                    binding.tvPendingGift.setText(counts.getPending_gift());
                    binding.tvLuckyDraw.setText(counts.getLucky_draw());
                    binding.slider.setSliderAdapter(new SliderAdapter(MainActivity.this, model_array.getDrawresult()));
                    // A new adapter is built on each refresh, and auto-cycling is restarted on it.
                    binding.slider.startAutoCycle();
                } else {
                    Toast.makeText(MainActivity.this, "" + model_array.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Data_Model_Array> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(MainActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
