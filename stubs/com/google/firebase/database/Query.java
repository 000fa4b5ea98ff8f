// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a read of one node,
// optionally narrowed to the children whose named child equals a value.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class Query {
    final List<String> path;
    private final String orderByChild;
    private final String equalTo;

    Query(List<String> path, String orderByChild, String equalTo) {
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String key) {
        return new Query(path, key, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(path, orderByChild, value);
    }

    /** Reads the node once and answers on the main looper, as the real client does. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            JsonElement node;
            try {
                node = FirebaseDatabase.read();
            } catch (IOException | JsonParseException e) {
                // Here only a missing or unparsable file reaches onCancelled. The Firebase client
                // calls it when the server refuses the read, for example when permission is
                // denied.
                listener.onCancelled(new DatabaseError("Cannot read " + FirebaseDatabase.file() + ": " + e));
                return;
            }
            for (String key : path) {
                node = DataSnapshot.children(node).get(key);
            }
            if (equalTo != null && node != null) {
                JsonObject matches = new JsonObject();
                for (Map.Entry<String, JsonElement> child : DataSnapshot.children(node).entrySet()) {
                    JsonElement value = DataSnapshot.children(child.getValue()).get(orderByChild);
                    if (new JsonPrimitive(equalTo).equals(value)) {
                        matches.add(child.getKey(), child.getValue());
                    }
                }
                node = matches;
            }
            listener.onDataChange(new DataSnapshot(path.get(path.size() - 1), node));
        });
    }
}
