// Stand-in for the Firebase Realtime Database client, which no registry here serves: its store is
// a JSON tree as a database export holds it, read from the file named by the system property
// firebase.database.file (default stubs/database.json) each time a query runs.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(Arrays.asList(path.split("/")));
    }

    static String file() {
        return System.getProperty("firebase.database.file", "stubs/database.json");
    }

    static JsonElement read() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(file()))) {
            return JsonParser.parseReader(reader);
        }
    }
}
