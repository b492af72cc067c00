/*
 * Checks that RequestCodes.exit() finishes every activity that is alive, whatever lifecycle state
 * it has reached.
 */
package com.weldadex.ownerdispatcher.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.valsavan.base.app.App.class)
public class RequestCodesTest {

    @Test
    public void exitFinishesEveryLiveActivity() {
        // first is taken all the way to resumed, while second is only created. Both must end up
        // finishing, so exit has to reach activities that were never started.
        Activity first = Robolectric.buildActivity(Activity.class).create().start().resume().get();
        Activity second = Robolectric.buildActivity(Activity.class).create().get();

        RequestCodes.exit();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
