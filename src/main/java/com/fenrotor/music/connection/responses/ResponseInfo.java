/*
 * Parsed body of a channel-info request, with matching channels in items.
 */
package com.fenrotor.music.connection.responses;

import com.fenrotor.music.model.Info;

import java.io.Serializable;
import java.util.List;

public class ResponseInfo implements Serializable{

    public List<Info> items;
}
