// Injected into the DApp pages that the app shows: the page side of the DSBridge protocol, so a
// page reaches the app's bridge object with dsBridge.call("method", args, callback). The answer
// of an asynchronous method comes back through the callback.
(function () {
    if (window.dsBridge) {
        return;
    }
    var callbackId = 0;
    window.dsBridge = {
        call: function (method, args, callback) {
            if (typeof args === 'function') {
                callback = args;
                args = null;
            }
            var arg = {data: args === undefined ? null : args};
            if (typeof callback === 'function') {
                var name = 'dscb' + (callbackId++);
                window[name] = callback;
                arg._dscbstub = name;
            }
            var json = JSON.stringify(arg);
            var ret = window._dsbridge ? window._dsbridge.call(method, json)
                    : prompt('_dsbridge=' + method, json);
            try {
                return JSON.parse(ret || '{}').data;
            } catch (e) {
                return undefined;
            }
        }
    };
})();
