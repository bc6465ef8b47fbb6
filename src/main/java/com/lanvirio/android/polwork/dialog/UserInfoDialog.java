/*
 * A translucent full-screen dialog that lists a person's details as title and value rows and
 * slides a panel in and out with animations. setData appends six Info rows built from a UserInfo
 * to a list that InfoAdapter reads directly, and the adapter is set in onCreate. show plays the
 * show animation on the panel. dismiss plays the hide animation first and closes the window only
 * when it ends, so the close icon and any other dismiss call both animate.
 */
package com.lanvirio.android.polwork.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserInfoDialog extends Dialog {


    private ListView lv_info;
    private LinearLayout ll_info;
    /**
     * The same list object is handed to InfoAdapter, so the rows that setData adds are what the
     * ListView shows.
     */
    private List<Info> infos = new ArrayList<>();
    private ImageView iv_close;


    /**
     * This is an inner, non-static class, so each Info holds a reference to its dialog and is
     * created with new Info(...) from inside it.
     */
    public class Info {
        private String title;
        private String info;

        public Info(String title, String info) {
            this.info = info;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        @Override
        public String toString() {
            return "Info{" +
                    "title='" + title + '\'' +
                    ", info='" + info + '\'' +
                    '}';
        }
    }


    public UserInfoDialog(Context context) {
        super(context, android.R.style.Theme_Translucent);
    }

    public UserInfoDialog(Context context, int theme) {
        super(context, android.R.style.Theme_Translucent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_userinfo);
        initView();
    }

    private void initView() {
        ll_info = (LinearLayout) findViewById(R.id.duser_ll_info);
        lv_info = (ListView) findViewById(R.id.duser_lv_info);
        iv_close = (ImageView) findViewById(R.id.duser_iv_close);
        upViewData();
    }

    private void upViewData() {
        lv_info.setAdapter(new InfoAdapter(getContext(), infos));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        lv_info.setClickable(false);
    }


    /**
     * Each call appends rows and nothing removes the old ones, so two calls give twelve rows. A
     * null userInfo adds none.
     */
    public void setData(UserInfo userInfo) {

        if (userInfo != null) {
            infos.add(new Info("姓名", userInfo.getName()));
            infos.add(new Info("性别", userInfo.getSex()));
            infos.add(new Info("出生日期", userInfo.getBorn()));
            infos.add(new Info("身份证号", userInfo.getCardId()));
            infos.add(new Info("家庭地址", userInfo.getAddress()));
            infos.add(new Info("联系方式", userInfo.getPhone()));
        }

    }

    @Override
    public void show() {
        super.show();
        ll_info.setVisibility(View.VISIBLE);
        // The animation is loaded anew on each show, so it always starts from its beginning.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_dialog_userinfo_show);
        ll_info.startAnimation(anim);
    }

    @Override
    public void dismiss() {
        ll_info.setVisibility(View.GONE);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_dialog_userinfo_hide);
        // The window is closed only in onAnimationEnd; calling super.dismiss directly here would
        // remove it before the hide animation could be seen.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                UserInfoDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ll_info.startAnimation(anim);
    }
}
