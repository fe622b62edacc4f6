// Stand-in for the maker's SDK, which no registry serves: only the members that the app calls.
package com.tordevio.sdk.messaging.forms.serialize;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

public class StringListSerializer {

    public JsonElement serialize(List<String> values) {
        return new Gson().toJsonTree(values);
    }
}
