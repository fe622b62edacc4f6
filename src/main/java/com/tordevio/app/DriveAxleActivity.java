/*
 * Turns an incoming launch URI into a scan request for the document properties screen. onCreate
 * first requires a stored identity; without one it shows a blocking alert that leads to the login
 * screen. With an identity it hands the intent's data URI to startScanFromUri, which parses it
 * through ScanUri, packs the recognised fields into JSON and the custom metadata into a Bundle,
 * then starts DocumentPropertiesActivity and finishes itself. Every failure path ends in
 * showError, whose only button closes the activity.
 */
package com.tordevio.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.tordevio.app.scanning.DocumentPropertiesActivity;
import com.tordevio.sdk.messaging.forms.serialize.RecipientSerializer;
import com.tordevio.sdk.messaging.forms.serialize.StringListSerializer;
import com.tordevio.sdk.messaging.forms.serialize.StringSerializer;
import com.tordevio.sdk.util.Customer;
import com.tordevio.sdk.util.SimpleAlert;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class DriveAxleActivity extends Activity {

    private static final String LOG_TAG = DriveAxleActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The identity check comes before any URI parsing, so an unauthenticated launch never
        // reaches the scan screen even when data is present.
        if (Prefs.getIdentity(this) == null) {
            // The dialog is not cancelable, so the back key cannot dismiss it. The button is the
            // only way on, and it replaces this activity with the login screen.
            SimpleAlert.getBuilder(this, getString(R.string.error_title), getString(R.string.error_message_login))
                .setPositiveButton(getString(R.string.error_dialog_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // no identity stored, go back to login
                        Intent intent = new Intent(DriveAxleActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }).setCancelable(false).create().show();
        } else if (getIntent().getData() != null) {
            startScanFromUri(getIntent().getData());
        } else {
            Log.d(LOG_TAG, "Got no intent data");
            // Passing null shows only the generic failure text, with no error detail.
            showError(null);
        }
    }

    protected void startScanFromUri(Uri uri) {
        Gson gson = new Gson();

        try {
            // Parsing happens inside the try, so a missing application_name, a non-numeric
            // recipient_id or a non-hierarchical URI all land in the catch below instead of
            // crashing the activity.
            ScanUri scanUri = new ScanUri(uri);

            Intent intent = new Intent(this, DocumentPropertiesActivity.class);
            intent.putExtra("ARG_FORM_CODE", "metadata");
            intent.putExtra("ARG_LAUNCH_URI", uri.toString());

            // Only fields present in the URI get a key; for a URI carrying just load_number=123
            // the object holds LOAD-NUMBER alone.
            JsonObject metadata = new JsonObject();

            if (scanUri.isLoadNumberSpecified()) {
                JsonElement json = new StringSerializer().serialize(scanUri.loadNumber);
                metadata.add("LOAD-NUMBER", json);
            }

            if (scanUri.isRecipientSpecified()) {
                Customer cust = new Customer(scanUri.getRecipientId(), null, scanUri.getRecipientEmail());
                JsonElement json = new RecipientSerializer().serialize(cust);
                metadata.add("RECIPIENT", json);
            }

            if (scanUri.isBillOfLadingNumberSpecified()) {
                JsonElement json = new StringSerializer().serialize(scanUri.billOfLadingNumber);
                metadata.add("BOL-NUMBER", json);
            }

            if (scanUri.isDocumentTypeSpecified()) {
                JsonElement json = new StringListSerializer().serialize(scanUri.documentTypes);
                metadata.add("DOC-TYPE", json);
            }

            // The metadata is passed as a Gson string rather than as a JsonObject, so it can
            // travel as an ordinary string extra.
            intent.putExtra("ARG_FIELD_JSON", gson.toJson(metadata));

            if (scanUri.isCustomSpecified()) {
                intent.putExtra("ARG_CUSTOM", asBundle(scanUri.customMetadata));
            }

            // Finishing right after the start keeps this activity out of the back stack.
            startActivity(intent);
            finish();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Unable to launch scan for URI: " + uri, e);
            showError(e);
        }
    }

    /**
     * A null map gives an empty Bundle rather than null. Each entry is copied as a string extra
     * under its own key.
     */
    protected static Bundle asBundle(Map<String, String> map) {
        Bundle b = new Bundle();

        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                b.putString(entry.getKey(), entry.getValue());
            }
        }
        return b;
    }

    private void showError(Exception e) {
        String message = getString(R.string.error_message_failure);

        if (e != null) {
            // Example: an exception with the message "bad id" produces the failure text, then a
            // blank line, then "Error: bad id".
            message += "\n\nError: " + e.getMessage();
        }

        SimpleAlert.getBuilder(this, getString(R.string.error_title), message)
            .setPositiveButton(getString(R.string.error_dialog_button), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DriveAxleActivity.this.finish();
                }
            }).setCancelable(false).create().show();
    }
}
