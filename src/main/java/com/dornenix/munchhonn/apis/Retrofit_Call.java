package com.dornenix.munchhonn.apis;

import android.os.Handler;
import android.os.Looper;

import com.dornenix.munchhonn.global.Common;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Api_Interface service on Common.BASE_URL as it stands at each call. Callbacks run on
 * the main thread, where the screens touch their views.
 */
public class Retrofit_Call {

    public static Api_Interface getApi() {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(Common.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build()
                .create(Api_Interface.class);
    }
}
