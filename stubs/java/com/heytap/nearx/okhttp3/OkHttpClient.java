// Stand-in for the OkHttp fork's OkHttpClient: runs each call on okhttp3 and records the IP it connected to.
package com.heytap.nearx.okhttp3;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.BufferedSource;

public class OkHttpClient {
    final okhttp3.OkHttpClient delegate;

    OkHttpClient(Builder builder) {
        delegate = builder.delegate.build();
    }

    public Call newCall(final Request request) {
        return new Call() {
            @Override
            public Request request() {
                return request;
            }

            @Override
            public Response execute() throws IOException {
                // A new okhttp3 client and call are built on each execute, so unlike OkHttp, where
                // a second execute throws, this Call can rerun.
                okhttp3.OkHttpClient client = delegate.newBuilder().eventListener(new okhttp3.EventListener() {
                    @Override
                    public void connectionAcquired(okhttp3.Call call, okhttp3.Connection connection) {
                        request.extras.put(Request.TARGET_IP,
                                connection.route().socketAddress().getAddress().getHostAddress());
                    }
                }).build();
                // Only the URL and headers are copied, so the request goes out as okhttp3's
                // default GET with no body.
                okhttp3.Request real = new okhttp3.Request.Builder().url(request.url.delegate)
                        .headers(request.headers.delegate).build();
                final okhttp3.Response response = client.newCall(real).execute();
                final okhttp3.ResponseBody body = response.body();
                ResponseBody wrapped = body == null ? null : new ResponseBody() {
                    @Override
                    public MediaType contentType() {
                        return body.contentType() == null ? null : MediaType.parse(body.contentType().toString());
                    }

                    @Override
                    public long contentLength() {
                        return body.contentLength();
                    }

                    @Override
                    public BufferedSource source() {
                        return body.source();
                    }
                };
                return new Response(request, Protocol.get(response.protocol().toString()), response.code(),
                        new Headers(response.headers()), wrapped);
            }
        };
    }

    public static class Builder {
        final okhttp3.OkHttpClient.Builder delegate = new okhttp3.OkHttpClient.Builder();

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            delegate.connectTimeout(timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            delegate.readTimeout(timeout, unit);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            delegate.writeTimeout(timeout, unit);
            return this;
        }

        public OkHttpClient build() {
            return new OkHttpClient(this);
        }
    }
}
