/*
 * One page of playlists or playlist videos, plus the token for the next page.
 */
package com.fenrotor.music.connection.responses;

import com.fenrotor.music.model.Video;

import java.io.Serializable;
import java.util.List;

public class ResponseVideos implements Serializable{

    public String nextPageToken;

    public List<Video> items;
}
