// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a path in the tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path, null, null);
    }

    public DatabaseReference child(String path) {
        List<String> childPath = new ArrayList<>(this.path);
        childPath.addAll(Arrays.asList(path.split("/")));
        return new DatabaseReference(childPath);
    }

    /** Keeps nothing: there is no cache, every query reads the file. */
    public void keepSynced(boolean keepSynced) {
    }
}
