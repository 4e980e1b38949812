// Stand-in for the Firebase Realtime Database client's reference: addListenerForSingleValueEvent
// reads <firebase.database.url>/<path>.json once, off the main thread, and answers on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Reads over plain HTTP or file on every call and sends every failure, including an unset URL
     * or bad JSON, to onCancelled; Firebase's client instead waits while offline and cancels only
     * when the server refuses the read.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable answer;
                try {
                    String base = System.getProperty("firebase.database.url");
                    if (base == null) {
                        throw new IllegalStateException("firebase.database.url is not set");
                    }
                    String text;
                    try (InputStream in = new URL(base + "/" + path + ".json").openStream()) {
                        text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                    final DataSnapshot snapshot = new DataSnapshot(new JSONTokener(text).nextValue());
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            listener.onDataChange(snapshot);
                        }
                    };
                } catch (final Exception e) {
                    answer = new Runnable() {
                        @Override
                        public void run() {
                            listener.onCancelled(new DatabaseError(e.toString()));
                        }
                    };
                }
                main.post(answer);
            }
        }).start();
    }
}
