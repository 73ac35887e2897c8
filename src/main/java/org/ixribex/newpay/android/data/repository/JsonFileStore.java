package org.ixribex.newpay.android.data.repository;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * One JSON value in one file of the app's storage. A write goes to a temporary file first and
 * then replaces the old one, so a crash never leaves half a file; a missing or unreadable file
 * reads as null.
 */
final class JsonFileStore {

    private final File file;
    private final Gson gson = new Gson();

    JsonFileStore(File file) {
        this.file = file;
    }

    synchronized <T> T read(Type type) {
        if (!file.isFile()) {
            return null;
        }
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return gson.fromJson(source.readUtf8(), type);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    synchronized boolean write(Object value) {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File tmp = new File(dir, file.getName() + ".tmp");
        try (BufferedSink sink = Okio.buffer(Okio.sink(tmp))) {
            sink.writeUtf8(gson.toJson(value));
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file) || (file.delete() && tmp.renameTo(file));
    }
}
