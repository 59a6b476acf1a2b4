/*
 * Builds a new Retrofit client with Gson for the catalog base address on every call; nothing is
 * cached.
 */
package com.fenrotor.music.model;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl("http://music-catalog.example/app/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
