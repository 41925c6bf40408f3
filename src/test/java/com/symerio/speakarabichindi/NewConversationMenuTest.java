/*
 * Reaches the conversation menu through launcher entry 8, taps a tile in its grid and checks that
 * the tile opens the phrase screen for the matching topic, with Arabic and Hindi paired row by
 * row.
 */
package com.symerio.speakarabichindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewConversationMenuTest {
    /** Opens the menu from the launcher, taps tile position and returns the started intent. */
    static Intent tapTile(int position) {
        NewConversationMenu menu = Robolectric.buildActivity(NewConversationMenu.class, MainActivityTest.tapLauncherEntry(8)).setup().get();
        GridView grid = menu.findViewById(R.id.gridview2);
        // The id passed is the one the adapter reports for that position.
        grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void tileOpensItsTopicsPhrases() {
        // Tile 8 is Social Talk.
        Intent intent = tapTile(8);
        // The menu shows this toast when a tile is tapped.
        assertEquals("Please wait...", ShadowToast.getTextOfLatestToast());
        assertEquals(ContentViewerWithVoice.class.getName(), intent.getComponent().getClassName());
        assertEquals("Social Talk", intent.getStringExtra("advanceddata"));
        // The returned intent is not started by the tap, so the test opens the phrase screen with
        // it here.
        ContentViewerWithVoice viewer = ContentViewerWithVoiceTest.open(intent);
        String[] ar = viewer.getResources().getStringArray(R.array.qw_ar_social_talk);
        String[] hin = viewer.getResources().getStringArray(R.array.qw_hin_social_talk);
        for (int i = 0; i < ar.length; i++) {
            View row = ContentViewerWithVoiceTest.row(viewer, i);
            assertEquals(ar[i], ContentViewerWithVoiceTest.text(row, R.id.list_item_string));
            assertEquals(hin[i], ContentViewerWithVoiceTest.text(row, R.id.list_item_string_hindi));
        }
    }
}
