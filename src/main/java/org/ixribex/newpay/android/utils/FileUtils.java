package org.ixribex.newpay.android.utils;

import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.ixribex.newpay.android.AppConstants;

/**
 * Files of the app: the BIP-39 word list shipped in the assets, and the images it saves (the
 * profile picture and the favicons of visited DApps) in the folders named by AppConstants.
 */
public class FileUtils {

    /** The BIP-39 English word list, one word a line, in src/main/assets. */
    static final String MNEMONIC_WORD_LIST = "bip39_english.txt";

    private static volatile List<String> wordList;

    private FileUtils() {
    }

    /** Reads a word list, one word a line; blank lines are skipped. */
    static List<String> readWords(InputStream in) throws IOException {
        List<String> words = new ArrayList<>(2048);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String word = line.trim();
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        }
        return words;
    }

    /**
     * The 2048 words of the BIP-39 English list in their order (read once, then kept).
     */
    public static List<String> getMnemonicWordList() throws IOException {
        List<String> words = wordList;
        if (words == null) {
            try (InputStream in = StringUtil.appContext().getAssets().open(MNEMONIC_WORD_LIST)) {
                words = Collections.unmodifiableList(readWords(in));
            }
            wordList = words;
        }
        return words;
    }

    private static String savePng(Bitmap bitmap, String folder, String name) {
        File dir = new File(folder);
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil.e("FileUtils", "cannot create " + folder);
            return null;
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e("FileUtils", "cannot save " + file + ": " + e.getMessage());
            return null;
        }
    }

    /** Saves a profile picture in the avatar folder; its path, or null when it failed. */
    public static String saveHeader(Bitmap bitmap) {
        return savePng(bitmap, AppConstants.AVATAR, "header_" + System.currentTimeMillis() + ".png");
    }

    /** Saves a DApp's favicon in the favicon folder; its path, or null when it failed. */
    public static String saveWebFavicon(Bitmap bitmap) {
        return savePng(bitmap, AppConstants.FAVICON, UUID.randomUUID().toString() + ".png");
    }
}
