/*
 * Exposes seven methods to a web page's JavaScript and hands each call, with its message and
 * completion handler unchanged, to a single listener given at construction. Each method only
 * forwards, so the reply to the page is up to the listener and can come after the method returns.
 * Only methods marked @JavascriptInterface can be reached from the page, and their Java names are
 * the names the page calls.
 */
package org.ixribex.newpay.android.views.intro;

import android.webkit.JavascriptInterface;

import wendu.dsbridge.CompletionHandler;

/**
 * The HEP bridge object of a DWeb page: each call of the page (requestProfile, requestPay...)
 * goes to the screen, which answers later through the handler.
 */
public class JsApi {

    /** The screen that answers the page's requests. */
    public interface JsApiListener {

        void onRequestProfile(Object msg, CompletionHandler handler);

        void onRequestPay(Object msg, CompletionHandler handler);

        void onRequestProof(Object msg, CompletionHandler handler);

        void onRequestSignMessage(Object msg, CompletionHandler handler);

        void onRequestSignTransaction(Object msg, CompletionHandler handler);

        /**
         * Unlike the five calls above, these two replies are typed: the route answers with a
         * String and the human check with an Integer.
         */
        void requestRoute(Object msg, CompletionHandler<String> handler);

        void isHumanCallback(Object msg, CompletionHandler<Integer> handler);
    }

    /**
     * Set once; every bridge method calls it, so it must not be null.
     */
    private final JsApiListener listener;

    public JsApi(JsApiListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void requestProfile(Object msg, CompletionHandler handler) {
        listener.onRequestProfile(msg, handler);
    }

    @JavascriptInterface
    public void requestPay(Object msg, CompletionHandler handler) {
        listener.onRequestPay(msg, handler);
    }

    @JavascriptInterface
    public void requestProof(Object msg, CompletionHandler handler) {
        listener.onRequestProof(msg, handler);
    }

    @JavascriptInterface
    public void requestSignMessage(Object msg, CompletionHandler handler) {
        listener.onRequestSignMessage(msg, handler);
    }

    @JavascriptInterface
    public void requestSignTransaction(Object msg, CompletionHandler handler) {
        listener.onRequestSignTransaction(msg, handler);
    }

    @JavascriptInterface
    public void requestRoute(Object msg, CompletionHandler<String> handler) {
        listener.requestRoute(msg, handler);
    }

    @JavascriptInterface
    public void isHumanCallback(Object msg, CompletionHandler<Integer> handler) {
        listener.isHumanCallback(msg, handler);
    }
}
