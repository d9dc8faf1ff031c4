/*
 * Requests one page of recovery records from an endpoint the caller chooses, so one method serves
 * every record type. The manager id and the page number go in the form, and the reply passes
 * unchanged to the callback.
 */
package com.eltarix.quitcrack.model;

import com.eltarix.quitcrack.contract.RecoveryShowAllContract;
import com.eltarix.quitcrack.net.NetCallBack;

import io.base.xmvp.view.base.Constant;

import java.util.HashMap;

public class RecoveryProcessModel implements RecoveryShowAllContract.Model {

    /**
     * 康复记录的一页：成功回调 stateValue（记录列表的 json）
     */
    @Override
    public void getRecoveryMessage(String managepersonid, String url, int currpage, NetCallBack netCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(Constant.MANAGE_ID, managepersonid);
        map.put(Constant.PAGE, currpage);
        NoticeModel.post(url, map, netCallBack);
    }
}
