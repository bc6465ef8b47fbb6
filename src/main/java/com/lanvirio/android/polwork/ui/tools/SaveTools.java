/*
 * Keeps screen data in memory as one shared instance for the life of the process, with nothing
 * written to storage. Callers hand lists and objects in through setters and read them back through
 * getters. Most getters create an empty list or object on first read, so callers get an empty
 * value rather than null. A few setters and getters also work out derived values: a preview of at
 * most ten news items, acreage and asset-value totals, income and expense filters, and per-key
 * toggles. Derived values only reflect data set before they are read.
 */
package com.lanvirio.android.polwork.ui.tools;

import android.content.Context;

import com.lanvirio.android.polwork.entity.CaiWuGongKaiMainInfo;
import com.lanvirio.android.polwork.entity.CunThingInfo;
import com.lanvirio.android.polwork.entity.CunThingTitleInfo;
import com.lanvirio.android.polwork.entity.CunThingZiJinInfo;
import com.lanvirio.android.polwork.entity.HuDongCunGuiMinYueInfo;
import com.lanvirio.android.polwork.entity.HuDongIdeaDetInfo;
import com.lanvirio.android.polwork.entity.HuDongIdeaInfo;
import com.lanvirio.android.polwork.entity.Model_jindu;
import com.lanvirio.android.polwork.entity.NewsAllInfo;
import com.lanvirio.android.polwork.entity.NewsCunInfo;
import com.lanvirio.android.polwork.entity.TroubleItem;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_Model;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuMingDan_Model;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuQunZhong_Model;
import com.lanvirio.android.polwork.entity.test.ChanKanTongCunInfo;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuBaoBiaoShuJu;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuBaoBiaoZhiChu;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuShouZhi;
import com.lanvirio.android.polwork.entity.test.Model_List_QuanChengDaiLi;
import com.lanvirio.android.polwork.entity.test.Model_MingZhuJueCe;
import com.lanvirio.android.polwork.entity.test.Model_TianQi;
import com.lanvirio.android.polwork.entity.test.Model_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.entity.test.Model_ZiChan;
import com.lanvirio.android.polwork.entity.test.Model_ZiYuan_title;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据储存类
 */
public class SaveTools {

	/**
	 * Created by the first getInstance call and then reused, so every screen reads and writes the
	 * same fields.
	 */
	private static SaveTools tools;

	private List<NewsAllInfo> newsAllInfos;//全部新闻列表

	private List<NewsCunInfo> newsCunInfos;//村级信息列表

	private List<HuDongIdeaInfo> huDongIdeaInfos;//互动：有问必答列表

	private List<HuDongIdeaDetInfo> huDongIdeaDetInfos;//互动：有问必答列表详情

	private List<HuDongCunGuiMinYueInfo> huDongCunGuiMinYueInfos;

	/**
	 * Holds only the context given to the first getInstance call, because later calls never reach
	 * the constructor.
	 */
	private Context mContext;

	private SaveTools(Context context) {
		mContext = context;
	}

	/**
	 * The first call creates the instance. Every later call returns that same instance and ignores
	 * its context argument.
	 */
	public static SaveTools getInstance(Context context) {
		if (tools == null) {
			tools = new SaveTools(context);
		}
		return tools;
	}

	private ChanKanTongCunInfo tongCunZiJinInfos;

	/**
	 * Creates an empty object on first read when none has been set, so callers never get null
	 * here.
	 */
	public ChanKanTongCunInfo getTongCunZiJinInfos() {
		if (tongCunZiJinInfos == null) {
			tongCunZiJinInfos = new ChanKanTongCunInfo();
		}
		return tongCunZiJinInfos;
	}

	public void setTongCunZiJinInfos(ChanKanTongCunInfo tongCunZiJinInfos) {
		this.tongCunZiJinInfos = tongCunZiJinInfos;

	}

