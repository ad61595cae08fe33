/*
 * Lists the settings rows as enum constants, each pairing a drawable resource id with its display
 * label; declaration order is the rows' ordinal order, and the two getters expose both values.
 */
package com.pelletro.funnyseal.Enity;

import com.pelletro.funnyseal.R;

public class Custom_Enums {
    public enum Set_Enity {
        FEEDBACK(R.drawable.set_feedback, "意见反馈"), UPDATE(R.drawable.set_update, "检查更新"), PRIVATE(R.drawable.set_private, "隐私政策"),
        SERVER(R.drawable.set_server, "服务协议"), ABOUT(R.drawable.set_about, "关于我们");

        private final int imgs;
        private final String t1;

        Set_Enity(int imgs, String t1) {
            this.imgs = imgs;
            this.t1 = t1;
        }

        public int getImgs() { return imgs; }
        public String getT1() { return t1; }
    }
}
