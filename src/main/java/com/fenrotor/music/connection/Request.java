/*
 * Wraps the Retrofit API interface, built with Gson against BASE_URL. getInfo asks for the
 * configured channel with the API key and hands the result to a CallbackInfo once the asynchronous
 * call ends.
 */
package com.fenrotor.music.connection;

import com.fenrotor.music.connection.callback.CallbackInfo;
import com.fenrotor.music.connection.responses.ResponseInfo;
import com.fenrotor.music.data.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Request {

    /**
     * Each Request builds its own client. ApiTest reads this private field by reflection under the
     * name "api".
     */
    private API api = new Retrofit.Builder()
            .baseUrl(Constant.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(API.class);

    public void getInfo(final CallbackInfo callback) {
        api.getInfo(Constant.CHANNEL_ID, Constant.API_KEY).enqueue(new Callback<ResponseInfo>() {
            @Override
            public void onResponse(Call<ResponseInfo> call, Response<ResponseInfo> response) {
                // Retrofit calls onResponse for any HTTP status, and body() is null for a non-2xx
                // reply, so onComplete can receive null.
                callback.onComplete(response.body());
            }

            @Override
            public void onFailure(Call<ResponseInfo> call, Throwable t) {
                // Reached on network or conversion errors.
                callback.onFailed();
            }
        });
    }
}
