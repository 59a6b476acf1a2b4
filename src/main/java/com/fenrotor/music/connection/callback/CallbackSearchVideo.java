/*
 * Receives the outcome of a video search: the parsed response page, or a failure.
 */
package com.fenrotor.music.connection.callback;

import com.fenrotor.music.connection.responses.ResponseSearchVideo;

public interface CallbackSearchVideo {
    void onComplete(ResponseSearchVideo responseSearchVideo);

    void onFailed();
}
