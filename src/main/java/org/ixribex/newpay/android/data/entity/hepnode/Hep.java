/*
 * Parses an ampersand-separated key=value string into an action constant and the matching payload,
 * in the constructor, so a Hep is complete once built. The action value picks the payload key:
 * auth_hash for login, pay_hash for pay, proof_hash for proof submit, and none for open. An action
 * missing or empty leaves both fields null, while an unlisted action throws.
 */
package org.ixribex.newpay.android.data.entity.hepnode;

import java.util.HashMap;

public class Hep {

    public String action;
    public String dappId;
    public String params;

    /**
     * parameter must not be null, because parseParams calls split on it straight away and a null
     * would throw NullPointerException.
     */
    public Hep(String dappId, String parameter) {
        this.dappId = dappId;
        parseParams(parameter);
    }

    /**
     * Each pair is split on "=". A pair without "=" or with an empty value maps its key to
     * an empty string. With "a=b=c", only "b" is kept. Later duplicate keys
     * overwrite earlier ones.
     */
    private void parseParams(String parameter) {
        // "a=1&b=2" gives ["a=1", "b=2"]. An empty input gives [""], which ends up as the key ""
        // mapped to "".
        String[] kvs = parameter.split("&");
        HashMap<String, String> kv = new HashMap<>();
        if (kvs.length > 0) {
            for (String p: kvs) {
                String[] s = p.split("=");
                kv.put(s[0], s.length > 1 ? s[1] : "");
            }
        }
        String _action = kv.get("action");
        // Without a non-empty action key, no exception is thrown and action and params both stay
        // null, so callers must check for null.
        if (_action != null && _action.length() > 0) {
            switch (_action) {
                case Hep.Action.LOGIN:
                    this.action = Hep.Action.LOGIN;
                    // Takes whatever auth_hash holds, so a missing key leaves params null and
                    // "auth_hash=" leaves it "". For example, "action=hep.pay.order&pay_hash=abc"
                    // takes the pay branch below and sets params to "abc".
                    this.params = kv.get("auth_hash");
                    break;
                case Hep.Action.PAY:
                    this.action = Hep.Action.PAY;
                    this.params = kv.get("pay_hash");
                    break;
                case Hep.Action.OPEN:
                    this.action = Hep.Action.OPEN;
                    // Reads no payload key, so params stays null for OPEN.
                    break;
                case Hep.Action.PROOF_SUBMIT:
                    this.action = Hep.Action.PROOF_SUBMIT;
                    this.params = kv.get("proof_hash");
                    break;
                default:
                    // Any action not matched above throws out of the constructor, including the
                    // SIGN_MESSAGE and SIGN_TRANSACTION values declared in Action.
                    throw new IllegalStateException("no action");
            }
        }
    }

    @Override
    public String toString() {
        return "Hep{" +
                "PROTOCOL='" + "hep://" + '\'' +
                ", action='" + action + '\'' +
                ", dAppId='" + dappId + '\'' +
                ", params='" + params + '\'' +
                '}';
    }

    public interface Action {
        /**
         * Each case in parseParams sets action to one of these same constants, so action can be
         * compared against them with equals.
         */
        String LOGIN = "hep.auth.login";
        String PAY = "hep.pay.order";
        String OPEN = "hep.open";
        String PROOF_SUBMIT = "hep.proof.submit";
        String SIGN_MESSAGE = "hep.sign.message";
        String SIGN_TRANSACTION = "hep.sign.transaction";
    }
}
