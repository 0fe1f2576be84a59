package com.app.idencard.ui.welome_screen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void firstUseHintsStayOffOnceSeenAndCanBeTurnedOnAgain() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(new Session(context).isFirstTimeLaunch4());

        new Session(context).setFirstTimeLaunch4(false);
        assertFalse(new Session(context).isFirstTimeLaunch4());

        new Session(context).setFirstTimeLaunch4(true);
        assertTrue(new Session(context).isFirstTimeLaunch4());
    }
}