	/**
	 * Preview list holding at most the first ten entries of newsAllInfos. It is rebuilt by
	 * getNewsNewInfos, not by any setter.
	 */
	private List<NewsAllInfo> newsNewInfos;

	/**
	 * Builds the preview from newsAllInfos on every call. Example: with 25 news items the first
	 * call fills the preview with items 0 to 9. If newsAllInfos is later replaced by a 4-item
	 * list, the next call builds a 4-item candidate, sees it differs, and the preview becomes
	 * those 4. When newsAllInfos is null or empty, the preview keeps whatever it held.
	 */
	public List<NewsAllInfo> getNewsNewInfos() {

		if (newsNewInfos == null) {
			newsNewInfos = new ArrayList<NewsAllInfo>();
		}

		if (newsNewInfos.size() > 0) {
			List<NewsAllInfo> newsN = new ArrayList<NewsAllInfo>();
			if (newsAllInfos != null && newsAllInfos.size() > 0
					&& newsAllInfos.size() <= 10) {
				newsN.addAll(newsAllInfos);
			} else if (newsAllInfos != null && newsAllInfos.size() > 10) {
				for (int i = 0; i < 10; i++) {
					newsN.add(newsAllInfos.get(i));
				}
			}

			// List.equals compares the lists element by element. The preview is replaced only by a
			// non-empty candidate that differs from it, so an empty full list never wipes a filled
			// preview.
			if (!newsN.equals(newsNewInfos) && newsN.size() > 0) {
				newsNewInfos.clear();
				newsNewInfos.addAll(newsN);

				// Returns the candidate list, not the field. Its contents match the field, but it
				// is a separate list object.
				return newsN;
			} else {
				return newsNewInfos;
			}

		} else {

			// First fill of an empty preview: copies up to ten items straight into the field.
			if (newsAllInfos != null && newsAllInfos.size() <= 10
					&& newsAllInfos.size() > 0) {
				newsNewInfos.addAll(newsAllInfos);
				return newsNewInfos;
			} else if (newsAllInfos != null && newsAllInfos.size() > 10) {
				for (int i = 0; i < 10; i++) {
					newsNewInfos.add(newsAllInfos.get(i));
				}
				return newsNewInfos;
			} else {
				return newsNewInfos;
			}

		}
	}

	public List<NewsAllInfo> getNewsAllInfos() {

		if (newsAllInfos == null) {
			newsAllInfos = new ArrayList<NewsAllInfo>();
		}
		return newsAllInfos;
	}

	/**
	 * Ignores null or empty input, so the last non-empty news list (and the preview built from it)
	 * survives an empty refresh. The caller's list is stored as is, not copied.
	 */
	public void setNewsAllInfos(List<NewsAllInfo> newsInfos) {
		if (newsInfos != null && newsInfos.size() != 0) {
			this.newsAllInfos = newsInfos;
		}
	}

	public List<NewsCunInfo> getNewsCunInfos() {
		if (newsCunInfos == null) {
			newsCunInfos = new ArrayList<NewsCunInfo>();
		}
		return newsCunInfos;
	}

	public void setNewsCunInfos(List<NewsCunInfo> newsCunInfos) {
		this.newsCunInfos = newsCunInfos;
	}

	public List<HuDongIdeaInfo> getHuDongIdeaInfos() {
		if (huDongIdeaInfos == null) {
			huDongIdeaInfos = new ArrayList<HuDongIdeaInfo>();
		}
		return huDongIdeaInfos;
	}

	public void setHuDongIdeaInfos(List<HuDongIdeaInfo> huDongIdeaInfos) {
		this.huDongIdeaInfos = huDongIdeaInfos;
	}

	public List<HuDongIdeaDetInfo> getHuDongIdeaDetInfos() {
		if (huDongIdeaDetInfos == null) {
			huDongIdeaDetInfos = new ArrayList<HuDongIdeaDetInfo>();
		}
		return huDongIdeaDetInfos;
	}

