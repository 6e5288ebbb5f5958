// Stand-in for android.databinding.ObservableField of the data binding runtime library
// (com.android.databinding:library), which no registry serves.
package android.databinding;

import java.io.Serializable;

/** A value that tells its callbacks when set changes it. */
public class ObservableField<T> extends BaseObservable implements Serializable {

    static final long serialVersionUID = 1L;

    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    /** Stores the value; callbacks hear of it only when it differs from the one held. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
