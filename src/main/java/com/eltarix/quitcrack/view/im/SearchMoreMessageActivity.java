/*
 * Lets the user search friends, groups, or the members of one group, and lists the matches.
 * onInitView picks the mode from intent extras: a nonzero groupId searches that group's members,
 * otherwise send_flag picks friends (true) or groups (false). Each text change runs filterUserInfo
 * or filterInfo on the io scheduler. The result is applied on the main thread only when its filter
 * string still equals mFilterString, the latest typed text. The listeners use editText and
 * adapter, so onInitView must run before onListener.
 */
package com.eltarix.quitcrack.view.im;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.adapter.im.SearchContactsAdapter;
import com.eltarix.quitcrack.databinding.ActivitySearchMoreMessageBinding;
import com.eltarix.quitcrack.model.im.SearchResult;
import com.eltarix.quitcrack.util.im.query.TextSearcher;
import com.eltarix.quitcrack.widget.ClearEditText;

import io.base.xmvp.view.base.BaseActivity;
import io.base.xmvp.view.base.CoreApplication;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreMessageActivity extends BaseActivity {
    private ClearEditText editText;
    /**
     * Written by the text watcher on the main thread and read again inside the io task. The search
     * therefore uses whatever text is current when the task runs, not the text of the keystroke
     * that started it.
     */
    public String mFilterString;
    /**
     * True shows UserInfo results (friends or group members) and false shows GroupInfo results; it
     * decides which filtered list reaches the adapter.
     */
    private Boolean isFriends;
    private SearchContactsAdapter adapter;
    /**
     * This list and the next hold the last accepted search result and are cleared and refilled
     * each time a result passes the stale check.
     */
    private ArrayList<UserInfo> mFilterFriendList = new ArrayList<>();
    private ArrayList<GroupInfo> mFilterGroupList = new ArrayList<>();
    /**
     * 0 is the getLongExtra default and means no group was given; any other value switches every
     * search to that group's members.
     */
    private long groupId;
    private ActivitySearchMoreMessageBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onInitView() {
        binding = DataBindingUtil.setContentView(this, getContentId());
        groupId = getIntent().getLongExtra("groupId", 0);
        // Group mode forces isFriends to true so that member results, which are UserInfo, are the
        // list shown.
        if (groupId != 0) {
            isFriends = true;
            binding.tvTitleName.setVisibility(View.GONE);
        }else {
            isFriends = getIntent().getBooleanExtra("send_flag",false);
            if (isFriends){
                binding.tvTitleName.setText("联系人");
            }else{
                binding.tvTitleName.setText("群组");
            }
        }
        // Mode and group id are fixed at construction, while the filter string is pushed to the
        // adapter on every change.
        adapter = new SearchContactsAdapter(isFriends,groupId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        editText = findViewById(R.id.ac_et_search);

    }

    @Override
    protected void onListener() {

        findViewById(R.id.ac_iv_press_back).setOnClickListener(v -> finish());

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                mFilterString = s.toString();
                // The adapter gets the new filter string right away, before the matching results
                // arrive.
                adapter.setmFilterString(mFilterString);

                // Each keystroke starts its own search on the io scheduler, so several searches
                // can finish out of order; those still running when the screen closes are disposed.
                disposables.add(Observable
                        .create(new ObservableOnSubscribe<SearchResult>() {
                            @Override
                            public void subscribe(ObservableEmitter<SearchResult> emitter) throws Exception {
                                SearchResult results;
                                if(groupId!=0){
                                    results = filterUserInfo(mFilterString, groupId);
                                }else {
                                    results = filterInfo(mFilterString);
                                }
                                // Emits exactly one result and never calls onComplete.
                                emitter.onNext(results);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(searchResult -> {
                            // Drops stale results. For example, type "a" then "ab": a result
                            // carrying "a" that arrives after mFilterString became "ab" is
                            // ignored. Empty input passes because both filter methods return ""
                            // for it.
                            if (searchResult.getFilterStr().equals(mFilterString)) {
                                //搜索好友列表返回结果之后再设置
                                mFilterFriendList.clear();
                                mFilterGroupList.clear();
                                mFilterFriendList.addAll(searchResult.getFriendList());
                                mFilterGroupList.addAll(searchResult.getGroupList());

                                if(mFilterGroupList.size() == 0 && mFilterFriendList.size() == 0){
                                    // With no matches, an empty query hides the message. Any other
                                    // query shows a sentence with the query tinted colorPrimary
                                    // between two fixed phrases.
                                    if(mFilterString == null || mFilterString.equals("")){
                                        binding.acTvSearchNoResults.setVisibility(View.GONE);
                                    }else {
                                        binding.acTvSearchNoResults.setVisibility(View.VISIBLE);
                                        SpannableStringBuilder builder = new SpannableStringBuilder();
                                        builder.append("没有搜到");

                                        SpannableStringBuilder spannableString = new SpannableStringBuilder(mFilterString);
                                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(SearchMoreMessageActivity.this,R.color.colorPrimary));
                                        spannableString.setSpan(foregroundColorSpan,0,mFilterString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        builder.append(spannableString);

                                        builder.append("相关信息");
                                        binding.acTvSearchNoResults.setText(builder);
                                    }
                                }else {
                                    binding.acTvSearchNoResults.setVisibility(View.GONE);
                                }

                                // The adapter's own list is replaced in place, so
                                // notifyDataSetChanged is needed to redraw every row.
                                adapter.getData().clear();
                                if(isFriends){
                                    adapter.getData().addAll(mFilterFriendList);
                                }else {
                                    adapter.getData().addAll(mFilterGroupList);
                                }

                                adapter.notifyDataSetChanged();
                            }
                        }));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editText.setOnEditorActionListener((v, actionId, event) -> {
            // The search key hides the keyboard and runs filterInfo directly on the main thread.
            // Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                        hideSoftInputFromWindow(editText.getWindowToken(), 0);
                filterInfo(String.valueOf(editText.getText()));
                return true;
            }
            return false;
        });

        // Setting the text from the send_message extra fires the watcher, which starts the first
        // search.
        editText.setText(getIntent().getStringExtra("send_message"));
    }

    /**
     * Matches CoreApplication's shared group and friend lists against the query. Null or empty
     * input returns empty lists with filter string "" so it passes the caller's stale check. A
     * friend matches when TextSearcher.contains finds the query in the note name, nickname or user
     * name.
     */
    private SearchResult filterInfo(String filterString) {
        SearchResult searchResult = new SearchResult();
        List<GroupInfo> filterGroupList = new ArrayList<>();
        List<UserInfo> filterFriendList = new ArrayList<>();
        if (filterString == null || filterString.equals("")) {
            searchResult.setFilterStr("");
            searchResult.setFriendList(filterFriendList);
            searchResult.setGroupList(filterGroupList);
            return searchResult;
        }
        // A lone apostrophe returns empty lists.
        if (filterString == null || filterString.equals("'")) {
            searchResult.setFilterStr(filterString);
            searchResult.setFriendList(filterFriendList);
            searchResult.setGroupList(filterGroupList);
            return searchResult;
        }
        //普通群组搜索
        for (GroupInfo groupInfo : CoreApplication.mGroupInfoList){
            String groupName = groupInfo.getGroupName();
            // A group with no name is matched against a name built from its members' display names
            // instead.
            if(TextUtils.isEmpty(groupName)){
                List<UserInfo> groupMembersTemp = groupInfo.getGroupMembers();
                StringBuilder sb = new StringBuilder();
                // For example, a group of 8 members uses only the first five names, while a group
                // of 3 uses all three.
                if (groupMembersTemp.size() <= 5 ) {
                    groupName = getGroupName(groupMembersTemp, sb);
                } else {
                    groupName = getGroupName(groupMembersTemp.subList(0, 5), sb);
                }
            }
            if (TextSearcher.contains(false, groupName, filterString)) {
                filterGroupList.add(groupInfo);
            }
        }

        //好友过滤
        for (UserInfo userInfo : CoreApplication.mFriendInfoList){
            String userName = userInfo.getUserName();
            String displayName = userInfo.getNotename();
            String nickName = userInfo.getNickname();
            if(TextSearcher.contains(false, displayName, filterString) ||
                    TextSearcher.contains(false, nickName, filterString) ||
                    TextSearcher.contains(false, userName, filterString)){
                filterFriendList.add(userInfo);
            }
        }
        searchResult.setFilterStr(filterString);
        searchResult.setGroupList(filterGroupList);
        searchResult.setFriendList(filterFriendList);
        return searchResult;
    }

    /**
     * Searches the members of the group conversation with this id, applying the same three-name
     * test as friend search. The group list is always returned empty, and the early returns match
     * filterInfo.
     */
    private SearchResult filterUserInfo(String filterString, long groupId ) {
        SearchResult searchResult = new SearchResult();
        List<UserInfo> filterFriendList = new ArrayList<>();
        ArrayList<GroupInfo> filterGroupList = new ArrayList<>();
        if (filterString == null || filterString.equals("")) {
            searchResult.setFilterStr("");
            searchResult.setFriendList(filterFriendList);
            searchResult.setGroupList(filterGroupList);
            return searchResult;
        }
        if (filterString == null || filterString.equals("'")) {
            searchResult.setFilterStr(filterString);
            searchResult.setFriendList(filterFriendList);
            searchResult.setGroupList(filterGroupList);
            return searchResult;
        }

        // Fetches the conversation for groupId and casts its target to GroupInfo to read the
        // member list.
        GroupInfo groupInfo = (GroupInfo) JMessageClient.getGroupConversation(groupId).getTargetInfo();
        List<UserInfo> userInfos = groupInfo.getGroupMembers();

        //用户过滤
        for (UserInfo userInfo : userInfos){
            String userName = userInfo.getUserName();
            String displayName = userInfo.getNotename();
            String nickName = userInfo.getNickname();
            if(TextSearcher.contains(false, displayName, filterString) ||
                    TextSearcher.contains(false, nickName, filterString) ||
                    TextSearcher.contains(false, userName, filterString)){
                filterFriendList.add(userInfo);
            }
        }

        searchResult.setFilterStr(filterString);
        searchResult.setGroupList(filterGroupList);
        searchResult.setFriendList(filterFriendList);

        return searchResult;
    }




    /**
     * Each member contributes its note name, else its nickname, else its user name, followed by a
     * comma, into the caller's builder. The trailing comma is then cut off: members Ann and Bob
     * build "Ann,Bob," and return "Ann,Bob".
     */
    private String getGroupName(List<UserInfo> members, StringBuilder sb) {
        for (UserInfo memberInfo : members) {
            String displayName = memberInfo.getNotename();
            if (TextUtils.isEmpty(displayName)) {
                displayName = memberInfo.getNickname();
                if (TextUtils.isEmpty(displayName)) {
                    displayName = memberInfo.getUserName();
                }
            }
            sb.append(displayName).append(",");
        }
        // lastIndexOf returns -1 when nothing was appended, so an empty member list gives "".
        return sb.substring(0, Math.max(sb.lastIndexOf(","), 0));
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing after super stops searches still in flight from delivering results to views of
        // a destroyed screen.
        disposables.dispose();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_search_more_message;
    }
}
