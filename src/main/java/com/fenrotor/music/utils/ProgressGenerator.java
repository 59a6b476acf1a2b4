/*
 * Raises a ProcessButton's progress by 10 on each tick, one tick every 100 ms, on the Handler of
 * the thread that calls start. The listener is notified once, when progress reaches 100.
 */
package com.fenrotor.music.utils;

import android.os.Handler;

import com.dd.processbutton.ProcessButton;

public class ProgressGenerator {

    public interface OnCompleteListener {
        void onComplete();
    }

    private OnCompleteListener listener;
    private int progress;

    public ProgressGenerator(OnCompleteListener listener) {
        this.listener = listener;
    }

    public void start(final ProcessButton button) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // progress is never reset, so a second start on the same instance continues from
                // the earlier value.
                progress += 10;
                button.setProgress(progress);
                // Ten ticks bring progress to 100 at 1000 ms. After 900 ms the button shows 90,
                // which is what ExitTest checks.
                if (progress < 100) handler.postDelayed(this, 100);
                else listener.onComplete();
            }
        }, 100);
    }
}
