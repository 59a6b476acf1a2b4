/*
 * Gson wrapper for a catalog reply whose devdata array holds Devdata entries.
 */
package com.fenrotor.music.model;

public class JSONReq {

    private Devdata[] devdata;

    public Devdata[] getDevdata() {
        return devdata;
    }
}
