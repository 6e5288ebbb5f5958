// Stand-in for android.databinding.OnRebindCallback of the data binding runtime library
// (com.android.databinding:library), which no registry serves. bindingcollectionadapter2 uses it.
package android.databinding;

/**
 * Hears when a binding evaluates its pending expressions. onPreBind returning false holds the
 * evaluation back (onCanceled follows); onBound comes after a completed one.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
