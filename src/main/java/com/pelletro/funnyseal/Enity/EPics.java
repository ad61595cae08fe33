/*
 * Plain holder for one saved picture's record: title, time, file path and size text, all strings,
 * which FunnySealApplication fills in and writes as one row of the EPics table.
 */
package com.pelletro.funnyseal.Enity;

public class EPics {
    private String title, time, path, size;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
}
