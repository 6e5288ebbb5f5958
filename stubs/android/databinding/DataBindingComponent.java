// Stand-in for android.databinding.DataBindingComponent, which the data binding compiler
// generates per app. This app's binding adapters are all static, so it declares no getters.
package android.databinding;

/** Supplies instance binding adapters to the bindings; none are needed here. */
public interface DataBindingComponent {
}
