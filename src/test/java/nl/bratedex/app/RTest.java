/*
 * Reflects over the generated R classes to check that each id maps back to its own type and name,
 * and checks a few resources and runtime name lookups.
 */
package nl.bratedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    int count = 0;
    // Each nested class is one resource type, such as string; each public field is one id.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        // Field names swap dots for underscores, so an entry named a.b must be field a_b.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        count++;
      }
    }
    // A fixed total, so adding or removing any resource fails here.
    assertEquals(345, count);
    assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    // Opening must succeed; the stream is expected to report 0 available bytes.
    try (InputStream in = res.openRawResource(R.raw.assets_coach_c004ab26e634e)) {
      assertEquals(0, in.available());
    }
    try (InputStream in = res.openRawResource(R.raw.node_modules_expogooglefonts_inter_400regular_inter_400regular)) {
      assertEquals(0, in.available());
    }
  }

  @Test
  public void devServerIsLookedUpByName() {
    String pkg = "nl.bratedex.app";
    // Name lookup at runtime must give the same id as the generated constant.
    int ip = res.getIdentifier("react_native_dev_server_ip", "string", pkg);
    assertEquals(R.string.react_native_dev_server_ip, ip);
    assertEquals("localhost", res.getString(ip));
    assertEquals(8081, res.getInteger(res.getIdentifier("react_native_dev_server_port", "integer", pkg)));
    // getIdentifier returns 0 when no resource has that name.
    assertEquals(0, res.getIdentifier("react_native_dev_server_host", "string", pkg));
  }
}
