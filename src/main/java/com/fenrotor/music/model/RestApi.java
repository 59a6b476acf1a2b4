/*
 * Retrofit endpoints: devurl.json yields an Mdevurl, and {devid}.json, with the given id put in,
 * yields a JSONReq.
 */
package com.fenrotor.music.model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RestApi {

    @GET("devurl.json")
    Call<Mdevurl> getJSONDevurl();

    @GET("{devid}.json")
    Call<JSONReq> getJSONDevdata(@Path("devid") String devid);
}
