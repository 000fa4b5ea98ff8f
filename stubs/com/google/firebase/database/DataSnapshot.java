// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): the value of one node
// of the JSON tree, its children in key order.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
    /** Integer keys first, by value, then the other keys as strings. */
    private static final Comparator<String> KEY_ORDER = Comparator
            .comparing((String key) -> !key.matches("-?\\d{1,9}"))
            .thenComparing(key -> key.matches("-?\\d{1,9}") ? Integer.parseInt(key) : 0)
            .thenComparing(key -> key);

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    /** The children of an object, or of an array by index; none for anything else. */
    static Map<String, JsonElement> children(JsonElement node) {
        Map<String, JsonElement> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> child : ((JsonObject) node).entrySet()) {
                children.put(child.getKey(), child.getValue());
            }
        } else if (node instanceof JsonArray) {
            for (int i = 0; i < ((JsonArray) node).size(); i++) {
                children.put(String.valueOf(i), ((JsonArray) node).get(i));
            }
        }
        children.values().removeIf(JsonElement::isJsonNull);
        return children;
    }

    /** A missing, null or empty node does not exist. */
    public boolean exists() {
        return value != null && (value.isJsonPrimitive() || !children(value).isEmpty());
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> snapshots = new ArrayList<>();
        for (Map.Entry<String, JsonElement> child : children(value).entrySet()) {
            snapshots.add(new DataSnapshot(child.getKey(), child.getValue()));
        }
        return snapshots;
    }

    /** Maps the node onto the class's fields by name. */
    public <T> T getValue(Class<T> type) {
        return exists() ? new Gson().fromJson(value, type) : null;
    }
}
