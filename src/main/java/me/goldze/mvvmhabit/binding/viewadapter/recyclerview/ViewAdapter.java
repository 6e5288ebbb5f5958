/*
 * Data-binding adapter for the "lineManager" attribute; a null factory leaves the list unchanged.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

public class ViewAdapter {
    /**
     * Adds the divider the factory makes for this list.
     */
    @BindingAdapter(value = {"lineManager"}, requireAll = false)
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        if (lineManagerFactory != null) {
            // Each call adds another decoration without removing earlier ones.
            recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
        }
    }
}
