/*
 * Loads the data for each screen and signals completion by broadcasting the action
 * "com.lanvirio.android.service.date.back" with the caller's int key in the "int_date" extra. Most
 * loaders first broadcast at once if SaveTools already holds a copy, then ask the matching server
 * class and, in its callback, update that cache before broadcasting again, so a receiver may hear
 * the same key twice. The intent carries no data, so receivers read results back from SaveTools or
 * PolApplication. A few loaders cache in PolApplication or the local database instead and go to
 * the network only when that store is empty. Callers reach the one shared instance through
 * getIntanse.
 */
package com.lanvirio.android.polwork.ui.tools;

import android.content.Context;
import android.content.Intent;

import com.lanvirio.android.polwork.db.DbCommen;
import com.lanvirio.android.polwork.db.DbCunThing;
import com.lanvirio.android.polwork.db.DbHuiMing;
import com.lanvirio.android.polwork.entity.CaiWuGongKaiMainInfo;
import com.lanvirio.android.polwork.entity.CunThingInfo;
import com.lanvirio.android.polwork.entity.CunThingTitleInfo;
import com.lanvirio.android.polwork.entity.CunThingZiJinInfo;
import com.lanvirio.android.polwork.entity.HuDongIdeaDetInfo;
import com.lanvirio.android.polwork.entity.HuDongIdeaInfo;
import com.lanvirio.android.polwork.entity.HuiMinInfo;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;
import com.lanvirio.android.polwork.entity.Model_jindu;
import com.lanvirio.android.polwork.entity.NewsAllInfo;
import com.lanvirio.android.polwork.entity.NewsCunInfo;
import com.lanvirio.android.polwork.entity.WoZiJinInfo;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_Model;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuMingDan_Model;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuQunZhong_Model;
import com.lanvirio.android.polwork.entity.test.ChanKanTongCunInfo;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuBaoBiaoShuJu;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuBaoBiaoZhiChu;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuShouZhi;
import com.lanvirio.android.polwork.entity.test.Model_List_QuanChengDaiLi;
import com.lanvirio.android.polwork.entity.test.Model_MingZhuJueCe;
import com.lanvirio.android.polwork.entity.test.Model_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.entity.test.Model_ZiChan;
import com.lanvirio.android.polwork.entity.test.Model_ZiYuan_title;
import com.lanvirio.android.polwork.net.server.AiXinFuCaiServer;
import com.lanvirio.android.polwork.net.server.CaiWuBaoBiaoShouRuServer;
import com.lanvirio.android.polwork.net.server.CaiWuBaoBiaoZhiChuServer;
import com.lanvirio.android.polwork.net.server.CaiWuGongKaiMianServer;
import com.lanvirio.android.polwork.net.server.CaiWuGongKaiTimepupServer;
import com.lanvirio.android.polwork.net.server.CaiWuGongKaiZiChanServer;
import com.lanvirio.android.polwork.net.server.CaiWuGongKaiZiYuanServer;
import com.lanvirio.android.polwork.net.server.CaiWuShouZhiShuJuServer;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.net.server.CunThingServer;
import com.lanvirio.android.polwork.net.server.HuDongServer;
import com.lanvirio.android.polwork.net.server.HuiMinServer;
import com.lanvirio.android.polwork.net.server.MinZhuJueCeServer;
import com.lanvirio.android.polwork.net.server.NearNewsServer;
import com.lanvirio.android.polwork.net.server.QuanChengDaiLiServer;
import com.lanvirio.android.polwork.net.server.WoZiJinServer;
import com.lanvirio.android.polwork.net.server.YiShiYiYiMainServer;

import java.util.List;

public class ServiceTools {
	/**
	 * Application-wide holder for the HuiMin organisation list, the WoZiJin list and the
	 * per-organisation HuiMin lists that receivers read after a broadcast.
	 */
	private final PolApplication app;
	/**
	 * Cache that most loaders read before the network call and overwrite in the server callback.
	 */
	private final SaveTools save;
	/**
	 * Created by the first getIntanse call and reused for every later call.
	 */
	private static ServiceTools tools;
	/**
	 * Every broadcast is sent through this context.
	 */
	private Context mContext = null;
	
