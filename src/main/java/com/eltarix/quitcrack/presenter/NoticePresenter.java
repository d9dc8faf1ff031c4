/*
 * Loads warning or notice messages for the view. Each item is tagged with a messageType so the
 * view can tell its sources apart. Pages after the first fetch one list with a single request. The
 * first page runs a chain of requests, each started from the previous callback. Each step adds its
 * tagged beans to a list created at the start of the chain, and the last step passes the whole
 * list to view.getSuccess. Most steps go on to the next request even when their own request fails.
 */
package com.eltarix.quitcrack.presenter;

import com.google.gson.reflect.TypeToken;
import com.eltarix.quitcrack.contract.NoticeContract;
import com.eltarix.quitcrack.model.NoticeModel;
import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.util.JsonUtil;
import com.eltarix.quitcrack.view.main.bean.NoticeBean;

import io.base.xmvp.presenters.XBasePresenter;
import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;

import java.util.ArrayList;
import java.util.List;

public class NoticePresenter extends XBasePresenter<NoticeContract.View,NoticeModel> implements NoticeContract.Presenter {

    @Override
    public void getMessage(final int messageType, final String id, final int page) {
        // Only pages above 1 take this path, so page 0 or a negative page also runs the first-page
        // chain with its extra single-item sources.
        if(page>1){
            // Any type other than Warning, not only NOTICE, uses the notification URL.
            String url = (messageType==Constant.Warning)?ConstantUrl.GET_WARNING_URL:ConstantUrl.GET_NOTIFICATION_URL;
            model.getMessage(url, id, page, new NetCallBack<List<NoticeBean>>() {
                @Override
                public void onSuccess(List<NoticeBean> obj) {
                    // A null result returns before the view is called, so neither getSuccess nor
                    // getFail runs for that page.
                    if(obj==null)return;
                    if(view==null)return;

                    // Warning maps to WARNING_NORMAL and NOTICE to NOTICE_NORMAL, the same codes the
                    // first-page chain uses; any other type keeps whatever messageType came from the
                    // server.
                    switch (messageType){
                        case Constant.Warning :
                            for (int i = 0; i < obj.size(); i++) {
                                NoticeBean it = obj.get(i);
                                it.messageType = Constant.WARNING_NORMAL;
                            }
                            break;
                        case Constant.NOTICE:
                            for (int i = 0; i < obj.size(); i++) {
                                NoticeBean it = obj.get(i);
                                it.messageType = Constant.NOTICE_NORMAL;
                            }
                            break;
                    }

                    view.getSuccess(obj);
                }

                @Override
                public void onFail(Object response) {
                    // The view reference is checked because the callback can run after the view is
                    // gone.
                    if(view==null)return;
                    view.getFail();
                }
            });

        }else {
            // Any type other than Warning starts the notice chain.
            if(messageType==Constant.Warning){
                getMessageWarning(id,page);
            }else {
                getMessageNotice(id,page);
            }
        }

    }

    @Override
    public void changeReadState(String state) {
        // Passes the state string to the model unchanged; the presenter sends nothing back to the
        // view.
        model.changeReadState(state);
    }

