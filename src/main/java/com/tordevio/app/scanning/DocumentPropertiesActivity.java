/*
 * Displays the properties of a scan request and returns the user to the calling app. It reads four
 * extras from the starting Intent: a title, the original scan link, a JSON object of form fields
 * and a Bundle of custom metadata. The link is rebuilt as a ScanUri, and the Done and Cancel
 * buttons pass the activity to it to report success or failure.
 */
package com.tordevio.app.scanning;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tordevio.app.R;
import com.tordevio.app.ScanUri;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Shows the document properties that a scan link handed on, and sends the user back to the
 * calling app with Done or Cancel.
 */
public class DocumentPropertiesActivity extends Activity {

    /**
     * Built once in onCreate and read only by the two button listeners.
     */
    private ScanUri scanUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_properties);
        setTitle(getIntent().getStringExtra("ARG_FORM_CODE"));

        try {
            scanUri = new ScanUri(Uri.parse(getIntent().getStringExtra("ARG_LAUNCH_URI")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        StringBuilder text = new StringBuilder();
        String fieldJson = getIntent().getStringExtra("ARG_FIELD_JSON");
        for (Map.Entry<String, JsonElement> field : JsonParser.parseString(fieldJson).getAsJsonObject().entrySet()) {
            JsonElement value = field.getValue();
            // Primitives print bare, while arrays and objects print as JSON. For example,
            // {"LOAD-NUMBER":"L1","DOC-TYPE":["POD"]} gives the line LOAD-NUMBER: L1 and then
            // DOC-TYPE: ["POD"].
            text.append(field.getKey()).append(": ")
                .append(value.isJsonPrimitive() ? value.getAsString() : value.toString()).append('\n');
        }

        Bundle custom = getIntent().getBundleExtra("ARG_CUSTOM");
        // Custom entries follow the JSON fields, one key: value line each; with no ARG_CUSTOM
        // extra only the fields are listed.
        if (custom != null) {
            for (String key : custom.keySet()) {
                text.append(key).append(": ").append(custom.getString(key)).append('\n');
            }
        }
        ((TextView) findViewById(R.id.properties)).setText(text);

        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanUri.onScanSuccess(DocumentPropertiesActivity.this);
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanUri.onScanFailure(DocumentPropertiesActivity.this);
            }
        });
    }
}
