/*
 * Stand-in for xUtils 2.x (com.lidroid.xutils), which no registry here serves: only the members
 * that HuDongIdeaFragment calls. The parts of a multipart body, in the order they are added.
 */
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    /** Each part: its name and a String or a File. */
    public final List<Object[]> parts = new ArrayList<Object[]>();

    public void addBodyParameter(String name, String value) {
        parts.add(new Object[]{name, value});
    }

    public void addBodyParameter(String name, File file) {
        parts.add(new Object[]{name, file});
    }
}
