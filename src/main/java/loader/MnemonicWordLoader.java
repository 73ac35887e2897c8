package loader;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

import org.ixribex.newpay.android.utils.FileUtils;

/**
 * The BIP-39 English words for the word picker, from the list shipped in the assets.
 */
public class MnemonicWordLoader {

    private final Context context;

    public MnemonicWordLoader(Context context) {
        this.context = context;
    }

    /** The 2048 words in their order, in a list of its own that the caller may change. */
    public ArrayList<String> initData() {
        try {
            return new ArrayList<>(FileUtils.getMnemonicWordList());
        } catch (IOException e) {
            throw new IllegalStateException("The BIP-39 word list is missing from the assets", e);
        }
    }
}
