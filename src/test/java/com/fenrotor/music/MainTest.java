/*
 * Tests ThisApplication's channel-info load together with ActivityMain. A normal start stores the
 * record and the screen shows it. A scripted Request checks the attempt limit and the Retry
 * button. Back opens ActivityExit. The application instance persists between tests, so each test
 * waits for its own start-up load first.
 */
package com.fenrotor.music;

import static com.fenrotor.music.Launch.runUntil;
import static com.fenrotor.music.Launch.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.fenrotor.music.connection.Request;
import com.fenrotor.music.connection.callback.CallbackInfo;
import com.fenrotor.music.connection.responses.ResponseInfo;
import com.fenrotor.music.data.ThisApplication;
import com.fenrotor.music.realm.RealmController;
import com.google.gson.Gson;

import java.util.ArrayDeque;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private final ThisApplication app = ThisApplication.getInstance();

    @Test
    public void startSavesTheChannelInfoAndTheMainScreenShowsIt() throws Exception {
        // Waits for the start-up load to end before reading Realm.
        runUntil(() -> !app.isOnRequestInfo());
        assertEquals("Fenrotor Music", new RealmController(app).getInfo().title);

        View screen = Robolectric.setupActivity(ActivityMain.class).getWindow().getDecorView();
        assertEquals("Fenrotor Music", text(screen, R.id.txtTitle));
        assertEquals("Piano covers.", text(screen, R.id.txtDescription));
        // subscriberCount "1250" and videoCount "3" fill the counts string.
        assertEquals("1250 subscribers · 3 videos", text(screen, R.id.txtCounts));
    }

    @Test
    public void emptyListIsRetriedThreeAttemptsThenFailedAndRetryStartsAFreshRound() throws Exception {
        View screen = Robolectric.setupActivity(ActivityMain.class).getWindow().getDecorView();
        // Lets the start-up load finish first, so it can't use up the scripted answers.
        runUntil(() -> !text(screen, R.id.txtTitle).isEmpty());
        // Answers are used in order: an empty items list, two failures, then one valid item.
        ArrayDeque<String> answers = new ArrayDeque<>(Arrays.asList("{'items':[]}", "fail", "fail",
                "{'items':[{'snippet':{'title':'Second'},'statistics':{'videoCount':'7'}}]}"));
        // Replaces the application's private request field, so every later load uses this scripted
        // Request. A poll after the answers run out returns null, and equals then throws.
        ReflectionHelpers.setField(app, "request", new Request() {
            @Override
            public void getInfo(CallbackInfo callback) {
                String answer = answers.poll();
                // Both callbacks run synchronously on the calling thread, unlike Retrofit's
                // enqueue.
                if (answer.equals("fail")) callback.onFailed();
                else callback.onComplete(new Gson().fromJson(answer, ResponseInfo.class));
            }
        });

        app.retryLoadChannelInfo();
        runUntil(() -> screen.findViewById(R.id.btnRetry).isShown());
        // One answer left shows exactly three attempts were made: the empty list counted as a
        // failure, then the two "fail" answers.
        assertEquals(1, answers.size());
        assertTrue(screen.findViewById(R.id.txtFailed).isShown());

        // Retry starts a fresh round, whose first attempt takes the last answer.
        screen.findViewById(R.id.btnRetry).performClick();
        runUntil(() -> text(screen, R.id.txtTitle).equals("Second"));
        // addInfo replaced the earlier record, so getInfo now returns the second answer's video
        // count.
        assertEquals("7", new RealmController(app).getInfo().videoCount);
    }

    @Test
    public void backOpensTheExitScreen() {
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        // Back from the main screen starts ActivityExit.
        main.onBackPressed();
        assertEquals(ActivityExit.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
