// Stand-in for Firebase's JSON data encoder: writes a payload as JSON text.
package jsonencoding;

import org.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonWriterEncoder {
    public void encode(Object payload, Writer writer) throws IOException {
        writer.write(payload instanceof Map ? new JSONObject((Map) payload).toString() : JSONObject.quote(String.valueOf(payload)));
        writer.flush();
    }
}
