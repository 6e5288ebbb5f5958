// Stand-in for the iflytek hybrid framework's callback (com.iflytek.mobilex.hybrid.CallbackContext).
// The project only receives it; no member is called.
package com.iflytek.mobilex.hybrid;

public class CallbackContext {
}
