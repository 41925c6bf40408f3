/*
 * Opens the About screen from the launcher and checks where its buttons lead: the floating button
 * opens an email chooser, and the social links open their pages, falling back to the web when no
 * app handles the Twitter link.
 */
package com.symerio.speakarabichindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewAboutTest {
    private static NewAbout open() {
        return Robolectric.buildActivity(NewAbout.class, MainActivityTest.tapLauncherEntry(9)).setup().get();
    }

    @Test
    public void fabOpensEmailChooser() {
        NewAbout about = open();
        about.findViewById(R.id.fab).performClick();
        // The toast appears before the chooser is started.
        assertEquals("Send feedback as email", ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SENDTO intent, which carries the mailto address and subject.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("info@company.example", email.getData().getSchemeSpecificPart());
        assertEquals("Speak Arabic Hindi 360:2.0", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void linksOpenFacebookAndTwitterWithWebFallback() {
        NewAbout about = open();
        about.findViewById(R.id.facebook).performClick();
        assertEquals(Uri.parse("http://facebook.com/exampledev"), shadowOf(about).getNextStartedActivity().getData());
        about.findViewById(R.id.twitter).performClick();
        // Without activity checks, Robolectric records the app-scheme intent even though no app
        // could handle it.
        assertEquals("twitter", shadowOf(about).getNextStartedActivity().getData().getScheme());

        // As on a phone without the Twitter app: only a browser takes the page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/exampledev"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser only for an intent with this action and this data.
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(web, browser);
        about.findViewById(R.id.twitter).performClick();
        // The third click must end on the web page.
        assertEquals(web.getData(), shadowOf(about).getNextStartedActivity().getData());
    }
}
