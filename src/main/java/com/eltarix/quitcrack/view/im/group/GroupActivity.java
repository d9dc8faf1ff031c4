/*
 * Loads the current user's JMessage groups into a vertical list: onInitView attaches a
 * RecyclerView with a GroupListAdapter and then calls initData, which fetches the group ID list
 * and requests each group's info separately. groupSize is a countdown shared by all the per-group
 * callbacks, so the adapter is refreshed and the progress dialog hidden once, after every request
 * has answered, whether it succeeded or not.
 */
package com.eltarix.quitcrack.view.im.group;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.im.GroupListAdapter;

import io.base.xmvp.view.base.BaseActivity;

import java.util.List;

/**
 * @Description: 群组
 */
public class GroupActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private GroupListAdapter adapter;
    /**
     * Number of getGroupInfo replies still outstanding; set to the ID count and decremented by
     * each reply.
     */
    private int groupSize;

    @Override
    protected int getContentId() {
        return R.layout.activity_group;
    }

    @Override
    protected void onInitView() {
        setActivityTitle("群组");

        recyclerView = findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new GroupListAdapter();
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached because the info callbacks write straight into
        // adapter.getData().
        initData();
    }

    @Override
    protected void onListener() {

    }

    private void initData() {
        showProgressDialog("加载中...");
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<Long> longs) {
                if (responseCode == 0) {//成功
                    groupSize = longs.size();
                    // With no IDs no info callback would ever fire to hide the dialog, so the
                    // empty case ends here.
                    if (groupSize == 0) {
                        hideProgressDialog();
                        showShortToast("暂无群组信息");
                        return;
                    }
                    for (Long groupId : longs) {
                        JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
                            @Override
                            public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                                if (responseCode == 0) {//成功
                                    adapter.getData().add(groupInfo);
                                }
                                // Decremented on failure too, so the dialog still closes; e.g. 3
                                // IDs with one failed reply count 3, 2, 1, 0 and leave 2 items
                                // shown.
                                groupSize--;
                                if (groupSize == 0) {
                                    adapter.notifyDataSetChanged();
                                    hideProgressDialog();
                                }
                            }
                        });
                    }
                } else {
                    showShortToast("获取群组信息失败");
                    hideProgressDialog();
                }
            }
        });
    }


}
