/*
 * Starts the app: sets the default Realm configuration, then fetches channel info with a bounded
 * number of attempts. loadChannelInfo counts attempts in retry_index and, after a failure or empty
 * response, tries again 500 ms later until Constant.MAX_RETRY_INFO is reached. The first returned
 * item is stored through RealmController and passed to the single registered listener.
 * on_request_info is true only while a request is outstanding and is false during the delay
 * between attempts.
 */
package com.fenrotor.music.data;

import android.app.Application;
import android.os.Handler;

import com.fenrotor.music.connection.Request;
import com.fenrotor.music.connection.callback.CallbackInfo;
import com.fenrotor.music.connection.responses.ResponseInfo;
import com.fenrotor.music.realm.RealmController;
import com.fenrotor.music.realm.table.RealmInfo;
import com.fenrotor.music.utils.OnLoadInfoFinished;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ThisApplication extends Application{

    private static ThisApplication mInstance;

    private Request request;
    private RealmController realmController;

    private OnLoadInfoFinished onLoadInfoFinished;

    private int retry_index = 0;
    private boolean on_request_info = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance works for code that runs during the rest of startup.
        mInstance = this;

        // Realm
        RealmConfiguration config = new RealmConfiguration.Builder(this)
                .name("youtubers.realm")
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build();
        // The configuration above, with deleteRealmIfMigrationNeeded, drops stored data when the
        // schema version differs instead of migrating it.
        Realm.setDefaultConfiguration(config);

        // Request
        request = new Request();

        realmController = new RealmController(this);

        // Load Channel information
        loadChannelInfo();
    }

    public static synchronized ThisApplication getInstance() {
        return mInstance;
    }

    public void retryLoadChannelInfo(){
        // Resetting the counter gives a new, full set of attempts.
        retry_index = 0;
        loadChannelInfo();
    }

    private void loadChannelInfo(){

        on_request_info = true;

        // With a limit of N, attempts run while retry_index is 0 to N-1, so N requests are sent,
        // and the next call reports failure.
        if (retry_index >= Constant.MAX_RETRY_INFO){
            on_request_info = false;
            if(onLoadInfoFinished != null) onLoadInfoFinished.onFailed();
            return;
        }else retry_index++;

        request.getInfo(new CallbackInfo() {
            @Override
            public void onComplete(ResponseInfo data) {
                on_request_info = false;

                // Only the first item is stored and reported; an empty list is treated like a
                // failure and retried.
                if(data != null && data.items.size() > 0){
                    RealmInfo realmInfo = realmController.addInfo(data.items.get(0));
                    if(onLoadInfoFinished != null) onLoadInfoFinished.onComplete(realmInfo);
                }else delayLoadChannelInfo();
            }

            @Override
            public void onFailed() {
                on_request_info = false;
                delayLoadChannelInfo();
            }
        });

    }

    private void delayLoadChannelInfo(){
        // The counter is not reset here, so delayed attempts still count toward the limit.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadChannelInfo();
            }
        }, 500);
    }

    /**
     * Only one listener is kept, and setting a new one replaces the old one; a result that arrives
     * before a listener is set is not delivered.
     */
    public void setOnLoadInfoFinished(OnLoadInfoFinished onLoadInfoFinished) {
        this.onLoadInfoFinished = onLoadInfoFinished;
    }

    public boolean isOnRequestInfo() {
        return on_request_info;
    }
}
