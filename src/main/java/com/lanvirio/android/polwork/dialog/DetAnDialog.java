/*
 * A full-screen translucent dialog that shows a number and a list of strings, with a button that
 * dismisses it. setNum and setAn may be called before the dialog is shown. Until onCreate has
 * built the views they only store the values, and upDateView applies them then. After that they
 * write straight to the views and the adapter.
 */
package com.lanvirio.android.polwork.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.view.views.ButtonIcon;

import java.util.List;

public class DetAnDialog extends Dialog {

    private ButtonIcon btn_dis;
    private TextView tv_num;
    private ListView lv_info;
    private DetAnAdapter detAdapter;

    private List<String> ans;
    private String num;

    public DetAnDialog(Context ac) {
        super(ac, android.R.style.Theme_Translucent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.det_dialog);
        initView();
    }

    private void initView() {

        lv_info = (ListView) findViewById(R.id.dedl_dl_info);
        tv_num = (TextView) findViewById(R.id.dedt_tv_num);
        btn_dis = (ButtonIcon) findViewById(R.id.dedb_btn_dis);

        upDateView();
    }

    private void upDateView() {

        btn_dis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        // An empty or null number leaves the layout's own text in place.
        if (!TextUtils.isEmpty(num)) {
            tv_num.setText(num);
        }
        detAdapter = new DetAnAdapter(getContext(), R.layout.det_dia_list_item, ans);
        lv_info.setAdapter(detAdapter);

    }

    /**
     * Once the view exists, the stored num field is no longer updated.
     */
    public void setNum(String num) {
        if (tv_num != null) {
            tv_num.setText(num);
        } else {
            this.num = num;
        }

    }

    /**
     * Passing null after creation clears the list, because the adapter turns null into an empty
     * list.
     */
    public void setAn(List<String> an) {
        if (detAdapter != null) {
            detAdapter.upDateList(an);
        } else {
            this.ans = an;
        }
    }
}
