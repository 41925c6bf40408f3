/*
 * Opens three screens, each from the intent its launcher entry starts, and checks the
 * SELECT_CONTENT lines that the analytics stub writes to Logcat.
 */
package com.symerio.speakarabichindi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void eachScreenLogsSelectContent() {
        // Positions 0, 8 and 9 are Animals, Conversation and About, and screens lists the class
        // each one starts, in the same order.
        int[] entries = {0, 8, 9};
        Class<?>[] screens = {ContentViewerWithVoice.class, NewConversationMenu.class, NewAbout.class};
        for (int i = 0; i < entries.length; i++) {
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), MainActivityTest.tapLauncherEntry(entries[i])).setup();
        }
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        // Exactly three entries, in start order, are expected. Any other event logged under this
        // tag makes the test fail.
        assertEquals(List.of("select_content item_name=Speak Arabic Hindi 360:Animals",
                "select_content item_name=Speak Arabic Hindi 360:Conversation",
                "select_content item_name=Speak Arabic Hindi 360:About"), events);
    }
}
