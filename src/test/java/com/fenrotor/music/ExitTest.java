/*
 * Checks ActivityExit: the catalog grid filling, a tap on a card opening that entry's link, the
 * exit button running its progress before finishing, and back returning to ActivityMain. The field
 * initialisers give each test a fully set-up activity and its rvMore grid.
 */
package com.fenrotor.music;

import static android.os.Looper.getMainLooper;
import static com.fenrotor.music.Launch.runUntil;
import static com.fenrotor.music.Launch.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dd.processbutton.iml.SubmitProcessButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /**
     * setupActivity runs create, start and resume, so the catalog load has begun before the test
     * body runs.
     */
    private final ActivityExit exit = Robolectric.setupActivity(ActivityExit.class);
    private final RecyclerView grid = (RecyclerView) exit.findViewById(R.id.rvMore);

    @Test
    public void gridFillsWithTheCatalogApps() throws Exception {
        // This activity is only created, never resumed, so its loading state can be read before
        // any data arrives: the spinner is visible and the heading is gone.
        ActivityExit opened = Robolectric.buildActivity(ActivityExit.class).create().get();
        assertEquals(View.VISIBLE, opened.findViewById(R.id.prgLoading).getVisibility());
        assertEquals(View.GONE, opened.findViewById(R.id.recomText).getVisibility());

        // runUntil advances the looper and waits for the network until the grid has laid out
        // children.
        runUntil(() -> grid.getChildCount() > 0);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("Guitar Tuner", text(grid.getChildAt(0), R.id.titleMore));
        // isShown also needs every parent to be visible up to the window, so it is checked only on
        // the resumed activity.
        assertTrue(exit.findViewById(R.id.recomText).isShown());
        assertFalse(exit.findViewById(R.id.prgLoading).isShown());
    }

    @Test
    public void cardTapOpensItsLink() throws Exception {
        runUntil(() -> grid.getChildCount() > 0);
        // Taps the second card.
        grid.getChildAt(1).performClick();

        Intent intent = shadowOf(exit).getNextStartedActivity();
        // The link opens as a browsable VIEW intent in a new task, with no other flags set.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://music-catalog.example/apps/metronome", intent.getDataString());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void exitButtonRunsItsProgressToTheEndThenFinishes() {
        SubmitProcessButton button = (SubmitProcessButton) exit.findViewById(R.id.btnExit);
        button.performClick();
        // The click disables the button at once, so a second tap can't start another run.
        assertFalse(button.isEnabled());

        // The progress expected after 900 ms and after 1000 ms matches a step of 10 every 100 ms,
        // with finish called at 100.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(90, button.getProgress());
        assertFalse(exit.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(100, button.getProgress());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backOpensTheMainScreen() {
        // Back from the exit screen starts ActivityMain.
        exit.onBackPressed();
        assertEquals(ActivityMain.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
    }
}
