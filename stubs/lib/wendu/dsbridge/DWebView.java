// Stand-in for DSBridge-Android 3.x, X5 flavour (wendux), wendu.dsbridge.DWebView, which no
// registry serves here: an X5 WebView whose page reaches the objects given to addJavascriptObject
// through the dsbridge.js protocol. The page's dsBridge.call("namespace.method", args, callback)
// arrives at the "_dsbridge" JavaScript interface; a method(Object, CompletionHandler) answers
// asynchronously by evaluating the page's callback, a method(Object) answers at once. Methods must
// carry @JavascriptInterface.
package wendu.dsbridge;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String LOG_TAG = "dsBridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new InnerJavascriptInterface(), BRIDGE_NAME);
        addJavascriptObject(new InnerJavascriptObject(), "_dsb");
    }

    /**
     * Makes the object's @JavascriptInterface methods callable from the page under the namespace
     * (null or "" for the default one).
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    private void evaluateJavascriptOnMain(final String script) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            post(() -> DWebView.super.evaluateJavascript(script, null));
        }
    }

    /** "ns.method" gives {"ns", "method"}; "method" gives {"", "method"}. */
    private static String[] parseNamespace(String method) {
        int pos = method.lastIndexOf('.');
        String namespace = "";
        if (pos != -1) {
            namespace = method.substring(0, pos);
            method = method.substring(pos + 1);
        }
        return new String[]{namespace, method};
    }

    private static Method findMethod(Class<?> cls, String name, boolean async) {
        try {
            return async ? cls.getMethod(name, Object.class, CompletionHandler.class) : cls.getMethod(name, Object.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private class InnerJavascriptInterface {

        /**
         * One call from the page: argStr is {"data": args, "_dscbstub": callbackName}. Returns
         * {"code": 0, "data": value} for a synchronous method, {"code": 0} once an asynchronous one
         * was started, {"code": -1} when the call can't be made.
         */
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
            } catch (JSONException ignored) {
            }
            String[] nameStr = parseNamespace(methodName.trim());
            Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
            if (jsb == null) {
                Log.w(LOG_TAG, "Js bridge called, but can't find a corresponded JavascriptInterface object for " + methodName);
                return ret.toString();
            }
            Object arg = null;
            String callback = null;
            try {
                JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
                if (args.has("_dscbstub")) {
                    callback = args.getString("_dscbstub");
                }
                if (args.has("data")) {
                    arg = args.get("data");
                }
            } catch (JSONException e) {
                Log.w(LOG_TAG, "The argument of \"" + methodName + "\" must be a JSON object string!");
                return ret.toString();
            }

            Class<?> cls = jsb.getClass();
            boolean async = true;
            Method method = findMethod(cls, nameStr[1], true);
            if (method == null) {
                async = false;
                method = findMethod(cls, nameStr[1], false);
            }
            if (method == null) {
                Log.w(LOG_TAG, "Not find method \"" + nameStr[1] + "\" implementation!");
                return ret.toString();
            }
            if (method.getAnnotation(JavascriptInterface.class) == null) {
                Log.w(LOG_TAG, "Method " + nameStr[1] + " is not invoked, since it is not declared with JavascriptInterface annotation!");
                return ret.toString();
            }
            method.setAccessible(true);
            try {
                if (async) {
                    method.invoke(jsb, arg, new PageCompletionHandler(callback));
                    ret.put("code", 0);
                } else {
                    Object retData = method.invoke(jsb, arg);
                    ret.put("code", 0);
                    ret.put("data", retData);
                }
            } catch (Exception e) {
                Log.w(LOG_TAG, "Call failed: the parameter of \"" + methodName + "\" in Java is invalid.", e);
            }
            return ret.toString();
        }
    }

    /** Sends a native answer to the page's callback. */
    private class PageCompletionHandler implements CompletionHandler<Object> {
        private final String callback;

        PageCompletionHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean complete) {
            if (callback == null) {
                return;
            }
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", value);
                String script = String.format("%s(%s.data);", callback, ret.toString());
                if (complete) {
                    script += "delete window." + callback;
                }
                evaluateJavascriptOnMain(script);
            } catch (JSONException e) {
                Log.w(LOG_TAG, "Could not answer " + callback, e);
            }
        }
    }

    /** The bridge's own methods that dsbridge.js calls under the "_dsb" namespace. */
    private class InnerJavascriptObject {

        /**
         * This stub's _dsb object offers only hasNativeMethod, dsinit and closePage, while
         * DSBridge's own also has returnValue and disableJavascriptDialogBlock, so a page that
         * calls either of those gets only the code -1 reply from call.
         */
        @JavascriptInterface
        public boolean hasNativeMethod(Object args) throws JSONException {
            JSONObject jsonObject = (JSONObject) args;
            String[] nameStr = parseNamespace(jsonObject.getString("name").trim());
            String type = jsonObject.optString("type", "all").trim();
            Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
            if (jsb == null) {
                return false;
            }
            Method async = findMethod(jsb.getClass(), nameStr[1], true);
            Method sync = findMethod(jsb.getClass(), nameStr[1], false);
            boolean hasAsync = async != null && async.getAnnotation(JavascriptInterface.class) != null;
            boolean hasSync = sync != null && sync.getAnnotation(JavascriptInterface.class) != null;
            if ("all".equals(type)) {
                return hasAsync || hasSync;
            }
            return "asyn".equals(type) ? hasAsync : "syn".equals(type) && hasSync;
        }

        @JavascriptInterface
        public void dsinit(Object args) {
            // No native-to-page calls are queued, so there is nothing to flush.
        }

        @JavascriptInterface
        public void closePage(Object args) {
            Context context = getContext();
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(((Activity) context)::finish);
            }
        }
    }
}
