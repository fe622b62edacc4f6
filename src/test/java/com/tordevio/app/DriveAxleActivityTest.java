/*
 * Robolectric tests of DriveAxleActivity launched by a VIEW Intent. With a stored identity, a full
 * scan link must start DocumentPropertiesActivity with the link's fields turned into extras.
 * Without an identity, or with a bad or absent link, an error alert appears whose button finishes
 * the activity, and it leads to LoginActivity only in the no-identity case.
 */
package com.tordevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tordevio.app.scanning.DocumentPropertiesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DriveAxleActivityTest {

    /**
     * Covers each mapped field: a repeated document_type, a numeric recipient_id paired with an
     * email, and one metadata. entry.
     */
    private static final String SCAN_LINK = "tordevio://scan?application_name=Demo&load_number=L1"
        + "&bill_of_lading_number=B7&recipient_id=42&recipient_email=a@b.com"
        + "&document_type=POD&document_type=BOL&metadata.trailer=T9";

    private static DriveAxleActivity open(String link) {
        // A null link leaves the Intent without data, the case that
        // badLinkAndNoLinkShowFailureAlert checks.
        Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
        return Robolectric.buildActivity(DriveAxleActivity.class, intent).setup().get();
    }

    /** Checks the alert shown, clicks its button and returns what that started. */
    private static Intent answerAlert(DriveAxleActivity activity, int message, String error) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.error_title), shadowOf(dialog).getTitle());
        // The alert text is the message resource, followed by a blank line and "Error: " with the
        // cause when one is given; recipient_id=x, for example, adds the number parse message.
        String expected = activity.getString(message) + (error == null ? "" : "\n\nError: " + error);
        assertEquals(expected, shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the click posted, so finishing and any started activity
        // are visible before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void scanLinkStartsDocumentProperties() {
        Prefs.setIdentity(RuntimeEnvironment.getApplication(), "T1");
        DriveAxleActivity activity = open(SCAN_LINK);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentPropertiesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("metadata", next.getStringExtra("ARG_FORM_CODE"));
        assertEquals(SCAN_LINK, next.getStringExtra("ARG_LAUNCH_URI"));
        // Fields appear under the form's names in this order, with recipient_id and
        // recipient_email joined into one object whose id is a number.
        assertEquals("{\"LOAD-NUMBER\":\"L1\",\"RECIPIENT\":{\"id\":42,\"email\":\"a@b.com\"},"
            + "\"BOL-NUMBER\":\"B7\",\"DOC-TYPE\":[\"POD\",\"BOL\"]}", next.getStringExtra("ARG_FIELD_JSON"));
        assertEquals("T9", next.getBundleExtra("ARG_CUSTOM").getString("trailer"));
        // Only metadata.-prefixed parameters reach ARG_CUSTOM, with the prefix removed.
        assertEquals(1, next.getBundleExtra("ARG_CUSTOM").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noIdentityAlertLeadsToLogin() {
        Intent next = answerAlert(open(SCAN_LINK), R.string.error_message_login, null);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void badLinkAndNoLinkShowFailureAlert() {
        Prefs.setIdentity(RuntimeEnvironment.getApplication(), "T1");
        assertEquals(null, answerAlert(open("tordevio://scan?application_name=Demo&recipient_id=x"),
            R.string.error_message_failure, "For input string: \"x\""));
        assertEquals(null, answerAlert(open(null), R.string.error_message_failure, null));
    }
}