	private ServiceTools(Context context){
		mContext = context;
		app = PolApplication.getInstance();
		save = PolApplication.getSave();
	}
	
	/**
	 * The context passed on the first call is the one kept; the argument of any later call is
	 * ignored once the instance exists.
	 */
	public static ServiceTools getIntanse(Context context){
		if(tools == null){
			tools = new ServiceTools(context);
		}
		return tools;
	}
	
	/**
	 * Only signals that a load finished: just the key travels, so a receiver matches the key and
	 * fetches the result from app or save itself.
	 */
	private void sendBroadCast(final int key){
		Intent i = new Intent("com.lanvirio.android.service.date.back");
		i.putExtra("int_date", key);
		mContext.sendBroadcast(i);
	}
	
	/**获取会名机构信息*/
	public void loadHuiMinOrg(final int key){
		List<HuiMinOrgInfo> info = DbHuiMing.getAll();  // 数据库存在数据不进行网络请求。
		if(info == null || info.size() == 0){
			// The server is asked only when the table is empty; the reply is then written row by
			// row, so the next call is served from the database.
			HuiMinServer.loadHuiMinOrg(new CommentServer.OnHuiMinOrgListener() {
				
				@Override
				public void onHuiMinOrg(List<HuiMinOrgInfo> infos) {
					app.setHuiMinOrgInfos(infos);
					// The broadcast goes out before the rows are written, so receivers read app's
					// copy while the database is still filling.
					sendBroadCast(key);
					if(infos != null && infos.size() > 0){
						for(int i =0 ;i<infos.size();i++){
							DbHuiMing.add(infos.get(i));
						}
					}
				}
			});
		}else{
			app.setHuiMinOrgInfos(info);
			sendBroadCast(key);
		}
	}
	
	/**获取我自金列表信息*/
	public void loadWoZiJin(final int key){
		// No cache check: every call hits the server and broadcasts once with whatever list
		// arrived, null included.
		WoZiJinServer.loadWoZiJin(new CommentServer.OnWoZiJinListener() {
			@Override
			public void onWoZiJin(List<WoZiJinInfo> infos) {
				app.setWoZiJinInfos(infos);
				sendBroadCast(key);
			}
		});
	}
	
	/**获得机构下list*/
	public void loadHuiMinList(final int id,final int key){
		// Per-organisation memo in PolApplication keyed by id; only a null lookup triggers a
		// request.
		List<HuiMinInfo> info = app.getHuiMin(id);
		if(info == null){
			HuiMinServer.loadHuiMinList(id, new CommentServer.OnHuiMinListener() {
				@Override
				public void onHuiMin(List<HuiMinInfo> infos) {
					app.setHuiMinInfos(infos);
					// Only non-empty replies are memoised under id, so an empty reply is requested
					// again on the next call for the same id.
					if(infos != null && infos.size() >0){
						app.addHuiMin(id, infos);
					}
					sendBroadCast(key);
				}
			});
		}else{
			app.setHuiMinInfos(info);
			sendBroadCast(key);
		}
	}
	
	/**获取村村同资金分配页面*/
	public void loadTongCunZiJin(WoZiJinInfo info, final int key, String page){
		// info must be non-null, as its village and zjmgid values are read to build the request;
		// page is passed through unchanged and the reply goes straight into save with one
		// broadcast.
		WoZiJinServer.loadTongCunZiJin(info.getCun(), info.getZjmgid(), page, new CommentServer.OnTongCunZiJinListener() {
			
			@Override
			public void onTongCunZiJin(ChanKanTongCunInfo info) {
				save.setTongCunZiJinInfos(info);
				sendBroadCast(key);
			}
		});
	}
	
