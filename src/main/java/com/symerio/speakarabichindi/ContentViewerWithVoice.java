/*
 * Displays the Arabic phrases of one category beside their Hindi lines, and speaks a phrase in
 * Arabic when its row button is tapped. onCreate reads a label from the "advanceddata" extra,
 * loads the matching ar and hi string arrays and gives ar to CustomAdapter. getView then reads hi
 * at the same position, so both arrays must be set before the ListView asks for rows. A row's
 * button calls StartSpeak, which creates a TextToSpeech engine and speaks only from that engine's
 * init callback. onCreate also logs a SELECT_CONTENT analytics event that names the label.
 */
package com.symerio.speakarabichindi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Shows one word category or conversation topic as a list. Row i pairs entry i of ar with entry i
 * of hi, so both arrays always come from the same branch below.
 */
public class ContentViewerWithVoice extends AppCompatActivity {
    /**
     * Holds the engine from the latest StartSpeak call. The init callback and speakWords both read
     * this field rather than a local variable.
     */
    private TextToSpeech myTTS;
    TextView listHeaderText;
    /**
     * Reassigned to the current row's button on every getView call, so it keeps nothing from one
     * row to the next.
     */
    Button btnSpeak;
    String[] ar;
    String[] hi;
    String string;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply tv1 and my_listview, which are looked up below.
        setContentView(R.layout.actvity_cv);
        listHeaderText = findViewById(R.id.tv1);
        Intent intent = getIntent(); // gets the previously created intent
        // The category label arrives in the "advanceddata" extra and is also used as the header
        // text.
        String advanceddata = intent.getStringExtra("advanceddata");
        // The extra must be present. setText accepts null, but the first equals call below would
        // then throw NullPointerException.
        listHeaderText.setText(advanceddata);

        // The labels are compared exactly and case-sensitively. A caller must send one of these
        // twenty-three strings (eight word categories, then fifteen conversation topics), or ar and
        // hi stay null when the list is built below.
        if (advanceddata.equals("Animals")) {
            // These are separate ifs rather than else-if, so all twenty-three checks run. At most
            // one matches because the labels all differ.
            ar = getResources().getStringArray(R.array.qw_ar_animals);
            hi = getResources().getStringArray(R.array.qw_hin_animals);
        }
        if (advanceddata.equals("Days")) {
            ar = getResources().getStringArray(R.array.qw_ar_days);
            hi = getResources().getStringArray(R.array.qw_hin_days);
        }
        if (advanceddata.equals("Months")) {
            ar = getResources().getStringArray(R.array.qw_ar_months);
            hi = getResources().getStringArray(R.array.qw_hin_months);
        }
        if (advanceddata.equals("Colours")) {
            // The label is spelled Colours while the resource names use colors. Only the label has
            // to match what the sender sends.
            ar = getResources().getStringArray(R.array.qw_ar_colors);
            hi = getResources().getStringArray(R.array.qw_hin_colors);
        }
        if (advanceddata.equals("Professions")) {
            ar = getResources().getStringArray(R.array.qw_ar_professions);
            hi = getResources().getStringArray(R.array.qw_hin_professions);
        }
        // This label includes the comma, so the sender must use this exact spelling.
        if (advanceddata.equals("Week,Day")) {
            ar = getResources().getStringArray(R.array.qw_ar_week_day);
            hi = getResources().getStringArray(R.array.qw_hin_week_day);
        }
        if (advanceddata.equals("Alphabets")) {
            ar = getResources().getStringArray(R.array.qw_ar_alphabets);
            hi = getResources().getStringArray(R.array.qw_hin_alphabets);
        }
        if (advanceddata.equals("Relations")) {
            ar = getResources().getStringArray(R.array.qw_ar_relations);
            hi = getResources().getStringArray(R.array.qw_hin_relations);
        }
        if (advanceddata.equals("Expression")) {
            // The fifteen topic checks follow the order of the conversation menu's tiles:
            // Expression is tile 0, and tile 8 sends Social Talk, as NewConversationMenuTest
            // checks.
            ar = getResources().getStringArray(R.array.qw_ar_expression);
            hi = getResources().getStringArray(R.array.qw_hin_expression);
        }
        if (advanceddata.equals("Welcome")) {
            ar = getResources().getStringArray(R.array.qw_ar_welcome);
            hi = getResources().getStringArray(R.array.qw_hin_welcome);
        }
        if (advanceddata.equals("Friends")) {
            ar = getResources().getStringArray(R.array.qw_ar_friends);
            hi = getResources().getStringArray(R.array.qw_hin_friends);
        }
        if (advanceddata.equals("Telephone")) {
            ar = getResources().getStringArray(R.array.qw_ar_telephone);
            hi = getResources().getStringArray(R.array.qw_hin_telephone);
        }
        if (advanceddata.equals("Food")) {
            ar = getResources().getStringArray(R.array.qw_ar_food);
            hi = getResources().getStringArray(R.array.qw_hin_food);
        }
        if (advanceddata.equals("Help")) {
            ar = getResources().getStringArray(R.array.qw_ar_help);
            hi = getResources().getStringArray(R.array.qw_hin_help);
        }
        if (advanceddata.equals("Introduction")) {
            ar = getResources().getStringArray(R.array.qw_ar_introduction);
            hi = getResources().getStringArray(R.array.qw_hin_introduction);
        }
        if (advanceddata.equals("Travel")) {
            ar = getResources().getStringArray(R.array.qw_ar_travel);
            hi = getResources().getStringArray(R.array.qw_hin_travel);
        }
        if (advanceddata.equals("Social Talk")) {
            ar = getResources().getStringArray(R.array.qw_ar_social_talk);
            hi = getResources().getStringArray(R.array.qw_hin_social_talk);
        }
        if (advanceddata.equals("Shopping")) {
            ar = getResources().getStringArray(R.array.qw_ar_shopping);
            hi = getResources().getStringArray(R.array.qw_hin_shopping);
        }
        if (advanceddata.equals("Numbers")) {
            ar = getResources().getStringArray(R.array.qw_ar_numbers);
            hi = getResources().getStringArray(R.array.qw_hin_numbers);
        }
        if (advanceddata.equals("Apology")) {
            ar = getResources().getStringArray(R.array.qw_ar_apology);
            hi = getResources().getStringArray(R.array.qw_hin_apology);
        }
        if (advanceddata.equals("Greetings")) {
            ar = getResources().getStringArray(R.array.qw_ar_greetings);
            hi = getResources().getStringArray(R.array.qw_hin_greetings);
        }
        if (advanceddata.equals("Ask")) {
            ar = getResources().getStringArray(R.array.qw_ar_ask);
            hi = getResources().getStringArray(R.array.qw_hin_ask);
        }
        if (advanceddata.equals("Airport")) {
            ar = getResources().getStringArray(R.array.qw_ar_airport);
            hi = getResources().getStringArray(R.array.qw_hin_airport);
        }
        // The list is copied into an ArrayList because the adapter's constructor takes ArrayList
        // rather than List.
        ArrayList<String> stringArrayList = new ArrayList<>(Arrays.asList(ar));
        // The adapter keeps this copy of ar, while hi is read from the activity's field in
        // getView. The two are linked only by position.
        CustomAdapter customAdapter = new CustomAdapter(stringArrayList, this);
        ListView listView = findViewById(R.id.my_listview);
        listView.setAdapter(customAdapter);

