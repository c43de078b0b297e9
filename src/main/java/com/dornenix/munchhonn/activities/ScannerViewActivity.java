/*
 * Runs a ZBar camera scanner inside content_frame. When the scanner yields non-empty contents and
 * GlobalData.scan_from is "filldetails", it calls a check API, and a successful check sets
 * GlobalData.scanned and closes the screen. The SCAN flag marks a check in flight: fillform sets
 * it, the failure paths and onResume clear it, handleResult ignores scans while it is set, and
 * onBackPressed opens MainActivity only while it is false. The camera starts in onResume after a
 * permission check and stops in onPause.
 */
package com.dornenix.munchhonn.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.dornenix.munchhonn.R;
import com.dornenix.munchhonn.apis.Retrofit_Call;
import com.dornenix.munchhonn.datamodels.Data_Model_Array;
import com.dornenix.munchhonn.datamodels.Datamodel;
import com.dornenix.munchhonn.global.Common;
import com.dornenix.munchhonn.global.GlobalData;

import java.util.ArrayList;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Implementing ResultHandler lets the scanner view deliver decoded codes to handleResult once
 * startScannerCamera registers this activity.
 */
public class ScannerViewActivity extends AppCompatActivity implements ZBarScannerView.ResultHandler {
    private Toolbar toolbar;
    private ZBarScannerView mScannerView;
    private ProgressBar progressBtn;
    private LinearLayout progressLayout;
    private ArrayList<Datamodel> dataList;
    /**
     * True from the start of a check request until it fails or gets an unsuccessful reply.
     */
    private boolean SCAN;
/**
 * Request code used with requestPermissions for the camera.
 */
private final static int PERMISSION_REQUEST_CAMERA = 1234;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_view);
        init();
        ViewGroup contentFrame = findViewById(R.id.content_frame);
        // The scanner view is created and attached in onCreate so that it exists before onResume
        // starts the camera.
        mScannerView = new ZBarScannerView(this);
        contentFrame.addView(mScannerView);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; then, with no check pending, MainActivity is
        // started with CLEAR_TOP and this screen is finished.
        super.onBackPressed();
        if(!SCAN){
            Intent intent = new Intent(ScannerViewActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    public void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Scan Card");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow uses the same back logic as the system back key.
                onBackPressed();
            }
        });
        toolbar.setTitleTextColor(ContextCompat.getColor(ScannerViewActivity.this,R.color.white));
        progressLayout=findViewById(R.id.progressLayout);
        dataList=new ArrayList<>();

    }

    @Override
    public void onResume() {
        // Cleared on every resume so scans are accepted again after the screen returns to the
        // foreground.
        SCAN=false;
        super.onResume();
        showCameraPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while paused; onResume starts it again through showCameraPreview.
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        Log.v("RRRRRR1", rawResult.getContents()); // Prints scan results
        Log.v("RRRRRR1", rawResult.getBarcodeFormat().getName()); // Prints the scan format (qrcode, pdf417 etc.)
        // Null or empty contents give an "Invalid Barcode" toast; a valid code while a check is in
        // flight, or from a flow other than "filldetails", is ignored.
        if(rawResult.getContents()!=null && !rawResult.getContents().equals("")){
            if(!SCAN) {
                if (GlobalData.scan_from.equals("filldetails")) {
                    fillform();
                }
            }
        }
        else{
            Toast.makeText(this, "Invalid Barcode", Toast.LENGTH_SHORT).show();
        }

        // Called on every result so the scanner keeps delivering codes to this handler after each
        // scan.
        mScannerView.resumeCameraPreview(this);
    }

    /**
     * Shows the camera preview, or requests camera permission if it isn't granted.
     */
    private void showCameraPreview() {
//        Check whether permission is granted or not
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
//            Camera permission isn't granted, request for permission
            requestCameraPermission();
        } else {
//            Camera permission already present, we can simply show camera preview
            startScannerCamera();
        }
    }

    /**
     * Method that'll requestCameraPermission to start scanning
     */
    private void requestCameraPermission() {
        // True when the user has denied the permission before; an indefinite Snackbar asks again
        // only after the user taps OK.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
//          When permission isn't granted, but we've to explain the user why we need a specific permission
            Snackbar.make(findViewById(R.id.scannerLayout),
                    R.string.camera_access_required,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(ScannerViewActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    PERMISSION_REQUEST_CAMERA);
                        }
                    }).show();
        } else {
            //          Permission to camera has not been granted
            //          Show a snackbar message that Camera is unavailable on the device
            Snackbar.make(findViewById(R.id.scannerLayout),
                    R.string.camera_unavailable,
                    Snackbar.LENGTH_SHORT).show();

//            Request permission,
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
        }

    }

    /**
     * Method that'll start scanner and camera, and hence start scanning result for user
     */
    private void startScannerCamera() {
        // The handler is registered before the camera starts, so the first decoded frame already
        // has a receiver.
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera(); // Start camera on resume
    }

    private void fillform(){
        // Set before the request is queued, so scans arriving while it runs are skipped.
        SCAN=true;
        progressLayout.setVisibility(View.VISIBLE);
        // Sends a fixed center code; the scanned contents are not part of this request.
        Call<Data_Model_Array> call= Retrofit_Call.getApi().checkscanned("bXVuY2hob25uQDIwMjM=");
        Log.d("TAG", "fillform: "+Common.BASE_URL+"qr_code/?center_code=bXVuY2hob25uQDIwMjM=");
        call.enqueue(new Callback<Data_Model_Array>() {
            @Override
            public void onResponse(Call<Data_Model_Array> call, Response<Data_Model_Array> response) {
                Data_Model_Array data_model_array=response.body();
                // A null body (non-2xx reply or empty body) goes through onFailure, which clears
                // SCAN and hides the progress view.
                if(data_model_array==null){
                    onFailure(call, new HttpException(response));
                    return;
                }
                if(data_model_array.getSuccess().equals("true")){
                    // On success the shared flag is set and the screen closes; SCAN stays true, so
                    // no further scan is handled before it closes.
                    GlobalData.scanned=true;
                    finish();


                }
                else{
                    // Cleared so the next scan can start a new check.
                    SCAN=false;
                    Toast.makeText(ScannerViewActivity.this, ""+data_model_array.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Runs on both reply branches so the progress overlay is always hidden after a
                // parsed reply.
                progressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<Data_Model_Array> call, Throwable t) {
                SCAN=false;
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(ScannerViewActivity.this, ""+t, Toast.LENGTH_SHORT).show();

            }
        });

    }
}
