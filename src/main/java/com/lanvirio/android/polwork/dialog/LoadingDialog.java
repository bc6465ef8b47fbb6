/*
 * A modal progress dialog with three stacked panels: loading, success and failure. show() resets
 * to the loading panel. toShowSuccess or toShowFail then switches panels with an animation, and a
 * one-shot Timer dismisses the dialog one second later and sends SUCC or FAIL to the handler,
 * which calls the matching listener. The texts can be set before or after creation, but the panels
 * exist only after onCreate, so the switch methods need the dialog to have been shown first.
 */
package com.lanvirio.android.polwork.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingDialog extends Dialog {

    /**
     * These codes serve both as the panel state passed to changeView and as the Message.what sent
     * to handler; NOR is only a view state.
     */
    private static final int SUCC = 0;
    private static final int FAIL = 1;
    private static final int NOR = 2;
    private LinearLayout ll_loading;
    private LinearLayout ll_success;
    private LinearLayout ll_fail;
    private TextView tv_loading;
    private TextView tv_success;
    private TextView tv_fail;

    /**
     * onCreate fills the views with these texts. The setters write here only while the views do
     * not exist yet.
     */
    private String loading;
    private String success;
    private String fail;

    private OnSuccessListener sListener;
    private OnFailListener fListener;

    private Animation anim_show;
    private Animation anim_hide;

    /**
     * It is created with no Looper argument, so it runs on the thread that built the dialog; this
     * moves listener calls off the Timer thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int w = msg.what;
            if (w == SUCC) {
                if (sListener != null) {
                    sListener.onSuccess();
                }
            } else if (w == FAIL) {
                if (fListener != null) {
                    fListener.onFail();
                }
            }
        }
    };

    public LoadingDialog(Context context) {
        super(context);
        iniDate();
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        iniDate();
    }


    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        iniDate();
    }

    /**
     * Every constructor calls this, so the default texts are in place even if no setter is used.
     */
    private void iniDate() {
        fail = "失败";
        success = "成功";
        loading = "请稍后...";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        initAnim();
        initView();
    }

    private void initAnim() {

        anim_show = AnimationUtils.loadAnimation(getContext(), R.anim.anim_progress_show);
        anim_hide = AnimationUtils.loadAnimation(getContext(), R.anim.anim_progress_hide);
    }

    private void initView() {
        ll_loading = (LinearLayout) findViewById(R.id.dial_ll_loading);
        ll_success = (LinearLayout) findViewById(R.id.dial_ll_success);
        ll_fail = (LinearLayout) findViewById(R.id.dial_ll_fail);
        tv_loading = (TextView) findViewById(R.id.diat_tv_loading);
        tv_success = (TextView) findViewById(R.id.diat_tv_success);
        tv_fail = (TextView) findViewById(R.id.diat_tv_fail);

        upDateView();

    }

    private void upDateView() {
        tv_loading.setText(loading);
        tv_success.setText(success);
        tv_fail.setText(fail);

    }

    private void changeView(int w) {
        if (w == SUCC) {
            ll_loading.startAnimation(anim_hide);
            ll_success.startAnimation(anim_show);
            ll_loading.setVisibility(View.INVISIBLE);
            ll_success.setVisibility(View.VISIBLE);
        } else if (w == FAIL) {
            ll_loading.startAnimation(anim_hide);
            ll_fail.startAnimation(anim_show);
            ll_loading.setVisibility(View.INVISIBLE);
            ll_fail.setVisibility(View.VISIBLE);
        } else if (w == NOR) {
            ll_loading.setVisibility(View.VISIBLE);
            ll_fail.setVisibility(View.INVISIBLE);
            ll_success.setVisibility(View.INVISIBLE);
        }
    }

    public void toShowSuccess() {
        changeView(SUCC);
        // Each call starts a new Timer thread. The task cancels that timer after its single run,
        // 1000 ms later, so the thread ends.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
                // The message is sent after dismiss is requested, so the listener runs on the
                // handler's thread after the dialog has started closing.
                handler.sendEmptyMessage(SUCC);
                timer.cancel();
            }
        };
        timer.schedule(task, 1000);
    }
    @Override
    public void show() {
        // The first show runs onCreate, so the views exist before changeView resets them.
        super.show();
        changeView(NOR);
    }

    public void toShowFail() {
        changeView(FAIL);
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
                handler.sendEmptyMessage(FAIL);
                timer.cancel();
            }
        };
        timer.schedule(task, 1000);
    }

    /**
     * After creation the text goes straight to the view, and the stored field is left unchanged.
     */
    public void setLoadingTxt(String loading) {
        if (tv_loading != null) {
            tv_loading.setText(loading);
        } else {
            this.loading = loading;
        }
    }

    public void setSuccessTxt(String success) {
        if (tv_success != null) {
            tv_success.setText(success);
        } else {
            this.success = success;
        }
    }

    public void setFailTxt(String fail) {
        if (tv_fail != null) {
            tv_fail.setText(fail);
        } else {
            this.fail = fail;
        }
    }


    public interface OnSuccessListener {
        void onSuccess();
    }

    public interface OnFailListener {
        void onFail();
    }


    public void setOnSuccessListener(OnSuccessListener sListener) {
        this.sListener = sListener;
    }

    public void setOnFailListener(OnFailListener fListener) {
        this.fListener = fListener;
    }
}
