/*
 * Tests DocumentPropertiesActivity with the same Intent that DriveAxleActivity builds, so both
 * sides of the extras must agree. The screen must list the fields and then the custom metadata.
 * Done and Cancel must start VIEW Intents for the success and failure links. With only
 * application_name, both buttons finish without starting anything.
 */
package com.tordevio.app.scanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.tordevio.app.DriveAxleActivity;
import com.tordevio.app.Prefs;
import com.tordevio.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocumentPropertiesActivityTest {

    /**
     * Uses return links instead of application_name, which ScanUri accepts when both links are
     * present.
     */
    private static final String LINK = "tordevio://scan?load_number=L1&document_type=POD"
        + "&metadata.trailer=T9&success_uri=demo://ok&failure_uri=demo://fail";

    /** Opens the screen with the Intent that DriveAxleActivity starts for the link. */
    private static DocumentPropertiesActivity openFrom(String link) {
        // An identity is needed first, or DriveAxleActivity shows the login alert instead of
        // starting the screen.
        Prefs.setIdentity(RuntimeEnvironment.getApplication(), "T1");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        DriveAxleActivity scan = Robolectric.buildActivity(DriveAxleActivity.class, view).setup().get();
        Intent next = shadowOf(scan).getNextStartedActivity();
        return Robolectric.buildActivity(DocumentPropertiesActivity.class, next).setup().get();
    }

    private static Intent click(DocumentPropertiesActivity screen, int button) {
        screen.findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void showsPropertiesAndDoneStartsSuccessLink() {
        DocumentPropertiesActivity screen = openFrom(LINK);
        // The title is the ARG_FORM_CODE extra, which is metadata for this link.
        assertEquals("metadata", screen.getTitle().toString());
        // A one-item document type still prints as a JSON array, and the custom trailer line comes
        // after the fields.
        assertEquals("LOAD-NUMBER: L1\nDOC-TYPE: [\"POD\"]\ntrailer: T9\n",
            ((TextView) screen.findViewById(R.id.properties)).getText().toString());

        Intent back = click(screen, R.id.done);
        assertEquals(Intent.ACTION_VIEW, back.getAction());
        assertEquals("demo://ok", back.getDataString());
    }

    @Test
    public void cancelStartsFailureLink() {
        Intent back = click(openFrom(LINK), R.id.cancel);
        assertEquals(Intent.ACTION_VIEW, back.getAction());
        assertEquals("demo://fail", back.getDataString());
    }

    @Test
    public void applicationNameOnlyFinishes() {
        for (int button : new int[] {R.id.done, R.id.cancel}) {
            DocumentPropertiesActivity screen = openFrom("tordevio://scan?application_name=Demo");
            // No Intent is started here; with only application_name the screen returns by
            // finishing.
            assertNull(click(screen, button));
            assertTrue(screen.isFinishing());
        }
    }
}
