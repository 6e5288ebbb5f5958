// Stand-in for the iflytek unified-login SDK's callback interface (com.iflytek.uaac.UccpWebInterface).
// The project only stores it; no member is called.
package com.iflytek.uaac;

public interface UccpWebInterface {
}
