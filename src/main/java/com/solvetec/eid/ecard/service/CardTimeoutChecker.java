/*
 * Runs on the main thread after CardService handles the eID SELECT and checks whether more than
 * 1500 ms have passed since the last command. If the read is still incomplete and that gap is
 * exceeded, it reports failure, resets the shared history and length, and closes the channel. If
 * the read is incomplete but recent, it posts service.mr again after 500 ms. Once isReadComplete
 * is true, it stops posting itself.
 */
package com.solvetec.eid.ecard.service;

import com.solvetec.eid.ecard.bean.ReadElecCardState;
import com.solvetec.eid.ecard.interf.MyRunnable;
import com.solvetec.eid.ecard.manager.EIDCardOMAManager;
import com.solvetec.eid.ecard.utils.AppExecutors;
import com.solvetec.eid.ecard.utils.TMKeyLog;

class CardTimeoutChecker implements MyRunnable {
    final CardService service;

    CardTimeoutChecker(CardService s) {
        this.service = s;
    }

    @Override
    public void run() {
        long elapsed = System.currentTimeMillis() - CardService.lastTime;
        // Strictly greater than 1500 ms; exactly 1500 ms still counts as in time.
        boolean timeout = elapsed > 1500;
        TMKeyLog.d("CardService", "processCommandApdu>>>run: timeout " + timeout
                + " isReadComplete : " + CardService.isReadComplete);
        if (!CardService.isReadComplete && timeout) {
            EIDCardOMAManager.getInstance(service.getApplicationContext())
                    .getReadElecCardCallBack().
                    onResult(ReadElecCardState.READ_ELEC_CARD_FAILED);
            CardService.cmdList.clear();
            CardService.cardLen = 0;
            EIDCardOMAManager.getInstance(service.getApplicationContext()).closeChannel();
        } else if (!CardService.isReadComplete && !timeout) {
            AppExecutors.getAppExecutors().postMainThreadDelayed(service.mr, 500);
        }
    }
}
