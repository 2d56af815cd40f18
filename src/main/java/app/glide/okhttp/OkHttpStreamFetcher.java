/*
 * Glide DataFetcher that downloads an ImageUrl through OkHttp and delivers the response body as an
 * InputStream. loadData builds the request, stores Glide's callback and enqueues the call, so the
 * result arrives later in onResponse or onFailure. The body and its stream are kept in fields so
 * cleanup can close them once Glide is done. cancel aborts the in-flight call.
 */
package app.glide.okhttp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import model.ImageUrl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import support.NullChecks;
import support.SizedInputStream;

public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory callFactory;
    public final ImageUrl urlProvider;

    public SizedInputStream responseStream;
    public ResponseBody responseBody;
    /**
     * volatile so that a cancel on another thread sees the call that loadData assigned.
     */
    public volatile Call call;

    public DataFetcher.DataCallback<? super InputStream> callback;

    public OkHttpStreamFetcher(Call.Factory client, ImageUrl urlProvider) {
        this.callFactory = client;
        this.urlProvider = urlProvider;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder =
                new Request.Builder().url(urlProvider.getUrl());

        for (Map.Entry<String, String> headerEntry : urlProvider.headers.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }

        Request request = requestBuilder.build();

        // The callback must be stored before enqueue, because OkHttp can invoke onResponse or
        // onFailure on another thread as soon as the call is queued.
        this.callback = callback;

        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void cleanup() {
        // The stream is closed before the body. An IOException from the stream is swallowed so the
        // body still gets closed and the callback cleared.
        try {
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // The body is kept even for failed responses, so cleanup still closes it.
        responseBody = response.body();
        if (response.isSuccessful()) {
            NullChecks.checkNotNull(responseBody);
            long contentLength = responseBody.contentLength();
            responseStream = new SizedInputStream(responseBody.byteStream(), contentLength);
            callback.onDataReady(responseStream);
        } else {
            // Any status outside 200–299 becomes an HttpException carrying the code and message.
            // For example, a 404 reaches Glide through onLoadFailed.
            callback.onLoadFailed(new HttpException(response.code(), response.message(), null));
        }
    }
}
