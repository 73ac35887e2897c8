/*
 * Builds signed request parameters for two schemes: HEP dapp parameters signed with the dapp
 * secret, and device-tagged API parameters signed with the app secret. Both paths gather fields
 * into a map, render them as key=value pairs sorted by key and joined by "&", append the secret,
 * and store the MD5 hex of that string as a signature field. A separate path builds the same kind
 * of sorted string from a JSON object, sorting nested objects and arrays recursively and skipping
 * signature fields. An MD5 helper for files sits here as well.
 */
package org.ixribex.newpay.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.ixribex.newpay.android.App;
import org.ixribex.newpay.android.AppConstants;
import org.web3j.utils.Numeric;

public class HepSigner implements Serializable {

    /**
     * Timestamp and nonce are drawn anew on every call, and because they are put before signing
     * they are part of the signed string.
     */
    private static HashMap createBaseParams() {
        HashMap<String, String> data = new HashMap<>();
        data.put("dapp_key", AppConstants.TOKEN_DAPP_KEY_VALUE);
        data.put("dapp_id", AppConstants.TOKEN_DAPP_ID_VALUE);
        data.put("protocol", "HEP");
        data.put("version", "1.0");

        data.put("ts", StringUtil.getTimeStamp());
        data.put("nonce", StringUtil.getNonce());

        data.put("os", "android");
        // Language comes from the application context, while buildDeviceParams reads it from the
        // context it is given.
        String lang = App.getAppContext().getResources().getConfiguration().locale.getLanguage();
        data.put("language", lang);

        return data;
    }

    private static Map buildDeviceParams(Context context) {
        Map data = new HashMap();

        data.put("os", "android");

        PackageInfo props = org.ixribex.newpay.android.utils.AppInfo.getPackageInfo(context);
        // The integer versionCode becomes a decimal string through concatenation, since every
        // value in the signed string is text.
        data.put("version", props.versionCode + "");

        String deviceId = SessionUtils.getSessionID(context);
        data.put("device_id", deviceId);
        data.put("device_info", AppInfo.getMobileInfo(context));

        data.put("app_key", AppConstants.AUTH_APP_KEY);

        String lang = context.getResources().getConfiguration().locale.getLanguage();
        data.put("language", lang);

        data.put("timezone", LanguageUtils.getNSTimeZone());
        data.put("channel", AppConstants.CHANNEL);
        data.put("timestamp", StringUtil.getTimeStamp());
        data.put("nonce", StringUtil.getNonce());

        return data;
    }


