/*
 * Shows a grid of fifteen conversation topics, each with an icon and a label, and opens
 * ContentViewerWithVoice for the tapped topic. MyAdapter builds a fixed topic list and supplies
 * the cells. The click listener maps the grid position to a topic string and passes it as the
 * "advanceddata" extra. That mapping is written out in the switch, apart from the adapter list, so
 * the two must stay in the same order. After wiring the grid, onCreate logs one select-content
 * event to Firebase Analytics for this screen.
 */
package com.symerio.speakarabichindi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class NewConversationMenu extends AppCompatActivity {
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_new_conversation_menu);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        GridView gridview = findViewById(R.id.gridview2);
        // The context is used only to get a LayoutInflater; the adapter's item list is fixed when
        // it is constructed.
        gridview.setAdapter(new MyAdapter(this));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Position is the index into MyAdapter's list, so case n must send the label of
                // the nth item added there. For example, position 8 is the ninth item and sends
                // "Social Talk", space included. A position with no case does nothing.
                switch (position) {
                    case 0:
                        try {
                            // The wait toast is shown before the launch, so it appears even when
                            // startActivity then fails and the error toast follows it.
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            // Explicit intent to ContentViewerWithVoice; the topic label is the
                            // only extra passed, and every case builds the same intent with a
                            // different label.
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            intent.putExtra("advanceddata", "Expression");
                            startActivity(intent);
                        } catch (Exception e){
                            // Launching an activity that cannot be resolved throws, and control
                            // lands here. The user gets a generic toast and stays on the menu.
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            // Position 1 sends "Welcome" even though its adapter icon is
                            // material_enquiry, because each case sends the visible label, not
                            // anything derived from the icon.
                            intent.putExtra("advanceddata", "Welcome");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 2:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            intent.putExtra("advanceddata", "Friends");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 3:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            intent.putExtra("advanceddata", "Telephone");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 4:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            intent.putExtra("advanceddata", "Food");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 5:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            intent.putExtra("advanceddata", "Help");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 6:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            // Position 6 pairs the label "Introduction" with the
                            // material_interview icon, and as in every case, the extra is the
                            // label.
                            intent.putExtra("advanceddata", "Introduction");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 7:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            intent.putExtra("advanceddata", "Travel");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 8:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            intent.putExtra("advanceddata", "Social Talk");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 9:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            intent.putExtra("advanceddata", "Shopping");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 10:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            intent.putExtra("advanceddata", "Numbers");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 11:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            // "Apology" sits at position 11 and uses the material_feelings icon;
                            // moving any adapter entry shifts every later position and breaks
                            // these cases.
                            intent.putExtra("advanceddata", "Apology");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 12:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            intent.putExtra("advanceddata", "Greetings");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 13:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            intent.putExtra("advanceddata", "Ask");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 14:
                        try {
                            Toast.makeText(NewConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(NewConversationMenu.this, ContentViewerWithVoice.class);
                            // Case 14 matches the last item added in MyAdapter. Adding a topic
                            // means appending an item there and adding a case 15 here with the
                            // same label.
                            intent.putExtra("advanceddata", "Airport");
                            startActivity(intent);
                        } catch (Exception e){
                            Toast.makeText(NewConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });
        //activate google analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        // This is the same event type the about screen logs, told apart only by this item name.
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Speak Arabic Hindi 360:Conversation");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // Both values are in milliseconds: a 2 second minimum session and a 5 minute inactivity
        // timeout.
        firebaseAnalytics.setMinimumSessionDuration(2000);
        firebaseAnalytics.setSessionTimeoutDuration(300000);
    }


    /**
     * Serves grid cells from an in-memory list; getCount, getItem and getView all index that list
     * by grid position.
     */
    private class MyAdapter extends BaseAdapter {

        /**
         * The list is filled once in the constructor and not changed afterwards, so the grid
         * always has the same fifteen cells in the same order.
         */
        private List<Item> items = new ArrayList<Item>();
        private LayoutInflater inflater;

        public MyAdapter(Context context) {

            inflater = LayoutInflater.from(context);

            // The order of these adds sets grid positions 0 to 14, and it must match the cases in
            // the click listener.
            items.add(new Item("Expression", R.drawable.material_expression));
            items.add(new Item("Welcome", R.drawable.material_enquiry));
            items.add(new Item("Friends", R.drawable.material_friends));
            items.add(new Item("Telephone", R.drawable.material_telephone));
            items.add(new Item("Food", R.drawable.material_food));
            items.add(new Item("Help", R.drawable.material_help));
            items.add(new Item("Introduction", R.drawable.material_interview));
            items.add(new Item("Travel", R.drawable.material_travel));
            items.add(new Item("Social Talk", R.drawable.material_socialtalk));
            items.add(new Item("Shopping", R.drawable.material_shopping));
            items.add(new Item("Numbers", R.drawable.material_number));
            items.add(new Item("Apology", R.drawable.material_feelings));
            items.add(new Item("Greetings", R.drawable.material_greetings));
            items.add(new Item("Ask", R.drawable.material_ask));
            items.add(new Item("Airport", R.drawable.material_airport));
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returns the drawable resource id as the row id. Every item has a different drawable,
            // so the ids are unique, but they are not positions. The click listener receives this
            // value as id but switches on position.
            return items.get(i).drawableId;
        }

        @Override
        public View getView(int i, View v, ViewGroup vg) {
            // A null view means the grid has no cell to reuse, and only then is the layout
            // inflated and its children looked up.
            if (v == null) {
                v = inflater.inflate(R.layout.gridview_item_conversation, vg, false);
                // Child views are stored as tags keyed by their own resource ids, so reused cells
                // skip findViewById. setTag(int, Object) requires keys that are resource ids.
                v.setTag(R.id.picture2, v.findViewById(R.id.picture2));
                v.setTag(R.id.text2, v.findViewById(R.id.text2));
            }

            // This works for fresh and reused cells alike, because any cell this adapter hands out
            // was built in the branch above and carries both tags.
            ImageView picture = (ImageView) v.getTag(R.id.picture2);
            TextView name = (TextView) v.getTag(R.id.text2);

            Item item = (Item) getItem(i);

            // The icon and label are set on every call, so a reused cell never shows the previous
            // topic's icon or label.
            picture.setImageResource(item.drawableId);
            name.setText(item.name);

            return v;
        }

        /**
         * Holds a label and an icon resource id. The label is the same string the click listener
         * sends for that position, though the code does not link the two.
         */
        private class Item {
            final String name;
            final int drawableId;

            Item(String name, int drawableId) {
                this.name = name;
                this.drawableId = drawableId;
            }
        }

    }
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
