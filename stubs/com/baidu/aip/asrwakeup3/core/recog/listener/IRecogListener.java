// Stand-in for the Baidu speech demo's recognition listener
// (com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener): the events the stand-in
// recognizer reports.
package com.baidu.aip.asrwakeup3.core.recog.listener;

public interface IRecogListener {

    /** The engine is ready for speech. */
    void onAsrReady();

    /** Final recognition results, best first. */
    void onAsrFinalResult(String[] results);

    /** Recognition ended with an error. */
    void onAsrFinishError(int errorCode, String errorMessage);

    /** The recognition session is over (after a result, an error or a cancel). */
    void onAsrExit();
}