	public void setHuDongIdeaDetInfos(
			List<HuDongIdeaDetInfo> huDongIdeaDetInfos) {
		this.huDongIdeaDetInfos = huDongIdeaDetInfos;
	}

	public List<HuDongCunGuiMinYueInfo> getHuDongCunGuiMinYueInfos() {
		if (huDongCunGuiMinYueInfos == null) {
			huDongCunGuiMinYueInfos = new ArrayList<HuDongCunGuiMinYueInfo>();
		}
		return huDongCunGuiMinYueInfos;
	}

	public void setHuDongCunGuiMinYueInfos(
			List<HuDongCunGuiMinYueInfo> huDongCunGuiMinYueInfos) {
		this.huDongCunGuiMinYueInfos = huDongCunGuiMinYueInfos;
	}

	private List<TroubleItem> troubleItems;

	public List<TroubleItem> getTroubleItems() {
		if (troubleItems == null) {
			troubleItems = new ArrayList<TroubleItem>();
		}
		return troubleItems;
	}

	public void setTroubleItems(List<TroubleItem> troubleItems) {
		this.troubleItems = troubleItems;
	}

	/**
	 * Maps an index to a selected value, with -1 meaning "nothing selected". Created lazily by
	 * getAnInd or putAnInd.
	 */
	private HashMap<Integer, Integer> anInds;

	/**
	 * Returns -1 both for an index never stored and for one that was toggled off.
	 */
	public int getAnInd(int ind) {
		if (anInds == null) {
			anInds = new HashMap<Integer, Integer>();
		}
		if (anInds.containsKey(ind)) {
			return anInds.get(ind);
		}
		return -1;
	}

	/**
	 * Stores a value as a toggle. Example: putAnInd(3, 2) stores 2; calling putAnInd(3, 2) again
	 * stores -1; putAnInd(3, 5) then stores 5.
	 */
	public void putAnInd(int ind, int anInd) {
		if (anInds == null) {
			anInds = new HashMap<Integer, Integer>();
		}
		if (anInds.containsKey(ind)) {
			int i = anInds.get(ind);
			if (i == anInd) {
				anInds.put(ind, -1);
			} else {
				anInds.put(ind, anInd);
			}
		} else {
			anInds.put(ind, anInd);
		}
	}

	public void anIndClear() {
		if (anInds != null) {
			anInds.clear();
		}
	}

	/**
	 * Returns null if neither getAnInd nor putAnInd has run yet, because this getter does not
	 * create the map.
	 */
	public HashMap<Integer, Integer> getAnInds() {
		return anInds;
	}

	public void setAnInds(HashMap<Integer, Integer> anInds) {
		this.anInds = anInds;
	}

	private CaiWuGongKaiMainInfo cwgkMainInfos;

	/**
	 * Unlike most getters here, returns null until a value has been set.
	 */
	public CaiWuGongKaiMainInfo getCwgkMainInfos() {
		return cwgkMainInfos;
	}

	public void setCwgkMainInfos(CaiWuGongKaiMainInfo cwgkMainInfos) {
		this.cwgkMainInfos = cwgkMainInfos;
	}

	private List<Model_ZhiChuPopupWindow> cwgkTimeInfos;

	public List<Model_ZhiChuPopupWindow> getCwgkTimeInfos() {
		if (cwgkTimeInfos == null) {
			cwgkTimeInfos = new ArrayList<Model_ZhiChuPopupWindow>();
		}
		return cwgkTimeInfos;
	}

	public void setCwgkTimeInfos(
			List<Model_ZhiChuPopupWindow> cwgkTimeInfos) {
		this.cwgkTimeInfos = cwgkTimeInfos;

	}

	private List<Model_CaiWuShouZhi> cwszShuJuInfos;

	public List<Model_CaiWuShouZhi> getCwszShuJuInfos() {
		if (cwszShuJuInfos == null) {
			cwszShuJuInfos = new ArrayList<Model_CaiWuShouZhi>();
		}
		return cwszShuJuInfos;
	}

