// Stand-in for the maker's SDK, which no registry serves: only the members that the app calls.
package com.tordevio.sdk.util;

public class Customer {
    private final Integer id;
    private final String name;
    private final String email;

    public Customer(Integer id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }
}
