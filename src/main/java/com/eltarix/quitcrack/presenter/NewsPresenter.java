/*
 * Forwards both news requests to NewsModel. Each gets a new callback that passes the reply text to
 * view.getSuccess, leaving parsing to the view. Any failure, refused or network, shows
 * get_data_error.
 */
package com.eltarix.quitcrack.presenter;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.contract.NewsContract;
import com.eltarix.quitcrack.model.NewsModel;
import com.eltarix.quitcrack.net.NetCallBack;

import io.base.xmvp.presenters.XBasePresenter;

public class NewsPresenter extends XBasePresenter<NewsContract.View, NewsModel> implements NewsContract.Presenter {

    @Override
    public void getNewsMessage(int page, int counts) {
        model.getNewsMessage(page, counts, callBack());
    }

    @Override
    public void getNewsMessageByID(String id) {
        model.getNewsMessageByID(id, callBack());
    }

    //JSON 文本交给 view 解析
    private NetCallBack callBack() {
        // A new callback is made per request. It checks the view when the reply arrives, because
        // the reply may come after the screen is gone.
        return new NetCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (view != null) {
                    view.getSuccess((String) result);
                }
            }

            @Override
            public void onFail(Object result) {
                if (view != null) {
                    view.getFail(R.string.get_data_error);
                }
            }
        };
    }
}
