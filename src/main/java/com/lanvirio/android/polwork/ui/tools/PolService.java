/*
 * Runs as a started Android service that turns each start intent into one data request on a shared
 * ServiceTools instance. onCreate fetches that instance, and onStart reads an integer request code
 * from the "int_date" extra and passes the intent and code to toService. toService switches on the
 * code, pulls any arguments the request needs from the "String_date" or "entity_date" extras, and
 * calls the matching ServiceTools load method, handing the code along with them. Since onBind
 * returns null, callers reach it only through startService with these extras.
 */
package com.lanvirio.android.polwork.ui.tools;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.lanvirio.android.polwork.entity.WoZiJinInfo;
import com.lanvirio.android.polwork.entity.test.Model_ZhiChuPopupWindow;

/*
 * 后台 服务 请求服务器数据
 */
public class PolService extends Service {

    /**
     * Set in onCreate and read by toService on every request, so requests depend on onCreate
     * having run first, as the Android service lifecycle guarantees.
     */
    ServiceTools intanse;

    /**
     * Request codes expected in the "int_date" extra, grouped by hundreds per feature area; the
     * code is also passed to each load call, and all values must stay distinct because Java
     * rejects duplicate case labels.
     */
    public static final int SER_HUIMINORG = 100;                    //慧民组织
    public static final int SER_HUIMINLIST = 101;                   //慧民列表
    public static final int SER_HUIMINCONTENT = 102;                //慧民信息内容

    public static final int SER_WOZIJIN = 200;                      //我资金
    public static final int SER_TONGCUNZIJIN = 201;                 //同财资金

    public static final int SER_CUNTHINGTITLE = 300;                //村务的网格号码和编号
    public static final int SER_CUNTHINGLIST = 301;                 //村务信息列表
    public static final int SER_CUNTHING_HUIMIN = 302;              //村务慧民相关

    public static final int SER_NEWS_CUN = 401;                     //村务新闻
    public static final int SER_NEWS_ALL = 402;                     //所有新闻

    public static final int SER_HDONG_CUNGUIMINYUE = 500;           //村规民约
    public static final int SER_HDONG_IDEA = 501;                   //村民建议
    public static final int SER_HDONG_DET = 502;                    //村民建议详情

    public static final int SER_CAIWU_MAIN = 601;                   //财务审计按钮
    public static final int SER_CAIWUGONGKAI_ZICHAN = 608;                //财务资产列表
    public static final int SER_CAIWUGONGKAI_ZIYUAN = 607;                //财务资源列表

    public static final int SER_CAIWUSHOUZHI_TIME = 602;            //按时间获取收支时间列表
    public static final int SER_CAIWUSHOUZHI_LIST = 604;            //按时间获取收支列表
    public static final int SER_CAIWUBAOBIAO_TIME = 603;            //月报表时间
    public static final int SER_CAIWUBAOBIAO_SHUJU = 605;           //月报表
    public static final int SER_CAIWUBAOBIAO_ZHICHU = 606;          //月报表支出

    public static final int SER_YISHIYIYI_MAIN = 701;               //我要条议事议议
    public static final int SER_MINZHUJUECE = 702;                  //最新民主决策

    public static final int SER_AIXINFUCAI = 801;                   //爱心扶贫
    public static final int SER_AIXINFUCAI_ZHONGZHI = 802;          //爱心扶贫宗旨
    public static final int SER_AIXINFUCAI_ZHENGCE = 803;           //爱心扶贫政策
    public static final int SER_AIXINFUCAI_GONGYISHIYE = 804;       //爱心扶贫公益
    public static final int SER_AIXINFUCAI_SHOUZHUQUNZHONG = 805;   //首助群众
    public static final int SER_AIXINFUCAI_SHOUZHUMINGDAN = 806;    //首助名单

    public static final int SER_QUANCHENGDAILI_BANSHIZHINAN = 901;  //办事指南

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched once when the service is created and reused for every later start request.
        intanse = ServiceTools.getIntanse(PolService.this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // With no binder, no client can bind; all work arrives through onStart.
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (intent != null) {
            // A missing extra gives -1, which matches no case, so the default branch drops the
            // intent.
            int serType = intent.getIntExtra("int_date", -1);
            toService(intent, serType);
        }
    }

