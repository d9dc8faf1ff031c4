/*
 * Shows a group's members, minus the signed-in user, as a checkable list for choosing whom to
 * remove, with a search box that narrows the rows and a horizontal strip of chosen members fed
 * through CreateGroupAdapter. The selection lives in map, keyed by user ID: ticking a row adds to
 * it, while unticking or tapping a chip in the strip removes from it. Each change rebuilds the
 * strip, resizes its GridView and rewrites the count label. convert rebuilds every checkbox from
 * map, so notifyDataSetChanged is what makes a removal in the strip show up in the list.
 */
package com.eltarix.quitcrack.adapter.im;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.im.SearchResult;
import com.eltarix.quitcrack.util.im.query.TextSearcher;
import com.eltarix.quitcrack.view.im.group.GroupNotFriendActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * Description: 群成员删除选择列表适配器
 * ================================================
 */
public class GroupMembersDelAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    private Long mGroupID;

    /**
     * Full member list without the current user; both the search and the clearing of the search
     * box rebuild the shown rows from it, not from the rows currently shown.
     */
    private List<UserInfo> mMemberInfoList = new ArrayList<>();
    /**
     * Usernames added when a row is ticked and removed when it is unticked; the checkbox state
     * shown is taken from map instead.
     */
    private List<String> mSelectedList = new ArrayList<>();
    /**
     * Reused buffer returned by getSelectedUser; every call clears and refills this same object,
     * so a caller holding it sees later changes.
     */
    ArrayList<UserInfo> list = new ArrayList<>();
    /**
     * Selection keyed by user ID, so ticking the same member twice keeps one entry; its size
     * drives the count label and the strip width.
     */
    private Map<Long, UserInfo> map = new HashMap<>();

    private TextView selectNum;

    private GridView mGridView;
    private HorizontalScrollView mHorizontalScrollView;
    private CreateGroupAdapter mGroupAdapter;


    public GroupMembersDelAdapter(long groupID, TextView selectNum, EditText search_et, GridView mGridView, HorizontalScrollView mHorizontalScrollView, CreateGroupAdapter mGroupAdapter) {
        super(R.layout.friend_item);

        this.mGroupID = groupID;
        this.selectNum = selectNum;
        this.mGridView = mGridView;
        this.mHorizontalScrollView = mHorizontalScrollView;
        this.mGroupAdapter = mGroupAdapter;
        // Runs last because initData reads mGroupID, which must already be set.
        initData(search_et);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        ImageView friend_photo = helper.getView(R.id.friend_photo);
        TextView friendname = helper.getView(R.id.friendname);
        CheckBox select = helper.getView(R.id.selected_cb);
        // Every row gets a working checkbox and opens the member page on tap. The first row also
        // asks the server whether this member is the group owner.
            select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (select.isChecked()) {
                        mSelectedList.add(item.getUserName());
                        map.put(item.getUserID(), item);
                        addAnimation(select);
                        if (mGroupAdapter != null) {
                            mGroupAdapter.setContact(getSelectedUser());
                            notifySelectAreaDataSetChanged();
                        }
                    } else {
                        mSelectedList.remove(item.getUserName());
                        if (map.containsKey(item.getUserID())) {
                            map.remove(item.getUserID());
                        }
                        if (mGroupAdapter != null) {
                            mGroupAdapter.setContact(getSelectedUser());
                            notifySelectAreaDataSetChanged();
                        }
                    }
                    // Label reads "(3)" for three chosen members and is blank when none are
                    // chosen.
                    if (map.size() > 0) {
                        selectNum.setText("(" + map.size() + ")");
                    } else {
                        selectNum.setText("");
                    }
                }
            });

            // Rows are recycled, so the checked state is set again on every bind from the current
            // selection rather than kept from an earlier member.
            List<String> selectList = new ArrayList<>();
            ArrayList<UserInfo> selectUsers = getSelectedUser();
            for (UserInfo userInfo : selectUsers) {
                selectList.add(userInfo.getUserName());
            }
            if (selectList.size() > 0) {
                if (selectList.contains(item.getUserName())) {
                    select.setChecked(true);
                } else {
                    select.setChecked(false);
                }
            } else {
                select.setChecked(false);
            }
            //设置监听器
            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, GroupNotFriendActivity.class);
                intent.putExtra("targetId", item.getUserName());
                intent.putExtra("targetAppKey", item.getAppKey());
                mContext.startActivity(intent);
            });
        if (helper.getLayoutPosition() == 0) {
            JMessageClient.getGroupInfo(mGroupID, new GetGroupInfoCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                    if (responseCode == 0) {
                        // INVISIBLE rather than GONE keeps the row's layout the same; the VISIBLE
                        // branch restores a recycled checkbox hidden for an earlier owner.
                        if (groupInfo.getGroupOwner().equals(item.getUserName())) {
                            select.setVisibility(View.INVISIBLE);
                            // The owner can't be removed, so he is kept out of the selection; a
                            // selected member who comes first in a search keeps his place in it.
                            if (map.containsKey(item.getUserID())) {
                                map.remove(item.getUserID());
                            }
                        } else {
                            select.setVisibility(View.VISIBLE);
                            mSelectedList.add(item.getUserName());
                        }
                    }
                }
            });
        }

        // The avatar is fetched asynchronously; the default icon is used when the member has no
        // avatar or the fetch fails.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            item.getAvatarBitmap(new GetAvatarBitmapCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage, Bitmap avatarBitmap) {
                    if (responseCode == 0) {
                        friend_photo.setImageBitmap(avatarBitmap);
                    } else {
                        friend_photo.setImageResource(R.mipmap.icon_user_default);
                    }
                }
            });
        } else {
            friend_photo.setImageResource(R.mipmap.icon_user_default);
        }

        // Display name falls back from note name to nickname to username, skipping empty values.
        if (!TextUtils.isEmpty(item.getNotename())) {
            friendname.setText(item.getNotename());
        } else {
            if (!TextUtils.isEmpty(item.getNickname())) {
                friendname.setText(item.getNickname());
            } else {
                friendname.setText(item.getUserName());
            }
        }

        // The strip's click listener is set again on every bind; position indexes getSelectedUser,
        // which is the same list last passed to mGroupAdapter.setContact, so chip order and
        // selection order match.
        if (mGridView != null) {
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    UserInfo userInfo = getSelectedUser().get(position);
                    // The user is fetched again to get the user ID that keys map; on success the
                    // chip is dropped, the strip and label are redrawn, and the whole list is
                    // refreshed so that member's checkbox clears.
                    JMessageClient.getUserInfo(userInfo.getUserName(), userInfo.getAppKey(), new GetUserInfoCallback() {
                        @Override
                        public void gotResult(int i, String s, UserInfo userInfo) {
                            if (i == 0) {
                                long userID = userInfo.getUserID();
                                map.remove(userID);
                                if (mGroupAdapter != null) {
                                    mGroupAdapter.setContact(getSelectedUser());
                                    notifySelectAreaDataSetChanged();
                                }
                                selectNum.setText(map.size() > 0 ? "(" + map.size() + ")" : "");
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
    }

    private void initData(EditText et_search) {
        // Members come from the locally stored group conversation's target info, not from a server
        // request.
        GroupInfo groupInfo = (GroupInfo) JMessageClient.getGroupConversation(mGroupID).getTargetInfo();
        mMemberInfoList = groupInfo.getGroupMembers();
        UserInfo userInfo = JMessageClient.getMyInfo();
        // Removing the signed-in user keeps them from selecting themselves for removal.
        mMemberInfoList.remove(userInfo);
        getData().addAll(mMemberInfoList);
        notifyDataSetChanged();


        et_search.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Surrounding spaces are trimmed, so a box holding only spaces counts as empty and
                // restores the full list.
                String filterText = s.toString().trim();
                if (filterText.length() > 0) {
                    SearchResult result = filterInfo(filterText);
                    // The rows are replaced only when the result carries the same filter text; for
                    // a lone apostrophe filterInfo sets no filter text.
                    if (filterText.equals(result.getFilterStr())) {
                        getData().clear();
                        getData().addAll(result.getFriendList());
                        notifyDataSetChanged();
                    }
                } else {
                    getData().clear();
                    getData().addAll(mMemberInfoList);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Order follows HashMap key iteration, not the order in which members were ticked.
     */
    public ArrayList<UserInfo> getSelectedUser() {
        list.clear();
        for (Long key : map.keySet()) {
            list.add(map.get(key));
        }
        return list;
    }

    private void notifySelectAreaDataSetChanged() {
        // Each chip cell is 46dp square in pixels; at density 2 that is 92px, so three chosen
        // members give a 276px by 92px grid laid out as one row of three columns.
        int width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, mContext.getResources().getDisplayMetrics()));
        ViewGroup.LayoutParams params = mGridView.getLayoutParams();
        params.width = (width) * getSelectedUser().size();
        params.height = width;
        mGridView.setLayoutParams(params);
        mGridView.setNumColumns(getSelectedUser().size());
        try {
            final int x = params.width;
            final int y = params.height;
            // The scroll is posted so it runs on a later pass of this thread's looper, after the
            // new size is applied; scrolling to the grid's full width moves the strip to its right
            // end.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mHorizontalScrollView.scrollTo(x, y);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers only reach this after checking that mGroupAdapter is not null.
        mGroupAdapter.notifyDataSetChanged();
    }


    private void addAnimation(View v) {
        // Fourteen scale steps over 150 ms: the checkbox starts at half size, overshoots to 1.3
        // and settles back to 1.0 on both axes.
        float[] vaules = new float[]{0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.3f, 1.25f, 1.2f, 1.15f, 1.1f, 1.0f};
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(v, "scaleX", vaules), ObjectAnimator.ofFloat(v, "scaleY", vaules));
        set.setDuration(150);
        set.start();
    }

    private SearchResult filterInfo(String filterString) {
        SearchResult searchResult = new SearchResult();
        List<UserInfo> mRefreshDataList = new ArrayList<>(); // 过滤后的数据源
        // onTextChanged only calls this with non-empty trimmed text; an empty filter would return
        // no rows.
        if (filterString.equals("")) {
            SearchResult mSearchResult = new SearchResult();
            mSearchResult.setFilterStr("");
            mSearchResult.setFriendList(mRefreshDataList);
            return mSearchResult;
        }
        if (filterString.equals("'")) {
            SearchResult mSearchResult = new SearchResult();
            mSearchResult.setFriendList(mRefreshDataList);
            return mSearchResult;
        }
        for (UserInfo userInfo : mMemberInfoList) {
            String userName = userInfo.getUserName();
            String noteName = userInfo.getNotename();
            String nickName = userInfo.getNickname();
            // A member matches if the filter is found in the note name, nickname or username.
            if (TextSearcher.contains(false, noteName, filterString) || TextSearcher.contains(false, nickName, filterString) || TextSearcher.contains(false, userName, filterString)) {
                mRefreshDataList.add(userInfo);
            }
        }
        searchResult.setFilterStr(filterString);
        searchResult.setFriendList(mRefreshDataList);
        return searchResult;
    }
}
