// Stand-in for the maker's SDK, which no registry serves: only the members that the app calls.
package com.tordevio.sdk.messaging.forms.serialize;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class StringSerializer {

    public JsonElement serialize(String value) {
        return new JsonPrimitive(value);
    }
}
