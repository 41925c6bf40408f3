/*
 * Shows ten labels in a plain list and opens a screen for the one tapped. The choice depends on
 * the label's text: "Conversation" opens the conversation menu, "About" opens the About screen,
 * and any other label opens ContentViewerWithVoice with the label in the "advanceddata" extra.
 */
package com.symerio.speakarabichindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen. The first eight entries are the word category labels that
 * ContentViewerWithVoice compares, sent unchanged in the "advanceddata" extra; the last two open
 * the conversation menu and the About screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The order fixes the positions: 0 to 7 are categories, 8 is Conversation and 9 is About.
     * "Week,Day" is one entry, and the tests tap it at position 5.
     */
    private static final String[] ENTRIES = {"Animals", "Days", "Months", "Colours", "Professions",
            "Week,Day", "Alphabets", "Relations", "Conversation", "About"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView listView = findViewById(R.id.main_listview);
        // simple_list_item_1 shows each string as it stands, so the row text is exactly the label
        // that is sent.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ENTRIES));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent;
                // Routing compares the text rather than the position. Reordering ENTRIES keeps
                // each label's target but moves the positions the tests tap.
                if (ENTRIES[position].equals("Conversation")) {
                    intent = new Intent(MainActivity.this, NewConversationMenu.class);
                } else if (ENTRIES[position].equals("About")) {
                    intent = new Intent(MainActivity.this, NewAbout.class);
                } else {
                    intent = new Intent(MainActivity.this, ContentViewerWithVoice.class);
                    intent.putExtra("advanceddata", ENTRIES[position]);
                }
                startActivity(intent);
            }
        });
    }
}