        //activate google analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        // For the Days category the item name is "Speak Arabic Hindi 360:Days".
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Speak Arabic Hindi 360:" + advanceddata);
        // The event is logged before collection is switched on below, so whether it is recorded
        // depends on the setting already in effect.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // Both durations are in milliseconds. 2000 ms is 2 seconds, and 300000 ms is 5 minutes of
        // inactivity before a session ends.
        firebaseAnalytics.setMinimumSessionDuration(2000);
        firebaseAnalytics.setSessionTimeoutDuration(300000);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Every tap creates a new engine. Engine creation is asynchronous, so the text is not spoken
     * here but from onInit once the engine is ready.
     */
    private void StartSpeak(String Data) {
        myTTS = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener()  {
            @Override
            public void onInit(int status) {
                //if there is no error then set language
                if (status == TextToSpeech.SUCCESS) {
                    // The locale has language "ar", country "EG" and the literal variant
                    // "variant". The test checks only the language.
                    Locale locale = new Locale("ar", "EG", "variant");
                    myTTS.setLanguage(locale);
                    // Speaking happens only on SUCCESS, after the language has been set, so the
                    // text is always sent to an engine that is ready.
                    speakWords(Data);
                }
                //otherwise report the failure
                else if (status == TextToSpeech.ERROR) {
                    // Uses the application context because the Toast is shown from the engine's
                    // callback rather than from a view.
                    Toast.makeText(getApplicationContext(),"Sorry! Text To Speech failed...", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    //speak the user text
    private void speakWords(String speech) {
        //speak straight away
        myTTS.speak(speech, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Builds list rows from the ar entries. getView also reads the activity's hi array, so
     * onCreate must assign hi before the ListView asks for rows.
     */
    protected class CustomAdapter extends BaseAdapter implements ListAdapter {
        /**
         * The constructor replaces this empty list with the caller's ArrayList without copying it.
         */
        private ArrayList<String> list = new ArrayList<String>();
        /**
         * Used only to get the layout inflater in getView.
         */
        private Context context;

        public CustomAdapter(ArrayList<String> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            // The count comes from ar alone, and hi's length is never checked here. The tests
            // require the two lengths to be equal.
            return list.size();
        }

        @Override
        public Object getItem(int pos) {
            return list.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            // The list never changes after construction, so a row's position stays a stable id.
            return pos;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            // The row's Arabic text. The click listener below captures it, so each button speaks
            // its own row.
            String data = getItem(position).toString();
            // A row is inflated only when there is none to recycle. A recycled row still shows an
            // earlier row's text, so every field is set again below.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.custom_row_list, null);
            }
            //Handle TextView and display string from your list
            final TextView listItemText = convertView.findViewById(R.id.list_item_string);
            // Shows the same string as data, read from the list again.
            listItemText.setText(list.get(position));

            //Handle buttons and add onClickListeners
            btnSpeak = convertView.findViewById(R.id.add_btn);
            // hi is copied into a new list on every bind. If hi is null, Arrays.asList throws
            // NullPointerException.
            ArrayList<String> hinStringArrayList = new ArrayList<>(Arrays.asList(hi));
            final TextView listItemTextHin = convertView.findViewById(R.id.list_item_string_hindi);
            // The position indexes hi directly. hi needs at least as many entries as ar, or get
            // throws IndexOutOfBoundsException.
            listItemTextHin.setText(hinStringArrayList.get(position));
            // The font must exist in the app assets under this exact name, or createFromAsset
            // throws.
            Typeface face=Typeface.createFromAsset(getAssets(), "k010.ttf");
            // Bold style and dark grey colour are set again on every bind, so a recycled row never
            // keeps other styling. The test checks both.
            listItemTextHin.setTypeface(face, Typeface.BOLD);
            listItemTextHin.setTextColor(Color.DKGRAY);


            // The listener is replaced on each bind, so a recycled row's button speaks the row it
            // now shows, not the one it showed earlier.
            btnSpeak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartSpeak(data);
                }

            });
            return convertView;
        }
    }
}
