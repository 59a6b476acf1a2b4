/*
 * Receives the outcome of a playlist or video listing request, or its failure.
 */
package com.fenrotor.music.connection.callback;

import com.fenrotor.music.connection.responses.ResponseVideos;

public interface CallbackVideo {
    void onComplete(ResponseVideos responseVideos);

    void onFailed();
}
