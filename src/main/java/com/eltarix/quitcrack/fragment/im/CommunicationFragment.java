package com.eltarix.quitcrack.fragment.im;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.CommunicationAdapter;
import com.eltarix.quitcrack.receiver.Event;
import com.eltarix.quitcrack.util.im.SortConvList;
import com.eltarix.quitcrack.view.im.group.GroupActivity;

import io.base.xmvp.view.base.BaseFragment;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息标签：会话列表
 */
public class CommunicationFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private View mNullConversation;
    private CommunicationAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_communication;
    }

    @Override
    protected void onInitView() {
        mRecyclerView = getRootView().findViewById(R.id.recycler_view);
        mNullConversation = getRootView().findViewById(R.id.tv_null_conversation);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommunicationAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        List<Conversation> list = JMessageClient.getConversationList();
        Collections.sort(list, new SortConvList());
        mAdapter.setNewData(list);
        setNullConversation(!list.isEmpty());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onListener() {
        getRootView().findViewById(R.id.tv_menu).setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(getContext(), v);
            menu.inflate(R.menu.communication_menu);
            menu.setOnMenuItemClickListener(this::onMenuItemClick);
            menu.show();
        });
    }

    private boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_group_list://群组
                startActivity(new Intent(getContext(), GroupActivity.class));
                break;
            case R.id.menu_search_contact://搜索联系人
                break;
            case R.id.menu_scan://扫一扫
                break;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 回到列表时刷新未读数、最新消息
        mAdapter.notifyDataSetChanged();
        setUnReadMsg(JMessageClient.getAllUnReadMsgCount());
    }

    /**
     * 未读总数显示在 消息 标签上
     */
    public void setUnReadMsg(int count) {
        TextView tab = getActivity().findViewById(R.id.rb_communication);
        tab.setText(count > 0 ? "消息(" + count + ")" : "消息");
    }

    /**
     * @param hasConversation 有会话时显示列表，否则显示“暂无会话”
     */
    public void setNullConversation(boolean hasConversation) {
        mRecyclerView.setVisibility(hasConversation ? View.VISIBLE : View.GONE);
        mNullConversation.setVisibility(hasConversation ? View.GONE : View.VISIBLE);
    }

    /**
     * 收到消息：其会话移到最前
     */
    public void onEventMainThread(MessageEvent event) {
        Message msg = event.getMessage();
        Conversation conv = msg.getTargetType() == ConversationType.single
                ? JMessageClient.getSingleConversation(msg.getTargetID(), msg.getFromAppKey())
                : JMessageClient.getGroupConversation(Long.parseLong(msg.getTargetID()));
        if (conv != null) {
            mAdapter.setToTop(conv);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event event) {
        Conversation conv = event.getConversation();
        if (conv == null) {
            return;
        }
        switch (event.getType()) {
            case createConversation:
                mAdapter.addNewConversation(conv);
                break;
            case deleteConversation:
                mAdapter.deleteConversation(conv);
                break;
            case draft:
                if (TextUtils.isEmpty(event.getDraft())) {
                    mAdapter.delDraftFromMap(conv);
                } else {
                    mAdapter.putDraftToMap(conv, event.getDraft());
                    mAdapter.setToTop(conv);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
