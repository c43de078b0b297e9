/*
 * Sends the user on launch to MainActivity when the shared preference "ISLOGIN" holds "TRUE", and
 * to LoginActivity otherwise.
 */
package com.dornenix.munchhonn.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dornenix.munchhonn.R;
import com.dornenix.munchhonn.global.ShareUtils;

public class SplashActivity extends AppCompatActivity {
    private ShareUtils shareUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        init();
    }

    private void init() {
        shareUtils=new ShareUtils(getApplicationContext());
        if(shareUtils.getStringData("ISLOGIN").equals("TRUE")){
            Intent intent=new Intent(SplashActivity.this,MainActivity.class);
            // CLEAR_TASK with NEW_TASK starts the target in a cleared task, so this splash screen
            // is not left in the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }else{
            Intent intent=new Intent(SplashActivity.this,LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
