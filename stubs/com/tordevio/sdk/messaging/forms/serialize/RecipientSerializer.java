// Stand-in for the maker's SDK, which no registry serves: only the members that the app calls.
package com.tordevio.sdk.messaging.forms.serialize;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tordevio.sdk.util.Customer;

/** The customer's id, name and email as a JSON object; Gson leaves out the null ones. */
public class RecipientSerializer {

    public JsonElement serialize(Customer customer) {
        return new Gson().toJsonTree(customer);
    }
}
