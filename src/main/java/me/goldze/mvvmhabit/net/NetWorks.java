package me.goldze.mvvmhabit.net;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs requests off the main thread and hands their results back on it.
 */
public class NetWorks {
    private static final NetWorks INSTANCE = new NetWorks();

    private NetWorks() {
    }

    public static NetWorks getInstance() {
        return INSTANCE;
    }

    public <T> Observable<T> commonSendRequest(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
