/*
 * Holds the helper that the other tests use to reach every screen through the real launcher, along
 * with a check of where the launcher's entries lead.
 */
package com.symerio.speakarabichindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Taps entry position on the launcher that the manifest declares and returns the started intent. */
    static Intent tapLauncherEntry(int position) {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest names any launcher other than MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ListView listView = activity.findViewById(R.id.main_listview);
        // Passes no row view and uses the position as the id, which is enough for the click
        // listener.
        listView.performItemClick(null, position, position);
        // Robolectric records the intent rather than starting the activity, so callers start the
        // next screen themselves.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensCategoriesConversationMenuAndAbout() {
        // Entry 5 is "Week,Day", which checks that the comma reaches the extra.
        Intent category = tapLauncherEntry(5);
        assertEquals(ContentViewerWithVoice.class.getName(), category.getComponent().getClassName());
        assertEquals("Week,Day", category.getStringExtra("advanceddata"));
        assertEquals(NewConversationMenu.class.getName(), tapLauncherEntry(8).getComponent().getClassName());
        assertEquals(NewAbout.class.getName(), tapLauncherEntry(9).getComponent().getClassName());
    }
}
