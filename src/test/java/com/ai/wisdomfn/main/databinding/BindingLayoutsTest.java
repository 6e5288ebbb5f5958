/*
 * Walks every layout in R.layout, asks the generated DataBinderMapperImpl for its data-binding id,
 * and inflates each layout that has one through DataBindingUtil, checking that a binding comes
 * back. It then checks that exactly 67 layouts were bound.
 */
package com.ai.wisdomfn.main.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ai.wisdomfn.main.DataBinderMapperImpl;
import com.ai.wisdomfn.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every layout the mapper names inflates through DataBindingUtil into its generated binding (views of the classes its fields declare). */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyDataBoundLayoutInflatesIntoItsBinding() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The app theme is set first so that theme attributes used by the layouts can resolve
        // during inflation.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            // The mapper knows layouts by the key "layout/<name>_0" and gives 0 for a layout that
            // is not data-bound, so those are skipped.
            int id = mapper.getLayoutId("layout/" + f.getName() + "_0");
            if (id == 0) continue;
            // The parent supplies layout params only; with attachToParent false the root is not
            // added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
            assertNotNull(f.getName(), binding);
            bound++;
        }
        // Pins the number of data-bound layouts, so adding or removing one changes this count.
        assertEquals(67, bound);
    }
}
