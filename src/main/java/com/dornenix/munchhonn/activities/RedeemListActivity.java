/*
 * Shows the result rows of the getredeemlist reply for the stored user id, using
 * RedeemListAdapter. onCreate only builds the binding, the loading dialog and the layout manager.
 * The request itself runs on each resume, and each successful reply replaces the adapter
 * wholesale. A refused reply toasts its msg and keeps whatever adapter was already set.
 */
package com.dornenix.munchhonn.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dornenix.munchhonn.adapters.RedeemListAdapter;
import com.dornenix.munchhonn.apis.Retrofit_Call;
import com.dornenix.munchhonn.databinding.ActivityRedeemListBinding;
import com.dornenix.munchhonn.datamodels.Data_Model_Array;
import com.dornenix.munchhonn.global.Common;
import com.dornenix.munchhonn.global.GlobalData;
import com.dornenix.munchhonn.global.Global_Methods;
import com.dornenix.munchhonn.global.ShareUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RedeemListActivity extends AppCompatActivity {
    private ActivityRedeemListBinding binding;
    private ProgressDialog progressDialog;
    private ShareUtils shareUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedeemListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new Global_Methods().Loading_Show(RedeemListActivity.this);
        shareUtils = new ShareUtils(getApplicationContext());
        // Set once here; the adapters set later on each resume reuse this layout manager.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    /** Loads the list each time the screen shows, so a redeem made meanwhile is seen. */
    @Override
    protected void onResume() {
        super.onResume();
        // The blocking dialog is shown on every resume, including a return from a redeem.
        progressDialog.show();
        Call<Data_Model_Array> call = Retrofit_Call.getApi().getredeemlist(Common.API_KEY, shareUtils.getStringData(GlobalData.sp_USERID));
        call.enqueue(new Callback<Data_Model_Array>() {
            @Override
            public void onResponse(Call<Data_Model_Array> call, Response<Data_Model_Array> response) {
                progressDialog.dismiss();
                Data_Model_Array model_array = response.body();
                // A null body means a non-2xx or empty reply; it goes through onFailure, which
                // dismisses the dialog and toasts the HTTP error.
                if (model_array == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (model_array.getSuccess().equals("true")) {
                    // This list reads the reply's result field, unlike the draw lists, which read
                    // drawresult.
                    binding.recyclerView.setAdapter(new RedeemListAdapter(RedeemListActivity.this, model_array.getResult()));
                } else {
                    Toast.makeText(RedeemListActivity.this, "" + model_array.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Data_Model_Array> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(RedeemListActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