	public void setCwszShuJuInfos(List<Model_CaiWuShouZhi> cwszShuJuInfos) {
		this.cwszShuJuInfos = cwszShuJuInfos;
	}

	/**
	 * Keeps rows whose income string is anything other than exactly "0.00". The test compares
	 * text, so "0" or "0.0" still count as income, and a row with a null income string throws a
	 * NullPointerException.
	 */
	public List<Model_CaiWuShouZhi> getCWSZshouru() {

		List<Model_CaiWuShouZhi> model = new ArrayList<Model_CaiWuShouZhi>();
		if (cwszShuJuInfos != null) {
			for (int i = 0; i < cwszShuJuInfos.size(); i++) {
				if (!cwszShuJuInfos.get(i).getSrprice().equals("0.00")) {
					model.add(cwszShuJuInfos.get(i));
				}
			}
		}
		return model;

	}

	/**
	 * Same text test as getCWSZshouru, applied to the expense string. A row with both strings
	 * non-zero shows up in both lists.
	 */
	public List<Model_CaiWuShouZhi> getCWSZzhichu() {

		List<Model_CaiWuShouZhi> model = new ArrayList<Model_CaiWuShouZhi>();
		if (cwszShuJuInfos != null) {
			for (int i = 0; i < cwszShuJuInfos.size(); i++) {
				if (!cwszShuJuInfos.get(i).getZcprice().equals("0.00")) {
					model.add(cwszShuJuInfos.get(i));
				}
			}
		}
		return model;

	}

	private Model_CaiWuBaoBiaoShuJu cwbbShouRuInfos;

	/**
	 * Returns null until set.
	 */
	public Model_CaiWuBaoBiaoShuJu getCwbbShouRuInfos() {
		return cwbbShouRuInfos;
	}

	public void setCwbbShouRuInfos(
			Model_CaiWuBaoBiaoShuJu cwbbShouRuInfos) {
		this.cwbbShouRuInfos = cwbbShouRuInfos;
	}

	private Model_CaiWuBaoBiaoZhiChu cwbbZhiChuInfos;

	/**
	 * Returns null until set.
	 */
	public Model_CaiWuBaoBiaoZhiChu getCwbbZhiChuInfos() {
		return cwbbZhiChuInfos;
	}

	public void setCwbbZhiChuInfos(
			Model_CaiWuBaoBiaoZhiChu cwbbZhiChuInfos) {
		this.cwbbZhiChuInfos = cwbbZhiChuInfos;
	}

	private List<Model_ZiYuan_title> cwgkZiYuanQingKuangInfos;

	/**
	 * Reverses the stored list in place on every call. Two calls in a row hand back opposite
	 * orders, and the caller's original list, stored by reference, is reordered too.
	 */
	public List<Model_ZiYuan_title> getCwgkZiYuanQingKuangInfos() {
		if (cwgkZiYuanQingKuangInfos == null) {
			cwgkZiYuanQingKuangInfos = new ArrayList<Model_ZiYuan_title>();
		}
		Collections.reverse(cwgkZiYuanQingKuangInfos);
		return cwgkZiYuanQingKuangInfos;
	}

	/**
	 * Area totals per land-type title. They are recomputed only by setCwgkZiYuanQingKuangInfos.
	 */
	private double gengdi = 0;
	private double shuitian = 0;
	private double nonghulin = 0;
	private double shuitang = 0;
	private double qita = 0;

