/*
 * Realm record of the cached channel title, description and both counts as text.
 */
package com.fenrotor.music.realm.table;

import io.realm.RealmObject;

public class RealmInfo extends RealmObject {

    public String title;
    public String description;
    public String subscriberCount;
    public String videoCount;
}