    /**
     * Reads the file in 8 KB chunks into an MD5 digest and returns it as hex, or null if the
     * algorithm is unavailable or reading fails.
     */
    static String md5OfFile(File file) {
        MessageDigest m = null;
        byte[] data = new byte[8192];
        int read = 0;
        try {
            m = MessageDigest.getInstance("MD5");
            FileInputStream fis =
                    new FileInputStream(file);
            while ((read = fis.read(data)) != -1)
                m.update(data, 0, read);
            fis.close();
            byte[] digest = m.digest();
            BigInteger bi = new BigInteger(1, digest);

            // With signum 1 the digest is read as a positive number, but toString(16) drops
            // leading zeros, so a digest starting with byte 0x0f gives 31 characters before
            // getCheckedMd5 sees it.
            String md5 = bi.toString(16);

            md5 = StringUtil.getCheckedMd5(md5);
            return md5;

        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Puts the separator only between items, so ["a=1","b=2"] gives "a=1&b=2" and an empty list
     * gives "".
     */
    private static String joinWithSeparator(java.util.ArrayList list, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i));
            if (i < list.size() - 1) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    private static int compareStrings(String str1, String str2) {
        return str1.compareTo(str2);
    }

    public static HashMap<String, String> getHepBaseParams() {
        HashMap<String, String> base = createBaseParams();
        // The signature fields are added only after signing, so they are not covered by it;
        // getSignStringByJson likewise skips both keys.
        String sign = sortParameters(base, AppConstants.TOKEN_DAPP_SECRET);

        sign = signMd5(sign);
        base.put("dapp_signature", sign);

        String signMethod = "HMAC-MD5";
        base.put("dapp_signature_method", signMethod);

        return base;
    }

    public static String getSignStringByJson(String jsonString) {
        Gson gson = StringUtil.getGson();
        // Gson fills a TreeMap, so entries iterate in ascending key order, the same natural String
        // order Arrays.sort uses in sortParametersWithoutKey.
        TreeMap params = gson.fromJson(jsonString, new TreeMap<String, String>((String str1, String str2) -> {
            return HepSigner.compareStrings(str1, str2);
        }).getClass());

        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        // These keys hold signatures or their method names and never enter the signed string.
        list.add("dapp_signature");
        list.add("signature");
        list.add("sign_type");
        list.add("dapp_signature_method");

        StringBuilder ret = new StringBuilder();
        boolean first = true;
        Set<Map.Entry<String, Object>> map = params.entrySet();
        for (Object data : map) {
            String key = ((Map.Entry<String, String>) data).getKey();

            if(list.contains(key)) {
                continue;
            }
            Object value = ((Map.Entry<String, Object>) data).getValue();

            // A separator goes only before a non-null value that follows an emitted pair; null
            // values are skipped entirely, so they leave no stray "&".
            if(!first && value != null) {
                ret.append("&");
            }
            // Nested values are written as JSON after sorting, e.g.
            // {"b":"2","a":{"y":"1","x":"2"}} gives a={"x":"2","y":"1"}&b=2.
            if ((value instanceof Map)) {
                TreeMap subSortMap = toSortedMap((Map) value);
                ret.append(String.format("%s=%s", key, gson.toJson(subSortMap)));
            } else if ((value instanceof ArrayList)) {
                ArrayList subSortList = toSortedList((ArrayList) value);
                ret.append(String.format("%s=%s", key, gson.toJson(subSortList)));
            } else {
                if (value == null) {
                    continue;
                }
                ret.append(String.format("%s=%s", key, value));
            }
            first = false;
        }
        return ret.toString();
    }

    private static int compareMapKeys(String s, String s2) {
        return s.compareTo(s2);
    }

    private static ArrayList toSortedList(ArrayList mList) {
        ArrayList retList = new ArrayList<>();
        // An empty list yields null, not an empty list.
        if (mList.size() == 0) {
            return null;
        }

        for (int i = 0; i < mList.size(); i++) {
            Object obj = mList.get(i);
            // Elements keep their list order; only maps inside are re-sorted by key, and nested
            // lists are handled recursively.
            if ((obj instanceof Map)) {
                // 排序
                TreeMap subSortMap = toSortedMap((Map) obj);

                retList.add(subSortMap);
            } else if ((obj instanceof ArrayList)) {
                ArrayList subSortList = toSortedList((ArrayList) obj);
                retList.add(subSortList);
            } else {
                retList.add(obj);
            }
        }

        return retList;
    }

    /**
     * Nested values are first replaced inside the passed map itself, then the whole map goes
     * through a JSON round trip into a TreeMap so that keys come out sorted at every level.
     */
    private static TreeMap toSortedMap(Map map) {
        Gson gson = StringUtil.getGson();

        TreeMap<String, Object> sortMap = new TreeMap<>((String s, String s2) -> {
            return HepSigner.compareMapKeys(s, s2);
        });

        Set<Map.Entry<String, Object>> entrys = map.entrySet();
        for (Iterator<Map.Entry<String, Object>> it = entrys.iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> entry = it.next();
            Object value = entry.getValue();

            if (value instanceof Map) {
                TreeMap value2 = toSortedMap((Map) value);
                map.put(entry.getKey(), value2);
            } else if (value instanceof ArrayList) {
                ArrayList arrayList2 = toSortedList((ArrayList) value);
                map.put(entry.getKey(), arrayList2);
            }
        }

        String json = gson.toJson(map);
        // The comparator-built sortMap serves only to supply the class; Gson creates the instance
        // that is returned.
        sortMap = gson.fromJson(json, sortMap.getClass());

        return sortMap;
    }

    /**
     * params must be mutable: on return it holds the device fields, the caller's own values for
     * any shared keys, and "sign".
     */
    public static void sign(Context context, Map<String, String> params) {

        Map<String, String> mApi = buildDeviceParams(context);
        // The request's own fields win: a nonce it signed with the wallet key must reach the server.
        mApi.putAll(params);
        params.putAll(mApi);
        // The signature is computed before "sign" is put, so that key is not part of the string it
        // covers.
        String sign = sortParameters(params, AppConstants.AUTH_APP_SECRET);
        params.put("sign", signMd5(sign));

    }

    /**
     * Returns the lowercase hex MD5 of the UTF-8 bytes; a 16-byte digest gives 32 characters once
     * the "0x" prefix from Numeric is removed. Any failure yields null.
     */
    public static String signMd5(String str) {
        String result;

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(str.getBytes("UTF8"));
            byte[] pwd = md5.digest();
            result = String.valueOf(Numeric.toHexString(pwd));
            result = result.replace("0x","");
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }


    /**
     * 请求参数
     *
     * @param params   请求参数
     * @param secretId secretId需要放在最后
     */
    public static String sortParameters(Map<String, String> params, String secretId) {
        // The secret is appended with no separator, so {b=2, a=1} with secret S gives "a=1&b=2S".
        String keyValue = sortParametersWithoutKey(params);
        String secretKey = keyValue + secretId;
        return secretKey;
    }

    public static String sortParametersWithoutKey(Map<String, String> params) {
        String key; // 参数Key
        String[] keys = params.keySet().toArray(new String[0]);  //参数Key数组
        // The sort is case-sensitive, so uppercase keys precede lowercase ones ("Z" before "a"); a
        // null value is written as "key=null" by the concatenation below.
        Arrays.sort(keys);  //排序参数
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        for (String k : keys) {
            key = k;
            list.add(key + "=" + params.get(key));
        }
        return joinWithSeparator(list, "&");
    }

    /**
     * The caller's data overwrites base fields with the same key, ts and nonce included, before
     * the combined map is signed.
     */
    public static HashMap<String, String> getHepBaseParams(HashMap<String, String> data) {
        HashMap<String, String> base = createBaseParams();
        base.putAll(data);

        String sign = sortParameters(base, AppConstants.TOKEN_DAPP_SECRET);

        sign = signMd5(sign);
        base.put("dapp_signature", sign);

        String signMethod = "HMAC-MD5";
        base.put("dapp_signature_method", signMethod);

        return base;
    }
}