	/**
	 * Sums each row's area string, parsed with Double.valueOf, into the total matching its title.
	 * Rows with other titles are skipped. Example: rows for farmland "1.5", farmland "2" and paddy
	 * "3" give gengdi 3.5, shuitian 3.0, and zero for the rest. A null list throws a
	 * NullPointerException, and a non-numeric area throws a NumberFormatException part way
	 * through, leaving the totals partly summed.
	 */
	public void setCwgkZiYuanQingKuangInfos(
			List<Model_ZiYuan_title> cwgkZiYuanQingKuangInfos) {
		this.cwgkZiYuanQingKuangInfos = cwgkZiYuanQingKuangInfos;
		// Zeroing first keeps totals from piling up across repeated calls.
		gengdi = 0;
		shuitian = 0;
		nonghulin = 0;
		shuitang = 0;
		qita = 0;
		for (int i = 0; i < cwgkZiYuanQingKuangInfos.size(); i++) {
			Model_ZiYuan_title model_ziYuan = cwgkZiYuanQingKuangInfos.get(i);
			if (model_ziYuan.getTitle().equals("耕地")) {
				gengdi += Double.valueOf(model_ziYuan.getMianji());
			} else if (model_ziYuan.getTitle().equals("水田")) {
				shuitian += Double.valueOf(model_ziYuan.getMianji());
			} else if (model_ziYuan.getTitle().equals("农户林")) {
				nonghulin += Double.valueOf(model_ziYuan.getMianji());
			} else if (model_ziYuan.getTitle().equals("水塘")) {
				shuitang += Double.valueOf(model_ziYuan.getMianji());
			} else if (model_ziYuan.getTitle().equals("其他")) {
				qita += Double.valueOf(model_ziYuan.getMianji());
			}
		}

	}

	public double getGengdi() {
		return gengdi;
	}

	public double getShuitian() {
		return shuitian;
	}

	public double getNonghulin() {
		return nonghulin;
	}

	public double getShuitang() {
		return shuitang;
	}

	public double getQita() {
		return qita;
	}

	private List<Model_ZiChan> cwgkZiChanQingKuangInfos;

	/**
	 * Also reverses in place on each call, with the same effect on call order and on the caller's
	 * list as the resource getter.
	 */
	public List<Model_ZiChan> getCwgkZiChanQingKuangInfos() {
		if (cwgkZiChanQingKuangInfos == null) {
			cwgkZiChanQingKuangInfos = new ArrayList<Model_ZiChan>();
		}

		Collections.reverse(cwgkZiChanQingKuangInfos);
		return cwgkZiChanQingKuangInfos;
	}

	/**
	 * Net-value totals per asset category. They are recomputed only by
	 * setCwgkZiChanQingKuangInfos.
	 */
	private double gdzc = 0;
	private double xcdl = 0;
	private double qt = 0;

	/**
	 * Resets the three totals, then adds each row's net-value string, parsed with Double.valueOf,
	 * to the total for its category. Example: fixed assets "100" and "50.5" plus roads "20" give
	 * gdzc 150.5, xcdl 20.0 and qt 0. Unmatched categories are ignored. Parse failures and a null
	 * list throw as in the land setter.
	 */
	public void setCwgkZiChanQingKuangInfos(
			List<Model_ZiChan> cwgkZiChanQingKuangInfos) {
		this.cwgkZiChanQingKuangInfos = cwgkZiChanQingKuangInfos;
		gdzc = 0;
		xcdl = 0;
		qt = 0;
		for (int i = 0; i < cwgkZiChanQingKuangInfos.size(); i++) {
			Model_ZiChan model_ziChan = cwgkZiChanQingKuangInfos.get(i);
			if (model_ziChan.getZccat().equals("固定资产")) {
				gdzc += Double.valueOf(model_ziChan.getJingzhi());
			} else if (model_ziChan.getZccat().equals("乡村道路")) {
				xcdl += Double.valueOf(model_ziChan.getJingzhi());
			} else if (model_ziChan.getZccat().equals("其他")) {
				qt += Double.valueOf(model_ziChan.getJingzhi());
			}
		}

	}

	/**
	 * Returns the primitive total boxed as a Double. It is never null.
	 */
	public Double getGdzc() {
		return gdzc;
	}

	public Double getXcdl() {
		return xcdl;
	}

	public Double getQt() {
		return qt;
	}

