/*
 * One page of video search results, plus the token used to request the next page.
 */
package com.fenrotor.music.connection.responses;

import com.fenrotor.music.model.SearchItemModel;

import java.io.Serializable;
import java.util.List;

/**
 * Response Search Video
 */

public class ResponseSearchVideo implements Serializable{

    public String nextPageToken;

    public List<SearchItemModel> items;
}
