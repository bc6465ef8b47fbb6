/*
 * Stand-in for xUtils 2.x (com.lidroid.xutils), which no registry here serves: only the members
 * that HuDongIdeaFragment calls. The server's answer.
 */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

    public final T result;

    /**
     * Only the result; xUtils also keeps status and headers.
     */
    public ResponseInfo(T result) {
        this.result = result;
    }
}
