package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.net.BaseUrl;

/**
 * Base of the screen view models. Starting a screen, closing the screen and hiding the keyboard
 * are sent as events to the BaseActivity/BaseFragment that hosts the view model.
 */
public class BaseViewModel extends AndroidViewModel {

    /**
     * The RxBus subscription made in registerRxBus(); removed when the host is destroyed.
     */
    protected Disposable mSubscription;

    /**
     * Events for the host; kept apart from the subclasses' own "uc".
     */
    final HostEvents hostEvents = new HostEvents();

    /**
     * Header back button: closes the screen.
     */
    public BindingCommand goBack = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * The bundle reaches the new screen as its intent extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        hostEvents.startActivity.setValue(new ActivityStart(clz, bundle));
    }

    public void finish() {
        hostEvents.finish.call();
    }

    public void hintKeyBoard() {
        hostEvents.hintKeyBoard.call();
    }

    /**
     * The address a picture is fetched from, given the id the server gave the uploaded file. An
     * empty id stays as it is, so the views show their default picture.
     */
    public String getCompletePictureUrl(String fileId) {
        if (TextUtils.isEmpty(fileId)) {
            return fileId;
        }
        return BaseUrl.getServerUrl(getApplication()) + "sys/file/download?id=" + fileId;
    }

    /**
     * Subscribes to the RxBus events the screen needs; called by the host once its views are
     * bound. Subclasses keep the subscription in mSubscription and add it to RxSubscriptions.
     */
    public void registerRxBus() {
    }

    /**
     * Called by the host when it is destroyed.
     */
    public void removeRxBus() {
        RxSubscriptions.remove(mSubscription);
    }

    static final class ActivityStart {
        final Class<?> clz;
        final Bundle bundle;

        ActivityStart(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }

    static final class HostEvents {
        final SingleLiveEvent<ActivityStart> startActivity = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> finish = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> hintKeyBoard = new SingleLiveEvent<>();
    }
}
