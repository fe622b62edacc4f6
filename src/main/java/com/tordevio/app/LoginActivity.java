/*
 * Turns a login launch into a stored identity. LoginTicketHandler picks a ticket from the
 * launching Intent, Prefs keeps it, and the screen closes at once. With no ticket the user gets an
 * alert whose only button closes the screen.
 */
package com.tordevio.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.tordevio.sdk.util.SimpleAlert;

public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String ticket = LoginTicketHandler.handleTicket(this, getIntent());
        if (ticket != null) {
            Prefs.setIdentity(this, ticket);
            LoginTicketHandler.clearOldDriveAxleAuth(this);
            finish();
        } else {
            // The alert is not cancelable, so its button is the only way out, and the activity
            // finishes on every path.
            SimpleAlert.getBuilder(this, getString(R.string.error_title), getString(R.string.error_message_login))
                .setPositiveButton(getString(R.string.error_dialog_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginActivity.this.finish();
                    }
                }).setCancelable(false).create().show();
        }
    }
}
