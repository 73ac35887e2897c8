/*
 * Keeps a map from wallet address to NewID profile in one JSON file and stores it back whole after
 * each change. Each public method loads the whole map, looks up or changes one entry and, for
 * changes, saves the map again through a temporary file. The key of an entry is its address passed
 * through AddressUtil.newAddress2ethAddress, trimmed and lower-cased. When no key matches, the
 * lookup falls back to scanning the stored profiles for an equal newid. Every public method is
 * synchronized on the instance, so calls through one instance run one at a time.
 */
package org.ixribex.newpay.android.utils.crypto;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.utils.AddressUtil;

/**
 * The NewID profiles of the wallets, in one JSON file of the app's private storage: a map from the
 * wallet address (lower-case hex) to its profile. A profile is found by that address (NEW or hex)
 * or by its NewID.
 */
public class NewidKeystore {

    private static final Gson GSON = new Gson();

    private final File file;

    public NewidKeystore(String path) {
        this.file = new File(path);
    }

    /**
     * The id is trimmed before the conversion and lower-cased after it, so " 0xAbCd…" and
     * "0xabcd…" end up under the same entry.
     */
    private static String keyOf(String id) {
        String hex = AddressUtil.newAddress2ethAddress(id.trim());
        return hex.toLowerCase(Locale.US);
    }

    private synchronized Map<String, ProfileInfo> load() throws IOException {
        // A missing file reads as an empty map, so the first createProfileInfo works before any
        // file exists.
        if (!file.exists()) {
            return new LinkedHashMap<>();
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Map<String, ProfileInfo> map = GSON.fromJson(reader,
                    new TypeToken<LinkedHashMap<String, ProfileInfo>>() {
                    }.getType());
            // Gson gives null for an empty file, which is also read as an empty map.
            return map == null ? new LinkedHashMap<>() : map;
        }
    }

    private synchronized void save(Map<String, ProfileInfo> map) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        // Writing to a ".tmp" sibling and renaming it keeps the old file whole if writing fails
        // partway.
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            GSON.toJson(map, writer);
        }
        // If the first rename fails, the old file is deleted and the rename is tried again; if the
        // delete or the second rename also fails, an IOException is raised.
        if (!tmp.renameTo(file) && !(file.delete() && tmp.renameTo(file))) {
            throw new IOException("Cannot write " + file);
        }
    }

    /** The map key of the profile with this address or NewID, or null. */
    private static String find(Map<String, ProfileInfo> map, String id) {
        if (id == null) {
            return null;
        }
        // An address match on the key is tried first.
        String key = keyOf(id);
        if (map.containsKey(key)) {
            return key;
        }
        // The scan compares the untrimmed id with each newid, case-sensitively, and returns the
        // first match in the file's order.
        for (Map.Entry<String, ProfileInfo> entry : map.entrySet()) {
            if (id.equals(entry.getValue().newid)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private ProfileInfo require(Map<String, ProfileInfo> map, String id) throws IOException {
        String key = find(map, id);
        // Throwing here lets callers assign fields on the result without null checks.
        if (key == null) {
            throw new IOException("No NewID profile for " + id);
        }
        return map.get(key);
    }

    /** Stores a profile under its wallet address, replacing one stored before. */
    public synchronized ProfileInfo createProfileInfo(ProfileInfo profile) throws IOException {
        // The address is required because the map key is derived from it.
        if (profile == null || profile.address == null) {
            throw new IllegalArgumentException("A profile needs its wallet address");
        }
        Map<String, ProfileInfo> map = load();
        // Another profile stored under the same address is replaced; one reached only by its newid
        // is kept.
        map.put(keyOf(profile.address), profile);
        save(map);
        return profile;
    }

    public synchronized ProfileInfo fetchProfileInfo(String id) throws IOException {
        return require(load(), id);
    }

    public synchronized String getAccessKey(String id) throws IOException {
        String key = require(load(), id).accessKey;
        // A found profile without an access key fails with its own message, apart from the
        // missing-profile case.
        if (key == null) {
            throw new IOException("No access key for " + id);
        }
        return key;
    }

    public synchronized void deleteAccount(String id) throws IOException {
        Map<String, ProfileInfo> map = load();
        String key = find(map, id);
        // Deleting an unknown id does nothing and does not write the file.
        if (key != null) {
            map.remove(key);
            save(map);
        }
    }

    public synchronized void updateProfileName(String id, String name) throws IOException {
        Map<String, ProfileInfo> map = load();
        // The profile object sits inside the loaded map, so changing it and saving the map
        // persists the change.
        require(map, id).name = name;
        save(map);
    }

    public synchronized void updateAvatar(String id, String avatarPath) throws IOException {
        Map<String, ProfileInfo> map = load();
        require(map, id).avatarPath = avatarPath;
        save(map);
    }

    /**
     * Keeps the new phone number and its country code (ProfileViewModel.updateCellphone passes
     * both once the server has taken them).
     */
    public synchronized void updateCellphone(String id, String countryCode, String cellphone) throws IOException {
        Map<String, ProfileInfo> map = load();
        ProfileInfo profile = require(map, id);
        profile.countryCode = countryCode;
        profile.cellphone = cellphone;
        save(map);
    }

    public synchronized Boolean updateInviteCode(String id, String inviteCode) throws IOException {
        Map<String, ProfileInfo> map = load();
        require(map, id).inviteCode = inviteCode;
        save(map);
        // The result is always TRUE; failures come out as exceptions.
        return Boolean.TRUE;
    }

    /**
     * Merges a profile from the server into the stored one (the local access key and avatar
     * stay); with none stored yet, the given profile is stored under the id.
     */
    public synchronized ProfileInfo updateLocalProfile(String id, ProfileInfo remote) throws IOException {
        Map<String, ProfileInfo> map = load();
        String key = find(map, id);
        ProfileInfo profile;
        // With no match, the remote object itself is stored and returned, under the id as its
        // address when it has none.
        if (key == null) {
            profile = remote;
            if (profile.address == null) {
                profile.address = id;
            }
            map.put(keyOf(profile.address), profile);
        } else {
            profile = map.get(key);
            // The stored object is changed in place by updateNewIdProfile, then the whole map is
            // saved.
            profile.updateNewIdProfile(remote);
        }
        save(map);
        return profile;
    }
}
