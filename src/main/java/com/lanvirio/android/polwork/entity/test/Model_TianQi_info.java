/*
 * Describes one entry of the Model_TianQi list with six strings: xingqi, wendu, and two image
 * pairs, img1 with img1_alt and img2 with img2_alt. Its toString supplies each element of the list
 * text that Model_TianQi prints. Implementing Serializable is needed for serializing a
 * Model_TianQi, because the list's entries are written out with it.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

public class Model_TianQi_info implements Serializable {
    private String xingqi;
    private String wendu;
    /**
     * Each image value and its _alt partner are set separately and nothing ties them together, so
     * one can be null while the other is set.
     */
    private String img1;
    private String img1_alt;
    private String img2;
    private String img2_alt;

    public Model_TianQi_info() {
    }

    /**
     * The parameter order puts each image directly before its alt: xingqi, wendu, img1, img1_alt,
     * img2, img2_alt; all are Strings, so a swapped pair compiles unnoticed.
     */
    public Model_TianQi_info(String xingqi, String wendu, String img1, String img1_alt, String img2, String img2_alt) {
        this.xingqi = xingqi;
        this.wendu = wendu;
        this.img1 = img1;
        this.img1_alt = img1_alt;
        this.img2 = img2;
        this.img2_alt = img2_alt;
    }

    public String getXingqi() {
        return xingqi;
    }

    public void setXingqi(String xingqi) {
        this.xingqi = xingqi;
    }

    public String getWendu() {
        return wendu;
    }

    public void setWendu(String wendu) {
        this.wendu = wendu;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg1_alt() {
        return img1_alt;
    }

    public void setImg1_alt(String img1_alt) {
        this.img1_alt = img1_alt;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg2_alt() {
        return img2_alt;
    }

    public void setImg2_alt(String img2_alt) {
        this.img2_alt = img2_alt;
    }

    @Override
    public String toString() {
        // Values print in declaration order, each in single quotes, with a null shown as 'null'.
        return "Model_TianQi_info{" +
                "xingqi='" + xingqi + '\'' +
                ", wendu='" + wendu + '\'' +
                ", img1='" + img1 + '\'' +
                ", img1_alt='" + img1_alt + '\'' +
                ", img2='" + img2 + '\'' +
                ", img2_alt='" + img2_alt + '\'' +
                '}';
    }
}
