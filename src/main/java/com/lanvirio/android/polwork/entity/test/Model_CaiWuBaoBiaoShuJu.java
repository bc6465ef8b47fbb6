/*
 * Holds fifteen string values of one report row in a mutable Serializable bean with only the
 * implicit no-argument constructor. Each value is set one at a time through its setter and read
 * back through its getter. No value is parsed or checked, and zsr is never computed from the other
 * fields, so any agreement between them depends on the code that fills the object. toString lists
 * all fifteen in declaration order.
 */
package com.lanvirio.android.polwork.entity.test;

import java.io.Serializable;

/**
 * 村务档案-------------财务报表 网络响应数据
 */
public class Model_CaiWuBaoBiaoShuJu implements Serializable {
    /**
     * Amounts are kept as text, so "1,200.00" and "1200" are both accepted and stored unchanged.
     * Any arithmetic must parse them first, and a non-numeric string fails only at that point.
     */
    private String jysr;//集体收入
    private String cbj;//集体成本
    private String qysjlr;//企业事集体成本
    private String zyzf;//主营支出
    private String xcdl;//集体现存的资金
    private String bfzj;//集体储蓄的资金
    private String bzsrqt;//可分配的资金
    private String ysyy;//已使用的资金
    private String tdbc;//可以进行退地补偿的资金
    private String zccl;//资产处理
    private String qt;//其他
    /**
     * Stored as given, not summed; setting jysr or any other field does not update it.
     */
    private String zsr;//总收入
    private String tbr;//填报人
    private String fzr;//负责人
    /**
     * Free text like the others, with no date parsing, so its format is whatever was stored.
     */
    private String time;//时间

    public String getJysr() {
        return jysr;
    }

    public void setJysr(String jysr) {
        this.jysr = jysr;
    }

    public String getCbj() {
        return cbj;
    }

    public void setCbj(String cbj) {
        this.cbj = cbj;
    }

    public String getQysjlr() {
        return qysjlr;
    }

    public void setQysjlr(String qysjlr) {
        this.qysjlr = qysjlr;
    }

    public String getZyzf() {
        return zyzf;
    }

    public void setZyzf(String zyzf) {
        this.zyzf = zyzf;
    }

    public String getXcdl() {
        return xcdl;
    }

    public void setXcdl(String xcdl) {
        this.xcdl = xcdl;
    }

    public String getBfzj() {
        return bfzj;
    }

    public void setBfzj(String bfzj) {
        this.bfzj = bfzj;
    }

    public String getBzsrqt() {
        return bzsrqt;
    }

    public void setBzsrqt(String bzsrqt) {
        this.bzsrqt = bzsrqt;
    }

    public String getYsyy() {
        return ysyy;
    }

    public void setYsyy(String ysyy) {
        this.ysyy = ysyy;
    }

    public String getTdbc() {
        return tdbc;
    }

    public void setTdbc(String tdbc) {
        this.tdbc = tdbc;
    }

    public String getZccl() {
        return zccl;
    }

    public void setZccl(String zccl) {
        this.zccl = zccl;
    }

    public String getQt() {
        return qt;
    }

    public void setQt(String qt) {
        this.qt = qt;
    }

    public String getZsr() {
        return zsr;
    }

    public void setZsr(String zsr) {
        this.zsr = zsr;
    }

    public String getTbr() {
        return tbr;
    }

    public void setTbr(String tbr) {
        this.tbr = tbr;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // The fifteen fields print in declaration order, and an unset one appears as, e.g.,
        // zsr='null'.
        return "Model_CaiWuBaoBiaoShuJu{" +
                "jysr='" + jysr + '\'' +
                ", cbj='" + cbj + '\'' +
                ", qysjlr='" + qysjlr + '\'' +
                ", zyzf='" + zyzf + '\'' +
                ", xcdl='" + xcdl + '\'' +
                ", bfzj='" + bfzj + '\'' +
                ", bzsrqt='" + bzsrqt + '\'' +
                ", ysyy='" + ysyy + '\'' +
                ", tdbc='" + tdbc + '\'' +
                ", zccl='" + zccl + '\'' +
                ", qt='" + qt + '\'' +
                ", zsr='" + zsr + '\'' +
                ", tbr='" + tbr + '\'' +
                ", fzr='" + fzr + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
