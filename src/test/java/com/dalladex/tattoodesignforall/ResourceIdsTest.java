package com.dalladex.tattoodesignforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The compiled resources carry R.java's ids: each id that resolves names the field it comes from. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void compiledResourcesCarryTheIdsOfRJava() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int found = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                String name;
                try {
                    name = resources.getResourceEntryName(field.getInt(null));
                } catch (Resources.NotFoundException absent) {
                    continue;
                }
                assertEquals(type.getSimpleName() + "." + field.getName(), field.getName(), name.replace('.', '_'));
                found++;
            }
        }
        assertTrue(found > 500);
    }
}
