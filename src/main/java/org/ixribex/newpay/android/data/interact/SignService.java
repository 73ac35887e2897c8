package org.ixribex.newpay.android.data.interact;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

/**
 * Signatures the home screen asks for without showing a password prompt: the nonce is signed with
 * the access key that the device keeps for the NewID of the address (the backend takes it for the
 * NewID), so an address without a NewID on this device can't sign here (the Single fails).
 */
public class SignService {

    public static final String ITEM_NAME = "ITEM_NAME";
    public static final String DISPLAY_NAME = "DISPLAY_NAME";

    private final NewidServiceType newidService;

    public SignService(NewidServiceType newidService) {
        this.newidService = newidService;
    }

    /**
     * Signs the server's nonce (its text) with the NewID access key kept for the address.
     */
    public Single<Sign.SignatureData> signNonce(String nonce, String address) {
        return Single.defer(() -> newidService.getAccessKey(address))
                .map(key -> Sign.signMessage(nonce.getBytes(), ECKeyPair.create(Numeric.toBigInt(key))))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Reads a signed result handed back by a DApp (a JSON object) into a map of its fields, with
     * the item and display names it was asked for added under ITEM_NAME and DISPLAY_NAME; a text
     * that is no JSON object fails the Single.
     */
    public Single<HashMap<String, String>> fetchSignedResult(String signedResult, String itemName, String displayName) {
        return Single.fromCallable(() -> {
            JsonElement parsed = JsonParser.parseString(signedResult);
            if (!parsed.isJsonObject()) {
                throw new IllegalArgumentException("signed result is no JSON object");
            }
            JsonObject object = parsed.getAsJsonObject();
            HashMap<String, String> map = new HashMap<>();
            Gson gson = new Gson();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString()
                        : value.isJsonNull() ? null : gson.toJson(value));
            }
            map.put(ITEM_NAME, itemName);
            map.put(DISPLAY_NAME, displayName);
            return map;
        }).subscribeOn(Schedulers.io());
    }
}