    private void toService(Intent intent, int serType) {
        switch (serType) {
            case SER_HUIMINORG:
                intanse.loadHuiMinOrg(serType);
                break;

            case SER_HUIMINLIST:
                // The id must be a decimal integer string: a null or non-numeric value makes
                // Integer.valueOf throw NumberFormatException.
                String id = intent.getStringExtra("String_date");
                intanse.loadHuiMinList(Integer.valueOf(id), serType);
                break;

            case SER_WOZIJIN:
                intanse.loadWoZiJin(serType);
                break;

            case SER_TONGCUNZIJIN:
                String page = intent.getStringExtra("String_date");
                // Null or empty page text becomes "0", so a request sent without a page extra asks
                // for page "0".
                if (TextUtils.isEmpty(page)) {
                    page = "0";
                }
                // getSerializableExtra returns null when the key is absent, and that null is
                // passed to the load call unchanged; an object of another type under this key
                // throws ClassCastException at the cast.
                WoZiJinInfo parm = (WoZiJinInfo) intent.getSerializableExtra("entity_date");
                intanse.loadTongCunZiJin(parm, serType, page);
                break;

            case SER_CUNTHINGTITLE:
                intanse.loadCunThingTitle(serType);
                break;

            case SER_CUNTHINGLIST:
                // The list id is passed on as the raw string, with no check or default, so a
                // missing extra arrives as null.
                String listid = intent.getStringExtra("String_date");
                intanse.loadCunThingList(listid, serType);
                break;

            case SER_CUNTHING_HUIMIN:
                intanse.loadCunThingHuiMin(serType);
                break;

            case SER_NEWS_CUN:
                intanse.loadNewsCun(serType);
                break;
            case SER_NEWS_ALL:
                intanse.loadNewsAll(serType);
                break;

            case SER_HDONG_IDEA:
                intanse.loadHuDongIdea(serType);
                break;

            case SER_HDONG_DET:
                String detId = intent.getStringExtra("String_date");
                intanse.loadHuDongIdeaDet(detId, serType);
                break;

            case SER_CAIWU_MAIN:
                intanse.loadCaiWuGongKaiMain(serType);
                break;
            case SER_CAIWUSHOUZHI_TIME:
                intanse.loadCaiWuGongKaiTime(serType);
                break;
            case SER_CAIWUBAOBIAO_TIME:
                intanse.loadCaiWuYueBaoBiaoTime(serType);
                break;
            case SER_CAIWUSHOUZHI_LIST:
                // Codes 604, 605 and 606 all read the same "entity_date" key as a
                // Model_ZhiChuPopupWindow, so the sender must store that type there for each of
                // them.
                Model_ZhiChuPopupWindow zhiChuModel = (Model_ZhiChuPopupWindow) intent.getSerializableExtra("entity_date");
                intanse.loadCaiWuShouZhiShuJu(zhiChuModel, serType);
                break;
            case SER_CAIWUBAOBIAO_SHUJU:
                Model_ZhiChuPopupWindow baoBiaoModel = (Model_ZhiChuPopupWindow) intent.getSerializableExtra("entity_date");
                intanse.loadCaiWuBaoBiaoShuJu(baoBiaoModel, serType);
                break;
            case SER_CAIWUBAOBIAO_ZHICHU:
                Model_ZhiChuPopupWindow baoBiaoZhiChuModel = (Model_ZhiChuPopupWindow) intent.getSerializableExtra("entity_date");
                intanse.loadCaiWuBaoBiaoZhiChu(baoBiaoZhiChuModel, serType);
                break;
            case SER_CAIWUGONGKAI_ZIYUAN:
                intanse.loadZiYuanQingKuang(serType);
                break;
            case SER_CAIWUGONGKAI_ZICHAN:
                intanse.loadZiChanQingKuang(serType);
                break;


            case SER_YISHIYIYI_MAIN:
                intanse.loadYiShiYiYiMain(serType);
                break;

            case SER_MINZHUJUECE:
                // Both ids are fixed literals here rather than read from the intent, so every 702
                // request sends the same values.
                String taskId = "125";
                String lcid = "1";
                intanse.loadMinZhuJueCe(taskId, lcid, serType);
                break;

        case SER_AIXINFUCAI:
            intanse.loadAiXinFuCai(serType);
            break;
        case SER_AIXINFUCAI_ZHONGZHI:
            intanse.loadAiXinFuCaiZongZhi(serType);
            break;
        case SER_AIXINFUCAI_ZHENGCE:
            intanse.loadAiXinFuCaiZengCe(serType);
            break;
        case SER_AIXINFUCAI_GONGYISHIYE:

            break;
        case SER_AIXINFUCAI_SHOUZHUQUNZHONG:
            intanse.loadAiXinFuCaiShouZhuQunZhong(serType);
            break;
        case SER_AIXINFUCAI_SHOUZHUMINGDAN:
            // As with the other string extras, the value goes to the load call as is, null
            // included.
            String mingdan=intent.getStringExtra("String_date");
            intanse.loadAiXinFuCaiShouZhuMingDan(mingdan,serType);
            break;

        case SER_QUANCHENGDAILI_BANSHIZHINAN:
            intanse.loadBanShiZhiNan(serType);
            break;

            default:
                break;
        }
    }
}
