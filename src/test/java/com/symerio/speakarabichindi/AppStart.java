/*
 * Finds the activity that the package manager returns as the launch target, starts it through
 * Robolectric and walks its view tree depth-first, printing what a user would read.
 */
package com.symerio.speakarabichindi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the activity that the manifest declares as MAIN/LAUNCHER and prints what its
 * screen shows. Surefire's default includes skip it; the README runs it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launch component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        print(Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        // AdapterView is checked before ViewGroup because it is a ViewGroup too. Its items are
        // printed from the adapter, so the output lists every item, not only the rows that are
        // laid out.
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                System.out.println(adapter.getItem(i));
            }
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Recursion covers any other container. Views of other kinds print nothing.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
