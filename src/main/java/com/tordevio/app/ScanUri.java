/*
 * Parses scan parameters from a hierarchical URI's query string: bill of lading and load numbers,
 * repeated document_type values, recipient email and numeric id, metadata-prefixed custom fields,
 * and the application name or the success and failure return URIs. The constructor rejects a URI
 * that names neither an application nor both return URIs, so onScanSuccess and onScanFailure
 * always take one of their branches. As a Parcelable it writes only the source URI and rebuilds
 * everything else by running the constructor again on the URI it reads back.
 */
package com.tordevio.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

public class ScanUri implements Parcelable {

    private static final String LOG_TAG = ScanUri.class.getName();

    protected Uri uri;
    protected String billOfLadingNumber;
    protected String loadNumber;
    protected List<String> documentTypes;
    protected Map<String, String> customMetadata;
    protected String recipientEmail;
    protected Integer recipientId;
    protected String applicationName;
    protected Uri successUri;
    protected Uri failureUri;

    public ScanUri(Uri uri) throws ParseException, JSONException {

        billOfLadingNumber = uri.getQueryParameter("bill_of_lading_number");
        loadNumber = uri.getQueryParameter("load_number");

        // getQueryParameters returns every value of a repeated key in order, so
        // document_type=A&document_type=B gives [A, B].
        documentTypes = uri.getQueryParameters("document_type");
        if (documentTypes != null && documentTypes.size() > 0) {
            String[] typeArr = new String[documentTypes.size()];
            documentTypes.toArray(typeArr);
        }

        // Grab all metadata
        Pattern metaPattern = Pattern.compile("^metadata.([[a-z][A-Z][0-9]]+)$");
        Map<String, String> metadata = new HashMap<String, String>();
        // Example: metadata.trailer=53 stores trailer mapped to 53. Keys without the metadata
        // prefix are skipped, and because the captured part allows only ASCII letters and digits,
        // metadata.trailer-id does not match.
        for (String key : getQueryParameterNames(uri)) {
            Matcher matcher = metaPattern.matcher(key);
            if (matcher.find()) {
                metadata.put(matcher.group(1), uri.getQueryParameter(key));
            }
        }

        Log.d(LOG_TAG, "Metadata: " + metadata);

        // Leaving customMetadata null when nothing matched keeps isCustomSpecified false, so
        // DriveAxleActivity skips the ARG_CUSTOM extra.
        if (metadata.size() > 0) {
            customMetadata = metadata;
        }

        recipientEmail = uri.getQueryParameter("recipient_email");

        String sRecipId = uri.getQueryParameter("recipient_id");
        if (sRecipId != null) {
            // Integer.parseInt throws NumberFormatException for a value such as abc, which aborts
            // construction.
            recipientId = Integer.parseInt(sRecipId);
        }

        applicationName = uri.getQueryParameter("application_name");
        String success = uri.getQueryParameter("success_uri");
        if (success != null) {
            successUri = Uri.parse(success);
        }
        String failure = uri.getQueryParameter("failure_uri");
        if (failure != null) {
            failureUri = Uri.parse(failure);
        }

        // Example: application_name alone passes, but success_uri without failure_uri or
        // application_name throws.
        if (applicationName == null && (successUri == null || failureUri == null)) {
            throw new IllegalArgumentException("You must provide either application_name or both success_uri and failure_uri.");
        }

        this.uri = uri;
    }

    public boolean isBillOfLadingNumberSpecified() {
        return billOfLadingNumber != null;
    }

    public boolean isLoadNumberSpecified() {
        return loadNumber != null;
    }

    public boolean isDocumentTypeSpecified() {
        return documentTypes != null && documentTypes.size() > 0;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public Integer getRecipientId() {
        return recipientId;
    }

    public boolean isRecipientSpecified() {
        // Either an email or an id alone counts as a recipient.
        return recipientEmail != null || recipientId != null;
    }

    public boolean isCustomSpecified() {
        return customMetadata != null && customMetadata.size() > 0;
    }

    /**
     * A success URI, when given, takes precedence: it is opened with ACTION_VIEW and the activity
     * is left running. Only when there is none does an application_name make the activity finish.
     */
    public void onScanSuccess(Activity activity) {
        if (successUri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, successUri);
            activity.startActivity(intent);
        } else if (applicationName != null) {
            // no success URI given, just finish the activity
            activity.finish();
        }
    }

    /**
     * Mirrors onScanSuccess, using failureUri instead.
     */
    public void onScanFailure(Activity activity) {
        if (failureUri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, failureUri);
            activity.startActivity(intent);
        } else if (applicationName != null) {
            // no failure URI given, just finish the activity
            activity.finish();
        }
    }

    protected void displayDialog(Context context, String message) {
        new AlertDialog.Builder(context)
            .setMessage(message)
            .setNeutralButton("OK", null)
            .create()
            .show();
    }

    /**
     * Returns an immutable set of the names of all query parameters from a Uri
     *
     * @param uri Source uri
     * @return the decoded parameter names, in order of appearance
     */
    private Set<String> getQueryParameterNames(Uri uri) {
        // An opaque URI has no hierarchical query to split. When called from the constructor, this
        // exception propagates to the caller's catch.
        if (uri.isOpaque()) {
            throw new UnsupportedOperationException("This isn't a hierarchical URI.");
        }

        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptySet();
        }

        // The LinkedHashSet drops repeated names and keeps the order of first appearance. Example:
        // a=1&b&a=2 yields a, b. A segment without '=', such as b, uses the whole segment as its
        // name.
        Set<String> names = new LinkedHashSet<String>();
        int start = 0;
        do {
            int next = query.indexOf('&', start);
            int end = next == -1 ? query.length() : next;

            int separator = query.indexOf('=', start);
            // An '=' found beyond this segment belongs to a later pair, so it is treated as
            // absent.
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = query.substring(start, separator);
            names.add(Uri.decode(name));

            // Move start past the next '&'.
            start = end + 1;
        } while (start < query.length());

        // Wrapped so that callers cannot modify the returned set.
        return Collections.unmodifiableSet(names);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Only the source URI is written. The creator reparses it, so the parsed fields are
        // recomputed rather than stored.
        dest.writeParcelable(uri, 0);

    }

    public static final Parcelable.Creator<ScanUri> CREATOR = new Parcelable.Creator<ScanUri>() {

        public ScanUri createFromParcel(Parcel source) {
            try {
                // The constructor's checked exceptions are wrapped because createFromParcel cannot
                // declare them.
                return new ScanUri(source);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public ScanUri[] newArray(int size) {
            return new ScanUri[size];
        }
    };

    private ScanUri(Parcel in) throws JSONException {
        // Delegates to the public constructor, so restored instances pass the same validation as
        // new ones.
        this((Uri)in.readParcelable(null));
    }
}
