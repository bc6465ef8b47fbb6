/*
 * Holds a record with id, create_time and nowtq strings plus a list of Model_TianQi_info entries.
 * The list is stored and returned by reference, and toString expands each entry through that
 * entry's own toString.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;
import java.util.List;

public class Model_TianQi implements Serializable {

    private String id;
    /**
     * Serializing works only if the list object is itself serializable, as ArrayList is; the
     * entries already implement Serializable.
     */
    private List<Model_TianQi_info> info;
    private String create_time;
    private String nowtq;

    public Model_TianQi() {
    }

    public Model_TianQi(String id, List<Model_TianQi_info> info, String create_time, String nowtq) {
        this.id = id;
        // The list reference is kept as given, so later changes to the caller's list show through
        // getInfo and toString.
        this.info = info;
        this.create_time = create_time;
        this.nowtq = nowtq;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Model_TianQi_info> getInfo() {
        return info;
    }

    public void setInfo(List<Model_TianQi_info> info) {
        this.info = info;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getNowtq() {
        return nowtq;
    }

    public void setNowtq(String nowtq) {
        this.nowtq = nowtq;
    }

    @Override
    public String toString() {
        // info is not quoted: a null list prints as info=null, otherwise List.toString wraps the
        // entries' own text in square brackets.
        return "Model_TianQi{" +
                "id='" + id + '\'' +
                ", info=" + info +
                ", create_time='" + create_time + '\'' +
                ", nowtq='" + nowtq + '\'' +
                '}';
    }
}
