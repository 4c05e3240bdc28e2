/*
 * Keeps a directory of named entries, one file per key, plus a JSON index file listing the keys
 * most recent first. The constructor loads the index into indexList. addEntry writes the entry
 * file and then rewrites the index, undoing the entry if the index write fails; remove drops the
 * key and rewrites the index before deleting the entry file. getEntry deserializes with Java
 * serialization, then fills null public ArrayList fields. keys and getIndexMap hand out indexList
 * itself, which is shared in-memory state.
 */
package com.zenrinix.chongfan.repository;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Repository {

    private String path;
    /**
     * In-memory copy of the index; position 0 holds the key added most recently.
     */
    private ArrayList<String> indexList = new ArrayList<>();
    private IndexFile indexFile;


    public Repository(String path) {
        this.path = path;
        build();
    }

    /**
     * Loads only when indexList is empty, so removeAll can call it again. A missing index file
     * leaves the list empty. Malformed JSON is printed and may leave only the keys read before the
     * error.
     */
    private void build() {
        if (indexFile == null) {
            indexFile = new IndexFile(path + "/.index");
        }

        if (indexList.isEmpty()) {
            byte[] indexBytes = indexFile.get();
            if (indexBytes == null) {
                return;
            }

            try {
                // The expected content is {"entries":["key", ...]}, the same shape toJSONObject
                // writes.
                String indexJSON = new String(indexBytes, 0, indexBytes.length, "utf-8");
                if (!TextUtils.isEmpty(indexJSON)) {
                    JSONObject indexJSONObject = new JSONObject(indexJSON);
                    JSONArray entriesArray = indexJSONObject.getJSONArray("entries");
                    for (int i = 0; i < entriesArray.length(); i++) {
                        String key = entriesArray.getString(i);
                        indexList.add(key);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Serializes object with ObjectOutputStream and stores the bytes. A non-serializable object
     * makes this return false before any file is touched.
     */
    public boolean addEntry(String key, Object object) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(object);
            oo.flush();
            oo.close();

            byte[] entry = bo.toByteArray();

            return addEntry(key, entry);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean addEntry(String key, byte[] value) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        boolean success = true;
        EntryFile entryFile = new EntryFile(path + "/" + key);

        success = entryFile.put(value);
        if (!success) {
            return false;
        }

        // Removing the key first keeps each key listed once, so re-adding "a" to [b, a] gives [a,
        // b].
        if (indexList.contains(key)) {
            indexList.remove(key);
        }

        indexList.add(0, key);

        try {
            String jsonString = toJSONObject().toString();
            // If the index write fails, the new entry file is deleted and the key is taken out of
            // the list, so memory and disk agree.
            if (!indexFile.put(jsonString.getBytes("utf-8"))) {
                entryFile.delete();
                indexList.remove(key);
                success = false;
            }
        } catch (Exception e) {
            entryFile.delete();
            indexList.remove(key);
            success = false;
        }

        return success;
    }

    /**
     * Clears everything under path, then resets both fields so build makes a new IndexFile. With
     * the index file gone, the list starts empty.
     */
    public void removeAll() {
        deleteFile(new File(path));
        indexFile = null;
        indexList = new ArrayList<>();
        build();
    }

    /**
     * Deletes plain files and recurses into directories, which are walked but not deleted. Pauses
     * 100 ms after each file or directory it visits.
     */
    private void deleteFile(File file) {
        if (!file.exists()) {
            return;
        }

        if (file.isFile()) {
            file.delete();
        }else if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i=0; i<files.length; i++) {
                deleteFile(files[i]);
            }
        }

        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private JSONObject toJSONObject() throws JSONException {
        JSONObject root = new JSONObject();

        JSONArray entriesArray = new JSONArray();
        for(int i = 0, size = indexList.size(); i < size; i++) {
            String key = indexList.get(i);
            entriesArray.put(key);
        }

        root.put("entries", entriesArray);

        return root;
    }

    /**
     * Returns the live list, so a caller's changes alter the in-memory index without rewriting the
     * file.
     */
    public ArrayList<String> getIndexMap() {
        return indexList;
    }

    public JSONObject getIndexJSONObject() {
        JSONObject jsonObject = null;
        try {
            jsonObject = toJSONObject();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public ArrayList<String> keys() {
        return indexList;
    }

    /**
     * Returns null when the entry file is missing or unreadable. Corrupt bytes or an unknown class
     * surface as an exception from readObject.
     */
    public Object getEntry(String key) throws Exception{
        EntryFile entryFile = new EntryFile(path + "/" + key);
        byte[] entry = entryFile.get();
        if (entry == null) {
            return null;
        }

        ByteArrayInputStream bi = new ByteArrayInputStream(entry);
        ObjectInputStream oi = new ObjectInputStream(bi);

        Object obj = oi.readObject();

        newIntanceNullArrays(obj);

        return obj;
    }

    public byte[] getEntryBytes(String key) throws Exception{
        EntryFile entryFile = new EntryFile(path + "/" + key);
        byte[] entry = entryFile.get();
        return entry;
    }

    /**
     * Walks the object's public fields. Each null ArrayList field gets an empty ArrayList, and
     * each non-null one has its elements handled the same way. The array of 10 nulls, built from
     * the type argument, is wrapped and then cleared, so the list set on the field is empty.
     */
    private void newIntanceNullArrays(Object object) throws IllegalAccessException {
        Field[] fields = object.getClass().getFields();
        for(Field field : fields) {
            String type = field.getType().getName();
            String field_name = field.getName();

            if (type.equals("java.util.ArrayList")) {
                Type genericType = field.getGenericType();
                ParameterizedType type_ = (ParameterizedType) genericType;
                Class clazz = (Class) (type_.getActualTypeArguments()[0]);
                Object field_value = field.get(object);

                if (field_value == null) {
                    ArrayList object_arrays = new ArrayList(Arrays.asList(Array.newInstance(clazz, 10)));
                    object_arrays.clear();
                    field.set(object, object_arrays);
                } else {
                    ArrayList list = (ArrayList) field.get(object);
                    for(int i = 0; i < list.size(); i++) {
                        newIntanceNullArrays(list.get(i));
                    }
                }
            }
        }
    }

    public boolean has(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return indexList.contains(key);
    }

    /**
     * The index is rewritten before the entry file is deleted. A failed index write is only
     * printed.
     */
    public void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        indexList.remove(key);
        // IndexFile.delete appends the key straight onto the index file's own path.
        indexFile.delete(key);

        try {
            String jsonString = toJSONObject().toString();
            indexFile.put(jsonString.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        EntryFile entryFile = new EntryFile(path + "/" + key);
        entryFile.delete();
    }
}
