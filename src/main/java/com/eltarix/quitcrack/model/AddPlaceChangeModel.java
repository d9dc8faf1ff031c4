/*
 * Sends the three place-change requests through NoticeModel.post. That method adds the auth token
 * and reports back stateValue, a refusal text or a network error.
 */
package com.eltarix.quitcrack.model;

import com.eltarix.quitcrack.contract.AddPlaceChangeContract;
import com.eltarix.quitcrack.net.NetCallBack;

import io.base.xmvp.view.base.Constant;
import io.base.xmvp.view.base.ConstantUrl;

import java.util.HashMap;

public class AddPlaceChangeModel implements AddPlaceChangeContract.Model {

    //model：AddPlaceChangeBean 的 json
    @Override
    public void addPlaceChange(String model, NetCallBack back) {
        HashMap<String, Object> map = new HashMap<>();
        // The whole form travels as one JSON string under the parameter key, not as separate
        // fields.
        map.put(Constant.PARAMETER, model);
        NoticeModel.post(ConstantUrl.ADD_PLACE_CHANGE, map, back);
    }

    @Override
    public void getServiceCenter(NetCallBack back) {
        // The map is empty, but post still adds the token to it.
        NoticeModel.post(ConstantUrl.GET_SERVICE_CENTER, new HashMap<>(), back);
    }

    //id：新执行地（服务中心）编号
    @Override
    public void getRelationShip(String id, NetCallBack back) {
        HashMap<String, Object> map = new HashMap<>();
        // The chosen service center's id selects which relationship options come back.
        map.put(Constant.ID, id);
        NoticeModel.post(ConstantUrl.GET_RELATIONSHIP, map, back);
    }
}
