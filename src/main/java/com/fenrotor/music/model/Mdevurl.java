/*
 * Gson holder for the single devurl string read from devurl.json.
 */
package com.fenrotor.music.model;

public class Mdevurl {

    private String devurl;

    public String getDevurl() {
        return devurl;
    }
}
