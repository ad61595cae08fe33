/*
 * Immutable list row: two image resource ids and two texts, which the adapter shows as the row's
 * images and its upper and lower lines.
 */
package com.pelletro.mylibrary.Enity;

public class Chu_Recyle01 {
    public final int img, img2;
    public final String t1, t2;

    public Chu_Recyle01(int img, int img2, String t1, String t2) {
        this.img = img;
        this.img2 = img2;
        this.t1 = t1;
        this.t2 = t2;
    }
}
