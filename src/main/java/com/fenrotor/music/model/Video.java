/*
 * A playlist or playlist item, whose contentDetails carries a video id or an item count.
 */
package com.fenrotor.music.model;

public class Video {

    public String id;
    public Info.Snippet snippet;
    public ContentDetails contentDetails;

    public static class ContentDetails {
        public String videoId;
        public int itemCount;
    }
}
