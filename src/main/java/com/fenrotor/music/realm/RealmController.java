/*
 * Caches one channel record in Realm's default database. addInfo copies a fetched Info into a
 * RealmInfo and replaces any earlier record within one transaction. getInfo returns the first
 * stored record, or null when there is none. The Context argument is never used.
 */
package com.fenrotor.music.realm;

import android.content.Context;

import com.fenrotor.music.model.Info;
import com.fenrotor.music.realm.table.RealmInfo;

import io.realm.Realm;

public class RealmController {

    private Realm realm;

    public RealmController(Context context) {
        realm = Realm.getDefaultInstance();
    }

    public RealmInfo addInfo(Info info) {
        RealmInfo realmInfo = new RealmInfo();
        // info.snippet and info.statistics must not be null. A field missing from the JSON is
        // stored as null.
        realmInfo.title = info.snippet.title;
        realmInfo.description = info.snippet.description;
        realmInfo.subscriberCount = info.statistics.subscriberCount;
        realmInfo.videoCount = info.statistics.videoCount;
        realm.beginTransaction();
        // Deleting first keeps at most one RealmInfo, so findFirst in getInfo sees the latest
        // record.
        realm.delete(RealmInfo.class);
        realmInfo = realm.copyToRealm(realmInfo);
        realm.commitTransaction();
        return realmInfo;
    }

    public RealmInfo getInfo() {
        return realm.where(RealmInfo.class).findFirst();
    }
}