	private List<CunThingTitleInfo> cunThingTitleInfos;

	public List<CunThingTitleInfo> getCunThingTitleInfos() {
		if (cunThingTitleInfos == null) {
			cunThingTitleInfos = new ArrayList<CunThingTitleInfo>();
		}
		return cunThingTitleInfos;
	}

	public void setCunThingTitleInfos(
			List<CunThingTitleInfo> cunThingTitleInfos) {
		this.cunThingTitleInfos = cunThingTitleInfos;
	}

	/**
	 * Per-id cache of lists. It is created eagerly, so it is never null.
	 */
	private Map<String, List<CunThingInfo>> cunThingMap = new HashMap<String, List<CunThingInfo>>();

	/**
	 * Returns a fresh empty list when the id is absent or maps to null. That list is not stored,
	 * so adding to it changes nothing cached.
	 */
	public List<CunThingInfo> getCunThingInfos(String id) {
		List<CunThingInfo> cunThingInfos;
		if (cunThingMap.containsKey(id)) {
			if (cunThingMap.get(id) == null) {
				cunThingInfos = new ArrayList<CunThingInfo>();
			} else {
				cunThingInfos = cunThingMap.get(id);
			}
		} else {
			cunThingInfos = new ArrayList<CunThingInfo>();
		}

		return cunThingInfos;
	}

	/**
	 * The first call for an id stores whatever is passed, even null or empty. Later calls replace
	 * the entry only with a non-empty list that differs by equals. Example: set(A, id) then
	 * set(empty, id) keeps A, while set(B, id) with B different from A replaces it.
	 */
	public void setCunThingInfos(List<CunThingInfo> cunThingInfos, String id) {

		if (!cunThingMap.containsKey(id)) {
			cunThingMap.put(id, cunThingInfos);
		} else {
			List<CunThingInfo> oldCunThingInfos = cunThingMap.get(id);

			if (cunThingInfos != null && cunThingInfos.size() > 0
					&& !cunThingInfos.equals(oldCunThingInfos)) {
				cunThingMap.put(id, cunThingInfos);
			} else {
				return;
			}
		}

	}

	private List<CunThingZiJinInfo> cunThingZiJinInfos;

	public List<CunThingZiJinInfo> getCunThingZiJinInfos() {
		if (cunThingZiJinInfos == null) {
			cunThingZiJinInfos = new ArrayList<CunThingZiJinInfo>();
		}
		return cunThingZiJinInfos;
	}

	public void setCunThingZiJinInfos(
			List<CunThingZiJinInfo> cunThingZiJinInfos) {
		this.cunThingZiJinInfos = cunThingZiJinInfos;
	}

	private List<Model_jindu> ysyyMainInfos;

	public List<Model_jindu> getYsyyMainInfos() {
		if (ysyyMainInfos == null) {
			ysyyMainInfos = new ArrayList<Model_jindu>();
		}
		return ysyyMainInfos;
	}

	public void setYsyyMainInfos(List<Model_jindu> ysyyMainInfos) {
		this.ysyyMainInfos = ysyyMainInfos;
	}

	private Model_MingZhuJueCe ysyyMinZhuJueCe;

	/**
	 * Creates an empty object on first read, so callers never get null.
	 */
	public Model_MingZhuJueCe getYsyyMinZhuJueCe() {
		if (ysyyMinZhuJueCe == null) {
			ysyyMinZhuJueCe = new Model_MingZhuJueCe();
		}
		return ysyyMinZhuJueCe;
	}

	public void setYsyyMinZhuJueCe(Model_MingZhuJueCe ysyyMinZhuJueCe) {
		this.ysyyMinZhuJueCe = ysyyMinZhuJueCe;
	}

	private List<AiXinFuCai_Model> axfcZuiXin;

