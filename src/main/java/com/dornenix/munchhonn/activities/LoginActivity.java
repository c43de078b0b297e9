/*
 * Signs a stockist in by sending the trimmed username and password to getLogin. On success it
 * writes the first user row's profile to ShareUtils under the GlobalData keys that the other
 * screens read, marks ISLOGIN as TRUE, and opens the dashboard as the root of a new task. A
 * refused login toasts the server's msg and leaves the fields for another try. A network failure
 * or an empty reply toasts the error instead.
 */
package com.dornenix.munchhonn.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dornenix.munchhonn.R;
import com.dornenix.munchhonn.apis.Retrofit_Call;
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

public class LoginActivity extends AppCompatActivity {
    /**
     * Looked up once in onCreate; login reads their current text on each click.
     */
    private EditText ed_username, ed_password;
    private ProgressDialog progressDialog;
    private ShareUtils shareUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ed_username = findViewById(R.id.ed_username);
        ed_password = findViewById(R.id.ed_password);
        Button btnLogin = findViewById(R.id.btnLogin);
        progressDialog = new Global_Methods().Loading_Show(LoginActivity.this);
        shareUtils = new ShareUtils(getApplicationContext());

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    private void login() {
        String username = ed_username.getText().toString().trim();
        String password = ed_password.getText().toString().trim();
        // Checked in order, username first, so a single toast names the first missing field.
        if (username.equals("")) {
            Toast.makeText(this, "Please Enter Username", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.equals("")) {
            Toast.makeText(this, "Please Enter Password", Toast.LENGTH_SHORT).show();
            return;
        }

        // The non-cancelable dialog blocks repeated taps until either callback dismisses it.
        progressDialog.show();
        Call<Data_Model_Array> call = Retrofit_Call.getApi().getLogin(Common.API_KEY, username, password);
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
                    // Only the first row of data is read, so a success reply must carry at least
                    // one user row.
                    Datamodel user = model_array.getData().get(0);
                    // sp_USERID is the id that every later request sends; sp_center receives the
                    // username, which the dashboard and the participant form show as the center.
                    shareUtils.saveString(GlobalData.sp_USERID, user.getUserid());
                    shareUtils.saveString(GlobalData.sp_center, user.getUsername());
                    shareUtils.saveString(GlobalData.sp_mobile, user.getMobile());
                    shareUtils.saveString(GlobalData.sp_stockies_mobile, user.getStockies_mobile());
                    shareUtils.saveString(GlobalData.sp_super_stockiest, user.getSuper_stockiest());
                    shareUtils.saveString(GlobalData.sp_sale_beat, user.getSale_beat());
                    shareUtils.saveString(GlobalData.sp_sale_person, user.getSale_person());
                    shareUtils.saveString(GlobalData.sp_sales_office, user.getSales_office());
                    // This is a literal key, not a GlobalData constant, so any reader of the login
                    // state must use the same "ISLOGIN" and "TRUE" strings.
                    shareUtils.saveString("ISLOGIN", "TRUE");

                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    // CLEAR_TASK with NEW_TASK drops this screen and everything beneath it, so
                    // Back from the dashboard leaves the app instead of returning here; finish()
                    // ends this activity as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    // String concatenation turns a missing msg into the text "null" rather than
                    // throwing.
                    Toast.makeText(LoginActivity.this, "" + model_array.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Data_Model_Array> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(LoginActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
