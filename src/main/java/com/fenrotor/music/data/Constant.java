/*
 * Holds the YouTube Data API base address, channel id and key, plus the attempt limit for each
 * channel-info load.
 */
package com.fenrotor.music.data;

public class Constant {

    /**
     * MainTest expects three failed attempts before onFailed.
     */
    public static final int MAX_RETRY_INFO = 3;

    public static final String BASE_URL = "https://www.googleapis.com/youtube/v3/";

    // Placeholders: put the channel's id and a YouTube Data API key here.
    public static final String API_KEY = "YOUR_API_KEY";

    public static final String CHANNEL_ID = "YOUR_CHANNEL_ID";
}