	//---村村同点开开始---//
	/**点开村村同页面获取，问题列表展示*/
	public void loadCunThingTitle(final int key){
		// The title list is read from the database through a callback, and every later step,
		// including the server request, runs inside it.
		DbCunThing.getAll(new DbCommen.OnDbCunThingListener() {
			@Override
			public void onDbCunThing(final List<CunThingTitleInfo> inf) {
				// When the database list is non-empty and equals the list already in save, nothing
				// further happens: no request and no broadcast.
				if(inf == null || inf.size() <=0 || !save.getCunThingTitleInfos().equals(inf)){
					if(inf != null && inf.size()>0){
						save.setCunThingTitleInfos(inf);
						sendBroadCast(key);
					}
					// 本地数据与网络数据比对。
					CunThingServer.loadCunThingTitle(new CommentServer.OnCunThingTitleListener() {
						@Override
						public void onCunThing(List<CunThingTitleInfo> infos) {
							// The server list replaces save and the database only when both lists
							// are non-null, the server's is non-empty and differs, and it has at
							// least as many rows: 5 local rows and 6 from the server are saved,
							// while 4 from the server are not.
							if(infos != null && inf != null && infos.size() >0 && !infos.equals(inf)){
								if(infos.size() >= inf.size()){
									save.setCunThingTitleInfos(infos);
									saveDbCunThing(infos);
									sendBroadCast(key);
								}
							}else{
								// A null or empty list on either side, or equal lists, still ends
								// with a broadcast, so the screen is told the request has
								// finished.
								sendBroadCast(key);
							}
						}
					});
				}
			}
		});
	}
	
	/**
	 * Adds each title row to the database in list order.
	 */
	private void saveDbCunThing(List<CunThingTitleInfo> infos){
		for(int i=0;i<infos.size();i++){
			DbCunThing.add(infos.get(i));
		}
	}
	
	/**点开村村同页面获取，汇名列表展示*/
	public void loadCunThingHuiMin(final int key){
		final List<CunThingZiJinInfo> inf = save.getCunThingZiJinInfos();
		// save must return a non-null list, since size() is called on it directly; with an empty
		// cache the only broadcast is the one after the server replies.
		if(inf.size() > 0){
			sendBroadCast(key);
		}
		CunThingServer.loadCunThingHuiMin(new CommentServer.OnCunThingHuiMinListener() {
			@Override
			public void onCunThingHuiMin(List<CunThingZiJinInfo> infos) {
				// inf is the list captured before the request, so the reply is compared with the
				// cache as it was then.
				if(infos != null && infos.size()>0 && !infos.equals(inf)){
					save.setCunThingZiJinInfos(infos);
					sendBroadCast(key);
				}else{
					sendBroadCast(key);
				}
			}
		});
	}
	
	/**点开村村同，问题展示*/
	public void loadCunThingList(final String titleId, final int key){
		final List<CunThingInfo> inf = save.getCunThingInfos(titleId);
		// The cache is per titleId, and any non-null cached list, even an empty one, triggers the
		// early broadcast because a size is never negative.
		if(inf != null && inf.size() >= 0){
			sendBroadCast(key);
		}
		CunThingServer.loadCunThing(titleId, new CommentServer.OnCunThingListener() {
			@Override
			public void onCunThing(List<CunThingInfo> infos) {
				// With nothing cached the reply is stored as it is, null included; with a cache,
				// only a non-null reply that differs replaces it. Either way the callback ends
				// with the unconditional broadcast, so it can send two.
				if(inf == null){
					save.setCunThingInfos(infos, titleId);
					sendBroadCast(key);
				}
				if(infos != null && inf != null && !inf.equals(infos)){
					save.setCunThingInfos(infos, titleId);
					sendBroadCast(key);
				}
				sendBroadCast(key);
			}
		});
	}
	
	//---村村同点开结束---//
	
	
	//---新闻点开开始---//
	/**新闻社区*/
	public void loadNewsCun(final int key){
		final List<NewsCunInfo> inf = save.getNewsCunInfos();
		if(inf.size()>0){
			sendBroadCast(key);
		}
		NearNewsServer.loadNewsCun(new CommentServer.OnNearNewsListener() {
			@Override
			public void onNearNews(List<NewsCunInfo> infos) {
				// A null, empty or unchanged reply leaves the cache alone, yet both branches
				// broadcast, so the receiver always hears back once the server answers.
				if(infos != null && infos.size() >0 && !inf.equals(infos)){
					save.setNewsCunInfos(infos);
					sendBroadCast(key);
				}else{
					sendBroadCast(key);
				}
			}
		});
		
	}
	
