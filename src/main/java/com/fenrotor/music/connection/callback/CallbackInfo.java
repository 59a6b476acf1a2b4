/*
 * Receives the outcome of a channel-info request: the parsed response, or a failure.
 */
package com.fenrotor.music.connection.callback;

import com.fenrotor.music.connection.responses.ResponseInfo;

public interface CallbackInfo {

    void onComplete(ResponseInfo responseInfo);

    void onFailed();
}
