/*
 * One search result, holding the matched video's id and its snippet text.
 */
package com.fenrotor.music.model;

public class SearchItemModel {

    public Id id;
    public Info.Snippet snippet;

    public static class Id {
        public String videoId;
    }
}
