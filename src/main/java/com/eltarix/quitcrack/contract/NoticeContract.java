package com.eltarix.quitcrack.contract;

import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.view.main.bean.NoticeBean;

import io.base.xmvp.contracts.XContract;

import java.util.List;

/**
 * Contract for notices and warnings: the first page gathers every source, later pages one paged list.
 */
public interface NoticeContract {
    /**
     * getFail carries no reason, so a view cannot tell one failure from another.
     */
    interface View extends XContract.View {
        public abstract void getSuccess(List<NoticeBean> list);

        public abstract void getFail();
    }

    interface Model extends XContract.Model {
        /**
         * This callback receives a parsed notice list, unlike getNoticeMessages, which passes JSON
         * text.
         */
        public abstract void getMessage(String url, String id, int page, NetCallBack<List<NoticeBean>> net);

        /**
         * The callback's onSuccess gets the reply's payload as JSON text.
         */
        public abstract void getNoticeMessages(String id, int page, String url, NetCallBack net);

        public abstract void changeReadState(String state);
    }

    interface Presenter extends XContract.Presenter {
        public abstract void getMessage(int messageType, String id, int page);

        public abstract void changeReadState(String state);
    }
}
