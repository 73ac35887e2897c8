package org.ixribex.newpay.android.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.ixribex.newpay.android.AppConstants;
import org.ixribex.newpay.android.data.entity.common.ContactsInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.AppSettingsRepository;
import org.ixribex.newpay.android.data.repository.ContactsRepository;
import org.ixribex.newpay.android.release.R;
import org.web3j.utils.Numeric;

/**
 * String helpers shared by the screens: resource strings without a context at hand, amount and
 * percent formatting, JSON through Gson, mnemonic word lists, node and pocket labels.
 */
public class StringUtil {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Gson GSON_WITHOUT_NULL = new GsonBuilder().disableHtmlEscaping().create();

    /** Where token logos are served, by lower-case hex contract address. */
    private static final String TOKEN_LOGO_PATH = "/static/token/logo/%s.png";

    /** The explorer page that shows one NRC-7 token. */
    private static final String NFT_VIEW_PATH = "/nrc7/%s/%s";

    private StringUtil() {
    }

    /**
     * The application context: the running Application, found through the framework, so that
     * helpers without a context parameter can read resources.
     */
    static Context appContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Exception e) {
            throw new IllegalStateException("no application context", e);
        }
    }

    public static String getString(int resId) {
        return appContext().getString(resId);
    }

    /**
     * A fresh random nonce for signed requests: 32 hex characters.
     */
    public static String getNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 16 random bytes (a UUID), e.g. the red pocket id sent to the contract.
     */
    public static byte[] getUUIDBytes() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[16]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return buffer.array();
    }

    /** Seconds since the epoch, as text. */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String format(String amount, int scale) {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        BigDecimal value;
        try {
            value = new BigDecimal(amount.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return amount;
        }
        DecimalFormat df = new DecimalFormat(scale > 0 ? "#,##0." + repeat('#', scale) : "#,##0",
                DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(value);
    }

    private static String repeat(char c, int n) {
        char[] chars = new char[n];
        Arrays.fill(chars, c);
        return new String(chars);
    }

    /**
     * Amount for display: thousands grouped, at most 4 decimals cut (never rounded up), trailing
     * zeros dropped. Empty gives "0"; text that is not a number is returned as it came.
     */
    public static String formatAmount(String amount) {
        return format(amount, 4);
    }

    /** A fee: up to 8 decimals, so that small fees do not show as 0. */
    public static String formatFeeAmount(String amount) {
        return format(amount, 8);
    }

    /** A token amount in a list row: up to 6 decimals. */
    public static String formatLpAmount(String amount) {
        return format(amount, 6);
    }

    /** A double as plain text, without exponent: 1.0E-5 gives "0.00001". */
    public static String double2Str(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** part / total, 0 when total is 0. */
    public static float getPercent(int part, int total) {
        if (total == 0) {
            return 0f;
        }
        return new BigDecimal(part).divide(new BigDecimal(total), 4, RoundingMode.HALF_UP).floatValue();
    }

    /** A share (0.25) as a percent text ("25%"), with at most 2 decimals. */
    public static String getPercentValue(float share) {
        BigDecimal percent = new BigDecimal(Float.toString(share)).multiply(new BigDecimal(100))
                .setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return percent.toPlainString() + "%";
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getGsonWithoutNull() {
        return GSON_WITHOUT_NULL;
    }

    /**
     * JSON text of an object. A Throwable gives its stack trace, which is what the logs want.
     */
    public static String object2String(Object object) {
        if (object == null) {
            return "null";
        }
        if (object instanceof Throwable) {
            StringWriter writer = new StringWriter();
            ((Throwable) object).printStackTrace(new PrintWriter(writer));
            return writer.toString();
        }
        if (object instanceof String) {
            return (String) object;
        }
        return GSON.toJson(object);
    }

    public static <T> T string2Object(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static HashMap<String, Object> stringToHashMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        return GSON.fromJson(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }

    /**
     * The words of a mnemonic, split on any white space.
     */
    public static ArrayList<String> getMnemonicFromString(String mnemonic) {
        ArrayList<String> words = new ArrayList<>();
        if (mnemonic == null) {
            return words;
        }
        for (String word : mnemonic.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word.toLowerCase(Locale.US));
            }
        }
        return words;
    }

    /** The words joined by single spaces. */
    public static String getMnemonicFromList(List<String> words) {
        return TextUtils.join(" ", words);
    }

    /**
     * A long address shortened for a label: the first 6 and last 6 characters around "...".
     */
    public static String splitAddress(String address) {
        if (address == null || address.length() <= 14) {
            return address;
        }
        return address.substring(0, 6) + "..." + address.substring(address.length() - 6);
    }

    public static void copyContent(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("content", content));
        Toast.makeText(context, R.string.util_copy_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * An uncompressed secp256k1 public key as 128 hex characters (with or without 0x): a key whose
     * leading zero bytes were lost by BigInteger.toString(16) is padded back to 64 bytes.
     */
    public static String adjustPublicKey(String publicKey) {
        String clean = Numeric.cleanHexPrefix(publicKey);
        boolean prefixed = publicKey.length() != clean.length();
        StringBuilder builder = new StringBuilder();
        for (int i = clean.length(); i < 128; i++) {
            builder.append('0');
        }
        builder.append(clean);
        return prefixed ? Numeric.prependHexPrefix(builder.toString()) : builder.toString();
    }

    /** An MD5 digest from BigInteger.toString(16), padded back to 32 hex characters. */
    public static String getCheckedMd5(String md5) {
        StringBuilder builder = new StringBuilder(md5);
        while (builder.length() < 32) {
            builder.insert(0, '0');
        }
        return builder.toString();
    }

    /** An address typed without a scheme gets "http://", so that it parses as a web URL. */
    public static String adjustUrl(String url) {
        if (url == null) {
            return "";
        }
        String trimmed = url.trim();
        String lower = trimmed.toLowerCase(Locale.US);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return trimmed;
        }
        return "http://" + trimmed;
    }

    /** The logo of a token, by its contract address (NEW or hex), on the explorer host. */
    public static String getTokenLogo(String address) {
        String hex = AddressUtil.newAddress2ethAddress(address);
        return AppConstants.CURRENT_EXPLORER_BROWSER_URL
                + String.format(TOKEN_LOGO_PATH, hex == null ? "" : hex.toLowerCase(Locale.US));
    }

    /** The explorer page of one NRC-7 token. */
    public static String getNFTViewUrl(String contractAddress, String tokenId) {
        return AppConstants.CURRENT_EXPLORER_BROWSER_URL
                + String.format(NFT_VIEW_PATH, contractAddress, tokenId);
    }

    /**
     * The agent suffix the web views add: app name, version and the system, e.g.
     * " NewPay/2.1.0 (Android 12; en)".
     */
    public static String getCurrentUserAgent(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception ignored) {
        }
        String language = context.getResources().getConfiguration().locale.getLanguage();
        return String.format(Locale.US, " NewPay/%s (Android %s; %s)", version, Build.VERSION.RELEASE, language);
    }

    /** The name the user gave the wallet (hex address), from the app settings. */
    public static String getWalletName(Context context, String address) {
        return new AppSettingsRepository(context).getWalletName(address);
    }

    /**
     * The name under which the wallet's address book keeps the address, or null when it is not
     * in it.
     */
    public static String getContactName(String walletAddress, String address) {
        if (walletAddress == null || address == null) {
            return null;
        }
        ContactsInfo contact = new ContactsRepository().getContacts(new Wallet(walletAddress), address);
        return contact == null ? null : contact.name;
    }

    /** Node type 1 promotion, 2 business, 3 technology. */
    public static String getNodeTypeName(int nodeType) {
        switch (nodeType) {
            case 1:
                return getString(R.string.util_node_type_promotion);
            case 2:
                return getString(R.string.util_node_type_business);
            case 3:
                return getString(R.string.util_node_type_technology);
            default:
                return "";
        }
    }

    /** A round status of a candidate: 1 elected, 2 backup, anything else a candidate. */
    public static String getNodeCandidateStatus(int status) {
        switch (status) {
            case 1:
                return getString(R.string.util_node_status_elected);
            case 2:
                return getString(R.string.util_node_status_backup);
            default:
                return getString(R.string.util_node_status_candidate);
        }
    }

    /** Pocket status 1 ongoing, 2 all redeemed, anything else refunded. */
    public static String getPocketStatus(int pocketStatus) {
        switch (pocketStatus) {
            case 1:
                return getString(R.string.util_pocket_status_ongoing);
            case 2:
                return getString(R.string.util_pocket_status_finished);
            default:
                return getString(R.string.util_pocket_status_refunded);
        }
    }

    /**
     * Title of the change-locked screen by lock type: 1 add vote, 2 reduce vote, 3 add node lock,
     * 4 reduce node lock, 5 join a partner node.
     */
    public static int getLockedTitleByLockedType(int lockType) {
        switch (lockType) {
            case 1:
                return R.string.util_title_add_vote;
            case 2:
                return R.string.util_title_reduce_vote;
            case 4:
                return R.string.util_title_reduce_node_locked;
            case 5:
                return R.string.util_title_join_partner;
            case 3:
            default:
                return R.string.util_title_add_node_locked;
        }
    }

    /**
     * A duration in seconds as days, hours and minutes, e.g. "1d 2h 5m"; under a minute "<1m".
     */
    public static String getTime(int seconds) {
        long days = seconds / 86400;
        long hours = (seconds % 86400) / 3600;
        long minutes = (seconds % 3600) / 60;
        StringBuilder builder = new StringBuilder();
        if (days > 0) builder.append(days).append("d ");
        if (hours > 0) builder.append(hours).append("h ");
        if (minutes > 0) builder.append(minutes).append("m");
        String text = builder.toString().trim();
        return text.isEmpty() ? "<1m" : text;
    }
}
