/*
 * Declares the HTTP endpoints the app calls through Retrofit, each returning a Call whose reply
 * body is parsed into Data_Model_Array. Nothing is sent until the caller runs execute or enqueue
 * on that Call. Paths are resolved against the base URL of the Retrofit instance that creates this
 * interface. Every argument goes into the URL query string, except the two multipart parts of
 * redeemnow.
 */
package com.dornenix.munchhonn.apis;

import com.dornenix.munchhonn.datamodels.Data_Model_Array;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api_Interface {
    /**
     * Unlike every other endpoint here, this one uses a path outside mobile_app_api and sends only
     * center_code, with no api_key.
     */
    @GET("qr_code/")
    Call<Data_Model_Array> checkscanned(
            @Query("center_code") String code
    );

    @GET("mobile_app_api/insert_data.php")
    Call<Data_Model_Array> adddetails(
            @Query("api_key") String api_key,
            @Query("userid") String userid,
            @Query("points") String points,
            @Query("name") String name,
            @Query("phone") String phone,
            @Query("parents") String parents,
            @Query("address") String address
    );

    /**
     * The body is multipart while the four ids still travel as query parameters. The image part is
     * declared without a name, so the MultipartBody.Part passed in must carry its own form name.
     * The RequestBody is sent under the part name file.
     */
    @Multipart
    @POST("mobile_app_api/redeem_data.php")
    Call<Data_Model_Array> redeemnow(
            @Query("api_key") String api_key,
            @Query("userid") String userid,
            @Query("redeem_id") String redeem_id,
            @Query("gift_id") String giftid,
            @Part MultipartBody.Part image,
            @Part("file") RequestBody file

    );

    @GET("mobile_app_api/get_gift.php")
    Call<Data_Model_Array> getgift(
            @Query("api_key") String api_key
    );

    @GET("mobile_app_api/login_master.php")
    Call<Data_Model_Array> getLogin(
            @Query("api_key") String api_key,
            @Query("username") String username,
            @Query("password") String password

    );
    /**
     * findbymobile, getredeemedlist and getredeemlist all request get_data.php, and their requests
     * differ only in which query parameters they carry.
     */
    @GET("mobile_app_api/get_data.php")
    Call<Data_Model_Array> findbymobile(
            @Query("api_key") String api_key,
            @Query("userid") String userid,
            @Query("mobile") String mob

    );
    /**
     * The date bounds are sent as plain strings under the keys from_data and to_data, so their
     * format is whatever the caller builds.
     */
    @GET("mobile_app_api/get_data.php")
    Call<Data_Model_Array> getredeemedlist(
            @Query("api_key") String api_key,
            @Query("userid") String userid,
            @Query("status") String status,
            @Query("from_data") String fdate,
            @Query("to_data") String tdate
    );
    @GET("mobile_app_api/get_data.php")
    Call<Data_Model_Array> getredeemlist(
            @Query("api_key") String api_key,
            @Query("userid") String userid
    );

    @GET("mobile_app_api/home.php")
    Call<Data_Model_Array> gethomedata(
            @Query("api_key") String api_key,
            @Query("userid") String userid
    );


}
