/*
 * Shows the channel title, description and counts that ThisApplication loads and stores, or a
 * failure text with a Retry button. onCreate registers this screen as the app's OnLoadInfoFinished
 * listener, so results of later loads arrive through onComplete or onFailed. When no request is
 * running, onCreate reads the stored record itself. Retry hides both failure views and asks the
 * app to load again. Back opens ActivityExit instead of closing this screen.
 */
package com.fenrotor.music;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.music.data.ThisApplication;
import com.fenrotor.music.realm.RealmController;
import com.fenrotor.music.realm.table.RealmInfo;
import com.fenrotor.music.utils.OnLoadInfoFinished;

/**
 * Launcher screen: shows the channel info that ThisApplication loads, or a Retry button when the
 * load failed.
 */
public class ActivityMain extends AppCompatActivity implements OnLoadInfoFinished {

    /**
     * txtFailed and btnRetry are always shown and hidden together: onFailed shows them and Retry
     * hides them.
     */
    private View txtFailed;
    private View btnRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        txtFailed = findViewById(R.id.txtFailed);
        btnRetry = findViewById(R.id.btnRetry);

        final ThisApplication app = ThisApplication.getInstance();
        app.setOnLoadInfoFinished(this);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding both views before the new round means they come back only if that round
                // also ends in onFailed.
                txtFailed.setVisibility(View.GONE);
                btnRetry.setVisibility(View.GONE);
                app.retryLoadChannelInfo();
            }
        });

        // The load may have finished before this screen opened.
        if (!app.isOnRequestInfo()) {
            RealmInfo realmInfo = new RealmController(this).getInfo();
            // The result is null when no record has been stored yet, and then the text views keep
            // their layout content.
            if (realmInfo != null) onComplete(realmInfo);
        }
    }

    /**
     * The counts line fills R.string.counts with the two count strings. For example,
     * subscriberCount "1250" and videoCount "3" give "1250 subscribers · 3 videos" in MainTest.
     */
    @Override
    public void onComplete(RealmInfo realmInfo) {
        ((TextView) findViewById(R.id.txtTitle)).setText(realmInfo.title);
        ((TextView) findViewById(R.id.txtDescription)).setText(realmInfo.description);
        ((TextView) findViewById(R.id.txtCounts)).setText(
                getString(R.string.counts, realmInfo.subscriberCount, realmInfo.videoCount));
    }

    @Override
    public void onFailed() {
        txtFailed.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen stays open under ActivityExit.
        startActivity(new Intent(this, ActivityExit.class));
    }
}
