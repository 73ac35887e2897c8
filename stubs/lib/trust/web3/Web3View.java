// Stand-in for TrustWallet's trust-web3 Web3View (trust.web3.Web3View), in the variant the
// views/intro DApp browser uses, which no registry serves here: a WebView that injects an
// EIP-1193 provider (window.ethereum) into every page it loads and hands the page's calls to the
// listeners. Wallet calls (eth_requestAccounts, eth_sendTransaction, personal_sign, eth_sign,
// eth_signTypedData*) reach OnUIChangeListener.sendMessage as {"id", "name", "object"}; a message
// named "sendTransaction" also reaches the OnSendTransactionListener. The app answers with
// sendResponse/sendError(id, ...). Other JSON-RPC calls go to the RPC URL. The page can also call
// the UI functions of OnUIChangeListener through the "newpay" JavaScript interface.
package trust.web3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import dapp.OnUIChangeListener;
import trust.core.entity.Address;
import trust.web3.entity.Web3Transaction;

/**
 * Wraps a WebView so that each page gets the provider script and a way back to the app. init turns
 * on JavaScript and DOM storage, registers the Bridge under JS_INTERFACE_NAME and installs an
 * InjectingClient. A later setWebViewClient wraps the caller's client in a new InjectingClient, so
 * injection is kept. injectProvider runs on both page start and page finish, using the chain id,
 * RPC URL and address held at that moment; the script's isNewPay check stops the second run from
 * replacing the provider. Bridge's void calls are posted to the main thread, and sendResponse and
 * sendError settle the page's promise by its id.
 */
public class Web3View extends WebView {

    /** The name of the JavaScript interface the injected provider and the page call. */
    public static final String JS_INTERFACE_NAME = "newpay";

    public interface OnSendTransactionListener {
        void onSendTransaction(Web3Transaction transaction);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long chainId = 1;
    private String rpcUrl = "";
    private Address walletAddress;
    private OnSendTransactionListener onSendTransactionListener;
    private OnUIChangeListener onUIChangeListener;

    public Web3View(Context context) {
        super(context);
        init();
    }

