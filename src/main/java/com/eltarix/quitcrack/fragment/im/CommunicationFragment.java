/*
 * Shows the chat conversation list and keeps it up to date: onInitView loads the stored
 * conversations, sorts them into the adapter and registers for EventBus events, and later events
 * add, remove, reorder or annotate rows. onResume redraws the rows and writes the unread total
 * onto the host activity's tab. A popup menu opens the group list, contact search or a QR scanner,
 * and onActivityResult turns a scanned code into a user profile screen. The EventBus registration
 * is removed in onDestroy.
 */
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
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.CommunicationAdapter;
import com.eltarix.quitcrack.receiver.Event;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.util.im.SortConvList;
import com.eltarix.quitcrack.view.im.SearchMoreMessageActivity;
import com.eltarix.quitcrack.view.im.friend.CustomScanActivity;
import com.eltarix.quitcrack.view.im.friend.FriendInfoActivity;
import com.eltarix.quitcrack.view.im.group.GroupActivity;
import com.eltarix.quitcrack.view.im.group.GroupNotFriendActivity;
import com.eltarix.quitcrack.view.main.bean.Scan;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hw.level.util.ToastUtil;

import io.base.xmvp.view.base.BaseFragment;
import io.base.xmvp.view.base.Constant;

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
        // Sorts the list before the adapter receives it, so the first screen already uses
        // SortConvList's order; later changes move rows through the adapter instead.
        Collections.sort(list, new SortConvList());
        mAdapter.setNewData(list);
        setNullConversation(!list.isEmpty());
        // Registration comes last, after the adapter exists, because the event handlers below
        // dereference mAdapter.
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
                startActivity(new Intent(getContext(), SearchMoreMessageActivity.class).putExtra(Constant.SEND_FLAG, true));
                break;
            case R.id.menu_scan://扫一扫
                // forSupportFragment sends the scan result back to this fragment's
                // onActivityResult, and CustomScanActivity provides the capture screen.
                IntentIntegrator.forSupportFragment(this).setCaptureActivity(CustomScanActivity.class).initiateScan();
                break;
        }
        // Every item is treated as handled, including ids not matched by any case.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both a null result (a request code that did not come from the scanner) and a cancelled
        // scan with null contents are ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            showScannedUser(result.getContents());
        }
    }

    /**
     * 扫到的“我的二维码”（Scan 的 JSON）：好友打开好友资料，否则打开用户资料
     */
    private void showScannedUser(String contents) {
        // The code must parse as Scan JSON with a non-empty user name; otherwise a toast reports
        // an unrecognised code and no screen is opened.
        Scan scan = JsonUtil.fromJson(contents, Scan.class);
        if (scan == null || TextUtils.isEmpty(scan.getUserName())) {
            ToastUtil.showShort(getContext(), "无法识别的二维码");
            return;
        }
        JMessageClient.getUserInfo(scan.getUserName(), new GetUserInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, UserInfo info) {
                // A non-zero response code is a failure, and its message is shown as a toast.
                if (responseCode != 0) {
                    ToastUtil.showShort(getContext(), responseMessage);
                    return;
                }
                // Friends open FriendInfoActivity and everyone else opens GroupNotFriendActivity;
                // both activities receive the user's name, app key and the add-friend flag.
                Intent intent = new Intent(getContext(), info.isFriend() ? FriendInfoActivity.class : GroupNotFriendActivity.class);
                intent.putExtra("targetId", info.getUserName());
                intent.putExtra("targetAppKey", info.getAppKey());
                intent.putExtra(Constant.SEND_ADD_FRIEDN, true);
                startActivity(intent);
            }
        });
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
        // Looks in the host activity rather than this fragment's view, so the activity's layout
        // must contain rb_communication; a count of 3 gives 消息(3), while 0 gives plain 消息.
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
        // Single chats are found by target id and sender app key; group chats parse the target id
        // as a long group id, so a non-numeric id throws NumberFormatException.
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
                // An empty draft removes any stored draft and leaves the row where it is; a
                // non-empty draft is stored and moves its conversation to the top.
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
        // Unregisters before super.onDestroy, matching the register call in onInitView, so the bus
        // no longer delivers events to this fragment's adapter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
