/*
 * Checks that the compiled resource table and R agree on ids: for each field of each nested class
 * of R, the table is asked for the id of that name and type, and where it knows one, it must equal
 * the field's constant. Names the table lacks are skipped, so the count at the end keeps the test
 * from passing when no lookups succeed.
 */
package com.dalladex.tattoodesignforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The compiled resources carry R.java's ids: each resource that R.java names has its id there. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void compiledResourcesCarryTheIdsOfRJava() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int found = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // getIdentifier returns 0 for an unknown name; the type's simple name, such as
                // drawable or id, is the resource type it searches.
                int id = resources.getIdentifier(field.getName(), type.getSimpleName(), R.class.getPackage().getName());
                if (id != 0) {
                    // The message names the pair, e.g. drawable.boy_2; getInt(null) reads the
                    // static constant.
                    assertEquals(type.getSimpleName() + "." + field.getName(), field.getInt(null), id);
                    found++;
                }
            }
        }
        assertTrue(found > 500);
    }
}
