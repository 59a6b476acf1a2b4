/*
 * One catalog entry with its title, cover and link, filled by Gson through the private fields and
 * exposed read-only.
 */
package com.fenrotor.music.model;

public class Devdata {

    private String title;
    private String cover;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getLink() {
        return link;
    }
}
