// Stand-in for a Firestore collection: get() reads its documents from the file named by -Dfirestore.file.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads the collection as an array of JSON objects under its name in the firestore.file file; JSON
 * null becomes null, and the returned task is already complete.
 */
public class CollectionReference {
    private final String name;

    CollectionReference(String name) {
        this.name = name;
    }

    /** No property, no file or no such collection gives an empty snapshot; unreadable JSON fails the task. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        String path = System.getProperty("firestore.file");
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return Tasks.forResult(new QuerySnapshot(documents));
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONArray array = root.optJSONArray(name);
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Map<String, Object> fields = new HashMap<>();
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Object value = object.get(key);
                    fields.put(key, value == JSONObject.NULL ? null : value);
                }
                documents.add(new DocumentSnapshot(fields));
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
