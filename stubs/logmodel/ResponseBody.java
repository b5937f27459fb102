// Stand-in for Firebase datatransport's CCT log response: the wait before the next request.
package logmodel;

public class ResponseBody {
    public final long nextRequestWaitMillis;

    public ResponseBody(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
