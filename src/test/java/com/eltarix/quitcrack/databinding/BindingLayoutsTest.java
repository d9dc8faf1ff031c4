/*
 * Checks every layout in the data-binding mapper's key table. The table is read by reflection, and
 * each layout is inflated through DataBindingUtil under the app theme. The binding's class name
 * must match the name derived from the layout. Each public View field of the generated base class
 * must be non-null and must match its view's id. executePendingBindings then runs each binding
 * once with no variables set.
 */
package com.eltarix.quitcrack.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** my_view_id -> myViewId, the binding compiler's field name for an id. */
    private static String camel(String id) {
        StringBuilder out = new StringBuilder();
        for (String part : id.split("_")) {
            out.append(out.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return out.toString();
    }

    /** Every layout the app's mapper names inflates to its own Impl, each view field set to the view of its id. */
    @Test
    @SuppressWarnings("unchecked")
    public void everyMappedLayoutGetsItsBindingWithAllViews() throws Exception {
        // The mapper's nested lookup class holds a static map from keys such as "layout/name_0" to
        // layout ids, which lists exactly the layouts the mapper knows.
        Field keys = Class.forName("com.eltarix.quitcrack.DataBinderMapperImpl$InnerLayoutIdLookup")
                .getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // Fixes the count, so adding or removing a binding layout means changing 49 here.
        assertEquals(49, layouts.size());
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // Strips the prefix and the "_0" suffix; for example, "layout/activity_main_0" becomes
            // "activity_main", which becomes "activityMain" and then "ActivityMainBindingImpl".
            String name = layout.getKey().replaceAll("^layout/|_0$", "");
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
            String impl = camel(name);
            assertEquals(Character.toUpperCase(impl.charAt(0)) + impl.substring(1) + "BindingImpl",
                    binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    View view = (View) field.get(binding);
                    assertNotNull(name + "." + field.getName(), view);
                    if (view.getId() != View.NO_ID) {
                        String id = view.getResources().getResourceEntryName(view.getId());
                        // The field name must equal the camel-cased id; for example, id "tv_title"
                        // gives field "tvTitle".
                        assertEquals(name, field.getName(), camel(id));
                    }
                }
            }
            binding.executePendingBindings();
        }
    }
}
