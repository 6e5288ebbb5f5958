package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import me.goldze.mvvmhabit.filter.MaxLengthFilter;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Base of the data-bound screens. onCreate runs initParam, binds the layout to the view model
 * (initViewModel(), or one made from the VM type argument) under initVariableId(), then
 * initData, initViewObservable and the view model's registerRxBus.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends FragmentActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        initStatusBar();
        registerHostEvents();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        dismissDialog();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<? extends BaseViewModel> modelClass = viewModelClass(getClass(), BaseActivity.class);
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.executePendingBindings();
    }

    /**
     * The class given as VM where clz (or a superclass) extends base (for a type variable, its
     * bound); BaseViewModel when there is none.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> viewModelClass(Class<?> clz, Class<?> base) {
        for (Class<?> c = clz; c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (vm instanceof TypeVariable) {
                    // A subclass that is itself generic in its view model: use the bound.
                    vm = ((TypeVariable<?>) vm).getBounds()[0];
                }
                if (vm instanceof Class) {
                    return (Class<? extends BaseViewModel>) vm;
                }
            }
        }
        return BaseViewModel.class;
    }

    /**
     * With a status-bar view (getBarId()) in the layout, the screen is drawn under a translucent
     * status bar and that view is padded by the status bar's height.
     */
    private void initStatusBar() {
        int barId = getBarId();
        if (barId == 0) return;
        View bar = findViewById(barId);
        if (bar == null) return;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + getStatusBarHeight(this),
                bar.getPaddingRight(), bar.getPaddingBottom());
    }

    private void registerHostEvents() {
        viewModel.hostEvents.startActivity.observe(this, new Observer<BaseViewModel.ActivityStart>() {
            @Override
            public void onChanged(@Nullable BaseViewModel.ActivityStart start) {
                startActivity(start.clz, start.bundle);
            }
        });
        viewModel.hostEvents.finish.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        viewModel.hostEvents.hintKeyBoard.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                hintKeyBoard();
            }
        });
    }

    /**
     * The layout of the screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The layout variable the view model is bound to.
     */
    public abstract int initVariableId();

    /**
     * The view model to use; null makes one from the VM type argument.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * Id of the view that sits under the status bar; 0 for none.
     */
    protected int getBarId() {
        return 0;
    }

    /**
     * Reads what the screen was started with; runs before the view model is made.
     */
    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Shows the loading dialog with the given text, or changes the text of the one showing.
     */
    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * The bundle reaches the new screen as its intent extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Caps the text at max characters; input beyond it is cut and tip is shown.
     */
    public void setEditTextMaxLength(EditText editText, int max, final String tip) {
        editText.setFilters(new InputFilter[]{new MaxLengthFilter(editText, max,
                new MaxLengthFilter.OnInputLengthReachMaxLengthListener() {
                    @Override
                    public void onReachMaxLength(int leftCount, int currentMaxLength) {
                        ToastUtils.showShort(tip);
                    }
                })});
    }

    /**
     * Hides the soft keyboard.
     */
    public void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        View target = focus != null ? focus : getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
