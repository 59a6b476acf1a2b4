/*
 * Declares the Retrofit GET calls for channel info, a channel's playlists, a playlist's items and
 * a video search. Each call sends an API key as the key query parameter. The paged calls take
 * maxResults and a pageToken; Retrofit leaves out query parameters whose value is null, so passing
 * null asks for the first page.
 */
package com.fenrotor.music.connection;

import com.fenrotor.music.connection.responses.ResponseInfo;
import com.fenrotor.music.connection.responses.ResponseSearchVideo;
import com.fenrotor.music.connection.responses.ResponseVideos;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface API {

    /**
     * The part value is already URL-encoded, with %2C standing for a comma between the requested
     * sections.
     */
    @GET("channels?part=snippet%2CbrandingSettings%2Cstatistics")
    Call<ResponseInfo> getInfo(
            @Query("id") String channelId,
            @Query("key") String key
    );

    @GET("playlists?part=snippet%2CcontentDetails")
    Call<ResponseVideos> getPlaylist(
            @Query("channelId") String channelId,
            @Query("maxResults") int maxResults,
            @Query("pageToken") String pageToken,
            @Query("key") String key
    );


    @GET("playlistItems?part=snippet%2CcontentDetails")
    Call<ResponseVideos> getVideos(@Query("maxResults") int maxResults,
                                   @Query("pageToken") String pageToken,
                                   @Query("playlistId") String playlistId,
                                   @Query("key") String key
    );


    /**
     * The fixed query limits results to videos and sorts them by title.
     */
    @GET("search?part=snippet&order=title&type=video")
    Call<ResponseSearchVideo> searchVideo(@Query("channelId") String channelId,
                                          @Query("q") String q,
                                   @Query("pageToken") String pageToken,
                                   @Query("maxResults") int maxResults,
                                   @Query("key") String key
    );

}
