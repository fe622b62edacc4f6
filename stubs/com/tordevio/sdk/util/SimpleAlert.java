// Stand-in for the maker's SDK, which no registry serves: only the members that the app calls.
package com.tordevio.sdk.util;

import android.app.AlertDialog;
import android.content.Context;

public class SimpleAlert {

    public static AlertDialog.Builder getBuilder(Context context, String title, String message) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message);
    }
}
