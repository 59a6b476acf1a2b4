/*
 * Gson shape of a YouTube channel item. Its counts stay strings, as the API sends them, and
 * Snippet is reused by other models.
 */
package com.fenrotor.music.model;

public class Info {

    public Snippet snippet;
    public Statistics statistics;

    public static class Snippet {
        public String title;
        public String description;
    }

    public static class Statistics {
        public String subscriberCount;
        public String videoCount;
    }
}
