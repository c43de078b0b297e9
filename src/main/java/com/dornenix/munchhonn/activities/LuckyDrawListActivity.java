/*
 * Lists draw results for the signed-in user. On creation it fetches the same gethomedata reply
 * that the dashboard uses and hands its drawresult list to LuckyDrawListAdapter. The request runs
 * once per creation, not on resume, so the list reflects the moment the screen opened. A refused
 * reply toasts its msg and leaves the list empty.
 */
package com.dornenix.munchhonn.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dornenix.munchhonn.R;
import com.dornenix.munchhonn.adapters.LuckyDrawListAdapter;
import com.dornenix.munchhonn.apis.Retrofit_Call;
import com.dornenix.munchhonn.databinding.ActivityLuckyDrawListBinding;
import com.dornenix.munchhonn.datamodels.Data_Model_Array;
import com.dornenix.munchhonn.global.Common;
import com.dornenix.munchhonn.global.GlobalData;
import com.dornenix.munchhonn.global.Global_Methods;
import com.dornenix.munchhonn.global.ShareUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class LuckyDrawListActivity extends AppCompatActivity {
    private ActivityLuckyDrawListBinding binding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLuckyDrawListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Makes the toolbar the action bar, titled "Lucky Draw", with a back arrow that calls
        // onBackPressed.
        Global_Methods.setToolbar(LuckyDrawListActivity.this, "Lucky Draw", findViewById(R.id.toolbar));
        progressDialog = new Global_Methods().Loading_Show(LuckyDrawListActivity.this);
        // The layout manager is set up front because the adapter only arrives later, inside the
        // asynchronous callback.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        progressDialog.show();
        // The user id that login stored; a fresh ShareUtils is created just for this one read.
        String userid = new ShareUtils(getApplicationContext()).getStringData(GlobalData.sp_USERID);
        Call<Data_Model_Array> call = Retrofit_Call.getApi().gethomedata(Common.API_KEY, userid);
        call.enqueue(new Callback<Data_Model_Array>() {
            @Override
            public void onResponse(Call<Data_Model_Array> call, Response<Data_Model_Array> response) {
                progressDialog.dismiss();
                Data_Model_Array model_array = response.body();
                // A null body means a non-2xx or empty reply; it is sent through onFailure so the
                // dialog closes and the HTTP error is toasted.
                if (model_array == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (model_array.getSuccess().equals("true")) {
                    // The adapter is attached only on success; until then the RecyclerView has
                    // none and shows nothing.
                    binding.recyclerView.setAdapter(new LuckyDrawListAdapter(LuckyDrawListActivity.this, model_array.getDrawresult()));
                } else {
                    Toast.makeText(LuckyDrawListActivity.this, "" + model_array.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Data_Model_Array> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(LuckyDrawListActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
