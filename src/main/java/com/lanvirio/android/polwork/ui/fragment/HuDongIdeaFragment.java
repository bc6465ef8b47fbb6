/*
 * Shows the village-committee opinion screen: the current user's name and village, a text box, an
 * image picker and an expandable list of sample suggestions, each with one reply. initDate fills
 * the user and the two parallel lists, and initView then binds views and installs the adapter, so
 * initDate has to run first or upDateView and the adapter read null state. Tapping the image area
 * opens a picker, and onActivityResult stores the returned path in localSelectPath. Tapping submit
 * posts that file with the typed text and the user's ids as a multipart request. The pinned-header
 * and touch methods serve the PinnedHeaderExpandableListView that hosts the list.
 */
package com.lanvirio.android.polwork.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.User;
import com.lanvirio.android.polwork.entity.test.Model_WoYouJianYi_jindu;
import com.lanvirio.android.polwork.entity.test.Model_WoYouYiJian_jieguo;
import com.lanvirio.android.polwork.ui.tools.BaseFragment;
import com.lanvirio.android.polwork.ui.tools.PolApplication;
import com.lanvirio.android.polwork.util.SelectImgUtil;
import com.lanvirio.android.polwork.view.views.view.PinnedHeaderExpandableListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 村委会互动--听取意见
 */
public class HuDongIdeaFragment extends BaseFragment implements View.OnClickListener {

    private TextView tv_name;
    private TextView tv_cun;
    private TextView tv_sub;

    private EditText et_info;

    private LinearLayout idl_img;

    private PinnedHeaderExpandableListView lv_info;


    private MyexpandableListAdapter adapter;

    private User currentUser;
    /**
     * Multipart upload endpoint that subIdea posts to.
     */
    private String actionUrl = "http://upload.example/index.php/Home/Mapi/uploadimg";
    /**
     * Filesystem path of the chosen picture; null until onActivityResult records one, and subIdea
     * refuses to submit while it is null. It is not reset after an upload, so a later submit sends
     * the same file again.
     */
    private String localSelectPath;

    /**
     * Group data for the list, one entry per suggestion row.
     */
    private List<Model_WoYouJianYi_jindu> model_list_jindu;
    /**
     * Children per group, index-aligned with model_list_jindu: entry i holds the replies shown
     * under group i, so both lists must keep the same length or getChildrenCount throws.
     */
    private ArrayList<List<Model_WoYouYiJian_jieguo>> model_list_jieguo;

