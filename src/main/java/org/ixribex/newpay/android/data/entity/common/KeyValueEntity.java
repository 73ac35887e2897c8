package org.ixribex.newpay.android.data.entity.common;

/**
 * A numbered entry of a list, such as the position of a mnemonic word and the word itself.
 */
public class KeyValueEntity {
    private final String key;
    private final String value;

    public KeyValueEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
