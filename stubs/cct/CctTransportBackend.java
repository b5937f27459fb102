// Stand-in for Firebase datatransport's CCT backend: its request, response, encoder and read timeout.
package cct;

import java.net.URL;

/**
 * Keeps only an encoder and a read timeout and sends nothing, unlike the library's backend, which
 * sends requests.
 */
public class CctTransportBackend {
    public final Object encoder;
    public final int readTimeout;

    public CctTransportBackend(Object encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    public static final class Request {
        public final URL url;
        public final Object payload;
        public final String apiKey;

        public Request(URL url, Object payload, String apiKey) {
            this.url = url;
            this.payload = payload;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
