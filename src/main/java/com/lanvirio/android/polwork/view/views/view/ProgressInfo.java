/*
 * Plain holder for a title string and a time string, with getters, setters and a toString that
 * quotes both values.
 */
package com.lanvirio.android.polwork.view.views.view;

public class ProgressInfo {
    private String title;
    private String time;

    /**
     * Leaves both fields null until the setters run.
     */
    public ProgressInfo() {

    }

    public ProgressInfo(String title, String time) {
        this.title=title;
        this.time=time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ProgressInfo{" +
                "title='" + title + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
