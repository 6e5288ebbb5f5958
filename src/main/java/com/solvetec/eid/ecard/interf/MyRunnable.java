package com.solvetec.eid.ecard.interf;

/**
 * 可投递到主线程延时执行的任务。
 */
public interface MyRunnable extends Runnable {
    @Override
    void run();
}
