/*
 * Holds the shared test helpers runUntil and text, plus a start test that waits for the main
 * screen to settle on either loaded info or the failure views.
 */
package com.fenrotor.music;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in its host and prints the main screen: stubs/run mvn -B -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Runs the main looper, its clock and the network, until done holds (30 s at most). */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // done is checked before each step, so the loop ends at once when it already holds. After
        // 300 rounds it returns quietly, and the caller's asserts decide the outcome.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives Retrofit's network threads time to finish, since idleFor only
            // runs work posted to the main looper.
            Thread.sleep(100);
        }
    }

    static String text(View screen, int id) {
        // Throws if the id is missing or names a view that isn't a TextView. Buttons pass, since
        // Button extends TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void start() throws InterruptedException {
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        View screen = main.getWindow().getDecorView();
        // Stops on either outcome: a filled title means success, and a visible Retry means
        // failure.
        runUntil(() -> !text(screen, R.id.txtTitle).isEmpty()
                || screen.findViewById(R.id.btnRetry).isShown());
        for (int id : new int[]{R.id.txtTitle, R.id.txtDescription, R.id.txtCounts, R.id.txtFailed, R.id.btnRetry}) {
            // Only visible views are printed, so the output is either title, description and
            // counts, or the failure text and the Retry label.
            if (screen.findViewById(id).isShown()) System.out.println(text(screen, id));
        }
    }
}
