/*
 * Runs a ShakeView's shake animation inside a Robolectric activity and moves the paused main
 * looper forward five seconds so every queued animation step fires. It then checks that the end
 * callback ran and that the shake icon was left GONE.
 */
package com.kwad.components.ad.feed.shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.kwad.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShakeViewTest {

    @Test
    public void theShakeRunsItsSequenceAndEndsWithTheViewsHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShakeView view = new ShakeView(activity);
        activity.setContentView(view);
        // Runs the tasks posted by setContentView so the view is attached before the shake starts.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the anonymous listener set a flag the test can read, because
        // locals captured by an inner class must be effectively final.
        final boolean[] ended = new boolean[1];

        view.startShake(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended[0] = true;
            }
        });
        // Five seconds of looper time must cover the whole sequence; if the animation grows
        // longer, onAnimationEnd will not have fired yet and the first assertion fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(ended[0]);
        assertEquals(View.GONE, view.findViewById(R.id.ksad_feed_shake_icon).getVisibility());
    }
}