    public Web3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Web3View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new Bridge(), JS_INTERFACE_NAME);
        super.setWebViewClient(new InjectingClient(null));
    }

    public void setChainId(long chainId) {
        this.chainId = chainId;
    }

    public long getChainId() {
        return chainId;
    }

    public void setRpcUrl(String rpcUrl) {
        this.rpcUrl = rpcUrl == null ? "" : rpcUrl;
    }

    public String getRpcUrl() {
        return rpcUrl;
    }

    public void setWalletAddress(Address address) {
        this.walletAddress = address;
    }

    public Address getWalletAddress() {
        return walletAddress;
    }

    public void setOnSendTransactionListener(OnSendTransactionListener listener) {
        this.onSendTransactionListener = listener;
    }

    public void setOnUIChangeListener(OnUIChangeListener listener) {
        this.onUIChangeListener = listener;
    }

    /**
     * The page's own client keeps working; the provider is still injected around it.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new InjectingClient(client));
    }

    /**
     * Resolves the page's pending request with a result (an address, a signature, a hash...).
     */
    public void sendResponse(long id, String result) {
        runScript("window.ethereum && window.ethereum.sendResponse(" + id + ", " + JSONObject.quote(result) + ");");
    }

    /**
     * Rejects the page's pending request with an error message.
     */
    public void sendError(long id, String error) {
        runScript("window.ethereum && window.ethereum.sendError(" + id + ", " + JSONObject.quote(error == null ? "Error" : error) + ");");
    }

    private void runScript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    private void injectProvider() {
        String address = walletAddress == null ? "" : walletAddress.toString();
        runScript(String.format(java.util.Locale.US, PROVIDER_SCRIPT, chainId, JSONObject.quote(rpcUrl), JSONObject.quote(address), JS_INTERFACE_NAME));
    }

    // ---- from the page ----

    private class Bridge {

        @JavascriptInterface
        public void postMessage(String message) {
            handleMessage(message);
        }

        @JavascriptInterface
        public void sendMessage(String message) {
            handleMessage(message);
        }

        @JavascriptInterface
        public void closeDapp() {
            onUi(listener -> listener.closeDapp());
        }

        @JavascriptInterface
        public String getCurrentLanguage() {
            OnUIChangeListener listener = onUIChangeListener;
            return listener == null ? null : listener.getCurrentLanguage();
        }

        @JavascriptInterface
        public String getWalletAmount() {
            OnUIChangeListener listener = onUIChangeListener;
            return listener == null ? null : listener.getWalletAmount();
        }

        @JavascriptInterface
        public void hideLoading() {
            onUi(listener -> listener.hideLoading());
        }

        @JavascriptInterface
        public void hideNavbar() {
            onUi(listener -> listener.hideNavbar());
        }

        @JavascriptInterface
        public void routeOpenView(String route) {
            onUi(listener -> listener.routeOpenView(route));
        }

        @JavascriptInterface
        public void showDappInfo() {
            onUi(listener -> listener.showDappInfo());
        }

        @JavascriptInterface
        public void showFail(String message) {
            onUi(listener -> listener.showFail(message));
        }

        @JavascriptInterface
        public void showLoading(String message) {
            onUi(listener -> listener.showLoading(message));
        }

        @JavascriptInterface
        public void showSuccess(String message) {
            onUi(listener -> listener.showSuccess(message));
        }
    }

    private interface UiCall {
        void run(OnUIChangeListener listener);
    }

    private void onUi(final UiCall call) {
        mainHandler.post(() -> {
            OnUIChangeListener listener = onUIChangeListener;
            if (listener != null) {
                call.run(listener);
            }
        });
    }

    /**
     * Every message goes to OnUIChangeListener.sendMessage; a "sendTransaction" message also
     * goes to the OnSendTransactionListener, with the value as hex without its 0x prefix.
     */
    private void handleMessage(final String message) {
        mainHandler.post(() -> {
            OnUIChangeListener listener = onUIChangeListener;
            if (listener != null) {
                listener.sendMessage(message);
            }
            OnSendTransactionListener transactionListener = onSendTransactionListener;
            if (transactionListener == null) {
                return;
            }
            try {
                JSONObject json = new JSONObject(message);
                if (!"sendTransaction".equals(json.optString("name"))) {
                    return;
                }
                JSONObject tx = json.optJSONObject("object");
                if (tx == null) {
                    tx = new JSONObject();
                }
                String value = tx.optString("value", "0");
                value = value.startsWith("0x") || value.startsWith("0X") ? value.substring(2) : value;
                transactionListener.onSendTransaction(new Web3Transaction(
                        tx.optString("from", null), tx.optString("to", null), value.isEmpty() ? "0" : value,
                        tx.optString("data", null), tx.optString("gasPrice", null), tx.optString("gas", null),
                        json.optLong("id")));
            } catch (Exception e) {
                sendError(0, e.getMessage());
            }
        });
    }

    /** Injects the provider when a page starts and again when it has loaded. */
    private class InjectingClient extends WebViewClient {
        private final WebViewClient client;

        InjectingClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            injectProvider();
            if (client != null) {
                client.onPageStarted(view, url, favicon);
            } else {
                super.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            injectProvider();
            if (client != null) {
                client.onPageFinished(view, url);
            } else {
                super.onPageFinished(view, url);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client != null ? client.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client != null ? client.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (client != null) {
                client.onReceivedError(view, errorCode, description, failingUrl);
            } else {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (client != null) {
                client.onReceivedError(view, request, error);
            } else {
                super.onReceivedError(view, request, error);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (client != null) {
                client.onReceivedHttpError(view, request, errorResponse);
            } else {
                super.onReceivedHttpError(view, request, errorResponse);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (client != null) {
                client.onReceivedSslError(view, handler, error);
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return client != null ? client.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * The injected provider: %1$d chain id, %2$s RPC URL (quoted), %3$s address (quoted), %4$s the
     * JavaScript interface. Runs once per page.
     */
    private static final String PROVIDER_SCRIPT = ""
            + "(function(){"
            + "if(window.ethereum&&window.ethereum.isNewPay){return;}"
            + "var bridge=window['%4$s'];"
            + "var config={chainId:%1$d,rpcUrl:%2$s,address:%3$s};"
            + "var callbacks={};var nextId=1;var listeners={};"
            + "function post(name,object){return new Promise(function(resolve,reject){"
            + "var id=nextId++;callbacks[id]={resolve:resolve,reject:reject};"
            + "bridge.postMessage(JSON.stringify({id:id,name:name,object:object||{}}));});}"
            + "function rpc(method,params){return fetch(config.rpcUrl,{method:'POST',headers:{'Content-Type':'application/json'},"
            + "body:JSON.stringify({jsonrpc:'2.0',id:nextId++,method:method,params:params||[]})})"
            + ".then(function(r){return r.json();}).then(function(j){if(j.error){throw j.error;}return j.result;});}"
            + "var provider={isNewPay:true,isMetaMask:true,chainId:'0x'+config.chainId.toString(16),"
            + "networkVersion:String(config.chainId),selectedAddress:config.address||null,"
            + "request:function(args){var method=args.method;var params=args.params||[];switch(method){"
            + "case 'eth_accounts':return Promise.resolve(config.address?[config.address]:[]);"
            + "case 'eth_coinbase':return Promise.resolve(config.address||null);"
            + "case 'eth_requestAccounts':return post('requestAccounts',{}).then(function(a){provider.selectedAddress=a;return [a];});"
            + "case 'eth_chainId':return Promise.resolve(provider.chainId);"
            + "case 'net_version':return Promise.resolve(provider.networkVersion);"
            + "case 'eth_sendTransaction':return post('signTransaction',params[0]);"
            + "case 'personal_sign':return post('signPersonalMessage',{data:params[0]});"
            + "case 'eth_sign':return post('signMessage',{data:params[1]});"
            + "case 'eth_signTypedData':return post('signTypedMessage',{data:JSON.stringify(params[0])});"
            + "case 'eth_signTypedData_v3':case 'eth_signTypedData_v4':"
            + "return post('signTypedMessageV4',{data:typeof params[1]==='string'?params[1]:JSON.stringify(params[1])});"
            + "default:return rpc(method,params);}},"
            + "enable:function(){return provider.request({method:'eth_requestAccounts'});},"
            + "send:function(a,b){if(typeof a==='string'){return provider.request({method:a,params:b});}"
            + "provider.sendAsync(a,b);},"
            + "sendAsync:function(payload,callback){provider.request(payload).then(function(result){"
            + "callback(null,{jsonrpc:'2.0',id:payload.id,result:result});},function(error){callback(error,null);});},"
            + "sendResponse:function(id,result){var cb=callbacks[id];if(cb){delete callbacks[id];cb.resolve(result);}},"
            + "sendError:function(id,error){var cb=callbacks[id];if(cb){delete callbacks[id];"
            + "var e=new Error(error);e.code=4001;cb.reject(e);}},"
            + "on:function(event,handler){(listeners[event]=listeners[event]||[]).push(handler);return provider;},"
            + "removeListener:function(event,handler){var l=listeners[event]||[];var i=l.indexOf(handler);"
            + "if(i>=0){l.splice(i,1);}return provider;},"
            + "isConnected:function(){return true;}};"
            + "window.ethereum=provider;window.web3={currentProvider:provider};"
            + "})();";
}
