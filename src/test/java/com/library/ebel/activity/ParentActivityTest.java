/*
 * Launches ParentActivity under Robolectric and checks that its content view has exactly one root
 * child. It also checks that the layout, app name and theme resolve by name to the same ids the
 * generated R class holds. The final check resolves colorPrimary through the activity's theme,
 * which only succeeds when the applied theme defines that attribute.
 */
package com.library.ebel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.library.ebel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParentActivityTest {

    @Test
    public void startsFromTheManifestWithItsLayoutAndTheGivenIds() {
        ParentActivity activity = Robolectric.buildActivity(ParentActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());

        Resources r = activity.getResources();
        String pkg = activity.getPackageName();
        assertEquals(R.layout.activity_parent, r.getIdentifier("activity_parent", "layout", pkg));
        assertEquals(R.string.app_name, r.getIdentifier("app_name", "string", pkg));
        // The style is looked up by its resource name with a dot, while the R field uses an
        // underscore in its place.
        assertEquals(R.style.Theme_EbelApp, r.getIdentifier("Theme.EbelApp", "style", pkg));
        assertTrue(activity.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary,
                new android.util.TypedValue(), true));
    }
}
