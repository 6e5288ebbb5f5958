/*
 * Keeps one process-wide instance holding the default NFC adapter for the application context.
 * available records whether an adapter existed when the instance was built, and enable reports
 * whether NFC is currently switched on.
 */
package cn.telvotec.tools.nfc;

import android.content.Context;
import android.nfc.NfcAdapter;

public class NFCManager {

    private static NFCManager oneInstance = null;

    private Context context = null;
    private NfcAdapter nfcAdapter = null;
    private boolean available = false;

    private NFCManager() {}

    private NFCManager(final Context context) {

        this.context = context.getApplicationContext();
        // available is fixed here at construction and is never refreshed later.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this.context);
        if (null == nfcAdapter) {
            available = false;
        } else {
            available = true;
        }
    }

    public static NFCManager getInstance(final Context context) {

        if (null == oneInstance) {
            oneInstance = new NFCManager(context);
        }

        return oneInstance;
    }

    public NfcAdapter getNFCAdapter() {

        return nfcAdapter;
    }

    public boolean available() {

        return available;
    }

    /**
     * Despite its name, this does not switch NFC on; it only reports isEnabled, or false when
     * there is no adapter.
     */
    public boolean enable() {

        if (null == nfcAdapter) {
            return false;
        }

        return nfcAdapter.isEnabled();
    }
}
