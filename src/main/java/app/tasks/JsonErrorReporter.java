/*
 * Wraps a JSONException in a new z1_2 and hands it to the z2_2 callback's a method.
 */
package app.tasks;

import com.inmobi.media.z1_2;
import com.inmobi.media.z2_2;

import org.json.JSONException;

public final class JsonErrorReporter {
  public static void reportJsonError(JSONException exception, z2_2 callback) {
    callback.a(new z1_2(exception));
  }
}
