/*
 * Drives the app as Android would. Each link in the whitespace-separated links system property
 * becomes a VIEW Intent, is resolved against the app's manifest and is opened under Robolectric.
 * open then prints the screen title and text, any new alert, and the next started activity with
 * its extras. It follows that chain recursively until a screen starts nothing more.
 */
package com.tordevio.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: opens each link of -Dlinks in turn in one app, as Android would, and prints what the
 * user sees. Left out of the plain test run; run it by name (see README.md). It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void openLinks() throws Exception {
        // An unset or blank property splits to one empty string, which the isEmpty check skips.
        for (String link : System.getProperty("links", "").trim().split("\\s+")) {
            if (link.isEmpty()) {
                continue;
            }
            System.out.println("link " + link);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // MATCH_DEFAULT_ONLY keeps only activities that accept an implicit Intent, so a link
            // with no such intent filter is reported and skipped.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                System.out.println("  no activity opens it");
                continue;
            }
            open(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        }
    }

    private static void open(Intent intent) throws Exception {
        // The latest dialog is recorded first because ShadowAlertDialog keeps the last one across
        // launches; comparing against it prints only a dialog that this launch raised.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("  " + type.getSimpleName() + " \"" + activity.getTitle() + "\"");
        printText(activity.findViewById(android.R.id.content));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog != before) {
            System.out.println("  dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("  starts " + next.getComponent().getClassName());
            Bundle extras = next.getExtras();
            for (String key : extras.keySet()) {
                System.out.println("    " + key + " = " + extras.get(key));
            }
            // Recursion moves on to each next screen and stops when a screen starts nothing.
            open(next);
        } else if (activity.isFinishing()) {
            System.out.println("  finishes");
        }
    }

    /**
     * Walks the view tree depth first and prints each TextView's trimmed text, indenting
     * continuation lines under the same bar.
     */
    private static void printText(View view) {
        if (view instanceof TextView) {
            System.out.println("    | " + ((TextView) view).getText().toString().trim().replace("\n", "\n    | "));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
