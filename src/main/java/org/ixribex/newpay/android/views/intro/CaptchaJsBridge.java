/*
 * Exposes a fixed set of JavaScript-callable methods to a DSBridge web view and forwards each
 * call, with its argument and completion handler, unchanged to one listener. The screen that
 * implements the listener decides which calls do anything. The bridge keeps no state besides that
 * listener and does not answer the handler itself.
 */
package org.ixribex.newpay.android.views.intro;

import android.webkit.JavascriptInterface;

import wendu.dsbridge.CompletionHandler;

public class CaptchaJsBridge {

    /**
     * Set only by the one-argument constructor and read by every bridge method, so page calls need
     * an instance built with a listener.
     */
    private CaptchaJsBridgeListener listener;

    /**
     * Called by page script once the captcha is passed; result is the value the page sends, and
     * handler lets the listener reply to the script asynchronously.
     */
    @JavascriptInterface
    public void isHumanCallback(Object result, CompletionHandler handler) {
        listener.isHumanCallback(result, handler);
    }

    /**
     * Callbacks for the host screen; requestRoute keeps the bridge method's name, while the other
     * request methods gain an on prefix.
     */
    public interface CaptchaJsBridgeListener {
        void isHumanCallback(Object result, CompletionHandler handler);

        void onRequestProfile(Object result, CompletionHandler handler);

        void onRequestPay(Object result, CompletionHandler handler);

        void onRequestSignMessage(Object result, CompletionHandler handler);

        void onRequestSignTransaction(Object result, CompletionHandler handler);

        void onRequestProof(Object result, CompletionHandler handler);

        void requestRoute(Object result, CompletionHandler handler);
    }

    @JavascriptInterface
    public void requestProfile(Object result, CompletionHandler handler) {
        listener.onRequestProfile(result, handler);
    }

    @JavascriptInterface
    public void requestPay(Object result, CompletionHandler handler) {
        listener.onRequestPay(result, handler);
    }

    @JavascriptInterface
    public void requestSignMessage(Object result, CompletionHandler handler) {
        listener.onRequestSignMessage(result, handler);
    }

    @JavascriptInterface
    public void requestSignTransaction(Object result, CompletionHandler handler) {
        listener.onRequestSignTransaction(result, handler);
    }

    @JavascriptInterface
    public void requestProof(Object result, CompletionHandler handler) {
        listener.onRequestProof(result, handler);
    }

    @JavascriptInterface
    public void requestRoute(Object result, CompletionHandler handler) {
        listener.requestRoute(result, handler);
    }

    public CaptchaJsBridge() {
    }

    public CaptchaJsBridge(CaptchaJsBridgeListener listener) {
        this.listener = listener;
    }
}
