/*
 * Tests how LoginActivity fills Prefs and how that identity unlocks scanning. A login link's path
 * segment becomes the identity. An authentication entry in the old preferences file takes
 * precedence, and that file is emptied. With no link and unreadable old data, the login alert
 * appears and its button finishes the activity.
 */
package com.tordevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
public class LoginActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private static <T extends android.app.Activity> T open(Class<T> activity, String link) {
        return Robolectric.buildActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    private SharedPreferences oldPrefs(String authentication) {
        // Writes the authentication entry into the file named by
        // LoginTicketHandler.OLD_PREFS_NAME, the one that LoginActivity is expected to clear.
        SharedPreferences old = app.getSharedPreferences(LoginTicketHandler.OLD_PREFS_NAME, Context.MODE_PRIVATE);
        old.edit().putString("authentication", authentication).commit();
        return old;
    }

    @Test
    public void loginLinkStoresIdentityForScanning() {
        LoginActivity login = open(LoginActivity.class, "tordevio://login/T1");
        assertEquals("T1", Prefs.getIdentity(app));
        assertTrue(login.isFinishing());

        // Opening a scan link right after, in the same test, checks that the stored identity
        // passes DriveAxleActivity's login check.
        DriveAxleActivity scan = open(DriveAxleActivity.class, "tordevio://scan?application_name=Demo");
        assertEquals(DocumentPropertiesActivity.class.getName(),
            shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldTokenGoesFirstAndIsCleared() {
        SharedPreferences old = oldPrefs("{\"access_token\":\"OLD\"}");
        open(LoginActivity.class, "tordevio://login/T2");
        // The result is OLD rather than T2: the access_token from the old authentication JSON wins
        // over the link's ticket.
        assertEquals("OLD", Prefs.getIdentity(app));
        assertTrue(old.getAll().isEmpty());
    }

    @Test
    public void noTicketShowsLoginAlert() {
        // Text that is not JSON must not count as a token, so the alert still appears.
        oldPrefs("no json");
        // Built with no Intent data, so no ticket is available from the link.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(Prefs.getIdentity(app));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.error_title), shadowOf(dialog).getTitle());
        assertEquals(app.getString(R.string.error_message_login), shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
    }
}