	/**
	 * Lazily creates the list, like the other collection getters, so callers can add to the
	 * returned list directly.
	 */
	public List<AiXinFuCai_Model> getAxfcZuiXin() {
		if (axfcZuiXin == null) {
			this.axfcZuiXin = new ArrayList<AiXinFuCai_Model>();
		}
		return axfcZuiXin;
	}

	public void setAxfcZuiXin(List<AiXinFuCai_Model> axfcZuiXin) {
		this.axfcZuiXin = axfcZuiXin;
	}

	private List<AiXinFuCai_Model> axfcZongZhi;

	public List<AiXinFuCai_Model> getAxfcZongZhi() {
		if (axfcZongZhi == null) {
			this.axfcZongZhi = new ArrayList<AiXinFuCai_Model>();
		}
		return axfcZongZhi;
	}

	public void setAxfcZongZhi(List<AiXinFuCai_Model> axfcZongZhi) {
		this.axfcZongZhi = axfcZongZhi;
	}

	private List<AiXinFuCai_Model> axfcZhengCe;

	public List<AiXinFuCai_Model> getAxfcZhengCe() {
		if (axfcZhengCe == null) {
			this.axfcZhengCe = new ArrayList<AiXinFuCai_Model>();
		}
		return axfcZhengCe;
	}

	public void setAxfcZhengCe(List<AiXinFuCai_Model> axfcZhengCe) {
		this.axfcZhengCe = axfcZhengCe;
	}

	private List<AiXinFuCai_ShouZhuQunZhong_Model> axfcShouZhuQunZong;

	/**
	 * Returns the stored list itself, so changes made by the caller are visible to every later
	 * reader.
	 */
	public List<AiXinFuCai_ShouZhuQunZhong_Model> getAxfcShouZhuQunZong() {
		if (axfcShouZhuQunZong == null) {
			this.axfcShouZhuQunZong = new ArrayList<AiXinFuCai_ShouZhuQunZhong_Model>();
		}

		return axfcShouZhuQunZong;
	}

	public void setAxfcShouZhuQunZong(
			List<AiXinFuCai_ShouZhuQunZhong_Model> axfcShouZhuQunZong) {
		this.axfcShouZhuQunZong = axfcShouZhuQunZong;
	}

	private List<AiXinFuCai_ShouZhuMingDan_Model> axfcShouZhuMingDan;

	public List<AiXinFuCai_ShouZhuMingDan_Model> getAxfcShouZhuMingDan() {
		if (axfcShouZhuMingDan == null) {
			this.axfcShouZhuMingDan = new ArrayList<AiXinFuCai_ShouZhuMingDan_Model>();
		}
		return axfcShouZhuMingDan;
	}

	public void setAxfcShouZhuMingDan(
			List<AiXinFuCai_ShouZhuMingDan_Model> axfcShouZhuMingDan) {
		this.axfcShouZhuMingDan = axfcShouZhuMingDan;
	}

	private List<Model_List_QuanChengDaiLi> qcdlBanShiZhiNan;

	/**
	 * Creates an empty list on first read. It is replaced wholesale by the setter, not merged.
	 */
	public List<Model_List_QuanChengDaiLi> getQcdlBanShiZhiNan() {
		if (qcdlBanShiZhiNan == null) {
			qcdlBanShiZhiNan = new ArrayList<Model_List_QuanChengDaiLi>();
		}
		return qcdlBanShiZhiNan;
	}

	public void setQcdlBanShiZhiNan(
			List<Model_List_QuanChengDaiLi> qcdlBanShiZhiNan) {
		this.qcdlBanShiZhiNan = qcdlBanShiZhiNan;
	}

	private Model_TianQi tianQi;

	/**
	 * Creates an empty weather object on first read, so screens can read fields before any data
	 * has been set.
	 */
	public Model_TianQi getTianQi() {
		if (tianQi == null) {
			tianQi = new Model_TianQi();
		}
		return tianQi;
	}

	public void setTianQi(Model_TianQi tianQi) {
		this.tianQi = tianQi;
	}
}
