/*
 * Inflates every generated view-binding class in the compiled databinding package through its
 * static inflate method and collects all failures before asserting, so one run reports each
 * binding whose layout fails to inflate.
 */
package com.zenrinix.chongfan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every binding class inflates its layout and finds all of its views there. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // Wrapping the application in AppTheme gives the inflater the theme that the layouts'
        // attributes resolve against.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File("target/classes/com/zenrinix/chongfan/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Only top-level binding classes pass this filter; nested class files such as ones
            // with a $ suffix end differently.
            if (!name.endsWith("Binding.class")) continue;
            count++;
            Class<?> c = Class.forName("com.zenrinix.chongfan.databinding." + name.replace(".class", ""));
            Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                assertTrue(inflate.invoke(null, inflater, null, false) instanceof ViewBinding);
            } catch (Exception e) {
                // Method.invoke wraps whatever inflate throws in an InvocationTargetException, so
                // the inner cause is the useful message.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(c.getSimpleName() + ": " + cause);
            }
        }
        // This is the expected number of binding classes. Adding or removing a layout with a
        // binding changes it.
        assertEquals(144, count);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
