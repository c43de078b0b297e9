/*
 * Shows the stockist profile that login stored in ShareUtils and, on Save, sends the participant's
 * entries through adddetails under the stored user id. Name and phone must be non-empty after
 * trimming, while parents and address may be blank. The server's msg is toasted for any parsed
 * reply. Only a success of "true" clears GlobalData.scanned and closes the screen, so a refused
 * entry stays on screen for correction.
 */
package com.dornenix.munchhonn.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dornenix.munchhonn.apis.Retrofit_Call;
import com.dornenix.munchhonn.databinding.ActivityFillDetailsBinding;
import com.dornenix.munchhonn.datamodels.Data_Model_Array;
import com.dornenix.munchhonn.global.Common;
import com.dornenix.munchhonn.global.GlobalData;
import com.dornenix.munchhonn.global.Global_Methods;
import com.dornenix.munchhonn.global.ShareUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The participant form that follows a checked scan: the stockist's profile, and the participant's
 * points, name, phone, parents and address sent to the server.
 */
public class FillDetailsActivity extends AppCompatActivity {
    private ActivityFillDetailsBinding binding;
    private ShareUtils shareUtils;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFillDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shareUtils = new ShareUtils(getApplicationContext());
        // Built once and reused by every save; it is not cancelable, so the user waits until one
        // of the two callbacks dismisses it.
        progressDialog = new Global_Methods().Loading_Show(FillDetailsActivity.this);

        // The login screen writes these six values to ShareUtils; sp_center holds the login's
        // username, so the center field shows that name.
        binding.center.setText(shareUtils.getStringData(GlobalData.sp_center));
        binding.saleBeat.setText(shareUtils.getStringData(GlobalData.sp_sale_beat));
        binding.salePerson.setText(shareUtils.getStringData(GlobalData.sp_sale_person));
        binding.salesOffice.setText(shareUtils.getStringData(GlobalData.sp_sales_office));
        binding.superStockiest.setText(shareUtils.getStringData(GlobalData.sp_super_stockiest));
        binding.superStockiestMob.setText(shareUtils.getStringData(GlobalData.sp_stockies_mobile));

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    private void save() {
        // Trimming first means a name made only of spaces counts as empty and is refused, and the
        // sent values carry no surrounding blanks.
        String name = binding.edName.getText().toString().trim();
        String phone = binding.edPhone.getText().toString().trim();
        if (name.equals("")) {
            Toast.makeText(this, "Please Enter Name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phone.equals("")) {
            Toast.makeText(this, "Please Enter Phone", Toast.LENGTH_SHORT).show();
            return;
        }

        // Shown before the call is queued and dismissed in both callbacks, so every way out of the
        // request hides it.
        progressDialog.show();
        // Arguments follow the adddetails order: key, user id, points, name, phone, parents,
        // address. Points are sent as whatever text tvPoints holds at this moment.
        Call<Data_Model_Array> call = Retrofit_Call.getApi().adddetails(Common.API_KEY,
                shareUtils.getStringData(GlobalData.sp_USERID), binding.tvPoints.getText().toString().trim(), name, phone,
                binding.edParents.getText().toString().trim(), binding.edAddress.getText().toString().trim());
        call.enqueue(new Callback<Data_Model_Array>() {
            @Override
            public void onResponse(Call<Data_Model_Array> call, Response<Data_Model_Array> response) {
                progressDialog.dismiss();
                Data_Model_Array model_array = response.body();
                // Retrofit gives a null body for a non-2xx reply or an empty one; handing an
                // HttpException to onFailure reuses its dismiss-and-toast path, so a 500 shows
                // "retrofit2.HttpException: HTTP 500" and the status text.
                if (model_array == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Toast.makeText(FillDetailsActivity.this, "" + model_array.getMsg(), Toast.LENGTH_SHORT).show();
                if (model_array.getSuccess().equals("true")) {
                    // Resets the shared scan flag so that it no longer reports an accepted card
                    // once this participant is saved.
                    GlobalData.scanned = false;
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Data_Model_Array> call, Throwable t) {
                progressDialog.dismiss();
                // "" + t gives the throwable's toString, its class name followed by its message.
                Toast.makeText(FillDetailsActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
