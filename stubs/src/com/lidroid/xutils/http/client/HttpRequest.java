/*
 * Stand-in for xUtils 2.x (com.lidroid.xutils), which no registry here serves: only the members
 * that HuDongIdeaFragment calls.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

    /**
     * Only POST here; xUtils also has GET, PUT, DELETE and more.
     */
    public enum HttpMethod {
        POST
    }
}
