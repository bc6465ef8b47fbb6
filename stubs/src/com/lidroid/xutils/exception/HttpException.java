/*
 * Stand-in for xUtils 2.x (com.lidroid.xutils), which no registry here serves: only the members
 * that HuDongIdeaFragment calls. A failed upload.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    /**
     * Message only; xUtils also keeps an exception code.
     */
    public HttpException(String message) {
        super(message);
    }
}