	/**实时园地*/
	public void loadNewsAll(final int key){
		final List<NewsAllInfo> inf = save.getNewsAllInfos();
		if(inf.size()>0){
			sendBroadCast(key);
		}
		NearNewsServer.loadNewsAll(new CommentServer.OnNewsAllListener() {
			@Override
			public void onNewsAll(List<NewsAllInfo> infos) {
				// Same rule as the village news: only a non-empty reply that differs from the
				// snapshot taken before the request replaces the cache.
				if(infos != null && infos.size() >0 && !inf.equals(infos)){
					save.setNewsAllInfos(infos);
					sendBroadCast(key);
				}else{
					sendBroadCast(key);
				}
			}
		});
	}
	
	//---新闻点开结束---//
	
	
	//---互动点开---//
	/**创意征集列表*/
	public void loadHuDongIdea(final int key){
		final List<HuDongIdeaInfo> ideaInfos = save.getHuDongIdeaInfos();
		if(ideaInfos.size() > 0){
			sendBroadCast(key);
		}
		HuDongServer.loadHuDongIdea(new CommentServer.OnHuDongIdeaInfoListener() {
			@Override
			public void onHuDongIdea(List<HuDongIdeaInfo> infos) {
				// Same replace-only-if-changed rule; the early broadcast happens only when the
				// cached idea list is non-empty.
				if(infos != null && infos.size() > 0 && !infos.equals(ideaInfos)){
					save.setHuDongIdeaInfos(infos);
					sendBroadCast(key);
				}else{
					sendBroadCast(key);
				}
			}
		});
	}
	
	/**创意征集详情*/
	public void loadHuDongIdeaDet(String detId, final int key){
		// This cache is one list not keyed by detId, so the early broadcast refers to whichever
		// item's details were stored last.
		final List<HuDongIdeaDetInfo> ideaDetInfos = save.getHuDongIdeaDetInfos();
		if(ideaDetInfos.size() > 0){
			sendBroadCast(key);
		}
		HuDongServer.loadHuDongIdeaDet(detId, new CommentServer.OnHuDongIdeaDetListener() {
			@Override
			public void onHuDongIdeaDet(List<HuDongIdeaDetInfo> infos) {
				// No null or empty check here: any reply that differs from the cached list, null
				// included, replaces it.
				if(!ideaDetInfos.equals(infos)){
					save.setHuDongIdeaDetInfos(infos);
					sendBroadCast(key);
				}else{
					sendBroadCast(key);
				}
			}
		});
		
	}
	
	//---互动点开分割线---//
	
	
	//---财务公开主界面---//
	
	/**财务公开主页面*/
	public void loadCaiWuGongKaiMain(final int key){
		// A single cached object; any non-null reply overwrites it without comparison.
		CaiWuGongKaiMainInfo cwgkMainInfo = save.getCwgkMainInfos();
		if(cwgkMainInfo != null){
			sendBroadCast(key);
		}
		//服务器交互
		
		CaiWuGongKaiMianServer.loadCaiWuMian(new CommentServer.OnCaiWuGongKaiMianListener() {
			@Override
			public void onCaiWuGongKaiMain(CaiWuGongKaiMainInfo infos) {
				if (infos != null) {
					save.setCwgkMainInfos(infos);
					sendBroadCast(key);
				} else {
					sendBroadCast(key);
				}
			}
		});
	}
	/**获取财务公开时间下拉参数*/
	public void loadCaiWuGongKaiTime(final int key){
		// Shares its cache slot with loadCaiWuYueBaoBiaoTime, so the early broadcast may refer to
		// periods fetched by that loader.
		List<Model_ZhiChuPopupWindow> cwgkTimeInfo = save.getCwgkTimeInfos();
		if(cwgkTimeInfo.size() > 0){
			sendBroadCast(key);
		}
		//服务器交互
		
		CaiWuGongKaiTimepupServer.loadCaiWuGongKaiTime(new CommentServer.OnCaiWuGongKaiTimeListener() {
			
			@Override
			public void onCaiWuGongKaiTime(List<Model_ZhiChuPopupWindow> infos) {
				// Any non-null reply, even an empty list, replaces the cache.
				if(infos !=null){
					save.setCwgkTimeInfos(infos);
					sendBroadCast(key);
				}else {
					sendBroadCast(key);
				}
			}
		});
	}
	
