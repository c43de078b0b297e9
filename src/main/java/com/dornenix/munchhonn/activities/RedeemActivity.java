/*
 * Redeems a gift. On creation it asks getgift for the current gift and keeps its id. A tap on the
 * image opens the camera, and the returned bitmap is written as a JPEG into the cache directory
 * and then previewed. Submit requires that saved file and sends it to redeemnow as a multipart
 * "image" part, along with its file name as text, the stored user id, redeem_id and gift_id. The
 * server's msg is toasted, and a success closes the screen.
 */
package com.dornenix.munchhonn.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dornenix.munchhonn.apis.Retrofit_Call;
import com.dornenix.munchhonn.databinding.ActivityRedeemBinding;
import com.dornenix.munchhonn.datamodels.Data_Model_Array;
import com.dornenix.munchhonn.datamodels.Datamodel;
import com.dornenix.munchhonn.global.Common;
import com.dornenix.munchhonn.global.GlobalData;
import com.dornenix.munchhonn.global.Global_Methods;
import com.dornenix.munchhonn.global.ShareUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Hands a gift over for the participant in the extra "redeem_id": the camera's photo of the
 * handover goes to the server with the ids.
 */
public class RedeemActivity extends AppCompatActivity {
    private static final int REQUEST_PHOTO = 1;
    private ActivityRedeemBinding binding;
    private ProgressDialog progressDialog;
    private ShareUtils shareUtils;
    /**
     * redeem_id comes from the launching intent; gift_id is filled from getgift's reply and stays
     * null until that reply arrives.
     */
    private String redeem_id, gift_id;
    /**
     * Set only after a photo has been written to disk; submit refuses to send while it is null.
     */
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedeemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new Global_Methods().Loading_Show(RedeemActivity.this);
        shareUtils = new ShareUtils(getApplicationContext());
        redeem_id = getIntent().getStringExtra("redeem_id");

        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        // getgift runs without the loading dialog, so the user can take the photo while the gift
        // is still loading.
        getgift();
    }

    private void getgift() {
        Retrofit_Call.getApi().getgift(Common.API_KEY).enqueue(new Callback<Data_Model_Array>() {
            @Override
            public void onResponse(Call<Data_Model_Array> call, Response<Data_Model_Array> response) {
                Data_Model_Array model_array = response.body();
                if (model_array == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (model_array.getSuccess().equals("true")) {
                    // Only the first gift row is used: its id goes into the redeem request and its
                    // name is shown.
                    Datamodel gift = model_array.getData().get(0);
                    gift_id = gift.getGift_id();
                    binding.giftName.setText(gift.getGift_name());
                } else {
                    Toast.makeText(RedeemActivity.this, "" + model_array.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Data_Model_Array> call, Throwable t) {
                Toast.makeText(RedeemActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The camera hands back its picture as the "data" extra. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, another request code or missing data returns early and leaves any
        // earlier photo in place.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        // The name is built from redeem_id; for id "42" it is redeem_42.jpg, so a retake for the
        // same participant overwrites the previous file in the cache directory.
        File file = new File(getCacheDir(), "redeem_" + redeem_id + ".jpg");
        // try-with-resources closes the stream on both success and failure; the JPEG is written at
        // quality 90 of 100.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show();
            // On a write error, photo keeps its previous value and the preview is left unchanged.
            return;
        }
        // Assigned only after the write succeeded, so submit never sends a half-written file.
        photo = file;
        binding.img.setImageBitmap(bitmap);
    }

    private void submit() {
        if (photo == null) {
            Toast.makeText(this, "Please Take Photo", Toast.LENGTH_SHORT).show();
            return;
        }

        progressDialog.show();
        // The form part is named "image" and carries the file as image/jpeg under its own name;
        // the part name is what the server reads the upload by.
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", photo.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), photo));
        // The same file name is sent again as a plain-text part, alongside the upload itself.
        RequestBody file = RequestBody.create(MediaType.parse("text/plain"), photo.getName());
        // Arguments follow the redeemnow order: key, user id, redeem_id, gift_id, image part, name
        // part.
        Call<Data_Model_Array> call = Retrofit_Call.getApi().redeemnow(Common.API_KEY,
                shareUtils.getStringData(GlobalData.sp_USERID), redeem_id, gift_id, image, file);
        call.enqueue(new Callback<Data_Model_Array>() {
            @Override
            public void onResponse(Call<Data_Model_Array> call, Response<Data_Model_Array> response) {
                progressDialog.dismiss();
                Data_Model_Array model_array = response.body();
                if (model_array == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The msg is toasted whatever the outcome; only success closes the screen, so
                // after a refusal the photo remains and the user can submit again.
                Toast.makeText(RedeemActivity.this, "" + model_array.getMsg(), Toast.LENGTH_SHORT).show();
                if (model_array.getSuccess().equals("true")) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Data_Model_Array> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(RedeemActivity.this, "" + t, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
