// Stand-in for Firebase datatransport's CCT log response parser: reads nextRequestWaitMillis from the JSON body.
package logmodel;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * A missing nextRequestWaitMillis gives 0 here; datatransport's parser throws IOException.
 */
public final class JsonParser {
    public static Object parse(Reader reader) throws IOException {
        StringBuilder body = new StringBuilder();
        BufferedReader lines = new BufferedReader(reader);
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
            body.append(line);
        }
        try {
            return new ResponseBody(new JSONObject(body.toString()).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
