/*
 * Receives the outcome of a channel-info load: the stored record, or failure.
 */
package com.fenrotor.music.utils;

import com.fenrotor.music.realm.table.RealmInfo;

public interface OnLoadInfoFinished {

    void onComplete(RealmInfo realmInfo);

    void onFailed();
}
