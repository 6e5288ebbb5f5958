// Stand-in for android.databinding.ObservableBoolean of the data binding runtime library
// (com.android.databinding:library), which no registry serves.
package android.databinding;

import java.io.Serializable;

/** A boolean that tells its callbacks when set changes it. */
public class ObservableBoolean extends BaseObservable implements Serializable {

    static final long serialVersionUID = 1L;

    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
