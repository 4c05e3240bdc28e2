/*
 * Holds the repository's index as raw bytes in one file. Reads and writes replace or return the
 * whole file, as EntryFile does; put reports through a flag that only a thrown exception clears.
 */
package com.zenrinix.chongfan.repository;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class IndexFile {

    private String path;

    public IndexFile(String path) {
        this.path = path;
    }

    /**
     * Writes by deleting and recreating the file. A failure after the delete can leave no file or
     * a partly written one, and get returns null when the file is gone.
     */
    public boolean put(byte[] bytes) {
        DataOutputStream out = null;
        boolean success = true;
        try {
            File file = new File(path);

            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }

            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();

            out = new DataOutputStream(new FileOutputStream(file));
            out.write(bytes);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return success;
    }

    /**
     * Deletes the file whose path is this index's path with entry appended directly, with no
     * separator in between. Does nothing if that file does not exist.
     */
    public void delete(String entry) {
        String fullPath = path + entry;
        File file = new File(fullPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns null for a missing file or any read exception. Otherwise returns the bytes from one
     * read, with the buffer sized by available().
     */
    public byte[] get() {
        byte[] data = null;
        DataInputStream in = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }

            in = new DataInputStream(new FileInputStream(file));
            data = new byte[in.available()];
            in.read(data);
        } catch (Exception e) {
            e.printStackTrace();
            data = null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return data;
    }
}
