/*
 * Shows one policy item passed in as the "info" and "org" extras. Title, time and organisation
 * name are set at once, while the HTML body and the current user's like state arrive later from
 * HuiMinServer, looked up by the item's id. isZan is shared between the load callback and the like
 * button's click handler. initDate must run before initView, because upViewDate reads both extras,
 * and initAnim must run before initListener, which attaches a listener to anim_hide.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.HuiMinContentInfo;
import com.lanvirio.android.polwork.entity.HuiMinInfo;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.net.server.HuiMinServer;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.view.views.ButtonFloats;

public class ContentActivity extends BaseActivity {

	private TextView tv_title,tv_org,tv_time,tv_zan;
	private TextView tv_content,tv_add;
	private ButtonFloats btn_zan;
	private Animation anim_hide;
	private HuiMinInfo huiMinInfo;
	private HuiMinOrgInfo huiMinOrg;
	private HuiMinContentInfo content;
	public boolean isZan;
	TextView mZan;
	boolean iszan=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.content);
	}

	@Override
	protected void backDate(Intent msg_back) {
	}

	@Override
	public void initDate() {
		huiMinInfo=(HuiMinInfo) getIntent().getSerializableExtra("info");
		huiMinOrg=(HuiMinOrgInfo) getIntent().getSerializableExtra("org");
	}

	@Override
	public void initAnim() {
		anim_hide=AnimationUtils.loadAnimation(this, R.anim.anim_up_hide);
	}

	@Override
	public void initView() {
		initBar_back("政策内容");
		tv_title=(TextView) findViewById(R.id.cont_tv_title);
		tv_org=(TextView) findViewById(R.id.cont_tv_org);
		tv_time=(TextView) findViewById(R.id.cont_tv_time);
		tv_content=(TextView) findViewById(R.id.cont_tv_content);

		btn_zan=(ButtonFloats) findViewById(R.id.conb_btn_zan);
		btn_zan.setVisibility(View.GONE);
		tv_zan=(TextView) findViewById(R.id.cont_tv_zan);
		
		// Called last, so every TextView and btn_zan it writes to has already been looked up.
		upViewDate();
	}
	private void upViewDate() {
		tv_title.setText(huiMinInfo.getTitle());
		tv_time.setText(huiMinInfo.getTimes());
		tv_org.setText(huiMinOrg.getBname());
		HuiMinServer.loadHuiminContent(huiMinInfo.getId(), new CommentServer.OnHuiMinContentListener() {
			
			@Override
			public void onHuiMinContent(HuiMinContentInfo content) {
				// A null result leaves the body empty and the like button hidden.
				if (content!=null) {
					// getIszan() of 0 means not yet liked, and only this branch makes btn_zan
					// visible; in the other branch the button keeps the GONE set in initView and
					// only its icon changes to the liked image.
					if (content.getIszan()==0) {
						isZan=false;
						btn_zan.setVisibility(View.VISIBLE);
						tv_content.setText(Html.fromHtml(content.getContent()));	
					}else {
						isZan=true;
						btn_zan.setIconImage(R.drawable.zanp);
						tv_content.setText(Html.fromHtml(content.getContent()));	
					}
				}
			}
		});
	}
	@Override
	public void initListener() {
		btn_zan.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The first click shows the tv_zan hint with anim_hide and marks the item liked in
				// isZan; later clicks only toast, since isZan stays true.
				if (!isZan) {
					tv_zan.setVisibility(View.VISIBLE);
					tv_zan.startAnimation(anim_hide);
					btn_zan.setIconImage(R.drawable.zanp);
					isZan=true;
				}else {
					showToast("你已点赞");
				}
			}
		});
		anim_hide.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// Hiding tv_zan when anim_hide ends keeps the hint from staying on screen after
				// the animation.
				tv_zan.setVisibility(View.GONE);
			}
		});
	}

}
