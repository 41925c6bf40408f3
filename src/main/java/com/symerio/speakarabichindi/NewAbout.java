/*
 * Shows an about screen with a toolbar, two buttons that open social profile pages, and a floating
 * button that starts a feedback email. onCreate makes this activity the shared click listener for
 * both buttons and gives the floating button its own listener. It then logs one select-content
 * event to Firebase Analytics. onClick tells the two buttons apart by view id, and the Twitter
 * button falls back to a web page when its first launch fails.
 */
package com.symerio.speakarabichindi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

public class NewAbout extends AppCompatActivity implements View.OnClickListener{

    private Button facebook;
    private Button twitter;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_about);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        facebook = findViewById(R.id.facebook);
        twitter = findViewById(R.id.twitter);
        // Both buttons share this activity's onClick, which dispatches on the view id, so any new
        // button registered here also needs a matching case there.
        twitter.setOnClickListener(this);
        facebook.setOnClickListener(this);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Toast.makeText(getApplicationContext(), "Send feedback as email", Toast.LENGTH_SHORT).show();
                    // ACTION_SENDTO with a mailto URI offers only apps that handle email, not
                    // every app that accepts shared content.
                    Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto","info@company.example", null));
                    Email.putExtra(Intent.EXTRA_SUBJECT, "Speak Arabic Hindi 360:2.0");
                    startActivity(Intent.createChooser(Email, "Send Email"));
                } catch (Exception e) {
                    // Any exception while building the intent or launching the chooser ends here,
                    // and the user sees a toast instead of a crash.
                    Toast.makeText(NewAbout.this, "Oh! something went wrong please contact developer", Toast.LENGTH_SHORT).show();
                }

            }
        });
        //activate google analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        // The item name marks this event as coming from the about screen; the conversation menu
        // logs the same event type under its own name.
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Speak Arabic Hindi 360:About");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // Firebase takes both values in milliseconds, so 2000 is a 2 second minimum session and
        // 300000 is a 5 minute inactivity timeout.
        firebaseAnalytics.setMinimumSessionDuration(2000);
        firebaseAnalytics.setSessionTimeoutDuration(300000);
    }

    @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.facebook:
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://facebook.com/exampledev"));
                        startActivity(intent);
                    } catch (Exception e) {
                        //no app can open the page, ignore

                    }
                    break;
                case R.id.twitter:
                    try {
                        // The app-specific scheme opens the profile in the installed Twitter app;
                        // startActivity throws when nothing handles it, which sends control to the
                        // web page launch below.
                        Intent twitterintent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=1234567890"));
                        startActivity(twitterintent);
                    } catch (Exception e) {
                        //Twitter is not installed, launch Twitter page in browser
                        Intent twitterweb = new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/exampledev"));
                        startActivity(twitterweb);
                    }
                    break;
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