	/**获取财务公开收支数据*/
	public void loadCaiWuShouZhiShuJu(Model_ZhiChuPopupWindow datas, final int key){
		// datas selects the period sent to the server, but the cache is not keyed by it, so the
		// early broadcast refers to the last period stored.
		List<Model_CaiWuShouZhi> cwszShuJuInfo = save.getCwszShuJuInfos();
		if(cwszShuJuInfo.size() > 0){
			sendBroadCast(key);
		}

		CaiWuShouZhiShuJuServer.loadCaiWuShouZhiShuJu(datas, new CommentServer.OnCaiWuShouZhiShuJuListener() {
			@Override
			public void onCaiWuShouZhiShuJu(List<Model_CaiWuShouZhi> infos) {
				if(infos !=null){
					save.setCwszShuJuInfos(infos);
					sendBroadCast(key);
				}else {
					sendBroadCast(key);
				}			
			}
		});
	}
	//---财务公开主界面分割线---//
	
	
	//---财务月报表---//
	/**获取财务报表时间下拉参数*/
	public void loadCaiWuYueBaoBiaoTime(final int key){
		// Writes the same time-list slot as loadCaiWuGongKaiTime, so whichever reply arrives last
		// is what both screens read.
		List<Model_ZhiChuPopupWindow> cwgkTimeInfo = save.getCwgkTimeInfos();
		if(cwgkTimeInfo.size() > 0){
			sendBroadCast(key);
		}
		CaiWuGongKaiTimepupServer.loadCaiWuBaoBiaoTime(new CommentServer.OnCaiWuGongKaiTimeListener() {
			
			@Override
			public void onCaiWuGongKaiTime(List<Model_ZhiChuPopupWindow> infos) {
				if(infos !=null){
					save.setCwgkTimeInfos(infos);
					sendBroadCast(key);
				}else {
					sendBroadCast(key);
				}
			}
		});
	}
	/**获取财务报表收入数据*/
	public void loadCaiWuBaoBiaoShuJu(Model_ZhiChuPopupWindow params, final int key){
		//收入
		Model_CaiWuBaoBiaoShuJu cwbbShuJuInfo = save.getCwbbShouRuInfos();
		// params picks the report period; income here and expense in loadCaiWuBaoBiaoZhiChu sit in
		// separate slots, so the two loads do not overwrite each other.
		if(cwbbShuJuInfo != null){
			sendBroadCast(key);
		}

		CaiWuBaoBiaoShouRuServer.loadCaiWuBaoBiaoShouRu(params , new CommentServer.OnCaiWuBaobiaoShouRuListener() {
			@Override
			public void onCaiWuBaoBiaoShouRu(Model_CaiWuBaoBiaoShuJu infos) {
				if(infos != null){
					save.setCwbbShouRuInfos(infos);
					sendBroadCast(key);
				}else {
					sendBroadCast(key);
				}
			}
		});
	}
	
	/**获取财务报表支出数据*/
	public void loadCaiWuBaoBiaoZhiChu(Model_ZhiChuPopupWindow params, final int key){
		//支出
		Model_CaiWuBaoBiaoZhiChu cwbbZhiChuInfo = save.getCwbbZhiChuInfos();
		if(cwbbZhiChuInfo != null){
			sendBroadCast(key);
		}
		//服务器交互
		CaiWuBaoBiaoZhiChuServer.loadCaiWuBaoBiaoZhiChu(params , new CommentServer.OnCaiWuBaobiaoZhiChuListener() {
			@Override
			public void onCaiWuBaoBiaoZhiChu(Model_CaiWuBaoBiaoZhiChu infos) {
				// A non-null reply replaces the stored expense report; a null reply keeps the
				// previous one.
				if(infos != null){
					save.setCwbbZhiChuInfos(infos);
					sendBroadCast(key);
				}else {
					sendBroadCast(key);
				}

			}
		});

	}
	//---财务公开月报表分割线---//
	
