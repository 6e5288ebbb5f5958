/*
 * Data-binding adapters that connect layout attributes on the custom header views and on
 * SmartRefreshLayout to BindingCommand objects. Each click adapter observes clicks on one child
 * view through RxView and keeps only the first click in each CLICK_INTERVAL window. It then runs
 * the command, passing the header view when the command takes a parameter and nothing otherwise.
 * The refresh and load-more adapters register a layout listener that runs the command with no
 * argument. The attribute "backCommand" is declared for three header classes, and data binding
 * picks the overload by the view's type.
 */
package com.ai.wisdomfn.main.view.adapter;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.view.View;

import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.NewYearHeaderWithRightBtnView;
import com.ai.wisdomfn.main.view.NewYearHeaderWithRightIconView;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Throttle window, in seconds, shared by every click adapter; two taps 0.4 s apart run the
     * command once, and a third tap at 1.2 s runs it again.
     */
    public static final int CLICK_INTERVAL = 1;

    /**
     * 返回事件 回调
     *
     * @param view         view
     * @param clickCommand 命令绑定
     */
    @BindingAdapter(value = {"backCommand"}, requireAll = false)
    public static void onBackCommand(NewYearHeaderView view, final BindingCommand clickCommand) {
        // Only taps on the back child are observed, so taps elsewhere in the header do nothing
        // here.
        RxView.clicks(view.getBackView())
                .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // requireAll is false, so the attribute may be absent or bound to null;
                        // the click is then swallowed.
                        if (clickCommand == null) return;
                        // isHasParam decides the call form; the command receives the whole header,
                        // not the tapped child view.
                        if (clickCommand.isHasParam()) {
                            clickCommand.execute(view);
                            return;
                        }
                        clickCommand.execute();
                    }
                });
    }


    /**
     * 查询事件 回调
     *
     * @param view         view
     * @param clickCommand 命令绑定
     */
    @BindingAdapter(value = {"searchCommand"}, requireAll = false)
    public static void searchCommand(NewYearHeaderView view, final BindingCommand clickCommand) {
        // Same flow as the back adapter, observing the search child.
        RxView.clicks(view.getSearchView())
                .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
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


    /**
     * 更多 回调
     *
     * @param view         view
     * @param clickCommand 命令绑定
     */
    @BindingAdapter(value = {"moreCommand"}, requireAll = false)
    public static void moreCommand(NewYearHeaderView view, final BindingCommand clickCommand) {
        // Same flow again, observing the more child; the command still receives the header view.
        RxView.clicks(view.getMoreView())
                .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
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

    /**
     * Runs the command when the {@link SmartRefreshLayout} loads more
     */
    @BindingAdapter({"onLoadMoreCommand"})
    public static void onLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand onRefreshCommand) {
        // Unlike the click adapters, there is no throttle and no isHasParam check, so execute()
        // always runs without an argument.
        layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A null command leaves the load-more gesture with no action.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
    }

    /**
     * Runs the command when the {@link SmartRefreshLayout} refreshes
     */
    @BindingAdapter({"onRefreshCommand"})
    public static void onRefreshCommand(SmartRefreshLayout layout, final BindingCommand onRefreshCommand) {
        // Runs the command without an argument on each refresh gesture, with no throttle.
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
    }

    /**
     * 返回事件 回调
     *
     * @param view         view
     * @param clickCommand 命令绑定
     */
    @BindingAdapter(value = {"backCommand"}, requireAll = false)
    public static void onBackCommand(NewYearHeaderWithRightBtnView view, final BindingCommand clickCommand) {
        // Same "backCommand" attribute as the NewYearHeaderView overload; data binding chooses
        // this one when the tag is a NewYearHeaderWithRightBtnView.
        RxView.clicks(view.getBackView())
                .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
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

    /**
     * right btn  回调
     *
     * @param view         view
     * @param clickCommand 命令绑定
     */
    @BindingAdapter(value = {"sendCommand"}, requireAll = false)
    public static void onSendCommand(NewYearHeaderWithRightBtnView view, final BindingCommand clickCommand) {
        // Observes the right button child and bridges it to "sendCommand" with the same throttle
        // and parameter rule.
        RxView.clicks(view.getRightBtn())
                .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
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


    /**
     * 返回事件 回调
     *
     * @param view         view
     * @param clickCommand 命令绑定
     */
    @BindingAdapter(value = {"backCommand"}, requireAll = false)
    public static void onBackCommand(NewYearHeaderWithRightIconView view, final BindingCommand clickCommand) {
        // Back handling for the right-icon header, identical to the other two back adapters apart
        // from the view type.
        RxView.clicks(view.getBackView())
                .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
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


    /**
     * 更多 回调
     *
     * @param view         view
     * @param clickCommand 命令绑定
     */
    @BindingAdapter(value = {"rightIconAction"}, requireAll = false)
    public static void moreCommand(NewYearHeaderWithRightIconView view, final BindingCommand clickCommand) {
        // Shares the Java name moreCommand with the NewYearHeaderView overload but binds the
        // different attribute "rightIconAction" and observes the right icon child.
        RxView.clicks(view.getRightIconView())
                .throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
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


    /**
     * Works on any View; a disabled view stops receiving clicks and takes its disabled drawable
     * state.
     */
    @BindingAdapter(value = {"enable"}, requireAll = false)
    public static void setEnable(View view, boolean enable) {
        view.setEnabled(enable);
    }

    /**
     * Forwards the flag to View.setSelected, which drives the selected state in state-list
     * drawables and colors.
     */
    @BindingAdapter(value = {"select"}, requireAll = false)
    public static void setSelected(View view, boolean select) {
        view.setSelected(select);
    }

}
