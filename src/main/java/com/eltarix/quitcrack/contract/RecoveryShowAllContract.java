package com.eltarix.quitcrack.contract;

import com.eltarix.quitcrack.net.NetCallBack;
import com.eltarix.quitcrack.view.main.recovery.bean.RecoveryShowBean;

import io.base.xmvp.contracts.XContract;

import java.util.List;

/**
 * Contract for one person's recovery records of one kind (the list's url), fetched one page at a time.
 */
public interface RecoveryShowAllContract {

    interface View extends XContract.View {
        public abstract void getSuccess(List<RecoveryShowBean> list);
        public abstract void getFail(int code);

    }

    interface Model extends XContract.Model {
        public abstract void getRecoveryMessage(String managepersonid,String url,int currpage,NetCallBack netCallBack);
    }

    interface Presenter extends XContract.Presenter {

        public abstract void getMessage(String managepersonid,String url,int currpage);
    }
}
