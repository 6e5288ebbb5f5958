package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.databinding.BindingAdapter;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Click binding for any view.
 */
public class ViewAdapter {
    /**
     * Seconds during which further clicks are dropped when throttling is on.
     */
    public static final int CLICK_INTERVAL = 1;

    /**
     * A command built with a consumer gets the clicked view; one built with an action gets no
     * argument.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(final View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        Observable<Object> clicks = RxView.clicks(view);
        if (isThrottleFirst) {
            clicks = clicks.throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS);
        }
        clicks.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (clickCommand == null) return;
                if (clickCommand.isHasParam()) {
                    clickCommand.execute(view);
                    return;
                }
                clickCommand.execute();
            }
        });
    }
}
