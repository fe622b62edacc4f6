package com.tordevio.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

/**
 * Handles a login ticket by either looking for an old OAuth token saved by an earlier DriveAxle,
 * or reading the ticket from the last path segment of the passed Intent's URI.
 *
 * Returns the ticket as a string, or null if none was found.
 */
public class LoginTicketHandler {
    public static final String OLD_PREFS_NAME = "DriveAxle";
    private static final String LOG_TAG = LoginTicketHandler.class.getName();

    public static String handleTicket(Context inContext, Intent inIntent) {
        String ticket = null;

        String oldAuth = getOldDriveAxleAuth(inContext);
        if (oldAuth != null) {
            try {
                JSONObject json = new JSONObject(oldAuth);
                ticket = json.getString("access_token");
                Log.d(LOG_TAG, "Found old auth token");
                return ticket;
            }
            catch (Exception e) {
                Log.w(LOG_TAG, "Error parsing old driveaxle auth: " + e.getMessage());
            }
        }

        if (inIntent != null && inIntent.getData() != null) {
            Uri uri = inIntent.getData();
            ticket = uri.getLastPathSegment();
            Log.d(LOG_TAG, "Found last path segment");
            return ticket;
        }

        return ticket;
    }

    public static String getOldDriveAxleAuth(Context inContext) {
        SharedPreferences prefs = inContext.getSharedPreferences(OLD_PREFS_NAME, Context.MODE_PRIVATE);
        String oldAuth = prefs.getString("authentication", null);

        if (oldAuth != null) {
            Log.d(LOG_TAG, "Old DA auth found");
        }

        return oldAuth;
    }

    public static void clearOldDriveAxleAuth(Context inContext) {
        SharedPreferences prefs = inContext.getSharedPreferences(OLD_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
    }
}
