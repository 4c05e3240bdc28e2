/*
 * Stores and loads one byte blob in a single file at a fixed path: put replaces the whole file,
 * get reads it all back, and delete removes it. Failures come back as return values (false or
 * null) rather than exceptions.
 */
package com.zenrinix.chongfan.repository;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class EntryFile {
    private String path;

    public EntryFile(String path) {
        this.path = path;
    }

    /**
     * Creates any missing parent directories, deletes an existing file and writes the bytes into a
     * new one. Returns true only if the write and flush finished, and false if any step threw.
     */
    public boolean put(byte[] bytes) {
        DataOutputStream out = null;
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

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    // Closing happens in finally, so the stream is released after a failed write
                    // as well as a good one.
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void delete() {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns null when the file is absent or reading throws. Otherwise the buffer is sized from
     * available() and filled by a single read call.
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
            // A failed read yields no data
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
