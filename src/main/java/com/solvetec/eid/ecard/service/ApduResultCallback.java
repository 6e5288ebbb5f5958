/*
 * Carries the asynchronous answer of EIDCardOMAManager.sendApdu back to the thread blocked in
 * CardService.processCommandApdu. The hex result is stored as bytes in the service's shared field,
 * and then the ConditionVariable that thread waits on is opened.
 */
package com.solvetec.eid.ecard.service;

import android.os.ConditionVariable;

import com.solvetec.eid.ecard.manager.EIDCardOMAManager;
import com.solvetec.eid.ecard.utils.FCharUtils;
import com.solvetec.eid.ecard.utils.TMKeyLog;

class ApduResultCallback implements EIDCardOMAManager.ResultCallback {
    final CardService cardService;
    final ConditionVariable conditionVariable;

    ApduResultCallback(CardService service, ConditionVariable conditionVariable1) {
        this.cardService = service;
        this.conditionVariable = conditionVariable1;
    }

    @Override
    public void onResult(int code, Object result) {
        // toString is called on result, so a null result throws and the waiting thread is released
        // only by its 3 s timeout.
        cardService.bytes = FCharUtils.hexString2ByteArray(result.toString());
        TMKeyLog.d("CardService", "processCommandApdu>>>code:" + code
                + ">>>bytes : " + result + " : thread name " + Thread.currentThread().getName()
                + " : id " + Thread.currentThread().getId());
        // Opened only after the write, so the released thread reads the new response.
        conditionVariable.open();
    }
}
