// Stand-in for the Firebase Realtime Database client's snapshot: one parsed JSON value.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    public <T> T getValue(Class<T> type) {
        // Casts without converting, so a mismatched type throws ClassCastException; Firebase
        // instead maps the value onto the class.
        return type.cast(value);
    }
}
