/*
 * Binds the onCheckedChangedCommand layout attribute on a CheckBox, so every change of its checked
 * state is passed to the command.
 */
package me.goldze.mvvmhabit.binding.viewadapter.checkbox;

import android.databinding.BindingAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Passes the new checked state to the command on every change.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand<Boolean> bindingCommand) {
        // Replaces any listener already set on the box; changes made in code also reach it.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Since requireAll is false, a missing attribute gives a null command and changes
                // are ignored.
                if (bindingCommand != null) {
                    // Only a consumer-built command receives the value; an action-built one does
                    // nothing here.
                    bindingCommand.execute(isChecked);
                }
            }
        });
    }
}
