/*
 * Keeps the user's networks under trimmed names, and add and update both refuse a name that
 * another network already uses. Each public method holds this instance's lock while it reads the
 * whole file into a fresh list, changes that list and writes all of it back, so two changes made
 * through one instance never interleave. Add trims the name before it compares and stores it.
 * Update and delete look the name up as given, so it must equal the stored name exactly, letter
 * case included.
 */
package org.ixribex.newpay.android.data.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.NetworkInfo;

/**
 * The user's networks as a JSON array in one file (networks.json of the app's data folder),
 * written whole on every change through a temporary file, so a crash never leaves half a list.
 */
public class NetworkInfoRepository implements NetworkInfoRepositoryType {

    private final File file;
    private final Gson gson = new Gson();

    public NetworkInfoRepository() {
        this(new File(AppConstants.DATA_DIR, "networks.json"));
    }

    public NetworkInfoRepository(File file) {
        this.file = file;
    }

    @Override
    public synchronized boolean addNetworkInfo(String name, NetworkInfo networkInfo) {
        if (name == null || name.trim().isEmpty() || networkInfo == null) {
            return false;
        }
        ArrayList<NetworkInfo> list = read();
        if (indexOf(list, name.trim()) >= 0) {
            return false;
        }
        // The caller's own object gets the trimmed name and is the one added to the list. Example:
        // adding " Main " stores "Main", and a later add of "Main" finds it at index 0 and returns
        // false.
        networkInfo.name = name.trim();
        list.add(networkInfo);
        return write(list);
    }

    @Override
    public synchronized boolean updateNetworkInfo(String name, String newName, String rpcServerUrl) {
        ArrayList<NetworkInfo> list = read();
        int index = indexOf(list, name);
        if (index < 0 || newName == null || newName.trim().isEmpty()) {
            return false;
        }
        // A match at the network's own index is allowed, so update("Main", "Main", url) only
        // changes the URL. A match at any other index means the new name is taken.
        int other = indexOf(list, newName.trim());
        if (other >= 0 && other != index) {
            return false;
        }
        NetworkInfo networkInfo = list.get(index);
        networkInfo.name = newName.trim();
        // A null or blank URL keeps the old one, so a caller can rename without touching the
        // address.
        if (rpcServerUrl != null && !rpcServerUrl.trim().isEmpty()) {
            networkInfo.rpcServerUrl = rpcServerUrl.trim();
        }
        return write(list);
    }

    @Override
    public synchronized boolean deleteNetworkInfo(String name) {
        ArrayList<NetworkInfo> list = read();
        int index = indexOf(list, name);
        if (index < 0) {
            return false;
        }
        list.remove(index);
        return write(list);
    }

    @Override
    public synchronized ArrayList<NetworkInfo> getNetworkInfos() {
        // Gives a new list parsed from the file on each call, so changing it changes nothing
        // stored.
        return read();
    }

    /**
     * Gives -1 for a null name or when nothing matches. A stored network whose name is null never
     * matches.
     */
    private static int indexOf(ArrayList<NetworkInfo> list, String name) {
        if (name == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.get(i).name)) {
                return i;
            }
        }
        return -1;
    }

    private ArrayList<NetworkInfo> read() {
        if (!file.isFile()) {
            return new ArrayList<>();
        }
        try {
            String json;
            try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                json = source.readUtf8();
            }
            ArrayList<NetworkInfo> list = gson.fromJson(json, new TypeToken<ArrayList<NetworkInfo>>() {}.getType());
            // Gson gives null for an empty file, and that also reads as no networks.
            return list == null ? new ArrayList<>() : list;
        } catch (IOException | RuntimeException e) {
            // An unreadable file counts as no networks; the next write replaces it.
            return new ArrayList<>();
        }
    }

    private boolean write(ArrayList<NetworkInfo> list) {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File tmp = new File(dir, file.getName() + ".tmp");
        try {
            try (BufferedSink sink = Okio.buffer(Okio.sink(tmp))) {
                sink.writeUtf8(gson.toJson(list));
            }
            // If renaming over the old file fails, the old file is deleted and the rename is tried
            // once more. The method gives false when that fails too.
            if (!tmp.renameTo(file) && !(file.delete() && tmp.renameTo(file))) {
                return false;
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