	//---资源---//
	/**获取资源情况数据*/
	public void loadZiYuanQingKuang(final int key){
		List<Model_ZiYuan_title> cwgkZiYuanQingKuangInfo = save.getCwgkZiYuanQingKuangInfos();
		if(cwgkZiYuanQingKuangInfo.size() > 0){
			sendBroadCast(key);
		}
		//服务器交互
		CaiWuGongKaiZiYuanServer.loadCaiWuGongKaiZiYuan(new CommentServer.OnCaiWuGongKaiZiYuanListener() {
			@Override
			public void onCaiWuGongKaiZiYuan(List<Model_ZiYuan_title> infos) {
				// Any non-null reply replaces the resource list, even if empty or unchanged.
				if(infos != null){
					save.setCwgkZiYuanQingKuangInfos(infos);
					sendBroadCast(key);
				}else {
					sendBroadCast(key);
				}
			}
		});
	}
	//---资源分割线---//
	
	//---资产---//
	/**获取资产数据*/
	public void loadZiChanQingKuang(final int key){
		List<Model_ZiChan> cwgkZiChanQingKuangInfo = save.getCwgkZiChanQingKuangInfos();
		if(cwgkZiChanQingKuangInfo.size() > 0){
			sendBroadCast(key);
		}
		//服务器交互
		CaiWuGongKaiZiChanServer.loadCaiWuGongKaiZiChan(new CommentServer.OnCaiWuGongKaiZiChanListener() {
			@Override
			public void onCaiWuGongKaiZiChan(List<Model_ZiChan> infos) {
				// Any non-null reply replaces the asset list, even if empty or unchanged.
				if(infos != null){
					save.setCwgkZiChanQingKuangInfos(infos);
					sendBroadCast(key);
				}else {
					sendBroadCast(key);
				}
			}
		});
	}
	//---资产分割线---//
	
	//---议事议议主界面---//
	/**议事议议主页*/
	public void loadYiShiYiYiMain(final int key){
		List<Model_jindu> ysyyMainInfo = save.getYsyyMainInfos();
		// Unlike most loaders here, this check tolerates a null cached list.
		if(ysyyMainInfo != null && ysyyMainInfo.size() >0){
			sendBroadCast(key);
		}
		//服务器交互
		YiShiYiYiMainServer.loadYiShiYiYiMain(new CommentServer.OnYiShiYiYiMainListener() {
			@Override
			public void onYiShiYiYiMain(List<Model_jindu> infos) {
				if(infos != null){
					save.setYsyyMainInfos(infos);
					sendBroadCast(key);
				}else {
					sendBroadCast(key);
				}
			}
		});
	}
	
	/**议事议议他们在做详情*/
	public void loadMinZhuJueCe(final String TaskId,final String BranchId, final int key){
		save.getYsyyMinZhuJueCe();
		//服务器交互
		MinZhuJueCeServer.loadMinZhuJueCe(TaskId, BranchId, new CommentServer.OnMinZhuJueCeListener() {

			@Override
			public void onMinZhuJueCe(Model_MingZhuJueCe infos) {
				// Only this callback broadcasts for the key; a null reply keeps the previously
				// stored decision.
				if(infos != null){
					save.setYsyyMinZhuJueCe(infos);
					sendBroadCast(key);
				}else {
					sendBroadCast(key);
				}
			}
		});
	}
	//---议事议议主界面分割线---//
	

	//---爱新福菜界面---//
	/**爱新福菜最新页面展示*/
	public void loadAiXinFuCai(final int key){
		final List<AiXinFuCai_Model> inf = save.getAxfcZuiXin();
		if(inf.size() >0){
			sendBroadCast(key);
		}
		AiXinFuCaiServer.loadAiXinFuCaiZuiXin(new CommentServer.OnAiXinFuCaiZuiXinListener() {
			@Override
			public void onAiXinFuCaiZuiXin(List<AiXinFuCai_Model> infos) {
				// Only a non-empty reply that differs from the snapshot replaces the latest-items
				// cache.
				if(infos != null && infos.size() >0 && !inf.equals(infos)){
					save.setAxfcZuiXin(infos);
					sendBroadCast(key);
				}else{
					sendBroadCast(key);
				}
			}
		});
	}
	
