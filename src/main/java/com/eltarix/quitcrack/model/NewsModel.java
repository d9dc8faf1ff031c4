/*
 * Builds the two news requests, one for a page of news and one for a single item by id. Each
 * passes the caller's callback straight to NoticeModel.post, so the callback receives the raw
 * stateValue text.
 */
package com.eltarix.quitcrack.model;

import com.eltarix.quitcrack.contract.NewsContract;
import com.eltarix.quitcrack.net.NetCallBack;

import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;

import java.util.HashMap;

public class NewsModel implements NewsContract.Model {

    @Override
    public void getNewsMessage(int page, int counts, NetCallBack net) {
        HashMap<String, Object> map = new HashMap<>();
        // The page number and the page size go in the same form.
        map.put(Constant.PAGE, page);
        map.put("counts", counts);
        NoticeModel.post(ConstantUrl.GET_NEWS, map, net);
    }

    @Override
    public void getNewsMessageByID(String id, NetCallBack net) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(Constant.ID, id);
        NoticeModel.post(ConstantUrl.GET_NEWS_BY_ID, map, net);
    }
}
