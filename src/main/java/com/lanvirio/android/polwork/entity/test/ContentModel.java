/*
 * Holds four strings, bianhao, xiangmu, leibie and mianji, in a mutable Serializable bean with
 * only the implicit no-argument constructor, so each value arrives through its setter.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

public class ContentModel implements Serializable{
    private String bianhao;
    private String xiangmu;
    private String leibie;
    /**
     * Text like the rest, so it is returned exactly as set, with no unit or number handling.
     */
    private String mianji;

    public String getBianhao() {
        return bianhao;
    }

    public void setBianhao(String bianhao) {
        this.bianhao = bianhao;
    }

    public String getXiangmu() {
        return xiangmu;
    }

    public void setXiangmu(String xiangmu) {
        this.xiangmu = xiangmu;
    }

    public String getLeibie() {
        return leibie;
    }

    public void setLeibie(String leibie) {
        this.leibie = leibie;
    }

    public String getMianji() {
        return mianji;
    }

    public void setMianji(String mianji) {
        this.mianji = mianji;
    }

    @Override
    public String toString() {
        // Unset fields print as 'null' in quotes.
        return "ContentModel{" +
                "bianhao='" + bianhao + '\'' +
                ", xiangmu='" + xiangmu + '\'' +
                ", leibie='" + leibie + '\'' +
                ", mianji='" + mianji + '\'' +
                '}';
    }
}
