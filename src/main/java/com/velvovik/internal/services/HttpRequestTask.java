/*
 * execute hands the task to the background pool. run builds a client with the given call timeout,
 * reads the whole body, sorts the outcome into a NetworkResponse and posts it to
 * AdThreads.handler.
 */
package com.velvovik.internal.services;

import com.velvovik.sdk.base.AdThreads;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * One HTTP request of the mediation, run on the background pool. Its answer goes to the handler on
 * the worker thread: the JSON body when one is expected and given, else the error with its code
 * (the HTTP status, or 0 when the request did not get through).
 */
public final class HttpRequestTask implements Runnable {

    public interface Handler {
        void handleResult(NetworkResponse result);
    }

    /**
     * One shared client; newBuilder derives per-request clients that share its connection pool and
     * dispatcher while each sets its own timeout.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private final Request.Builder request;
    private final Handler handler;
    private final boolean readJson;
    private final int timeoutSeconds;

    public HttpRequestTask(Request.Builder request, Handler handler, boolean readJson, int timeoutSeconds) {
        this.request = request;
        this.handler = handler;
        this.readJson = readJson;
        this.timeoutSeconds = timeoutSeconds;
    }

    public void execute() {
        AdThreads.instance.executeBackground(this);
    }

    @Override
    public void run() {
        NetworkResponse result;
        // callTimeout bounds the whole call including reading the body, and in OkHttp a value of 0
        // means no limit.
        OkHttpClient timed = client.newBuilder().callTimeout(timeoutSeconds, TimeUnit.SECONDS).build();
        // try-with-resources closes the response on every path.
        try (Response response = timed.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            // Any non-2xx status, and also 204 No Content, becomes an error carrying the status
            // message; for example, a 404 gives code 404 and no JSON.
            if (!response.isSuccessful() || response.code() == 204) {
                result = new NetworkResponse(null, response.message(), response.code());
            } else if (readJson && text.length() > 0) {
                result = new NetworkResponse(new JSONObject(text), null, response.code());
            } else {
                result = new NetworkResponse(null, null, response.code());
            }
        } catch (Throwable e) {
            // Any exception becomes code 0 with the exception text, including invalid JSON thrown
            // by the JSONObject constructor, so a 200 with a bad body ends up as code 0.
            result = new NetworkResponse(null, e.toString(), 0);
        }
        final NetworkResponse answer = result;
        // The handler gets exactly one answer per run, posted to AdThreads.handler.
        AdThreads.handler.post(() -> handler.handleResult(answer));
    }
}
