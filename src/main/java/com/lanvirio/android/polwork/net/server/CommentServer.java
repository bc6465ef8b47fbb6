/*
 * Base class for the static request helpers in this package. Subclasses build parameter lists with
 * getMap, send them through httpCilent and report parsed results through one of the nested
 * single-method callback interfaces. httpCilent chooses MyHttpCilent.getDo or postDo from an int
 * method code. Each callback receives either one parsed entity or a list. The CunThingServer and
 * CaiWu helpers pass it null when the reply is empty or unwrapped, or when the required town or
 * cun value is missing.
 */
package com.lanvirio.android.polwork.net.server;

import com.lanvirio.android.polwork.entity.CaiWuGongKaiMainInfo;
import com.lanvirio.android.polwork.entity.CunThingInfo;
import com.lanvirio.android.polwork.entity.CunThingTitleInfo;
import com.lanvirio.android.polwork.entity.CunThingZiJinInfo;
import com.lanvirio.android.polwork.entity.HuDongCunGuiMinYueInfo;
import com.lanvirio.android.polwork.entity.HuDongIdeaDetInfo;
import com.lanvirio.android.polwork.entity.HuDongIdeaInfo;
import com.lanvirio.android.polwork.entity.HuDongIdeaUpInfo;
import com.lanvirio.android.polwork.entity.HuiMinContentInfo;
import com.lanvirio.android.polwork.entity.HuiMinInfo;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;
import com.lanvirio.android.polwork.entity.Model_jindu;
import com.lanvirio.android.polwork.entity.NewsAllInfo;
import com.lanvirio.android.polwork.entity.NewsCunInfo;
import com.lanvirio.android.polwork.entity.NewsListInfo;
import com.lanvirio.android.polwork.entity.User;
import com.lanvirio.android.polwork.entity.WoZiJinInfo;
import com.lanvirio.android.polwork.entity.WoZiJinZhengcInfo;
import com.lanvirio.android.polwork.entity.test.AiXinFuCaiContent_Model;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_Model;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuMingDan_Model;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuQunZhong_Model;
import com.lanvirio.android.polwork.entity.test.ChanKanTongCunInfo;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuBaoBiaoShuJu;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuBaoBiaoZhiChu;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuShouZhi;
import com.lanvirio.android.polwork.entity.test.Model_CunLiDeShiNewsContent;
import com.lanvirio.android.polwork.entity.test.Model_List_QuanChengDaiLi;
import com.lanvirio.android.polwork.entity.test.Model_MingZhuJueCe;
import com.lanvirio.android.polwork.entity.test.Model_TianQi;
import com.lanvirio.android.polwork.entity.test.Model_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.entity.test.Model_ZiChan;
import com.lanvirio.android.polwork.entity.test.Model_ZiYuan_title;
import com.lanvirio.android.polwork.entity.test.ZhiShiTest;
import com.lanvirio.android.polwork.net.MyHttpCilent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CommentServer {
    /**
     * Method codes accepted by httpCilent. Any other int value makes httpCilent send nothing and
     * never call the listener.
     */
    protected static final int GET = 111;
    protected static final int POST = 112;

    /**
     * 网络请求
     * 
     * @param url
     * @param map
     * @param method
     * @param l
     */
    protected static void httpCilent(String url, List<BasicNameValuePair> map,
            int method, MyHttpCilent.OnHttpCilentListener l) {
        // A null parameter list is replaced with an empty one from getMap, so MyHttpCilent always
        // receives a non-null list.
        List<BasicNameValuePair> list = map;
        if (list == null) {
            list = getMap();
        }
        // GET and POST are matched exactly. A value such as 0 falls through both branches, so no
        // request goes out and l is never notified.
        if (method == GET) {
            MyHttpCilent.getDo(url, list, l);
        } else if (method == POST) {
            MyHttpCilent.postDo(url, list, l);
        }
    }

    /**
     * 基本map
     * 
     * @return
     */
    protected static List<BasicNameValuePair> getMap() {
        // Returns a new mutable list on every call. Each request therefore appends its parameters
        // to its own list without touching another request's list.
        return new ArrayList<BasicNameValuePair>();
    }

    /**
     * Each callback type below holds one method, which the matching server helper calls after
     * parsing the response.
     */
    public interface OnZhuCeListener {
        void onZhuCe(Boolean bool);
    }

    public interface OnDuanXinListener {
        void onDuanXin(Boolean bool);
    }

    public interface OnUserLoginListener {
        void onLogin(User user);
    }

    public interface OnWoZiJinZCListener {
        void onWoZiJinZhengc(WoZiJinZhengcInfo info);
    }

    public interface OnHuiMinOrgListener {
        void onHuiMinOrg(List<HuiMinOrgInfo> list);
    }

    public interface OnHuiMinListener {
        void onHuiMin(List<HuiMinInfo> list);
    }

    public interface OnHuiMinContentListener {
        void onHuiMinContent(HuiMinContentInfo info);
    }

    public interface OnWoZiJinListener {
        void onWoZiJin(List<WoZiJinInfo> list);
    }

    public interface OnTongCunZiJinListener {
        void onTongCunZiJin(ChanKanTongCunInfo info);
    }

    /**
     * OnCunThingTitleListener and OnCunThingListener both declare onCunThing with a List
     * parameter. The two methods have the same erasure, so one class cannot implement both
     * interfaces; separate listener objects are needed.
     */
    public interface OnCunThingTitleListener {
        void onCunThing(List<CunThingTitleInfo> list);
    }

    public interface OnCunThingListener {
        void onCunThing(List<CunThingInfo> list);
    }

    public interface OnTianQiListener {
        void onTianQi(Model_TianQi listTianQi);
    }

    /**
     * CunThingServer.loadCunThingHuiMin calls this with null, without sending a request, when the
     * current cunming is empty.
     */
    public interface OnCunThingHuiMinListener {
        void onCunThingHuiMin(List<CunThingZiJinInfo> list);
    }

    /**
     * Receives a single object rather than a list. CunThingServer passes null here for an empty
     * response.
     */
    public interface OnCunThingPageListener {
        void onCunThingPage(Model_CunLiDeShiNewsContent model_CunLiDeShiNewsContent);
    }

    public interface OnNearNewsListener {
        void onNearNews(List<NewsCunInfo> list);
    }

    public interface OnNewsAllListener {
        void onNewsAll(List<NewsAllInfo> list);
    }

    public interface OnNewsListListener {
        void onNewsList(NewsListInfo list);
    }

    public interface OnHuDongCunGuiMinYueListener {
        void onHuDongCunGuiMinYue(HuDongCunGuiMinYueInfo list);
    }

    public interface OnHuDongIdeaInfoListener {
        void onHuDongIdea(List<HuDongIdeaInfo> list);
    }

    public interface OnHuDongIdeaDetListener {
        void onHuDongIdeaDet(List<HuDongIdeaDetInfo> list);
    }

    public interface OnHuDongIdeaUpListener {
        void onHuDongIdeaUp(HuDongIdeaUpInfo info);
    }

    public interface OnCaiWuGongKaiMianListener {
        void onCaiWuGongKaiMain(CaiWuGongKaiMainInfo info);
    }

    /**
     * Receives Model_ZhiChuPopupWindow entries. CaiWuShouZhiShuJuServer takes one such entry and
     * sends its year and month as request parameters.
     */
    public interface OnCaiWuGongKaiTimeListener {
        void onCaiWuGongKaiTime(List<Model_ZhiChuPopupWindow> list);
    }

    /**
     * CaiWuShouZhiShuJuServer calls this with the parsed list, or with null when the response is
     * empty or lacks the leading parenthesis.
     */
    public interface OnCaiWuShouZhiShuJuListener {
        void onCaiWuShouZhiShuJu(List<Model_CaiWuShouZhi> list);
    }

    public interface OnCaiWuBaobiaoShouRuListener {
        void onCaiWuBaoBiaoShouRu(Model_CaiWuBaoBiaoShuJu model);
    }

    public interface OnCaiWuBaobiaoZhiChuListener {
        void onCaiWuBaoBiaoZhiChu(Model_CaiWuBaoBiaoZhiChu model);
    }

    /**
     * CaiWuGongKaiZiYuanServer calls this with null under the same conditions as
     * OnCaiWuShouZhiShuJuListener.
     */
    public interface OnCaiWuGongKaiZiYuanListener {
        void onCaiWuGongKaiZiYuan(List<Model_ZiYuan_title> list);
    }

    public interface OnCaiWuGongKaiZiChanListener {
        void onCaiWuGongKaiZiChan(List<Model_ZiChan> list);
    }

    public interface OnYiShiYiYiMainListener {
        void onYiShiYiYiMain(List<Model_jindu> list);
    }

    public interface OnMinZhuJueCeListener {
        void onMinZhuJueCe(Model_MingZhuJueCe model);
    }

    public interface OnAiXinFuCaiZuiXinListener {
        void onAiXinFuCaiZuiXin(List<AiXinFuCai_Model> list);
    }

    public interface OnAiXinFuCaiZongZhiListener {
        void onAiXinFuCaiZongZhi(List<AiXinFuCai_Model> list);
    }

    public interface OnAiXinFuCaiZhengCeListener {
        void onAiXinFuCaiZhengCe(List<AiXinFuCai_Model> list);
    }

    public interface OnAiXinFuCaiShouZhuQunZhongListener {
        void onAiXinFuCaiShouZhuQunZhong(
                List<AiXinFuCai_ShouZhuQunZhong_Model> list);
    }

    public interface OnAiXinFuCaiContentListener {
        void onAiXinFuCaiContent(AiXinFuCaiContent_Model model);
    }

    public interface OnAiXinFuCaiShouZhuMingDanListener {
        void onAiXinFuCaiShouZhuMingDan(List<AiXinFuCai_ShouZhuMingDan_Model> list);
    }

    public interface OnBanShiZhiNanListener {
        void onBanShiZhiNan(List<Model_List_QuanChengDaiLi> list);
    }

    public interface OnBanShiZhiNanContentListener {
        void onBanShiZhiNanContent(ZhiShiTest model);
    }
}
