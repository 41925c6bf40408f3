/*
 * Checks the phrase screen with Robolectric: rows pair Arabic and Hindi and style the Hindi, every
 * label the app sends loads a non-empty list, and the speak button speaks or shows a failure
 * toast. open, row and text are shared with NewConversationMenuTest.
 */
package com.symerio.speakarabichindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentViewerWithVoiceTest {
    static ContentViewerWithVoice open(Intent intent) {
        return Robolectric.buildActivity(ContentViewerWithVoice.class, intent).setup().get();
    }

    static View row(ContentViewerWithVoice viewer, int position) {
        ListView listView = viewer.findViewById(R.id.my_listview);
        // Passing null as convertView makes every call inflate a fresh row, so one check never
        // sees a recycled row.
        return listView.getAdapter().getView(position, null, listView);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryShowsArabicWithBoldDarkGreyHindi() {
        // Launcher entry 1 is Days.
        ContentViewerWithVoice viewer = open(MainActivityTest.tapLauncherEntry(1));
        Resources res = viewer.getResources();
        String[] ar = res.getStringArray(R.array.qw_ar_days);
        String[] hin = res.getStringArray(R.array.qw_hin_days);
        assertEquals("Days", ((TextView) viewer.findViewById(R.id.tv1)).getText().toString());
        // Ties the Days resources to seven entries.
        assertEquals(7, ((ListView) viewer.findViewById(R.id.my_listview)).getAdapter().getCount());
        for (int i = 0; i < ar.length; i++) {
            View row = row(viewer, i);
            assertEquals(ar[i], text(row, R.id.list_item_string));
            assertEquals(hin[i], text(row, R.id.list_item_string_hindi));
            TextView hindi = row.findViewById(R.id.list_item_string_hindi);
            assertEquals(Typeface.BOLD, hindi.getTypeface().getStyle());
            assertEquals(Color.DKGRAY, hindi.getCurrentTextColor());
        }
    }

    @Test
    public void everyLabelTheLauncherAndTheMenuSendOpensRowsPairedWithHindi() {
        // 8 + 15 = 23 labels. Entries 0 to 7 come from the launcher, and entries 8 to 22 map to
        // menu tiles 0 to 14.
        for (int entry = 0; entry < 8 + 15; entry++) {
            Intent intent = entry < 8 ? MainActivityTest.tapLauncherEntry(entry) : NewConversationMenuTest.tapTile(entry - 8);
            ContentViewerWithVoice viewer = open(intent);
            ListAdapter adapter = ((ListView) viewer.findViewById(R.id.my_listview)).getAdapter();
            assertTrue(intent.getStringExtra("advanceddata"), adapter.getCount() > 0);
            // Checks hi's length against the row count, which comes from ar, so each label's two
            // arrays have the same length.
            assertEquals(intent.getStringExtra("advanceddata"), viewer.hi.length, adapter.getCount());
            for (int i = 0; i < adapter.getCount(); i++) {
                assertTrue(text(row(viewer, i), R.id.list_item_string_hindi).length() > 0);
            }
        }
    }

    @Test
    public void speakButtonSpeaksTheRowsArabicOrReportsFailure() {
        // Entry 0 is Animals; row 2 is its third phrase.
        ContentViewerWithVoice viewer = open(MainActivityTest.tapLauncherEntry(0));
        View row = row(viewer, 2);
        row.findViewById(R.id.add_btn).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test fires the init callback itself, so the speaking happens during this call.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(viewer.getResources().getStringArray(R.array.qw_ar_animals)[2], shadowOf(tts).getLastSpokenText());
        assertEquals("ar", shadowOf(tts).getCurrentLanguage().getLanguage());

        // Calling the same listener with ERROR shows the failure toast instead of speaking.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals("Sorry! Text To Speech failed...", ShadowToast.getTextOfLatestToast());
    }
}
