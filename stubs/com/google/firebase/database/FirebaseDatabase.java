// Stand-in for the Firebase Realtime Database client: the database is the JSON served in its REST
// form at the URL set by the system property firebase.database.url (http or file:).
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        // Needs no initialized FirebaseApp, unlike Firebase's getInstance, which throws without
        // one.
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
