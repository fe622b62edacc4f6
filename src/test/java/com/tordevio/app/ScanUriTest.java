/*
 * Unit tests of ScanUri's link parsing rules and of its Parcelable round trip.
 */
package com.tordevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Parcel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanUriTest {

    @Test
    public void parsingRules() throws Exception {
        ScanUri scanUri = new ScanUri(Uri.parse("tordevio://scan?application_name=Demo"
            + "&metadata.trailer=T9&metadata.Seal2=S&metadata.bad-key=x&trailer=T0"));
        Map<String, String> custom = new HashMap<>();
        custom.put("trailer", "T9");
        custom.put("Seal2", "S");
        assertEquals(custom, scanUri.customMetadata);

        // both return links stand in for application_name; one alone does not
        new ScanUri(Uri.parse("tordevio://scan?success_uri=demo://ok&failure_uri=demo://fail"));
        try {
            new ScanUri(Uri.parse("tordevio://scan?success_uri=demo://ok"));
            fail("accepted a link with no way back");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void parcelRoundTrip() throws Exception {
        Uri link = Uri.parse("tordevio://scan?application_name=Demo&load_number=L1"
            + "&document_type=POD&document_type=BOL&metadata.trailer=T9&recipient_id=42");
        Parcel parcel = Parcel.obtain();
        new ScanUri(link).writeToParcel(parcel, 0);
        // Reading must start from the beginning, and writing leaves the position at the end.
        parcel.setDataPosition(0);

        ScanUri copy = ScanUri.CREATOR.createFromParcel(parcel);
        // Each parsed field is checked after the trip: the link, the load number, both document
        // types in order, the custom entry, the recipient id as an Integer and the application
        // name.
        assertEquals(link, copy.uri);
        assertEquals("L1", copy.loadNumber);
        assertEquals(Arrays.asList("POD", "BOL"), copy.documentTypes);
        assertEquals("T9", copy.customMetadata.get("trailer"));
        assertEquals(Integer.valueOf(42), copy.getRecipientId());
        assertEquals("Demo", copy.applicationName);
    }
}
