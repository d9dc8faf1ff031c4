/*
 * Shows contact search results as one row per match, either friends (UserInfo) or groups
 * (GroupInfo), chosen by the isFriendList flag passed at construction. The caller sets the query
 * through setmFilterString, and convert uses it both to pick which friend name to show and to
 * color that name. A tap on a friend either opens the friend's profile or, when a nonzero groupId
 * was given, returns that friend to the calling activity as the chosen member. A tap on a group
 * opens its chat, creating and announcing the group conversation first if none exists.
 */
package com.eltarix.quitcrack.adapter.im;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.receiver.Event;
import com.eltarix.quitcrack.receiver.EventType;
import com.eltarix.quitcrack.util.im.pinyin.CharacterParser;
import com.eltarix.quitcrack.util.im.query.TextSearcher;
import com.eltarix.quitcrack.view.im.ChatActivity;
import com.eltarix.quitcrack.view.im.friend.FriendInfoActivity;
import com.eltarix.quitcrack.widget.im.SelectableRoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchContactsAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Decides how every item is cast in convert: true means all items are UserInfo, false means
     * all are GroupInfo, so the data list must match the flag.
     */
    private boolean isFriendList = false;
    /**
     * Current search query, read at bind time; rows bound before a setmFilterString call keep the
     * old highlighting until they are rebound.
     */
    private String mFilterString;
    private CharacterParser mCharacterParser;

    /**
     * groupId不为0时，点击好友会把选中的成员作为结果返回
     */
    private long groupId;

    /**
     * Browse mode: groupId stays 0, so tapping a friend opens the profile screen instead of
     * returning a result.
     */
    public SearchContactsAdapter(boolean isFriendList) {
        super(R.layout.item_filter_search_list);
        this.isFriendList = isFriendList;
        this.groupId = 0;
        mCharacterParser = CharacterParser.getInstance();
    }

    public SearchContactsAdapter(boolean isFriendList, long groupId) {
        super(R.layout.item_filter_search_list);
        this.isFriendList = isFriendList;
        this.groupId = groupId;
        mCharacterParser = CharacterParser.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object object) {
        final  SelectableRoundedImageView icon=helper.getView(R.id.item_aiv_friend_image);
        final TextView nameView = helper.getView(R.id.item_tv_friend_name_single);

        // Each branch fills the same two views, the avatar and the name, so both item kinds share
        // one layout.
        if (isFriendList) {
            final UserInfo friendInfo = (UserInfo) object;
            if (friendInfo != null) {
                final String text = friendInfo.getNotename();
                final String nickname = friendInfo.getNickname();
                final String username = friendInfo.getUserName();
                String name = null;
                // The shown name is the first of note name, user name and nickname that contains
                // the query, in that order; if none contains it, name stays null.
                if (TextSearcher.contains(false, text, mFilterString)) {
                    name = text;
                } else if (TextSearcher.contains(false, username, mFilterString)) {
                    name = username;
                } else if (TextSearcher.contains(false, nickname, mFilterString)) {
                    name = nickname;
                }
              //使用异步加载图片的方式
              friendInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                  @Override
                  public void gotResult(int responseCode, String responseMsg, Bitmap bitmap) {
                      if(bitmap!=null){
                          icon.setImageBitmap(bitmap);

                      }else{
                          icon.setImageResource(R.mipmap.icon_user_default);
                      }
                  }
              });
                nameView.setText(mCharacterParser.getColoredName(mFilterString, name));
                //添加监听事件
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Zero is the marker for browse mode; any other value means the screen was
                        // opened to pick a member for a group.
                        if (groupId == 0) {
                            Intent intent = new Intent(mContext, FriendInfoActivity.class);
                            intent.putExtra("targetId", friendInfo.getUserName());
                            intent.putExtra("targetAppKey", friendInfo.getAppKey());
                            intent.putExtra("fromSearch", true);
                            mContext.startActivity(intent);
                        } else {
                           final String showName;
                            // Display name falls back from note name to nickname to user name,
                            // skipping empty values, e.g. no note and nickname "Ann" gives "Ann".
                            String tmp = friendInfo.getNotename();
                            if (TextUtils.isEmpty(tmp)) {
                                tmp = friendInfo.getNickname();
                                if (TextUtils.isEmpty(tmp)) {
                                    tmp = friendInfo.getUserName();
                                }
                            }
                            showName = tmp;
                            Intent intent = new Intent();
                            intent.putExtra("search_at_member_name", showName);
                            intent.putExtra("search_at_member_username", friendInfo.getUserName());
                            intent.putExtra("search_at_appkey", friendInfo.getAppKey());
                            ((Activity) mContext).setResult(33, intent);
                        }
                        ((Activity) mContext).finish();
                    }
                });
            }

        }else {
            final GroupInfo groupInfo = (GroupInfo) object;
            if (groupInfo != null) {
                nameView.setVisibility(View.VISIBLE);
                final String displayname;
                // An unnamed group is labeled with its members' names, using only the first five
                // when there are more.
                if (TextUtils.isEmpty(groupInfo.getGroupName())) {
                    List<UserInfo> groupUsers = groupInfo.getGroupMembers();
                    StringBuilder groupName = new StringBuilder();
                    if (groupUsers.size() <= 5) {
                        displayname = getGroupName(groupUsers, groupName);
                    } else {
                        displayname = getGroupName(groupUsers.subList(0, 5), groupName);
                    }
                } else {
                    displayname = groupInfo.getGroupName();
                }
                nameView.setText(mCharacterParser.getColoredName(mFilterString, displayname));
                icon.setImageResource(R.mipmap.group);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Conversation conv;
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    long groupID = groupInfo.getGroupID();
                    // Reuses the existing group conversation; only a newly created one is posted
                    // on the EventBus, so listeners learn of it exactly when it is made.
                    conv = JMessageClient.getGroupConversation(groupID);
                    if (conv == null) {
                        conv = Conversation.createGroupConversation(groupID);
                        EventBus.getDefault().post(new Event.Builder()
                                .setType(EventType.createConversation)
                                .setConversation(conv)
                                .build());
                    }
                    intent.putExtra("groupId", groupID);
                    intent.putExtra("conv_title", conv.getTitle());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Joins each member's name (note name, else nickname, else user name) with commas and then
     * cuts at the last comma, which is always the trailing one appended; e.g. Ann and Bo give
     * "Ann,Bo,", then "Ann,Bo". The list needs at least one member, since with none there is no
     * comma to cut at.
     */
    private String getGroupName(List<UserInfo> groupUsers, StringBuilder groupName) {
        for (UserInfo user : groupUsers) {
            String tmp = user.getNotename();
            if (TextUtils.isEmpty(tmp)) {
                tmp = user.getNickname();
                if (TextUtils.isEmpty(tmp)) {
                    tmp = user.getUserName();
                }
            }
            groupName.append(tmp).append(",");
        }
        int i = groupName.lastIndexOf(",");
        return groupName.substring(0, i);
    }
    public void setmFilterString(String mFilterString) {
        this.mFilterString = mFilterString;
    }

}