	/**爱新福菜宗旨*/
	public void loadAiXinFuCaiZongZhi(final int key){
		final List<AiXinFuCai_Model> inf = save.getAxfcZongZhi();
		if(inf.size() >0){
			sendBroadCast(key);
		}
		AiXinFuCaiServer.loadAiXinFuCaiZongZhi(new CommentServer.OnAiXinFuCaiZongZhiListener() {
			@Override
			public void onAiXinFuCaiZongZhi(List<AiXinFuCai_Model> infos) {
				// Same replace-only-if-changed rule, applied to the ZongZhi slot.
				if(infos != null && infos.size() >0 && !inf.equals(infos)){
					save.setAxfcZongZhi(infos);
					sendBroadCast(key);
				}else{
					sendBroadCast(key);
				}
			}
		});
	}
	
	/**
	 * Fills save's ZhengCe slot with the same cache-then-network steps as the other AiXinFuCai
	 * loaders.
	 */
	public void loadAiXinFuCaiZengCe(final int key){
		final List<AiXinFuCai_Model> inf = save.getAxfcZhengCe();
		if(inf.size() >0){
			sendBroadCast(key);
		}
		
		AiXinFuCaiServer.loadAiXinFuCaiZengCe(new CommentServer.OnAiXinFuCaiZhengCeListener() {
			@Override
			public void onAiXinFuCaiZhengCe(List<AiXinFuCai_Model> infos) {
				if(infos != null && infos.size() >0 && !inf.equals(infos)){
					save.setAxfcZhengCe(infos);
					sendBroadCast(key);
				}else{
					sendBroadCast(key);
				}
			}
		});
	}
	
	/**爱新福菜首站群众*/
	public void loadAiXinFuCaiShouZhuQunZhong(final int key){
		final List<AiXinFuCai_ShouZhuQunZhong_Model> inf = save.getAxfcShouZhuQunZong();
		if(inf.size() >0){
			sendBroadCast(key);
		}
		AiXinFuCaiServer.loadAiXinFuCaiShouZhuQunZhong(new CommentServer.OnAiXinFuCaiShouZhuQunZhongListener() {
			@Override
			public void onAiXinFuCaiShouZhuQunZhong(List<AiXinFuCai_ShouZhuQunZhong_Model> infos) {
				if(infos != null && infos.size() >0 && !inf.equals(infos)){
					// Same replace-only-if-changed rule, applied to the ShouZhuQunZong slot.
					save.setAxfcShouZhuQunZong(infos);
					sendBroadCast(key);
				}else{
					sendBroadCast(key);
				}
			}
		});
	}
	
	/**爱新福菜首站群众名单*/
	public void loadAiXinFuCaiShouZhuMingDan(final String detId,final int key){
		// This roster cache is one slot shared across detIds, so the early broadcast refers to the
		// last roster stored.
		final List<AiXinFuCai_ShouZhuMingDan_Model> inf = save.getAxfcShouZhuMingDan();
		if(inf.size() >0){
			sendBroadCast(key);
		}
		AiXinFuCaiServer.loadAiXinFuCaiMingDan(detId, new CommentServer.OnAiXinFuCaiShouZhuMingDanListener() {
			@Override
			public void onAiXinFuCaiShouZhuMingDan(List<AiXinFuCai_ShouZhuMingDan_Model> infos) {
				// No null or empty check: any reply that differs from the snapshot, null included,
				// replaces the roster.
				if(!inf.equals(infos)){
					save.setAxfcShouZhuMingDan(infos);
					sendBroadCast(key);
				}else{
					sendBroadCast(key);
				}
			}
		});
	}
	//---爱新福菜分割线---//
	
	
	//---全程代理---//
	/**办事指南*/
	public void loadBanShiZhiNan(final int key){
		//本地数据
		final List<Model_List_QuanChengDaiLi> inf = save.getQcdlBanShiZhiNan();
		if(inf.size() >0){
			sendBroadCast(key);
		}
		QuanChengDaiLiServer.loadBanShiZhiNan(new CommentServer.OnBanShiZhiNanListener() {
			@Override
			public void onBanShiZhiNan(List<Model_List_QuanChengDaiLi> infos) {
				// Only a non-empty reply that differs from the snapshot replaces the guide list;
				// every reply still ends with a broadcast.
				if(infos != null && infos.size() >0 && !inf.equals(infos)){
					save.setQcdlBanShiZhiNan(infos);
					sendBroadCast(key);
				}else{
					sendBroadCast(key);
				}
			}
		});
	}
	//---全程代理分割线---//
}