    /**
     * 警示消息
     */
    private void getMessageWarning(final String id ,final int page){
        // This list is shared by the warning list step and the exhort step, so both results reach
        // the view together in one call.
        final List<NoticeBean> noticeBeanList = new ArrayList<>();
        model.getNoticeMessages(id, page, ConstantUrl.GET_WARNING_URL, new NetCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // The callback gets a raw string, and the presenter parses it here. A null parse
                // result adds nothing, but the chain still continues.
                List<NoticeBean> list = JsonUtil.fromJson((String) obj, new TypeToken<List<NoticeBean>>() {}.getType());
                if(list!=null){
                    for (NoticeBean l : list) {
                        l.messageType = Constant.WARNING_NORMAL;
                        noticeBeanList.add(l);
                    }
                }
                getWARNING_EXHORT(id,page,noticeBeanList);
            }
            @Override
            public void onFail(Object response) {
              // A failed warning list still goes on to the exhort request, so the view can get the
              // exhort item alone.
              getWARNING_EXHORT(id,page,noticeBeanList);
            }
        });
    }

    /**
     * The exhort endpoint is parsed as a single object. This step ends the warning chain, and
     * getSuccess is called on both success and failure.
     */
    private void getWARNING_EXHORT(final String id,final int page, final List<NoticeBean> noticeBeanList) {
        model.getNoticeMessages(id, page, ConstantUrl.GET_EXHORT_WARNING, new NetCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    NoticeBean bean = JsonUtil.fromJson((String) obj, NoticeBean.class);
                    if (bean != null) {
                        bean.messageType = Constant.WARNING_EXHORT;
                        noticeBeanList.add(bean);
                    }
                    view.getSuccess(noticeBeanList);
                }

                @Override
                public void onFail(Object response) {
                    view.getSuccess(noticeBeanList);
                }
            });

    }

    /**
     * 注意事项
     */
    private void getMessageNotice(final String id ,final int page){
        // This list is passed down through four more steps before it reaches the view.
        final List<NoticeBean> noticeBeanList = new ArrayList<>();
        model.getNoticeMessages(id, page, ConstantUrl.GET_NOTIFICATION_URL, new NetCallBack() {
            @Override
            public void onSuccess(Object obj) {
                List<NoticeBean> list = JsonUtil.fromJson((String) obj, new TypeToken<List<NoticeBean>>() {}.getType());
                if(list!=null){
                    for (NoticeBean l : list) {
                        // Entries whose planurinetesttime is null or equal to "无" are dropped, so
                        // only the rest are tagged NOTICE_NORMAL.
                        if(l.getPlanurinetesttime()!=null && !l.getPlanurinetesttime().equals("无")) {
                            l.messageType = Constant.NOTICE_NORMAL;
                            noticeBeanList.add(l);
                        }
                    }

                }
                getNOTICE_LEAVE(id,page,noticeBeanList);
            }
            @Override
            public void onFail(Object response) {
                getNOTICE_LEAVE(id,page,noticeBeanList);
            }
        });
    }

    private void getNOTICE_LEAVE(final String id, final int page, final List<NoticeBean> noticeBeanList ){
        // If id is null, the method returns here and no later step calls the view, so the view
        // gets no result for this request.
        if(id == null || noticeBeanList == null){
            return;
        }
        model.getNoticeMessages(id, page, ConstantUrl.GET_NOTICE_LEAVE, new NetCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // Leave comes back as one object, not a list. A null bean is skipped, and the
                // chain still moves on to the place change step.
                NoticeBean bean = JsonUtil.fromJson((String) obj,NoticeBean.class);
                if (bean != null){
                    bean.messageType = Constant.NOTICE_LEAVE;
                    if(noticeBeanList == null){
                        return;
                    }
                    noticeBeanList.add(bean);
                }
                getNOTICE_PLACE_CHANGE(id,page,noticeBeanList);
            }

            @Override
            public void onFail(Object response) {
                getNOTICE_PLACE_CHANGE(id,page,noticeBeanList);
            }
        });
    }

    /**
     * Place change is also parsed as one object. On success or failure, the chain moves on to the
     * JIFEN request.
     */
    private void getNOTICE_PLACE_CHANGE(final String id,final int page, final List<NoticeBean> noticeBeanList){
        model.getNoticeMessages(id, page, ConstantUrl.GET_NOTICE_PLACE_CHANGE, new NetCallBack() {
            @Override
            public void onSuccess(Object obj) {
                NoticeBean bean = JsonUtil.fromJson((String) obj,NoticeBean.class);
                if (bean != null){
                    bean.messageType = Constant.NOTICE_PLACE_CHANGE;
                    noticeBeanList.add(bean);
                }
                getNOTICE_JIFEN(id,page,noticeBeanList);
            }
            @Override
            public void onFail(Object response) {
                getNOTICE_JIFEN(id,page,noticeBeanList);
            }
        });
    }

    /**
     * The JIFEN endpoint is parsed as a list, and every entry is tagged NOTICE_JIFEN.
     */
    private void getNOTICE_JIFEN(final String id,final int page, final List<NoticeBean> noticeBeanList){
        model.getNoticeMessages(id, page, ConstantUrl.GET_GET_NOTICE_JIFEN, new NetCallBack() {
            @Override
            public void onSuccess(Object obj) {
                List<NoticeBean> beans = JsonUtil.fromJson((String) obj,new TypeToken<List<NoticeBean>>(){}.getType());
                if(beans != null) {
                    for (NoticeBean bean : beans) {
                        bean.messageType = Constant.NOTICE_JIFEN;
                        noticeBeanList.add(bean);
                    }
                }
                getAppPushNotice(id,page,noticeBeanList);
            }
            @Override
            public void onFail(Object response) {
                // This step differs from the others. A failure here sends the list straight to the
                // view and skips the app push request, so push notices are missing from that
                // result.
                view.getSuccess(noticeBeanList);
            }
        });
    }

    /**
     * 系统推送消息通知
     */
    private void getAppPushNotice(final String id, final int page, final List<NoticeBean> noticeBeanList){
        // This is the last step of the notice chain. On success or failure, it hands the list
        // built so far to the view.
        model.getNoticeMessages(id, page, ConstantUrl.getAppPushNotice, new NetCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // Each parsed push item is tagged AppPushNotice and added after the earlier steps'
                // items, so push notices come last in the list.
                List<NoticeBean> beans = JsonUtil.fromJson((String) obj,new TypeToken<List<NoticeBean>>(){}.getType());
                if(beans != null) {
                    for (NoticeBean bean : beans) {
                        bean.messageType = Constant.AppPushNotice;
                        noticeBeanList.add(bean);
                    }
                }
                view.getSuccess(noticeBeanList);
            }
            @Override
            public void onFail(Object response) {
                view.getSuccess(noticeBeanList);
            }
        });
    }
}