    @Override
    protected void backDate(Intent intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View toCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.act_hu_dong_frag_idea, null);
    }

    @Override
    public void initDate() {
        // Read once here; upDateView dereferences it, so a null current user fails there.
        currentUser = PolApplication.getCurrent();
        model_list_jindu = new ArrayList<Model_WoYouJianYi_jindu>();
        // Builds ten sample groups; group i names project i + 1, so the first row mentions project
        // 1 and the last mentions project 10.
        for (int i = 0; i < 10; i++) {
            Model_WoYouJianYi_jindu model_jindu = new Model_WoYouJianYi_jindu();
            model_jindu.setWoyoujianyi_list_shijian("张三：我觉得我们村项目" + (i + 1) + "按进度完成不了完成不了成不了不了了");
            model_jindu.setWoyoujianyi_list_time("2015-2-" + (i + 3));
            model_list_jindu.add(model_jindu);
        }

        model_list_jieguo = new ArrayList<List<Model_WoYouYiJian_jieguo>>();
        // Loops over the group count so the outer list ends with exactly one child list per group.
        for (int i = 0; i < model_list_jindu.size(); i++) {
            List<Model_WoYouYiJian_jieguo> model_list_temp;
            // Only group 0 gets the reply naming the earlier month; every other group gets the
            // same later-month reply, and each group gets one child.
            if (i == 0) {
                model_list_temp = new ArrayList<Model_WoYouYiJian_jieguo>();
                Model_WoYouYiJian_jieguo model_jieguo = new Model_WoYouYiJian_jieguo();
                model_jieguo.setWoyoujianyi_jieguo_chulijieguo("石龙村:对于您的建议，经过村干部领导讨论后。我们将于明年7月修正项目计划，请静等通知。");
                model_list_temp.add(model_jieguo);
            } else {
                model_list_temp = new ArrayList<Model_WoYouYiJian_jieguo>();
                Model_WoYouYiJian_jieguo model_jieguo = new Model_WoYouYiJian_jieguo();
                model_jieguo.setWoyoujianyi_jieguo_chulijieguo("石龙村:对于您的建议，经过村干部领导讨论后。我们将于明年12月修正项目计划，请静等通知。");
                model_list_temp.add(model_jieguo);
            }
            model_list_jieguo.add(model_list_temp);
        }

    }

    @Override
    public void initAnim() {

    }

    @Override
    public void initView() {

        tv_name = (TextView) findViewById(R.id.idt_name);
        tv_cun = (TextView) findViewById(R.id.idt_cun);
        tv_sub = (TextView) findViewById(R.id.idt_sub);

        et_info = (EditText) findViewById(R.id.ide_et_idea);

        idl_img = (LinearLayout) findViewById(R.id.idl_img);

        lv_info = (PinnedHeaderExpandableListView) findViewById(R.id.idl_info);


        // Runs only after all views are found, since it writes to tv_name, tv_cun and lv_info.
        upDateView();

    }

    private void upDateView() {
        tv_name.setText(currentUser.getNickname());
        tv_cun.setText(currentUser.getCunming());

        // The new adapter reads the two model lists directly, so they must already be filled when
        // this runs.
        lv_info.setAdapter(new MyexpandableListAdapter(mContext));
    }

    @Override
    public void initListener() {

        // Both clicks go to onClick in this fragment, which tells them apart by view identity.
        idl_img.setOnClickListener(this);
        tv_sub.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares references, so only these two exact views trigger actions; any other view is
        // ignored.
        if (v == idl_img) {

            getPic();

        } else if (v == tv_sub) {

            subIdea();
        }
    }

    /**
     * 选取本地的照片
     */
    public void getPic() {
        // Starts the picker with this fragment as the caller, so the result comes back to
        // onActivityResult below.
        SelectImgUtil.toSelectImg(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent selData) {
        // Cancelled picks leave localSelectPath unchanged, so any earlier choice is kept.
        if (resultCode == Activity.RESULT_OK) {

            localSelectPath = SelectImgUtil.getPath(getActivity(), selData, requestCode);
        }
    }

    /**
     * 提交意见
     */
    private void subIdea() {
        // Trimmed text is sent even when empty; only a missing image blocks the upload.
        String yijian = et_info.getText().toString().trim();

        // The image is required: without a chosen path the request is never built and the user
        // gets the prompt from the else branch.
        if (localSelectPath != null) {
            RequestParams params = new RequestParams();
            params.addBodyParameter("file", new File(localSelectPath));
            params.addBodyParameter("content", yijian);
            // Concatenating with an empty string turns the uid into text for the form field.
            params.addBodyParameter("uid", PolApplication.getCurrent().getUid() + "");
            params.addBodyParameter("townsid", PolApplication.getCurrent().getTownsid());

            // A new HttpUtils is made per submit; xUtils runs the request asynchronously and
            // reports through the callback methods below.
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST, actionUrl, params, new RequestCallBack<String>() {

                @Override
                public void onStart() {
                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                    // Progress toasts fire only while uploading; current and total are byte
                    // counts, for example 51200/204800 when a quarter of the file has gone.
                    if (isUploading) {
                        showToast("upload正在上传: " + current + "/" + total);
                    }
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // The server reply, with a label in front, replaces the user's typed text in
                    // the input box before the thanks toast appears.
                    et_info.setText("reply返回: " + responseInfo.result );
                    if(responseInfo != null){
                        showToast("上传成功！感谢您提的建议。");
                    }
                }
                @Override
                public void onFailure(HttpException error, String msg) {
                    // The error and message are not shown; the user sees only a generic failure
                    // toast, and the text and image path stay as they were.
                    showToast("上传失败~" );
                }
            });


        } else {
            showToast("请选择图片");
        }
    }


    /**
     * Returns false, reporting the click as not consumed.
     */
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }

    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return false;
    }

    /**
     * Stored on a group row via setTag so getGroupView skips findViewById when the row is reused.
     */
    class GroupHolder {
        TextView shijian;

    }

    class ChildHolder {
        TextView jieguo;
    }

    /**
     * Reads straight from the fragment's two model lists; a group's id is its position, and a
     * child's id is its position within its group.
     */
    class MyexpandableListAdapter extends BaseExpandableListAdapter {

        private LayoutInflater inflater;
        private Context context;

        public MyexpandableListAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getGroupCount() {
            return model_list_jindu.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return model_list_jieguo.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return model_list_jindu.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return model_list_jieguo.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }


        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            GroupHolder holder;
            // Inflates a row and creates its holder only when no view is recycled; reused rows
            // take the holder from the tag and only their text is rebound.
            if (convertView == null) {
                holder = new GroupHolder();
                convertView = inflater.inflate(R.layout.item_woyoujianyi_shijian, null);
                holder.shijian = (TextView) convertView.findViewById(R.id.elist_jianyi);
                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }

            holder.shijian
                    .setText(model_list_jindu.get(groupPosition)
                            .getWoyoujianyi_list_shijian());

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            ChildHolder holder;
            if (convertView == null) {
                holder = new ChildHolder();
                convertView = inflater.inflate(R.layout.item_woyoujianyi_jieguo, null);
                holder.jieguo = (TextView) convertView.findViewById(R.id.elist_jieguo_huifu);
                // These two buttons get listeners only when a row is first inflated; their toasts
                // do not depend on the row, so reuse needs no rebinding.
                TextView ManYi = (TextView) convertView.findViewById(R.id.elist_btn_manyi);
                TextView BuManYi = (TextView) convertView.findViewById(R.id.elist_btn_bumanyi);
                ManYi.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showToast("你选择了满意");
                    }
                });
                BuManYi.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showToast("你选择了不满意");
                    }
                });
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            // Rebinds on every call, new or recycled, so a reused row never shows stale reply
            // text.
            holder.jieguo.setText(model_list_jieguo.get(groupPosition)
                    .get(childPosition).getWoyoujianyi_jieguo_chulijieguo());

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }

    public View getPinnedHeader() {
        // Uses the same layout as group rows so updatePinnedHeader can find elist_jianyi inside
        // it.
        ViewGroup headerView = (ViewGroup) (mContext.getLayoutInflater()).inflate(R.layout.item_woyoujianyi_shijian, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return headerView;
    }

    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        // Takes the group at firstVisibleGroupPos through the adapter field and copies its
        // suggestion text into the header.
        Model_WoYouJianYi_jindu firstVisibleGroup = (Model_WoYouJianYi_jindu) adapter.getGroup(firstVisibleGroupPos);
        TextView jianyi = (TextView) headerView.findViewById(R.id.elist_jianyi);
        jianyi.setText(firstVisibleGroup.getWoyoujianyi_list_shijian());
    }

    public boolean giveUpTouchEvent(MotionEvent ev) {
        // True only when the list is scrolled fully to the top: the first visible item is position
        // 0 and its top edge is not above the list, so a top of -12 after a small scroll gives
        // false.
        if (lv_info.getFirstVisiblePosition() == 0) {
            View view = lv_info.getChildAt(0);
            // getChildAt(0) is null when the list has no rows, and that also gives false.
            if (view != null && view.getTop() >= 0) {
                return true;
            }
        }
        return false;
    }


}
